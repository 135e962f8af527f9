package br.com.quarira.astro.mvp.model.business.dog_walking;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.dog_walking.DogWalkingContractDAO;

public class WalkingContractBO extends BaseBO {

    private final DogWalkingContractDAO mDogWalkingContractDAO = new DogWalkingContractDAO();

    /**
     * Return a contract by the ID
     *
     * @param contractId contract Id
     * @param asWalker true if are searching to show as the walker
     * @return the contract found
     */
    public DogWalkingContractPayload getContractWithId(int contractId, boolean asWalker) {
        // A null payload becomes EmptyResultException, so callers of this method never see null.
        final DogWalkingContractPayload result = this.mDogWalkingContractDAO.getContractWithId(contractId, asWalker);

        if (result == null) {
            throw new EmptyResultException();
        }

        return result;
    }

    /**
     * Unlike getContractWithId, this method and the two below return the DAO result unchecked, so
     * null can reach callers.
     */
    public DogWalkingContractPayload getLoggedContract() {
        return this.mDogWalkingContractDAO.getUserContract();
    }

    public DogWalkingContract createContract(DogWalkingContract contract) {
        return this.mDogWalkingContractDAO.createContract(contract);
    }

    public DogWalkingContract cancelContract(DogWalkingContract contract, String reason) {
        // This calls the static DAO method, not the instance field, so it does not depend on
        // mDogWalkingContractDAO.
        return DogWalkingContractDAO.cancelContract(contract, reason);
    }
}
