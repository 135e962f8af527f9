/*
 * Shows the cancellation policy named by a key passed in the intent: its description in the text
 * view and its label in the toolbar, both looked up through CancellationPolicy by that key. It
 * reuses the text screen layout with that layout's button hidden.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.reservation.CancellationPolicy;

/**
 * A host's cancellation policy: its name as the title and its rules as the text. Shown in the
 * text screen layout, without the link button.
 */
public class ProfileCancellationPolicyActivity extends DrawerActivity {

    private static final String EXTRA_POLICY_KEY = "arguments_key_cancellation_policy_key";

    public static Intent newIntent(Context context, HostList hostList) {
        // A null host gives a null key, which is passed to CancellationPolicy unchanged.
        return newIntent(context, hostList == null ? null : hostList.cancellationPolicyKey);
    }

    public static Intent newIntent(Context context, String cancellationPolicyKey) {
        return new Intent(context, ProfileCancellationPolicyActivity.class).putExtra(EXTRA_POLICY_KEY, cancellationPolicyKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = getIntent().getStringExtra(EXTRA_POLICY_KEY);
        ((TextView) findViewById(R.id.text)).setText(CancellationPolicy.getDescriptionStringByKey(this, key));
        // The shared text layout has a button this screen doesn't use, so it is hidden.
        findViewById(R.id.text_shower_btn).setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key is read again from the intent because onCreate keeps no field for it.
        changeToolbarTitle(CancellationPolicy.getLabelStringByKey(this, getIntent().getStringExtra(EXTRA_POLICY_KEY)));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_text_shower;
    }
}
