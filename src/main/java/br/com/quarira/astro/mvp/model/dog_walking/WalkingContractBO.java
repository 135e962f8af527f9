package br.com.quarira.astro.mvp.model.dog_walking;

import br.com.quarira.astro.dog_walking.dao.DogWalkingContractDAO;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.mvp.model.base.BaseBO;

/**
 * Pass-through to DogWalkingContractDAO. Results come back exactly as the DAO returns them.
 */
public class WalkingContractBO extends BaseBO{

    private final DogWalkingContractDAO mDogWalkingDAO = new DogWalkingContractDAO();

    public DogWalkingContractPayload getContractWithId(int id) {
        DogWalkingContractPayload contract = mDogWalkingDAO.getContractWithId(id, true);
        return contract;
    }

    /**
     * Static calls go straight to the DAO's static methods, unlike getContractWithId, which uses
     * this instance's DAO.
     */
    public static DogWalkingContractPayload getLoggedContract() {
        DogWalkingContractPayload contract = DogWalkingContractDAO.getUserContract();
        return  contract;
    }

    public static DogWalkingContract createContract(DogWalkingContract contract) {
        DogWalkingContract dwc = DogWalkingContractDAO.createContract(contract);
        return dwc;
    }
}
