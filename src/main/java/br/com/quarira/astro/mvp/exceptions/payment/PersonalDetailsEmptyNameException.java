/*
 * Passes the caller's user-facing text and the fixed message "Error on Name" to the
 * PersonalDetailsException constructor.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

public class PersonalDetailsEmptyNameException extends PersonalDetailsException {

    public PersonalDetailsEmptyNameException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Error on Name");
    }
}
