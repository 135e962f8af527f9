/*
 * Contract shared by check-in answers: the resource id of the answer's label plus a type string.
 */
package br.com.quarira.astro.models.pet_checkin;

public interface SimpleAnswer {

    int getAnswerStringResourceId();

    String getType();
}
