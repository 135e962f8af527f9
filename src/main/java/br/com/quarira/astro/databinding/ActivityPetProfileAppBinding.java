/*
 * Binds the pet profile layout, a ConstraintLayout root, to typed references for a circular image,
 * three AppCompatTextViews, a TabLayout, a ViewPager2 and a Toolbar. Inflation always goes through
 * bind, which looks up the seven IDs in a fixed order and throws a NullPointerException naming the
 * first one that is absent. When all seven are present, the private constructor stores them. Only
 * view references are kept; nothing here links the tab layout to the pager or fills in any text,
 * so that work belongs to whoever holds the binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.quarira.astro.R;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPetProfileAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so that library's image methods can be
   * called without casting.
   */
  @NonNull
  public final CircleImageView petProfileImage;

  @NonNull
  public final AppCompatTextView petProfileNameText;

  @NonNull
  public final AppCompatTextView petProfileSubtitleAgeText;

  @NonNull
  public final AppCompatTextView petProfileSubtitleSpeciesText;

  /**
   * The tab layout and the view pager are bound as separate, unrelated fields; a caller has to
   * connect them if the tabs should follow the pages.
   */
  @NonNull
  public final TabLayout petProfileTabLayout;

  @NonNull
  public final ViewPager2 petProfileViewPager;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPetProfileAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView petProfileImage, @NonNull AppCompatTextView petProfileNameText,
      @NonNull AppCompatTextView petProfileSubtitleAgeText,
      @NonNull AppCompatTextView petProfileSubtitleSpeciesText,
      @NonNull TabLayout petProfileTabLayout, @NonNull ViewPager2 petProfileViewPager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.petProfileImage = petProfileImage;
    this.petProfileNameText = petProfileNameText;
    this.petProfileSubtitleAgeText = petProfileSubtitleAgeText;
    this.petProfileSubtitleSpeciesText = petProfileSubtitleSpeciesText;
    this.petProfileTabLayout = petProfileTabLayout;
    this.petProfileViewPager = petProfileViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetProfileAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetProfileAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params; attachToRoot
    // is false, so the returned view is the layout's own root. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_pet_profile_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetProfileAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, then breaks on null. The id left behind is the one reported, so
    // for a root missing only pet_profile_view_pager, the six earlier lookups succeed and the
    // message names that one.
    missingId: {
      // findChildViewById skips the root itself, so each ID must appear on a descendant of
      // rootView.
      id = R.id.pet_profile_image;
      CircleImageView petProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (petProfileImage == null) {
        break missingId;
      }

      id = R.id.pet_profile_name_text;
      AppCompatTextView petProfileNameText = ViewBindings.findChildViewById(rootView, id);
      if (petProfileNameText == null) {
        break missingId;
      }

      id = R.id.pet_profile_subtitle_age_text;
      AppCompatTextView petProfileSubtitleAgeText = ViewBindings.findChildViewById(rootView, id);
      if (petProfileSubtitleAgeText == null) {
        break missingId;
      }

      id = R.id.pet_profile_subtitle_species_text;
      AppCompatTextView petProfileSubtitleSpeciesText = ViewBindings.findChildViewById(rootView, id);
      if (petProfileSubtitleSpeciesText == null) {
        break missingId;
      }

      id = R.id.pet_profile_tab_layout;
      TabLayout petProfileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (petProfileTabLayout == null) {
        break missingId;
      }

      id = R.id.pet_profile_view_pager;
      ViewPager2 petProfileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (petProfileViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The ConstraintLayout cast can still
      // throw ClassCastException for a root of another type.
      return new ActivityPetProfileAppBinding((ConstraintLayout) rootView, petProfileImage,
          petProfileNameText, petProfileSubtitleAgeText, petProfileSubtitleSpeciesText,
          petProfileTabLayout, petProfileViewPager, toolbar);
    }
    // Resolving id to its resource name lets the exception name the missing view. Throwing here
    // means no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
