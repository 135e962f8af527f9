/*
 * Wraps HostIntakeBO calls in CustomAsyncTask and relays each outcome to a HostIntakeView. The
 * country setter starts its task and reports nothing. The two calls that report back show the
 * loading indicator before their task starts and hide it first in onPostExecute, so it is hidden
 * whether the call succeeds or fails. Photo-step failures are turned into a user-facing message
 * before reaching the view.
 */
package br.com.quarira.astro.mvp.presenter.host;

import android.content.res.Resources;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.host.HostIntakePhotos;
import br.com.quarira.astro.mvp.entity.host.HostIntakeWhereToGo;
import br.com.quarira.astro.mvp.exceptions.host.HostIntakeMyPhotosException;
import br.com.quarira.astro.mvp.model.business.host.HostIntakeBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.host.HostIntakeView;

public class HostIntakePresenter {

    private final HostIntakeView view;
    private final HostIntakeBO hostIntakeBO;

    public HostIntakePresenter(HostIntakeView view) {
        this.view = view;
        this.hostIntakeBO = new HostIntakeBO();
    }

    /**
     * Nothing is reported to the view, including errors.
     */
    public void setCurrentHostIntakeAddressCountry(final HostListIntake hostList) {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                hostIntakeBO.setCurrentHostIntakeAddressCountry(hostList);
                return new AsyncTaskResult();
            }
        }.executeTask();
    }

    public void fetchCurrentHostIntake() {
        view.showLoading();
        new CustomAsyncTask<HostListIntake>() {
            @Override
            protected AsyncTaskResult<HostListIntake> runTask() {
                HostListIntake currentHostList = hostIntakeBO.getCurrentHostIntake();
                return new AsyncTaskResult<>(currentHostList);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<HostListIntake> result) {
                super.onPostExecute(result);
                view.hideLoading();

                if (result.hasError()) {
                    view.onHostIntakeLoadingFailure();
                } else {
                    HostListIntake hostIntake = result.getResult();
                    // The screen is prepared from the intake's default price and accepted banks
                    // before the intake itself is delivered, so the view receives those values
                    // before the success call.
                    view.prepareScreenAccordingHostAddress(hostIntake.defaultPrice, hostIntake.bunchOfAcceptedBanks);
                    view.onHostIntakeLoadingSuccess(hostIntake);
                }
            }
        }.executeTask();
    }

    /**
     * Only the photos go to HostIntakeBO; hostIntakeWhereToGo is held until success and handed
     * back to the view with the saved intake.
     */
    public void sendPhotosStep(final HostIntakePhotos hostIntakePhotos, final HostIntakeWhereToGo hostIntakeWhereToGo) {
        view.showLoading();
        new CustomAsyncTask<HostListIntake>() {
            @Override
            protected AsyncTaskResult<HostListIntake> runTask() {
                HostListIntake changedHostIntake = hostIntakeBO.sendPhotosStep(hostIntakePhotos);
                return new AsyncTaskResult<>(changedHostIntake);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<HostListIntake> result) {
                super.onPostExecute(result);
                view.hideLoading();

                if (result.hasError()) {
                    // Failures go to handleMyPhotosError rather than straight to the view, so the
                    // view receives text instead of the Throwable.
                    handleMyPhotosError(result.getError());
                } else {
                    HostListIntake hostIntake = result.getResult();
                    view.onHostIntakeSavedSuccess(hostIntake, hostIntakeWhereToGo);
                }
            }
        }.executeTask();
    }

    /**
     * Picks the message for a failed photo step: the generic error string by default, or the
     * exception's own user-friendly message when the error is a HostIntakeMyPhotosException. Any
     * other error type, including null, keeps the generic text.
     */
    private void handleMyPhotosError(Throwable error) {
        // The presenter holds no Context, so string resources are read through the application
        // context.
        final Resources resources = QuariRaApplication.Companion.getAppContext().getResources();
        String userFriendlyMessage = resources.getString(R.string.common_error_generic);

        if (error instanceof HostIntakeMyPhotosException) {
            final HostIntakeMyPhotosException myPhotosException = (HostIntakeMyPhotosException) error;
            userFriendlyMessage = myPhotosException.getUserFriendlyMessage();
        }

        view.onHostIntakePhotosError(userFriendlyMessage);
    }
}
