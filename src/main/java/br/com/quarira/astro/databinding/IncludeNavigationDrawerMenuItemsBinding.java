/*
 * Holds typed references to the views of the include_navigation_drawer_menu_items layout, so
 * callers can reach the drawer entries without their own lookups. Either inflate method builds the
 * layout and hands its root to bind. bind looks each child up by id and throws a
 * NullPointerException naming the first absent required view; otherwise it passes every result to
 * the private constructor. Views marked @Nullable may be absent from the inflated layout, and then
 * they are left null instead of causing a failure. Every reference is final and set once in the
 * constructor, and getRoot returns the LinearLayout that bind received.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot. The public fields are
 * the lookup results, and their annotations mark which views bind checks for presence.
 */
public final class IncludeNavigationDrawerMenuItemsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, exposed only through getRoot. bind casts it to LinearLayout,
   * so a root of any other class throws ClassCastException before any object is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final LinearLayout becomeHeroButtonContainer;

  @NonNull
  public final TextView navigationDrawerAvailabilities;

  @Nullable
  public final LinearLayout navigationDrawerAvailabilitiesLayout;

  /**
   * This field is typed as a plain View, as navigationDrawerModesToggle and
   * navigationDrawerNotificationsLayout are, so callers need a cast to use type-specific methods.
   * It is still required, and bind fails if it is absent.
   */
  @NonNull
  public final View navigationDrawerBecomeHero;

  @NonNull
  public final TextView navigationDrawerBlog;

  @NonNull
  public final TextView navigationDrawerBlogHost;

  @Nullable
  public final LinearLayout navigationDrawerBlogHostLayout;

  @Nullable
  public final LinearLayout navigationDrawerBlogLayout;

  @NonNull
  public final TextView navigationDrawerEditProfile;

  @Nullable
  public final LinearLayout navigationDrawerEditProfileLayout;

  @NonNull
  public final TextView navigationDrawerHelpCenter;

  @Nullable
  public final LinearLayout navigationDrawerHelpCenterLayout;

  @NonNull
  public final TextView navigationDrawerHowItWorks;

  @Nullable
  public final LinearLayout navigationDrawerHowItWorksLayout;

  @NonNull
  public final View navigationDrawerModesToggle;

  @Nullable
  public final TextView navigationDrawerMyDhPaymentMethods;

  @NonNull
  public final TextView navigationDrawerMyPets;

  @Nullable
  public final LinearLayout navigationDrawerMyPetsLayout;

  @Nullable
  public final TextView navigationDrawerMyProfile;

  @NonNull
  public final TextView navigationDrawerNotifications;

  @NonNull
  public final TextView navigationDrawerNotificationsBadge;

  @NonNull
  public final View navigationDrawerNotificationsLayout;

  @NonNull
  public final TextView navigationDrawerSchool;

  @Nullable
  public final LinearLayout navigationDrawerSchoolLayout;

  @NonNull
  public final TextView navigationDrawerSettings;

  @Nullable
  public final LinearLayout navigationDrawerSettingsLayout;

  @Nullable
  public final TextView navigationDrawerVeterinaryCenter;

  @NonNull
  public final TextView navigationDrawerViewProfile;

  @Nullable
  public final LinearLayout navigationDrawerViewProfileLayout;

  @Nullable
  public final TextView navigationDrawerWalkerDashboard;

  @Nullable
  public final RelativeLayout notificationBadgeContainer;

  @Nullable
  public final ImageView notificationsIcon;

  private IncludeNavigationDrawerMenuItemsBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout becomeHeroButtonContainer,
      @NonNull TextView navigationDrawerAvailabilities,
      @Nullable LinearLayout navigationDrawerAvailabilitiesLayout,
      @NonNull View navigationDrawerBecomeHero, @NonNull TextView navigationDrawerBlog,
      @NonNull TextView navigationDrawerBlogHost,
      @Nullable LinearLayout navigationDrawerBlogHostLayout,
      @Nullable LinearLayout navigationDrawerBlogLayout,
      @NonNull TextView navigationDrawerEditProfile,
      @Nullable LinearLayout navigationDrawerEditProfileLayout,
      @NonNull TextView navigationDrawerHelpCenter,
      @Nullable LinearLayout navigationDrawerHelpCenterLayout,
      @NonNull TextView navigationDrawerHowItWorks,
      @Nullable LinearLayout navigationDrawerHowItWorksLayout,
      @NonNull View navigationDrawerModesToggle,
      @Nullable TextView navigationDrawerMyDhPaymentMethods,
      @NonNull TextView navigationDrawerMyPets, @Nullable LinearLayout navigationDrawerMyPetsLayout,
      @Nullable TextView navigationDrawerMyProfile,
      @NonNull TextView navigationDrawerNotifications,
      @NonNull TextView navigationDrawerNotificationsBadge,
      @NonNull View navigationDrawerNotificationsLayout, @NonNull TextView navigationDrawerSchool,
      @Nullable LinearLayout navigationDrawerSchoolLayout,
      @NonNull TextView navigationDrawerSettings,
      @Nullable LinearLayout navigationDrawerSettingsLayout,
      @Nullable TextView navigationDrawerVeterinaryCenter,
      @NonNull TextView navigationDrawerViewProfile,
      @Nullable LinearLayout navigationDrawerViewProfileLayout,
      @Nullable TextView navigationDrawerWalkerDashboard,
      @Nullable RelativeLayout notificationBadgeContainer,
      @Nullable ImageView notificationsIcon) {
    this.rootView = rootView;
    this.becomeHeroButtonContainer = becomeHeroButtonContainer;
    this.navigationDrawerAvailabilities = navigationDrawerAvailabilities;
    this.navigationDrawerAvailabilitiesLayout = navigationDrawerAvailabilitiesLayout;
    this.navigationDrawerBecomeHero = navigationDrawerBecomeHero;
    this.navigationDrawerBlog = navigationDrawerBlog;
    this.navigationDrawerBlogHost = navigationDrawerBlogHost;
    this.navigationDrawerBlogHostLayout = navigationDrawerBlogHostLayout;
    this.navigationDrawerBlogLayout = navigationDrawerBlogLayout;
    this.navigationDrawerEditProfile = navigationDrawerEditProfile;
    this.navigationDrawerEditProfileLayout = navigationDrawerEditProfileLayout;
    this.navigationDrawerHelpCenter = navigationDrawerHelpCenter;
    this.navigationDrawerHelpCenterLayout = navigationDrawerHelpCenterLayout;
    this.navigationDrawerHowItWorks = navigationDrawerHowItWorks;
    this.navigationDrawerHowItWorksLayout = navigationDrawerHowItWorksLayout;
    this.navigationDrawerModesToggle = navigationDrawerModesToggle;
    this.navigationDrawerMyDhPaymentMethods = navigationDrawerMyDhPaymentMethods;
    this.navigationDrawerMyPets = navigationDrawerMyPets;
    this.navigationDrawerMyPetsLayout = navigationDrawerMyPetsLayout;
    this.navigationDrawerMyProfile = navigationDrawerMyProfile;
    this.navigationDrawerNotifications = navigationDrawerNotifications;
    this.navigationDrawerNotificationsBadge = navigationDrawerNotificationsBadge;
    this.navigationDrawerNotificationsLayout = navigationDrawerNotificationsLayout;
    this.navigationDrawerSchool = navigationDrawerSchool;
    this.navigationDrawerSchoolLayout = navigationDrawerSchoolLayout;
    this.navigationDrawerSettings = navigationDrawerSettings;
    this.navigationDrawerSettingsLayout = navigationDrawerSettingsLayout;
    this.navigationDrawerVeterinaryCenter = navigationDrawerVeterinaryCenter;
    this.navigationDrawerViewProfile = navigationDrawerViewProfile;
    this.navigationDrawerViewProfileLayout = navigationDrawerViewProfileLayout;
    this.navigationDrawerWalkerDashboard = navigationDrawerWalkerDashboard;
    this.notificationBadgeContainer = notificationBadgeContainer;
    this.notificationsIcon = notificationsIcon;
  }

  /**
   * Returns the same object that bind received on every call, so identity comparisons with the
   * inflated view hold.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's own layout_ attributes, so the container that
   * later receives the root decides its layout params.
   */
  @NonNull
  public static IncludeNavigationDrawerMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done manually afterward. So the
   * parent only supplies layout params during inflation. When attachToParent is true, parent must
   * be non-null. In both cases the binding's root is the inflated view, not the parent.
   */
  @NonNull
  public static IncludeNavigationDrawerMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit this container
    // type, even though nothing is attached yet.
    View root = inflater.inflate(R.layout.include_navigation_drawer_menu_items, parent, false);
    // addView with no index adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the inflated layout lacks a required view. In that case, when
    // attachToParent was true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, as long as its root is a LinearLayout. Lookups run
   * in declaration order and stop at the first required view that is missing.
   */
  @NonNull
  public static IncludeNavigationDrawerMenuItemsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // id is set just before each required lookup and left alone by the optional ones, so at any
    // break it names exactly the view that failed. Example: if navigation_drawer_blog is absent,
    // the availabilities and become-hero checks have passed, id equals
    // R.id.navigation_drawer_blog, and control jumps past the return to the throw.
    missingId: {
      // This is an optional lookup with no id assignment and no null check, so a null result
      // passes straight through to the becomeHeroButtonContainer field.
      LinearLayout becomeHeroButtonContainer = ViewBindings.findChildViewById(rootView,
          R.id.become_hero_button_container);

      id = R.id.navigation_drawer_availabilities;
      TextView navigationDrawerAvailabilities = ViewBindings.findChildViewById(rootView, id);
      // Each required view follows this pattern. The break skips every remaining lookup, so when
      // several views are missing, only the first one is reported.
      if (navigationDrawerAvailabilities == null) {
        break missingId;
      }

      LinearLayout navigationDrawerAvailabilitiesLayout = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_availabilities_layout);

      id = R.id.navigation_drawer_become_hero;
      View navigationDrawerBecomeHero = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerBecomeHero == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_blog;
      TextView navigationDrawerBlog = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerBlog == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_blog_host;
      TextView navigationDrawerBlogHost = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerBlogHost == null) {
        break missingId;
      }

      LinearLayout navigationDrawerBlogHostLayout = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_blog_host_layout);

      LinearLayout navigationDrawerBlogLayout = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_blog_layout);

      id = R.id.navigation_drawer_edit_profile;
      TextView navigationDrawerEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerEditProfile == null) {
        break missingId;
      }

      LinearLayout navigationDrawerEditProfileLayout = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_edit_profile_layout);

      id = R.id.navigation_drawer_help_center;
      TextView navigationDrawerHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerHelpCenter == null) {
        break missingId;
      }

      LinearLayout navigationDrawerHelpCenterLayout = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_help_center_layout);

      id = R.id.navigation_drawer_how_it_works;
      TextView navigationDrawerHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerHowItWorks == null) {
        break missingId;
      }

      LinearLayout navigationDrawerHowItWorksLayout = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_how_it_works_layout);

      id = R.id.navigation_drawer_modes_toggle;
      View navigationDrawerModesToggle = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerModesToggle == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its target type from the assignment. If a view of a
      // different class carries this id, the cast fails here with ClassCastException, even for
      // optional views.
      TextView navigationDrawerMyDhPaymentMethods = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_my_dh_payment_methods);

      id = R.id.navigation_drawer_my_pets;
      TextView navigationDrawerMyPets = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerMyPets == null) {
        break missingId;
      }

      LinearLayout navigationDrawerMyPetsLayout = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_my_pets_layout);

      TextView navigationDrawerMyProfile = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_my_profile);

      id = R.id.navigation_drawer_notifications;
      TextView navigationDrawerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerNotifications == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_notifications_badge;
      TextView navigationDrawerNotificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerNotificationsBadge == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_notifications_layout;
      View navigationDrawerNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_school;
      TextView navigationDrawerSchool = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerSchool == null) {
        break missingId;
      }

      LinearLayout navigationDrawerSchoolLayout = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_school_layout);

      id = R.id.navigation_drawer_settings;
      TextView navigationDrawerSettings = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerSettings == null) {
        break missingId;
      }

      LinearLayout navigationDrawerSettingsLayout = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_settings_layout);

      TextView navigationDrawerVeterinaryCenter = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_veterinary_center);

      id = R.id.navigation_drawer_view_profile;
      TextView navigationDrawerViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerViewProfile == null) {
        break missingId;
      }

      LinearLayout navigationDrawerViewProfileLayout = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_view_profile_layout);

      TextView navigationDrawerWalkerDashboard = ViewBindings.findChildViewById(rootView,
          R.id.navigation_drawer_walker_dashboard);

      RelativeLayout notificationBadgeContainer = ViewBindings.findChildViewById(rootView,
          R.id.notification_badge_container);

      ImageView notificationsIcon = ViewBindings.findChildViewById(rootView,
          R.id.notifications_icon);

      // Reached only when every required lookup succeeded. Several adjacent constructor parameters
      // share a type, so a swapped argument would still compile. The order here must therefore
      // match the parameter list exactly.
      return new IncludeNavigationDrawerMenuItemsBinding((LinearLayout) rootView,
          becomeHeroButtonContainer, navigationDrawerAvailabilities,
          navigationDrawerAvailabilitiesLayout, navigationDrawerBecomeHero, navigationDrawerBlog,
          navigationDrawerBlogHost, navigationDrawerBlogHostLayout, navigationDrawerBlogLayout,
          navigationDrawerEditProfile, navigationDrawerEditProfileLayout, navigationDrawerHelpCenter,
          navigationDrawerHelpCenterLayout, navigationDrawerHowItWorks,
          navigationDrawerHowItWorksLayout, navigationDrawerModesToggle,
          navigationDrawerMyDhPaymentMethods, navigationDrawerMyPets, navigationDrawerMyPetsLayout,
          navigationDrawerMyProfile, navigationDrawerNotifications, navigationDrawerNotificationsBadge,
          navigationDrawerNotificationsLayout, navigationDrawerSchool, navigationDrawerSchoolLayout,
          navigationDrawerSettings, navigationDrawerSettingsLayout, navigationDrawerVeterinaryCenter,
          navigationDrawerViewProfile, navigationDrawerViewProfileLayout,
          navigationDrawerWalkerDashboard, notificationBadgeContainer, notificationsIcon);
    }
    // getResourceName turns the int id into a readable package:type/entry string such as
    // br.com.quarira.astro:id/navigation_drawer_blog. It throws Resources.NotFoundException if
    // these resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
