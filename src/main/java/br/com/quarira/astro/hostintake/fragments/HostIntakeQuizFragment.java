/*
 * Runs one step of a host intake flow. The screen has five four-choice questions, a free-text
 * motivation and a three-way profile choice. After the views are bound, each answer row is wired
 * to check its own radio and clear the other three. Once the activity exists,
 * HostListIntake.getPersonalInfo fills the form through hostIntakeSuccess. Either bottom button
 * first writes a route into the activity's shared whereToGo field and then calls sendInfo, which
 * encodes the form and passes this fragment to sendQuizInfo. hostIntakeSuccess navigates only when
 * whereToGo is not -1, and showErrors marks the fields named in an error map.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.feature.hostintake.HostIntakeGenericFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

/**
 * Fragment for step 8. Both network calls hand back results to this class through the
 * hostIntakeSuccess and showErrors overrides, and it reads and writes its routing state on
 * HostIntakeActivity instead of keeping its own.
 */
public class HostIntakeQuizFragment extends HostIntakeGenericFragment {

    /**
     * Step number this screen stands for. It is compared with the step the server reports before
     * analytics are sent, and it is passed to the activity's goToNextStep so the activity knows
     * which step to advance from.
     */
    private static final int CURRENT_STEP = 8;

    /**
     * Tappable row containers, four per question. The click handlers set in
     * initializeAnswerRadioButtons make a tap anywhere on a row select that answer.
     */
    @BindView(R.id.host_intake_question1_answer1_radio_layout)
    View mViewQuestion1Answer1;
    @BindView(R.id.host_intake_question1_answer2_radio_layout)
    View mViewQuestion1Answer2;
    @BindView(R.id.host_intake_question1_answer3_radio_layout)
    View mViewQuestion1Answer3;
    @BindView(R.id.host_intake_question1_answer4_radio_layout)
    View mViewQuestion1Answer4;

    @BindView(R.id.host_intake_question2_answer1_radio_layout)
    View mViewQuestion2Answer1;
    @BindView(R.id.host_intake_question2_answer2_radio_layout)
    View mViewQuestion2Answer2;
    @BindView(R.id.host_intake_question2_answer3_radio_layout)
    View mViewQuestion2Answer3;
    @BindView(R.id.host_intake_question2_answer4_radio_layout)
    View mViewQuestion2Answer4;

    @BindView(R.id.host_intake_question3_answer1_radio_layout)
    View mViewQuestion3Answer1;
    @BindView(R.id.host_intake_question3_answer2_radio_layout)
    View mViewQuestion3Answer2;
    @BindView(R.id.host_intake_question3_answer3_radio_layout)
    View mViewQuestion3Answer3;
    @BindView(R.id.host_intake_question3_answer4_radio_layout)
    View mViewQuestion3Answer4;

    @BindView(R.id.host_intake_question4_answer1_radio_layout)
    View mViewQuestion4Answer1;
    @BindView(R.id.host_intake_question4_answer2_radio_layout)
    View mViewQuestion4Answer2;
    @BindView(R.id.host_intake_question4_answer3_radio_layout)
    View mViewQuestion4Answer3;
    @BindView(R.id.host_intake_question4_answer4_radio_layout)
    View mViewQuestion4Answer4;

    @BindView(R.id.host_intake_question5_answer1_radio_layout)
    View mViewQuestion5Answer1;
    @BindView(R.id.host_intake_question5_answer2_radio_layout)
    View mViewQuestion5Answer2;
    @BindView(R.id.host_intake_question5_answer3_radio_layout)
    View mViewQuestion5Answer3;
    @BindView(R.id.host_intake_question5_answer4_radio_layout)
    View mViewQuestion5Answer4;

    /**
     * The radio buttons inside those rows. Their one-of-four rule for each question is kept by the
     * row click handlers, which check one radio and uncheck the other three. sendInfo reads them
     * in order, and hostIntakeSuccess restores them.
     */
    @BindView(R.id.host_intake_question1_answer1_radio)
    RadioButton mRadioQuestion1Answer1;
    @BindView(R.id.host_intake_question1_answer2_radio)
    RadioButton mRadioQuestion1Answer2;
    @BindView(R.id.host_intake_question1_answer3_radio)
    RadioButton mRadioQuestion1Answer3;
    @BindView(R.id.host_intake_question1_answer4_radio)
    RadioButton mRadioQuestion1Answer4;

