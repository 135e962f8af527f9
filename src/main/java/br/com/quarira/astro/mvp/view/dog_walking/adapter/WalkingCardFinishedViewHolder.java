/*
 * Card for a completed walk, with a green background and the completed title. Its edit button is
 * turned into a review request that opens the review screen when the walk has no hero review yet,
 * and it is hidden when one exists.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.feature.dogwalking.review.ui.HeroReviewActivity;

public class WalkingCardFinishedViewHolder extends WalkingCardViewHolder {

  public WalkingCardFinishedViewHolder(ViewGroup parent, Listener listener) {
    super(parent, listener);
  }

  @Override
  protected void setupWalkingDetails() {
    // Runs first so the base class has set the edit button's text and listener; editButtonToReview
    // then overwrites that button or hides it.
    super.setupWalkingDetails();
    editButtonToReview();
  }


  private void editButtonToReview() {
    if(mWalking.heroReviewId == null){
      setAskReview();
    }else{
      hideAskReview();
    }
  }

  private void hideAskReview() {
    mWalkingEditActionButton.setVisibility(View.GONE);
  }

  private void setAskReview(){
    mWalkingEditActionButton.setText(R.string.walking_list_review_walk);
    mWalkingEditActionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(mListener == null) return;
        // Passes only the walk id, and the review screen is started straight from this holder's
        // context rather than through the Listener.
        mContext.startActivity(HeroReviewActivity.Companion.newIntent(mContext, mWalking.id));
      }
    });
  }

  @Override
  protected int getBackgroundResourceId() {
    return R.drawable.card_background_green;
  }

  @Override
  protected int getCardTitle() {
    return R.string.walking_banner_title_completed;
  }

}
