/*
 * Copies views from an inflated drawer layout into fields of a NavigationDrawerFragment, and later
 * clears those fields. The constructor does every lookup at once, taking views from the given
 * source view by resource id. Most lookups use Butter Knife's required helpers, which throw when
 * the id is absent. A few use plain findViewById and may leave a field null. unbind clears the
 * same fields and can run only once per binding.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
  /**
   * Keeps the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private NavigationDrawerFragment target;

  /**
   * The source must be the view tree that holds the drawer ids, and the quoted field names appear
   * in the error raised for a missing required view.
   */
  public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment target, View source) {
    this.target = target;

    target.mLoginLink = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_login_link, "field 'mLoginLink'", TextView.class);
    target.mSaudation = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_saudation, "field 'mSaudation'", TextView.class);
    target.mHowItWorks = Utils.findRequiredView(source, R.id.navigation_drawer_how_it_works, "field 'mHowItWorks'");
    target.mHelpCenter = Utils.findRequiredView(source, R.id.navigation_drawer_help_center, "field 'mHelpCenter'");
    target.mNotificationsItem = Utils.findRequiredView(source, R.id.navigation_drawer_notifications_layout, "field 'mNotificationsItem'");
    target.mSettings = Utils.findRequiredView(source, R.id.navigation_drawer_settings, "field 'mSettings'");
    target.mUserDataContainer = Utils.findRequiredView(source, R.id.navigation_drawer_user_info, "field 'mUserDataContainer'");
    target.mBecomeHero = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_become_hero, "field 'mBecomeHero'", TextView.class);
    target.mModesToggle = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_modes_toggle, "field 'mModesToggle'", TextView.class);
    target.mClientBlog = Utils.findRequiredView(source, R.id.navigation_drawer_blog, "field 'mClientBlog'");
    target.mMyPets = Utils.findRequiredView(source, R.id.navigation_drawer_my_pets, "field 'mMyPets'");
    // Plain findViewById makes this view optional, so the field is null when the layout lacks the
    // id; the same holds for the school, veterinary, walker dashboard and my profile views below.
    target.mMyDhPaymentMethods = source.findViewById(R.id.navigation_drawer_my_dh_payment_methods);
    target.mHeroBlog = Utils.findRequiredView(source, R.id.navigation_drawer_blog_host, "field 'mHeroBlog'");
    target.mHeroSchool = source.findViewById(R.id.navigation_drawer_school);
    target.mVeterinaryCenter = source.findViewById(R.id.navigation_drawer_veterinary_center);
    target.mWalkerDashboard = source.findViewById(R.id.navigation_drawer_walker_dashboard);
    target.mEditProfile = Utils.findRequiredView(source, R.id.navigation_drawer_edit_profile, "field 'mEditProfile'");
    target.mViewProfile = Utils.findRequiredView(source, R.id.navigation_drawer_view_profile, "field 'mViewProfile'");
    target.mAvailabilities = Utils.findRequiredView(source, R.id.navigation_drawer_availabilities, "field 'mAvailabilities'");
    target.mMyProfile = source.findViewById(R.id.navigation_drawer_my_profile);
  }

  @Override
  public void unbind() {
    NavigationDrawerFragment target = this.target;
    // A second unbind call fails here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to this view tree, so every field bound
    // above is cleared.
    target.mLoginLink = null;
    target.mSaudation = null;
    target.mHowItWorks = null;
    target.mHelpCenter = null;
    target.mNotificationsItem = null;
    target.mSettings = null;
    target.mUserDataContainer = null;
    target.mBecomeHero = null;
    target.mModesToggle = null;
    target.mClientBlog = null;
    target.mMyPets = null;
    target.mMyDhPaymentMethods = null;
    target.mHeroBlog = null;
    target.mHeroSchool = null;
    target.mVeterinaryCenter = null;
    target.mWalkerDashboard = null;
    target.mEditProfile = null;
    target.mViewProfile = null;
    target.mAvailabilities = null;
    target.mMyProfile = null;
  }
}
