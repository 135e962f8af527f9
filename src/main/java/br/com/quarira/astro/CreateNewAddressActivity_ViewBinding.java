/*
 * Binds the address-creation screen's views into the activity's fields by looking each one up by
 * id under a root view. It also routes clicks on the add button to the activity's onSubmit through
 * a debouncing listener. unbind undoes both: it nulls every bound field and detaches the button's
 * listener. It may run only once per binding.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateNewAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards is what marks the bindings as cleared.
   */
  private CreateNewAddressActivity target;

  /**
   * Only the submit button is kept, so that unbind can detach its click listener later.
   */
  private View view7f0a0094;

  public CreateNewAddressActivity_ViewBinding(CreateNewAddressActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public CreateNewAddressActivity_ViewBinding(final CreateNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another class; the quoted
    // string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAdjustAddressLink = Utils.findRequiredViewAsType(source, R.id.adjust_address_link, "field 'mAdjustAddressLink'", TextView.class);
    target.txtAddressLabel = Utils.findRequiredViewAsType(source, R.id.create_address_label_txt, "field 'txtAddressLabel'", EditText.class);
    target.txtAddressStreet = Utils.findRequiredViewAsType(source, R.id.create_address_street_txt, "field 'txtAddressStreet'", EditText.class);
    target.txtAddressNumber = Utils.findRequiredViewAsType(source, R.id.create_address_number_txt, "field 'txtAddressNumber'", EditText.class);
    target.txtAddressComplement = Utils.findRequiredViewAsType(source, R.id.create_address_complement_txt, "field 'txtAddressComplement'", EditText.class);
    target.txtAddressNeighborhood = Utils.findRequiredViewAsType(source, R.id.create_address_neighborhood_txt, "field 'txtAddressNeighborhood'", EditText.class);
    target.txtAddressPostalCode = Utils.findRequiredViewAsType(source, R.id.create_address_postal_code_txt, "field 'txtAddressPostalCode'", EditText.class);
    target.spinnerAddressState = Utils.findRequiredViewAsType(source, R.id.create_address_state_spinner, "field 'spinnerAddressState'", Spinner.class);
    target.txtAddressCity = Utils.findRequiredViewAsType(source, R.id.create_address_city_txt, "field 'txtAddressCity'", EditText.class);
    target.txtAddressCountry = Utils.findRequiredViewAsType(source, R.id.create_address_country_txt, "field 'txtAddressCountry'", EditText.class);
    target.mRadioAddressTypeHome = Utils.findRequiredViewAsType(source, R.id.create_address_address_type_home_radio_button, "field 'mRadioAddressTypeHome'", RadioButton.class);
    target.mRadioAddressTypeWork = Utils.findRequiredViewAsType(source, R.id.create_address_address_type_work_radio_button, "field 'mRadioAddressTypeWork'", RadioButton.class);
    target.mRadioAddressTypeOther = Utils.findRequiredViewAsType(source, R.id.create_address_address_type_other_radio_button, "field 'mRadioAddressTypeOther'", RadioButton.class);
    target.mGoogleMapContainer = Utils.findRequiredViewAsType(source, R.id.google_map_container, "field 'mGoogleMapContainer'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", RelativeLayout.class);
    target.loaderText = Utils.findRequiredViewAsType(source, R.id.loader_text, "field 'loaderText'", TextView.class);
    // The button is not stored on the activity; only its click is wired, to onSubmit.
    view = Utils.findRequiredView(source, R.id.add_new_address_btn, "method 'onSubmit'");
    view7f0a0094 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a rapid double tap calls onSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    CreateNewAddressActivity target = this.target;
    // A second unbind throws here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.mAdjustAddressLink = null;
    target.txtAddressLabel = null;
    target.txtAddressStreet = null;
    target.txtAddressNumber = null;
    target.txtAddressComplement = null;
    target.txtAddressNeighborhood = null;
    target.txtAddressPostalCode = null;
    target.spinnerAddressState = null;
    target.txtAddressCity = null;
    target.txtAddressCountry = null;
    target.mRadioAddressTypeHome = null;
    target.mRadioAddressTypeWork = null;
    target.mRadioAddressTypeOther = null;
    target.mGoogleMapContainer = null;
    target.loader = null;
    target.loaderText = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // button.
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
  }
}
