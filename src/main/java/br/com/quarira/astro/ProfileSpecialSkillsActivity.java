/*
 * Lists a host's special skills, each with a description and an icon. onCreate reads the host list
 * from the launching intent, createSpecialSkillList turns it into a list that is never null, and
 * the inner adapter inflates one row per skill and fills its text and icon on bind. The toolbar
 * title is set on every resume and the home button closes the screen.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

public class ProfileSpecialSkillsActivity extends DrawerActivity {
    @BindView(android.R.id.list)
    RecyclerView mRecyclerView;

    private HostList mHostList;

    public static Intent newIntent(Context context, HostList hostList) {
        Intent intent = new Intent(context, ProfileSpecialSkillsActivity.class);
        intent.putExtra("arguments_key_host_list", hostList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // The key here must match the one newIntent writes.
        mHostList = (HostList) getIntent().getSerializableExtra("arguments_key_host_list");

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        SpecialSkillsListAdapter adapter = new SpecialSkillsListAdapter(createSpecialSkillList(), this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns the host's skills list itself, or a new empty list when the host list or its skills
     * are null, so the adapter always gets a list.
     */
    private List<HostList.SpecialSkill> createSpecialSkillList() {
        if (mHostList != null && mHostList.special_skills != null) {
            return mHostList.special_skills;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Setting the title in onResume rather than onCreate reapplies it each time the screen
        // comes back to the front.
        changeToolbarTitle(getString(R.string.host_profile_special_skills_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home closes this screen; the item still goes on to the base class, whose result is
        // returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_profile_special_skills;
    }

    public class SpecialSkillsListAdapter extends RecyclerView.Adapter<SpecialSkillsListAdapter.ViewHolder> {

        private List<HostList.SpecialSkill> mSpecialSkills;
        private Context context;

        public SpecialSkillsListAdapter(List<HostList.SpecialSkill> specialSkills, Context context) {
            mSpecialSkills = specialSkills;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Guards against a null list on the first count by swapping in an empty one.
            if (mSpecialSkills == null) {
                mSpecialSkills = new ArrayList<>();
            }
            return mSpecialSkills.size();
        }

        @Override
        public SpecialSkillsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_profile_special_skill_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            HostList.SpecialSkill specialSkill = mSpecialSkills.get(position);

            holder.mTxtDesc.setText(specialSkill.getDescription(getApplicationContext()));
            // The icon name is the key with an "icon_" prefix, so key "cooking" asks for
            // "icon_cooking", with icon_generic passed alongside.
            ImageHelper.setVectorDrawableToImageView("icon_" + specialSkill.key, holder.mImgIcon, R.drawable.icon_generic, context);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTxtDesc;
            public ImageView mImgIcon;

            public ViewHolder(View v) {
                super(v);
                // Row views are found once per holder and reused on each rebind.
                mTxtDesc = (TextView) v.findViewById(R.id.special_skill_desc_textview);
                mImgIcon = (ImageView) v.findViewById(R.id.special_skill_icon_imageview);
            }
        }
    }
}
