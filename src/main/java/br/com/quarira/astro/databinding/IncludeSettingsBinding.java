/*
 * Binds the settings layout, a LinearLayout root with five text views for logout, notification
 * management, privacy policy, terms of service and version. Both inflate overloads finish in bind,
 * which looks each text view up by ID in that order. The first failed lookup skips construction
 * and throws a NullPointerException carrying the missing ID's resource name, so a constructed
 * binding always has every field set.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsLogoutTextview;

  @NonNull
  public final TextView settingsManageNotificationsTextview;

  @NonNull
  public final TextView settingsPrivacyPolicyTextview;

  @NonNull
  public final TextView settingsTermsOfServiceTextview;

  @NonNull
  public final TextView settingsVersionTextview;

  /**
   * Private and called only from bind after every lookup has succeeded, so each field is non-null.
   */
  private IncludeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsLogoutTextview,
      @NonNull TextView settingsManageNotificationsTextview,
      @NonNull TextView settingsPrivacyPolicyTextview,
      @NonNull TextView settingsTermsOfServiceTextview, @NonNull TextView settingsVersionTextview) {
    this.rootView = rootView;
    this.settingsLogoutTextview = settingsLogoutTextview;
    this.settingsManageNotificationsTextview = settingsManageNotificationsTextview;
    this.settingsPrivacyPolicyTextview = settingsPrivacyPolicyTextview;
    this.settingsTermsOfServiceTextview = settingsTermsOfServiceTextview;
    this.settingsVersionTextview = settingsVersionTextview;
  }

  /**
   * Returns the root as a LinearLayout, the type that bind casts the layout's top view to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so root is the layout's own top view; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.include_settings, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can report which lookup failed.
    int id;
    missingId: {
      // Each lookup is followed by a null check that breaks out of the block; every field is typed
      // TextView, so a different widget under one of these IDs throws ClassCastException.
      id = R.id.settings_logout_textview;
      TextView settingsLogoutTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogoutTextview == null) {
        break missingId;
      }

      id = R.id.settings_manage_notifications_textview;
      TextView settingsManageNotificationsTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsManageNotificationsTextview == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy_textview;
      TextView settingsPrivacyPolicyTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicyTextview == null) {
        break missingId;
      }

      id = R.id.settings_terms_of_service_textview;
      TextView settingsTermsOfServiceTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsOfServiceTextview == null) {
        break missingId;
      }

      // Last lookup: the version text is reported as missing only when all four earlier views were
      // found.
      id = R.id.settings_version_textview;
      TextView settingsVersionTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersionTextview == null) {
        break missingId;
      }

      return new IncludeSettingsBinding((LinearLayout) rootView, settingsLogoutTextview,
          settingsManageNotificationsTextview, settingsPrivacyPolicyTextview,
          settingsTermsOfServiceTextview, settingsVersionTextview);
    }
    // Runs only after a break; getResourceName expands the numeric ID into its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
