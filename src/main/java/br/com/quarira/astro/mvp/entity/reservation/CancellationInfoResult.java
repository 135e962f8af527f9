/*
 * Wraps CancellationInfo under the "cancelation_info" key; the field stays null when the response
 * lacks that key.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancellationInfoResult implements Serializable {
	@SerializedName("cancelation_info")
	public CancellationInfo cancellationInfo;
}
