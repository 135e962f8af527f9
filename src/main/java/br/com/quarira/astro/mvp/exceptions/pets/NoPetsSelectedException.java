/*
 * Unchecked exception with no message or state; only its type tells callers what happened.
 */
package br.com.quarira.astro.mvp.exceptions.pets;

public class NoPetsSelectedException extends RuntimeException {

    public NoPetsSelectedException() {
        super();
    }

}
