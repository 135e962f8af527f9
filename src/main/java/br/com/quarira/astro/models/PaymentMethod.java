/*
 * Models a stored payment method as Gson maps it from JSON. parseIuguJson fills the same type from
 * a JSONObject with different key names. iugu_id has no SerializedName, so Gson matches it by its
 * field name. PaymentMethodHandler lets callers report whether adding a method succeeded or
 * failed.
 */
package br.com.quarira.astro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethod implements Serializable {

	@SerializedName( "id" )
	public Integer id;

	@SerializedName( "userId" )
	public Integer userId;
	
	@SerializedName( "payment_full_name" )
	public String payment_full_name;
	
	@SerializedName( "cpf" )
	public String cpf;

	@SerializedName( "item_type" )
	public String item_type;

	@SerializedName( "description" )
	public String description;

	@SerializedName( "payment_token_id" )
	public String payment_token_id;

	public String iugu_id;

	@SerializedName( "data" )
	public PaymentMethodData data;

	/**
	 * The list starts empty so setErrors can append to it directly.
	 */
	@SerializedName("errors")
	public List<String> errors = new ArrayList<>();

	/**
	 * Maps method to item_type, id to payment_token_id, errors to errors, and extra_info to data.
	 * If extra_info is missing, the JSONException is logged and the object is still returned, with
	 * empty data fields and the errors already read.
	 */
	public static PaymentMethod parseIuguJson(JSONObject iuguJson) {
		PaymentMethod mPaymentMethod = null;

		try {
			// The object is created before anything that can throw JSONException, so the result is
			// never null when the method returns normally.
			mPaymentMethod = new PaymentMethod();
			// optString gives "" for a missing key, so item_type and payment_token_id end up empty
			// rather than null.
			mPaymentMethod.item_type = iuguJson.optString("method");
			mPaymentMethod.payment_token_id = iuguJson.optString("id");

			mPaymentMethod.data = new PaymentMethodData();

			// optJSONArray gives null when errors is absent or is not an array, and setErrors then
			// adds nothing.
			JSONArray errorsJson = iuguJson.optJSONArray("errors");

			setErrors(mPaymentMethod, errorsJson);

			JSONObject extra_info = iuguJson.getJSONObject("extra_info");
			mPaymentMethod.data.brand = extra_info.optString("brand");
			mPaymentMethod.data.holderName = extra_info.optString("holder_name");
			mPaymentMethod.data.displayNumber = extra_info.optString("display_number");

		} catch (JSONException e){
			e.printStackTrace();
		}

		return mPaymentMethod;
	}

	/**
	 * Appends each array element in order; a JSONException from getString ends the loop and the
	 * error reaches parseIuguJson's catch.
	 */
	private static void setErrors(PaymentMethod iuguObject, JSONArray errorsJson) throws JSONException{

		if(errorsJson != null){
			int errorsLenght = errorsJson.length();
			for(int i = 0; i < errorsLenght; ++i){
				iuguObject.errors.add(errorsJson.getString(i));
			}
		}
	}

	/**
	 * payment_full_name and cpf are left out of this text.
	 */
	@Override
	public String toString() {
		return "PaymentMethod{" +
				"id=" + id +
				", userId=" + userId +
				", item_type='" + item_type + '\'' +
				", description='" + description + '\'' +
				", payment_token_id='" + payment_token_id + '\'' +
				", iugu_id='" + iugu_id + '\'' +
				", data=" + data +
				", errors=" + errors +
				'}';
	}

	/**
	 * Success carries no data, while failure passes a message string.
	 */
	public interface PaymentMethodHandler {
		void onPaymentMethodAddedSuccess();
		void onPaymentMethodAddedError(String error);
	}

}
