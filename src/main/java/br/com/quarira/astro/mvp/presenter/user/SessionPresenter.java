/*
 * Runs login, Facebook login, sign-up, session fetch and the Facebook email update for the session
 * screens. Each action shows loading, runs one business call in a task, hides loading in
 * onPostExecute, then either calls a success callback on the view or, for the three sign-in flows,
 * sends the error to handleSessionErrors. That handler passes the message to the Firebase log and
 * then maps known exception types onto SessionErrorsView callbacks, with a generic one as
 * fallback. Error callbacks need the two-argument constructor; with the single-argument one,
 * errors are only logged.
 */
package br.com.quarira.astro.mvp.presenter.user;

import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity;
import br.com.quarira.astro.mvp.entity.user.LoginEntity;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.user.SessionEmptyEmailException;
import br.com.quarira.astro.mvp.exceptions.user.SessionEmptyFirstNameException;
import br.com.quarira.astro.mvp.exceptions.user.SessionEmptyLastNameException;
import br.com.quarira.astro.mvp.exceptions.user.SessionEmptyPasswordException;
import br.com.quarira.astro.mvp.exceptions.user.SessionEmptyPhoneException;
import br.com.quarira.astro.mvp.exceptions.user.SessionInvalidEmailException;
import br.com.quarira.astro.mvp.exceptions.user.SessionInvalidFacebookEmailException;
import br.com.quarira.astro.mvp.exceptions.user.SessionInvalidPasswordException;
import br.com.quarira.astro.mvp.model.business.user.SessionBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.user.SessionErrorsView;
import br.com.quarira.astro.mvp.view.user.SessionView;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;

public class SessionPresenter {

    private SessionView view;

    private final SessionBO sessionBO;

    private final UserBO userBO;

    /**
     * Null unless the two-argument constructor is used; handleSessionErrors checks for that before
     * any error callback.
     */
    private SessionErrorsView errorsView;

    public SessionPresenter(SessionView view) {
        this.view = view;

        sessionBO = new SessionBO();
        userBO = new UserBO();
    }

    public SessionPresenter(SessionView view, SessionErrorsView errorsView) {
        this.view = view;
        this.errorsView = errorsView;

        sessionBO = new SessionBO();
        userBO = new UserBO();
    }

    /**
     * Only success is reported, through onFetchSession; on error the loader is hidden and the view
     * gets no further callback. The fetched session itself is not passed on.
     */
    public void fetchSession() {
        view.showLoading();

        new CustomAsyncTask<Session>() {

            @Override
            protected AsyncTaskResult<Session> runTask() {
                Session session = sessionBO.fetchSession();
                return new AsyncTaskResult<>(session);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Session> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if(!result.hasError()) {
                    view.onFetchSession();
                }
            }
        }.executeTask();
    }

    /**
     * On success the view gets onLoginFinished with no session data; the returned session stays
     * inside the result.
     */
    public void performLogin(final LoginEntity loginEntity) {
        view.showLoading();

        new CustomAsyncTask<Session>() {

            @Override
            protected AsyncTaskResult<Session> runTask() {
                Session session = sessionBO.performLogin(loginEntity);
                return new AsyncTaskResult<>(session);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Session> result) {
                super.onPostExecute(result);

                view.hideLoading();

                // Analytics identify is requested after every login attempt, before the error
                // check, so it runs whether the login succeeded or not.
                view.onPerformAnalyticsIdentify();

                if(result.hasError()) {
                    handleSessionErrors(result.getError());
                    return;
                }

                view.onLoginFinished();
            }
        }.executeTask();
    }

