/*
 * Unchecked exception with no message or cause; callers can tell it apart only by its class.
 */
package br.com.quarira.astro.mvp.exceptions.dog_walking

class DogWalkingChangeRequestNotAnsweredException : RuntimeException()
