/*
 * Unchecked exception with no message or cause, recognized only by its class type.
 */
package br.com.quarira.astro.core.exceptions

class NullThrowableException : RuntimeException()
