/*
 * Renders one engagement Question read from its arguments: message, question text, up to two
 * buttons, an optional email field and a positioned background image. Button clicks become
 * navigation through setupButtonAction, which hands a numeric target to the host's
 * onQuestionChangedInteraction and any other target to onQuestionMethodInvokeInteration. When the
 * question shows the email field, the second button first runs attemptPreSignup and navigates only
 * if the email passed validation. Clicks reach the host activity only if it implements
 * OnQuestionInteraction, and preSignupFinished records the pre-signup as analytics events.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.models.Question;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.SignUpEntity;
import br.com.quarira.astro.new_structure.analytics.legacy.FacebookEventsHelper;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.wrapp.floatlabelededittext.FloatLabeledEditText;

import org.apache.commons.lang.StringUtils;

public class EngagementQuestionFragment extends BaseFragment implements Session.SessionAPIDelegate {

    private Question mQuestion;
    private EditText mPreSignupEmailView;

    /**
     * Set in onAttach only when the host activity implements OnQuestionInteraction; otherwise it
     * stays null.
     */
    private OnQuestionInteraction engagementActivity;


    /**
     * The question travels as a Serializable argument so onCreateView can read it back, including
     * after the fragment is recreated from its arguments.
     */
    public static EngagementQuestionFragment newInstance(int index, Question question) {
        EngagementQuestionFragment fragmentFirst = new EngagementQuestionFragment();

        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putSerializable("question", question);
        fragmentFirst.setArguments(args);

        return fragmentFirst;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_engagement_question, container, false);
        this.mQuestion = (Question) getArguments().getSerializable("question");

        TextView message = (TextView) view.findViewById(R.id.engagement_message);
        TextView question = (TextView) view.findViewById(R.id.engagement_question);
        mPreSignupEmailView = (EditText) view.findViewById(R.id.engagement_email);

        Button buttonAccept = (Button) view.findViewById(R.id.engagement_button1);
        Button buttonMaybe = (Button) view.findViewById(R.id.engagement_button2);

        FloatLabeledEditText containerEmail = (FloatLabeledEditText) view.findViewById(R.id.engagement_email_layout);

        ImageView image = (ImageView) view.findViewById(R.id.engagement_image_bg);

        message.setText(mQuestion.message);
        question.setText(mQuestion.question);

        buttonAccept.setText(mQuestion.firstButton);
        buttonMaybe.setText(mQuestion.secondButton);

        // Each button stays visible only when its label is non-null.
        if (mQuestion.firstButton == null) {
            buttonAccept.setVisibility(View.GONE);
        }

        if (mQuestion.secondButton == null) {
            buttonMaybe.setVisibility(View.GONE);
        }

        // In email mode the first button is hidden even when it has a label, so the second button
        // is the only way forward, and it then validates the email.
        if (mQuestion.showEmailField) {
           buttonAccept.setVisibility(View.GONE);
           containerEmail.setVisibility(View.VISIBLE);
        }

        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupButtonAction(mQuestion.firstButtonGoTo);
            }
        });


        buttonMaybe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation waits for a valid email: attemptPreSignup returns false on an empty
                // or malformed address, and then the click does nothing more. On success the
                // pre-signup request has already been issued, and the target is followed without
                // waiting for preSignupFinished.
                if (mQuestion.showEmailField) {
                    if (attemptPreSignup()) {
                        setupButtonAction(mQuestion.secondButtonGoTo);
                    }
                } else {
                    setupButtonAction(mQuestion.secondButtonGoTo);
                }
            }
        });

        image.setImageResource(getResourceIdFromString(mQuestion.image));
        // The new LayoutParams takes only the width and height of the inflated ones, so gravity
        // can be set per question.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(image.getLayoutParams().width, image.getLayoutParams().height);

        // "right" and "left" pin the image to a bottom corner, and "middle" and "fullscreen"
        // centre it along the bottom. Any other value keeps the default gravity of the new
        // LayoutParams.
        if (mQuestion.imagePosition.equals("right")) {
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else if (mQuestion.imagePosition.equals("left")) {
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        } else if (mQuestion.imagePosition.equals("middle") || mQuestion.imagePosition.equals("fullscreen")) {
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }

        image.setLayoutParams(params);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Hides the soft keyboard each time the activity is created, which requires the host to be
        // a BaseActivity.
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).dismissKeyboard();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnQuestionInteraction) {
            this.engagementActivity = (OnQuestionInteraction) activity;
        }
    }

    /**
     * Looks up a drawable by its resource name in the app package; getIdentifier yields 0 when no
     * drawable has that name.
     */
    private int getResourceIdFromString(String imgName) {
        return  getActivity().getResources().getIdentifier(imgName, "drawable", getActivity().getPackageName());
    }

    private void setupButtonAction(String value) {
        // Numeric targets are question ids and anything else is passed on as an action name. With
        // commons-lang isNumeric, a leading minus sign or a null is not numeric. For example, "12"
        // calls onQuestionChangedInteraction(12), while a non-digit string goes unchanged to
        // onQuestionMethodInvokeInteration.
        if (StringUtils.isNumeric(value)) {
            int id = Integer.parseInt(value);
            engagementActivity.onQuestionChangedInteraction(id);
        } else {
            engagementActivity.onQuestionMethodInvokeInteration(value);
        }
    }

    // Interação com servidor

    public boolean attemptPreSignup() {
        // Clears the previous error so that a now-valid email shows no stale message.
        mPreSignupEmailView.setError(null);

        // Store values at the time of the pre-signup attempt.
        String email = mPreSignupEmailView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            mPreSignupEmailView.setError(getString(R.string.error_field_required));
            focusView = mPreSignupEmailView;
            cancel = true;
        } else if (!EditTextHelper.isValidEmail(email)) {
            mPreSignupEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mPreSignupEmailView;
            cancel = true;
        }

        // Only a failed check moves focus. A passing email dismisses the keyboard and starts the
        // pre-signup through the Session singleton, and the return value tells the caller whether
        // that request was started.
        if (cancel) {
            // There was an error; don't attempt pre-signup and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            ((EngagementActivity)getActivity()).dismissKeyboard();
            Session.getInstance().performPreSignup(getActivity(), email);
        }

        return !cancel;
    }

    @Override
    public void facebookLoginFinished() {

    }

    @Override
    public void loginFinished() {

    }

    @Override
    public void preSignupFinished() {
        // Records the completed pre-signup in Google Analytics when the application has a tracker,
        // and always as a Facebook event.
        Tracker tracker = ((QuariRaApplication)getActivity().getApplication()).getTracker();
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder().setCategory("Interaction").setAction("Intro Mobile Pre-Signup").build());
        }
        FacebookEventsHelper.trackEvent("intromobilepresignup");

    }

    @Override
    public void facebookSignupFinished() {

    }

    @Override
    public void signupFinished(SignUpEntity signUpEntity) {

    }

    /**
     * Callbacks the host activity implements to move to another question by id or to run a named
     * action.
     */
    public interface OnQuestionInteraction {
        void onQuestionChangedInteraction(int questionId);
        void onQuestionMethodInvokeInteration(String actionOnQuestion);
    }
}
