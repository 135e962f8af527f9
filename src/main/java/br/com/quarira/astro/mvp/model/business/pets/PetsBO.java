/*
 * Returns the logged-in user's pets from the session after the UserBO check, and treats having
 * none as an error rather than returning an empty list.
 */
package br.com.quarira.astro.mvp.model.business.pets;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.exceptions.pets.NoPetsSelectedException;
import br.com.quarira.astro.mvp.model.business.user.UserBO;

import java.util.ArrayList;

public class PetsBO {

    private final UserBO userBO;

    public PetsBO() {
        this.userBO = new UserBO();
    }

    public PetsBO(UserBO userBO) {
        this.userBO = userBO;
    }

    public ArrayList<Pet> getUserPets() {

        userBO.validateIfUserIsLogged();

        // The cast needs the session's list to be an ArrayList at runtime, otherwise a
        // ClassCastException is thrown here.
        ArrayList<Pet> pets = (ArrayList<Pet>) Session.getUserInstance().getPets();

        if (ListHelper.isEmpty(pets)) {
            throw new NoPetsSelectedException();
        }

        return pets;
    }

}
