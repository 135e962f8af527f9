/*
 * Lists a host's preferences, each with a description and an icon, in a vertical list. onCreate
 * reads the host list from the launching intent and hands its preferences list to the inner
 * adapter, which inflates one row per preference and fills it on bind. The screen reuses the
 * special-skills layout and row layout.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.models.HostList;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class ProfilePreferencesActivity extends DrawerActivity {
    @BindView(android.R.id.list)
    RecyclerView mRecyclerView;

    private HostList mHostList;

    public static Intent newIntent(Context context, HostList hostList) {
        Intent intent = new Intent(context, ProfilePreferencesActivity.class);
        intent.putExtra("arguments_key_host_list", hostList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // The intent must carry the host list; without it mHostList is null and reading its
        // preferences below throws.
        mHostList = (HostList) getIntent().getSerializableExtra("arguments_key_host_list");

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        // The host's list goes to the adapter as is; a null list is handled by the adapter's item
        // count.
        PreferencesListAdapter adapter = new PreferencesListAdapter(mHostList.preferences, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        changeToolbarTitle(getString(R.string.host_profile_preferences_title));
    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain a RecyclerView with id android.R.id.list for the binding to
        // find.
        return R.layout.activity_profile_special_skills;
    }

    public class PreferencesListAdapter extends RecyclerView.Adapter<PreferencesListAdapter.ViewHolder> {

        private List<HostList.Preference> mPreferences;
        private Context context;

        public PreferencesListAdapter(List<HostList.Preference> specialSkills, Context context) {
            mPreferences = specialSkills;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null list is swapped for an empty one on the first count, so the screen shows no
            // rows instead of failing.
            if (mPreferences == null) {
                mPreferences = new ArrayList<>();
            }
            return mPreferences.size();
        }

        @Override
        public PreferencesListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_profile_special_skill_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            HostList.Preference specialSkill = mPreferences.get(position);

            // The description is resolved with the application context; the icon name is built
            // from the preference key, so key "pets" looks up "icon_pets", with icon_generic
            // passed alongside.
            holder.mTxtDesc.setText(specialSkill.getDescription(getApplicationContext()));
            ImageHelper.setVectorDrawableToImageView("icon_" + specialSkill.key, holder.mImgIcon, R.drawable.icon_generic, context);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTxtDesc;
            public ImageView mImgIcon;

            public ViewHolder(View v) {
                super(v);
                // Row views are looked up once here and reused whenever the holder is rebound.
                mTxtDesc = (TextView) v.findViewById(R.id.special_skill_desc_textview);
                mImgIcon = (ImageView) v.findViewById(R.id.special_skill_icon_imageview);
            }
        }
    }
}
