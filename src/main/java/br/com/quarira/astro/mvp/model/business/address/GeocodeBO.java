/*
 * Fetches address autocomplete suggestions and full place details from a geocoding service. Every
 * request carries a maps session token kept in app preferences and the device locale in
 * language-region form. generateSessionToken should run before a search so that the autocomplete
 * and place calls share one token; until it runs, an empty string is sent. An empty response body
 * raises EmptyResultException, and enableDistrict switches later autocomplete calls on this
 * instance to the overload without the address-type filter.
 */
package br.com.quarira.astro.mvp.model.business.address;

import br.com.quarira.astro.core.data.helper.SharedPreferenceApp;
import br.com.quarira.astro.core.data.helper.SharedPreferenceManager;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.address.AutocompleteAddress;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.address.GeocodeDAO;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;

import java.util.Date;
import java.util.List;
import java.util.Random;

import kotlin.Pair;
import retrofit2.Call;

public class GeocodeBO extends BaseBO {

    private final GeocodeDAO.Service geocodeDAO;

    private static final String ADDRESS_TYPE = "full_address";
    /**
     * Per-instance flag; nothing in this class resets it once enableDistrict has set it.
     */
    private boolean districtEnabled = false;


    //  CONSTRUCTORS

    public GeocodeBO() {
        this.geocodeDAO = new GeocodeDAO().buildService();
    }

    public GeocodeBO(GeocodeDAO.Service geocodeDAO) {
        this.geocodeDAO = geocodeDAO;
    }


    //  METHODS
    public List<AutocompleteAddress> getAutocompletePlaces(String query) {
        if ( this.districtEnabled) {
            return this.getAutocompletePlacesWithDistrict(query);
        }

        Call<List<AutocompleteAddress>> call = geocodeDAO.getAutocompletePlaces(query, getSessionToken(), getLocale(), ADDRESS_TYPE);
        List<AutocompleteAddress> addressList = BaseDAO.execute(call).body();

        if (addressList == null) {
            throw new EmptyResultException();
        }

        return addressList;
    }

    private List<AutocompleteAddress> getAutocompletePlacesWithDistrict(String query) {
        Call<List<AutocompleteAddress>> call = geocodeDAO.getAutocompletePlaces(query, getSessionToken(), getLocale());
        List<AutocompleteAddress> addressList = BaseDAO.execute(call).body();

        if(addressList == null) {
            throw new EmptyResultException();
        }

        return addressList;
    }

    public String generateSessionToken() {
        //  Generates a session token.
        User user = Session.getUserInstance();
        // The token is the user id, or a random number when there is no session user, joined by a
        // hyphen to the current epoch milliseconds, as in 42- followed by the millis. The random
        // part keeps the sign of nextInt, so it lies between -99999 and 99999.
        String sessionToken = ((user != null) ? user.getId() : new Random().nextInt() % 100000) + "-" + new Date().getTime();

        SharedPreferenceManager manager = SharedPreferenceApp.INSTANCE;
        manager.save( new Pair[]{new Pair("app.mapsSessionToken", sessionToken)}, false);

        return sessionToken;
    }

    private String getSessionToken() {
        SharedPreferenceManager manager = SharedPreferenceApp.INSTANCE;
        // Returns an empty string when no token has been generated yet.
        return manager.getString("app.mapsSessionToken", "");
    }

    public CustomAddress getPlace(AutocompleteAddress addressToCompile) {
        Call<CustomAddress> call = geocodeDAO.getPlace(addressToCompile.placeId, getSessionToken(), getLocale());
        CustomAddress customAddress = BaseDAO.execute(call).body();

        if (customAddress == null) {
            throw new EmptyResultException();
        }

        return customAddress;
    }

    private String getLocale() {
        // The locale's underscore form becomes a hyphenated tag, so pt_BR is sent as pt-BR.
        return LocaleHelper.getLocale().toString().replace("_", "-");
    }

    public void enableDistrict() {
        this.districtEnabled = true;
    }

}
