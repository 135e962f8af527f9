package br.com.quarira.astro.mvp.model.business.dog_walking;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingPetEvent;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.dao.dog_walking.DogWalkingPetEventDAO;

import java.util.List;

public class DogWalkingPetEventBO {

    private final DogWalkingPetEventDAO mDogWalkingPetEventDAO = new DogWalkingPetEventDAO();

    /**
     * Create a list of event related to the pets in the Walking
     *
     * @param petEvents list with all  pets and events pack
     * @return all events applied to the walking
     */
    public List<DogWalkingPetEvent> createPetEvents(List<DogWalkingPetEvent> petEvents) {
        final List<DogWalkingPetEvent> petEventsCreated = this.mDogWalkingPetEventDAO.createEvents(petEvents);

        // A null list becomes EmptyResultException. An empty list is returned as is, so callers
        // must handle zero created events.
        if (petEventsCreated == null) {
            throw new EmptyResultException();
        }

        return petEventsCreated;
    }
}
