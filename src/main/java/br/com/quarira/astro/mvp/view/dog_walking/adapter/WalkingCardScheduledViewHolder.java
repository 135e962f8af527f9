/*
 * Card for a scheduled walk that differs from the base card only in its blue background and
 * scheduled title. Its details and change buttons behave as in the base class.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.ViewGroup;

import br.com.quarira.astro.R;

public class WalkingCardScheduledViewHolder extends WalkingCardViewHolder {

  public WalkingCardScheduledViewHolder(ViewGroup parent, Listener listener) {
    super(parent, listener);
  }

  @Override
  protected int getBackgroundResourceId() {
    return R.drawable.card_background_blue;
  }

  @Override
  protected int getCardTitle() {
    return R.string.walking_banner_title_scheduled;
  }

}
