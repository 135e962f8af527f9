/*
 * Splash screen that starts two independent async jobs, a version lookup through
 * Version.getVersion and a user check through SplashPresenter, and normally navigates only after
 * both report. checkIfCanProceedAndLanguageThenOpenTopLevel acts as a two-hit latch: the first
 * caller sets canProceed, and the second clears it and calls goToNextActivity. A logged-out user
 * goes to the intro screen. A logged-in user needs a user-check result, which sends a removed user
 * to intro with a logout and anyone else to the address or top-level screen. isUserChecked and
 * isUserCheckAwaited decide whether that result is the first one, still pending, or a fresh second
 * check.
 */
package br.com.quarira.astro.new_structure.feature.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.EngagementActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.RequestCode;
import br.com.quarira.astro.component.RatingDialog;
import br.com.quarira.astro.helpers.UserHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.models.Version;
import br.com.quarira.astro.mvp.helpers.SharedPreferencesHelper;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;
import br.com.quarira.astro.new_structure.feature.address.AddressService;
import br.com.quarira.astro.new_structure.helper.db.SnappyDBHelper;
import br.com.quarira.astro.new_structure.splash.SplashView;

import java.util.Locale;

public class SplashscreenActivity extends BaseActivity implements Version.VersionHandler, SplashView {

    // region - class variables
    private boolean canProceed = false;
    private boolean isUserRemoved = false;
    private boolean isUserChecked = false;
    private boolean isUserCheckAwaited = false;
    private Bundle args;
    private SplashPresenter splashPresenter;
    // endregion

    // region - life cycle methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // First things first
        dismissKeyboard();
        startAnimation();

        // Presenter
        splashPresenter = new SplashPresenter(this);
        // Nothing waits for settings to finish; navigation depends only on the version and
        // user-check results.
        splashPresenter.loadSettings();
        // The result arrives in onUserChecked, which counts it as one of the two results needed
        // before navigating.
        splashPresenter.checkUser();

        // Libs and activities
        initLibsAndActivity();
        RatingDialog.init();

        SharedPreferencesHelper.incrementNumLaunchTimes();

        logEvent();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splashscreen;
    }

    //endregion

    //region - private methods

    private void logEvent() {
        Bundle bundle = new Bundle();
        String language = Locale.getDefault().getLanguage();
        bundle.putString("device_language", language);
        AnalyticsExtKt.sendFirebaseLog(this, "Language", bundle);
    }

    public void initLibsAndActivity() {
        SnappyDBHelper.checkDBVersion(getApplicationContext());
        Version.getVersion(this, this);
    }

    private void startAnimation() {
        // The logo starts invisible and 50 pixels lower, then fades in while sliding up to its
        // place over 500 ms.
        View logo = findViewById(R.id.logo_dog_hero);

        logo.setAlpha(0.0f);
        logo.setTranslationY(50.0f);

        logo.animate().alpha(1.0f).translationY(0.0f).setDuration(500).start();
    }

    private synchronized void goToNextActivity() {
        if (Session.getInstance().isUserLogged()) {
            checkUserActive();
        } else {
            goToIntroActivity();
        }
    }

    private void checkUserActive() {
        // The flag makes the next onUserChecked choose the destination. If the first check has
        // already returned, a new check is started. If it has not, its pending result will be used
        // when it arrives.
        isUserCheckAwaited = true;
        if(isUserChecked) {
            splashPresenter.checkUser();
        }
    }

    /**
     * With no saved address the autocomplete screen opens with the version args; otherwise the
     * top-level screen opens. The splash finishes in both cases.
     */
    private void goToAddressActivityConditionally() {
        if (AddressService.INSTANCE.read() == null) {
            openAutocompleteActivity(false, this.args);
        } else {
            goToTopLevelActivity(null);
        }
        finish();
    }

    private void goToIntroActivity() {
        try {
            // The intro screen is loaded by class name. If that class cannot be found, the stack
            // trace is printed and the splash stays open.
            Intent intent = new Intent(this, Class.forName("br.com.quarira.astro.onboarding.feature.intro.ui.IntroductionActivity"));
            if (this.args != null) {
                intent.putExtras(this.args);
            }
            startActivityForResult(intent, RequestCode.REQUEST_CODE_ONBOARDING_INTRODUCTION);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // After the intro, RESULT_OK runs navigation again; any other result shows
            // EngagementActivity, and its result leads to the address check.
            case RequestCode.REQUEST_CODE_ONBOARDING_INTRODUCTION:
                if (resultCode == RESULT_OK) {
                    goToNextActivity();
                }
                else {
                    Intent i = new Intent(this, EngagementActivity.class);
                    startActivityForResult(i, RequestCode.REQUEST_CODE_ENGAGEMENT);
                }
                break;

            case RequestCode.REQUEST_CODE_ENGAGEMENT:
                goToAddressActivityConditionally();
                break;
        }
    }
    //endregion

    //region - Libs / Activities delegate implementation

    private synchronized void checkIfCanProceedAndLanguageThenOpenTopLevel() {
        // Trace: the version result arrives first and sets canProceed to true; the user-check
        // result then finds it true, resets it and navigates. The order of the two results does
        // not matter.
        if (canProceed) {
            canProceed = false;
            goToNextActivity();
        } else {
            canProceed = true;
        }
    }

    //endregion

    @Override
    public synchronized void versionGot(String status, String message) {
        // A status other than "ok" pre-sets the latch, so the call below navigates at once without
        // waiting for the user check.
        if (!status.equals("ok"))
            canProceed = true;
        buildActivityParameters(status, message);
        checkIfCanProceedAndLanguageThenOpenTopLevel();
    }

    private void buildActivityParameters(String status, String message) {
        // These args are passed as extras to the intro and autocomplete screens.
        this.args = new Bundle();
        this.args.putString("appVersionMessage", status);
        this.args.putString("appVersionStatus", message);
    }

    @Override
    public void onUserChecked(boolean isUserRemoved) {
        this.isUserRemoved = isUserRemoved;
        this.isUserChecked = true;

        // A result that arrives after the splash has started finishing is recorded but triggers no
        // navigation.
        if(isFinishing()) return;

        // A first result with no navigation waiting only counts as one hit toward the latch.
        if(!isUserCheckAwaited) {
            checkIfCanProceedAndLanguageThenOpenTopLevel();
            return;
        }
        // Cleared so that a later result is not treated as awaited again.
        isUserCheckAwaited = false;

        if(isUserRemoved) {
            // A removed user is sent back to the intro screen and logged out.
            goToIntroActivity();
            UserHelper.logout(this);
        } else {
            goToAddressActivityConditionally();
        }
    }
}
