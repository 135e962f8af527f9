/*
 * Unchecked exception with no message or state; only its type tells callers what happened.
 */
package br.com.quarira.astro.mvp.exceptions.stories;

public class StoriesNotAvailableException extends RuntimeException {

    public StoriesNotAvailableException() {
        super();
    }

}
