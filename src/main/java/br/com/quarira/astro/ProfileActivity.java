/*
 * Hosts a profile screen that, when created, reads the launching intent's extras and shows a
 * ProfileFragment for either the user's own profile or a host list chosen by id. The rest of its
 * public methods are hooks for that fragment: each goTo method opens a separate detail activity
 * for a HostList or an Achievement, and the toolbar helpers toggle the toolbar it inherits. The
 * static factories are the intended way to build the launching intent, because onCreate reads back
 * exactly the keys they write.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.new_structure.data.model.host.Achievement;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProfileActivity extends DrawerActivity {

    /**
     * Key under which the detail activities store a HostList; ProfileReviewsActivity both writes
     * and reads it with this constant.
     */
    public static final String EXTRA_KEY_HOST_LIST = "arguments_key_host_list";

    public static final String EXTRA_KEY_MY_PROFILE = "arguments_key_my_profile";
    public static final String EXTRA_HOST_LIST_ID = "hostListId";
    public static final String EXTRA_KEY_ACHIEVEMENT = "arguments_key_achievement";
    @BindView(R.id.fragment_container)
    View fragmentContainer;
    @BindView(R.id.toolbar_shadow)
    View toolbarShadow;


    /**
     * onCreate reads this id back with getLong and a default of 0, so an intent built without it
     * opens host list 0.
     */
    public static Intent newIntent(Context context, long hostListId){
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(EXTRA_HOST_LIST_ID, hostListId);
        return intent;
    }

    /**
     * In onCreate this flag is checked before the id, so it wins even if a host list id is also
     * present.
     */
    public static Intent newIntentForMyProfile(Context context){
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(EXTRA_KEY_MY_PROFILE, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up the @BindView ids in the activity's current views, so binding has
        // to come after super.onCreate.
        ButterKnife.bind(this);
        setStatusBarTranslucent(true);
        toolbar.setBackgroundResource(R.drawable.degrade);

        Bundle extras = getIntent().getExtras();
        // An intent with no extras at all adds no fragment, leaving the container empty.
        if(extras != null){
            // Example: an intent from newIntent(context, 42) has no flag, so this reads false and
            // the host path gets id 42.
            if(extras.getBoolean(EXTRA_KEY_MY_PROFILE, false)){
                goToMyProfileFragment();
            }else{
                long hostListId = extras.getLong(EXTRA_HOST_LIST_ID, 0);
                goToProfileFragment(hostListId);
            }
        }

    }

    /**
     * Lets a fragment record itself in the inherited currentFragment field.
     */
    public void setCurrentFragment(Fragment fragment){
        this.currentFragment = fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_profile;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.share_menu_button:
                // Returning false leaves the share click unconsumed, so Android keeps offering it
                // to other handlers, such as the showing fragment.
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public boolean isToolbarVisible(){
        // Reports false both for GONE, as set by hideToolbar, and for INVISIBLE.
        return toolbar.getVisibility() == View.VISIBLE;
    }

    public void hideToolbar(){
        // GONE, not INVISIBLE, so the toolbar also gives up its layout space.
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar(){
        toolbar.setVisibility(View.VISIBLE);
    }

    public void goToMyProfileFragment() {
        ProfileFragment profileFragment = ProfileFragment.newInstanceForMyProfile();
        changeFragment(profileFragment, false);
    }

    public void goToProfileFragment(long hostListId) {
        ProfileFragment profileFragment =  ProfileFragment.newInstance(hostListId);
        changeFragment(profileFragment, false);
    }

    /**
     * Each of these navigation methods starts a new activity on top of this one, passing the
     * HostList through that activity's newIntent.
     */
    public void goToProfileReviewsActivity(HostList hostList){
        startActivity(ProfileReviewsActivity.newIntent(this, hostList));
    }

    public void goToProfileAboutActivity(HostList hostList){
        startActivity(ProfileAboutActivity.newIntent(this, hostList));
    }

    public void goToProfilePetsActivity(HostList hostList){
        startActivity(ProfilePetsActivity.newIntent(this, hostList));
    }

    public void goToProfileHostStyleActivity(HostList hostList){
        startActivity(ProfileHostStyleActivity.newIntent(this, hostList));
    }

    public void goToProfileCancellationPolicyActivity(HostList hostList) {
        startActivity(ProfileCancellationPolicyActivity.newIntent(this, hostList));
    }

    public void goToProfileSpecialSkillsActivity(HostList hostList) {
        startActivity(ProfileSpecialSkillsActivity.newIntent(this, hostList));
    }

    public void goToProfileAmenitiesActivity(HostList hostList) {
        startActivity(ProfileAmenitiesActivity.newIntent(this, hostList));
    }

    public void goToProfileAchievementsActivity(HostList hostList) {
        startActivity(ProfileAchievementsActivity.newIntent(this, hostList));
    }

    /**
     * Unlike its siblings, this one passes a single Achievement rather than the whole HostList.
     */
    public void goToProfileAchievementDetailsActivity(Achievement achievement) {
        startActivity(ProfileAchievementDetailsActivity.newIntent(this, achievement));
    }

    public void goToProfilePreferencesActivity(HostList hostList){
        startActivity(ProfilePreferencesActivity.newIntent(this, hostList));
    }

    public void goToProfileGalleryActivity(HostList hostList) {
        startActivity(ProfileGalleryActivity.newIntent(this, hostList));
    }

}
