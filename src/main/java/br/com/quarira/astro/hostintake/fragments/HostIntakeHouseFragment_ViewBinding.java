/*
 * Binds the views of a host house intake screen to the fields of a HostIntakeHouseFragment, and
 * sends clicks on its see-steps and next-step controls to goToDashboard and goToNextStep. The
 * constructor looks up every view under the given root and stores it on the fragment. Only the two
 * step controls get listeners, and the binding keeps its own reference to each so it can detach
 * the listener later. unbind is meant to be called once, after construction: it clears the target,
 * nulls every bound field and removes both listeners, and a second call throws.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Spinner;

public class HostIntakeHouseFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; set to null by unbind, which uses that null to detect a
     * repeated call.
     */
    private HostIntakeHouseFragment target;

    /**
     * References to the two views that carry click listeners, held so unbind can detach them after
     * the fragment's fields are nulled.
     */
    private View view7f0a0d0d;
    private View view7f0a0a0f;

    /**
     * source must be the root that contains every id below. Each required lookup throws if the id
     * is absent, and the typed ones also throw if the view has the wrong class, so a layout
     * lacking any of these views fails at construction.
     */
    public HostIntakeHouseFragment_ViewBinding(final HostIntakeHouseFragment target, View source) {
        this.target = target;

        // Reused for the two clickable views, so one lookup yields the fragment field, the
        // reference kept for unbind and the view that gets the listener.
        View view;
        target.mTxtHostStyleDescription = Utils.findRequiredViewAsType(source, R.id.host_house_host_style_description_edittext, "field 'mTxtHostStyleDescription'", EditText.class);
        // Untyped lookup, so any View class in the layout satisfies this field, unlike the typed
        // lookups around it.
        target.mViewOutdoorAreaSafe = Utils.findRequiredView(source, R.id.host_house_outdoor_area_layout, "field 'mViewOutdoorAreaSafe'");
        // Each yes/no question is bound as a yes radio button, a no radio button and an error
        // TextView. The binding only stores them and sets no listener or checked state on them.
        target.mRadioOutdoorAreaSafeYes = Utils.findRequiredViewAsType(source, R.id.host_house_outdoor_area_safe_yes_radio_button, "field 'mRadioOutdoorAreaSafeYes'", RadioButton.class);
        target.mRadioOutdoorAreaSafeNo = Utils.findRequiredViewAsType(source, R.id.host_house_outdoor_area_safe_no_radio_button, "field 'mRadioOutdoorAreaSafeNo'", RadioButton.class);
        target.mTxtErrorOutdoorAreaSafe = Utils.findRequiredViewAsType(source, R.id.error_outdoor_area_safe_textview, "field 'mTxtErrorOutdoorAreaSafe'", TextView.class);
        target.mRadioNettedWindowYes = Utils.findRequiredViewAsType(source, R.id.host_house_netted_window_yes_radio_button, "field 'mRadioNettedWindowYes'", RadioButton.class);
        target.mRadioNettedWindowNo = Utils.findRequiredViewAsType(source, R.id.host_house_netted_window_no_radio_button, "field 'mRadioNettedWindowNo'", RadioButton.class);
        target.mTxtErrorNettedWindow = Utils.findRequiredViewAsType(source, R.id.error_netted_window_textview, "field 'mTxtErrorNettedWindow'", TextView.class);
        target.mRadioSmokingYes = Utils.findRequiredViewAsType(source, R.id.host_house_smoking_yes_radio_button, "field 'mRadioSmokingYes'", RadioButton.class);
        target.mRadioSmokingNo = Utils.findRequiredViewAsType(source, R.id.host_house_smoking_no_radio_button, "field 'mRadioSmokingNo'", RadioButton.class);
        target.mTxtErrorSmoking = Utils.findRequiredViewAsType(source, R.id.error_smoking_textview, "field 'mTxtErrorSmoking'", TextView.class);
        target.mRadioAllowedInHomeYes = Utils.findRequiredViewAsType(source, R.id.host_house_allowed_in_home_yes_radio_button, "field 'mRadioAllowedInHomeYes'", RadioButton.class);
        target.mRadioAllowedInHomeNo = Utils.findRequiredViewAsType(source, R.id.host_house_allowed_in_home_no_radio_button, "field 'mRadioAllowedInHomeNo'", RadioButton.class);
        target.mTxtErrorAllowedInHome = Utils.findRequiredViewAsType(source, R.id.error_allowed_in_home_textview, "field 'mTxtErrorAllowedInHome'", TextView.class);
        target.mRadioAllowedInFurnitureYes = Utils.findRequiredViewAsType(source, R.id.host_house_allowed_in_furniture_yes_radio_button, "field 'mRadioAllowedInFurnitureYes'", RadioButton.class);
        target.mRadioAllowedInFurnitureNo = Utils.findRequiredViewAsType(source, R.id.host_house_allowed_in_furniture_no_radio_button, "field 'mRadioAllowedInFurnitureNo'", RadioButton.class);
        target.mTxtErrorAllowedInFurniture = Utils.findRequiredViewAsType(source, R.id.error_allowed_in_furniture_textview, "field 'mTxtErrorAllowedInFurniture'", TextView.class);
        target.mRadioAllowedInBedYes = Utils.findRequiredViewAsType(source, R.id.host_house_allowed_in_bed_yes_radio_button, "field 'mRadioAllowedInBedYes'", RadioButton.class);
        target.mRadioAllowedInBedNo = Utils.findRequiredViewAsType(source, R.id.host_house_allowed_in_bed_no_radio_button, "field 'mRadioAllowedInBedNo'", RadioButton.class);
        target.mTxtErrorAllowedInBed = Utils.findRequiredViewAsType(source, R.id.error_allowed_in_bed_textview, "field 'mTxtErrorAllowedInBed'", TextView.class);
        target.mRadioSleepInProperPlaceYes = Utils.findRequiredViewAsType(source, R.id.host_house_sleep_in_proper_place_yes_radio_button, "field 'mRadioSleepInProperPlaceYes'", RadioButton.class);
        target.mRadioSleepInProperPlaceNo = Utils.findRequiredViewAsType(source, R.id.host_house_sleep_in_proper_place_no_radio_button, "field 'mRadioSleepInProperPlaceNo'", RadioButton.class);
        target.mTxtErrorSleepInProperPlace = Utils.findRequiredViewAsType(source, R.id.error_sleep_in_proper_place_textview, "field 'mTxtErrorSleepInProperPlace'", TextView.class);
        // Same numeric ids as the experiences screen binding uses for its see-steps and next-step
        // controls, so both layouts must contain views under these ids.
        view = Utils.findRequiredView(source, 2131365133, "field 'mBtnSeeSteps' and method 'goToDashboard'");
        target.mBtnSeeSteps = view;
        view7f0a0d0d = view;
        // The debouncing listener ignores a click that arrives before the previous debounced click
        // has been released, so a quick double tap calls goToDashboard only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToDashboard();
            }
        });
        // Same pattern as the see-steps button, routed to goToNextStep.
        view = Utils.findRequiredView(source, 2131364367, "field 'mBtnNextStep' and method 'goToNextStep'");
        target.mBtnNextStep = view;
        view7f0a0a0f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToNextStep();
            }
        });
        // Stored only, with no listener, so unbind needs no separate reference for these three.
        target.mTxtNextStep = Utils.findRequiredViewAsType(source, 2131364371, "field 'mTxtNextStep'", TextView.class);
        target.mImgNextStep = Utils.findRequiredViewAsType(source, 2131364369, "field 'mImgNextStep'", ImageView.class);
        target.mImgSaveStep = Utils.findRequiredViewAsType(source, 2131365094, "field 'mImgSaveStep'", ImageView.class);
        // The three house type options are CheckedTextViews, and this binding attaches no click
        // handling to them. Each has its own id, so the layout must provide all three.
        target.mCheckHouseTypeApt = Utils.findRequiredViewAsType(source, R.id.house_type_apartment_checkbox, "field 'mCheckHouseTypeApt'", CheckedTextView.class);
        target.mCheckHouseTypeHouse = Utils.findRequiredViewAsType(source, R.id.house_type_house_checkbox, "field 'mCheckHouseTypeHouse'", CheckedTextView.class);
        target.mCheckHouseTypeRanch = Utils.findRequiredViewAsType(source, R.id.house_type_ranch_checkbox, "field 'mCheckHouseTypeRanch'", CheckedTextView.class);
        target.mTxtErrorHouseType = Utils.findRequiredViewAsType(source, R.id.error_house_type_textview, "field 'mTxtErrorHouseType'", TextView.class);
        // This is the com.rey.material Spinner, not android.widget.Spinner, so the layout must
        // declare that widget class or the typed lookup fails; the same holds for the kids spinner
        // below.
        target.mSpinnerOutdoorArea = Utils.findRequiredViewAsType(source, R.id.host_house_outdoor_area_spinner, "field 'mSpinnerOutdoorArea'", Spinner.class);
        target.mTxtErrorOutdoorArea = Utils.findRequiredViewAsType(source, R.id.error_outdoor_area_textview, "field 'mTxtErrorOutdoorArea'", TextView.class);
        target.mSpinnerKids = Utils.findRequiredViewAsType(source, R.id.host_house_kids_spinner, "field 'mSpinnerKids'", Spinner.class);
        target.mTxtErrorKids = Utils.findRequiredViewAsType(source, R.id.error_kids_textview, "field 'mTxtErrorKids'", TextView.class);
    }

    @Override
    public void unbind() {
        HostIntakeHouseFragment target = this.target;
        // this.target is nulled just below, so any repeat call reaches this guard and throws
        // instead of running the cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so the guard above fires on every later call.
        this.target = null;

        // Every field set in the constructor is nulled here, including the untyped outdoor-area
        // layout and the house type options, so the fragment no longer holds any bound view.
        target.mTxtHostStyleDescription = null;
        target.mViewOutdoorAreaSafe = null;
        target.mRadioOutdoorAreaSafeYes = null;
        target.mRadioOutdoorAreaSafeNo = null;
        target.mTxtErrorOutdoorAreaSafe = null;
        target.mRadioNettedWindowYes = null;
        target.mRadioNettedWindowNo = null;
        target.mTxtErrorNettedWindow = null;
        target.mRadioSmokingYes = null;
        target.mRadioSmokingNo = null;
        target.mTxtErrorSmoking = null;
        target.mRadioAllowedInHomeYes = null;
        target.mRadioAllowedInHomeNo = null;
        target.mTxtErrorAllowedInHome = null;
        target.mRadioAllowedInFurnitureYes = null;
        target.mRadioAllowedInFurnitureNo = null;
        target.mTxtErrorAllowedInFurniture = null;
        target.mRadioAllowedInBedYes = null;
        target.mRadioAllowedInBedNo = null;
        target.mTxtErrorAllowedInBed = null;
        target.mRadioSleepInProperPlaceYes = null;
        target.mRadioSleepInProperPlaceNo = null;
        target.mTxtErrorSleepInProperPlace = null;
        target.mBtnSeeSteps = null;
        target.mBtnNextStep = null;
        target.mTxtNextStep = null;
        target.mImgNextStep = null;
        target.mImgSaveStep = null;
        target.mCheckHouseTypeApt = null;
        target.mCheckHouseTypeHouse = null;
        target.mCheckHouseTypeRanch = null;
        target.mTxtErrorHouseType = null;
        target.mSpinnerOutdoorArea = null;
        target.mTxtErrorOutdoorArea = null;
        target.mSpinnerKids = null;
        target.mTxtErrorKids = null;

        // Both listeners capture the fragment. Detaching them stops these views from calling into
        // it after unbind, and nulling the references drops the binding's hold on the views.
        view7f0a0d0d.setOnClickListener(null);
        view7f0a0d0d = null;
        view7f0a0a0f.setOnClickListener(null);
        view7f0a0a0f = null;
    }
}
