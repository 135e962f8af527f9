/*
 * Connects ReservationCardFragment to its inflated layout. The constructor looks up every bound
 * view by id and assigns it to the fragment's matching field, and unbind later sets those same
 * fields back to null. The fragment keeps this object as its Unbinder, creating it in onCreateView
 * and releasing it in onDestroyView.
 */
package br.com.quarira.astro.mvp.view.message;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReservationCardFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ReservationCardFragment target;

  public ReservationCardFragment_ViewBinding(ReservationCardFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes the lookup throw an exception naming the
    // field. Any mismatch between layout and fragment therefore fails while the view is being
    // created, not on first use.
    target.numberOfReservationsTextView = Utils.findRequiredViewAsType(source, R.id.reservation_card_txt_number, "field 'numberOfReservationsTextView'", TextView.class);
    target.reservationCardTotalValue = Utils.findRequiredViewAsType(source, R.id.reservation_card_txt_value, "field 'reservationCardTotalValue'", TextView.class);
    target.reservationCardButton1 = Utils.findRequiredViewAsType(source, R.id.reservation_action_btn_1, "field 'reservationCardButton1'", Button.class);
    target.reservationCardButton2 = Utils.findRequiredViewAsType(source, R.id.reservation_action_btn_2, "field 'reservationCardButton2'", Button.class);
    target.reservationCardButton3 = Utils.findRequiredViewAsType(source, R.id.reservation_action_btn_3, "field 'reservationCardButton3'", Button.class);
    target.petImageView = Utils.findRequiredViewAsType(source, R.id.reservation_card_img_pet, "field 'petImageView'", CircleImageView.class);
    target.numberOfPetsTextView = Utils.findRequiredViewAsType(source, R.id.reservation_card_txt_number_of_pets, "field 'numberOfPetsTextView'", TextView.class);
    target.datesTextView = Utils.findRequiredViewAsType(source, R.id.reservation_card_txt_dates, "field 'datesTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.reservation_card_txt_title, "field 'titleTextView'", TextView.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.reservation_card_simple_reservation_container, "field 'cardContainer'", RelativeLayout.class);
    // processingView is declared as a plain View, so no type check is needed.
    target.processingView = Utils.findRequiredView(source, R.id.reservation_processing_view, "field 'processingView'");
  }

  @Override
  public void unbind() {
    ReservationCardFragment target = this.target;
    // A second unbind fails fast; the fragment avoids this by nulling its unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields read null, so no code may touch them after
    // onDestroyView.
    target.numberOfReservationsTextView = null;
    target.reservationCardTotalValue = null;
    target.reservationCardButton1 = null;
    target.reservationCardButton2 = null;
    target.reservationCardButton3 = null;
    target.petImageView = null;
    target.numberOfPetsTextView = null;
    target.datesTextView = null;
    target.titleTextView = null;
    target.cardContainer = null;
    target.processingView = null;
  }
}
