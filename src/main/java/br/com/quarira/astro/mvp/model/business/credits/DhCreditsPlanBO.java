package br.com.quarira.astro.mvp.model.business.credits;

import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlanSettings;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.message.NoDhCreditsPlanException;
import br.com.quarira.astro.mvp.exceptions.message.NoDhPaymentMethodException;
import br.com.quarira.astro.mvp.model.dao.credits.DhCreditsPlanDAO;

import org.json.JSONObject;

/**
 * Static wrapper over DhCreditsPlanDAO. A null DAO result becomes EmptyResultException, except in
 * buyPlan, which returns the DAO result as it comes.
 */
public class DhCreditsPlanBO {

    /**
     * Fetches the settings for DH Credits
     *
     * @return the result
     */
    public static DhCreditsPlanSettings fetchSettings() {
        DhCreditsPlanSettings result = DhCreditsPlanDAO.fetchSettings();
        if (result == null) {
            throw new EmptyResultException();
        }

        return result;
    }

    /**
     * Buy a plan
     *
     * @param selectedDhCreditsPlan the plan to buy
     * @param selectedPaymentMethod the method of payment
     * @return the result
     */
    public static JSONObject buyPlan(DhCreditsPlan selectedDhCreditsPlan, DhPaymentMethod selectedPaymentMethod) {
        // Both arguments are checked before any DAO call, the plan first. A call missing both
        // reports NoDhCreditsPlanException.
        if (selectedDhCreditsPlan == null) {
            throw new NoDhCreditsPlanException();
        }

        if (selectedPaymentMethod == null) {
            throw new NoDhPaymentMethodException();
        }

        // There is no null check on the result here, so a null JSONObject from the DAO reaches the
        // caller.
        return DhCreditsPlanDAO.buyPlan(selectedDhCreditsPlan, selectedPaymentMethod);
    }

    /**
     * Generates a custom plan
     *
     * @param pets           number of pets
     * @param weekdays       number of weekdays
     * @param walkingMinutes walking duration in minutes
     * @return the result
     */
    public static DhCreditsPlan customPlan(int pets, int weekdays, int walkingMinutes) {
        // The counts go to the DAO without validation. Zero or negative values are not rejected
        // here.
        DhCreditsPlan result = DhCreditsPlanDAO.customPlan(pets, weekdays, walkingMinutes);
        if (result == null) {
            throw new EmptyResultException();
        }

        return result;
    }

    /**
     * Generates a custom plan for the given configuration
     *
     * @param pets     number of pets
     * @param weekdays number of weekdays
     * @param configId the selected configuration
     * @return the DHCreditsPlan
     */
    public static DhCreditsPlan customPlanWithConfig(int pets, int weekdays, int configId) {
        DhCreditsPlan result = DhCreditsPlanDAO.customPlanWithConfig(pets, weekdays, configId);

        if (result == null) {
            throw new EmptyResultException();
        }

        return result;
    }
}
