/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinSingleSetting {

}
