/*
 * Card for a walk awaiting confirmation; only the title differs, so it keeps the base gray
 * background, buttons and listeners.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.ViewGroup;

import br.com.quarira.astro.R;

public class WalkingCardPendingConfirmationViewHolder extends WalkingCardViewHolder {

  public WalkingCardPendingConfirmationViewHolder(ViewGroup parent, Listener listener) {
    super(parent, listener);
  }


  @Override
  protected int getCardTitle() {
    return R.string.walking_banner_title_pending_confirmation;
  }



}
