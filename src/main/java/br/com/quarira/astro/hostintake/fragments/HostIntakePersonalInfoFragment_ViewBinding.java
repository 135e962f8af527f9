/*
 * Binds the fragment's view fields to views in an inflated layout and wires three clickable views
 * to fragment methods. The constructor looks up every view by id and assigns it straight into the
 * fragment's fields. It also attaches debouncing click listeners for the camera, see-all-steps and
 * next-step views. unbind reverses this: it nulls every fragment field, then detaches the three
 * listeners, using view references this binding kept for that purpose. A binding is used for
 * exactly one bind and one unbind.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.rey.material.widget.Spinner;

public class HostIntakePersonalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  private HostIntakePersonalInfoFragment target;

  /**
   * Kept apart from the fragment's mBtnCamera field because unbind nulls the fragment's fields
   * before it detaches the click listeners, and still needs the view at that point.
   */
  private View viewCameraButton;

  private View viewSeeSteps;

  private View viewNextStep;

  public HostIntakePersonalInfoFragment_ViewBinding(final HostIntakePersonalInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is missing from source or,
    // for typed lookups, is of the wrong class, so the layout must contain every view bound here.
    target.mImgHost = Utils.findRequiredViewAsType(source, R.id.host_image, "field 'mImgHost'", ImageView.class);
    target.mTxtErrorImgHost = Utils.findRequiredViewAsType(source, R.id.error_profile_picture_textview, "field 'mTxtErrorImgHost'", TextView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'mTxtName'", EditText.class);
    target.mTxtLastName = Utils.findRequiredViewAsType(source, R.id.host_last_name, "field 'mTxtLastName'", EditText.class);
    target.mTxtEmail = Utils.findRequiredViewAsType(source, R.id.host_email, "field 'mTxtEmail'", EditText.class);
    target.mTxtMobilePhone = Utils.findRequiredViewAsType(source, R.id.host_mobile_phone, "field 'mTxtMobilePhone'", EditText.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.host_phone, "field 'mTxtPhone'", EditText.class);
    target.mTxtAddress = Utils.findRequiredViewAsType(source, R.id.host_address, "field 'mTxtAddress'", EditText.class);
    target.mTxtAddressNumber = Utils.findRequiredViewAsType(source, R.id.host_address_number, "field 'mTxtAddressNumber'", EditText.class);
    target.mTxtAddressAdditional = Utils.findRequiredViewAsType(source, R.id.host_address_additional, "field 'mTxtAddressAdditional'", EditText.class);
    target.mTxtAddressNeighbourhood = Utils.findRequiredViewAsType(source, R.id.host_neighbourhood, "field 'mTxtAddressNeighbourhood'", EditText.class);
    target.mTxtAddressCity = Utils.findRequiredViewAsType(source, R.id.host_city, "field 'mTxtAddressCity'", EditText.class);
    target.mTxtAddressZipcode = Utils.findRequiredViewAsType(source, R.id.host_zipcode, "field 'mTxtAddressZipcode'", EditText.class);
    target.mTxtAddressCountry = Utils.findRequiredViewAsType(source, R.id.host_country, "field 'mTxtAddressCountry'", EditText.class);
    target.mTxtContactName = Utils.findRequiredViewAsType(source, R.id.host_contact_name, "field 'mTxtContactName'", EditText.class);
    target.mTxtContactPhone = Utils.findRequiredViewAsType(source, R.id.host_contact_phone, "field 'mTxtContactPhone'", EditText.class);
    target.mTxtJob = Utils.findRequiredViewAsType(source, R.id.host_job, "field 'mTxtJob'", EditText.class);
    target.mRadioGenderFemale = Utils.findRequiredViewAsType(source, R.id.host_gender_female_radio_button, "field 'mRadioGenderFemale'", RadioButton.class);
    target.mRadioGenderMale = Utils.findRequiredViewAsType(source, R.id.host_gender_male_radio_button, "field 'mRadioGenderMale'", RadioButton.class);
    target.mTxtErrorGender = Utils.findRequiredViewAsType(source, R.id.error_gender_textview, "field 'mTxtErrorGender'", TextView.class);
    // The camera view is both stored in a field and wired to selectImage; the debouncing listener
    // ignores repeat clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.camera_button, "field 'mBtnCamera' and method 'selectImage'");
    target.mBtnCamera = view;
    viewCameraButton = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    // Same pattern as the camera button: the view is stored in a field, and its clicks are routed
    // to goToDashboard.
    view = Utils.findRequiredView(source, R.id.txt_see_all_steps, "field 'mBtnSeeSteps' and method 'goToDashboard'");
    target.mBtnSeeSteps = view;
    viewSeeSteps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
    // Same pattern again: the view is stored in a field, and its clicks are routed to
    // goToNextStep.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'goToNextStep'");
    target.mBtnNextStep = view;
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextStep();
      }
    });
    target.mTxtNextStep = Utils.findRequiredViewAsType(source, R.id.txt_next_step, "field 'mTxtNextStep'", TextView.class);
    target.mImgNextStep = Utils.findRequiredViewAsType(source, R.id.img_next_step, "field 'mImgNextStep'", ImageView.class);
    target.mImgSaveStep = Utils.findRequiredViewAsType(source, R.id.img_save_draft, "field 'mImgSaveStep'", ImageView.class);
    // mMapLayout is bound as a plain View with no type check, unlike mMapView just below it.
    target.mMapLayout = Utils.findRequiredView(source, R.id.host_map_layout, "field 'mMapLayout'");
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.host_address_map, "field 'mMapView'", MapView.class);
    target.mSpinnerDay = Utils.findRequiredViewAsType(source, R.id.host_birthdate_day_spinner, "field 'mSpinnerDay'", Spinner.class);
    target.mSpinnerMonth = Utils.findRequiredViewAsType(source, R.id.host_birthdate_month_spinner, "field 'mSpinnerMonth'", Spinner.class);
    target.mSpinnerYear = Utils.findRequiredViewAsType(source, R.id.host_birthdate_year_spinner, "field 'mSpinnerYear'", Spinner.class);
    target.mTxtErrorBirthdate = Utils.findRequiredViewAsType(source, R.id.error_birthdate_textview, "field 'mTxtErrorBirthdate'", TextView.class);
    target.mSpinnerAddressState = Utils.findRequiredViewAsType(source, R.id.host_state_spinner, "field 'mSpinnerAddressState'", Spinner.class);
    target.mTxtErrorAddressState = Utils.findRequiredViewAsType(source, R.id.error_state_textview, "field 'mTxtErrorAddressState'", TextView.class);
  }

  /**
   * Must follow a successful constructor call, because the saved click views are dereferenced
   * without null checks.
   */
  @Override
  public void unbind() {
    HostIntakePersonalInfoFragment target = this.target;
    // A second call throws instead of running again, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer refers to the fragment.
    this.target = null;

    target.mImgHost = null;
    target.mTxtErrorImgHost = null;
    target.mTxtName = null;
    target.mTxtLastName = null;
    target.mTxtEmail = null;
    target.mTxtMobilePhone = null;
    target.mTxtPhone = null;
    target.mTxtAddress = null;
    target.mTxtAddressNumber = null;
    target.mTxtAddressAdditional = null;
    target.mTxtAddressNeighbourhood = null;
    target.mTxtAddressCity = null;
    target.mTxtAddressZipcode = null;
    target.mTxtAddressCountry = null;
    target.mTxtContactName = null;
    target.mTxtContactPhone = null;
    target.mTxtJob = null;
    target.mRadioGenderFemale = null;
    target.mRadioGenderMale = null;
    target.mTxtErrorGender = null;
    target.mBtnCamera = null;
    target.mBtnSeeSteps = null;
    target.mBtnNextStep = null;
    target.mTxtNextStep = null;
    target.mImgNextStep = null;
    target.mImgSaveStep = null;
    target.mMapLayout = null;
    target.mMapView = null;
    target.mSpinnerDay = null;
    target.mSpinnerMonth = null;
    target.mSpinnerYear = null;
    target.mTxtErrorBirthdate = null;
    target.mSpinnerAddressState = null;
    target.mTxtErrorAddressState = null;

    // Listeners are removed last, through the views saved in this binding, because the fragment's
    // own fields are already null; this drops each view's captured reference to the fragment.
    viewCameraButton.setOnClickListener(null);
    viewCameraButton = null;
    viewSeeSteps.setOnClickListener(null);
    viewSeeSteps = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
