/*
 * Wraps the review-feedback section layout, whose LinearLayout root holds a RecyclerView and a
 * title TextView. inflate builds the view tree and passes it to bind. bind finds both children by
 * id and returns the binding, or throws naming the first id it cannot find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class HeroReviewFeedbackComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView heroReviewFeedbackRecyclerView;

  @NonNull
  public final TextView heroReviewFeedbackTitle;

  private HeroReviewFeedbackComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView heroReviewFeedbackRecyclerView,
      @NonNull TextView heroReviewFeedbackTitle) {
    this.rootView = rootView;
    this.heroReviewFeedbackRecyclerView = heroReviewFeedbackRecyclerView;
    this.heroReviewFeedbackTitle = heroReviewFeedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroReviewFeedbackComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroReviewFeedbackComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned root is the new layout rather than
    // parent. It is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hero_review_feedback_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroReviewFeedbackComponentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the last lookup tried, so a break from this block reports exactly the
    // view that was absent.
    missingId: {
      id = R.id.hero_review_feedback_recycler_view;
      RecyclerView heroReviewFeedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewFeedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.hero_review_feedback_title;
      TextView heroReviewFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewFeedbackTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new HeroReviewFeedbackComponentBinding((LinearLayout) rootView,
          heroReviewFeedbackRecyclerView, heroReviewFeedbackTitle);
    }
    // Builds the message from the resource name of the missing id, so the error names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
