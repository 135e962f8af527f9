/*
 * Passes the caller's user-facing text and the fixed message "Error on Document" to the
 * PersonalDetailsException constructor.
 */
package br.com.quarira.astro.mvp.exceptions.payment;

public class PersonalDetailsEmptyDocumentException extends PersonalDetailsException {

    public PersonalDetailsEmptyDocumentException(String userFriendlyMessage) {
        super(userFriendlyMessage, "Error on Document");
    }
}
