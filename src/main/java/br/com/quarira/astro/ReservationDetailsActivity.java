/*
 * Hosts the reservation screens inside the drawer layout. Started with no extras, it shows the
 * reservation list fragment. Started with extras, it treats the launch as a deep link to one
 * reservation. In that case it takes the reservation from a temporary cached list when the id is
 * found there, or fetches it from the server and opens the detail fragment with index -1.
 * setupReservation also serves callers that pass a delegate instead of opening the fragment, and
 * updateReservation lets detail screens write a changed reservation back into the cached list.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReservationDetailsActivity extends DrawerActivity {

  public static final String EXTRA_RESERVATION_ID = "reservation_id";
  public static final String EXTRA_HOST_LIST_ID = "hostListId";

  private Reservation reservation;
  private List<Reservation> reservations;

  /**
   * Read from the launching extras; it stays false when the activity starts without extras.
   */
  private boolean openedFromNotification;

  public boolean isFromNotification() {
    return openedFromNotification;
  }

  public static Intent newIntent(Context context, long reservationId) {
    Intent intent = new Intent(context, ReservationDetailsActivity.class);

    intent.putExtra(EXTRA_RESERVATION_ID, reservationId);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle extras = this.getIntent().getExtras();

    if (extras != null) {
      // getLong yields 0 when the id extra is absent. That id is not found in the cache, and
      // setupReservation then opens the detail screen with an empty reservation without any
      // request.
      long reservationId = extras.getLong(EXTRA_RESERVATION_ID);
      openedFromNotification = extras.getBoolean(ParseDeepLinkActivity.FROM_NOTIFICATION, false);

      openDeepLink(reservationId);
    } else {
      fragmentSetup();
    }
  }

  /**
   * A cache hit opens the cached reservation with its list index. A miss fetches it by id in
   * deep-link mode, which either opens the detail screen or closes the activity on error.
   */
  private void openDeepLink(long reservation_id) {
    this.reservations = Reservation.getTempReservationsList(this);

    int reservationIndex = getReservationIndex(reservation_id);

    if(reservationIndex != -1) {
      this.goToReservationDetailFragment(reservationIndex);
    } else {
      this.setupReservation(reservation_id, true, null);
    }
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_base;
  }

  /**
   * A linear search by id that returns the first matching position, or -1 when no reservation
   * matches.
   */
  private int getReservationIndex(long id) {
    for (int i = 0; i < reservations.size(); i++) {
      if(id == reservations.get(i).id)
        return i;
    }
    return -1;
  }

  protected void fragmentSetup() {
    changeFragment(ReservationsMasterFragment.newInstance(), false);
  }

  /**
   * Exceptions are printed and ignored, so an out-of-range index such as -1, or a list that was
   * never loaded, leaves the list unchanged without failing.
   */
  protected void updateReservation(Reservation reservation, int reservationIndex) {
    try {
      reservations.set(reservationIndex, reservation);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();

      return true;
    } else if (item.getItemId() == R.id.action_messages) {
      return false;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Does nothing when no cached list was loaded, which is the case when the activity started
   * without extras.
   */
  public void goToReservationDetailFragment(int index){
    if(reservations != null){
      goToReservationDetailFragment(reservations.get(index), index);
    }
  }

  /**
   * Starts from a placeholder reservation carrying the id, the list id from the intent (0 when
   * absent) and an empty pet list. In deep-link mode the result opens the detail fragment;
   * otherwise it is handed to the delegate, if any.
   */
  public void setupReservation(final long reservationId,final boolean isDeepLink, final Reservation.ReservationDetailsDelegate delegate){
    reservation = new Reservation();
    Intent intent = getIntent();
    reservation.list_id = intent.getLongExtra(EXTRA_HOST_LIST_ID, 0);
    reservation.id = reservationId;
    reservation.pets = new ArrayList<>();

    if(reservation.id != 0){
      //Criando o dialog
      final LoadingView dialog = new LoadingView(this);

      Reservation.fetch(reservation.id, new NetworkHelperInterface() {
        @Override
        public void beforeRequest() {
          dialog.show();
        }

        @Override
        public void onSuccess(JSONObject obj) {
          //Fechando o dialog
          if(dialog.isShowing())
            dialog.dismiss();

          Gson gson = new Gson();
          // The placeholder is replaced by the reservation parsed from the "reservation" object in
          // the response.
          reservation = gson.fromJson(obj.optJSONObject("reservation").toString(), Reservation.class);

          //Verifica o fluxo, se veio do deeplink ou não
          if(isDeepLink){
            goToReservationDetailFragment(reservation, -1);
          }else if(delegate != null){
            delegate.reservationRetrieved(reservation);
          }
        }

        @Override
        public void onError(Exception e, String errorCode) {

          //Fechando o dialog
          if(dialog.isShowing())
            dialog.dismiss();

          // Marking the id as 0 lets the delegate tell a failed fetch from a loaded reservation.
          reservation.id = 0;

          // A deep link then has nothing to show, so the screen closes with a message.
          if(isDeepLink){
            Toast.makeText(ReservationDetailsActivity.this, R.string.reservation_details_message_error_on_loading, Toast.LENGTH_LONG).show();
            finish();
          }else if(delegate != null){
            delegate.reservationRetrieved(reservation);
          }
        }
      }, this);
    }else {
      // An id of 0 skips the request and opens the detail fragment with the placeholder
      // reservation and index -1.
      goToReservationDetailFragment(reservation, -1);
    }
  }

  public void goToReservationDetailFragment(Reservation reservation, int index) {
    changeFragment(ReservationDetailsFragment.newInstance(reservation,
            index), false);
  }
}
