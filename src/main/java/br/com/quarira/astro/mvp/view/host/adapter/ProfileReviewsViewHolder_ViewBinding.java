/*
 * Assigns each of ProfileReviewsViewHolder's seven bound view fields from a row view by id, and
 * clears them again in unbind. No listeners are attached, so unbinding only nulls references.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileReviewsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state records whether the bindings were
   * already cleared.
   */
  private ProfileReviewsViewHolder target;

  /**
   * Must run on the UI thread. Each lookup fails when its id is missing or the view has the wrong
   * type, so the row layout must provide all seven views.
   */
  @UiThread
  public ProfileReviewsViewHolder_ViewBinding(ProfileReviewsViewHolder target, View source) {
    this.target = target;

    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.profile_review_user_avatar_imageview, "field 'mImgUserPhoto'", ImageView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.profile_review_rating_ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.profile_review_user_name_textview, "field 'mTxtUserName'", TextView.class);
    target.mTxtReservationPeriod = Utils.findRequiredViewAsType(source, R.id.profile_review_reservation_period_textview, "field 'mTxtReservationPeriod'", TextView.class);
    target.mTxtReview = Utils.findRequiredViewAsType(source, R.id.profile_review_content_textview, "field 'mTxtReview'", TextView.class);
    target.verifiedContainer = Utils.findRequiredView(source, R.id.list_review_verified_container, "field 'verifiedContainer'");
    target.relationshipTextView = Utils.findRequiredViewAsType(source, R.id.profile_review_txt_relationship, "field 'relationshipTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy allows the fields to be cleared after the target field is nulled, and a
    // second unbind fails at the null check.
    ProfileReviewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserPhoto = null;
    target.mRatingBar = null;
    target.mTxtUserName = null;
    target.mTxtReservationPeriod = null;
    target.mTxtReview = null;
    target.verifiedContainer = null;
    target.relationshipTextView = null;
  }
}