    @BindView(R.id.host_intake_question2_answer1_radio)
    RadioButton mRadioQuestion2Answer1;
    @BindView(R.id.host_intake_question2_answer2_radio)
    RadioButton mRadioQuestion2Answer2;
    @BindView(R.id.host_intake_question2_answer3_radio)
    RadioButton mRadioQuestion2Answer3;
    @BindView(R.id.host_intake_question2_answer4_radio)
    RadioButton mRadioQuestion2Answer4;

    @BindView(R.id.host_intake_question3_answer1_radio)
    RadioButton mRadioQuestion3Answer1;
    @BindView(R.id.host_intake_question3_answer2_radio)
    RadioButton mRadioQuestion3Answer2;
    @BindView(R.id.host_intake_question3_answer3_radio)
    RadioButton mRadioQuestion3Answer3;
    @BindView(R.id.host_intake_question3_answer4_radio)
    RadioButton mRadioQuestion3Answer4;

    @BindView(R.id.host_intake_question4_answer1_radio)
    RadioButton mRadioQuestion4Answer1;
    @BindView(R.id.host_intake_question4_answer2_radio)
    RadioButton mRadioQuestion4Answer2;
    @BindView(R.id.host_intake_question4_answer3_radio)
    RadioButton mRadioQuestion4Answer3;
    @BindView(R.id.host_intake_question4_answer4_radio)
    RadioButton mRadioQuestion4Answer4;

    @BindView(R.id.host_intake_question5_answer1_radio)
    RadioButton mRadioQuestion5Answer1;
    @BindView(R.id.host_intake_question5_answer2_radio)
    RadioButton mRadioQuestion5Answer2;
    @BindView(R.id.host_intake_question5_answer3_radio)
    RadioButton mRadioQuestion5Answer3;
    @BindView(R.id.host_intake_question5_answer4_radio)
    RadioButton mRadioQuestion5Answer4;

    /**
     * Two error views per question. Tapping any answer row hides both. showErrors makes only the
     * Wrong views visible, so in this class a Blank view is only ever hidden.
     */
    @BindView(R.id.error_question1_blank_textview)
    TextView mTxtErrorQuestion1Blank;
    @BindView(R.id.error_question1_wrong_view)
    View mTxtErrorQuestion1Wrong;
    @BindView(R.id.error_question2_blank_textview)
    TextView mTxtErrorQuestion2Blank;
    @BindView(R.id.error_question2_wrong_view)
    View mTxtErrorQuestion2Wrong;
    @BindView(R.id.error_question3_blank_textview)
    TextView mTxtErrorQuestion3Blank;
    @BindView(R.id.error_question3_wrong_view)
    View mTxtErrorQuestion3Wrong;
    @BindView(R.id.error_question4_blank_textview)
    TextView mTxtErrorQuestion4Blank;
    @BindView(R.id.error_question4_wrong_view)
    View mTxtErrorQuestion4Wrong;
    @BindView(R.id.error_question5_blank_textview)
    TextView mTxtErrorQuestion5Blank;
    @BindView(R.id.error_question5_wrong_view)
    View mTxtErrorQuestion5Wrong;

    /**
     * Free-text motivation. It is sent as typed and restored from the server. showErrors marks it
     * with setError when its error value is "blank".
     */
    @BindView(R.id.host_intake_expectations_motivations_edittext)
    EditText mTxtMotivations;

    /**
     * Profile choice. sendInfo maps the three options to the codes "for_pleasure",
     * "for_additional_money" and "for_work", and hostIntakeSuccess maps them back.
     */
    @BindView(R.id.host_intake_expectations_profile_option1_radio_button)
    RadioButton mRadioProfileOption1;
    @BindView(R.id.host_intake_expectations_profile_option2_radio_button)
    RadioButton mRadioProfileOption2;
    @BindView(R.id.host_intake_expectations_profile_option3_radio_button)
    RadioButton mRadioProfileOption3;

