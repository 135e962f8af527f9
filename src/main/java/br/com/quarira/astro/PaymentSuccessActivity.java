/*
 * Shows the confirmation screen after a paid checkout. It picks one entry of the payment success
 * JSON asset by payment status and applies that entry's message, congratulation image, exit button
 * label and timeline image. newIntent packs the host's first name and the PaymentResult as extras,
 * and onCreate reads them back. The exit button only finishes the activity, and the other action
 * button is hidden. Any failure opening or parsing the asset is caught and printed, so the screen
 * keeps whatever it had when the failure happened.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.helpers.assets.PaymentAssetsHelper;
import br.com.quarira.astro.mvp.entity.payment.PaymentResult;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * Shown after a reservation is paid at checkout. The message comes from the payment success
 * asset: "custom-cartao" once the payment status is "paid", "reservation-cartao" otherwise, with
 * the host's first name filled in where the message asks for it.
 */
public class PaymentSuccessActivity extends BaseActivity {

    /**
     * Extra keys shared by newIntent and onCreate. Both must use the same constants, or the extras
     * read back as null.
     */
    private static final String EXTRA_HOST_NAME = "arguments_key_host_name";
    private static final String EXTRA_PAYMENT_RESULT = "arguments_key_payment_result";

    public static Intent newIntent(Context context, String hostFirstName, PaymentResult paymentResult) {
        return new Intent(context, PaymentSuccessActivity.class)
                .putExtra(EXTRA_HOST_NAME, hostFirstName)
                .putExtra(EXTRA_PAYMENT_RESULT, paymentResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button exit = findViewById(R.id.exit_button);
        exit.setOnClickListener(v -> finish());
        findViewById(R.id.action_button).setVisibility(View.GONE);

        // A missing result, or any status other than the paid one, falls to the reservation entry,
        // so a null extra still gets a message.
        PaymentResult result = (PaymentResult) getIntent().getSerializableExtra(EXTRA_PAYMENT_RESULT);
        String key = result != null && PaymentSuccessFragment.API_STATUS_PAID.equals(result.status)
                ? PaymentSuccessFragment.MESSAGES_JSON_KEY_CUSTOM_CARTAO
                : PaymentSuccessFragment.MESSAGES_JSON_KEY_RESERVATION_CARTAO;
        try (InputStream stream = getAssets().open(PaymentAssetsHelper.getPaymentSuccessJson())) {
            // The "\A" delimiter makes Scanner return the whole stream as one token. An empty
            // asset makes next() throw, and a missing key makes getJSONObject throw; both end in
            // the catch below.
            JSONObject option = new JSONObject(new Scanner(stream, "UTF-8").useDelimiter("\\A").next()).getJSONObject(key);
            // The opt getters return defaults (false for booleans) instead of throwing, so an
            // entry that lacks a field still renders.
            String message = option.optString("text");
            // Only entries flagged textHostName go through String.format. With the flag, the first
            // %s placeholder receives the host's first name.
            if (option.optBoolean("textHostName")) {
                message = String.format(message, getIntent().getStringExtra(EXTRA_HOST_NAME));
            }
            ((TextView) findViewById(R.id.payment_success_message_textview)).setText(message);
            // The congratulation image, and below it the timeline drawable, looked up by name as
            // "img_" plus the entry's timeline value, both come from the chosen entry.
            findViewById(R.id.payment_success_congratulations_imageview)
                    .setVisibility(option.optBoolean("hasCongratulation") ? View.VISIBLE : View.GONE);
            // Without an exitButton key, the button keeps the layout's label.
            if (option.has("exitButton")) {
                exit.setText(option.optString("exitButton"));
            }
            ((ImageView) findViewById(R.id.payment_success_timeline_imageview)).setImageResource(
                    getResources().getIdentifier("img_" + option.optString("timeline"), "drawable", getPackageName()));
        } catch (Exception e) {
            // Errors are only printed, and the activity stays open with whatever was set before
            // the failure.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeToolbarTitle(getString(R.string.success_reservation));
    }

    @Override
    protected int getLayoutResource() {
        // Reuses the fragment's layout, so every id looked up in onCreate must exist in it.
        return R.layout.fragment_payment_success;
    }
}
