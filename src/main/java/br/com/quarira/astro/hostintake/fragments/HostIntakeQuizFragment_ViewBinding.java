/*
 * Binds the views of an inflated layout into the fields of a HostIntakeQuizFragment and routes
 * clicks on seven of those views to methods on that fragment. The constructor looks up five quiz
 * questions (each with four answer rows, four radio buttons and two error views), an expectations
 * section, the step buttons and five read-more links, assigning them into the fragment in that
 * order. unbind() undoes all of it: it nulls every field it set on the fragment and detaches the
 * seven click listeners. The two calls pair one-to-one: the constructor runs once on a fresh view,
 * and unbind() may run only once afterwards.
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

/**
 * Implements Unbinder so the fragment can hold this object and release all its view references
 * through one unbind() call.
 */
public class HostIntakeQuizFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null here to detect a second
     * call.
     */
    private HostIntakeQuizFragment target;

    /**
     * The seven fields below hold exactly the views that received a click listener, so unbind()
     * can remove those listeners after the fragment's own fields are gone; the five read-more
     * views exist only here and are never stored on the fragment.
     */
    private View view7f0a0d0d;
    private View view7f0a0a0f;
    private View view7f0a0600;
    private View view7f0a0603;
    private View view7f0a0601;
    private View view7f0a0604;
    private View view7f0a0602;

    /**
     * source must be the root of a layout that contains every id used below; a missing id or a
     * view of the wrong class makes the Utils lookup throw, so the binding is never half-usable
     * after construction.
     */
    public HostIntakeQuizFragment_ViewBinding(final HostIntakeQuizFragment target, View source) {
        this.target = target;

        // Each answer is bound twice, as its surrounding row (a plain View) and as the RadioButton
        // inside it, so the fragment can react to the row and also read or set the checked state.
        target.mViewQuestion1Answer1 = Utils.findRequiredView(source, R.id.host_intake_question1_answer1_radio_layout, "field 'mViewQuestion1Answer1'");
        target.mViewQuestion1Answer2 = Utils.findRequiredView(source, R.id.host_intake_question1_answer2_radio_layout, "field 'mViewQuestion1Answer2'");
        target.mViewQuestion1Answer3 = Utils.findRequiredView(source, R.id.host_intake_question1_answer3_radio_layout, "field 'mViewQuestion1Answer3'");
        target.mViewQuestion1Answer4 = Utils.findRequiredView(source, R.id.host_intake_question1_answer4_radio_layout, "field 'mViewQuestion1Answer4'");
        target.mRadioQuestion1Answer1 = Utils.findRequiredViewAsType(source, R.id.host_intake_question1_answer1_radio, "field 'mRadioQuestion1Answer1'", RadioButton.class);
        target.mRadioQuestion1Answer2 = Utils.findRequiredViewAsType(source, R.id.host_intake_question1_answer2_radio, "field 'mRadioQuestion1Answer2'", RadioButton.class);
        target.mRadioQuestion1Answer3 = Utils.findRequiredViewAsType(source, R.id.host_intake_question1_answer3_radio, "field 'mRadioQuestion1Answer3'", RadioButton.class);
        target.mRadioQuestion1Answer4 = Utils.findRequiredViewAsType(source, R.id.host_intake_question1_answer4_radio, "field 'mRadioQuestion1Answer4'", RadioButton.class);
        // The blank-answer error is typed as TextView while the wrong-answer error is only a View,
        // so the fragment can set text on the first but only generic View calls such as visibility
        // on the second.
        target.mTxtErrorQuestion1Blank = Utils.findRequiredViewAsType(source, R.id.error_question1_blank_textview, "field 'mTxtErrorQuestion1Blank'", TextView.class);
        target.mTxtErrorQuestion1Wrong = Utils.findRequiredView(source, R.id.error_question1_wrong_view, "field 'mTxtErrorQuestion1Wrong'");

        // Questions 2 to 5 repeat the question 1 pattern exactly: four rows, four radios, one
        // blank error, one wrong error, ten fields per question and fifty in all.
        target.mViewQuestion2Answer1 = Utils.findRequiredView(source, R.id.host_intake_question2_answer1_radio_layout, "field 'mViewQuestion2Answer1'");
        target.mViewQuestion2Answer2 = Utils.findRequiredView(source, R.id.host_intake_question2_answer2_radio_layout, "field 'mViewQuestion2Answer2'");
        target.mViewQuestion2Answer3 = Utils.findRequiredView(source, R.id.host_intake_question2_answer3_radio_layout       , "field 'mViewQuestion2Answer3'");
        target.mViewQuestion2Answer4 = Utils.findRequiredView(source, R.id.host_intake_question2_answer4_radio_layout, "field 'mViewQuestion2Answer4'");
        target.mRadioQuestion2Answer1 = Utils.findRequiredViewAsType(source, R.id.host_intake_question2_answer1_radio, "field 'mRadioQuestion2Answer1'", RadioButton.class);
        target.mRadioQuestion2Answer2 = Utils.findRequiredViewAsType(source, R.id.host_intake_question2_answer2_radio, "field 'mRadioQuestion2Answer2'", RadioButton.class);
        target.mRadioQuestion2Answer3 = Utils.findRequiredViewAsType(source, R.id.host_intake_question2_answer3_radio, "field 'mRadioQuestion2Answer3'", RadioButton.class);
        target.mRadioQuestion2Answer4 = Utils.findRequiredViewAsType(source, R.id.host_intake_question2_answer4_radio, "field 'mRadioQuestion2Answer4'", RadioButton.class);
        target.mTxtErrorQuestion2Blank = Utils.findRequiredViewAsType(source, R.id.error_question2_blank_textview, "field 'mTxtErrorQuestion2Blank'", TextView.class);
        target.mTxtErrorQuestion2Wrong = Utils.findRequiredView(source, R.id.error_question2_wrong_view, "field 'mTxtErrorQuestion2Wrong'");

        target.mViewQuestion3Answer1 = Utils.findRequiredView(source, R.id.host_intake_question3_answer1_radio_layout, "field 'mViewQuestion3Answer1'");
        target.mViewQuestion3Answer2 = Utils.findRequiredView(source, R.id.host_intake_question3_answer2_radio_layout, "field 'mViewQuestion3Answer2'");
        target.mViewQuestion3Answer3 = Utils.findRequiredView(source, R.id.host_intake_question3_answer3_radio_layout, "field 'mViewQuestion3Answer3'");
        target.mViewQuestion3Answer4 = Utils.findRequiredView(source, R.id.host_intake_question3_answer4_radio_layout, "field 'mViewQuestion3Answer4'");
        target.mRadioQuestion3Answer1 = Utils.findRequiredViewAsType(source, R.id.host_intake_question3_answer1_radio, "field 'mRadioQuestion3Answer1'", RadioButton.class);
        target.mRadioQuestion3Answer2 = Utils.findRequiredViewAsType(source, R.id.host_intake_question3_answer2_radio, "field 'mRadioQuestion3Answer2'", RadioButton.class);
        target.mRadioQuestion3Answer3 = Utils.findRequiredViewAsType(source, R.id.host_intake_question3_answer3_radio, "field 'mRadioQuestion3Answer3'", RadioButton.class);
        target.mRadioQuestion3Answer4 = Utils.findRequiredViewAsType(source, R.id.host_intake_question3_answer4_radio, "field 'mRadioQuestion3Answer4'", RadioButton.class);
        target.mTxtErrorQuestion3Blank = Utils.findRequiredViewAsType(source, R.id.error_question3_blank_textview, "field 'mTxtErrorQuestion3Blank'", TextView.class);
        target.mTxtErrorQuestion3Wrong = Utils.findRequiredView(source, R.id.error_question3_wrong_view, "field 'mTxtErrorQuestion3Wrong'");

        target.mViewQuestion4Answer1 = Utils.findRequiredView(source, R.id.host_intake_question4_answer1_radio_layout, "field 'mViewQuestion4Answer1'");
        target.mViewQuestion4Answer2 = Utils.findRequiredView(source, R.id.host_intake_question4_answer2_radio_layout, "field 'mViewQuestion4Answer2'");
        target.mViewQuestion4Answer3 = Utils.findRequiredView(source, R.id.host_intake_question4_answer3_radio_layout, "field 'mViewQuestion4Answer3'");
        target.mViewQuestion4Answer4 = Utils.findRequiredView(source, R.id.host_intake_question4_answer4_radio_layout, "field 'mViewQuestion4Answer4'");
        target.mRadioQuestion4Answer1 = Utils.findRequiredViewAsType(source, R.id.host_intake_question4_answer1_radio, "field 'mRadioQuestion4Answer1'", RadioButton.class);
        target.mRadioQuestion4Answer2 = Utils.findRequiredViewAsType(source, R.id.host_intake_question4_answer2_radio, "field 'mRadioQuestion4Answer2'", RadioButton.class);
        target.mRadioQuestion4Answer3 = Utils.findRequiredViewAsType(source, R.id.host_intake_question4_answer3_radio, "field 'mRadioQuestion4Answer3'", RadioButton.class);
        target.mRadioQuestion4Answer4 = Utils.findRequiredViewAsType(source, R.id.host_intake_question4_answer4_radio, "field 'mRadioQuestion4Answer4'", RadioButton.class);
        target.mTxtErrorQuestion4Blank = Utils.findRequiredViewAsType(source, R.id.error_question4_blank_textview, "field 'mTxtErrorQuestion4Blank'", TextView.class);
        target.mTxtErrorQuestion4Wrong = Utils.findRequiredView(source, R.id.error_question4_wrong_view, "field 'mTxtErrorQuestion4Wrong'");

        target.mViewQuestion5Answer1 = Utils.findRequiredView(source, R.id.host_intake_question5_answer1_radio_layout, "field 'mViewQuestion5Answer1'");
        target.mViewQuestion5Answer2 = Utils.findRequiredView(source, R.id.host_intake_question5_answer2_radio_layout, "field 'mViewQuestion5Answer2'");
        target.mViewQuestion5Answer3 = Utils.findRequiredView(source, R.id.host_intake_question5_answer3_radio_layout, "field 'mViewQuestion5Answer3'");
        target.mViewQuestion5Answer4 = Utils.findRequiredView(source, R.id.host_intake_question5_answer4_radio_layout, "field 'mViewQuestion5Answer4'");
        target.mRadioQuestion5Answer1 = Utils.findRequiredViewAsType(source, R.id.host_intake_question5_answer1_radio, "field 'mRadioQuestion5Answer1'", RadioButton.class);
        target.mRadioQuestion5Answer2 = Utils.findRequiredViewAsType(source, R.id.host_intake_question5_answer2_radio, "field 'mRadioQuestion5Answer2'", RadioButton.class);
        target.mRadioQuestion5Answer3 = Utils.findRequiredViewAsType(source, R.id.host_intake_question5_answer3_radio, "field 'mRadioQuestion5Answer3'", RadioButton.class);
        target.mRadioQuestion5Answer4 = Utils.findRequiredViewAsType(source, R.id.host_intake_question5_answer4_radio, "field 'mRadioQuestion5Answer4'", RadioButton.class);
        target.mTxtErrorQuestion5Blank = Utils.findRequiredViewAsType(source, R.id.error_question5_blank_textview, "field 'mTxtErrorQuestion5Blank'", TextView.class);
        target.mTxtErrorQuestion5Wrong = Utils.findRequiredView(source, R.id.error_question5_wrong_view, "field 'mTxtErrorQuestion5Wrong'");

        // The expectations section binds a free-text EditText and three profile radio buttons
        // sharing one error TextView; none of them gets a listener here, so the fragment must read
        // their state itself, for example when moving to the next step.
        target.mTxtMotivations = Utils.findRequiredViewAsType(source, R.id.host_intake_expectations_motivations_edittext, "field 'mTxtMotivations'", EditText.class);
        target.mRadioProfileOption1 = Utils.findRequiredViewAsType(source, R.id.host_intake_expectations_profile_option1_radio_button, "field 'mRadioProfileOption1'", RadioButton.class);
        target.mRadioProfileOption2 = Utils.findRequiredViewAsType(source, R.id.host_intake_expectations_profile_option2_radio_button, "field 'mRadioProfileOption2'", RadioButton.class);
        target.mRadioProfileOption3 = Utils.findRequiredViewAsType(source, R.id.host_intake_expectations_profile_option3_radio_button, "field 'mRadioProfileOption3'", RadioButton.class);
        target.mTxtErrorProfileOption = Utils.findRequiredViewAsType(source, R.id.error_expectations_profile_option_textview, "field 'mTxtErrorProfileOption'", TextView.class);

        // The description names both the field and the click method so that a lookup failure
        // message points at both uses of this id.
        View view = Utils.findRequiredView(source, R.id.host_intake_quiz_see_steps_button, "field 'mBtnSeeSteps' and method 'goToDashboard'");
        target.mBtnSeeSteps = view;
        // A second reference is kept because unbind() nulls mBtnSeeSteps on the fragment before it
        // removes this listener.
        view7f0a0d0d = view;
        // The listener captures the constructor's final target parameter rather than this.target,
        // so it keeps calling the fragment until it is detached in unbind();
        // DebouncingOnClickListener drops a further click that arrives before its posted re-enable
        // has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is ignored; goToDashboard takes no arguments.
                target.goToDashboard();
            }
        });
        // Same pattern as the see-steps button: stored on the fragment and in a private field,
        // with a debounced listener calling goToNextStep().
        view = Utils.findRequiredView(source, R.id.host_intake_quiz_next_step_button, "field 'mBtnNextStep' and method 'goToNextStep'");
        target.mBtnNextStep = view;
        view7f0a0a0f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToNextStep();
            }
        });
        // The next-step label and icon, and the save icon below, are bound without listeners, so
        // only the button itself receives clicks and the fragment updates these views as needed.
        target.mTxtNextStep = Utils.findRequiredViewAsType(source, R.id.host_intake_quiz_next_step_textview, "field 'mTxtNextStep'", TextView.class);
        target.mImgNextStep = Utils.findRequiredViewAsType(source, R.id.host_intake_quiz_next_step_imageview, "field 'mImgNextStep'", ImageView.class);

        target.mImgSaveStep = Utils.findRequiredViewAsType(source, R.id.host_intake_quiz_save_step_imageview, "field 'mImgSaveStep'", ImageView.class);

        // The read-more links are needed only for their clicks, so they go straight into private
        // fields; each listener calls one no-argument dialog method on the fragment.
        view = Utils.findRequiredView(source, R.id.host_intake_quiz_message_avoid_getaway_read_more, "method 'openAvoidGetawayDialog'");
        view7f0a0600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openAvoidGetawayDialog();
            }
        });
        // Listener order among the read-more links does not matter; each id maps to its own field
        // and method, and unbind() clears them independently.
        view = Utils.findRequiredView(source, R.id.host_intake_quiz_message_potty_breaks_read_more, "method 'openPottyBreaksDialog'");
        view7f0a0603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openPottyBreaksDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.host_intake_quiz_message_be_careful_read_more, "method 'openBeCarefulDialog'");
        view7f0a0601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openBeCarefulDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.host_intake_quiz_message_respect_space_read_more, "method 'openRespectSpaceDialog'");
        view7f0a0604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openRespectSpaceDialog();
            }
        });
        // The last listener bound; after this line all 67 fragment fields and all seven private
        // view fields are non-null.
        view = Utils.findRequiredView(source, R.id.host_intake_quiz_message_first_meeting_read_more, "method 'openFirstMeetingDialog'");
        view7f0a0602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openFirstMeetingDialog();
            }
        });
    }

    /**
     * Must run at most once and only after the constructor has finished; the fragment should not
     * touch any bound field afterwards, as every one of them is null.
     */
    @Override
    public void unbind() {
        // Reads the field into a local so the fragment can still be cleared after this.target is
        // nulled on the next lines.
        HostIntakeQuizFragment target = this.target;
        // A second unbind() call finds null here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any clearing, so the IllegalStateException check fires on a repeated call.
        this.target = null;

        // Nulling the fragment's fields lets the fragment object outlive its view hierarchy
        // without keeping those views reachable through its fields.
        target.mViewQuestion1Answer1 = null;
        target.mViewQuestion1Answer2 = null;
        target.mViewQuestion1Answer3 = null;
        target.mViewQuestion1Answer4 = null;
        target.mRadioQuestion1Answer1 = null;
        target.mRadioQuestion1Answer2 = null;
        target.mRadioQuestion1Answer3 = null;
        target.mRadioQuestion1Answer4 = null;
        target.mTxtErrorQuestion1Blank = null;
        target.mTxtErrorQuestion1Wrong = null;
        target.mViewQuestion2Answer1 = null;
        target.mViewQuestion2Answer2 = null;
        target.mViewQuestion2Answer3 = null;
        target.mViewQuestion2Answer4 = null;
        target.mRadioQuestion2Answer1 = null;
        target.mRadioQuestion2Answer2 = null;
        target.mRadioQuestion2Answer3 = null;
        target.mRadioQuestion2Answer4 = null;
        target.mTxtErrorQuestion2Blank = null;
        target.mTxtErrorQuestion2Wrong = null;
        target.mViewQuestion3Answer1 = null;
        target.mViewQuestion3Answer2 = null;
        target.mViewQuestion3Answer3 = null;
        target.mViewQuestion3Answer4 = null;
        target.mRadioQuestion3Answer1 = null;
        target.mRadioQuestion3Answer2 = null;
        target.mRadioQuestion3Answer3 = null;
        target.mRadioQuestion3Answer4 = null;
        target.mTxtErrorQuestion3Blank = null;
        target.mTxtErrorQuestion3Wrong = null;
        target.mViewQuestion4Answer1 = null;
        target.mViewQuestion4Answer2 = null;
        target.mViewQuestion4Answer3 = null;
        target.mViewQuestion4Answer4 = null;
        target.mRadioQuestion4Answer1 = null;
        target.mRadioQuestion4Answer2 = null;
        target.mRadioQuestion4Answer3 = null;
        target.mRadioQuestion4Answer4 = null;
        target.mTxtErrorQuestion4Blank = null;
        target.mTxtErrorQuestion4Wrong = null;
        target.mViewQuestion5Answer1 = null;
        target.mViewQuestion5Answer2 = null;
        target.mViewQuestion5Answer3 = null;
        target.mViewQuestion5Answer4 = null;
        target.mRadioQuestion5Answer1 = null;
        target.mRadioQuestion5Answer2 = null;
        target.mRadioQuestion5Answer3 = null;
        target.mRadioQuestion5Answer4 = null;
        target.mTxtErrorQuestion5Blank = null;
        target.mTxtErrorQuestion5Wrong = null;
        // Expectations and step views are cleared the same way, including the two buttons whose
        // listeners are removed below through the private copies.
        target.mTxtMotivations = null;
        target.mRadioProfileOption1 = null;
        target.mRadioProfileOption2 = null;
        target.mRadioProfileOption3 = null;
        target.mTxtErrorProfileOption = null;
        target.mBtnSeeSteps = null;
        target.mBtnNextStep = null;
        target.mTxtNextStep = null;
        target.mImgNextStep = null;
        target.mImgSaveStep = null;

        // Each private view is non-null here because the constructor either assigns all seven or
        // throws; detaching the listener drops the anonymous listener that still refers to the
        // fragment.
        view7f0a0d0d.setOnClickListener(null);
        view7f0a0d0d = null;
        view7f0a0a0f.setOnClickListener(null);
        view7f0a0a0f = null;
        view7f0a0600.setOnClickListener(null);
        view7f0a0600 = null;
        view7f0a0603.setOnClickListener(null);
        view7f0a0603 = null;
        view7f0a0601.setOnClickListener(null);
        view7f0a0601 = null;
        view7f0a0604.setOnClickListener(null);
        view7f0a0604 = null;
        view7f0a0602.setOnClickListener(null);
        // After this line the binding holds no views and no fragment, and any further unbind()
        // throws at the null check.
        view7f0a0602 = null;
    }
}
