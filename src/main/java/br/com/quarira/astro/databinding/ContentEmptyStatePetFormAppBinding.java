/*
 * Binds the pet form empty state layout: a ConstraintLayout root holding a description text, a
 * title text and an icon image. The inflate overloads create the layout, optionally add it to
 * parent, and pass the root to bind. bind finds the three views in the order description, title,
 * icon, and throws naming the first one absent.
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

public final class ContentEmptyStatePetFormAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the empty_state_description_text id, and checked before the title text.
   */
  @NonNull
  public final AppCompatTextView emptyStateDescriptionText;

  @NonNull
  public final AppCompatTextView emptyStateTitleText;

  /**
   * Found by icon_image_view, the last lookup in bind.
   */
  @NonNull
  public final ImageView iconImageView;

  private ContentEmptyStatePetFormAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyStateDescriptionText,
      @NonNull AppCompatTextView emptyStateTitleText, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.emptyStateDescriptionText = emptyStateDescriptionText;
    this.emptyStateTitleText = emptyStateTitleText;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyStatePetFormAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyStatePetFormAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. When it is given, it only shapes the layout params, because
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.content_empty_state_pet_form_app, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyStatePetFormAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order matters for errors. With the title and icon both missing, the exception names
      // empty_state_title_text, because the description was found and the title is checked next.
      id = R.id.empty_state_description_text;
      AppCompatTextView emptyStateDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescriptionText == null) {
        break missingId;
      }

      id = R.id.empty_state_title_text;
      AppCompatTextView emptyStateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleText == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, after
      // all three lookups have succeeded.
      return new ContentEmptyStatePetFormAppBinding((ConstraintLayout) rootView,
          emptyStateDescriptionText, emptyStateTitleText, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
