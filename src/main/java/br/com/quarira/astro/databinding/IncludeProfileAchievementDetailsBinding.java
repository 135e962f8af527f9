/*
 * Inflates the profile achievement details layout and binds two TextViews and an ImageView under a
 * ScrollView root. Both inflate overloads pass the inflated root to bind. bind looks up the
 * description, icon and name ids in that order and constructs the binding only when all three are
 * found. The first missing id is turned into its resource name and thrown in a
 * NullPointerException. The public final fields and getRoot then give typed access.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeProfileAchievementDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView profileAchievementDescriptionTextview;

  @NonNull
  public final ImageView profileAchievementIconImageview;

  @NonNull
  public final TextView profileAchievementNameTextview;

  private IncludeProfileAchievementDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView profileAchievementDescriptionTextview,
      @NonNull ImageView profileAchievementIconImageview,
      @NonNull TextView profileAchievementNameTextview) {
    this.rootView = rootView;
    this.profileAchievementDescriptionTextview = profileAchievementDescriptionTextview;
    this.profileAchievementIconImageview = profileAchievementIconImageview;
    this.profileAchievementNameTextview = profileAchievementNameTextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the inflated ScrollView rather than the parent;
    // attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_profile_achievement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileAchievementDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The description is checked before the icon and the name, so this order decides what a
      // failure reports. For example, with the icon and name both missing, the description
      // succeeds, the icon fails first, and the message names profile_achievement_icon_imageview.
      id = R.id.profile_achievement_description_textview;
      TextView profileAchievementDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileAchievementDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.profile_achievement_icon_imageview;
      ImageView profileAchievementIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (profileAchievementIconImageview == null) {
        break missingId;
      }

      id = R.id.profile_achievement_name_textview;
      TextView profileAchievementNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileAchievementNameTextview == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; another root type throws ClassCastException after all
      // three lookups have succeeded.
      return new IncludeProfileAchievementDetailsBinding((ScrollView) rootView,
          profileAchievementDescriptionTextview, profileAchievementIconImageview,
          profileAchievementNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
