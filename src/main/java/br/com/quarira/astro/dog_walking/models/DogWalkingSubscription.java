/*
 * Declares an empty type with no fields and no methods.
 */
package br.com.quarira.astro.dog_walking.models;

public class DogWalkingSubscription {
}
