/*
 * Binds the views of a review-success screen onto a fragment's fields and wires one button to the
 * fragment's shareInvite method. The constructor looks up each view by id inside the given source
 * view and fails when a required one is missing. It keeps the button so that unbind can later
 * detach the listener it set. unbind clears the fragment's view fields and may run only once; a
 * second call throws IllegalStateException.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReservationReviewSuccessFragment_ViewBinding implements Unbinder {
  private ReservationReviewSuccessFragment target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View view2131364639;

  public ReservationReviewSuccessFragment_ViewBinding(final ReservationReviewSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtReviewHost = Utils.findRequiredViewAsType(source, R.id.reservation_review_host_review_textview, "field 'mTxtReviewHost'", TextView.class);
    target.mTxtReviewQuarira = Utils.findRequiredViewAsType(source, R.id.reservation_review_quarira_review_textview, "field 'mTxtReviewQuarira'", TextView.class);
    target.mTxtReviewText = Utils.findRequiredViewAsType(source, R.id.reservation_review_text_review_textview, "field 'mTxtReviewText'", TextView.class);
    target.mViewReviewText = Utils.findRequiredView(source, R.id.reservation_review_text_layout, "field 'mViewReviewText'");
    view = Utils.findRequiredView(source, R.id.share_invite_button, "method 'shareInvite'");
    view2131364639 = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one has been
    // handled, so shareInvite is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareInvite();
      }
    });
  }

  @Override
  public void unbind() {
    ReservationReviewSuccessFragment target = this.target;
    // Clearing target before the fields makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtReviewHost = null;
    target.mTxtReviewQuarira = null;
    target.mTxtReviewText = null;
    target.mViewReviewText = null;

    view2131364639.setOnClickListener(null);
    view2131364639 = null;
  }
}
