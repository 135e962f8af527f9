/*
 * Lists the states a walk can be in, each paired with a banner title string resource and a
 * background drawable resource, read through the two getters.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import br.com.quarira.astro.R;

public enum WalkingState {
    SCHEDULED_WALKING(R.string.walking_banner_title_scheduled, R.drawable.card_background_blue),
    STARTED_WALKING(R.string.walking_banner_title_on_going, R.drawable.card_background_yellow),
    FINISHED_WALKING(R.string.walking_banner_title_completed, R.drawable.card_background_green),
    /**
     * Shares its title and gray background with SEARCHING_WALKING, so both show the same banner.
     */
    CANCELED_WALKING(R.string.walking_banner_title_searching, R.drawable.card_background_gray),
    SEARCHING_WALKING(R.string.walking_banner_title_searching, R.drawable.card_background_gray),
    PENDING_WALK_CONFIRMATION_WALKING(R.string.walking_banner_title_pending_confirmation,
            R.drawable.card_background_gray);

    /**
     * Android resource ids, fixed for each constant when it is created.
     */
    private int titleResourceId;
    private int backgroundResourceId;

    WalkingState(int titleResourceId, int backgroundResourceId) {
        this.titleResourceId = titleResourceId;
        this.backgroundResourceId = backgroundResourceId;
    }

    public int getTitleResourceId() {
        return titleResourceId;
    }

    public int getBackgroundResourceId() {
        return backgroundResourceId;
    }
}
