/*
 * Maps the three cancellation policies to their API keys and to string resources for a label and a
 * description. Both lookups by key scan the constants in declaration order. For an unknown key,
 * the label lookup logs to Firebase and falls back to the rigid label, while the description
 * lookup simply returns null.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;

import java.io.Serializable;

	public enum CancellationPolicy implements Serializable {

		FLEXIBLE("flexible", R.string.flexible, R.string.Cancellation_Policy_Flexible),
		MODERATED("moderate", R.string.moderated, R.string.Cancellation_Policy_Moderate),
		RIGID("strict", R.string.rigid, R.string.Cancellation_Policy_Rigid);

		int labelResourceId;
		int descStringResourceId;
		String apiKey;

		CancellationPolicy(String apiKey, int labelStringResourceId, int descStringResourceId) {
			this.labelResourceId = labelStringResourceId;
			this.descStringResourceId = descStringResourceId;
			this.apiKey = apiKey;
		}

		public String getLabel(Context context) {
			return context.getResources().getString(labelResourceId);
		}

		public String getDescription(Context context) {
			return context.getResources().getString(descStringResourceId);
		}

		public String getApiKey() {
			return apiKey;
		}

		/**
		 * The key must equal an apiKey exactly, with case counting. A null key matches nothing and
		 * takes the fallback path: "moderate" returns MODERATED's label, while "Moderate" logs and
		 * returns RIGID's label.
		 */
		public static String getLabelStringByKey(Context context, String key) {

			CancellationPolicy[] values = values();

			for (CancellationPolicy value : values) {
				if (value.getApiKey().equals(key)) {
					return value.getLabel(context);
				}
			}

			String errorMessage = "Cancellation policy unknown value: " + key;

			sendFirebaseMonitoring(errorMessage);

			// Index 2 depends on declaration order, so reordering the constants changes which
			// policy serves as the fallback.
			CancellationPolicy fallback = values[2]; // rigid
			return fallback.getLabel(context);
		}

		/**
		 * Unlike getLabelStringByKey, an unmatched or null key returns null here with no logging,
		 * so callers must handle null.
		 */
		public static String getDescriptionStringByKey(Context context, String key) {

			for (CancellationPolicy value : values()) {
				if (value.getApiKey().equals(key)) {
					return value.getDescription(context);
				}
			}

			return null;
		}

		/**
		 * Writes the message to the log and then reports a new Throwable, whose stack trace points
		 * into this method rather than at the caller.
		 */
		private static void sendFirebaseMonitoring(String errorMessage) {
            FirebaseExtKt.setFirebaseLog(errorMessage);
            FirebaseExtKt.logCrashlyticsException(new Throwable());
		}
	}
