/*
 * Three pet check-in categories, with no data attached to any constant.
 */
package br.com.quarira.astro.models.pet_checkin;

public enum PetCheckinCategory {

    HABITIS_AND_ROUTINE,
    HEALTH_AND_SAFETY, CONTACTS

}
