/*
 * Runs the last host intake step: three term checkboxes (payment, time and cancellation) are
 * filled from stored intake data, and their states are sent whenever the user leaves the step. The
 * hosting HostIntakeActivity's whereToGo field is the shared state. onCreateView resets it to -1,
 * each of the two buttons sets a target before calling sendInfo, and hostIntakeSuccess reads it to
 * choose between the dashboard and a success screen. Validation errors arrive in showErrors, which
 * reveals error labels and brings the first failing checkbox into view. showLoading and
 * hideLoading share one LoadingView that is built lazily.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.GenericSuccessActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject;
import br.com.quarira.astro.mvp.entity.host.AcceptedBank;
import br.com.quarira.astro.mvp.entity.host.HostIntakeWhereToGo;
import br.com.quarira.astro.mvp.entity.host.HostLocale;
import br.com.quarira.astro.mvp.presenter.host.HostIntakePresenter;
import br.com.quarira.astro.mvp.view.host.HostIntakeView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.feature.hostintake.HostIntakeGenericFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;

public class HostIntakeTermsFragment extends HostIntakeGenericFragment implements HostIntakeView {

    ////////// CONSTANTS ///////////
    private final static int   CURRENT_STEP = 10;
    ////////// ELEMENTS ///////////
    @BindView(R.id.host_terms_payment_checkbox)       CheckBox mCheckboxPayment;
    @BindView(R.id.host_terms_time_checkbox)          CheckBox mCheckboxTime;
    @BindView(R.id.host_terms_cancellation_checkbox)  CheckBox mCheckboxCancellation;
    @BindView(R.id.error_terms_payment_textview)      TextView mTxtErrorPayment;
    @BindView(R.id.error_terms_time_textview)         TextView mTxtErrorTime;
    @BindView(R.id.error_terms_cancellation_textview) TextView mTxtErrorCancellation;
    @BindView(R.id.see_steps_button) View mBtnSeeSteps;
    @BindView(R.id.next_step_layout) View mBtnNextStep;
    @BindView(R.id.next_step_textview) TextView mTxtNextStep;
    @BindView(R.id.next_step_icon) ImageView mImgNextStep;
    @BindView(R.id.save_step_icon) ImageView mImgSaveStep;
    /**
     * Created on demand by getDialog and reset to null after a successful dismiss, so the next
     * loading phase gets a new view.
     */
    private LoadingView mDialogLoading;


    // =======================================================
    //           LIFECYCLE
    // =======================================================
    public static HostIntakeTermsFragment newInstance() {
        return new HostIntakeTermsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resetting whereToGo to -1 marks that neither button has been pressed yet;
        // hostIntakeSuccess checks this value before sending its analytics events.
        View view = inflater.inflate(R.layout.fragment_host_intake_terms, container, false);
        ((HostIntakeActivity)getActivity()).whereToGo = -1;
        // Binding must come before initializeListeners and setupStepsButtons, because both use the
        // bound fields.
        ButterKnife.bind(this, view);

        initializeListeners();
        ((HostIntakeActivity)getActivity()).setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);
        return view;
    }

    private void initializeListeners() {
        // Each listener hides its error label only when its box becomes checked; unchecking does
        // not show the label again, which is left to showErrors after a send.
        mCheckboxPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (check) {
                    mTxtErrorPayment.setVisibility(View.GONE);
                }
            }
        });

        mCheckboxTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (check) {
                    mTxtErrorTime.setVisibility(View.GONE);
                }
            }
        });

        mCheckboxCancellation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (check) {
                    mTxtErrorCancellation.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the saved intake data, passing this fragment as the view that receives the result.
        HostListIntake.getPersonalInfo(getActivity(),this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HostIntakeActivity)getActivity()).setCurrentFragment(this);
        ((HostIntakeActivity)getActivity()).changeToolbarTitle(getString(R.string.host_intake_dashboard_step10_title));
    }

    // =======================================================
    //           CONTROLS
    // =======================================================
    @OnClick(R.id.next_step_layout)
   public void goToNextStep() {
        // 1: finish the flow with the success screen, 0: back to the dashboard
        if (!Session.getUserInstance().isHost()) {
            ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_NEXT_STEP;
        } else {
            ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        }
        // Users who are not yet hosts go on to the success screen, while existing hosts return to
        // the dashboard. In both cases the checkbox states are sent first, and the navigation
        // happens in hostIntakeSuccess.
        sendInfo();
    }

    @OnClick(R.id.see_steps_button)
   public void goToDashboard() {
        ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        // Saves the terms before leaving, so going back to the dashboard does not drop checkbox
        // changes that were never sent.
        sendInfo();
    }

    /**
     * Opens the full terms in a dialog, taking the title and the address from string resources.
     */
    @OnClick(R.id.host_terms_complete_textview)
   public void showCompleteTerms() {
        ((HostIntakeActivity)getActivity()).openLinkDialog(getString(R.string.host_intake_terms_of_use),
                getString(R.string.URL_DH_TERMS_OF_USE));
    }

    private void sendInfo() {
        // A new HostListIntake carries only the three term flags; its result or errors come back
        // to this fragment as the view.
        HostListIntake listIntake = new HostListIntake();

        listIntake.payment_term = mCheckboxPayment.isChecked();
        listIntake.time_term = mCheckboxTime.isChecked();
        listIntake.cancel_term = mCheckboxCancellation.isChecked();

        listIntake.sendTermsInfo(getActivity(), HostIntakeTermsFragment.this);
    }

    private void getHostInfoForSuccess() {
        // A new presenter is built on each call with this fragment as its view, so its results
        // arrive through the HostIntakeView callbacks below.
        HostIntakePresenter presenter = new HostIntakePresenter(this);
        presenter.fetchCurrentHostIntake();
    }

    private void openGenericSuccessActivity(String description) {
        // Builds the success screen content around the given description and starts it; the caller
        // then finishes the intake activity.
        GenericSuccessObject successObject = GenericSuccessObject.objectForHostIntakeSuccess(getActivity(), description);
        Intent it = GenericSuccessActivity.newIntent(getActivity(), successObject);
        startActivity(it);
    }

    // =======================================================
    //           UPDATES
    // =======================================================

    @Override
    public void hostIntakeSuccess(HostListIntake hostIntake) {
        // Both guards stop a result that arrives after the fragment lost its activity or was
        // detached, before it touches views or casts the activity.
        if (!FragmentHelper.INSTANCE.hasValidActivity(HostIntakeTermsFragment.this)) {
            return;
        }
        if (!isAdded() || hostIntake == null)
            return;



        // The step-finished and intake-finished events are sent only after a button press
        // (whereToGo is not -1), and only when the saved intake reports step 10, which is this
        // fragment's step.
        if (((HostIntakeActivity)getActivity()).whereToGo != -1 && hostIntake.getCurrentStep() == CURRENT_STEP) {
            AnalyticsHelper.trackHostIntakeStepFinished(CURRENT_STEP);
            AnalyticsHelper.trackHostIntakeFinished();
        }

        // A null flag leaves its checkbox as it is. Setting a box to true also fires its listener,
        // which hides that box's error label.
        if (hostIntake.payment_term != null)
            mCheckboxPayment.setChecked(hostIntake.payment_term);
        if (hostIntake.time_term != null)
            mCheckboxTime.setChecked(hostIntake.time_term);
        if (hostIntake.cancel_term != null)
            mCheckboxCancellation.setChecked(hostIntake.cancel_term);


        // Both targets log a completed registration. The dashboard case navigates at once, while
        // the next-step case first fetches the current intake before the success screen is shown.
        // Any other value leaves the user on this step.
        switch (((HostIntakeActivity)getActivity()).whereToGo) {
            case HostIntakeActivity.GO_TO_DASHBOARD:
                HostList.logFacebookCompletedRegistration();
                ((HostIntakeActivity)getActivity()).goToDashboardFragment();
                break;
            case HostIntakeActivity.GO_TO_NEXT_STEP:
                HostList.logFacebookCompletedRegistration();
                getHostInfoForSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHostIntakeSavedSuccess(HostListIntake hostIntake, HostIntakeWhereToGo whereToGo) {}

    @Override
    public void showErrors(HashMap<String, String> errors) {
        // A null map is ignored, and the error labels keep their current visibility.
        if (errors == null) {
            return;
        }

        // Focus goes to the first key present, in the order payment, time, cancellation. For
        // example, errors {time_term: not-accepted, cancel_term: other} show only the time label
        // and focus the time checkbox. A value other than not-accepted still counts for focus but
        // shows no label.
        View mViewToFocus = null;
        boolean wasFocused = false;

        if (errors.containsKey("payment_term")) {
            if (errors.get("payment_term").equals("not-accepted"))
                mTxtErrorPayment.setVisibility(View.VISIBLE);
            mViewToFocus = mCheckboxPayment;
            wasFocused = true;
        }
        if (errors.containsKey("time_term")) {
            if (errors.get("time_term").equals("not-accepted"))
                mTxtErrorTime.setVisibility(View.VISIBLE);
            if (!wasFocused) {
                mViewToFocus = mCheckboxTime;
                wasFocused = true;
            }

        }

        if (errors.containsKey("cancel_term")) {
            if (errors.get("cancel_term").equals("not-accepted"))
                mTxtErrorCancellation.setVisibility(View.VISIBLE);
            if (!wasFocused) {
                mViewToFocus = mCheckboxCancellation;
                wasFocused = true;
            }
        }

        // Telling the parent that this child wants focus lets an enclosing scroll container bring
        // the checkbox into view.
        if (wasFocused)
            mViewToFocus.getParent().requestChildFocus(mViewToFocus, mViewToFocus);
    }

    @Override
    public void onHostIntakeLoadingFailure() {
        ((HostIntakeActivity)getActivity()).goToHostIntakeOutro();
        // When loading fails, the user leaves through the outro screen and this activity closes.
        getActivity().finish();
    }

    @Override
    public void onHostIntakeLoadingSuccess(HostListIntake hostListIntake) {}

    @Override
    public void onHostIntakePhotosError(String error) {}

    @Override
    public void prepareScreenAccordingHostAddress(HostLocale currentLocale, List<AcceptedBank> acceptedBanks) {
        if (!FragmentHelper.INSTANCE.hasValidActivity(HostIntakeTermsFragment.this)) {
            return;
        }

        // The host locale's days-until-approval value fills the placeholder in the description;
        // for example, 3 yields a message saying 3 days.
        String message = String.format(getResources().getString(R.string.host_intake_finished_description),
                currentLocale.getDaysUntilHostApproval());
        openGenericSuccessActivity(message);
        // Finishing removes the intake activity, so pressing back on the success screen does not
        // return to this step.
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        // Builds the loading view on first use and reuses it until hideLoading clears it.
        getDialog().show();
    }

    @Override
    public void hideLoading() {
        if (mDialogLoading == null)
            return;

        // Errors from dismiss are printed and swallowed. The field is cleared only when dismiss
        // succeeds, so after a failed dismiss the same view is reused on the next call.
        try {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    private LoadingView getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(getActivity());
        }
        return mDialogLoading;
    }
}
