/*
 * Attaches the views of an inflated dashboard layout to the fields of a
 * HostIntakeDashboardFragment and wires click handlers for ten step rows and a
 * request-recommendations button, then detaches all of it again. The constructor looks up each
 * view by resource id inside the given source view, stores it in the matching fragment field, and
 * for clickable rows also keeps a private reference so the listener can later be removed. Every
 * lookup is required except those for step 9 (the bank-info row), whose views may be absent and
 * then stay null. A successful construction allows exactly one call to unbind, which nulls every
 * fragment field the constructor set, clears the listeners and drops the target, so a second call
 * throws.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostIntakeDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private HostIntakeDashboardFragment target;

  /**
   * Each of these click views is kept only so unbind can remove its listener; all are non-null
   * after construction except bankInfoClickView, which stays null when the layout has no bank-info
   * row.
   */
  private View personalInfoClickView;

  private View servicesClickView;

  private View preferencesClickView;

  private View houseClickView;

  private View experiencesClickView;

  private View petsClickView;

  private View photosClickView;

  private View quizClickView;

  private View bankInfoClickView;

  private View termsClickView;

  private View requestRecommendationsClickView;

  /**
   * Precondition: source must contain every required id with a compatible view type, otherwise a
   * Utils lookup throws and the constructor never returns, so no binding exists to unbind. The
   * parameter is final because each anonymous listener below captures it directly rather than
   * reading this.target.
   */
  public HostIntakeDashboardFragment_ViewBinding(final HostIntakeDashboardFragment target,
      View source) {
    this.target = target;

    // The description string passed to each required lookup only names the field or method, so
    // that a missing or wrongly typed view produces an error pointing at what could not be bound.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.host_intake_dashboard_title_textview, "field 'mTxtTitle'", TextView.class);
    target.mTxtSubtitle = Utils.findRequiredViewAsType(source, R.id.host_intake_dashboard_subtitle_textview, "field 'mTxtSubtitle'", TextView.class);
    // Untyped lookups like this one use findRequiredView, so the fragment field is a plain View.
    target.mStepsView = Utils.findRequiredView(source, R.id.host_intake_dashboard_steps_layout, "field 'mStepsView'");
    target.mCurrentStepLineView = Utils.findRequiredView(source, R.id.host_intake_dashboard_current_step_line, "field 'mCurrentStepLineView'");
    target.mAllStepsLineView = Utils.findRequiredView(source, R.id.host_intake_dashboard_all_steps_line, "field 'mAllStepsLineView'");
    target.mTxtProfileVisibilityTitle = Utils.findRequiredViewAsType(source, R.id.host_intake_dashboard_profile_visibility_title_textview, "field 'mTxtProfileVisibilityTitle'", TextView.class);
    target.mTxtProfileVisibilitySubtitle = Utils.findRequiredViewAsType(source, R.id.host_intake_dashboard_profile_visibility_subtitle_textview, "field 'mTxtProfileVisibilitySubtitle'", TextView.class);
    target.mViewProfileVisibility = Utils.findRequiredView(source, R.id.host_intake_dashboard_profile_visibility_layout, "field 'mViewProfileVisibility'");
    target.mSwitchProfileVisibility = Utils.findRequiredViewAsType(source, R.id.host_intake_dashboard_profile_visibility_switch, "field 'mSwitchProfileVisibility'", Switch.class);
    // One lookup serves two bindings, the mStep1Layout field and the goToPersonalInfo click
    // target, which is why the description names both.
    View view = Utils.findRequiredView(source, R.id.view_personal_info, "field 'mStep1Layout' and method 'goToPersonalInfo'");
    target.mStep1Layout = view;
    personalInfoClickView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call the
    // handler twice in a row; it calls target.goToPersonalInfo on the captured fragment, not on
    // this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPersonalInfo();
      }
    });
    // Steps 1 to 9 each bind the same seven children: title, subtitle, arrow, indicator layout,
    // indicator text, warning text and completed image; step 10 binds only the first four.
    target.mStep1Title = Utils.findRequiredViewAsType(source, R.id.step1_title, "field 'mStep1Title'", TextView.class);
    target.mStep1Subtitle = Utils.findRequiredViewAsType(source, R.id.step1_subtitle, "field 'mStep1Subtitle'", TextView.class);
    target.mStep1Arrow = Utils.findRequiredViewAsType(source, R.id.arrow_1, "field 'mStep1Arrow'", ImageView.class);
    target.mStep1IndicatorLayout = Utils.findRequiredView(source, R.id.step1_indicator_layout, "field 'mStep1IndicatorLayout'");
    target.mStep1IndicatorTextview = Utils.findRequiredViewAsType(source, R.id.step1_indicator_textview, "field 'mStep1IndicatorTextview'", TextView.class);
    target.mStep1IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.step1_indicator_warning_textview, "field 'mStep1IndicatorWarningTextview'", TextView.class);
    target.mStep1IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.step1_indicator_completed_imageview, "field 'mStep1IndicatorCompletedView'", ImageView.class);
    // A fresh local per clickable row keeps each listener's view distinct; the same
    // layout-plus-handler pattern repeats for steps 2 through 8 and step 10.
    View view1 = Utils.findRequiredView(source, R.id.view_services, "field 'mStep2Layout' and method 'goToServices'");
    target.mStep2Layout = view1;
    servicesClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToServices();
      }
    });
    target.mStep2Title = Utils.findRequiredViewAsType(source, R.id.step2_title, "field 'mStep2Title'", TextView.class);
    target.mStep2Subtitle = Utils.findRequiredViewAsType(source, R.id.step2_subtitle, "field 'mStep2Subtitle'", TextView.class);
    target.mStep2Arrow = Utils.findRequiredViewAsType(source, R.id.arrow_2, "field 'mStep2Arrow'", ImageView.class);
    target.mStep2IndicatorLayout = Utils.findRequiredView(source, R.id.step2_indicator_layout, "field 'mStep2IndicatorLayout'");
    target.mStep2IndicatorTextview = Utils.findRequiredViewAsType(source, R.id.step2_indicator_textview, "field 'mStep2IndicatorTextview'", TextView.class);
    target.mStep2IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.step2_indicator_warning_textview, "field 'mStep2IndicatorWarningTextview'", TextView.class);
    target.mStep2IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.step2_indicator_completed_imageview, "field 'mStep2IndicatorCompletedView'", ImageView.class);
    View view2 = Utils.findRequiredView(source, R.id.view_preferences, "field 'mStep3Layout' and method 'goToPreferences'");
    target.mStep3Layout = view2;
    preferencesClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPreferences();
      }
    });
    target.mStep3Title = Utils.findRequiredViewAsType(source, R.id.step3_title, "field 'mStep3Title'", TextView.class);
    target.mStep3Subtitle = Utils.findRequiredViewAsType(source, R.id.step3_subtitle, "field 'mStep3Subtitle'", TextView.class);
    target.mStep3Arrow = Utils.findRequiredViewAsType(source, R.id.arrow_3, "field 'mStep3Arrow'", ImageView.class);
    target.mStep3IndicatorLayout = Utils.findRequiredView(source, R.id.step3_indicator_layout, "field 'mStep3IndicatorLayout'");
    target.mStep3IndicatorTextview = Utils.findRequiredViewAsType(source, R.id.step3_indicator_textview, "field 'mStep3IndicatorTextview'", TextView.class);
    target.mStep3IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.step3_indicator_warning_textview, "field 'mStep3IndicatorWarningTextview'", TextView.class);
    target.mStep3IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.step3_indicator_completed_imageview, "field 'mStep3IndicatorCompletedView'", ImageView.class);
    View view3 = Utils.findRequiredView(source, R.id.view_house, "field 'mStep4Layout' and method 'goToHouse'");
    target.mStep4Layout = view3;
    houseClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHouse();
      }
    });
    target.mStep4Title = Utils.findRequiredViewAsType(source, R.id.step4_title, "field 'mStep4Title'", TextView.class);
    target.mStep4Subtitle = Utils.findRequiredViewAsType(source, R.id.step4_subtitle, "field 'mStep4Subtitle'", TextView.class);
    target.mStep4Arrow = Utils.findRequiredViewAsType(source, R.id.arrow_4, "field 'mStep4Arrow'", ImageView.class);
    target.mStep4IndicatorLayout = Utils.findRequiredView(source, R.id.step4_indicator_layout, "field 'mStep4IndicatorLayout'");
    target.mStep4IndicatorTextview = Utils.findRequiredViewAsType(source, R.id.step4_indicator_textview, "field 'mStep4IndicatorTextview'", TextView.class);
    target.mStep4IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.step4_indicator_warning_textview, "field 'mStep4IndicatorWarningTextview'", TextView.class);
    target.mStep4IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.step4_indicator_completed_imageview, "field 'mStep4IndicatorCompletedView'", ImageView.class);
    // Step 5 follows the same required pattern; its row forwards clicks to goToExperiences.
    View view4 = Utils.findRequiredView(source, R.id.view_experiences, "field 'mStep5Layout' and method 'goToExperiences'");
    target.mStep5Layout = view4;
    experiencesClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToExperiences();
      }
    });
    target.mStep5Title = Utils.findRequiredViewAsType(source, R.id.step5_title, "field 'mStep5Title'", TextView.class);
    target.mStep5Subtitle = Utils.findRequiredViewAsType(source, R.id.step5_subtitle, "field 'mStep5Subtitle'", TextView.class);
    target.mStep5Arrow = Utils.findRequiredViewAsType(source, R.id.arrow_5, "field 'mStep5Arrow'", ImageView.class);
    target.mStep5IndicatorLayout = Utils.findRequiredView(source, R.id.step5_indicator_layout, "field 'mStep5IndicatorLayout'");
    target.mStep5IndicatorTextview = Utils.findRequiredViewAsType(source, R.id.step5_indicator_textview, "field 'mStep5IndicatorTextview'", TextView.class);
    target.mStep5IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.step5_indicator_warning_textview, "field 'mStep5IndicatorWarningTextview'", TextView.class);
    target.mStep5IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.step5_indicator_completed_imageview, "field 'mStep5IndicatorCompletedView'", ImageView.class);
    View view5 = Utils.findRequiredView(source, R.id.view_pets, "field 'mStep6Layout' and method 'goToPets'");
    target.mStep6Layout = view5;
    petsClickView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPets();
      }
    });
    target.mStep6Title = Utils.findRequiredViewAsType(source, R.id.step6_title, "field 'mStep6Title'", TextView.class);
    target.mStep6Subtitle = Utils.findRequiredViewAsType(source, R.id.step6_subtitle, "field 'mStep6Subtitle'", TextView.class);
    target.mStep6Arrow = Utils.findRequiredViewAsType(source, R.id.arrow_6, "field 'mStep6Arrow'", ImageView.class);
    target.mStep6IndicatorLayout = Utils.findRequiredView(source, R.id.step6_indicator_layout, "field 'mStep6IndicatorLayout'");
    target.mStep6IndicatorTextview = Utils.findRequiredViewAsType(source, R.id.step6_indicator_textview, "field 'mStep6IndicatorTextview'", TextView.class);
    target.mStep6IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.step6_indicator_warning_textview, "field 'mStep6IndicatorWarningTextview'", TextView.class);
    target.mStep6IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.step6_indicator_completed_imageview, "field 'mStep6IndicatorCompletedView'", ImageView.class);
    View view6 = Utils.findRequiredView(source, R.id.view_photos, "field 'mStep7Layout' and method 'goToPhotos'");
    target.mStep7Layout = view6;
    photosClickView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPhotos();
      }
    });
    target.mStep7Title = Utils.findRequiredViewAsType(source, R.id.step7_title, "field 'mStep7Title'", TextView.class);
    target.mStep7Subtitle = Utils.findRequiredViewAsType(source, R.id.step7_subtitle, "field 'mStep7Subtitle'", TextView.class);
    target.mStep7Arrow = Utils.findRequiredViewAsType(source, R.id.arrow_7, "field 'mStep7Arrow'", ImageView.class);
    target.mStep7IndicatorLayout = Utils.findRequiredView(source, R.id.step7_indicator_layout, "field 'mStep7IndicatorLayout'");
    target.mStep7IndicatorTextview = Utils.findRequiredViewAsType(source, R.id.step7_indicator_textview, "field 'mStep7IndicatorTextview'", TextView.class);
    target.mStep7IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.step7_indicator_warning_textview, "field 'mStep7IndicatorWarningTextview'", TextView.class);
    target.mStep7IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.step7_indicator_completed_imageview, "field 'mStep7IndicatorCompletedView'", ImageView.class);
    // Step 8 is the last row in the required run before the optional bank-info step.
    View view7 = Utils.findRequiredView(source, R.id.view_quiz, "field 'mStep8Layout' and method 'goToQuiz'");
    target.mStep8Layout = view7;
    quizClickView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToQuiz();
      }
    });
    target.mStep8Title = Utils.findRequiredViewAsType(source, R.id.step8_title, "field 'mStep8Title'", TextView.class);
    target.mStep8Subtitle = Utils.findRequiredViewAsType(source, R.id.step8_subtitle, "field 'mStep8Subtitle'", TextView.class);
    target.mStep8Arrow = Utils.findRequiredViewAsType(source, R.id.arrow_8, "field 'mStep8Arrow'", ImageView.class);
    target.mStep8IndicatorLayout = Utils.findRequiredView(source, R.id.step8_indicator_layout, "field 'mStep8IndicatorLayout'");
    target.mStep8IndicatorTextview = Utils.findRequiredViewAsType(source, R.id.step8_indicator_textview, "field 'mStep8IndicatorTextview'", TextView.class);
    target.mStep8IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.step8_indicator_warning_textview, "field 'mStep8IndicatorWarningTextview'", TextView.class);
    target.mStep8IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.step8_indicator_completed_imageview, "field 'mStep8IndicatorCompletedView'", ImageView.class);
    // Unlike the other rows, the bank-info row uses plain findViewById on the reused view local,
    // so a layout without R.id.view_bank_info gives no error. In that case mStep9Layout is null,
    // no listener is attached and bankInfoClickView remains null, which unbind checks for.
    view = source.findViewById(R.id.view_bank_info);
    target.mStep9Layout = view;
    if (view != null) {
      bankInfoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goToBankInfo();
        }
      });
    }
    // Each step 9 child is optional on its own, so any of these fields can be null even when
    // mStep9Layout is present; code that touches them must check for null.
    target.mStep9Title = Utils.findOptionalViewAsType(source, R.id.step9_title, "field 'mStep9Title'", TextView.class);
    target.mStep9Subtitle = Utils.findOptionalViewAsType(source, R.id.step9_subtitle, "field 'mStep9Subtitle'", TextView.class);
    target.mStep9Arrow = Utils.findOptionalViewAsType(source, R.id.arrow_9, "field 'mStep9Arrow'", ImageView.class);
    // Plain findViewById is used here because the field is untyped and optional; absent means
    // null.
    target.mStep9IndicatorLayout = source.findViewById(R.id.step9_indicator_layout);
    target.mStep9IndicatorTextview = Utils.findOptionalViewAsType(source, R.id.step9_indicator_textview, "field 'mStep9IndicatorTextview'", TextView.class);
    target.mStep9IndicatorWarningTextview = Utils.findOptionalViewAsType(source, R.id.step9_indicator_warning_textview, "field 'mStep9IndicatorWarningTextview'", TextView.class);
    target.mStep9IndicatorCompletedView = Utils.findOptionalViewAsType(source, R.id.step9_indicator_completed_imageview, "field 'mStep9IndicatorCompletedView'", ImageView.class);
    // From step 10 on, lookups are required again, so a layout that has the bank-info row missing
    // is accepted but one without view_terms is not.
    View view8 = Utils.findRequiredView(source, R.id.view_terms, "field 'mStep10Layout' and method 'goToTerms'");
    target.mStep10Layout = view8;
    termsClickView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTerms();
      }
    });
    // Step 10 binds no indicator text, warning text or completed image, so the fragment has only
    // these four fields plus the indicator layout for it.
    target.mStep10Title = Utils.findRequiredViewAsType(source, R.id.step10_title, "field 'mStep10Title'", TextView.class);
    target.mStep10Subtitle = Utils.findRequiredViewAsType(source, R.id.step10_subtitle, "field 'mStep10Subtitle'", TextView.class);
    target.mStep10Arrow = Utils.findRequiredViewAsType(source, R.id.arrow_10, "field 'mStep10Arrow'", ImageView.class);
    target.mStep10IndicatorLayout = Utils.findRequiredView(source, R.id.step10_indicator_layout, "field 'mStep10IndicatorLayout'");
    // The view2 local is reused here after its step 3 listener is already attached; the earlier
    // view stays referenced through mStep3Layout and preferencesClickView. The description names
    // only a method because no fragment field receives this button.
    view2 = Utils.findRequiredView(source, R.id.host_intake_dashboard_btn_request_recommendations, "method 'onRequestRecommendationsClick'");
    // Stored privately so unbind can clear the button's listener; the fragment itself has no
    // reference to this view.
    requestRecommendationsClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestRecommendationsClick();
      }
    });
  }

  @Override
  public void unbind() {
    HostIntakeDashboardFragment target = this.target;
    // A second call finds this.target already null and fails here instead of nulling fields on a
    // fragment that may have been bound again since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set leaves the fragment holding no reference to this
    // layout's views, so any later access to them through the fragment sees null.
    target.mTxtTitle = null;
    target.mTxtSubtitle = null;
    target.mStepsView = null;
    target.mCurrentStepLineView = null;
    target.mAllStepsLineView = null;
    target.mTxtProfileVisibilityTitle = null;
    target.mTxtProfileVisibilitySubtitle = null;
    target.mViewProfileVisibility = null;
    target.mSwitchProfileVisibility = null;
    target.mStep1Layout = null;
    target.mStep1Title = null;
    target.mStep1Subtitle = null;
    target.mStep1Arrow = null;
    target.mStep1IndicatorLayout = null;
    target.mStep1IndicatorTextview = null;
    target.mStep1IndicatorWarningTextview = null;
    target.mStep1IndicatorCompletedView = null;
    target.mStep2Layout = null;
    target.mStep2Title = null;
    target.mStep2Subtitle = null;
    target.mStep2Arrow = null;
    target.mStep2IndicatorLayout = null;
    target.mStep2IndicatorTextview = null;
    target.mStep2IndicatorWarningTextview = null;
    target.mStep2IndicatorCompletedView = null;
    target.mStep3Layout = null;
    target.mStep3Title = null;
    target.mStep3Subtitle = null;
    target.mStep3Arrow = null;
    target.mStep3IndicatorLayout = null;
    target.mStep3IndicatorTextview = null;
    target.mStep3IndicatorWarningTextview = null;
    target.mStep3IndicatorCompletedView = null;
    target.mStep4Layout = null;
    target.mStep4Title = null;
    target.mStep4Subtitle = null;
    target.mStep4Arrow = null;
    target.mStep4IndicatorLayout = null;
    target.mStep4IndicatorTextview = null;
    target.mStep4IndicatorWarningTextview = null;
    target.mStep4IndicatorCompletedView = null;
    target.mStep5Layout = null;
    target.mStep5Title = null;
    target.mStep5Subtitle = null;
    target.mStep5Arrow = null;
    target.mStep5IndicatorLayout = null;
    target.mStep5IndicatorTextview = null;
    target.mStep5IndicatorWarningTextview = null;
    target.mStep5IndicatorCompletedView = null;
    target.mStep6Layout = null;
    target.mStep6Title = null;
    target.mStep6Subtitle = null;
    target.mStep6Arrow = null;
    target.mStep6IndicatorLayout = null;
    target.mStep6IndicatorTextview = null;
    target.mStep6IndicatorWarningTextview = null;
    target.mStep6IndicatorCompletedView = null;
    target.mStep7Layout = null;
    target.mStep7Title = null;
    target.mStep7Subtitle = null;
    target.mStep7Arrow = null;
    target.mStep7IndicatorLayout = null;
    target.mStep7IndicatorTextview = null;
    target.mStep7IndicatorWarningTextview = null;
    target.mStep7IndicatorCompletedView = null;
    target.mStep8Layout = null;
    target.mStep8Title = null;
    target.mStep8Subtitle = null;
    target.mStep8Arrow = null;
    target.mStep8IndicatorLayout = null;
    target.mStep8IndicatorTextview = null;
    target.mStep8IndicatorWarningTextview = null;
    target.mStep8IndicatorCompletedView = null;
    // Step 9 fields are nulled unconditionally; assigning null is harmless even when the optional
    // lookups already left them null.
    target.mStep9Layout = null;
    target.mStep9Title = null;
    target.mStep9Subtitle = null;
    target.mStep9Arrow = null;
    target.mStep9IndicatorLayout = null;
    target.mStep9IndicatorTextview = null;
    target.mStep9IndicatorWarningTextview = null;
    target.mStep9IndicatorCompletedView = null;
    // Step 10 has only these five fields, matching exactly what the constructor assigned for it.
    target.mStep10Layout = null;
    target.mStep10Title = null;
    target.mStep10Subtitle = null;
    target.mStep10Arrow = null;
    target.mStep10IndicatorLayout = null;

    // Removing each listener also releases the anonymous listener object, which holds the fragment
    // through its captured target; the field-nulling above and this listener removal do not depend
    // on each other's order.
    personalInfoClickView.setOnClickListener(null);
    personalInfoClickView = null;
    servicesClickView.setOnClickListener(null);
    servicesClickView = null;
    preferencesClickView.setOnClickListener(null);
    preferencesClickView = null;
    houseClickView.setOnClickListener(null);
    houseClickView = null;
    experiencesClickView.setOnClickListener(null);
    experiencesClickView = null;
    petsClickView.setOnClickListener(null);
    petsClickView = null;
    photosClickView.setOnClickListener(null);
    photosClickView = null;
    quizClickView.setOnClickListener(null);
    quizClickView = null;
    // Only the bank-info view needs a null check, because every other click view was set by a
    // required lookup that would otherwise have thrown in the constructor.
    if (bankInfoClickView != null) {
      bankInfoClickView.setOnClickListener(null);
      bankInfoClickView = null;
    }
    termsClickView.setOnClickListener(null);
    termsClickView = null;
    // The request-recommendations button is cleared last, in the same way as the step rows, so
    // after unbind this binding holds no views and no fragment.
    requestRecommendationsClickView.setOnClickListener(null);
    requestRecommendationsClickView = null;
  }
}
