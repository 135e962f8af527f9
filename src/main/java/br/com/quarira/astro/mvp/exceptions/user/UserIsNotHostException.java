/*
 * UserException subtype whose four constructors each pass their arguments unchanged to the
 * matching UserException constructor, covering message, cause, both, or neither.
 */
package br.com.quarira.astro.mvp.exceptions.user;

public class UserIsNotHostException extends UserException {

    public UserIsNotHostException() {
    }

    public UserIsNotHostException(String error) {
        super(error);
    }

    public UserIsNotHostException(String error, Throwable cause) {
        super(error, cause);
    }

    public UserIsNotHostException(Throwable cause) {
        super(cause);
    }
}
