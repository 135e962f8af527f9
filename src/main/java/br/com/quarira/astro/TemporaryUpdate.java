/*
 * Static helpers that build JSON bodies and send them through NetworkHelper.privateNetwork(): user
 * profile updates, coupon submission, and pet fetch, create, update and delete. They also parse a
 * payment-method JSON object into a PaymentMethod and map pet size codes to string and drawable
 * resources. Apart from the user profile update, which shows its own loading dialog and calls a
 * UserDelegate, every request hands its results to the caller's NetworkHelperInterface. Paths come
 * from string resources resolved by QuariRaApplication.getPathURL, with a pet or reservation id
 * formatted in where the path needs one.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.Context;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.core.data.model.payment.PaymentMethod;
import br.com.quarira.astro.core.data.model.payment.PaymentMethodData;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemporaryUpdate {

	public static final String API_ATTRIBUTE_USER = "user";
	public static final String API_ATTRIBUTE_FULL_NAME = "full_name";
	public static final String API_ATTRIBUTE_PHONE = "phone";
	public static final String API_ATTRIBUTE_EMAIL = "email";
	public static final String API_ATTRIBUTE_CURRENT_USER = "currentUser";
	
	/**
	 * Called only after a successful profile update; an error just closes the dialog.
	 */
	public interface UserDelegate {
		void userUpdated();
	}

	public interface PaymentMethodHandler {
		void onPaymentMethodAddedSuccess();
		void onPaymentMethodAddedError(String message);
	}

	public static void update(String fullName, String phone, String email, final UserDelegate delegate, final Activity activity) throws JSONException {

		JSONObject jsonUserAttributes = new JSONObject();
		JSONObject paramsJson = new JSONObject();

		// Only non-null, non-empty values are sent. For example, phone "555" with the other two
		// null or empty gives {"user":{"phone":"555"}}.
		if (fullName != null && fullName.length() > 0) {
			jsonUserAttributes.put(API_ATTRIBUTE_FULL_NAME, fullName);
		}

		if (phone != null && phone.length() > 0) {
			jsonUserAttributes.put(API_ATTRIBUTE_PHONE, phone);
		}

		if (email != null && email.length() > 0) {
			jsonUserAttributes.put(API_ATTRIBUTE_EMAIL, email);
		}

		paramsJson.put(API_ATTRIBUTE_USER, jsonUserAttributes);

		NetworkHelper.privateNetwork().PATCH(QuariRaApplication.getPathURL(R.string.api_signup), paramsJson,
			new NetworkHelperInterface() {
				// The dialog is created together with the callback, before the request starts, and
				// on success or error it is dismissed only if it is showing.
				private LoadingView dialog = new LoadingView(activity);

				@Override
				public void beforeRequest() {
					// No dialog is shown for a null or finishing activity; the later dismiss
					// checks then find it not showing.
					if (activity != null && !activity.isFinishing()) {
						dialog.setCancelable(false);
						dialog.show();
					}
				}

				@Override
				public void onSuccess(JSONObject jsonObject) {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					// The session is refreshed only when the response holds a currentUser object;
					// the delegate is called either way.
					if (jsonObject.optJSONObject(API_ATTRIBUTE_CURRENT_USER) != null) {
						Session.getInstance().populate(jsonObject, activity);
					}
					delegate.userUpdated();
				}

				@Override
				public void onError(Exception e, String elementName) {
					// The error goes no further, and the delegate is not called.
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}

		}, activity);
	}

	/**
	 * If extra_info is missing, the type, token id, empty data and errors already set are kept, and
	 * the object is still returned.
	 */
	public static PaymentMethod parseIuguJson(JSONObject json) {

		PaymentMethod paymentMethod = null;

		try {
			paymentMethod = new PaymentMethod();

			paymentMethod.setItemType(json.optString("method"));
			paymentMethod.setPaymentTokenId(json.optString("id"));
            paymentMethod.setData(new PaymentMethodData());

			// Error strings are appended to the list returned by getErrors. A missing errors array
			// adds none, and a failure inside the loop skips the extra_info fields.
			setErrors(paymentMethod, json.optJSONArray("errors"));

			JSONObject jsonExtraInfo = json.getJSONObject("extra_info");

			// optString yields an empty string for any of these keys that is absent.
			paymentMethod.getData().setBrand(jsonExtraInfo.optString("brand"));
			paymentMethod.getData().setHolderName(jsonExtraInfo.optString("holder_name"));
			paymentMethod.getData().setDisplayNumber(jsonExtraInfo.optString("display_number"));

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return paymentMethod;
	}

	private static void setErrors(PaymentMethod paymentMethod, JSONArray errors) throws JSONException {
		if (errors == null) {
			return;
		}

		int length = errors.length();
		for (int i = 0; i < length; i++) {
			paymentMethod.getErrors().add(errors.getString(i));
		}
	}

	public static void add(Coupon coupon, NetworkHelperInterface callback, Activity activity) {
		JSONObject paramsJSON = new JSONObject();
		// A failed put is only logged, and the request is still sent.
		try {
			paramsJSON.put("code", coupon.getCode());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetworkHelper.privateNetwork().
				POST(QuariRaApplication.getPathURL(R.string.api_coupons_old), paramsJSON,
						callback, activity);
	}

	public static void add(Coupon coupon, Reservation reservation, NetworkHelperInterface callback, Activity activity) {
		JSONObject paramsJSON = new JSONObject();
		try {
			if (reservation != null) {
				paramsJSON.put("reservation_id", reservation.id);
				paramsJSON.put("reservation_value", reservation.invoice_value);
			}

			paramsJSON.put("code", coupon.getCode());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Without a reservation no request is sent, so the callback is never invoked.
		if (reservation != null) {
			// The reservation id fills the path template as well as the body.
			NetworkHelper.privateNetwork()
					.POST(String.format(QuariRaApplication.getPathURL(R.string.api_coupons), reservation.id),
							paramsJSON, callback, activity);
		}
	}

	public static void get(Pet pet, NetworkHelperInterface caller, Activity callerActivity) {
		NetworkHelper.privateNetwork().GET(String.format(QuariRaApplication.getPathURL(R.string.api_pets_get), pet.getId()),
				new JSONObject(), caller,
					callerActivity);
	}

	public static void create(Pet pet, NetworkHelperInterface caller, Activity callerActivity) {
		NetworkHelper.privateNetwork().POST(
				QuariRaApplication.getPathURL(R.string.api_user_pets), attributesJSON(pet), caller, callerActivity);
	}

	public static JSONObject attributesJSON(Pet pet) {
		JSONObject petAttributes = new JSONObject();
		JSONObject params = new JSONObject();
		try {
			petAttributes.put("name", pet.getName());
			// JSONObject.put removes the key when given a null value, so null attributes are left
			// out of the body.
			petAttributes.put("age", pet.getAge());
			petAttributes.put("breed", pet.getBreed());
			petAttributes.put("gender", pet.getGender());
			petAttributes.put("size", pet.getSize());
			petAttributes.put("is_spayed", pet.isSpayed());
			petAttributes.put("is_friendly", pet.isFriendly());
			petAttributes.put("rabies_vaccinated", pet.getRabiesVaccinated());
			petAttributes.put("dhlp_vaccinated", pet.getDhlpVaccinated());
			petAttributes.put("routine", pet.getRoutine());

			params.put("pet", petAttributes);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The result has the shape {"pet":{...}}; if a put throws, the pet object is never
		// attached and an empty object is returned.
		return params;
	}

	public static void update(Pet pet, NetworkHelperInterface caller, Activity callerActivity) {
		NetworkHelper.privateNetwork()
				.PATCH(String.format(QuariRaApplication.getPathURL(R.string.api_user_pets_update), pet.getId()),
						attributesJSON(pet), caller, callerActivity);
	}

	public static void getAll(NetworkHelperInterface caller, Activity callerActivity) {
		NetworkHelper.privateNetwork().GET(QuariRaApplication.getPathURL(R.string.api_user_pets), new JSONObject(), caller, callerActivity);
	}

	public static void deletePet(final Pet pet, final NetworkHelperInterface networkHelperInterface, final Activity activity) {
		Map<String, String> mapPeticao = new HashMap<>();
		// The request carries a _method=DELETE field alongside the DELETE call.
		mapPeticao.put("_method", "DELETE");

		String serviceURL = String.format(QuariRaApplication.getPathURL(R.string.api_user_pets_update), pet.getId());
		NetworkHelper.privateNetwork().DELETE(serviceURL, mapPeticao, networkHelperInterface, activity);
	}

	public static String getSizeString(String size) {
		Context context = QuariRaApplication.Companion.getAppContext();
		// Without an application context the result is an empty string.
		if (context == null) {
			return "";
		}

		String sizeDetailedString = "";
		context = QuariRaApplication.Companion.getAppContext();
		// size must be non-null; an unknown code returns the empty string.
		if (size.equals("toy")) {
			sizeDetailedString = context.getResources().getString(R.string.toy_detailed);
		} else if (size.equals("small")) {
			sizeDetailedString = context.getResources().getString(R.string.small_detailed);
		} else if (size.equals("medium")) {
			sizeDetailedString = context.getResources().getString(R.string.medium_detailed);
		} else if (size.equals("large")) {
			sizeDetailedString = context.getResources().getString(R.string.large_detailed);
		} else if (size.equals("xlarge")) {
			sizeDetailedString = context.getResources().getString(R.string.xlarge_detailed);
		}

		return sizeDetailedString;
	}

	public static int getSizeImageResource(String size) {
		if (size.equals("toy")) {
			return R.drawable.dog_toy;
		} else if (size.equals("small")) {
			return R.drawable.dog_small;
		} else if (size.equals("medium")) {
			return R.drawable.dog_medium;
		} else if (size.equals("large")) {
			return R.drawable.dog_large;
		} else if (size.equals("xlarge") || size.equals("ex_large")) {
			return R.drawable.dog_xlarge;
		}

		// -1 marks an unknown code and is not a usable resource id, so callers must check for it.
		return -1;
	}

	public static boolean contains(ArrayList<Pet> bunchOfPets, Pet pet) {
		for (Pet current : bunchOfPets) {
			// Membership is decided by id, not by reference; null entries and a null pet never
			// match.
			if (equals(current, pet)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * A two-argument static helper, not an override of Object.equals.
	 */
	private static boolean equals(Pet pet1, Pet pet2) {
		return pet1 != null && pet2 != null && pet1.getId() == pet2.getId();
	}
}
