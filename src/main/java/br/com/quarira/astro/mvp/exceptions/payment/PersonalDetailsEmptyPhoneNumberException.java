/*
 * Passes the caller's user-facing text and the fixed message "Error on Phone Number" to the
 * PersonalDetailsException constructor.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

public class PersonalDetailsEmptyPhoneNumberException extends PersonalDetailsException {

    public PersonalDetailsEmptyPhoneNumberException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Error on Phone Number");
    }
}
