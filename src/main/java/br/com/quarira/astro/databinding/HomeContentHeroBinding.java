/*
 * Binds the home_content_hero layout to thirteen typed fields. The layout is a RelativeLayout root
 * holding an image, titles, a rating bar, a rating count and two buttons. inflate builds the tree
 * from the layout resource and hands the root to bind, which may also be called directly on a root
 * inflated elsewhere. bind resolves twelve descendants by id in alphabetical field order and
 * reuses the root as contentBackground. The binding therefore carries every view or none, because
 * the first missing id ends construction with a NullPointerException naming it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeContentHeroBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as contentBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accessoryInfoContainer;

  @NonNull
  public final TextView contentAccessorySubtitle;

  @NonNull
  public final TextView contentAccessoryTitle;

  /**
   * This is not a child view: bind assigns the root itself here, so changes made through this
   * field act on the root.
   */
  @NonNull
  public final RelativeLayout contentBackground;

  @NonNull
  public final CircleImageView contentImage;

  @NonNull
  public final Button contentPrimaryButton;

  @NonNull
  public final TextView contentRatingCount;

  @NonNull
  public final Button contentSecondaryButton;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final RelativeLayout heroInfo;

  /**
   * findChildViewById returns whatever view holds hero_rating_bar, and the assignment in bind
   * casts it. A view of another class under that id fails with a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final ScaleRatingBar heroRatingBar;

  @NonNull
  public final LinearLayout mainInfoContainer;

  private HomeContentHeroBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accessoryInfoContainer, @NonNull TextView contentAccessorySubtitle,
      @NonNull TextView contentAccessoryTitle, @NonNull RelativeLayout contentBackground,
      @NonNull CircleImageView contentImage, @NonNull Button contentPrimaryButton,
      @NonNull TextView contentRatingCount, @NonNull Button contentSecondaryButton,
      @NonNull TextView contentSubtitle, @NonNull TextView contentTitle,
      @NonNull RelativeLayout heroInfo, @NonNull ScaleRatingBar heroRatingBar,
      @NonNull LinearLayout mainInfoContainer) {
    this.rootView = rootView;
    this.accessoryInfoContainer = accessoryInfoContainer;
    this.contentAccessorySubtitle = contentAccessorySubtitle;
    this.contentAccessoryTitle = contentAccessoryTitle;
    this.contentBackground = contentBackground;
    this.contentImage = contentImage;
    this.contentPrimaryButton = contentPrimaryButton;
    this.contentRatingCount = contentRatingCount;
    this.contentSecondaryButton = contentSecondaryButton;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
    this.heroInfo = heroInfo;
    this.heroRatingBar = heroRatingBar;
    this.mainInfoContainer = mainInfoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the binding's root is the layout root itself, not the
    // parent; attaching happens explicitly below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.home_content_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentHeroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The twelve lookups run top to bottom and each one overwrites id first. If
    // accessory_info_container exists but content_accessory_subtitle does not, the break leaves id
    // at content_accessory_subtitle, and no later view is checked.
    missingId: {
      id = R.id.accessory_info_container;
      LinearLayout accessoryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessoryInfoContainer == null) {
        break missingId;
      }

      id = R.id.content_accessory_subtitle;
      TextView contentAccessorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentAccessorySubtitle == null) {
        break missingId;
      }

      id = R.id.content_accessory_title;
      TextView contentAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentAccessoryTitle == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so this field cannot produce the
      // missing-view error. The cast throws first if the root is not a RelativeLayout.
      RelativeLayout contentBackground = (RelativeLayout) rootView;

      id = R.id.content_image;
      CircleImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_primary_button;
      Button contentPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (contentPrimaryButton == null) {
        break missingId;
      }

      id = R.id.content_rating_count;
      TextView contentRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (contentRatingCount == null) {
        break missingId;
      }

      id = R.id.content_secondary_button;
      Button contentSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (contentSecondaryButton == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      TextView contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.hero_info;
      RelativeLayout heroInfo = ViewBindings.findChildViewById(rootView, id);
      if (heroInfo == null) {
        break missingId;
      }

      id = R.id.hero_rating_bar;
      ScaleRatingBar heroRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (heroRatingBar == null) {
        break missingId;
      }

      id = R.id.main_info_container;
      LinearLayout mainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every argument passed to the
      // constructor is non-null.
      return new HomeContentHeroBinding((RelativeLayout) rootView, accessoryInfoContainer,
          contentAccessorySubtitle, contentAccessoryTitle, contentBackground, contentImage,
          contentPrimaryButton, contentRatingCount, contentSecondaryButton, contentSubtitle,
          contentTitle, heroInfo, heroRatingBar, mainInfoContainer);
    }
    // getResourceName converts the id left by the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
