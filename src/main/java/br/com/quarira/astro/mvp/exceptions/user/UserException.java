package br.com.quarira.astro.mvp.exceptions.user;

/**
 * Common base of the user checks, so one catch handles every User subclass.
 */
public class UserException extends RuntimeException {

    public UserException() {
    }

    public UserException(String message) {
        super(message);
    }

    public UserException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserException(Throwable cause) {
        super(cause);
    }
}
