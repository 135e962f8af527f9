/*
 * Base fragment for host-intake screens: when a save or load fails, it logs the failure to
 * Crashlytics and passes the error map to the subclass's showErrors.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.util.Log;

import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.FragmentHelper;
import br.com.quarira.astro.hostintake.models.HostListIntake;

import com.crashlytics.android.Crashlytics;

import java.util.HashMap;

public abstract class HostIntakeGenericFragment extends BaseFragment implements HostListIntake.HostIntakeDelegate {

    @Override
    public void hostIntakeError(HashMap<String, String> errors) {
        // Returns early without an activity, because getString and the views that showErrors
        // touches need one.
        if (!FragmentHelper.hasValidActivity(this))  {
            return;
        }

        Log.d("[ORANGEMAN]", "host intake error");
        Crashlytics.log(getString(R.string.crashlytics_log_app_opened_host_intake_saving_failure));

        showErrors(errors);
    }

    /**
     * Receives pairs of field name and error code; the map can be null, as the services fragment
     * passes on a load failure.
     */
    public abstract void showErrors(HashMap<String, String> errors);
}
