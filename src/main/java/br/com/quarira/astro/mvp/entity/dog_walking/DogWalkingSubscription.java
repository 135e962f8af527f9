/*
 * Declares a public class with no fields or methods.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

public class DogWalkingSubscription {
}
