/*
 * Unchecked exception that carries another Throwable as its cause and adds no fields.
 */
package br.com.quarira.astro.core.exceptions

class NonFatalException(error: Throwable) : RuntimeException(error)
