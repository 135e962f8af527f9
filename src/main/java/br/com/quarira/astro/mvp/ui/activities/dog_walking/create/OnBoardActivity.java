/*
 * Runs a dog-walking onboarding flow of pages numbered 1 to 3 in one screen, then hands off to the
 * create screen once the user is logged in. The current page lives in step: continue and back move
 * it up or down, and each move rebuilds the OnBoardContentFragment for that page in the frame.
 * Continuing from page 3 asks the lazily built presenter to check the login, and onUserLogged, the
 * listener callback this activity implements for it, either opens the create screen or starts
 * login with request code 701. An OK result for 701 in onActivityResult repeats the check.
 * Optional request settings arrive as an intent extra and go on through the CreateInfo singleton.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.LoginHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.presenter.dog_walking.create.OnBoardPresenter;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.OnBoardContentFragment;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import kotlin.Pair;

public class OnBoardActivity extends AppCompatActivity implements OnBoardContentFragment.OnFragmentInteractionListener, OnBoardPresenter.OnBoardPresenterListener {

  /**
   * Intent extra keys: newIntent writes both and onCreate reads them back.
   */
  public static String STEP_KEY = "step";
  public static String STEP_SETTINGS = "settings";

  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.frame_layout) public FrameLayout frameLayout;
  //Variables
  public OnBoardPresenter mPresenter;
  /**
   * Current onboarding page; the flow expects a value from 1 to 3.
   */
  public Integer step = 1;
  private DogWalkingRequestSettingsResult settings;

  @Override protected void onResume() {
    super.onResume();
    AnalyticsExtKt.logScreenName(this, getClass());
  }

  //====================
  // New Instances
  //====================

  /**
   * From the first page, without request settings.
   */
  public static Intent newIntent(Context packageContext) {
    return newIntent(packageContext, 1, null);
  }

  public static Intent newIntent(Context packageContext, Integer step, DogWalkingRequestSettingsResult settings) {

    Intent intent = new Intent(packageContext, OnBoardActivity.class);
    intent.putExtra(STEP_KEY, step);
    // settings may be null here, and onCreate then reads null back for this key.
    intent.putExtra(STEP_SETTINGS, settings);
    return intent;
  }

  //====================
  // LifeCycle
  //====================

  @Override protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.dog_walking_contracts_create_on_board_activity);

    /** Setando a cor da statusbar para a usada na activity. */
    ActivityHelper.setStatusBarColor(this, R.color.grey_010);

    ButterKnife.bind(this);

    Bundle extras = getIntent().getExtras();
    // Bundle.getInt returns 0 when the key is missing, so the default of 1 applies only when the
    // intent has no extras at all.
    this.step = extras != null ? extras.getInt(STEP_KEY) : 1;
    // Settings may end up null. The create screen then loads them itself.
    this.settings =
        extras != null ? (DogWalkingRequestSettingsResult) extras.getSerializable(STEP_SETTINGS)
            : null;

    configFragment();
    configToolbar();
  }

  @Override public void onBackPressed() {

    // Back on the first page leaves the activity. On a later page it steps back one page, because
    // page changes never go on the fragment back stack.
    if (step == 1) {
      super.onBackPressed();
    } else {
      step--;
      configFragment();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case 701:
        // Only a successful return from the login screen started in onUserLogged rechecks the
        // user. A cancelled login leaves the user on the last page.
        if (resultCode == Activity.RESULT_OK) {
          validateLoggedUser();
        }
        break;
      default:
        return;
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_dog_walking_contract_create, menu);
    return true;
  }

  public boolean onOptionsItemSelected(MenuItem item) {

    final int itemId = item.getItemId();
    // Help opens a separate screen, but the item still goes to super, so the base class decides
    // the return value.
    if (itemId == R.id.action_help) {
      openHelp();
    }

    return super.onOptionsItemSelected(item);
  }

  //====================
  // OnBoard Fragment Interactions
  //====================

  public void onContinueClicked(Integer action) {

    // Example: from page 2, continue moves to page 3. From page 3 it starts the login check
    // instead of showing a fourth page. The action argument is not used.
    if (step == 3) {
      validateLoggedUser();
    } else {
      step++;
      configFragment();
    }
  }

  @Override public void onUserLogged(boolean shouldProceed) {

    // When shouldProceed is true the flow goes straight on. Otherwise login opens, and its result
    // comes back to onActivityResult under request code 701.
    if (shouldProceed) {
      startCreateActivity();
    } else {
      startActivityForResult(
          AuthActivity.Companion.newIntent(this, LoginHelper.USER_PATH.DOGWALKING),
          701);
    }
  }

  //====================
  // OnBoard Presenter
  //====================

  // Lazily creates the presenter

  private OnBoardPresenter getExistingPresenter() {

    // Built on first use, so a presenter exists only once a login check is needed. It holds this
    // activity as its listener.
    if (mPresenter == null) {
      mPresenter = new OnBoardPresenter(this);
    }
    return mPresenter;
  }

  private void validateLoggedUser() {

    getExistingPresenter().validateLoggedUser();
  }

  //====================
  // OnBoard Configurations
  //====================

  public void configToolbar() {

    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setTitle("");
    }
  }

  public void openHelp() {

    startActivity(OnBoardHelpActivity.newIntent(getApplicationContext()));
  }

  public void configFragment() {

    Fragment fragment = OnBoardContentFragment.newInstance(step);
    setFragment(fragment);
  }

  public void startCreateActivity() {
    // Records that onboarding was seen before leaving for the create screen.
    SharedPreferenceDefault.INSTANCE.save(
        new Pair[]{new Pair<>("app.hasSeenDogWalkingOnBoarding", true)}, true);

    // The create screen's intent carries no extras, so the settings reach it through the
    // CreateInfo singleton. Without settings it loads them itself.
    if (settings != null) {
      CreateInfo.getInstance()
          .setSettings(settings.requestSettings, settings.lastDogWalking);
    }

    startActivity(CreateActivity.newIntent(getApplicationContext()));

    // Finishing takes onboarding off the activity stack, so back from the create screen does not
    // return here.
    finish();
  }

  //====================
  // General Configurations
  //====================

  public void setFragment(Fragment targetFragment) {
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
    // replace drops the previous page's fragment. With no addToBackStack, the back button reaches
    // onBackPressed, which rebuilds the earlier page itself.
    transaction.replace(R.id.frame_layout, targetFragment);
    transaction.commit();
  }
}