    /**
     * Shown by showErrors for a blank profile choice. The checked-change listeners hide it
     * whenever any profile option changes.
     */
    @BindView(R.id.error_expectations_profile_option_textview)
    TextView mTxtErrorProfileOption;

    @BindView(R.id.host_intake_finish_dashboard_no_thanks_button)
    View mBtnSeeSteps;
    @BindView(R.id.host_intake_finish_dashboard_next_step_button)
    View mBtnNextStep;
    @BindView(R.id.host_intake_finish_dashboard_next_step_title)
    TextView mTxtNextStep;
    @BindView(R.id.host_intake_finish_dashboard_next_check)
    ImageView mImgNextStep;
    @BindView(R.id.host_intake_finish_dashboard_dh_save_icon)
    ImageView mImgSaveStep;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, which is
     * why no state is passed in here.
     */
    public HostIntakeQuizFragment() {
    }

    /**
     * Factory that takes no arguments. All data for the screen is fetched later in
     * onActivityCreated, not passed through a Bundle.
     */
    public static HostIntakeQuizFragment newInstance() {
        return new HostIntakeQuizFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // Resetting whereToGo to -1 right after inflation means the first hostIntakeSuccess call,
        // from the load, only fills the form and does not navigate.
        View rootView = inflater.inflate(R.layout.fragment_host_intake_quiz, container, false);
        ((HostIntakeActivity) getActivity()).whereToGo = -1;

        // Binding must happen before the next two calls, because both read the @BindView fields,
        // and those would still be null before bind.
        ButterKnife.bind(this, rootView);

        // Row click handlers and profile listeners are set before any data arrives, so the values
        // restored later keep the same behaviour as taps.
        initializeAnswerRadioButtons();
        ((HostIntakeActivity) getActivity()).setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Let the superclass finish its own setup before the saved-data request starts.
        super.onActivityCreated(savedInstanceState);

        // Requests the saved intake data with this fragment as the receiver. The request runs
        // here, after onCreateView, so the bound views exist by the time hostIntakeSuccess writes
        // into them.
        HostListIntake.getPersonalInfo(getActivity(), this);
    }

    @Override
    public void onResume() {
        // Runs each time the screen returns to the foreground. It re-registers this fragment as
        // the activity's current one and restores the step 8 toolbar title, which another step may
        // have replaced.
        super.onResume();

        ((HostIntakeActivity)getActivity()).setCurrentFragment(this);

        ((HostIntakeActivity)getActivity()).changeToolbarTitle(getString(R.string.host_intake_dashboard_step8_title));
    }

    /**
     * Primary button. The route is chosen before sending because hostIntakeSuccess reads whereToGo
     * once the submit result comes back.
     */
    @OnClick(R.id.host_intake_finish_dashboard_next_step_button)
    public void goToNextStep() {
        // Users who are not yet hosts go on to the next intake step. Existing hosts are sent back
        // to the dashboard instead.
        if (!Session.getUserInstance().isHost()) {
            ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_NEXT_STEP;
        } else {
            ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        }

        // Submits the current answers. Navigation happens later, in hostIntakeSuccess, and never
        // happens if the result never arrives there.
        sendInfo();
    }

    /**
     * Secondary button. It always routes to the dashboard but still submits first, so the answers
     * entered so far are sent before leaving.
     */
    @OnClick(R.id.host_intake_finish_dashboard_no_thanks_button)
    public void goToDashboard() {
        ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;

        sendInfo();
    }

    /**
     * This handler and the four after it each pair a title string with a body string from
     * resources and show them with the base class's showMessage. Only the string IDs differ
     * between them.
     */
    @OnClick(R.id.host_intake_step_8_avoid_getaway_container)
    public void openAvoidGetawayDialog () {
        this.showMessage(getString(R.string.host_intake_step_8_item_1_title), getString(R.string.android_host_intake_step_8_item_1_description)
        );
    }

    @OnClick(R.id.host_intake_step_8_potty_breaks_container)
    public void openPottyBreaksDialog () {
        this.showMessage(getString(R.string.host_intake_step_8_item_2_title), getString(R.string.android_host_intake_step_8_item_2_topic_1)
        );
    }

    @OnClick(R.id.host_intake_step_8_be_careful_container)
    public void openBeCarefulDialog () {
        this.showMessage(getString(R.string.host_intake_step_8_item_3_title), getString(R.string.android_host_intake_step_8_item_3_description)
        );
    }

