/*
 * Business-layer pass-through to DogWalkingContractDAO. Fetching a contract by id uses an instance
 * DAO and always passes true as the second argument. Loading the logged user's contract and
 * creating a contract go through static DAO calls, and each method returns the DAO's result
 * unchanged.
 */
package br.com.quarira.astro.mvp.model.dog_walking;

import br.com.quarira.astro.dog_walking.dao.DogWalkingContractDAO;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.mvp.model.base.BaseBO;

public class WalkingContractBO extends BaseBO{

    private final DogWalkingContractDAO mDogWalkingContractDAO = new DogWalkingContractDAO();

    public DogWalkingContractPayload getContractWithId(int id) {
        return mDogWalkingContractDAO.getContractWithId(id, true);
    }

    public static DogWalkingContractPayload getLoggedContract() {
        return DogWalkingContractDAO.getUserContract();
    }

    public static DogWalkingContract createContract(DogWalkingContract contract) {
        return DogWalkingContractDAO.createContract(contract);
    }
}
