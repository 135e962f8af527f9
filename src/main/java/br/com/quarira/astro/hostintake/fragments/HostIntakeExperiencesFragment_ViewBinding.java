/*
 * Binds the views of a host experiences intake screen to the fields of a
 * HostIntakeExperiencesFragment and sends clicks on three of them to methods on that fragment. The
 * constructor looks up each view under the given root by id and stores it on the fragment. For the
 * three clickable views it also keeps its own reference and installs a listener that calls back
 * into the fragment. unbind is meant to be called once, after construction, to null every bound
 * field and detach those listeners; a second call throws.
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

import com.rey.material.widget.Spinner;

public class HostIntakeExperiencesFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets this to null and then treats a null here as
     * already unbound.
     */
    private HostIntakeExperiencesFragment target;

    /**
     * These three views carry click listeners, so the binding keeps its own references for unbind
     * to detach.
     */
    private View view7f0a0d0d;
    private View view7f0a0a0f;
    private View view7f0a058c;

    /**
     * source must be the root that contains every id below. Each required lookup throws if its id
     * is absent, and the typed ones also throw if the view has the wrong class. A layout missing
     * any of these views therefore fails here, not when the view is first used.
     */
    public HostIntakeExperiencesFragment_ViewBinding(final HostIntakeExperiencesFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, so one lookup yields the fragment field, the reference
        // kept for unbind and the view that gets the listener.
        View view;
        target.mTxtHostTitle = Utils.findRequiredViewAsType(source, R.id.host_experiences_title_edittext, "field 'mTxtHostTitle'", EditText.class);
        target.mTxtHostDescription = Utils.findRequiredViewAsType(source, R.id.host_experiences_description_edittext, "field 'mTxtHostDescription'", EditText.class);
        target.mRadioMajorIncomeYes = Utils.findRequiredViewAsType(source, R.id.host_experiences_major_income_yes_radio_button, "field 'mRadioMajorIncomeYes'", RadioButton.class);
        target.mRadioMajorIncomeNo = Utils.findRequiredViewAsType(source, R.id.host_experiences_major_income_no_radio_button, "field 'mRadioMajorIncomeNo'", RadioButton.class);
        target.mTxtErrorMajorIncome = Utils.findRequiredViewAsType(source, R.id.error_major_income_textview, "field 'mTxtErrorMajorIncome'", TextView.class);
        target.mRadioVetCprYes = Utils.findRequiredViewAsType(source, R.id.host_experiences_vet_cpr_yes_radio_button, "field 'mRadioVetCprYes'", RadioButton.class);
        target.mRadioVetCprNo = Utils.findRequiredViewAsType(source, R.id.host_experiences_vet_cpr_no_radio_button, "field 'mRadioVetCprNo'", RadioButton.class);
        target.mTxtErrorVetCpr = Utils.findRequiredViewAsType(source, R.id.error_vet_cpr_textview, "field 'mTxtErrorVetCpr'", TextView.class);
        target.mRadioOralMedicationYes = Utils.findRequiredViewAsType(source, R.id.host_experiences_oral_medication_yes_radio_button, "field 'mRadioOralMedicationYes'", RadioButton.class);
        target.mRadioOralMedicationNo = Utils.findRequiredViewAsType(source, R.id.host_experiences_oral_medication_no_radio_button, "field 'mRadioOralMedicationNo'", RadioButton.class);
        target.mTxtErrorOralMedication = Utils.findRequiredViewAsType(source, R.id.error_oral_medication_textview, "field 'mTxtErrorOralMedication'", TextView.class);
        target.mRadioInjectedMedicationYes = Utils.findRequiredViewAsType(source, R.id.host_experiences_injected_medication_yes_radio_button, "field 'mRadioInjectedMedicationYes'", RadioButton.class);
        target.mRadioInjectedMedicationNo = Utils.findRequiredViewAsType(source, R.id.host_experiences_injected_medication_no_radio_button, "field 'mRadioInjectedMedicationNo'", RadioButton.class);
        target.mTxtErrorInjectedMedication = Utils.findRequiredViewAsType(source, R.id.error_injected_medication_textview, "field 'mTxtErrorInjectedMedication'", TextView.class);
        target.mRadioSeniorExperienceYes = Utils.findRequiredViewAsType(source, R.id.host_experiences_senior_experience_yes_radio_button, "field 'mRadioSeniorExperienceYes'", RadioButton.class);
        target.mRadioSeniorExperienceNo = Utils.findRequiredViewAsType(source, R.id.host_experiences_senior_experience_no_radio_button, "field 'mRadioSeniorExperienceNo'", RadioButton.class);
        target.mRadioSpecialNeedsYes = Utils.findRequiredViewAsType(source, R.id.host_experiences_special_needs_yes_radio_button, "field 'mRadioSpecialNeedsYes'", RadioButton.class);
        target.mRadioSpecialNeedsNo = Utils.findRequiredViewAsType(source, R.id.host_experiences_special_needs_no_radio_button, "field 'mRadioSpecialNeedsNo'", RadioButton.class);
        // Looked up by numeric id rather than through R.id. The message names both the field and
        // the click method so that a failed lookup reports both.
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
        // These three views are only stored and get no listener, so unbind needs no extra
        // reference for them.
        target.mTxtNextStep = Utils.findRequiredViewAsType(source, 2131364371, "field 'mTxtNextStep'", TextView.class);
        target.mImgNextStep = Utils.findRequiredViewAsType(source, 2131364369, "field 'mImgNextStep'", ImageView.class);
        target.mImgSaveStep = Utils.findRequiredViewAsType(source, 2131365094, "field 'mImgSaveStep'", ImageView.class);
        // Found first as a plain View so the listener can be attached. It is then cast to TextView
        // for the field, and castView throws, naming the field, if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.host_experiences_description_hints_textview, "field 'mBtnHints' and method 'showHostStyleDescriptionHints'");
        target.mBtnHints = Utils.castView(view, R.id.host_experiences_description_hints_textview, "field 'mBtnHints'", TextView.class);
        view7f0a058c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHostStyleDescriptionHints();
            }
        });
        // This is the com.rey.material Spinner, not android.widget.Spinner, so the layout must
        // declare that widget class or the typed lookup fails.
        target.mSpinnerYearsExperience = Utils.findRequiredViewAsType(source, R.id.host_experiences_years_experience_spinner, "field 'mSpinnerYearsExperience'", Spinner.class);
        target.mTxtErrorYearsExperience = Utils.findRequiredViewAsType(source, R.id.error_years_experience_textview, "field 'mTxtErrorYearsExperience'", TextView.class);
        target.descriptionLabelTextView = Utils.findRequiredViewAsType(source, R.id.host_experiences_txt_description, "field 'descriptionLabelTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        HostIntakeExperiencesFragment target = this.target;
        // this.target is nulled just below, so any repeat call reaches this guard and throws
        // instead of nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that the guard above fires on every later call.
        this.target = null;

        // Drops the fragment's references to the bound views, so after unbinding the fragment no
        // longer holds them.
        target.mTxtHostTitle = null;
        target.mTxtHostDescription = null;
        target.mRadioMajorIncomeYes = null;
        target.mRadioMajorIncomeNo = null;
        target.mTxtErrorMajorIncome = null;
        target.mRadioVetCprYes = null;
        target.mRadioVetCprNo = null;
        target.mTxtErrorVetCpr = null;
        target.mRadioOralMedicationYes = null;
        target.mRadioOralMedicationNo = null;
        target.mTxtErrorOralMedication = null;
        target.mRadioInjectedMedicationYes = null;
        target.mRadioInjectedMedicationNo = null;
        target.mTxtErrorInjectedMedication = null;
        target.mRadioSeniorExperienceYes = null;
        target.mRadioSeniorExperienceNo = null;
        target.mRadioSpecialNeedsYes = null;
        target.mRadioSpecialNeedsNo = null;
        target.mBtnSeeSteps = null;
        target.mBtnNextStep = null;
        target.mTxtNextStep = null;
        target.mImgNextStep = null;
        target.mImgSaveStep = null;
        target.mBtnHints = null;
        target.mSpinnerYearsExperience = null;
        target.mTxtErrorYearsExperience = null;
        target.descriptionLabelTextView = null;

        // Each listener captures the fragment. Detaching them stops these views from calling into
        // it after unbind, and nulling the fields drops the binding's own view references.
        view7f0a0d0d.setOnClickListener(null);
        view7f0a0d0d = null;
        view7f0a0a0f.setOnClickListener(null);
        view7f0a0a0f = null;
        view7f0a058c.setOnClickListener(null);
        view7f0a058c = null;
    }
}
