/*
 * Lists a host's reviews. It takes the HostList serialized into the intent by newIntent, hands it
 * to ProfileReviewsAdapter to fill the ListView, and sets the toolbar title each time the screen
 * resumes.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.view.host.adapter.ProfileReviewsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProfileReviewsActivity extends DrawerActivity {

    private ProfileReviewsAdapter mAdapter;
    private HostList mHostList;

    @BindView(android.R.id.list)
    ListView mListView;

    public static Intent newIntent(Context context, HostList hostList) {
        Intent intent = new Intent(context, ProfileReviewsActivity.class);
        // Uses ProfileActivity's key, the same constant onCreate reads back.
        intent.putExtra(ProfileActivity.EXTRA_KEY_HOST_LIST, hostList);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // If the extra is missing, this is null and is handed to the adapter unchanged.
        mHostList = (HostList) getIntent().getSerializableExtra(ProfileActivity.EXTRA_KEY_HOST_LIST);

        mAdapter = new ProfileReviewsAdapter(this, mHostList);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than onCreate, so the title is reapplied every time the screen
        // returns to the foreground.
        changeToolbarTitle(getString(R.string.host_profile_reviews_title));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_profile_reviews;
    }
}
