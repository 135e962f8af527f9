/*
 * Unchecked exception with no message or cause; caught by type alone.
 */
package br.com.quarira.astro.mvp.exceptions.base;

public class OnboardingNotShowedException extends RuntimeException {
}
