/*
 * UserException subtype whose four constructors pass the message and cause unchanged to the
 * parent. Its only addition is a distinct type that callers can catch.
 */
package br.com.quarira.astro.mvp.exceptions.user;

public class UserDoesNotHaveNewAchievementException extends UserException {

    public UserDoesNotHaveNewAchievementException() {
        super();
    }

    public UserDoesNotHaveNewAchievementException(String message) {
        super(message);
    }

    public UserDoesNotHaveNewAchievementException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserDoesNotHaveNewAchievementException(Throwable cause) {
        super(cause);
    }
}
