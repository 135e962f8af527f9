/*
 * Returns the logged-in user's pets from the session after UserBO checks the login; a caller may
 * pass in its own UserBO.
 */
package br.com.quarira.astro.mvp.model.pets;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.core.data.model.base.Pet;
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
    this.userBO.validateIfUserIsLogged();

    // The cast requires the session's pets list to be an ArrayList, and an empty list ends in
    // NoPetsSelectedException.
    final ArrayList<Pet> result = (ArrayList<Pet>) Session.getUserInstance().pets;

    if(ListHelper.isEmpty(result)) {
      throw new NoPetsSelectedException();
    }

    return result;
  }
}
