/*
 * Wraps the feedback item layout, a FrameLayout root holding one ToggleButton, and gives callers
 * typed access to that button. Both inflate overloads end in bind, which finds the button and
 * throws at once if it is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemHeroReviewFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToggleButton feedbackToggleButton;

  private ItemHeroReviewFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull ToggleButton feedbackToggleButton) {
    this.rootView = rootView;
    this.feedbackToggleButton = feedbackToggleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build layout params from parent without
    // adding the view. Adding happens below only on request, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_hero_review_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroReviewFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ToggleButton feedbackToggleButton = ViewBindings.findChildViewById(rootView, R.id.feedback_toggle_button);
      if (feedbackToggleButton == null) {
        id = R.id.feedback_toggle_button;
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; binding a view of any other type throws
      // ClassCastException.
      return new ItemHeroReviewFeedbackBinding((FrameLayout) rootView, feedbackToggleButton);
    }
    // getResourceName turns the numeric id into its resource name for the message, and itself
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
