/*
 * Wraps the summary under the "boarding_cancelation_summary" key; the field stays null if that key
 * is missing.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoardingCancellationSummaryResult implements Serializable {

	@SerializedName("boarding_cancelation_summary")
	public BoardingCancellationSummary cancellationSummary;
}
