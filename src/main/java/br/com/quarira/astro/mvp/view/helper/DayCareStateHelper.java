/*
 * Maps day-care status strings to a State holding a label string and a card background drawable.
 * Lookups are case-insensitive, and a null or unrecognised status resolves to PENDING, so each
 * lookup method returns a value for any input.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.content.Context;

import br.com.quarira.astro.R;

public class DayCareStateHelper {

	public enum State {

		PENDING("pending", R.string.chat_day_care_title_state_pending, R.drawable.card_background_blue),
		CONFIRMED("confirmed", R.string.chat_day_care_title_state_confirmed, R.drawable.card_background_green),
		STARTED("started", R.string.chat_day_care_title_state_started, R.drawable.card_background_yellow),
		FINISHED("finished", R.string.chat_day_care_title_state_finished, R.drawable.card_background_green),
		REFUSED("refused", R.string.chat_day_care_title_state_refused, R.drawable.card_background_red),
		CANCELED("canceled", R.string.chat_day_care_title_state_canceled, R.drawable.card_background_gray),
		EXPIRED("expired", R.string.chat_day_care_title_state_expired, R.drawable.card_background_gray);

		public String status;
		public int cardBackgroundResourceId;
		private int stateLabelResourceId;

		/**
		 * The constructor takes the label before the background, while the fields are declared in
		 * the other order.
		 */
		State(String status, int stateLabelResourceId, int cardBackgroundResourceId) {
			this.status = status;
			this.stateLabelResourceId = stateLabelResourceId;
			this.cardBackgroundResourceId = cardBackgroundResourceId;
		}

		/**
		 * The host and client getters both return the same label resource, so host and client see
		 * the same text for a state.
		 */
		public int getHostStateLabelResourceId() {
			return stateLabelResourceId;
		}

		public int getClientStateLabelResourceId() {
			return stateLabelResourceId;
		}
	}

	public static String getTextForHostStatus(Context context, String status) {
		return returnStringFromResourceIdOrStateAsLowerCase(context, status,
				getState(status).getHostStateLabelResourceId());
	}

	public static String getTextForClientStatus(Context context, String status) {
		return returnStringFromResourceIdOrStateAsLowerCase(context, status,
				getState(status).getClientStateLabelResourceId());
	}

	private static String returnStringFromResourceIdOrStateAsLowerCase(Context context, String defaultStatus,
			int resourceId) {
		if (resourceId != 0) {
			return context.getResources().getString(resourceId);
		} else {
			return defaultStatus != null ? defaultStatus.toLowerCase() : "";
		}
	}

	public static int getBackgroundResourceId(String status) {
		return getState(status).cardBackgroundResourceId;
	}

	/**
	 * The status is upper-cased to match the enum names. For example, "Confirmed" gives CONFIRMED,
	 * while "done" or null gives PENDING.
	 */
	public static State getState(String status) {
		State state;
		try {
			state = status != null ? State.valueOf(status.toUpperCase()) : null;
		} catch (IllegalArgumentException e) {
			// Unknown status falls back to PENDING
			state = null;
		}
		return state != null ? state : State.PENDING;
	}

}
