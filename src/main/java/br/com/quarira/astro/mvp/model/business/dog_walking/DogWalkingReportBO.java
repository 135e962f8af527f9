package br.com.quarira.astro.mvp.model.business.dog_walking;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingReport;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.dao.dog_walking.DogWalkingReportDAO;

public class DogWalkingReportBO {

    private final DogWalkingReportDAO mDogWalkingReportDAO = new DogWalkingReportDAO();

    /**
     * Create a report to the desired walking
     *
     * @param report report to be created
     * @return report created
     */
    public DogWalkingReport create(DogWalkingReport report) {
        final DogWalkingReport createdReport = this.mDogWalkingReportDAO.create(report);

        // Callers get either a non-null created report or EmptyResultException. A null from the
        // DAO is never passed on.
        if (createdReport == null) {
            throw new EmptyResultException();
        }

        return createdReport;
    }
}
