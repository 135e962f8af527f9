/*
 * Accepts a reservation whose id arrives as the "reservationId" extra, both when the activity is
 * created and when a new intent reaches an existing instance. A null intent finishes the activity.
 * Success is ignored and failures are only logged.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.models.Reservation;

import org.json.JSONObject;

public class NotificationActionsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        if (intent == null) {
            finish();
            return;
        }

        Bundle data = intent.getExtras();
        if (data != null && data.containsKey("reservationId")) {
            // The default 0 is never used, because the key was checked just before.
            acceptReservation(intent.getLongExtra("reservationId", 0));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Repeats onCreate's handling so an intent delivered to a running instance also triggers
        // an accept.
        super.onNewIntent(intent);
        if (intent == null) {
            finish();
            return;
        }

        Bundle data = intent.getExtras();
        if (data != null && data.containsKey("reservationId")) {
            acceptReservation(intent.getLongExtra("reservationId", 0));
        }
    }

    private void acceptReservation(long reservationId) {
        // Only the id is set; Reservation.accept does the request, with this activity passed as
        // the context.
        Reservation reservation = new Reservation();
        reservation.id = reservationId;

        NetworkHelperInterface handler = new NetworkHelperInterface() {
            public void beforeRequest() { }
            public void onSuccess(JSONObject result) { }
            public void onError(Exception exception, String error) {
                Log.e("PUSH ACTION", String.format("ERRO NO ACCEPT: %s", error));
            }
        };

        reservation.accept(handler, this);
    }

}
