/*
 * Shows the host intake intro with continue and close buttons. Continue hands off to the inherited
 * goToHostIntake. Any result for the login-to-open request code finishes this screen, and only
 * RESULT_OK is passed back to the caller. The intro is marked as seen whenever the activity is
 * destroyed.
 */
package br.com.quarira.astro.hostintake.activities;

import android.content.Intent;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.RequestCode;
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;

import butterknife.ButterKnife;
import butterknife.OnClick;

import kotlin.Pair;

public class HostIntakeIntroActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_host_intake_intro;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binding happens in onStart, so it repeats on every start, not only once.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.continue_button)
    public void continueAction() {
        goToHostIntake();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == RequestCode.REQUEST_CODE_LOGIN_TO_OPEN_HERO_INTAKE) {

            // Other result codes finish without setting a result.
            if(resultCode == RESULT_OK)
                setResult(RESULT_OK);

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saved on every destroy, whether the user pressed continue or close, or the activity was
        // recreated.
        SharedPreferenceDefault.INSTANCE.save(new Pair[]{new Pair<>("user.hasSeenHostIntakeIntro", true)}, false);
    }

    @OnClick(R.id.close_button)
    public void closeAction() {
        finish();
    }
}
