/*
 * Drives top-level screen state for a TopLevelView by running business calls in CustomAsyncTask
 * instances and routing each outcome back to the view. Every public method builds an anonymous
 * task whose runTask calls UserBO, SettingsBO or HostBO and whose onPostExecute inspects the
 * AsyncTaskResult before it touches the view. The view and the three business objects are fixed at
 * construction, and only UserBO can be supplied from outside. The removed or inactive host check
 * is the only flow whose outcome is also carried by exception types in the result's error rather
 * than by the result value alone.
 */
package br.com.quarira.astro.mvp.presenter.base;

import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.user.HostDashboard;
import br.com.quarira.astro.mvp.exceptions.host.HostHasNotSeenInactiveHostScreenException;
import br.com.quarira.astro.mvp.exceptions.host.HostHasNotSeenRemovedHostModalException;
import br.com.quarira.astro.mvp.model.business.base.SettingsBO;
import br.com.quarira.astro.mvp.model.business.host.HostBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.base.TopLevelView;

public class TopLevelPresenter {
    private final TopLevelView view;
    private final UserBO userBO;
    private final SettingsBO settingsBO;
    private final HostBO hostBO;

    /**
     * Delegates with a null UserBO, so the two-argument constructor creates a default UserBO.
     */
    public TopLevelPresenter(TopLevelView view) {
        this(view, null);
    }

    /**
     * A non-null userBO replaces the default one; settingsBO and hostBO are always created fresh
     * here.
     */
    public TopLevelPresenter(TopLevelView view, UserBO userBO) {
        this.view = view;
        this.userBO = userBO == null ? new UserBO() : userBO;
        this.settingsBO = new SettingsBO();
        this.hostBO = new HostBO();
    }

    public void checkIfShouldShowBanner() {
        new CustomAsyncTask<HostDashboard>() {

            @Override
            protected AsyncTaskResult<HostDashboard> runTask() {
                HostDashboard hostDashboard = userBO.getHostDashboardWithBannerToBeShown();
                return new AsyncTaskResult<>(hostDashboard);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<HostDashboard> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                // On error no banner of either kind is shown.
                if(asyncTaskResult.hasError()) return;

                HostDashboard hostDashboard = asyncTaskResult.getResult();

                // notify_superhero takes priority, so when it is set no achievement banner is
                // shown even if badges exist; otherwise the first entry of notify_badge is shown,
                // so this branch needs that list to hold at least one element.
                if(hostDashboard.notify_superhero) {
                    view.showNewSuperHeroBanner();
                } else {
                    view.showAchievementBanner(hostDashboard.notify_badge.get(0));
                }
            }
        }.executeTask();

    }

    public void setupLocale() {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                // No value is produced; onPostExecute hides loading without checking the error, so
                // the indicator goes away whether or not updateLocale succeeded.
                userBO.updateLocale();
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);
                view.hideLoading();
            }
        }.executeTask();
    }

    public void updateAvailableServices() {
        new CustomAsyncTask<Boolean>() {

            @Override
            protected AsyncTaskResult<Boolean> runTask() {
                return updateAvailableServicesAndCheckDogWalkingState();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Boolean> result) {
                super.onPostExecute(result);

                // Errors collapse to false, so a failed refresh tells the view that dog walking is
                // unavailable.
                boolean dogWalkingIsAvailable = getBooleanResult(result);
                view.onDogWalkingServiceAvailabilityChange(dogWalkingIsAvailable);
            }
        }.executeTask();
    }

    /**
     * Maps an errored result to false and otherwise unboxes the stored Boolean.
     */
    private boolean getBooleanResult(AsyncTaskResult<Boolean> result) {
        return result.hasError() ? false : result.getResult();
    }

    /**
     * Runs inside runTask: the available services are refreshed first and the local dog walking
     * flag is read only afterwards.
     */
    private AsyncTaskResult<Boolean> updateAvailableServicesAndCheckDogWalkingState() {
        settingsBO.udpateAvailableServices();
        return new AsyncTaskResult<>(settingsBO.isDogWalkingActiveLocally());
    }

    public void checkHostHasSeenRemovedOrInactiveHostModal() {
        // Loading is shown before the task starts and hidden first thing in onPostExecute, for
        // every outcome.
        view.showLoading();

        new CustomAsyncTask<Boolean>() {
            @Override
            protected AsyncTaskResult<Boolean> runTask() {
                boolean shouldSeeModal = hostBO.checkHostShouldSeeRemovedOrInactiveHostModal();
                return new AsyncTaskResult<>(shouldSeeModal);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Boolean> result) {
                super.onPostExecute(result);
                view.hideLoading();

                // Both the error and the result are read up front because the decisions below
                // depend on either of them.
                Throwable removedOrInactiveHostError = result.getError();
                Boolean shouldSeeModal = result.getResult();

                // Hero mode is switched to client mode when the check returns true or ends with
                // either not-seen exception; outside hero mode nothing switches. Example: hero
                // mode with result false and no error stays in hero mode.
                if(Session.getInstance().isHeroMode() && ((shouldSeeModal != null && shouldSeeModal)
                || removedOrInactiveHostError instanceof HostHasNotSeenInactiveHostScreenException
                || removedOrInactiveHostError instanceof HostHasNotSeenRemovedHostModalException)
                ){
                    view.setClientMode();
                }

                // This error means host hasn't seen the REMOVED host modal yet
                if(removedOrInactiveHostError instanceof HostHasNotSeenRemovedHostModalException) {
                    // The removed case is tested first, so when it matches, the inactive screen is
                    // not shown in the same pass.
                    view.showRemovedHostModal();
                    // The seen state is recorded only after the view has been asked to show the
                    // modal.
                    hostBO.setHostHasSeenRemovedHostModal();
                }

                // This error means host hasn't seen the inactive host screen yet
                else if(removedOrInactiveHostError instanceof HostHasNotSeenInactiveHostScreenException) {
                    view.showInactiveHostScreen();
                    // Same order as the removed case: show the screen, then record it as seen.
                    hostBO.setHostHasSeenInactiveHostScreen();
                }

            }
        }.executeTask();
    }
}
