/*
 * Shows the host style description of the host passed in the intent, under a fixed toolbar title.
 * The text view is bound through ButterKnife and keeps its layout text when the extra is missing.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import br.com.quarira.astro.models.HostList;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * How a host looks after the guests, from the host's public profile.
 */
public class ProfileHostStyleActivity extends DrawerActivity {

    private static final String EXTRA_HOST_LIST = "arguments_key_host_list";

    /**
     * The view id belongs to the profile edit about-me entry, reused here to hold this screen's
     * text.
     */
    @BindView(R.id.profile_edit_aboutme_entry)
    TextView mTxtDescription;

    public static Intent newIntent(Context context, HostList hostList) {
        return new Intent(context, ProfileHostStyleActivity.class).putExtra(EXTRA_HOST_LIST, hostList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the setText below, or mTxtDescription is still null.
        ButterKnife.bind(this);
        HostList hostList = (HostList) getIntent().getSerializableExtra(EXTRA_HOST_LIST);
        if (hostList != null) {
            mTxtDescription.setText(hostList.hostStyleDescription);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeToolbarTitle(getString(R.string.profile_host_style_title));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_profile_host_style;
    }
}
