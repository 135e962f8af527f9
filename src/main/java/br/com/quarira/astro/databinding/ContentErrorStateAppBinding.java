/*
 * Wraps the inflated content_error_state_app layout and holds typed references to its description
 * text, title text and icon, so callers need no findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods or passes an existing view to bind. Both routes
 * end in bind, which looks up each required child by id and either returns a filled binding or
 * throws, naming the first id it could not find. The fields are set once in the constructor, so a
 * binding always refers to the view tree it was built from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ContentErrorStateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorStateDescriptionText;

  @NonNull
  public final AppCompatTextView errorStateTitleText;

  @NonNull
  public final ImageView iconImageView;

  private ContentErrorStateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorStateDescriptionText,
      @NonNull AppCompatTextView errorStateTitleText, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.errorStateDescriptionText = errorStateDescriptionText;
    this.errorStateTitleText = errorStateTitleText;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentErrorStateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentErrorStateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root, which
    // bind needs to cast. Passing parent still lets the inflater build layout params from it. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_error_state_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentErrorStateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.error_state_description_text;
      AppCompatTextView errorStateDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (errorStateDescriptionText == null) {
        break missingId;
      }

      id = R.id.error_state_title_text;
      AppCompatTextView errorStateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTitleText == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ContentErrorStateAppBinding((ConstraintLayout) rootView,
          errorStateDescriptionText, errorStateTitleText, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
