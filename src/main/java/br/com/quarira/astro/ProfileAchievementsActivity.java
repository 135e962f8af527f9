/*
 * Lists the achievements of a HostList passed as a serializable extra and opens a details screen
 * for the tapped one. The adapter and the click handler share the same mAchievements reference, so
 * list positions line up with indexes. Each opening is tracked for analytics with the host list
 * before the details activity starts.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.view.host.adapter.ProfileAchievementsAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.data.model.host.Achievement;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

public class ProfileAchievementsActivity extends DrawerActivity {

  @BindView(android.R.id.list)
  ListView mListView;

  private ProfileAchievementsAdapter mAdapter;

  private List<Achievement> mAchievements;
  private HostList mHostList;

  public static Intent newIntent(Context context, HostList hostList) {
    Intent intent = new Intent(context, ProfileAchievementsActivity.class);
    // Read back in onCreate with the same key; onCreate dereferences it without a check, so the
    // extra must be present.
    intent.putExtra("arguments_key_host_list", hostList);

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    mHostList = (HostList) getIntent().getSerializableExtra("arguments_key_host_list");

    mAchievements = new ArrayList<Achievement>();
    // mAchievements now points at the host list's own list, which is also handed to the adapter.
    mAchievements = mHostList.achievements;

    mAdapter = new ProfileAchievementsAdapter(mAchievements, this);
    mListView.setAdapter(mAdapter);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_profile_achievements;
  }

  /**
   * ButterKnife wires this to the ListView's item clicks; position indexes mAchievements directly.
   */
  @OnItemClick(android.R.id.list)
  public void onItemSelected(int position) {
    Achievement mAchievement = mAchievements.get(position);
    goToAchievementDetails(mAchievement);
  }

  /**
   * Open ProfileAchievementDetailsActivity and send the achievement to it.
   */
  private void goToAchievementDetails(Achievement achievement) {
    // Null entries are skipped: nothing is tracked and no screen opens.
    if (achievement != null) {
      AnalyticsHelper.trackClickOpenHostAchievementDetails(mHostList);
      startActivity(ProfileAchievementDetailsActivity.newIntent(this, achievement));
    }
  }

  @Override
  public void onResume () {
    super.onResume();
    // The title is reapplied on every resume.
    changeToolbarTitle(getString(R.string.profile_achievements_container_title));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
