/*
 * Handles the session fetch, login, Facebook login and sign-up against a remote session service.
 * Each path takes the user from the response and puts it on the singleton Session through
 * setUserAndSaveSession, which also writes the user and session data to default SharedPreferences.
 * The login paths then ask UserSettingsManager to fetch the user's settings. Every public path
 * checks the internet connection before its network call.
 */
package br.com.quarira.astro.mvp.model.business.user;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.user.FacebookUserEntity;
import br.com.quarira.astro.mvp.entity.user.LoginEntity;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;
import br.com.quarira.astro.mvp.exceptions.user.SessionInvalidFacebookEmailException;
import br.com.quarira.astro.mvp.helpers.user.SessionHelper;
import br.com.quarira.astro.mvp.helpers.user.UserSettingsManager;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.user.SessionDAO;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class SessionBO extends BaseBO {

    private final SessionDAO.Service dao;

    public SessionBO(){
        this.dao = new SessionDAO().buildService();
    }

    /**
     * Lets a caller supply the DAO service instead of building one.
     */
    public SessionBO(SessionDAO.Service service){
        this.dao = service;
    }

    /**
     * A response that is not successful and a network IOException both end as
     * InvalidAPIParameterException. Only the user is taken from the body; the returned object is
     * the singleton Session, not the response body.
     */
    public Session fetchSession()  {
        validateInternetConnection();
        Response<Session> response = fetchSessionUnchecked();
        if (!response.isSuccessful()) {
            throw new InvalidAPIParameterException("API Call failed");
        }
        Session session = response.body();
        return setUserAndSaveSession(session.user);
    }

    /**
     * Converts the checked IOException into the same runtime exception used for unsuccessful
     * responses, so callers handle one exception type.
     */
    private Response<Session> fetchSessionUnchecked() {
        try {
            return dao.getSession().execute();
        } catch (IOException e) {
            throw new InvalidAPIParameterException("API Call failed");
        }
    }

    private void setUser(User user, Session session) {
        try{
            session.user = user;
        }catch(Throwable t){
            session.user = null;
        }
    }

    /**
     * The user is stored as Gson JSON under "session.current_user". Check-in and check-out are
     * written only when non-null, so earlier stored values stay when they are absent. commit()
     * writes synchronously.
     */
    private void saveSessionData(Session session) {
        SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(context).edit();
        spe.putString("session.current_user", new Gson().toJson(session.user));
        spe.putString("session.useMode", session.useMode);
        if (session.persistedCheckIn != null){
            spe.putLong("checkin", session.persistedCheckIn.getTimeInMillis());
        }
        if (session.persistedCheckOut != null){
            spe.putLong("checkout", session.persistedCheckOut.getTimeInMillis());
        }
        spe.commit();
    }

    /**
     * Always returns the singleton Session, so every caller shares and mutates the same object.
     */
    public Session setUserAndSaveSession(User user){
        Session session = Session.getInstance();
        setUser(user, session);
        saveSessionData(session);
        return session;
    }

    /**
     * Local validation of the entered user runs before the request, so invalid input never reaches
     * the API. Settings are fetched only after the session is saved.
     */
    public Session performLogin(LoginEntity loginEntity) {
        validateInternetConnection();
        new SessionHelper(QuariRaApplication.Companion.getAppContext()).runLoginPreAPIValidation(loginEntity.user);
        Call<Session> call = dao.performLogin(loginEntity);
        Response<Session> result = SessionDAO.execute(call);
        Session session = setUserAndSaveSession(result.body().user);
        UserSettingsManager.sharedInstance().fetchUserSettings();
        return session;
    }

    /**
     * The email prompt check runs after the session is saved and the settings are fetched. When it
     * throws SessionInvalidFacebookEmailException, the user is already logged in locally.
     */
    public Session performFacebookLogin(LoginEntity loginEntity) {
        validateInternetConnection();
        FacebookUserEntity facebookEntity = new FacebookUserEntity(loginEntity.user.authResponse);
        Call<Session> call = dao.performFacebookLogin(facebookEntity);
        Response<Session> result = SessionDAO.execute(call);
        Session session = setUserAndSaveSession(result.body().user);
        UserSettingsManager.sharedInstance().fetchUserSettings();
        if (new SessionHelper(QuariRaApplication.Companion.getAppContext()).shouldShowEmailPrompt()) {
            throw new SessionInvalidFacebookEmailException();
        }
        return session;
    }

    /**
     * Follows the same order as performLogin, with sign-up validation in place of login
     * validation.
     */
    public Session performSignUp(LoginEntity loginEntity) {
        validateInternetConnection();
        new SessionHelper(QuariRaApplication.Companion.getAppContext()).runSignUpPreAPIValidation(loginEntity.user);
        Call<Session> call = dao.performSignUp(loginEntity);
        Response<Session> result = SessionDAO.execute(call);
        Session session = setUserAndSaveSession(result.body().user);
        UserSettingsManager.sharedInstance().fetchUserSettings();
        return session;
    }

}
