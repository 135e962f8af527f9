package br.com.quarira.astro.mvp.exceptions.base;

/**
 * Unchecked exception without message or cause; callers tell it by type.
 */
public class EmptyResultException extends RuntimeException {
}
