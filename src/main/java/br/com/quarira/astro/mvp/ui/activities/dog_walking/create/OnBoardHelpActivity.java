/*
 * Shows dog-walking onboarding help as a list under a titled toolbar, with analytics logged on
 * open and on exit. onCreate binds the views, tracks the view event, then sets up the toolbar and
 * fills the list from the fixed items built in getItems.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.create.OnBoardHelpItem;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.OnBoardHelpAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class OnBoardHelpActivity extends AppCompatActivity {
  //Variables
  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.listView) public ListView listView;

  //====================
  // New Instance
  //====================

  public static Intent newIntent(Context packageContext) {

    return new Intent(packageContext, OnBoardHelpActivity.class);
  }

  //====================
  // LifeCycle
  //====================

  @Override protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.dog_walking_contracts_create_on_board_help_activity);

    /** Setando a cor da statusbar para a usada na activity. */
    ActivityHelper.setStatusBarColor(this, R.color.grey_010);

    ButterKnife.bind(this);

    // Tracked once per creation. The screen name in onResume, by contrast, is logged each time the
    // screen returns to the front.
    AnalyticsHelper.trackDwViewOnBoardHelp();

    configToolbar();
    configListView();
  }

  @Override protected void onResume() {
    super.onResume();
    AnalyticsExtKt.logScreenName(this, getClass());
  }

  /**
   * Any menu item, including the toolbar's up button, counts as leaving. It tracks the exit, goes
   * back, and returns true to mark the event handled.
   */
  public boolean onOptionsItemSelected(MenuItem item) {

    AnalyticsHelper.trackDwClickOnBoardHelpExit();
    super.onBackPressed();

    return true;
  }

  //====================
  // OnBoardHelp Configurations
  //====================

  public void configToolbar() {

    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setTitle(R.string.dog_walking_contract_help_title);
    }
  }

  /**
   * Builds nine entries in a fixed display order. The first eight pair a string with an icon. The
   * last uses the no-argument constructor, so how it renders is up to OnBoardHelpAdapter. Each
   * call builds a new list.
   */
  public ArrayList<OnBoardHelpItem> getItems() {

    ArrayList<OnBoardHelpItem> onBoardHelpItems = new ArrayList<>();

    OnBoardHelpItem onBoardHelpItem;
    onBoardHelpItem = new OnBoardHelpItem(R.string.dog_walking_contract_help_description_health, R.drawable.ic_dog_walking_help_plan);
    onBoardHelpItems.add(onBoardHelpItem);

    onBoardHelpItem = new OnBoardHelpItem(R.string.dog_walking_contract_help_description_choose, R.drawable.ic_dog_walking_help_new);
    onBoardHelpItems.add(onBoardHelpItem);

    onBoardHelpItem = new OnBoardHelpItem(R.string.dog_walking_contract_help_description_contact,R.drawable.ic_dog_walking_help_msg);
    onBoardHelpItems.add(onBoardHelpItem);

    onBoardHelpItem = new OnBoardHelpItem(R.string.dog_walking_contract_help_description_free, R.drawable.ic_dog_walking_help_heart);
    onBoardHelpItems.add(onBoardHelpItem);

    onBoardHelpItem = new OnBoardHelpItem(R.string.dog_walking_contract_help_description_trainning, R.drawable.ic_dog_walking_help_badge);
    onBoardHelpItems.add(onBoardHelpItem);

    onBoardHelpItem = new OnBoardHelpItem(R.string.dog_walking_contract_help_description_gps, R.drawable.ic_dog_walking_help_gps);
    onBoardHelpItems.add(onBoardHelpItem);

    onBoardHelpItem = new OnBoardHelpItem(R.string.dog_walking_contract_help_description_veterinary, R.drawable.ic_dog_walking_help_vet);
    onBoardHelpItems.add(onBoardHelpItem);

    onBoardHelpItem = new OnBoardHelpItem(R.string.dog_walking_contract_help_description_plans, R.drawable.ic_dog_walking_help_walk);
    onBoardHelpItems.add(onBoardHelpItem);

    onBoardHelpItem = new OnBoardHelpItem();
    onBoardHelpItems.add(onBoardHelpItem);

    return onBoardHelpItems;
  }

  public void configListView() {
    // Must run after ButterKnife.bind, since listView is null until binding.
    OnBoardHelpAdapter onBoardHelpAdapter = new OnBoardHelpAdapter(getItems(), this);
    listView.setAdapter(onBoardHelpAdapter);
  }
}
