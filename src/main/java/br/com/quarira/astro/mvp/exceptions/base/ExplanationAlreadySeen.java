/*
 * Unchecked exception carrying only the message its thrower passes in.
 */
package br.com.quarira.astro.mvp.exceptions.base;

public class ExplanationAlreadySeen extends RuntimeException {

    public ExplanationAlreadySeen(String message) {
        super(message);
    }
}
