/*
 * Splash screen that decides where the app goes after launch, once an animation, a version check
 * and an optional user check finish. Navigation waits on two flags: animationFinished, set by the
 * animation listener, and canProceed, set by versionGot. goToNextActivity returns early until the
 * animation is done. Logged-out users go to an intro screen, and a non-OK intro result leads to an
 * engagement screen. Logged-in users, or users returning from engagement, are routed to address
 * autocomplete or the top-level screen, depending on whether an address is stored. Removed users
 * are sent to the intro and logged out.
 */
package br.com.quarira.astro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import br.com.quarira.astro.component.RatingDialog;
import br.com.quarira.astro.helpers.UserHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.models.Version;
import br.com.quarira.astro.mvp.helpers.SharedPreferencesHelper;
import br.com.quarira.astro.mvp.presenter.base.SplashPresenter;
import br.com.quarira.astro.mvp.view.helper.SplashscreenAnimator;
import br.com.quarira.astro.new_structure.feature.address.AddressService;
import br.com.quarira.astro.new_structure.helper.db.SnappyDBHelper;
import br.com.quarira.astro.new_structure.splash.SplashView;

public class SplashscreenActivity extends BaseActivity implements Version.VersionHandler, SplashView {

    /**
     * These codes tell onActivityResult which of the two started screens returned.
     */
    private static final int REQUEST_CODE_INTRO = 501;
    private static final int REQUEST_CODE_ENGAGEMENT = 503;

    private SplashPresenter splashPresenter;
    private boolean canProceed = false;
    /**
     * Until this is true, goToNextActivity and onUserChecked do nothing beyond recording state.
     */
    private boolean animationFinished = false;
    /**
     * This stays null until the first versionGot, so an intro started before that carries no
     * extras.
     */
    private Bundle args;
    private boolean isUserRemoved = false;
    /**
     * This becomes true at the first onUserChecked, and only then does checkUserActive ask the
     * presenter again.
     */
    private boolean isUserChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, because a window feature must be requested before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        dismissKeyboard();

        splashPresenter = new SplashPresenter(this);
        splashPresenter.loadSettings();
        // The result comes back through onUserChecked, and if it arrives before the animation ends
        // only the flags are stored.
        splashPresenter.checkUser();

        SplashscreenAnimator splashscreenAnimator = new SplashscreenAnimator(this, getAnimationListener());
        splashscreenAnimator.startAnimation();

        // Its own goToNextActivity call returns at once unless the animation has already ended.
        initLibsAndActivity();

        RatingDialog.init();
        SharedPreferencesHelper.incrementNumLaunchTimes();
    }

    private Animator.AnimatorListener getAnimationListener() {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationFinished = true;
                initAfterAnimationFinished();
            }
        };
    }

    /**
     * Synchronized on the activity, like goToNextActivity and versionGot, so these flag checks and
     * navigations do not interleave.
     */
    private synchronized void initAfterAnimationFinished() {
        if (isFinishing()) return;

        // With status "ok", the first versionGot sets canProceed and navigates only if the animation
        // has already finished. Any other status sets it first and navigates at once.
        if (canProceed) goToNextActivity();
    }

    public void initLibsAndActivity() {
        SnappyDBHelper.checkDBVersion(getApplicationContext());

        // Passes this activity as the handler, so the status arrives in versionGot.
        Version.getVersion(this, this);
        if (!isFinishing()) {
            goToNextActivity();
        }
    }

    private synchronized void goToNextActivity() {
        // A call that arrives early is dropped; the animation-end path or a later callback retries
        // it.
        if (!animationFinished || isFinishing()) return;

        if (Session.getInstance().isUserLogged()) {
            // If the user check has not returned yet, nothing happens here and the pending
            // onUserChecked navigates instead.
            checkUserActive();
        } else {
            goToIntroActivity();
        }
    }

    private void checkUserActive() {
        // Repeats the check so that onUserChecked runs again now that the animation has finished,
        // and it then navigates.
        if (isUserChecked) splashPresenter.checkUser();
    }

    private void goToAddressActivityConditionally() {
        // With no stored address, autocomplete opens with the version bundle; otherwise the
        // top-level screen opens. Either way the splash finishes.
        if (AddressService.INSTANCE.read() == null) {
            openAutocompleteActivity(false, args);
        } else {
            goToTopLevelActivity(null);
        }
        finish();
    }

    private void goToIntroActivity() {
        try {
            // The class is loaded by name; if it is absent, the stack trace is printed and the
            // splash stays open.
            Intent intent = new Intent(this, Class.forName("br.com.quarira.astro.onboarding.feature.intro.ui.IntroductionActivity"));
            if (args != null) intent.putExtras(args);
            startActivityForResult(intent, REQUEST_CODE_INTRO);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_INTRO) {
            if (resultCode == RESULT_OK) {
                // The result goes back through goToNextActivity, which re-reads the login state.
                // Any other result shows engagement, and whatever engagement returns leads to
                // address routing.
                goToNextActivity();
            } else {
                startActivityForResult(new Intent(this, EngagementActivity.class), REQUEST_CODE_ENGAGEMENT);
            }
        } else if (requestCode == REQUEST_CODE_ENGAGEMENT) {
            goToAddressActivityConditionally();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splashscreen;
    }

    /**
     * Both branches leave canProceed true and try to navigate, so every versionGot ends in a
     * navigation attempt.
     */
    private synchronized void checkIfCanProceedAndLanguageThenOpenTopLevel() {
        if (canProceed) {
            goToNextActivity();
        } else {
            canProceed = true;
            goToNextActivity();
        }
    }

    @Override
    public synchronized void versionGot(String appVersionStatus, String appVersionMessage) {
        // A non-"ok" status sets the flag here, and an "ok" status gets it set in the helper
        // below.
        if (!appVersionStatus.equals("ok")) canProceed = true;

        buildActivityParameters(appVersionStatus, appVersionMessage);
        checkIfCanProceedAndLanguageThenOpenTopLevel();
    }

    private void buildActivityParameters(String appVersionStatus, String appVersionMessage) {
        // A fresh Bundle replaces any earlier one on each callback.
        args = new Bundle();
        args.putString("appVersionMessage", appVersionStatus);
        args.putString("appVersionStatus", appVersionMessage);
    }

    @Override
    public void onUserChecked(boolean isDeleted) {
        this.isUserRemoved = isDeleted;
        this.isUserChecked = true;

        // An early result is only recorded here; checkUserActive triggers it again later.
        if (!animationFinished || isFinishing()) return;

        if (isUserRemoved) {
            // The intro is started before logout runs.
            goToIntroActivity();
            UserHelper.logout(this);
        } else {
            goToAddressActivityConditionally();
        }
    }
}
