/*
 * Saves a user's personal details through the DAO, validating the input before the call and
 * mapping API errors afterwards; the helper is built on each call from the application context.
 */
package br.com.quarira.astro.mvp.model.business.payment;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.helpers.PersonalDetailsHelper;
import br.com.quarira.astro.mvp.entity.payment.PersonalDetails;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.payment.PersonalDetailsException;
import br.com.quarira.astro.mvp.model.dao.payment.PersonalDetailsDAO;

public class PersonalDetailsBO {

    private final PersonalDetailsDAO personalDetailsDAO = new PersonalDetailsDAO();

    public PersonalDetails savePersonalDetails(PersonalDetails personalDetails) {

        PersonalDetailsHelper personalDetailsHelper = new PersonalDetailsHelper(QuariRaApplication.Companion.getAppContext());

        personalDetailsHelper.runPreAPIValidation(personalDetails);

        try {
            personalDetails =  personalDetailsDAO.savePersonalDetails(personalDetails);
        } catch (InvalidAPIResultException e) {
            // The helper inspects the API's error entity; if it returns without throwing, the
            // generic PersonalDetailsException below is thrown, so a failed save never ends in a
            // normal return.
            personalDetailsHelper.runPostAPIValidation(e.getDaoAPIErrorsEntity());
            throw new PersonalDetailsException( "Not treated error");
        }

        return personalDetails;
    }
}
