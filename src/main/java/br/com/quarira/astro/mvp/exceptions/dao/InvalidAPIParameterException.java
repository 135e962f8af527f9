package br.com.quarira.astro.mvp.exceptions.dao;

/**
 * A request could not be built or was refused: unchecked, like the other DAO errors.
 */
public class InvalidAPIParameterException extends RuntimeException {

    public InvalidAPIParameterException() {
    }

    public InvalidAPIParameterException(String message) {
        super(message);
    }

    public InvalidAPIParameterException(Throwable cause) {
        super(cause);
    }

    public InvalidAPIParameterException(String message, Throwable cause) {
        super(message, cause);
    }
}
