/*
 * Reads and updates the user's settings on a remote service. Each successful response is cached
 * locally in UserSettingsManager, and a null body raises EmptyResultException.
 */
package br.com.quarira.astro.mvp.model.business.user;

import br.com.quarira.astro.mvp.entity.user.UserSettings;
import br.com.quarira.astro.mvp.entity.user.UserSettingsResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.base.WhatsAppAlreadyAcceptedException;
import br.com.quarira.astro.mvp.helpers.user.UserSettingsManager;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;
import br.com.quarira.astro.mvp.model.dao.user.UserSettingsDAO;

import retrofit2.Call;
import retrofit2.Response;

public class UserSettingsBO{

    private final UserSettingsDAO.Service userSettingsDAO;

    public UserSettingsBO(){
        this.userSettingsDAO = new UserSettingsDAO().buildService();
    }

    /**
     * Throws when the locally cached settings already show WhatsApp accepted, whatever the
     * argument is. The request carries a fresh UserSettings with only whatsappOptin set.
     */
    public UserSettings setWhatsappAccepted(boolean whatsappAccepted) {
        if(UserSettingsManager.sharedInstance().isWhatsAppAccepted()) {
            throw new WhatsAppAlreadyAcceptedException();
        }
        UserSettings settings = new UserSettings();
        settings.whatsappOptin = whatsappAccepted;
        return updateUserSettings(settings);
    }

    public UserSettings setUpdatedTermsAccepted(boolean accepted) {
        UserSettings settings = new UserSettings();
        settings.acceptTerms = accepted;
        return updateUserSettings(settings);
    }

    /**
     * A null body throws before the local cache is touched, so the cached settings stay as they
     * were.
     */
    public UserSettings getUserSettings() {
        Call<UserSettingsResult> call = userSettingsDAO.getUserSettings();
        Response<UserSettingsResult> result = BaseDAO.execute(call);
        UserSettingsResult userSettingsResult = result.body();

        if (userSettingsResult == null){
            throw new EmptyResultException();
        }

        UserSettings userSettings = userSettingsResult.userSettings;
        UserSettingsManager.sharedInstance().setLocalUserSettings(userSettings);
        return userSettings;
    }

    /**
     * The settings are wrapped in a result envelope for the request. What gets cached and returned
     * is the server's copy, not the object passed in.
     */
    public UserSettings updateUserSettings(UserSettings userSettings) {
        UserSettingsResult result = new UserSettingsResult();
        result.userSettings = userSettings;

        Call<UserSettingsResult> call = userSettingsDAO.updateUserSettings(result);
        Response<UserSettingsResult> body = BaseDAO.execute(call);
        UserSettingsResult updatedResult = body.body();
        if (updatedResult == null){
            throw new EmptyResultException();
        }
        UserSettings localUserSettings = updatedResult.userSettings;
        UserSettingsManager.sharedInstance().setLocalUserSettings(localUserSettings);
        return localUserSettings;
    }
}
