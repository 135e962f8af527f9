/*
 * Wraps DogWalkingDAO calls for the walker dashboard. Starting and stopping a walk pass straight
 * through and return the DAO's result. getWalkerWalkings fetches the profile payload and replaces
 * its walkings list with only the walks whose walkerId matches the logged-in user. One DAO
 * instance is created per BO.
 */
package br.com.quarira.astro.mvp.model.dog_walking;

import br.com.quarira.astro.dog_walking.dao.DogWalkingDAO;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.models.WalkerProfilePayload;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.model.base.BaseBO;

import java.util.ArrayList;
import java.util.List;

public class WalkerDashboardBO extends BaseBO {

    private final DogWalkingDAO mDogWalkingDAO = new DogWalkingDAO();

    public DogWalking startWalking(DogWalking walking) {
        return mDogWalkingDAO.startWalking(walking);
    }

    public DogWalking stopWalking(DogWalking walking) {
        return mDogWalkingDAO.stopWalking(walking);
    }

    public WalkerProfilePayload getWalkerWalkings() {
        WalkerProfilePayload walkerProfile = mDogWalkingDAO.getWalkings();
        // The payload object is modified in place and then returned.
        walkerProfile.walkings = filterAsWalker(walkerProfile);
        return walkerProfile;
    }

    private List<DogWalking> filterAsWalker(WalkerProfilePayload walkerProfilePayload) {

        // With no logged-in user there is no id to compare, so the unfiltered list is returned as
        // is.
        if (!Session.getInstance().isUserLogged()){
            return walkerProfilePayload.walkings;
        }

        long walkerId = Session.getUserInstance().id;
        List<DogWalking> filteredWalkings = new ArrayList<>();

        for (DogWalking walking: walkerProfilePayload.walkings) {
            // Example: for user id 7, a walk with walkerId 7 is kept and one with walkerId 9 is
            // dropped; an empty payload list yields an empty new list.
            if (walkerId == walking.walkerId)
                filteredWalkings.add(walking);
        }
        return filteredWalkings;
    }
}
