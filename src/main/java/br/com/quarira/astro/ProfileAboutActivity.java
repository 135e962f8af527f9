/*
 * Shows the description of the host passed in the intent, with the host's first name, fully
 * capitalised, in the toolbar title. onCreate reads the HostList once and keeps it in mHostList so
 * onResume can build the title. Without the extra, both steps are skipped and the layout's
 * defaults stay.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import br.com.quarira.astro.models.HostList;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.apache.commons.lang.WordUtils;

/**
 * Full "about me" text of a host's public profile.
 */
public class ProfileAboutActivity extends DrawerActivity {

    private static final String EXTRA_HOST_LIST = "arguments_key_host_list";

    @BindView(R.id.profile_about_description_textview)
    TextView mTxtDescription;

    private HostList mHostList;

    public static Intent newIntent(Context context, HostList hostList) {
        return new Intent(context, ProfileAboutActivity.class).putExtra(EXTRA_HOST_LIST, hostList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds mTxtDescription; this has to come before the setText below, or the field is still
        // null.
        ButterKnife.bind(this);
        mHostList = (HostList) getIntent().getSerializableExtra(EXTRA_HOST_LIST);
        if (mHostList != null) {
            mTxtDescription.setText(mHostList.desc);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mHostList != null) {
            // capitalizeFully also lowercases the rest of each word, so an all-caps first name
            // comes out with only its first letter upper-case before it fills the title's
            // placeholder.
            changeToolbarTitle(String.format(getString(R.string.profile_about_container_title), WordUtils.capitalizeFully(mHostList.firstName)));
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_profile_about;
    }
}
