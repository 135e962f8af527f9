/*
 * Binds a RelativeLayout-rooted panel with a round user image and title and description labels.
 * bind looks up the three child views by id in order and throws a NullPointerException naming the
 * first absent one. The container field is never looked up: bind fills it with the root itself, so
 * it and getRoot return the same object. The inflate overloads only create and optionally attach
 * the root before delegating to bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeHotOrNotNoPetsFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView hotOrNotImgUser;

  @NonNull
  public final TextView hotOrNotLblNoPetsFoundDescription;

  @NonNull
  public final TextView hotOrNotLblNoPetsFoundTitle;

  /**
   * Same object as rootView, so changes to its visibility or layout affect the whole bound tree.
   */
  @NonNull
  public final RelativeLayout hotOrNotNoPetsFoundContainer;

  private IncludeHotOrNotNoPetsFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView hotOrNotImgUser,
      @NonNull TextView hotOrNotLblNoPetsFoundDescription,
      @NonNull TextView hotOrNotLblNoPetsFoundTitle,
      @NonNull RelativeLayout hotOrNotNoPetsFoundContainer) {
    this.rootView = rootView;
    this.hotOrNotImgUser = hotOrNotImgUser;
    this.hotOrNotLblNoPetsFoundDescription = hotOrNotLblNoPetsFoundDescription;
    this.hotOrNotLblNoPetsFoundTitle = hotOrNotLblNoPetsFoundTitle;
    this.hotOrNotNoPetsFoundContainer = hotOrNotNoPetsFoundContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHotOrNotNoPetsFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters wait until the view is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHotOrNotNoPetsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees the returned view is this layout's root.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_hot_or_not_no_pets_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHotOrNotNoPetsFoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.hot_or_not_img_user;
      // The result is assigned to a CircleImageView, so a view with this id of another type throws
      // ClassCastException here instead of the missing-view error.
      CircleImageView hotOrNotImgUser = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotImgUser == null) {
        break missingId;
      }

      id = R.id.hot_or_not_lbl_no_pets_found_description;
      TextView hotOrNotLblNoPetsFoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotLblNoPetsFoundDescription == null) {
        break missingId;
      }

      // With the image and description present but the title absent, this id is the one named in
      // the message.
      id = R.id.hot_or_not_lbl_no_pets_found_title;
      TextView hotOrNotLblNoPetsFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotLblNoPetsFoundTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as hotOrNotNoPetsFoundContainer, which
      // is why the container needs no lookup of its own.
      return new IncludeHotOrNotNoPetsFoundBinding((RelativeLayout) rootView, hotOrNotImgUser,
          hotOrNotLblNoPetsFoundDescription, hotOrNotLblNoPetsFoundTitle,
          (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
