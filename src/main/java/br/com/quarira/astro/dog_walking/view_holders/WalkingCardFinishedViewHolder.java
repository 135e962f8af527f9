/*
 * Walking card for a completed walk: it uses a green background and the completed title, and hides
 * the edit button.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.R;

public class WalkingCardFinishedViewHolder extends WalkingCardViewHolder {

    public WalkingCardFinishedViewHolder(ViewGroup parent, WalkingCardViewHolder.Listener listener) {
        super(parent, listener);
    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.card_background_green;
    }

    @Override
    protected int getCardTitle() {
        return R.string.walking_banner_title_completed;
    }

    @Override
    protected void setupWalkingDetails() {
        // The base setup runs first, so the hiding and margin change below are applied after it.
        super.setupWalkingDetails();
        this.hideButton();
        this.adjustButtonMaring();
    }

    private void hideButton() {
        mWalkingEditActionButton.setVisibility(View.GONE);
    }

    /**
     * Sets the details button's left margin to 0; the cast assumes its layout params are margin
     * params.
     */
    private void adjustButtonMaring() {
        ((ViewGroup.MarginLayoutParams)mWalkingDetailsActionButton.getLayoutParams()).leftMargin = 0;
    }
}
