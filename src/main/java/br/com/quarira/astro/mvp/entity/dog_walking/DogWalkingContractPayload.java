/*
 * Pairs a status code with a contract; nothing here reads or changes them.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

public class DogWalkingContractPayload {

    public int statusCode;
    public DogWalkingContract contract;

    public DogWalkingContractPayload(int statusCode, DogWalkingContract contract) {
        this.statusCode = statusCode;
        this.contract = contract;
    }
}