    /**
     * Follows the same flow as performLogin but uses the Facebook business call, whose returned
     * session also decides which completion callback runs.
     */
    public void performFacebookLogin(final LoginEntity loginEntity) {
        view.showLoading();

        new CustomAsyncTask<Session>() {

            @Override
            protected AsyncTaskResult<Session> runTask() {
                return new AsyncTaskResult<>(sessionBO.performFacebookLogin(loginEntity));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Session> result) {
                super.onPostExecute(result);

                view.hideLoading();

                view.onPerformAnalyticsIdentify();

                if(result.hasError()) {
                    handleSessionErrors(result.getError());
                    return;
                }

                // isNewUser set to true routes to the Facebook sign-up completion; false routes to
                // the Facebook login completion.
                if(result.getResult().isNewUser) {
                    view.onFacebookSignupFinished();
                } else {
                    view.onFacebookLoginFinished();
                }
            }

        }.executeTask();
    }

    public void performSignUp(final LoginEntity loginEntity) {
        view.showLoading();

        new CustomAsyncTask<Session>() {

            @Override
            protected AsyncTaskResult<Session> runTask() {
                return new AsyncTaskResult<>(sessionBO.performSignUp(loginEntity));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Session> result) {
                super.onPostExecute(result);

                view.hideLoading();

                view.onPerformAnalyticsIdentify();

                if(result.hasError()) {
                    handleSessionErrors(result.getError());
                    return;
                }

                // The user handed to the view comes from the submitted loginEntity, not from the
                // session returned by performSignUp.
                view.onSignupFinished(loginEntity.user);
            }
        }.executeTask();
    }

    /**
     * Sends the user's mandatory fields through userBO. Errors are not routed to
     * handleSessionErrors, so a failure only hides the loader.
     */
    public void updateEmailForFacebook(final User user) {
        view.showLoading();

        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                userBO.updateMandatoryFields(user);
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if(result.hasError()) {
                    return;
                }

                view.onFacebookSignupFinished();
            }
        }.executeTask();
    }

    /**
     * The message is logged before the null check, so errors are logged even when no errors view
     * is attached. A throwable with a null message passes null to the logger.
     */
    private void handleSessionErrors(Throwable throwable) {
        FirebaseExtKt.setFirebaseLog(throwable.getMessage());

        if(errorsView == null) {
            return;
        }

        // The tests run in order and the first matching type wins, so if one of these exceptions
        // extends another, the earlier check decides which message shows.
        if(throwable instanceof SessionEmptyEmailException) {
            errorsView.onSessionEmptyEmailError();
            return;
        }

        if(throwable instanceof SessionInvalidEmailException) {
            errorsView.onSessionInvalidEmailError();
            return;
        }

        if(throwable instanceof SessionInvalidFacebookEmailException) {
            errorsView.onSessionInvalidFacebookEmailError();
            return;
        }

        if(throwable instanceof SessionEmptyPasswordException) {
            errorsView.onSessionEmptyPasswordError();
            return;
        }

        if(throwable instanceof SessionInvalidPasswordException) {
            errorsView.onSessionInvalidPasswordError();
            return;
        }

        if(throwable instanceof SessionEmptyFirstNameException) {
            errorsView.onSessionEmptyFirstNameError();
            return;
        }

        if(throwable instanceof SessionEmptyLastNameException) {
            errorsView.onSessionEmptyLastNameError();
            return;
        }

        if(throwable instanceof SessionEmptyPhoneException) {
            errorsView.onSessionEmptyPhoneError();
            return;
        }

        // For API errors only the first entry of bunchOfErrors is shown; for example, a list of
        // two messages shows just the first. A missing error entity or an empty list falls back to
        // the generic message.
        if(throwable instanceof InvalidAPIResultException) {
            InvalidAPIResultException invalidAPIResultException = (InvalidAPIResultException) throwable;
            DaoErrorEntity daoError = invalidAPIResultException.getDaoError();

            if(daoError != null && !ListHelper.isEmpty(daoError.bunchOfErrors)) {
                errorsView.onSessionErrorWithMessage(daoError.bunchOfErrors.get(0));
                return;
            } else {
                errorsView.onSessionGenericError();
                return;
            }
        }

        // Any throwable type not matched above ends here with the generic message.
        errorsView.onSessionGenericError();
    }

}
