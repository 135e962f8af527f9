/*
 * Checks sign-up and login form data before it goes to the server, and reports a problem by
 * throwing an exception specific to the field. It also decides whether the user should be asked
 * for an email. Validation stops at the first check that fails, so the order of calls decides
 * which error the user sees.
 */
package br.com.quarira.astro.mvp.helpers.user;

import android.content.Context;

import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.SignUpEntity;
import br.com.quarira.astro.mvp.exceptions.user.SessionEmptyEmailException;
import br.com.quarira.astro.mvp.exceptions.user.SessionEmptyFirstNameException;
import br.com.quarira.astro.mvp.exceptions.user.SessionEmptyLastNameException;
import br.com.quarira.astro.mvp.exceptions.user.SessionEmptyPasswordException;
import br.com.quarira.astro.mvp.exceptions.user.SessionEmptyPhoneException;
import br.com.quarira.astro.mvp.exceptions.user.SessionInvalidEmailException;
import br.com.quarira.astro.mvp.exceptions.user.SessionInvalidPasswordException;

public class SessionHelper {

    public static final String FACEBOOK_EMAIL = "facebook.com";

    private static final int PASSWORD_MINIMUM_LENGTH = 6;

    public SessionHelper(Context context) {
    }

    /**
     * Just check for email and password fields on login.
     */
    public void runLoginPreAPIValidation(SignUpEntity entity) {
        validateEmail(entity);
        validatePassword(entity);
    }

    public void runSignUpPreAPIValidation(SignUpEntity entity) {
        // Order matters: with an empty email and empty names, only SessionEmptyEmailException is
        // thrown, because validateEmail runs first.
        validateEmail(entity);
        validateNames(entity);
        validatePhone(entity);
        validatePassword(entity);
    }

    private void validateEmail(SignUpEntity entity) {
        // The empty check comes before the format check, so a blank address yields the empty-email
        // exception rather than the invalid-email one.
        if (StringHelper.isEmpty(entity.email)) {
            throw new SessionEmptyEmailException();
        }

        if ( ! EditTextHelper.isValidEmail(entity.email)) {
            throw new SessionInvalidEmailException();
        }
    }

    private void validatePassword(SignUpEntity entity) {
        if (StringHelper.isEmpty(entity.password)) {
            throw new SessionEmptyPasswordException();
        }

        // EditTextHelper decides validity here, given the six-character minimum.
        if ( ! EditTextHelper.isValidField(entity.password, PASSWORD_MINIMUM_LENGTH)) {
            throw new SessionInvalidPasswordException();
        }
    }

    private void validateNames(SignUpEntity entity) {
        if (StringHelper.isEmpty(entity.firstName)) {
            throw new SessionEmptyFirstNameException();
        }

        if (StringHelper.isEmpty(entity.lastName)) {
            throw new SessionEmptyLastNameException();
        }
    }

    private void validatePhone(SignUpEntity entity) {
        // Any phone that EditTextHelper rejects, whether empty or not, is reported with the
        // empty-phone exception.
        if ( ! EditTextHelper.isValidPhone(entity.phone)) {
            throw new SessionEmptyPhoneException();
        }
    }

    public boolean shouldShowEmailPrompt() {
        // True when the session user's email is empty or contains facebook.com; the short-circuit
        // means contains runs only on an email that was not reported empty.
        return StringHelper.isEmpty(Session.getUserInstance().getEmail()) || Session.getUserInstance().getEmail().contains(FACEBOOK_EMAIL);
    }
}