    @OnClick(R.id.host_intake_step_8_respect_space_container)
    public void openRespectSpaceDialog () {
        this.showMessage(getString(R.string.host_intake_step_8_item_4_title), getString(R.string.android_host_intake_step_8_item_4_description)
        );
    }

    @OnClick(R.id.host_intake_step_8_first_meeting_container)
    public void openFirstMeetingDialog () {
        this.showMessage(getString(R.string.host_intake_step_8_item_5_title), getString(R.string.host_intake_step_8_item_5_description)
        );
    }

    /**
     * Gives each question one-of-four behaviour by hand. Each row handler checks its own radio,
     * unchecks the other three of the same question, and hides both error views of that question.
     * The three profile radios only get listeners that clear their error text.
     */
    private void initializeAnswerRadioButtons() {
        mViewQuestion1Answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping row 1 of question 1 checks answer 1 and unchecks answers 2 to
                // 4. So a question that earlier had answer 3 checked now has only answer 1.
                mRadioQuestion1Answer1.setChecked(true);
                mRadioQuestion1Answer2.setChecked(false);
                mRadioQuestion1Answer3.setChecked(false);
                mRadioQuestion1Answer4.setChecked(false);
                // The question's error markers are cleared as soon as the user picks any answer,
                // without waiting for a new submit.
                mTxtErrorQuestion1Blank.setVisibility(View.GONE);
                mTxtErrorQuestion1Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion1Answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion1Answer2.setChecked(true);
                mRadioQuestion1Answer1.setChecked(false);
                mRadioQuestion1Answer3.setChecked(false);
                mRadioQuestion1Answer4.setChecked(false);
                mTxtErrorQuestion1Blank.setVisibility(View.GONE);
                mTxtErrorQuestion1Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion1Answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion1Answer3.setChecked(true);
                mRadioQuestion1Answer1.setChecked(false);
                mRadioQuestion1Answer2.setChecked(false);
                mRadioQuestion1Answer4.setChecked(false);
                mTxtErrorQuestion1Blank.setVisibility(View.GONE);
                mTxtErrorQuestion1Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion1Answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion1Answer4.setChecked(true);
                mRadioQuestion1Answer1.setChecked(false);
                mRadioQuestion1Answer2.setChecked(false);
                mRadioQuestion1Answer3.setChecked(false);
                mTxtErrorQuestion1Blank.setVisibility(View.GONE);
                mTxtErrorQuestion1Wrong.setVisibility(View.GONE);
            }
        });

        // Question 2 follows the same pattern as question 1, with its own radios and error views.
        mViewQuestion2Answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion2Answer1.setChecked(true);
                mRadioQuestion2Answer2.setChecked(false);
                mRadioQuestion2Answer3.setChecked(false);
                mRadioQuestion2Answer4.setChecked(false);
                mTxtErrorQuestion2Blank.setVisibility(View.GONE);
                mTxtErrorQuestion2Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion2Answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion2Answer2.setChecked(true);
                mRadioQuestion2Answer1.setChecked(false);
                mRadioQuestion2Answer3.setChecked(false);
                mRadioQuestion2Answer4.setChecked(false);
                mTxtErrorQuestion2Blank.setVisibility(View.GONE);
                mTxtErrorQuestion2Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion2Answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion2Answer3.setChecked(true);
                mRadioQuestion2Answer1.setChecked(false);
                mRadioQuestion2Answer2.setChecked(false);
                mRadioQuestion2Answer4.setChecked(false);
                mTxtErrorQuestion2Blank.setVisibility(View.GONE);
                mTxtErrorQuestion2Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion2Answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion2Answer4.setChecked(true);
                mRadioQuestion2Answer1.setChecked(false);
                mRadioQuestion2Answer2.setChecked(false);
                mRadioQuestion2Answer3.setChecked(false);
                mTxtErrorQuestion2Blank.setVisibility(View.GONE);
                mTxtErrorQuestion2Wrong.setVisibility(View.GONE);
            }
        });

        // Question 3 follows the same pattern, with its own radios and error views.
        mViewQuestion3Answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion3Answer1.setChecked(true);
                mRadioQuestion3Answer2.setChecked(false);
                mRadioQuestion3Answer3.setChecked(false);
                mRadioQuestion3Answer4.setChecked(false);
                mTxtErrorQuestion3Blank.setVisibility(View.GONE);
                mTxtErrorQuestion3Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion3Answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion3Answer2.setChecked(true);
                mRadioQuestion3Answer1.setChecked(false);
                mRadioQuestion3Answer3.setChecked(false);
                mRadioQuestion3Answer4.setChecked(false);
                mTxtErrorQuestion3Blank.setVisibility(View.GONE);
                mTxtErrorQuestion3Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion3Answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion3Answer3.setChecked(true);
                mRadioQuestion3Answer1.setChecked(false);
                mRadioQuestion3Answer2.setChecked(false);
                mRadioQuestion3Answer4.setChecked(false);
                mTxtErrorQuestion3Blank.setVisibility(View.GONE);
                mTxtErrorQuestion3Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion3Answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion3Answer4.setChecked(true);
                mRadioQuestion3Answer1.setChecked(false);
                mRadioQuestion3Answer2.setChecked(false);
                mRadioQuestion3Answer3.setChecked(false);
                mTxtErrorQuestion3Blank.setVisibility(View.GONE);
                mTxtErrorQuestion3Wrong.setVisibility(View.GONE);
            }
        });

        // Question 4 follows the same pattern, with its own radios and error views.
        mViewQuestion4Answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion4Answer1.setChecked(true);
                mRadioQuestion4Answer2.setChecked(false);
                mRadioQuestion4Answer3.setChecked(false);
                mRadioQuestion4Answer4.setChecked(false);
                mTxtErrorQuestion4Blank.setVisibility(View.GONE);
                mTxtErrorQuestion4Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion4Answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion4Answer2.setChecked(true);
                mRadioQuestion4Answer1.setChecked(false);
                mRadioQuestion4Answer3.setChecked(false);
                mRadioQuestion4Answer4.setChecked(false);
                mTxtErrorQuestion4Blank.setVisibility(View.GONE);
                mTxtErrorQuestion4Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion4Answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion4Answer3.setChecked(true);
                mRadioQuestion4Answer1.setChecked(false);
                mRadioQuestion4Answer2.setChecked(false);
                mRadioQuestion4Answer4.setChecked(false);
                mTxtErrorQuestion4Blank.setVisibility(View.GONE);
                mTxtErrorQuestion4Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion4Answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion4Answer4.setChecked(true);
                mRadioQuestion4Answer1.setChecked(false);
                mRadioQuestion4Answer2.setChecked(false);
                mRadioQuestion4Answer3.setChecked(false);
                mTxtErrorQuestion4Blank.setVisibility(View.GONE);
                mTxtErrorQuestion4Wrong.setVisibility(View.GONE);
            }
        });

        // Question 5 follows the same pattern, with its own radios and error views.
        mViewQuestion5Answer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion5Answer1.setChecked(true);
                mRadioQuestion5Answer2.setChecked(false);
                mRadioQuestion5Answer3.setChecked(false);
                mRadioQuestion5Answer4.setChecked(false);
                mTxtErrorQuestion5Blank.setVisibility(View.GONE);
                mTxtErrorQuestion5Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion5Answer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion5Answer2.setChecked(true);
                mRadioQuestion5Answer1.setChecked(false);
                mRadioQuestion5Answer3.setChecked(false);
                mRadioQuestion5Answer4.setChecked(false);
                mTxtErrorQuestion5Blank.setVisibility(View.GONE);
                mTxtErrorQuestion5Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion5Answer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion5Answer3.setChecked(true);
                mRadioQuestion5Answer1.setChecked(false);
                mRadioQuestion5Answer2.setChecked(false);
                mRadioQuestion5Answer4.setChecked(false);
                mTxtErrorQuestion5Blank.setVisibility(View.GONE);
                mTxtErrorQuestion5Wrong.setVisibility(View.GONE);
            }
        });
        mViewQuestion5Answer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioQuestion5Answer4.setChecked(true);
                mRadioQuestion5Answer1.setChecked(false);
                mRadioQuestion5Answer2.setChecked(false);
                mRadioQuestion5Answer3.setChecked(false);
                mTxtErrorQuestion5Blank.setVisibility(View.GONE);
                mTxtErrorQuestion5Wrong.setVisibility(View.GONE);
            }
        });

        // Fires on any change of the checked state, whether checking, unchecking or the setChecked
        // calls in hostIntakeSuccess. Any of these hides the profile error.
        mRadioProfileOption1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mTxtErrorProfileOption.setVisibility(View.GONE);
            }
        });
        mRadioProfileOption2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mTxtErrorProfileOption.setVisibility(View.GONE);
            }
        });
        mRadioProfileOption3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mTxtErrorProfileOption.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a fresh HostListIntake from what the screen shows now and sends it. Saved values not
     * on this screen are not copied into it.
     */
    private void sendInfo() {
        HostListIntake hostListIntake = new HostListIntake();

        // Each question is encoded as "a" to "d" for answers 1 to 4, or "" when nothing is
        // checked. The chain stops at the first checked radio, so if answers 2 and 4 were somehow
        // both checked, "b" would be sent.
        String answer1 = "";
        if (mRadioQuestion1Answer1.isChecked()) answer1 = "a";
        else if (mRadioQuestion1Answer2.isChecked()) answer1 = "b";
        else if (mRadioQuestion1Answer3.isChecked()) answer1 = "c";
        else if (mRadioQuestion1Answer4.isChecked()) answer1 = "d";

        // Question 2 uses the same letter encoding, with an empty string when nothing is checked.
        String answer2 = "";
        if (mRadioQuestion2Answer1.isChecked()) answer2 = "a";
        else if (mRadioQuestion2Answer2.isChecked()) answer2 = "b";
        else if (mRadioQuestion2Answer3.isChecked()) answer2 = "c";
        else if (mRadioQuestion2Answer4.isChecked()) answer2 = "d";

        // Question 3 uses the same letter encoding.
        String answer3 = "";
        if (mRadioQuestion3Answer1.isChecked()) answer3 = "a";
        else if (mRadioQuestion3Answer2.isChecked()) answer3 = "b";
        else if (mRadioQuestion3Answer3.isChecked()) answer3 = "c";
        else if (mRadioQuestion3Answer4.isChecked()) answer3 = "d";

        // Question 4 uses the same letter encoding.
        String answer4 = "";
        if (mRadioQuestion4Answer1.isChecked()) answer4 = "a";
        else if (mRadioQuestion4Answer2.isChecked()) answer4 = "b";
        else if (mRadioQuestion4Answer3.isChecked()) answer4 = "c";
        else if (mRadioQuestion4Answer4.isChecked()) answer4 = "d";

        // Question 5 uses the same letter encoding.
        String answer5 = "";
        if (mRadioQuestion5Answer1.isChecked()) answer5 = "a";
        else if (mRadioQuestion5Answer2.isChecked()) answer5 = "b";
        else if (mRadioQuestion5Answer3.isChecked()) answer5 = "c";
        else if (mRadioQuestion5Answer4.isChecked()) answer5 = "d";

        // The letters go into the quiz sub-object as answer_1 to answer_5. hostIntakeSuccess
        // decodes the same fields with the same letters.
        hostListIntake.quiz.answer_1 = answer1;
        hostListIntake.quiz.answer_2 = answer2;
        hostListIntake.quiz.answer_3 = answer3;
        hostListIntake.quiz.answer_4 = answer4;
        hostListIntake.quiz.answer_5 = answer5;

        // Sent as typed, with no trimming. An empty field is sent as an empty string, not null.
        hostListIntake.motivation = mTxtMotivations.getText().toString();

        // Same idea as the answers. The first checked option wins, and no selection sends "".
        String profileChoice = "";
        if (mRadioProfileOption1.isChecked()) profileChoice = "for_pleasure";
        else if (mRadioProfileOption2.isChecked()) profileChoice = "for_additional_money";
        else if (mRadioProfileOption3.isChecked()) profileChoice = "for_work";

        hostListIntake.profile_choice = profileChoice;

        // Passes this fragment as the receiver, so the reply reaches hostIntakeSuccess or
        // showErrors on this instance.
        hostListIntake.sendQuizInfo(getActivity(), HostIntakeQuizFragment.this);
    }

    /**
     * Handles intake data for both the initial load and a submit. It restores every control it has
     * a value for, and then navigates only if a button set whereToGo.
     */
    @Override
    public void hostIntakeSuccess(HostListIntake info) {
        // The callback may arrive after the user has left the screen. Without an attached fragment
        // and a valid activity, the casts and view updates below would fail. A null info also
        // returns early, so nothing is restored and no navigation happens.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) return;
        if (isAdded() == false) return;
        if (info == null) {
            return;
        }

        // Analytics are sent only after a button press, since whereToGo stays -1 during the
        // initial load. They are also sent only when the server's current step equals 8, so a load
        // or a step reported as anything else records nothing.
        if (((HostIntakeActivity)getActivity()).whereToGo != -1) {
            if (info.getCurrentStep() == CURRENT_STEP) {
                AnalyticsHelper.trackHostIntakeStepFinished(CURRENT_STEP);
            }
        }

        // Calls setChecked on the matching radio directly rather than going through the row
        // handlers, so only that radio is touched. A null field or a letter other than "a" to "d"
        // leaves that question's radios as they were.
        if (info.quiz != null) {
            if (info.quiz.answer_1 != null) {
                if (info.quiz.answer_1.equals("a")) mRadioQuestion1Answer1.setChecked(true);
                else if (info.quiz.answer_1.equals("b")) mRadioQuestion1Answer2.setChecked(true);
                else if (info.quiz.answer_1.equals("c")) mRadioQuestion1Answer3.setChecked(true);
                else if (info.quiz.answer_1.equals("d")) mRadioQuestion1Answer4.setChecked(true);
            }

            if (info.quiz.answer_2 != null) {
                if (info.quiz.answer_2.equals("a")) mRadioQuestion2Answer1.setChecked(true);
                else if (info.quiz.answer_2.equals("b")) mRadioQuestion2Answer2.setChecked(true);
                else if (info.quiz.answer_2.equals("c")) mRadioQuestion2Answer3.setChecked(true);
                else if (info.quiz.answer_2.equals("d")) mRadioQuestion2Answer4.setChecked(true);
            }

            if (info.quiz.answer_3 != null) {
                if (info.quiz.answer_3.equals("a")) mRadioQuestion3Answer1.setChecked(true);
                else if (info.quiz.answer_3.equals("b")) mRadioQuestion3Answer2.setChecked(true);
                else if (info.quiz.answer_3.equals("c")) mRadioQuestion3Answer3.setChecked(true);
                else if (info.quiz.answer_3.equals("d")) mRadioQuestion3Answer4.setChecked(true);
            }

            if (info.quiz.answer_4 != null) {
                if (info.quiz.answer_4.equals("a")) mRadioQuestion4Answer1.setChecked(true);
                else if (info.quiz.answer_4.equals("b")) mRadioQuestion4Answer2.setChecked(true);
                else if (info.quiz.answer_4.equals("c")) mRadioQuestion4Answer3.setChecked(true);
                else if (info.quiz.answer_4.equals("d")) mRadioQuestion4Answer4.setChecked(true);
            }

            if (info.quiz.answer_5 != null) {
                if (info.quiz.answer_5.equals("a")) mRadioQuestion5Answer1.setChecked(true);
                else if (info.quiz.answer_5.equals("b")) mRadioQuestion5Answer2.setChecked(true);
                else if (info.quiz.answer_5.equals("c")) mRadioQuestion5Answer3.setChecked(true);
                else if (info.quiz.answer_5.equals("d")) mRadioQuestion5Answer4.setChecked(true);
            }
        }

        // A null motivation leaves the field's current text in place. An empty string clears it.
        if (info.motivation != null) {
            mTxtMotivations.setText(info.motivation);
        }

        // This is the reverse of the mapping in sendInfo. An unknown code leaves all three options
        // unchanged.
        if (info.profile_choice != null) {
            if (info.profile_choice.equals("for_pleasure")) mRadioProfileOption1.setChecked(true);
            else if (info.profile_choice.equals("for_additional_money")) mRadioProfileOption2.setChecked(true);
            else if (info.profile_choice.equals("for_work")) mRadioProfileOption3.setChecked(true);
        }

        // The route set by the button decides where to go. -1 from onCreateView, or any other
        // value, matches no case, so the screen stays put.
        switch (((HostIntakeActivity)getActivity()).whereToGo) {
            case HostIntakeActivity.GO_TO_DASHBOARD:
                ((HostIntakeActivity)getActivity()).goToDashboardFragment();
                break;
            case HostIntakeActivity.GO_TO_NEXT_STEP:
                ((HostIntakeActivity)getActivity()).goToNextStep(CURRENT_STEP);
                break;
        }
    }

    /**
     * Marks each field named in the error map and moves focus to the first one found. Checks run
     * in a fixed order: quiz, answer_1 to answer_5, motivation, then profile_choice.
     */
    @Override
    public void showErrors(HashMap<String, String> errors) {
        // A null map means there is nothing to show, and focus stays where it is.
        if (errors == null) return;

        // view holds the focus target, and cancel records that one has been chosen. Together they
        // let only the first matching error claim focus.
        View view = null;
        boolean cancel = false;

        // A blank quiz marks all five questions at once and picks question 1 as the focus target.
        if (errors.containsKey("quiz") && errors.get("quiz").equals("blank")) {
            mTxtErrorQuestion1Wrong.setVisibility(View.VISIBLE);
            mTxtErrorQuestion2Wrong.setVisibility(View.VISIBLE);
            mTxtErrorQuestion3Wrong.setVisibility(View.VISIBLE);
            mTxtErrorQuestion4Wrong.setVisibility(View.VISIBLE);
            mTxtErrorQuestion5Wrong.setVisibility(View.VISIBLE);

            view = mTxtErrorQuestion1Wrong;
            cancel = true;
        }

        // For the per-answer keys, the mere presence of the key shows the marker. The value is not
        // read.
        if (errors.containsKey("answer_1")) {
            mTxtErrorQuestion1Wrong.setVisibility(View.VISIBLE);

            // Earlier checks win the focus. Example: with answer_3 and motivation both present,
            // question 3's view gets focus and the motivation field only shows its error.
            if (!cancel) {
                view = mTxtErrorQuestion1Wrong;
                cancel = true;
            }
        }

        if (errors.containsKey("answer_2")) {
            mTxtErrorQuestion2Wrong.setVisibility(View.VISIBLE);

            if (!cancel) {
                view = mTxtErrorQuestion2Wrong;
                cancel = true;
            }
        }

        if (errors.containsKey("answer_3")) {
            mTxtErrorQuestion3Wrong.setVisibility(View.VISIBLE);

            if (!cancel) {
                view = mTxtErrorQuestion3Wrong;
                cancel = true;
            }
        }

        if (errors.containsKey("answer_4")) {
            mTxtErrorQuestion4Wrong.setVisibility(View.VISIBLE);

            if (!cancel) {
                view = mTxtErrorQuestion4Wrong;
                cancel = true;
            }
        }

        if (errors.containsKey("answer_5")) {
            mTxtErrorQuestion5Wrong.setVisibility(View.VISIBLE);

            if (!cancel) {
                view = mTxtErrorQuestion5Wrong;
                cancel = true;
            }
        }

        // setError is called only for the value "blank". Any motivation key can still make the
        // field the focus target.
        if (errors.containsKey("motivation")) {
            if (errors.get("motivation").equals("blank")) {
                mTxtMotivations.setError(getString(R.string.error_field_required));
            }

            if (!cancel) {
                view = mTxtMotivations;
                cancel = true;
            }
        }

        // The profile error text appears only for "blank". Any value still competes for focus, as
        // with motivation.
        if (errors.containsKey("profile_choice")) {
            if (errors.get("profile_choice").equals("blank")) {
                mTxtErrorProfileOption.setVisibility(View.VISIBLE);
            }

            if (!cancel) {
                view = mTxtErrorProfileOption;
                cancel = true;
            }
        }

        // cancel is true only when view was set, so view is non-null here. Asking the parent to
        // focus the first error view moves attention to the topmost problem.
        if (cancel) {
            view.getParent().requestChildFocus(view, view);
        }
    }
}
