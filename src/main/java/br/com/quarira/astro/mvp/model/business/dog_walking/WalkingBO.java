package br.com.quarira.astro.mvp.model.business.dog_walking;

import br.com.quarira.astro.mvp.entity.dog_walking.ClientStatus;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.dog_walking.DogWalkingDAO;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WalkingBO extends BaseBO {

    private final DogWalkingDAO mDogWalkingDAO = new DogWalkingDAO();

    /**
     * Return a walking by the ID
     *
     * @param walkingId walking Id
     * @return the walking found
     */
    public DogWalking getWalking(Integer walkingId, boolean asWalker) {
        // The asWalker flag is passed through unchanged. Only a null walking is turned into
        // EmptyResultException.
        final DogWalking dogWalking = this.mDogWalkingDAO.getWalking(walkingId, asWalker);

        if (dogWalking == null) {
            throw new EmptyResultException();
        }

        return dogWalking;
    }

    /**
     * Return walking from logged user as client
     *
     * @param walkingFilter the filter (previous, next or on going)
     * @return the list of walkings
     */
    public List<DogWalking> getWalkings(ClientStatus walkingFilter, int page) {
        JSONObject filter = buildFilter(walkingFilter, page);

        // getAllWalkings() is called directly on the DAO result. Only a null list, not a null
        // result, becomes EmptyResultException. The first argument is false, for walkings as
        // client.
        final List<DogWalking> clientWalkingsResult = this.mDogWalkingDAO.getWalkings(false, filter)
                .getAllWalkings();

        if (clientWalkingsResult == null) {
            throw new EmptyResultException();
        }

        return clientWalkingsResult;
    }

    /**
     * Return settings for new walking request
     *
     * @return settings for new walking
     */
    public DogWalkingRequestSettingsResult getRequestSettings() {
        final DogWalkingRequestSettingsResult requestSettings = this.mDogWalkingDAO.getRequestSettings();

        if (requestSettings == null) {
            throw new EmptyResultException();
        }

        return requestSettings;
    }

    /**
     * Create new walking requests
     *
     * @param walkingPayload walking to be created
     * @param daysList       selected days to create walks for the same data
     * @return the walking created
     */
    public DogWalking createWalkings(DogWalking walkingPayload, List<String> daysList) {
        // One DAO call covers every day in daysList and yields a single DogWalking, which must be
        // non-null.
        final DogWalking dogWalking = this.mDogWalkingDAO.createWalkings(walkingPayload, daysList);

        if (dogWalking == null) {
            throw new EmptyResultException();
        }

        return dogWalking;
    }

    /**
     * Cancel a walking to the given ID with the given reason
     *
     * @param id            walking ID
     * @param cancelMessage reason to cancel
     * @return the walking canceled
     */
    public DogWalking cancelWalking(int id, String cancelMessage) {
        // A null from the DAO becomes EmptyResultException, so callers get the cancelled walking
        // or an exception.
        final DogWalking walking = this.mDogWalkingDAO.cancelWalking(id, cancelMessage);

        if (walking == null) {
            throw new EmptyResultException();
        }

        return walking;
    }

    /**
     * Update walking schedule date to client walking
     *
     * @param id          walking ID
     * @param dateRequest desired date to update the schedule
     * @return result from walking payload from DAO
     */
    public DogWalking updateScheduledAt(int id, String dateRequest) {
        final DogWalking walking = this.mDogWalkingDAO.updateScheduledAt(id, dateRequest);

        if (walking == null) {
            throw new EmptyResultException();
        }

        return walking;
    }

    /**
     * Build a list of walkings filter by the client
     *
     * @return the desired filter
     */
    private JSONObject buildFilter(ClientStatus walkingFilter, int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each ClientStatus maps to one status value: next to scheduled, previous to finished,
            // on going to started. Any other constant adds no status, so only the page is sent.
            switch (walkingFilter) {
                case CLIENT_NEXT_WALKINGS:
                    jsonObject.put(DogWalkingDAO.STATUS_PARAM, DogWalkingDAO.SCHEDULED_WALKING_STATUS);
                    break;

                case CLIENT_PREVIOUS_WALKINGS:
                    jsonObject.put(DogWalkingDAO.STATUS_PARAM, DogWalkingDAO.FINISHED_WALKING_STATUS);
                    break;

                case CLIENT_ON_GOING_WALKINGS:
                    jsonObject.put(DogWalkingDAO.STATUS_PARAM, DogWalkingDAO.STARTED_WALKING_STATUS);
                    break;
            }

            // The page is added for every filter and sent as a string. For example, page 2 becomes
            // "2".
            jsonObject.put(DogWalkingDAO.PAGE_PARAM, Integer.toString(page));
        } catch (JSONException e) {
            // A JSONException is only logged. The filter is still returned, holding whichever keys
            // were added before the failure.
            e.printStackTrace();
        }

        return jsonObject;
    }
}
