/*
 * Fetches the nearby pets to vote on and posts each vote through one PetsNearbyDAO service built
 * at construction. getPetsNearby either throws or returns a non-empty list. thumbsUp and
 * thumbsDown differ only in the liked flag they pass to createUserLike.
 */
package br.com.quarira.astro.mvp.model.business.pets;

import br.com.quarira.astro.helpers.preferences.PreferencesKeys;
import br.com.quarira.astro.helpers.preferences.SharedPreferencesManager;
import br.com.quarira.astro.mvp.entity.pets.PetNearby;
import br.com.quarira.astro.mvp.entity.pets.PetNearbyLike;
import br.com.quarira.astro.mvp.entity.result.PetNearbyResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.base.OnboardingNotShowedException;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;
import br.com.quarira.astro.mvp.model.dao.pets.PetsNearbyDAO;

import java.util.List;

/**
 * Nearby pets to vote on, and the votes. The first fetch only asks for the onboarding, which is
 * then counted as seen.
 */
public class HotOrNotBO {

    private final PetsNearbyDAO.Service petsNearbyDAO;

    public HotOrNotBO() {
        this.petsNearbyDAO = new PetsNearbyDAO().buildService();
    }

    public List<PetNearby> getPetsNearby() {
        // The flag is stored before throwing, so only the call that finds it unset throws
        // OnboardingNotShowedException, and the next call reaches the server whatever the caller
        // did with the exception.
        if (!SharedPreferencesManager.getBoolean(PreferencesKeys.APP_HAS_SEEN_HOT_OR_NOT)) {
            SharedPreferencesManager.setBoolean(PreferencesKeys.APP_HAS_SEEN_HOT_OR_NOT, true);
            throw new OnboardingNotShowedException();
        }

        PetNearbyResult result = BaseDAO.execute(petsNearbyDAO.getPetsNearby()).body();
        // A null body, a null list and an empty list all end as EmptyResultException, so callers
        // never receive an empty list.
        if (result == null || result.bunchOfPets == null || result.bunchOfPets.isEmpty()) {
            throw new EmptyResultException();
        }

        return result.bunchOfPets;
    }

    public void thumbsUp(PetNearby petNearby) {
        createUserLike(petNearby, true);
    }

    public void thumbsDown(PetNearby petNearby) {
        createUserLike(petNearby, false);
    }

    private void createUserLike(PetNearby petNearby, boolean liked) {
        // The like is built from the pet id, the checkin and the vote, and the response is not
        // read. petNearby and its pet must be non-null.
        BaseDAO.execute(petsNearbyDAO.createUserLike(new PetNearbyLike(petNearby.pet.getId(), petNearby.checkin, liked)));
    }
}
