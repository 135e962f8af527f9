package br.com.quarira.astro.mvp.model.business.dog_walking;

import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkerProfilePayload;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.dog_walking.DogWalkingDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WalkerDashboardBO extends BaseBO {

    private final DogWalkingDAO mDogWalkingDAO = new DogWalkingDAO();

    /**
     * Change the status to walking instead of scheduled
     *
     * @param walking walking to be updated
     * @return the status received
     */
    public DogWalking startWalking(DogWalking walking) {
        // The status calls below return the DAO result unchecked, so a null walking can reach the
        // caller.
        return this.mDogWalkingDAO.startWalking(walking);
    }

    /**
     * Change the status to finished instead of walking
     *
     * @param walking walking to be updated
     * @return the status received
     */
    public DogWalking stopWalking(DogWalking walking) {
        return this.mDogWalkingDAO.stopWalking(walking);
    }

    /**
     * Change the status to on the way when the walker is driving to get the pet
     *
     * @param walking walking suppose to change the status
     * @return the status of thw walk received
     */
    public DogWalking onTheWay(DogWalking walking) {
        return this.mDogWalkingDAO.onTheWay(walking);
    }

    /**
     * Return all the walks that the walker should do.
     *
     * @param walkDate desired walking day
     * @return walks requested
     */
    public WalkerProfilePayload getWalkerWalkings(Date walkDate) {
        final WalkerProfilePayload walkerProfilePayload = this.mDogWalkingDAO.getWalkingsForWalker(walkDate);
        // The payload's list is replaced in place by the filtered one, so the returned payload
        // holds only this walker's walkings. The payload itself must be non-null here.
        walkerProfilePayload.walkings = filterAsWalker(walkerProfilePayload);

        return walkerProfilePayload;
    }

    /**
     * Keeps only the walkings assigned to the logged user
     *
     * @param walkerProfilePayload unfiltered data
     * @return filtered data (walkings assigned to the logged user, or everything when no user is logged)
     */
    private List<DogWalking> filterAsWalker(WalkerProfilePayload walkerProfilePayload) {
        // With no logged user there is nothing to match against. The same unfiltered list object
        // is returned.
        if (!Session.getInstance().isUserLogged()) {
            return walkerProfilePayload.walkings;
        }
        final long userId = Session.getUserInstance().getId();
        List<DogWalking> walkingList = new ArrayList<>();

        // Every walkerId must be non-null, since intValue() is called on it. Kept walkings stay in
        // their original order.
        for (DogWalking dogWalking : walkerProfilePayload.walkings) {
            if (userId == dogWalking.walkerId.intValue()) {
                walkingList.add(dogWalking);
            }
        }

        return walkingList;
    }
}
