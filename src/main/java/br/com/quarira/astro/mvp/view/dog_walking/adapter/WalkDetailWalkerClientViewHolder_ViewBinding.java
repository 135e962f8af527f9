/*
 * Wires WalkDetailWalkerClientViewHolder to its inflated layout. The constructor stores eleven
 * views in the holder's fields and attaches click listeners to three views: the review button, the
 * chat button and the walker info container, which call goToReview, onChatClick and
 * onProfileImageClick. unbind clears every field and detaches the three listeners, and it can run
 * only once per binding.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.willy.ratingbar.BaseRatingBar;

public class WalkDetailWalkerClientViewHolder_ViewBinding implements Unbinder {
  private WalkDetailWalkerClientViewHolder target;

  /**
   * References to the three clickable views, kept only so unbind can remove their listeners.
   */
  private View btnReviewView;
  private View chatButtonView;
  private View walkerInfoContainerView;

  public WalkDetailWalkerClientViewHolder_ViewBinding(
      final WalkDetailWalkerClientViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent from the layout or the
    // view has another class.
    target.mWalkerImageView = Utils.findRequiredViewAsType(source, R.id.walker_image_view, "field 'mWalkerImageView'", ImageView.class);
    target.mWalkerNameTxt = Utils.findRequiredViewAsType(source, R.id.walker_name_txt, "field 'mWalkerNameTxt'", TextView.class);
    target.mRatingComponent = Utils.findRequiredViewAsType(source, R.id.rating_component, "field 'mRatingComponent'", RelativeLayout.class);
    target.mWalkerProfileRating = Utils.findRequiredViewAsType(source, R.id.walker_profile_rating, "field 'mWalkerProfileRating'", TextView.class);
    target.mButtonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'mButtonsContainer'", LinearLayout.class);
    View view;
    // btn_review is both a field and a click target, so it is looked up once as a plain View, cast
    // to Button for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_review, "field 'mBtnReview' and method 'goToReview'");
    target.mBtnReview = Utils.castView(view, R.id.btn_review, "field 'mBtnReview'", Button.class);
    btnReviewView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the first one, so a quick double tap opens the review screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToReview();
      }
    });
    target.mHeroReviewRatingBar = Utils.findRequiredViewAsType(source, R.id.hero_review_rating_bar_indicator, "field 'mHeroReviewRatingBar'", BaseRatingBar.class);
    target.mRatingStatusText = Utils.findRequiredViewAsType(source, R.id.rating_status_text, "field 'mRatingStatusText'", TextView.class);
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.message_txt, "field 'mMessageText'", TextView.class);
    target.mMessageContainer = Utils.findRequiredViewAsType(source, R.id.message_container, "field 'mMessageContainer'", LinearLayout.class);
    target.mHeroReviewInfoContainer = Utils.findRequiredViewAsType(source, R.id.hero_review_info_container, "field 'mHeroReviewInfoContainer'", LinearLayout.class);
    // The chat button and walker info container are not holder fields; only their listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onChatClick'");
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.walker_info_container, "method 'onProfileImageClick'");
    walkerInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalkDetailWalkerClientViewHolder target = this.target;
    // Clearing target before anything else makes a repeated unbind throw instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkerImageView = null;
    target.mWalkerNameTxt = null;
    target.mRatingComponent = null;
    target.mWalkerProfileRating = null;
    target.mButtonsContainer = null;
    target.mBtnReview = null;
    target.mHeroReviewRatingBar = null;
    target.mRatingStatusText = null;
    target.mMessageText = null;
    target.mMessageContainer = null;
    target.mHeroReviewInfoContainer = null;

    // Removing the listeners lets the views drop the anonymous classes, which keep the holder as
    // target.
    btnReviewView.setOnClickListener(null);
    btnReviewView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
    walkerInfoContainerView.setOnClickListener(null);
    walkerInfoContainerView = null;
  }
}
