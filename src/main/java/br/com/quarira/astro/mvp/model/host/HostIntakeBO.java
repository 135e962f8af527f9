/*
 * Business rules for the host intake flow, built around the address country. It loads the current
 * intake from HostIntakeDAO and stores in shared preferences whether that intake's address is
 * Argentine. It can reject a non-Argentine address with WrongCountryException, and it supplies
 * default reservation and car-ride prices as strings for Brazil and Argentina.
 */
package br.com.quarira.astro.mvp.model.host;

import android.content.SharedPreferences;

import br.com.quarira.astro.external.CustomAddress;
import br.com.quarira.astro.helpers.preferences.SharedPreferencesManager;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.mvp.exceptions.host.WrongCountryException;
import br.com.quarira.astro.mvp.model.dao.host.HostIntakeDAO;

public class HostIntakeBO {

    private final HostIntakeDAO hostIntakeDAO;

    public HostIntakeBO() {
        hostIntakeDAO = new HostIntakeDAO();
    }

    /**
     * Accepts the DAO from outside, so another HostIntakeDAO instance can replace the default one.
     */
    public HostIntakeBO(HostIntakeDAO hostIntakeDAO) {
        this.hostIntakeDAO = hostIntakeDAO;
    }

    public void setCurrentHostIntakeAddressCountry(HostListIntake hostList) {
        SharedPreferences preferences = SharedPreferencesManager.getInstance();

        // commit writes synchronously, so the flag is stored before this method returns; every
        // call overwrites it with true or false.
        preferences.edit()
                .putBoolean("host_intake_with_argentina_address", CustomAddress.isArgentina(hostList.addressCountry))
                .commit();
    }

    public void checkIfCurrentHostIntakeAddressIsArgentine(HostListIntake hostIntake) {
        boolean argentine = CustomAddress.isArgentina(hostIntake.addressCountry);

        // Any country that CustomAddress.isArgentina rejects aborts the caller; the exception is
        // unchecked, since no throws clause is declared.
        if (!argentine) {
            throw new WrongCountryException();
        }
    }

    public HostListIntake getCurrentHostIntake() {
        return hostIntakeDAO.getHostIntake();
    }

    /**
     * Defaults are returned as plain text, with no currency or formatting.
     */
    public String getDefaultBrazilianReservationPrice() {
        return "45";
    }

    public String getDefaultBrazilianCarRidePrice() {
        return "20";
    }

    public String getDefaultArgentineReservationPrice() {
        return "160";
    }

    public String getDefaultArgentineCarRidePrice() {
        return "70";
    }

}
