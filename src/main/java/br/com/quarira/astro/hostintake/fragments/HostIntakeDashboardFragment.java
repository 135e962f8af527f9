/*
 * Shows the host sign-up dashboard: a vertical list of up to ten intake steps with numbered
 * bullets and a red progress line and, for users who are already hosts, a switch that toggles
 * profile visibility. onCreateView binds the views, locks every step row and, for hosts, fills the
 * visibility section. onActivityCreated then asks HostListIntake for the steps and creates the
 * presenter, and the step results come back through onStepsGotSuccess, which sizes the lines and
 * styles each row and bullet from a map of "step_N" keys to status strings. Tapping an unlocked
 * row hands its zero-based index to the hosting HostIntakeActivity. The switch listener, the
 * mEnableError and mFirstTime flags and the onEnable callbacks together keep the switch, its texts
 * and the session's enable flag matched.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.quarira.astro.R;
import br.com.quarira.astro.RequestRecommendationActivity;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.host.AcceptedBank;
import br.com.quarira.astro.mvp.entity.host.HostIntakeWhereToGo;
import br.com.quarira.astro.mvp.entity.host.HostLocale;
import br.com.quarira.astro.mvp.presenter.host.HostIntakePresenter;
import br.com.quarira.astro.mvp.view.host.HostIntakeView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.HashMap;
import java.util.List;

public class HostIntakeDashboardFragment extends Fragment implements HostListIntake.HostIntakeStepsDelegate,
        HostListIntake.HostIntakeEnableDelegate, HostIntakeView {

    /**
     * Status values expected in the steps map passed to onStepsGotSuccess; the styling methods
     * compare each entry's value against these three with equals, so any other string leaves that
     * step's views as they were, except a current step, whose bullet still gets the current-step
     * look.
     */
    public static final String STATUS_WARNING = "warning";
    public static final String STATUS_COMPLETE = "complete";
    public static final String STATUS_INCOMPLETE = "incomplete";

    private static final int UNDEFINED = -1;

    @BindView(R.id.host_intake_dashboard_profile_visibility_layout)
    View mViewProfileVisibility;

    @BindView(R.id.host_intake_dashboard_title_textview)
    TextView mTxtTitle;

    @Nullable
    @BindView(R.id.host_intake_dashboard_subtitle_textview)
    TextView mTxtSubtitle;

    @BindView(R.id.host_intake_dashboard_profile_visibility_title_textview)
    TextView mTxtProfileVisibilityTitle;

    @BindView(R.id.host_intake_dashboard_profile_visibility_subtitle_textview)
    TextView mTxtProfileVisibilitySubtitle;

    @BindView(R.id.host_intake_dashboard_profile_visibility_switch)
    Switch mSwitchProfileVisibility;

    @BindView(R.id.host_intake_dashboard_current_step_line)
    View mCurrentStepLineView;

    @BindView(R.id.host_intake_dashboard_all_steps_line)
    View mAllStepsLineView;

    @BindView(R.id.host_intake_dashboard_steps_layout)
    View mStepsView;

    /**
     * Row layouts for step ids 1 to 10; each row's click handler passes its step id minus one to
     * goToNextStep, so view_personal_info (step 1) sends 0 and view_terms (step 10) sends 9.
     */
    @BindView(R.id.view_personal_info)
    View mStep1Layout;

    @BindView(R.id.view_services)
    View mStep2Layout;

    @BindView(R.id.view_preferences)
    View mStep3Layout;

    @BindView(R.id.view_house)
    View mStep4Layout;

    @BindView(R.id.view_experiences)
    View mStep5Layout;

    @BindView(R.id.view_pets)
    View mStep6Layout;

    @BindView(R.id.view_photos)
    View mStep7Layout;

    @BindView(R.id.view_quiz)
    View mStep8Layout;

    @Nullable
    @BindView(R.id.view_bank_info)
    View mStep9Layout;

    @BindView(R.id.view_terms)
    View mStep10Layout;

    @BindView(R.id.arrow_1)
    ImageView mStep1Arrow;

    @BindView(R.id.arrow_2)
    ImageView mStep2Arrow;

    @BindView(R.id.arrow_3)
    ImageView mStep3Arrow;

    @BindView(R.id.arrow_4)
    ImageView mStep4Arrow;

    @BindView(R.id.arrow_5)
    ImageView mStep5Arrow;

    @BindView(R.id.arrow_6)
    ImageView mStep6Arrow;

    @BindView(R.id.arrow_7)
    ImageView mStep7Arrow;

    @BindView(R.id.arrow_8)
    ImageView mStep8Arrow;

    @BindView(R.id.arrow_9)
    ImageView mStep9Arrow;

    @BindView(R.id.arrow_10)
    ImageView mStep10Arrow;

    @BindView(R.id.step1_title)
    TextView mStep1Title;

    @BindView(R.id.step2_title)
    TextView mStep2Title;

    @BindView(R.id.step3_title)
    TextView mStep3Title;

    @BindView(R.id.step4_title)
    TextView mStep4Title;

    @BindView(R.id.step5_title)
    TextView mStep5Title;

    @BindView(R.id.step6_title)
    TextView mStep6Title;

    @BindView(R.id.step7_title)
    TextView mStep7Title;

    @BindView(R.id.step8_title)
    TextView mStep8Title;

    @Nullable
    @BindView(R.id.step9_title)
    TextView mStep9Title;

    @BindView(R.id.step10_title)
    TextView mStep10Title;

    @BindView(R.id.step1_subtitle)
    TextView mStep1Subtitle;

    @BindView(R.id.step2_subtitle)
    TextView mStep2Subtitle;

    @BindView(R.id.step3_subtitle)
    TextView mStep3Subtitle;

    @BindView(R.id.step4_subtitle)
    TextView mStep4Subtitle;

    @BindView(R.id.step5_subtitle)
    TextView mStep5Subtitle;

    @BindView(R.id.step6_subtitle)
    TextView mStep6Subtitle;

    @BindView(R.id.step7_subtitle)
    TextView mStep7Subtitle;

    @BindView(R.id.step8_subtitle)
    TextView mStep8Subtitle;

    @Nullable
    @BindView(R.id.step9_subtitle)
    TextView mStep9Subtitle;

    @BindView(R.id.step10_subtitle)
    TextView mStep10Subtitle;

    /**
     * Bullet views per step. Steps 1 to 9 each have a number text, a completed image and a warning
     * text, but step 10 has only its layout, so its bullet is styled by background alone.
     */
    @BindView(R.id.step1_indicator_layout)
    View mStep1IndicatorLayout;

    @BindView(R.id.step2_indicator_layout)
    View mStep2IndicatorLayout;

    @BindView(R.id.step3_indicator_layout)
    View mStep3IndicatorLayout;

    @BindView(R.id.step4_indicator_layout)
    View mStep4IndicatorLayout;

    @BindView(R.id.step5_indicator_layout)
    View mStep5IndicatorLayout;

    @BindView(R.id.step6_indicator_layout)
    View mStep6IndicatorLayout;

    @BindView(R.id.step7_indicator_layout)
    View mStep7IndicatorLayout;

    @BindView(R.id.step8_indicator_layout)
    View mStep8IndicatorLayout;

    @BindView(R.id.step9_indicator_layout)
    View mStep9IndicatorLayout;

    @BindView(R.id.step10_indicator_layout)
    View mStep10IndicatorLayout;

    @BindView(R.id.step1_indicator_textview)
    TextView mStep1IndicatorTextview;

    @BindView(R.id.step2_indicator_textview)
    TextView mStep2IndicatorTextview;

    @BindView(R.id.step3_indicator_textview)
    TextView mStep3IndicatorTextview;

    @BindView(R.id.step4_indicator_textview)
    TextView mStep4IndicatorTextview;

    @BindView(R.id.step5_indicator_textview)
    TextView mStep5IndicatorTextview;

    @BindView(R.id.step6_indicator_textview)
    TextView mStep6IndicatorTextview;

    @BindView(R.id.step7_indicator_textview)
    TextView mStep7IndicatorTextview;

    @BindView(R.id.step8_indicator_textview)
    TextView mStep8IndicatorTextview;

    @BindView(R.id.step9_indicator_textview)
    TextView mStep9IndicatorTextview;

    @BindView(R.id.step1_indicator_completed_imageview)
    ImageView mStep1IndicatorCompletedView;

    @BindView(R.id.step2_indicator_completed_imageview)
    ImageView mStep2IndicatorCompletedView;

    @BindView(R.id.step3_indicator_completed_imageview)
    ImageView mStep3IndicatorCompletedView;

    @BindView(R.id.step4_indicator_completed_imageview)
    ImageView mStep4IndicatorCompletedView;

    @BindView(R.id.step5_indicator_completed_imageview)
    ImageView mStep5IndicatorCompletedView;

    @BindView(R.id.step6_indicator_completed_imageview)
    ImageView mStep6IndicatorCompletedView;

    @BindView(R.id.step7_indicator_completed_imageview)
    ImageView mStep7IndicatorCompletedView;

    @BindView(R.id.step8_indicator_completed_imageview)
    ImageView mStep8IndicatorCompletedView;

    @BindView(R.id.step9_indicator_completed_imageview)
    ImageView mStep9IndicatorCompletedView;

    @BindView(R.id.step1_indicator_warning_textview)
    TextView mStep1IndicatorWarningTextview;

    @BindView(R.id.step2_indicator_warning_textview)
    TextView mStep2IndicatorWarningTextview;

    @BindView(R.id.step3_indicator_warning_textview)
    TextView mStep3IndicatorWarningTextview;

    @BindView(R.id.step4_indicator_warning_textview)
    TextView mStep4IndicatorWarningTextview;

    @BindView(R.id.step5_indicator_warning_textview)
    TextView mStep5IndicatorWarningTextview;

    @BindView(R.id.step6_indicator_warning_textview)
    TextView mStep6IndicatorWarningTextview;

    @BindView(R.id.step7_indicator_warning_textview)
    TextView mStep7IndicatorWarningTextview;

    @BindView(R.id.step8_indicator_warning_textview)
    TextView mStep8IndicatorWarningTextview;

    @BindView(R.id.step9_indicator_warning_textview)
    TextView mStep9IndicatorWarningTextview;

    /**
     * Created in onActivityCreated, so presenter callbacks such as
     * prepareScreenAccordingHostAddress cannot arrive before that point.
     */
    private HostIntakePresenter mPresenter;

    /**
     * Set by onEnableError just before it reverts the switch, so the checked-change listener that
     * the revert triggers skips the network call instead of sending the reverted value back to the
     * server.
     */
    private boolean mEnableError = false;
    /**
     * Stays true until onCreateView has set the switch from the session for a host; while true,
     * switch changes only refresh the texts. For non-hosts it is never cleared, so their switch
     * never calls changeEnable.
     */
    private boolean mFirstTime = true;

    public static HostIntakeDashboardFragment newInstance() {
        return new HostIntakeDashboardFragment();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_host_intake_dashboard, container, false);
        // Binding must come before initializeListeners and initializeStepsLocked, since both use
        // the bound fields.
        ButterKnife.bind(this, view);

        initializeListeners();
        // Runs after ButterKnife.bind because setting a click listener on a View makes it
        // clickable; this call turns every row back into a locked state until updateStepLayout
        // decides which ones open.
        initializeStepsLocked();
        // The recommendations container is looked up directly and always made visible, for hosts
        // and non-hosts alike.
        View recommendationRequestContainer = view.findViewById(R.id.host_intake_dashboard_request_recommendations_container);
        showRecommendationRequestLayout(recommendationRequestContainer);

        final User user = Session.getUserInstance();
        if (user.isHost()) {
            // Existing hosts get the main-profile title and subtitle instead of the intake ones
            // from the layout.
            mTxtTitle.setText(getString(R.string.host_intake_dashboard_profile_title_main));
            mTxtSubtitle.setText(getString(R.string.host_intake_dashboard_profile_subtitle_main));
            // The switch is set from the session here while mFirstTime is still true, so this
            // initial setChecked does not reach HostListIntake.changeEnable; clearing the flag
            // afterwards arms the listener for user toggles.
            showProfileVisibilityLayout();
            mFirstTime = false;
        }

        return view;
    }

    private void showRecommendationRequestLayout(View recommendationRequestContainer) {
        recommendationRequestContainer.setVisibility(View.VISIBLE);
    }

    private void initializeListeners() {
        mSwitchProfileVisibility.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Only a user toggle on a host's dashboard that is not the revert after a failed
                // request calls changeEnable; the outcome comes back through onEnableSuccess or
                // onEnableError below.
                if (!mEnableError && !mFirstTime) {
                    HostListIntake.changeEnable(isChecked, getActivity(), HostIntakeDashboardFragment.this);
                }

                // Cleared on every change so that only the single revert following an error is
                // skipped.
                mEnableError = false;

                // The texts follow the switch at once, before the server answers; on failure the
                // revert calls this again with the old value.
                updateProfileVisibilityText(isChecked);
            }
        });
    }

    private void initializeStepsLocked() {
        mStep1Layout.setClickable(false);
        mStep2Layout.setClickable(false);
        mStep3Layout.setClickable(false);
        mStep4Layout.setClickable(false);
        mStep5Layout.setClickable(false);
        mStep6Layout.setClickable(false);
        mStep7Layout.setClickable(false);
        mStep8Layout.setClickable(false);
        mStep9Layout.setClickable(false);
        mStep10Layout.setClickable(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes this fragment as the steps delegate, so the result lands in onStepsGotSuccess or
        // onStepsGotError; this is the only request for steps in the fragment.
        HostListIntake.getSteps(getActivity(), this);
        mPresenter = new HostIntakePresenter(this);
        // Presenter results reach this fragment through its HostIntakeView methods, of which only
        // prepareScreenAccordingHostAddress acts.
        mPresenter.fetchCurrentHostIntake();
    }

    @Override
    public void onResume(){
        super.onResume();
        ((HostIntakeActivity) getActivity()).dismissKeyboard();
        ((HostIntakeActivity) getActivity()).setCurrentFragment(this);

        User user = Session.getUserInstance();
        // A logged-in non-host sees the intake title; a host, or a null user, gets the profile
        // title.
        if(user != null && !user.isHost()) {
            ((HostIntakeActivity) getActivity()).changeToolbarTitle(getString(R.string.host_intake_title));
        } else{
            ((HostIntakeActivity) getActivity()).changeToolbarTitle(getString(R.string.title_activity_profile));
        }
    }

    // region Navigation

    @OnClick(R.id.view_personal_info)
    public void goToPersonalInfo() {
        ((HostIntakeActivity) getActivity()).goToNextStep(0);
    }

    /**
     * Step 2 row; like every row here it sends its step id minus one as the step index.
     */
    @OnClick(R.id.view_services)
    public void goToServices() {
        ((HostIntakeActivity) getActivity()).goToNextStep(1);
    }

    @OnClick(R.id.view_preferences)
    public void goToPreferences() {
        ((HostIntakeActivity) getActivity()).goToNextStep(2);
    }

    @OnClick(R.id.view_house)
    public void goToHouse() {
        ((HostIntakeActivity) getActivity()).goToNextStep(3);
    }

    @OnClick(R.id.view_experiences)
    public void goToExperiences() {
        ((HostIntakeActivity) getActivity()).goToNextStep(4);
    }

    @OnClick(R.id.view_pets)
    public void goToPets() {
        ((HostIntakeActivity) getActivity()).goToNextStep(5);
    }

    @OnClick(R.id.view_photos)
    public void goToPhotos() {
        ((HostIntakeActivity) getActivity()).goToNextStep(6);
    }

    @OnClick(R.id.view_quiz)
    public void goToQuiz() {
        ((HostIntakeActivity) getActivity()).goToNextStep(7);
    }

    /**
     * Optional because the bank-info row may be absent from the inflated layout; ButterKnife then
     * skips this binding instead of failing.
     */
    @Optional
    @OnClick(R.id.view_bank_info)
    public void goToBankInfo() { ((HostIntakeActivity) getActivity()).goToNextStep(8); }

    @OnClick(R.id.view_terms)
    public void goToTerms() {
        ((HostIntakeActivity) getActivity()).goToNextStep(9);
    }

    // endregion

    // region Steps Bullets

    private void setCurrentStepLineHeight(final int currentStep) {
        // The red line's height encodes progress: one line segment per step already passed before
        // the current one.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCurrentStepLineView.getLayoutParams();
        final int lineHeightPx = getLineHeightDpAsPixels();

        int currentStepInt = currentStep;

        // For hosts row 10 is hidden, so a current step of 10 is treated as 9 and the red line
        // ends at the last visible bullet.
        if (Session.getUserInstance().isHost() && currentStepInt == 10) {
            currentStepInt--;
        }

        // Example at density 2.0: segment is 191 px, so current step 4 gives 191 × 3 = 573 px and
        // step 1 gives 0, an empty line at the first bullet.
        layoutParams.height = lineHeightPx * (currentStepInt - 1);
        mCurrentStepLineView.setLayoutParams(layoutParams);

        // Works like a patch becoz hosts are not showing all steps.
        if (Session.getUserInstance().isHost()) {
            // With nine visible steps the gray line becomes 8 segments long and the steps
            // container 8 rows tall, matching the host-only removal of step 10.
            setGrayLineHeightAccordingToNumberOfSteps(9);
        }
    }

    private int getLineHeightDpAsPixels() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 95.5 dp converted to pixels and truncated; at density 1.5 this gives 143.25, stored as
        // 143.
        return (int) (95.5 * metrics.density);
    }

    private void setGrayLineHeightAccordingToNumberOfSteps(final int numberOfSteps) {
        final int lineHeightPx = getLineHeightDpAsPixels();
        final float scale = getResources().getDisplayMetrics().density;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAllStepsLineView.getLayoutParams();

        // The gray line spans from the first bullet to the last, so it needs numberOfSteps minus
        // one segments.
        layoutParams.height = lineHeightPx * (numberOfSteps - 1);

        mAllStepsLineView.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParamsSteps = (FrameLayout.LayoutParams) mStepsView.getLayoutParams();

        // Rows are 100 dp tall; the cast truncates once per row before multiplying, so at density
        // 1.33 nine steps give 133 × 8 = 1064 px.
        layoutParamsSteps.height = (int) (100 * scale) * (numberOfSteps - 1);

        mStepsView.setLayoutParams(layoutParamsSteps);
    }

    private void updateSteps(final int current_step, final HashMap<String, String> steps_status) {
        // HashMap order is not fixed, but each entry is styled on its own, so the order does not
        // matter.
        for (String step: steps_status.keySet()) {
            final String status = steps_status.get(step);
            // Keys must be "step_" followed by an integer, for example "step_7" gives 7; any other
            // key makes Integer.valueOf throw NumberFormatException.
            final int step_id = Integer.valueOf(step.replace("step_", ""));
            // Bullet and row are updated from the same status and the same current-step test, so
            // both halves of a step always agree.
            updateStepIndicator(step_id, status, current_step == step_id);
            updateStepLayout(step_id, status, current_step == step_id);

        }
    }

    private void showProfileVisibilityLayout() {
        mViewProfileVisibility.setVisibility(View.VISIBLE);
        // Reads the session's enable flag, which onEnableSuccess keeps updated after each accepted
        // toggle.
        mSwitchProfileVisibility.setChecked(Session.getUserInstance().getEnable());
        updateProfileVisibilityText(Session.getUserInstance().getEnable());
    }

    private void updateProfileVisibilityText(final boolean visible) {
        if (visible) {
            mTxtProfileVisibilityTitle.setText(getString(R.string.host_intake_dashboard_profile_visible_title));
            mTxtProfileVisibilitySubtitle.setText(getString(R.string.host_intake_dashboard_profile_visible_subtitle));
        } else {
            mTxtProfileVisibilityTitle.setText(getString(R.string.host_intake_dashboard_profile_invisible_title));
            mTxtProfileVisibilitySubtitle.setText(getString(R.string.host_intake_dashboard_profile_invisible_subtitle));
        }
    }

    /**
     * Looks up the bullet views for stepId (1 to 10), then styles them. Precedence for steps 1 to
     * 9: complete wins, then incomplete or current, then warning, so a current step with a warning
     * status shows the current-step number bullet rather than the warning mark.
     */
    private void updateStepIndicator(final int stepId, final String status, final boolean isCurrentStep) {
        View indicatorLayout = null;
        TextView indicatorTextview = null;
        ImageView indicatorCompletedImgView = null;

        TextView indicatorWarningTextview = null;


        switch (stepId) {
            case 1:
                indicatorLayout = mStep1IndicatorLayout;
                indicatorTextview = mStep1IndicatorTextview;
                indicatorWarningTextview = mStep1IndicatorWarningTextview;
                indicatorCompletedImgView = mStep1IndicatorCompletedView;
                break;
            case 2:
                indicatorLayout = mStep2IndicatorLayout;
                indicatorTextview = mStep2IndicatorTextview;
                indicatorWarningTextview = mStep2IndicatorWarningTextview;
                indicatorCompletedImgView = mStep2IndicatorCompletedView;
                break;
            case 3:
                indicatorLayout = mStep3IndicatorLayout;
                indicatorTextview = mStep3IndicatorTextview;
                indicatorWarningTextview = mStep3IndicatorWarningTextview;
                indicatorCompletedImgView = mStep3IndicatorCompletedView;
                break;
            case 4:
                indicatorLayout = mStep4IndicatorLayout;
                indicatorTextview = mStep4IndicatorTextview;
                indicatorWarningTextview = mStep4IndicatorWarningTextview;
                indicatorCompletedImgView = mStep4IndicatorCompletedView;
                break;
            case 5:
                indicatorLayout = mStep5IndicatorLayout;
                indicatorTextview = mStep5IndicatorTextview;
                indicatorWarningTextview = mStep5IndicatorWarningTextview;
                indicatorCompletedImgView = mStep5IndicatorCompletedView;
                break;
            case 6:
                indicatorLayout = mStep6IndicatorLayout;
                indicatorTextview = mStep6IndicatorTextview;
                indicatorWarningTextview = mStep6IndicatorWarningTextview;
                indicatorCompletedImgView = mStep6IndicatorCompletedView;
                break;
            case 7:
                indicatorLayout = mStep7IndicatorLayout;
                indicatorTextview = mStep7IndicatorTextview;
                indicatorWarningTextview = mStep7IndicatorWarningTextview;
                indicatorCompletedImgView = mStep7IndicatorCompletedView;
                break;
            case 8:
                indicatorLayout = mStep8IndicatorLayout;
                indicatorTextview = mStep8IndicatorTextview;
                indicatorWarningTextview = mStep8IndicatorWarningTextview;
                indicatorCompletedImgView = mStep8IndicatorCompletedView;
                break;
            case 9:
                indicatorLayout = mStep9IndicatorLayout;
                indicatorTextview = mStep9IndicatorTextview;
                indicatorWarningTextview = mStep9IndicatorWarningTextview;
                indicatorCompletedImgView = mStep9IndicatorCompletedView;
                break;
            case 10:
                indicatorLayout = mStep10IndicatorLayout;
                break;
            default:
                break;
        }
        // Hosts never see step 10, so its bullet is hidden; it still falls into the step 10 branch
        // below, which only changes its background.
        if (Session.getUserInstance().isHost() && stepId == 10) {
           indicatorLayout.setVisibility(View.GONE);
        }

        // Step 10 has no number, check or warning views, so only the background shows its state;
        // the current step is filled only when incomplete, while warning is always filled.
        if (stepId == 10 && indicatorLayout != null) {
            if (status.equals(STATUS_COMPLETE)) {
                indicatorLayout.setBackgroundResource(R.drawable.shape_oval_red_border);
            } else if (status.equals(STATUS_INCOMPLETE)) {
                if (isCurrentStep) {
                    indicatorLayout.setBackgroundResource(R.drawable.shape_oval_red);
                } else {
                    indicatorLayout.setBackgroundResource(R.drawable.shape_host_intake_oval_gray_border);
                }
            } else if(status.equals(STATUS_WARNING)) {
                indicatorLayout.setBackgroundResource(R.drawable.shape_oval_red);
            }

        } else if (indicatorLayout != null && indicatorTextview != null && indicatorCompletedImgView != null) {
            if (status.equals(STATUS_COMPLETE)) {
                indicatorTextview.setTextColor(getResources().getColor(R.color.dh_primary));
                indicatorLayout.setBackgroundResource(R.drawable.shape_oval_red_border);
                indicatorTextview.setVisibility(View.GONE);
                indicatorWarningTextview.setVisibility(View.GONE);
                indicatorCompletedImgView.setVisibility(View.VISIBLE);
            } else if (status.equals(STATUS_INCOMPLETE) || isCurrentStep) {
                if (isCurrentStep) {
                    indicatorTextview.setTextColor(getResources().getColor(android.R.color.white));
                    indicatorLayout.setBackgroundResource(R.drawable.shape_oval_red);
                } else {
                    indicatorTextview.setTextColor(getResources().getColor(R.color.grey_050));
                    indicatorLayout.setBackgroundResource(R.drawable.shape_host_intake_oval_gray_border);
                }

                indicatorTextview.setVisibility(View.VISIBLE);
                indicatorWarningTextview.setVisibility(View.GONE);
                indicatorCompletedImgView.setVisibility(View.GONE);
            }
            else if (status.equals(STATUS_WARNING)) {
                    indicatorLayout.setBackgroundResource(R.drawable.shape_oval_red_border);
                    indicatorTextview.setVisibility(View.GONE);
                    indicatorWarningTextview.setVisibility(View.VISIBLE);
                    indicatorCompletedImgView.setVisibility(View.GONE);
                }
            }
    }

    /**
     * Sets the row's clickability and colours for stepId (1 to 10). For hosts statuses are
     * ignored: every shown row opens, subtitles are hidden, row 10 is removed and rows 8 and 9
     * take the border drawables for the end of the list.
     */
    private void updateStepLayout(final int stepId, final String status,
                                  final boolean isCurrentStep) {
        View layout = null;
        TextView title = null;
        TextView subtitle = null;
        ImageView arrow = null;

        switch (stepId) {
            case 1:
                layout = mStep1Layout;
                title = mStep1Title;
                subtitle = mStep1Subtitle;
                arrow = mStep1Arrow;
                break;
            case 2:
                layout = mStep2Layout;
                title = mStep2Title;
                subtitle = mStep2Subtitle;
                arrow = mStep2Arrow;
                break;
            case 3:
                layout = mStep3Layout;
                title = mStep3Title;
                subtitle = mStep3Subtitle;
                arrow = mStep3Arrow;
                break;
            case 4:
                layout = mStep4Layout;
                title = mStep4Title;
                subtitle = mStep4Subtitle;
                arrow = mStep4Arrow;
                break;
            case 5:
                layout = mStep5Layout;
                title = mStep5Title;
                subtitle = mStep5Subtitle;
                arrow = mStep5Arrow;
                break;
            case 6:
                layout = mStep6Layout;
                title = mStep6Title;
                subtitle = mStep6Subtitle;
                arrow = mStep6Arrow;
                break;
            case 7:
                layout = mStep7Layout;
                title = mStep7Title;
                subtitle = mStep7Subtitle;
                arrow = mStep7Arrow;
                break;
            case 8:
                layout = mStep8Layout;
                title = mStep8Title;
                subtitle = mStep8Subtitle;
                arrow = mStep8Arrow;
                break;
            case 9:
                layout = mStep9Layout;
                title = mStep9Title;
                subtitle = mStep9Subtitle;
                arrow = mStep9Arrow;
                break;
            case 10:
                layout = mStep10Layout;
                title = mStep10Title;
                subtitle = mStep10Subtitle;
                arrow = mStep10Arrow;
                break;
            default:
                break;
        }

        if (Session.getUserInstance().isHost()) {
            if (stepId == 10) {
                layout.setVisibility(View.GONE);
            } else if (stepId == 9){
                layout.setBackgroundResource(R.drawable.shape_border_round_bottom);
            } else if (stepId == 8) {
                layout.setBackgroundResource(R.drawable.shape_border_sides);
            }

            layout.setClickable(true);
            subtitle.setVisibility(View.GONE);
        } else if (layout != null && title != null && subtitle != null && arrow != null) {
            // Non-host rules: complete and warning rows open, an incomplete row opens only when it
            // is the current step, and a locked row hides its arrow as INVISIBLE so the row keeps
            // its width.
            if (status.equals(STATUS_COMPLETE)) {
                layout.setClickable(true);
                title.setTextColor(getResources().getColor(R.color.grey_300));
                subtitle.setTextColor(getResources().getColor(R.color.gray_subtitle));
                arrow.setColorFilter(getResources().getColor(R.color.grey_300));
                arrow.setVisibility(View.VISIBLE);
            } else if (status.equals(STATUS_INCOMPLETE)) {
                if(isCurrentStep) {
                    layout.setClickable(true);
                    title.setTextColor(getResources().getColor(R.color.dh_primary));
                    subtitle.setTextColor(getResources().getColor(R.color.gray_subtitle));
                    arrow.setColorFilter(getResources().getColor(R.color.dh_primary));
                    arrow.setVisibility(View.VISIBLE);
                } else {
                    layout.setClickable(false);
                    title.setTextColor(getResources().getColor(R.color.grey_050));
                    subtitle.setTextColor(getResources().getColor(R.color.grey_050));
                    arrow.setVisibility(View.INVISIBLE);
                }
            } else if (status.equals(STATUS_WARNING)) {
                layout.setClickable(true);
                arrow.setVisibility(View.VISIBLE);
                subtitle.setTextColor(getResources().getColor(R.color.gray_subtitle));
                if (isCurrentStep) {
                    title.setTextColor(getResources().getColor(R.color.dh_primary));
                    arrow.setColorFilter(getResources().getColor(R.color.dh_primary));
                } else {
                    title.setTextColor(getResources().getColor(R.color.grey_300));
                    arrow.setColorFilter(getResources().getColor(R.color.grey_300));
                }
            }

            // Hands focus from the current row's subtitle up to its parent, so an enclosing
            // scrolling container can bring the current step into view.
            if(isCurrentStep) {
                subtitle.getParent().requestChildFocus(subtitle, subtitle);
            }
        }
    }

    // endregion

    // region Steps Delegate Methods

    @Override
    public void onStepsGotSuccess(final int currentStep, final HashMap<String, String> stepsStatus) {
        // Results arriving after the fragment lost its activity or is not visible are dropped, and
        // nothing asks again, so the rows stay locked as set in onCreateView.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) { return; }
        if (!isVisible()) { return; }
        setCurrentStepLineHeight(currentStep);
        updateSteps(currentStep, stepsStatus);
    }

    /**
     * With no handling here, a failed request leaves every row locked and the progress lines at
     * their layout sizes.
     */
    @Override
    public void onStepsGotError(final String errorMessage) {
    }

    // endregion

    // region Enable Profile Delegate Methods

    @Override
    public void onEnableSuccess() {
        // Same guard as the steps callback: a late answer for a fragment that is no longer visible
        // leaves the session flag unchanged.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) { return; }
        if (!isVisible()) { return; }

        mEnableError = false;
        // Flips the stored flag instead of reading the switch, so it matches the switch only while
        // each success answers exactly one toggle.
        Session.getUserInstance().setEnable(!Session.getUserInstance().getEnable());
        // Persists the flipped flag so the next showProfileVisibilityLayout starts the switch from
        // it.
        Session.getInstance().saveSession();
    }

    @Override
    public void onEnableError() {
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) { return; }
        if (!isVisible()) { return; }

        mEnableError = true;

        // The switch still shows the state the user asked for, which names the failed target in
        // the message before being reverted.
        boolean isCheckedBeforeError = mSwitchProfileVisibility.isChecked();
        showErrorToast(isCheckedBeforeError);
        // Reverting fires the checked-change listener; with mEnableError already true it skips
        // changeEnable, clears the flag and restores the texts to the old state.
        mSwitchProfileVisibility.setChecked(!isCheckedBeforeError);
    }

    private void showErrorToast(boolean wasCheckedBeforeError) {
        final Activity activity = getActivity();
        // A missing or finishing activity gets no toast.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Example: a failed attempt to turn visibility on passes the "visible" string into the
        // error format.
        final String visibilityName = wasCheckedBeforeError ?
                getString(R.string.visible) : getString(R.string.invisible);
        String message = String.format(
                getString(R.string.host_intake_dashboard_message_error_visibility), visibilityName);
        FragmentHelper.INSTANCE.showToast(this, message);
    }
    // endregion

    @Override
    public void prepareScreenAccordingHostAddress(HostLocale mAddress, List<AcceptedBank> bunchOfBanks) {
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) { return; }
        // Fills the step 10 subtitle with the days-until-approval value from the presenter's
        // address data, through the format string's placeholder.
        mStep10Subtitle.setText(String.format(getActivity().getResources().getString(R.string.host_intake_dashboard_step10_subtitle), mAddress.getDaysUntilHostApproval()));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onHostIntakeLoadingSuccess(HostListIntake hostListIntake) {

    }

    @Override
    public void onHostIntakeLoadingFailure() {

    }

    @Override
    public void onHostIntakeSavedSuccess(HostListIntake hostListIntake, HostIntakeWhereToGo whereToGo) {

    }

    @Override
    public void onHostIntakePhotosError(String s) {

    }

    @OnClick(R.id.host_intake_dashboard_request_recommendations_button)
    public void onRequestRecommendationsClick() {
        // The click is tracked first, then RequestRecommendationActivity is started with the
        // intent it builds from the current activity.
        AnalyticsHelper.trackClickRecommendationButtonHostIntakeDashboard();
        startActivity(RequestRecommendationActivity.newIntent(getActivity()));
    }
}
