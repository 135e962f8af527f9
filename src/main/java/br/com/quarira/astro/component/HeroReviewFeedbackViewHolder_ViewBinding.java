/*
 * Finds the toggle button in a feedback row, stores it in the holder, and sends its clicks to
 * onClickToggleButton through a debouncing listener. unbind clears the field and the listener, and
 * throws if it is called twice.
 */
package br.com.quarira.astro.component;

import android.view.View;
import android.widget.ToggleButton;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HeroReviewFeedbackViewHolder_ViewBinding implements Unbinder {
  private HeroReviewFeedbackViewHolder target;

  /**
   * Held so unbind can detach the click listener later.
   */
  private View feedbackToggleView;

  public HeroReviewFeedbackViewHolder_ViewBinding(final HeroReviewFeedbackViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.feedback_toggle_button, "field 'mFeedbackToggle' and method 'onClickToggleButton'");
    target.mFeedbackToggle = Utils.castView(view, R.id.feedback_toggle_button, "field 'mFeedbackToggle'", ToggleButton.class);
    feedbackToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToggleButton();
      }
    });
  }

  @Override
  public void unbind() {
    HeroReviewFeedbackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedbackToggle = null;

    // Removing the listener stops clicks from reaching a holder whose fields have been cleared.
    feedbackToggleView.setOnClickListener(null);
    feedbackToggleView = null;
  }
}
