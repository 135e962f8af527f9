/*
 * Fetches one walking's summary through the DAO and turns a missing result into an exception, so
 * callers get either a summary or a throw.
 */
package br.com.quarira.astro.mvp.model.business.dog_walking;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingSummary;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.dao.dog_walking.DogWalkingSummaryDAO;

public class DogWalkingSummaryBO {

    private final DogWalkingSummaryDAO mDogWalkingSummaryDAO = new DogWalkingSummaryDAO();

    /**
     * Returns one walking summary.
     *
     * @param walkingID ID of the walking
     * @return one summary
     */
    public DogWalkingSummary getSummary(int walkingID) {
        final DogWalkingSummary summary = this.mDogWalkingSummaryDAO.getSummary(walkingID);

        // A null from the DAO becomes EmptyResultException, so callers never receive null from
        // getSummary.
        if (summary == null) {
            throw new EmptyResultException();
        }

        return summary;
    }
}
