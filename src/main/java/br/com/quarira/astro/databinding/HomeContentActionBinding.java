/*
 * Wraps a home card layout with a RelativeLayout root that holds an image, a title and a subtitle,
 * an accessory title and subtitle inside their own LinearLayout, two buttons, and an inner
 * RelativeLayout container. inflate creates the view tree and passes the root to bind. bind
 * resolves nine children by id. The root itself is exposed as contentBackground, so that field and
 * getRoot() return the same object. A missing child stops binding with an exception that names it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeContentActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accessoryInfoContainer;

  @NonNull
  public final TextView contentAccessorySubtitle;

  @NonNull
  public final TextView contentAccessoryTitle;

  @NonNull
  public final RelativeLayout contentBackground;

  @NonNull
  public final CircleImageView contentImage;

  @NonNull
  public final Button contentPrimaryButton;

  @NonNull
  public final Button contentSecondaryButton;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final RelativeLayout mainContentContainer;

  /**
   * Called only from bind, after every lookup has returned non-null. Each public field therefore
   * holds a live view for the life of the binding.
   */
  private HomeContentActionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accessoryInfoContainer,
      @NonNull TextView contentAccessorySubtitle, @NonNull TextView contentAccessoryTitle,
      @NonNull RelativeLayout contentBackground, @NonNull CircleImageView contentImage,
      @NonNull Button contentPrimaryButton, @NonNull Button contentSecondaryButton,
      @NonNull TextView contentSubtitle, @NonNull TextView contentTitle,
      @NonNull RelativeLayout mainContentContainer) {
    this.rootView = rootView;
    this.accessoryInfoContainer = accessoryInfoContainer;
    this.contentAccessorySubtitle = contentAccessorySubtitle;
    this.contentAccessoryTitle = contentAccessoryTitle;
    this.contentBackground = contentBackground;
    this.contentImage = contentImage;
    this.contentPrimaryButton = contentPrimaryButton;
    this.contentSecondaryButton = contentSecondaryButton;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
    this.mainContentContainer = mainContentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only on request. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.home_content_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentActionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports the view that failed.
    // Lookups follow the alphabetical order of the field names.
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

      // The root is used as contentBackground instead of being looked up. This assignment leaves
      // id unchanged, so it cannot affect which id gets reported. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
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

      id = R.id.main_content_container;
      // The inner container must be found as a descendant. A lookup does not match the root
      // itself, so the root and this container are two distinct RelativeLayouts.
      RelativeLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      // Several arguments share the types TextView, Button or RelativeLayout, so their order must
      // match the constructor exactly. A swap would compile but bind the wrong views.
      return new HomeContentActionBinding((RelativeLayout) rootView, accessoryInfoContainer,
          contentAccessorySubtitle, contentAccessoryTitle, contentBackground, contentImage,
          contentPrimaryButton, contentSecondaryButton, contentSubtitle, contentTitle,
          mainContentContainer);
    }
    // Reached only when a lookup returned null. The message carries that id's resource name, for
    // example one ending in id/content_secondary_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
