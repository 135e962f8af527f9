/*
 * Binds the views of the layout R.layout.fragment_host_intake_dashboard to typed, final fields so
 * callers reach them without their own lookups. Control flows from either inflate overload into
 * bind, which finds each required view beneath the root in a fixed order and passes them all to
 * the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException that names its resource id. A finished instance holds 88 public view fields
 * plus the ScrollView root, which getRoot returns.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Callers can get an instance only through inflate or bind, because the constructor is private;
 * every field is final, so a binding always refers to the view objects it was built with.
 */
public final class FragmentHostIntakeDashboardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the view it was given to
     * ScrollView before storing it here.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The arrow fields are declared in text order of their ids (arrow_1, arrow_10, arrow_2, ...),
     * not in numeric order, so arrow10 comes right after arrow1.
     */
    @NonNull
    public final ImageView arrow1;

    /**
     * Because of that text ordering, code that walks the arrows by number must map each number to
     * its field explicitly rather than rely on declaration order.
     */
    @NonNull
    public final ImageView arrow10;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final ImageView arrow3;

    @NonNull
    public final ImageView arrow4;

    @NonNull
    public final ImageView arrow5;

    @NonNull
    public final ImageView arrow6;

    @NonNull
    public final ImageView arrow7;

    @NonNull
    public final ImageView arrow8;

    @NonNull
    public final ImageView arrow9;

    /**
     * Typed as plain View, so only View methods are available on it without a cast; bind accepts
     * any view type under this id.
     */
    @NonNull
    public final View hostIntakeDashboardAllStepsLine;

    /**
     * Typed as Button, so the view under host_intake_dashboard_btn_request_recommendations must be
     * a Button or a subclass, or bind fails when it assigns the lookup result.
     */
    @NonNull
    public final Button hostIntakeDashboardBtnRequestRecommendations;

    /**
     * Also typed as plain View, like the all-steps line, so bind accepts any view type under this
     * id.
     */
    @NonNull
    public final View hostIntakeDashboardCurrentStepLine;

    /**
     * LinearLayout holding the profile visibility views; the switch and both of its text views are
     * separate fields, found under their own ids.
     */
    @NonNull
    public final LinearLayout hostIntakeDashboardProfileVisibilityLayout;

    @NonNull
    public final TextView hostIntakeDashboardProfileVisibilitySubtitleTextview;

    /**
     * Typed as the platform android.widget.Switch; a view of another class under this id makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Switch hostIntakeDashboardProfileVisibilitySwitch;

    @NonNull
    public final TextView hostIntakeDashboardProfileVisibilityTitleTextview;

    /**
     * LinearLayout under host_intake_dashboard_request_recommendations_container; the
     * request-recommendations button is a separate field.
     */
    @NonNull
    public final LinearLayout hostIntakeDashboardRequestRecommendationsContainer;

    /**
     * FrameLayout under host_intake_dashboard_steps_layout; no field here refers to its children
     * by position.
     */
    @NonNull
    public final FrameLayout hostIntakeDashboardStepsLayout;

    @NonNull
    public final TextView hostIntakeDashboardSubtitleTextview;

    @NonNull
    public final TextView hostIntakeDashboardTitleTextview;

    /**
     * Unlike steps 1 to 9, whose indicator layouts are RelativeLayout, this one is a plain View,
     * and step 10 has only three fields: no indicator text, warning text or completed image.
     */
    @NonNull
    public final View step10IndicatorLayout;

    @NonNull
    public final TextView step10Subtitle;

    @NonNull
    public final TextView step10Title;

    /**
     * Start of the step 1 group: completed image, indicator layout, indicator text, warning text,
     * subtitle and title; steps 2 to 9 repeat these six view types with the same suffixes.
     */
    @NonNull
    public final ImageView step1IndicatorCompletedImageview;

    /**
     * A RelativeLayout for steps 1 to 9; a layout change to another class for any of these ids
     * must be matched here and in bind.
     */
    @NonNull
    public final RelativeLayout step1IndicatorLayout;

    @NonNull
    public final TextView step1IndicatorTextview;

    /**
     * A separate TextView from step1IndicatorTextview; each step from 1 to 9 carries both under
     * different ids.
     */
    @NonNull
    public final TextView step1IndicatorWarningTextview;

    @NonNull
    public final TextView step1Subtitle;

    @NonNull
    public final TextView step1Title;

    /**
     * Step 2 group, with the same six view types in the same order as step 1.
     */
    @NonNull
    public final ImageView step2IndicatorCompletedImageview;

    @NonNull
    public final RelativeLayout step2IndicatorLayout;

    @NonNull
    public final TextView step2IndicatorTextview;

    @NonNull
    public final TextView step2IndicatorWarningTextview;

    @NonNull
    public final TextView step2Subtitle;

    @NonNull
    public final TextView step2Title;

    /**
     * Step 3 group, with the same six view types as step 1.
     */
    @NonNull
    public final ImageView step3IndicatorCompletedImageview;

    @NonNull
    public final RelativeLayout step3IndicatorLayout;

    @NonNull
    public final TextView step3IndicatorTextview;

    @NonNull
    public final TextView step3IndicatorWarningTextview;

    @NonNull
    public final TextView step3Subtitle;

    @NonNull
    public final TextView step3Title;

    /**
     * Step 4 group, with the same six view types as step 1.
     */
    @NonNull
    public final ImageView step4IndicatorCompletedImageview;

    @NonNull
    public final RelativeLayout step4IndicatorLayout;

    @NonNull
    public final TextView step4IndicatorTextview;

    @NonNull
    public final TextView step4IndicatorWarningTextview;

    @NonNull
    public final TextView step4Subtitle;

    @NonNull
    public final TextView step4Title;

    /**
     * Step 5 group, with the same six view types as step 1.
     */
    @NonNull
    public final ImageView step5IndicatorCompletedImageview;

    @NonNull
    public final RelativeLayout step5IndicatorLayout;

    @NonNull
    public final TextView step5IndicatorTextview;

    @NonNull
    public final TextView step5IndicatorWarningTextview;

    @NonNull
    public final TextView step5Subtitle;

    @NonNull
    public final TextView step5Title;

    /**
     * Step 6 group, with the same six view types as step 1.
     */
    @NonNull
    public final ImageView step6IndicatorCompletedImageview;

    @NonNull
    public final RelativeLayout step6IndicatorLayout;

    @NonNull
    public final TextView step6IndicatorTextview;

    @NonNull
    public final TextView step6IndicatorWarningTextview;

    @NonNull
    public final TextView step6Subtitle;

    @NonNull
    public final TextView step6Title;

    /**
     * Step 7 group, with the same six view types as step 1.
     */
    @NonNull
    public final ImageView step7IndicatorCompletedImageview;

    @NonNull
    public final RelativeLayout step7IndicatorLayout;

    @NonNull
    public final TextView step7IndicatorTextview;

    @NonNull
    public final TextView step7IndicatorWarningTextview;

    @NonNull
    public final TextView step7Subtitle;

    @NonNull
    public final TextView step7Title;

    /**
     * Step 8 group, with the same six view types as step 1.
     */
    @NonNull
    public final ImageView step8IndicatorCompletedImageview;

    @NonNull
    public final RelativeLayout step8IndicatorLayout;

    @NonNull
    public final TextView step8IndicatorTextview;

    @NonNull
    public final TextView step8IndicatorWarningTextview;

    @NonNull
    public final TextView step8Subtitle;

    @NonNull
    public final TextView step8Title;

    /**
     * Step 9 group, the last with all six fields; step 10, declared earlier by text order, has
     * only three.
     */
    @NonNull
    public final ImageView step9IndicatorCompletedImageview;

    @NonNull
    public final RelativeLayout step9IndicatorLayout;

    @NonNull
    public final TextView step9IndicatorTextview;

    @NonNull
    public final TextView step9IndicatorWarningTextview;

    @NonNull
    public final TextView step9Subtitle;

    @NonNull
    public final TextView step9Title;

    /**
     * First of ten RelativeLayout fields whose names start with view; bind looks them up last, in
     * this same alphabetical order.
     */
    @NonNull
    public final RelativeLayout viewBankInfo;

    @NonNull
    public final RelativeLayout viewExperiences;

    @NonNull
    public final RelativeLayout viewHouse;

    @NonNull
    public final RelativeLayout viewPersonalInfo;

    @NonNull
    public final RelativeLayout viewPets;

    @NonNull
    public final RelativeLayout viewPhotos;

    @NonNull
    public final RelativeLayout viewPreferences;

    @NonNull
    public final RelativeLayout viewQuiz;

    @NonNull
    public final RelativeLayout viewServices;

    @NonNull
    public final RelativeLayout viewTerms;

    /**
     * Takes the root and 88 views as positional arguments in field order; since many neighbours
     * share a type (TextView runs of four), swapping two arguments would still compile and would
     * bind the wrong views silently.
     */
    private FragmentHostIntakeDashboardBinding(@NonNull ScrollView rootView, @NonNull ImageView arrow1,
            @NonNull ImageView arrow10, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
            @NonNull ImageView arrow4, @NonNull ImageView arrow5, @NonNull ImageView arrow6,
            @NonNull ImageView arrow7, @NonNull ImageView arrow8, @NonNull ImageView arrow9,
            @NonNull View hostIntakeDashboardAllStepsLine,
            @NonNull Button hostIntakeDashboardBtnRequestRecommendations,
            @NonNull View hostIntakeDashboardCurrentStepLine,
            @NonNull LinearLayout hostIntakeDashboardProfileVisibilityLayout,
            @NonNull TextView hostIntakeDashboardProfileVisibilitySubtitleTextview,
            @NonNull Switch hostIntakeDashboardProfileVisibilitySwitch,
            @NonNull TextView hostIntakeDashboardProfileVisibilityTitleTextview,
            @NonNull LinearLayout hostIntakeDashboardRequestRecommendationsContainer,
            @NonNull FrameLayout hostIntakeDashboardStepsLayout,
            @NonNull TextView hostIntakeDashboardSubtitleTextview,
            @NonNull TextView hostIntakeDashboardTitleTextview, @NonNull View step10IndicatorLayout,
            @NonNull TextView step10Subtitle, @NonNull TextView step10Title,
            @NonNull ImageView step1IndicatorCompletedImageview,
            @NonNull RelativeLayout step1IndicatorLayout, @NonNull TextView step1IndicatorTextview,
            @NonNull TextView step1IndicatorWarningTextview, @NonNull TextView step1Subtitle,
            @NonNull TextView step1Title, @NonNull ImageView step2IndicatorCompletedImageview,
            @NonNull RelativeLayout step2IndicatorLayout, @NonNull TextView step2IndicatorTextview,
            @NonNull TextView step2IndicatorWarningTextview, @NonNull TextView step2Subtitle,
            @NonNull TextView step2Title, @NonNull ImageView step3IndicatorCompletedImageview,
            @NonNull RelativeLayout step3IndicatorLayout, @NonNull TextView step3IndicatorTextview,
            @NonNull TextView step3IndicatorWarningTextview, @NonNull TextView step3Subtitle,
            @NonNull TextView step3Title, @NonNull ImageView step4IndicatorCompletedImageview,
            @NonNull RelativeLayout step4IndicatorLayout, @NonNull TextView step4IndicatorTextview,
            @NonNull TextView step4IndicatorWarningTextview, @NonNull TextView step4Subtitle,
            @NonNull TextView step4Title, @NonNull ImageView step5IndicatorCompletedImageview,
            @NonNull RelativeLayout step5IndicatorLayout, @NonNull TextView step5IndicatorTextview,
            @NonNull TextView step5IndicatorWarningTextview, @NonNull TextView step5Subtitle,
            @NonNull TextView step5Title, @NonNull ImageView step6IndicatorCompletedImageview,
            @NonNull RelativeLayout step6IndicatorLayout, @NonNull TextView step6IndicatorTextview,
            @NonNull TextView step6IndicatorWarningTextview, @NonNull TextView step6Subtitle,
            @NonNull TextView step6Title, @NonNull ImageView step7IndicatorCompletedImageview,
            @NonNull RelativeLayout step7IndicatorLayout, @NonNull TextView step7IndicatorTextview,
            @NonNull TextView step7IndicatorWarningTextview, @NonNull TextView step7Subtitle,
            @NonNull TextView step7Title, @NonNull ImageView step8IndicatorCompletedImageview,
            @NonNull RelativeLayout step8IndicatorLayout, @NonNull TextView step8IndicatorTextview,
            @NonNull TextView step8IndicatorWarningTextview, @NonNull TextView step8Subtitle,
            @NonNull TextView step8Title, @NonNull ImageView step9IndicatorCompletedImageview,
            @NonNull RelativeLayout step9IndicatorLayout, @NonNull TextView step9IndicatorTextview,
            @NonNull TextView step9IndicatorWarningTextview, @NonNull TextView step9Subtitle,
            @NonNull TextView step9Title, @NonNull RelativeLayout viewBankInfo,
            @NonNull RelativeLayout viewExperiences, @NonNull RelativeLayout viewHouse,
            @NonNull RelativeLayout viewPersonalInfo, @NonNull RelativeLayout viewPets,
            @NonNull RelativeLayout viewPhotos, @NonNull RelativeLayout viewPreferences,
            @NonNull RelativeLayout viewQuiz, @NonNull RelativeLayout viewServices,
            @NonNull RelativeLayout viewTerms) {
        // The assignments do no checks of their own; non-null values rest on the null checks bind
        // performs before it calls this constructor.
        this.rootView = rootView;
        // The arrow assignments follow the same text order as the declarations: arrow1, arrow10,
        // then arrow2 up to arrow9.
        this.arrow1 = arrow1;
        this.arrow10 = arrow10;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.arrow5 = arrow5;
        this.arrow6 = arrow6;
        this.arrow7 = arrow7;
        this.arrow8 = arrow8;
        this.arrow9 = arrow9;
        // From here, the eleven host_intake_dashboard fields are assigned in the alphabetical
        // order of their ids.
        this.hostIntakeDashboardAllStepsLine = hostIntakeDashboardAllStepsLine;
        this.hostIntakeDashboardBtnRequestRecommendations = hostIntakeDashboardBtnRequestRecommendations;
        this.hostIntakeDashboardCurrentStepLine = hostIntakeDashboardCurrentStepLine;
        this.hostIntakeDashboardProfileVisibilityLayout = hostIntakeDashboardProfileVisibilityLayout;
        this.hostIntakeDashboardProfileVisibilitySubtitleTextview = hostIntakeDashboardProfileVisibilitySubtitleTextview;
        this.hostIntakeDashboardProfileVisibilitySwitch = hostIntakeDashboardProfileVisibilitySwitch;
        this.hostIntakeDashboardProfileVisibilityTitleTextview = hostIntakeDashboardProfileVisibilityTitleTextview;
        this.hostIntakeDashboardRequestRecommendationsContainer = hostIntakeDashboardRequestRecommendationsContainer;
        this.hostIntakeDashboardStepsLayout = hostIntakeDashboardStepsLayout;
        this.hostIntakeDashboardSubtitleTextview = hostIntakeDashboardSubtitleTextview;
        this.hostIntakeDashboardTitleTextview = hostIntakeDashboardTitleTextview;
        // Step 10 is assigned before step 1 because its ids sort first; the field keeps its plain
        // View type.
        this.step10IndicatorLayout = step10IndicatorLayout;
        this.step10Subtitle = step10Subtitle;
        this.step10Title = step10Title;
        // Steps 1 to 9 are assigned in six-field blocks, each in the order completed image,
        // indicator layout, indicator text, warning text, subtitle, title.
        this.step1IndicatorCompletedImageview = step1IndicatorCompletedImageview;
        this.step1IndicatorLayout = step1IndicatorLayout;
        this.step1IndicatorTextview = step1IndicatorTextview;
        this.step1IndicatorWarningTextview = step1IndicatorWarningTextview;
        this.step1Subtitle = step1Subtitle;
        this.step1Title = step1Title;
        this.step2IndicatorCompletedImageview = step2IndicatorCompletedImageview;
        this.step2IndicatorLayout = step2IndicatorLayout;
        this.step2IndicatorTextview = step2IndicatorTextview;
        this.step2IndicatorWarningTextview = step2IndicatorWarningTextview;
        this.step2Subtitle = step2Subtitle;
        this.step2Title = step2Title;
        this.step3IndicatorCompletedImageview = step3IndicatorCompletedImageview;
        this.step3IndicatorLayout = step3IndicatorLayout;
        this.step3IndicatorTextview = step3IndicatorTextview;
        this.step3IndicatorWarningTextview = step3IndicatorWarningTextview;
        this.step3Subtitle = step3Subtitle;
        this.step3Title = step3Title;
        this.step4IndicatorCompletedImageview = step4IndicatorCompletedImageview;
        this.step4IndicatorLayout = step4IndicatorLayout;
        this.step4IndicatorTextview = step4IndicatorTextview;
        this.step4IndicatorWarningTextview = step4IndicatorWarningTextview;
        this.step4Subtitle = step4Subtitle;
        this.step4Title = step4Title;
        this.step5IndicatorCompletedImageview = step5IndicatorCompletedImageview;
        this.step5IndicatorLayout = step5IndicatorLayout;
        this.step5IndicatorTextview = step5IndicatorTextview;
        this.step5IndicatorWarningTextview = step5IndicatorWarningTextview;
        this.step5Subtitle = step5Subtitle;
        this.step5Title = step5Title;
        this.step6IndicatorCompletedImageview = step6IndicatorCompletedImageview;
        this.step6IndicatorLayout = step6IndicatorLayout;
        this.step6IndicatorTextview = step6IndicatorTextview;
        this.step6IndicatorWarningTextview = step6IndicatorWarningTextview;
        this.step6Subtitle = step6Subtitle;
        this.step6Title = step6Title;
        this.step7IndicatorCompletedImageview = step7IndicatorCompletedImageview;
        this.step7IndicatorLayout = step7IndicatorLayout;
        this.step7IndicatorTextview = step7IndicatorTextview;
        this.step7IndicatorWarningTextview = step7IndicatorWarningTextview;
        this.step7Subtitle = step7Subtitle;
        this.step7Title = step7Title;
        this.step8IndicatorCompletedImageview = step8IndicatorCompletedImageview;
        this.step8IndicatorLayout = step8IndicatorLayout;
        this.step8IndicatorTextview = step8IndicatorTextview;
        this.step8IndicatorWarningTextview = step8IndicatorWarningTextview;
        this.step8Subtitle = step8Subtitle;
        this.step8Title = step8Title;
        this.step9IndicatorCompletedImageview = step9IndicatorCompletedImageview;
        this.step9IndicatorLayout = step9IndicatorLayout;
        this.step9IndicatorTextview = step9IndicatorTextview;
        this.step9IndicatorWarningTextview = step9IndicatorWarningTextview;
        this.step9Subtitle = step9Subtitle;
        this.step9Title = step9Title;
        // The ten view-prefixed layouts are assigned last, matching the end of the lookup sequence
        // in bind.
        this.viewBankInfo = viewBankInfo;
        this.viewExperiences = viewExperiences;
        this.viewHouse = viewHouse;
        this.viewPersonalInfo = viewPersonalInfo;
        this.viewPets = viewPets;
        this.viewPhotos = viewPhotos;
        this.viewPreferences = viewPreferences;
        this.viewQuiz = viewQuiz;
        this.viewServices = viewServices;
        this.viewTerms = viewTerms;
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower return type ScrollView, so callers can use
     * ScrollView methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same object that was passed to bind, not a copy.
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout parameters declared on the layout's root element are
     * not turned into LayoutParams; use the three-argument form to supply a parent for that.
     */
    @NonNull
    public static FragmentHostIntakeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the parent.addView branch in
        // the full overload is never reached from here.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the caller must also pass a non-null parent, because the root
     * is then added to it directly.
     */
    @NonNull
    public static FragmentHostIntakeDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater: with true, LayoutInflater.inflate would return the
        // parent instead of the inflated view, and bind needs the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_host_intake_dashboard, parent, false);
        // Attaching is done by hand after inflation, so the parent is used both for building
        // layout params and, only when asked, as the container.
        if (attachToParent) {
            // addView runs before bind; if a required view is missing, bind throws after the root
            // has already been added to the parent.
            parent.addView(root);
        }
        // The root returned by the inflater is the view whose type bind later casts to ScrollView.
        return bind(root);
    }

    /**
     * Can also be called on a view inflated elsewhere; that view must be a ScrollView, and every
     * one of the 88 ids must be found beneath it.
     */
    @NonNull
    public static FragmentHostIntakeDashboardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // Labeled block: every break leaves it with id still holding the failed lookup's resource
        // id, skipping the return and reaching the exception below; the return is the only other
        // way out.
        missingId: {
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when the root is not a ViewGroup.
            id = R.id.arrow_1;
            // If arrow_1 is absent, this returns null, id still holds R.id.arrow_1, and the break
            // makes the exception name that id.
            ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

            // arrow_10 is checked before arrow_2 because the lookups follow text order, so with
            // both missing the exception names arrow_10.
            id = R.id.arrow_10;
            ImageView arrow10 = ViewBindings.findChildViewById(rootView, id);
            if (arrow10 == null) {
                break missingId;
            }

            id = R.id.arrow_2;
            ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
            if (arrow2 == null) {
                break missingId;
            }

            id = R.id.arrow_3;
            ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
            if (arrow3 == null) {
                break missingId;
            }

            id = R.id.arrow_4;
            ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
            if (arrow4 == null) {
                break missingId;
            }

            id = R.id.arrow_5;
            ImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
            if (arrow5 == null) {
                break missingId;
            }

            id = R.id.arrow_6;
            ImageView arrow6 = ViewBindings.findChildViewById(rootView, id);
            if (arrow6 == null) {
                break missingId;
            }

            id = R.id.arrow_7;
            ImageView arrow7 = ViewBindings.findChildViewById(rootView, id);
            if (arrow7 == null) {
                break missingId;
            }

            id = R.id.arrow_8;
            ImageView arrow8 = ViewBindings.findChildViewById(rootView, id);
            if (arrow8 == null) {
                break missingId;
            }

            id = R.id.arrow_9;
            ImageView arrow9 = ViewBindings.findChildViewById(rootView, id);
            if (arrow9 == null) {
                break missingId;
            }

            // Assigned to a plain View variable, so any view class found under this id passes.
            id = R.id.host_intake_dashboard_all_steps_line;
            View hostIntakeDashboardAllStepsLine = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardAllStepsLine == null) {
                break missingId;
            }

            id = R.id.host_intake_dashboard_btn_request_recommendations;
            // The generic result of findChildViewById is cast to Button on assignment, so a
            // non-Button view under this id throws ClassCastException here instead of reaching the
            // null check.
            Button hostIntakeDashboardBtnRequestRecommendations = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardBtnRequestRecommendations == null) {
                break missingId;
            }

            id = R.id.host_intake_dashboard_current_step_line;
            View hostIntakeDashboardCurrentStepLine = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardCurrentStepLine == null) {
                break missingId;
            }

            id = R.id.host_intake_dashboard_profile_visibility_layout;
            LinearLayout hostIntakeDashboardProfileVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardProfileVisibilityLayout == null) {
                break missingId;
            }

            id = R.id.host_intake_dashboard_profile_visibility_subtitle_textview;
            TextView hostIntakeDashboardProfileVisibilitySubtitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardProfileVisibilitySubtitleTextview == null) {
                break missingId;
            }

            id = R.id.host_intake_dashboard_profile_visibility_switch;
            // Same cast rule: the view found must be an android.widget.Switch or a subclass.
            Switch hostIntakeDashboardProfileVisibilitySwitch = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardProfileVisibilitySwitch == null) {
                break missingId;
            }

            id = R.id.host_intake_dashboard_profile_visibility_title_textview;
            TextView hostIntakeDashboardProfileVisibilityTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardProfileVisibilityTitleTextview == null) {
                break missingId;
            }

            id = R.id.host_intake_dashboard_request_recommendations_container;
            LinearLayout hostIntakeDashboardRequestRecommendationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardRequestRecommendationsContainer == null) {
                break missingId;
            }

            id = R.id.host_intake_dashboard_steps_layout;
            // The FrameLayout cast happens here as well; only the type declared on each local is
            // enforced, not the view's position in the hierarchy.
            FrameLayout hostIntakeDashboardStepsLayout = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardStepsLayout == null) {
                break missingId;
            }

            id = R.id.host_intake_dashboard_subtitle_textview;
            TextView hostIntakeDashboardSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardSubtitleTextview == null) {
                break missingId;
            }

            id = R.id.host_intake_dashboard_title_textview;
            TextView hostIntakeDashboardTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (hostIntakeDashboardTitleTextview == null) {
                break missingId;
            }

            // Step 10's lookups come before step 1's because "step10_" sorts before "step1_": the
            // character '0' orders ahead of '_'.
            id = R.id.step10_indicator_layout;
            // Stored as plain View, so step10_indicator_layout may be any view class, unlike the
            // RelativeLayout indicator layouts of steps 1 to 9.
            View step10IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (step10IndicatorLayout == null) {
                break missingId;
            }

            id = R.id.step10_subtitle;
            TextView step10Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (step10Subtitle == null) {
                break missingId;
            }

            id = R.id.step10_title;
            TextView step10Title = ViewBindings.findChildViewById(rootView, id);
            if (step10Title == null) {
                break missingId;
            }

            // Step 1 to 9 groups each make six lookups in the same order, so the first missing
            // view within a step decides which id the exception reports.
            id = R.id.step1_indicator_completed_imageview;
            ImageView step1IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
            if (step1IndicatorCompletedImageview == null) {
                break missingId;
            }

            id = R.id.step1_indicator_layout;
            // Cast to RelativeLayout; the same rule applies to the indicator layouts of steps 2 to
            // 9 below.
            RelativeLayout step1IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (step1IndicatorLayout == null) {
                break missingId;
            }

            id = R.id.step1_indicator_textview;
            TextView step1IndicatorTextview = ViewBindings.findChildViewById(rootView, id);
            if (step1IndicatorTextview == null) {
                break missingId;
            }

            id = R.id.step1_indicator_warning_textview;
            // The warning text view is a separate required lookup; a layout that drops it fails
            // binding even if step1_indicator_textview is present.
            TextView step1IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
            if (step1IndicatorWarningTextview == null) {
                break missingId;
            }

            id = R.id.step1_subtitle;
            TextView step1Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (step1Subtitle == null) {
                break missingId;
            }

            id = R.id.step1_title;
            TextView step1Title = ViewBindings.findChildViewById(rootView, id);
            if (step1Title == null) {
                break missingId;
            }

            // Step 2 lookups, same six ids and types as step 1.
            id = R.id.step2_indicator_completed_imageview;
            ImageView step2IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
            if (step2IndicatorCompletedImageview == null) {
                break missingId;
            }

            id = R.id.step2_indicator_layout;
            RelativeLayout step2IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (step2IndicatorLayout == null) {
                break missingId;
            }

            id = R.id.step2_indicator_textview;
            TextView step2IndicatorTextview = ViewBindings.findChildViewById(rootView, id);
            if (step2IndicatorTextview == null) {
                break missingId;
            }

            id = R.id.step2_indicator_warning_textview;
            TextView step2IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
            if (step2IndicatorWarningTextview == null) {
                break missingId;
            }

            id = R.id.step2_subtitle;
            TextView step2Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (step2Subtitle == null) {
                break missingId;
            }

            id = R.id.step2_title;
            TextView step2Title = ViewBindings.findChildViewById(rootView, id);
            if (step2Title == null) {
                break missingId;
            }

            // Step 3 lookups, same six ids and types as step 1.
            id = R.id.step3_indicator_completed_imageview;
            ImageView step3IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
            if (step3IndicatorCompletedImageview == null) {
                break missingId;
            }

            id = R.id.step3_indicator_layout;
            RelativeLayout step3IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (step3IndicatorLayout == null) {
                break missingId;
            }

            id = R.id.step3_indicator_textview;
            TextView step3IndicatorTextview = ViewBindings.findChildViewById(rootView, id);
            if (step3IndicatorTextview == null) {
                break missingId;
            }

            id = R.id.step3_indicator_warning_textview;
            TextView step3IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
            if (step3IndicatorWarningTextview == null) {
                break missingId;
            }

            id = R.id.step3_subtitle;
            TextView step3Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (step3Subtitle == null) {
                break missingId;
            }

            id = R.id.step3_title;
            TextView step3Title = ViewBindings.findChildViewById(rootView, id);
            if (step3Title == null) {
                break missingId;
            }

            // Step 4 lookups, same six ids and types as step 1.
            id = R.id.step4_indicator_completed_imageview;
            ImageView step4IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
            if (step4IndicatorCompletedImageview == null) {
                break missingId;
            }

            id = R.id.step4_indicator_layout;
            RelativeLayout step4IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (step4IndicatorLayout == null) {
                break missingId;
            }

            id = R.id.step4_indicator_textview;
            TextView step4IndicatorTextview = ViewBindings.findChildViewById(rootView, id);
            if (step4IndicatorTextview == null) {
                break missingId;
            }

            id = R.id.step4_indicator_warning_textview;
            TextView step4IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
            if (step4IndicatorWarningTextview == null) {
                break missingId;
            }

            id = R.id.step4_subtitle;
            TextView step4Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (step4Subtitle == null) {
                break missingId;
            }

            id = R.id.step4_title;
            TextView step4Title = ViewBindings.findChildViewById(rootView, id);
            if (step4Title == null) {
                break missingId;
            }

            // Step 5 lookups, same six ids and types as step 1.
            id = R.id.step5_indicator_completed_imageview;
            ImageView step5IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
            if (step5IndicatorCompletedImageview == null) {
                break missingId;
            }

            id = R.id.step5_indicator_layout;
            RelativeLayout step5IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (step5IndicatorLayout == null) {
                break missingId;
            }

            id = R.id.step5_indicator_textview;
            TextView step5IndicatorTextview = ViewBindings.findChildViewById(rootView, id);
            if (step5IndicatorTextview == null) {
                break missingId;
            }

            id = R.id.step5_indicator_warning_textview;
            TextView step5IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
            if (step5IndicatorWarningTextview == null) {
                break missingId;
            }

            id = R.id.step5_subtitle;
            TextView step5Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (step5Subtitle == null) {
                break missingId;
            }

            id = R.id.step5_title;
            TextView step5Title = ViewBindings.findChildViewById(rootView, id);
            if (step5Title == null) {
                break missingId;
            }

            // Step 6 lookups, same six ids and types as step 1.
            id = R.id.step6_indicator_completed_imageview;
            ImageView step6IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
            if (step6IndicatorCompletedImageview == null) {
                break missingId;
            }

            id = R.id.step6_indicator_layout;
            RelativeLayout step6IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (step6IndicatorLayout == null) {
                break missingId;
            }

            id = R.id.step6_indicator_textview;
            TextView step6IndicatorTextview = ViewBindings.findChildViewById(rootView, id);
            if (step6IndicatorTextview == null) {
                break missingId;
            }

            id = R.id.step6_indicator_warning_textview;
            TextView step6IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
            if (step6IndicatorWarningTextview == null) {
                break missingId;
            }

            id = R.id.step6_subtitle;
            TextView step6Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (step6Subtitle == null) {
                break missingId;
            }

            id = R.id.step6_title;
            TextView step6Title = ViewBindings.findChildViewById(rootView, id);
            if (step6Title == null) {
                break missingId;
            }

            // Step 7 lookups, same six ids and types as step 1.
            id = R.id.step7_indicator_completed_imageview;
            ImageView step7IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
            if (step7IndicatorCompletedImageview == null) {
                break missingId;
            }

            id = R.id.step7_indicator_layout;
            RelativeLayout step7IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (step7IndicatorLayout == null) {
                break missingId;
            }

            id = R.id.step7_indicator_textview;
            TextView step7IndicatorTextview = ViewBindings.findChildViewById(rootView, id);
            if (step7IndicatorTextview == null) {
                break missingId;
            }

            id = R.id.step7_indicator_warning_textview;
            TextView step7IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
            if (step7IndicatorWarningTextview == null) {
                break missingId;
            }

            id = R.id.step7_subtitle;
            TextView step7Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (step7Subtitle == null) {
                break missingId;
            }

            id = R.id.step7_title;
            TextView step7Title = ViewBindings.findChildViewById(rootView, id);
            if (step7Title == null) {
                break missingId;
            }

            // Step 8 lookups, same six ids and types as step 1.
            id = R.id.step8_indicator_completed_imageview;
            ImageView step8IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
            if (step8IndicatorCompletedImageview == null) {
                break missingId;
            }

            id = R.id.step8_indicator_layout;
            RelativeLayout step8IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (step8IndicatorLayout == null) {
                break missingId;
            }

            id = R.id.step8_indicator_textview;
            TextView step8IndicatorTextview = ViewBindings.findChildViewById(rootView, id);
            if (step8IndicatorTextview == null) {
                break missingId;
            }

            id = R.id.step8_indicator_warning_textview;
            TextView step8IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
            if (step8IndicatorWarningTextview == null) {
                break missingId;
            }

            id = R.id.step8_subtitle;
            TextView step8Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (step8Subtitle == null) {
                break missingId;
            }

            id = R.id.step8_title;
            TextView step8Title = ViewBindings.findChildViewById(rootView, id);
            if (step8Title == null) {
                break missingId;
            }

            // Step 9 lookups, the last six-view step group.
            id = R.id.step9_indicator_completed_imageview;
            ImageView step9IndicatorCompletedImageview = ViewBindings.findChildViewById(rootView, id);
            if (step9IndicatorCompletedImageview == null) {
                break missingId;
            }

            id = R.id.step9_indicator_layout;
            RelativeLayout step9IndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (step9IndicatorLayout == null) {
                break missingId;
            }

            id = R.id.step9_indicator_textview;
            TextView step9IndicatorTextview = ViewBindings.findChildViewById(rootView, id);
            if (step9IndicatorTextview == null) {
                break missingId;
            }

            id = R.id.step9_indicator_warning_textview;
            TextView step9IndicatorWarningTextview = ViewBindings.findChildViewById(rootView, id);
            if (step9IndicatorWarningTextview == null) {
                break missingId;
            }

            id = R.id.step9_subtitle;
            TextView step9Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (step9Subtitle == null) {
                break missingId;
            }

            id = R.id.step9_title;
            TextView step9Title = ViewBindings.findChildViewById(rootView, id);
            if (step9Title == null) {
                break missingId;
            }

            // The ten view-prefixed RelativeLayouts are looked up last, so any one of them missing
            // is reported only after all earlier views were found.
            id = R.id.view_bank_info;
            RelativeLayout viewBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewBankInfo == null) {
                break missingId;
            }

            id = R.id.view_experiences;
            RelativeLayout viewExperiences = ViewBindings.findChildViewById(rootView, id);
            if (viewExperiences == null) {
                break missingId;
            }

            id = R.id.view_house;
            RelativeLayout viewHouse = ViewBindings.findChildViewById(rootView, id);
            if (viewHouse == null) {
                break missingId;
            }

            id = R.id.view_personal_info;
            RelativeLayout viewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewPersonalInfo == null) {
                break missingId;
            }

            id = R.id.view_pets;
            RelativeLayout viewPets = ViewBindings.findChildViewById(rootView, id);
            if (viewPets == null) {
                break missingId;
            }

            id = R.id.view_photos;
            RelativeLayout viewPhotos = ViewBindings.findChildViewById(rootView, id);
            if (viewPhotos == null) {
                break missingId;
            }

            id = R.id.view_preferences;
            RelativeLayout viewPreferences = ViewBindings.findChildViewById(rootView, id);
            if (viewPreferences == null) {
                break missingId;
            }

            id = R.id.view_quiz;
            RelativeLayout viewQuiz = ViewBindings.findChildViewById(rootView, id);
            if (viewQuiz == null) {
                break missingId;
            }

            id = R.id.view_services;
            RelativeLayout viewServices = ViewBindings.findChildViewById(rootView, id);
            if (viewServices == null) {
                break missingId;
            }

            // Final lookup; if view_terms alone is missing, the other 87 views have been found and
            // are then discarded when the exception is thrown.
            id = R.id.view_terms;
            RelativeLayout viewTerms = ViewBindings.findChildViewById(rootView, id);
            if (viewTerms == null) {
                break missingId;
            }

            // Runs only when all 88 lookups returned non-null; the ScrollView cast throws
            // ClassCastException if the root is another view type, after all the lookups have
            // succeeded.
            return new FragmentHostIntakeDashboardBinding((ScrollView) rootView, arrow1, arrow10,
                    arrow2, arrow3, arrow4, arrow5, arrow6, arrow7, arrow8, arrow9,
                    hostIntakeDashboardAllStepsLine, hostIntakeDashboardBtnRequestRecommendations,
                    hostIntakeDashboardCurrentStepLine, hostIntakeDashboardProfileVisibilityLayout,
                    hostIntakeDashboardProfileVisibilitySubtitleTextview,
                    hostIntakeDashboardProfileVisibilitySwitch,
                    hostIntakeDashboardProfileVisibilityTitleTextview,
                    hostIntakeDashboardRequestRecommendationsContainer, hostIntakeDashboardStepsLayout,
                    hostIntakeDashboardSubtitleTextview, hostIntakeDashboardTitleTextview,
                    step10IndicatorLayout, step10Subtitle, step10Title, step1IndicatorCompletedImageview,
                    step1IndicatorLayout, step1IndicatorTextview, step1IndicatorWarningTextview,
                    step1Subtitle, step1Title, step2IndicatorCompletedImageview, step2IndicatorLayout,
                    step2IndicatorTextview, step2IndicatorWarningTextview, step2Subtitle, step2Title,
                    step3IndicatorCompletedImageview, step3IndicatorLayout, step3IndicatorTextview,
                    step3IndicatorWarningTextview, step3Subtitle, step3Title,
                    step4IndicatorCompletedImageview, step4IndicatorLayout, step4IndicatorTextview,
                    step4IndicatorWarningTextview, step4Subtitle, step4Title,
                    step5IndicatorCompletedImageview, step5IndicatorLayout, step5IndicatorTextview,
                    step5IndicatorWarningTextview, step5Subtitle, step5Title,
                    step6IndicatorCompletedImageview, step6IndicatorLayout, step6IndicatorTextview,
                    step6IndicatorWarningTextview, step6Subtitle, step6Title,
                    step7IndicatorCompletedImageview, step7IndicatorLayout, step7IndicatorTextview,
                    step7IndicatorWarningTextview, step7Subtitle, step7Title,
                    step8IndicatorCompletedImageview, step8IndicatorLayout, step8IndicatorTextview,
                    step8IndicatorWarningTextview, step8Subtitle, step8Title,
                    step9IndicatorCompletedImageview, step9IndicatorLayout, step9IndicatorTextview,
                    step9IndicatorWarningTextview, step9Subtitle, step9Title, viewBankInfo,
                    viewExperiences, viewHouse, viewPersonalInfo, viewPets, viewPhotos,
                    viewPreferences, viewQuiz, viewServices, viewTerms);
        }
        // Reached only by a break from the labeled block; getResourceName turns the stored id into
        // a name of the form package:id/entry, so a failure at the last lookup yields a name
        // ending in id/view_terms.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carries the message, so callers that catch it can see which
        // required view was absent; concat appends the resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
