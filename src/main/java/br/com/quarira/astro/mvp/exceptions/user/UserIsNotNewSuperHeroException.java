/*
 * Another UserException subtype. Each constructor forwards its arguments unchanged, so catch
 * blocks can tell this case apart by type alone.
 */
package br.com.quarira.astro.mvp.exceptions.user;

public class UserIsNotNewSuperHeroException extends UserException {

    public UserIsNotNewSuperHeroException() {
        super();
    }

    public UserIsNotNewSuperHeroException(String message) {
        super(message);
    }

    public UserIsNotNewSuperHeroException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserIsNotNewSuperHeroException(Throwable cause) {
        super(cause);
    }
}
