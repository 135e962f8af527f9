/*
 * Coupon result parsed by Gson, carrying credit amounts and a list of numeric error codes.
 * errorMessage turns the first code into an Android string resource id and returns 0 when there
 * are no errors.
 */
package br.com.quarira.astro.mvp.entity.financial;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ListHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DhCoupon implements Serializable {

    @SerializedName("errors")
    public ArrayList<Integer> errors;

    @SerializedName("credits")
    public Integer credits;

    @SerializedName("credits_reservation")
    public Integer creditsReservation;

    @SerializedName("credits_dog_walking")
    public Integer creditsDogWalking;

    @SerializedName("id")
    public Integer id;

    // Class

    private static final int ALREADY_USED_CODE = 100;
    private static final int EXPIRED_CODE = 200;
    private static final int ONLY_FIRST_TIME_DOG_WALKING_CODE = 400;
    private static final int ONLY_FIRST_TIME_BOARDING_CODE = 401;

    // Aux

    public int errorMessage() {
        // Zero stands for "no message", since Android resource ids are never 0.
        if (ListHelper.isEmpty(errors)) {
            return 0;
        }
        // Only the first code counts. For errors [200, 100], the expired message is returned.
        switch (errors.get(0)) {
            case ALREADY_USED_CODE: return R.string.credits_coupon_error_code_already_use;
            case EXPIRED_CODE: return R.string.credits_coupon_error_code_expired;
            case ONLY_FIRST_TIME_DOG_WALKING_CODE: return R.string.credits_coupon_error_code_first_time_dog_walking;
            case ONLY_FIRST_TIME_BOARDING_CODE: return R.string.credits_coupon_error_code_first_time_reservation;
            // Any code other than 100, 200, 400 or 401, for example 300, falls back to the generic
            // invalid-coupon message.
            default: return R.string.credits_coupon_error_code_invalid;
        }
    }
}
