/*
 * Unchecked exception that SettingsBO throws when the first-pet-registration flag is not set.
 */
package br.com.quarira.astro.mvp.exceptions;

public class PetRegistrationHasNotBeenSeen extends RuntimeException {
}
