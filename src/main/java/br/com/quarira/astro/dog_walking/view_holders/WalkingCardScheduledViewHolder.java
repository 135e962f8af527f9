/*
 * Walking card for a scheduled walk. It only swaps in the scheduled title and the blue background,
 * and leaves all other setup to WalkingCardViewHolder.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.view.ViewGroup;

import br.com.quarira.astro.R;

public class WalkingCardScheduledViewHolder extends WalkingCardViewHolder {

    public WalkingCardScheduledViewHolder(ViewGroup parent, Listener listener) {
        super(parent, listener);
    }

    @Override
    protected int getCardTitle() {
        return R.string.walking_banner_title_scheduled;
    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.card_background_blue;
    }
}
