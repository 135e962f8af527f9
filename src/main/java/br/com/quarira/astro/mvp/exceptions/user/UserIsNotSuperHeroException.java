/*
 * Unchecked exception with no message or state; only its type tells callers what happened.
 */
package br.com.quarira.astro.mvp.exceptions.user;

public class UserIsNotSuperHeroException extends RuntimeException {

    public UserIsNotSuperHeroException() {
        super();
    }

}
