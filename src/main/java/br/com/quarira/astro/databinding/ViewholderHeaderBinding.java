/*
 * Binds a small layout with a ConstraintLayout root, one ImageView and one TextView. inflate
 * creates the tree and bind resolves both children before the private constructor stores them;
 * bind throws if either is missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewholderHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeaderIcon;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Only bind constructs instances, so both fields are set from lookups that already succeeded.
   */
  private ViewholderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHeaderIcon, @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.imgHeaderIcon = imgHeaderIcon;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the LayoutParams; attaching, when requested, is done below with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the break carries the missing one to the message.
    // With both views absent, img_header_icon is reported.
    missingId: {
      id = R.id.img_header_icon;
      ImageView imgHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderIcon == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root throws ClassCastException here.
      return new ViewholderHeaderBinding((ConstraintLayout) rootView, imgHeaderIcon, txtHeaderTitle);
    }
    // Converts the failing id into a readable name, so the NullPointerException names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
