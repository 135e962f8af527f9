/*
 * Binds the highlight item, a ConstraintLayout root holding an AppCompat image view and text view.
 * inflate builds the tree and calls bind. bind finds the image first, then the text, and either
 * returns a binding holding both or throws naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemHostHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageviewHighlight;

  @NonNull
  public final AppCompatTextView textviewHighlight;

  private ItemHostHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageviewHighlight,
      @NonNull AppCompatTextView textviewHighlight) {
    this.rootView = rootView;
    this.imageviewHighlight = imageviewHighlight;
    this.textviewHighlight = textviewHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_host_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The result is cast to AppCompatImageView by the assignment, so a view of a different class
      // under this id throws ClassCastException.
      AppCompatImageView imageviewHighlight = ViewBindings.findChildViewById(rootView, R.id.imageview_highlight);
      if (imageviewHighlight == null) {
        id = R.id.imageview_highlight;
        break missingId;
      }

      AppCompatTextView textviewHighlight = ViewBindings.findChildViewById(rootView, R.id.textview_highlight);
      if (textviewHighlight == null) {
        id = R.id.textview_highlight;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the constructor stores the three views as
      // given.
      return new ItemHostHighlightBinding((ConstraintLayout) rootView, imageviewHighlight,
          textviewHighlight);
    }
    // If the image is missing, the text is never looked up, so only the image id appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
