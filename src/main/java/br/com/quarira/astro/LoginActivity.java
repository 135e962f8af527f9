/*
 * Runs a screen with a sign-in form, a sign-up form and a Facebook login button, and checks form
 * input before handing it to the Session singleton. Session reports back through the
 * SessionAPIDelegate methods implemented here, and each success callback sets RESULT_OK and then
 * calls finishActivity. The static WHERE_TO_GO_AFTER_LOGIN, set before launch, picks an extra
 * screen to open on the way out, and finishActivity resets it to 0. The two forms swap by fading,
 * through toggleView. onCreate wires every view and creates the Facebook callback manager, which
 * onActivityResult then relies on.
 */
package br.com.quarira.astro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.SignUpEntity;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class LoginActivity extends BaseActivity implements Session.SessionAPIDelegate{
    /**
     * Destination codes for WHERE_TO_GO_AFTER_LOGIN. The value 0 matches no case in
     * finishActivity, so it means the screen just closes.
     */
    public static final int GO_TO_HOST_INTAKE = 1;
    public static final int GO_TO_MY_PROFILE = 2;
    /**
     * Static, so it outlives any single LoginActivity instance and keeps its value until
     * finishActivity resets it.
     */
    public static int WHERE_TO_GO_AFTER_LOGIN = 0;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * SIGN UP / IN VIEWS
     */
    private EditText mSignupPasswordView;
    private AutoCompleteTextView mSignupEmailView;
    private AutoCompleteTextView mSigninEmailView;
    private EditText mSigninPasswordView;
    private EditText mSignupFirstNameView;
    private EditText mSignupLastNameView;
    private EditText mSignupPhoneView;
    private Spinner mSignupHowDidYouMeetUs;
    /**
     * Created in initializeFacebook. onActivityResult forwards to it, so it has to exist before
     * any result arrives.
     */
    CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each of these looks up views by id, so the content view must already be set when they
        // run.
        customizeSignin();
        customizeSignup();
        customizeToolbarAndDismissKeyboard();
        initializeFacebook();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void customizeSignin() {
        /**
         * Signin Email
         */
        mSigninEmailView = (AutoCompleteTextView) findViewById(R.id.signin_email);

        /**
         * Sign in password
         */
        mSigninPasswordView = (EditText) findViewById(R.id.signin_password);
        mSigninPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Fires login when the keyboard's action matches R.id.login, or on IME_NULL (an
                // Enter key press). Returning true consumes the event. Other actions return false,
                // so the default handling still applies.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        /**
         * Sign in button
         */
        final Button mSignInButton = (Button) findViewById(R.id.sign_in_button);
        mSignInButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });

        /**
         * Sign up segue
         */
        Button mSignUpSegueButton = (Button) findViewById(R.id.sign_up_segue_button);
        mSignUpSegueButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fades the sign-up form in and the sign-in form out. The sign-in segue in
                // customizeSignup does the reverse.
                toggleView(findViewById(R.id.signup_form), true);
                toggleView(findViewById(R.id.login_form), false);
            }
        });

        /**
         * Reset password button
         */
        Button mPasswordResetButton = (Button) findViewById(R.id.password_reset_button);
        mPasswordResetButton.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reset page URL comes from a string resource and is opened through openLink,
                // without leaving this code's own flow.
                openLink(getResources().getString(R.string.URL_DH_RESET_PASSWORD));
            }
        });

        //Make links in the disclaimer clickable
        TextView mDisclaimerButton = (TextView) findViewById(R.id.signup_disclaimer);
        // LinkMovementMethod makes the link spans inside the disclaimer text respond to taps.
        mDisclaimerButton.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void customizeSignup() {
        /**
         * Signup email address
         */
        mSignupEmailView = (AutoCompleteTextView) findViewById(R.id.signup_email);

        /**
         * Signup password
         */
        mSignupPasswordView = (EditText) findViewById(R.id.signup_password);
        mSignupPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Same rule as the sign-in password field, but keyed to R.id.signup and calling
                // attemptSignup.
                if (id == R.id.signup || id == EditorInfo.IME_NULL) {
                    attemptSignup();
                    return true;
                }
                return false;
            }
        });

        /**
         * Signup first/last name and phone
         */
        mSignupFirstNameView = (EditText) findViewById(R.id.signup_name);
        mSignupLastNameView = (EditText) findViewById(R.id.signup_surname);
        mSignupPhoneView = (EditText) findViewById(R.id.signup_phone);

        /**
         * Signup How did you meet us
         */
        mSignupHowDidYouMeetUs = (Spinner) findViewById(R.id.sign_up_how_did_you_meet_us);
        // Leaves a breadcrumb in Crashlytics, so a crash while building the adapter shows where it
        // happened.
        Crashlytics.log("ArrayAdapter LoginActivity");
        // The option order is reshuffled each time this runs, and the first slot is left blank.
        ArrayList<String> meetOptionsList = getRandomHowDidYouMeetUsOptions();
        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, meetOptionsList);
        mSignupHowDidYouMeetUs.setAdapter(adapter);

        /**
         * Signup button
         */
        Button mSignupButton = (Button) findViewById(R.id.sign_up_button);
        mSignupButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptSignup();

            }
        });

        /**
         * Sign-in view segue
         */
        Button mSignInSegueButton = (Button) findViewById(R.id.sign_in_segue_button);
        mSignInSegueButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleView(findViewById(R.id.signup_form), false);
                toggleView(findViewById(R.id.login_form), true);

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to the callback manager is what lets the Facebook LoginButton deliver
        // onSuccess, onCancel or onError.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    //Shuffled options, preceded by an empty entry
    public ArrayList<String> getRandomHowDidYouMeetUsOptions() {
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and the add at
        // index 0 below would throw UnsupportedOperationException on it.
        ArrayList<String> meetOptionsList = new ArrayList<String>(Arrays.asList(
                getResources().getStringArray(R.array.signup_how_did_you_meet_us_options)));
        // Shuffling comes before the blank is inserted, so the blank always stays first. For
        // example, [A, B, C] might shuffle to [C, A, B] and then become ["", C, A, B].
        Collections.shuffle(meetOptionsList);
        meetOptionsList.add(0, "");
        return meetOptionsList;
    }


    /**
     * ========
     * Facebook Section
     * ========
     */
    protected void initializeFacebook() {
        callbackManager = CallbackManager.Factory.create();
        LoginButton loginButton = (LoginButton) findViewById(R.id.facebook_login_button);
        loginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Only the access token's user id and token string are passed on. Session answers
                // through facebookLoginFinished or facebookSignupFinished.
                attemptFacebook(loginResult);
            }

            @Override
            public void onCancel() {
                // Skips the toast when the activity is already finishing, so no message appears
                // after the screen has gone.
                if(!isFinishing()) {
                    Toast.makeText(LoginActivity.this, R.string.login_facebook_canceled, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(FacebookException e) {
                if(!isFinishing()) {
                    Toast.makeText(LoginActivity.this, R.string.login_facebook_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    protected void customizeToolbarAndDismissKeyboard() {
        // Keeps the soft keyboard hidden when this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View toolbar = findViewById(R.id.toolbar);
        // Raises the toolbar above its sibling views in z-order, so the forms cannot cover it.
        toolbar.bringToFront();
        final Activity activity = this;
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            /*
            * Hide keyboard
            */
                View view = activity.getCurrentFocus();
                // getCurrentFocus returns null when no view has focus. In that case there is no
                // window token to hide the keyboard from.
                if(view != null) {
                    InputMethodManager inputManager = (InputMethodManager) activity
                            .getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Leaving through the toolbar also goes through finishActivity, so a pending
                // WHERE_TO_GO_AFTER_LOGIN destination opens and is reset even without a login.
                finishActivity();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }


    private void toggleView(final View view, final boolean show) {
        // VISIBLE is set before the fade so the fade-in can be seen. Hiding waits for
        // onAnimationEnd to set GONE, so the view fades out first and then stops taking up layout
        // space.
        if (show) view.setVisibility(View.VISIBLE);
        // The alpha animates from its current value over 300 ms. setListener replaces any earlier
        // listener on this view's animator.
        view.animate().alpha(show ? 1f : 0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (!show) {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    /************************
     ** Facebook Login
     **/
    public void attemptFacebook(LoginResult loginResult) {
        // Session gets this activity as its delegate, so the outcome comes back to the Facebook
        // callbacks below.
        Session.getInstance().performFacebookLogin(this, loginResult.getAccessToken().getUserId(),
                loginResult.getAccessToken().getToken());
    }

    @Override
    public void facebookLoginFinished() {
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void facebookSignupFinished() {
        // An empty SignUpEntity is tracked here because the Facebook path collects no form fields.
        AnalyticsHelper.trackSignUp((QuariRaApplication) getApplication(), new SignUpEntity());
        setResult(RESULT_OK);
        finishActivity();
    }

    /*************
     ** Standard Login
     **/
    public void attemptLogin() {
        // Reset errors.
        mSigninEmailView.setError(null);
        // Clears errors left over from the last attempt, so only the current problems are shown.
        mSigninPasswordView.setError(null);

        // Store values at the time of the login attempt.
        String email = mSigninEmailView.getText().toString();
        String password = mSigninPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (!TextUtils.isEmpty(password) && !EditTextHelper.isValidField(password, 4)) {
            // An empty password skips this check entirely and passes local validation. Only a
            // non-empty password is tested with isValidField.
            mSigninPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mSigninPasswordView;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            // The email is checked after the password, so when both fail focusView ends up on the
            // email field. The last failing check decides the focus.
            mSigninEmailView.setError(getString(R.string.error_field_required));
            focusView = mSigninEmailView;
            cancel = true;
        } else if (!EditTextHelper.isValidEmail(email)) {
            mSigninEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mSigninEmailView;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            dismissKeyboard();
            // The result returns through loginFinished. No other callback for a standard login is
            // handled in this activity.
            Session.getInstance().performLogin(this, email, password);
        }
    }

    @Override
    public void loginFinished() {
        setResult(RESULT_OK);
        finishActivity();
    }

    public void attemptSignup() {
        // Reset errors.
        mSignupEmailView.setError(null);
        // Only the email and password errors are reset here. The name and phone fields keep any
        // earlier error until they fail or the form is resubmitted.
        mSignupPasswordView.setError(null);

        // Store values at the time of the signup attempt.
        String email = mSignupEmailView.getText().toString();
        String password = mSignupPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid password.
        if (TextUtils.isEmpty(password)) {
            // The checks run in the order password, phone, last name, first name, email, and every
            // failing field shows its error. Focus goes to the last failure in that order. For
            // example, with the phone and first name both empty, the first name gets focus.
            mSignupPasswordView.setError(getString(R.string.error_field_required));
            focusView = mSignupPasswordView;
            cancel = true;
        } else if (!EditTextHelper.isValidField(password, 4)) {
            mSignupPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mSignupPasswordView;
            cancel = true;
        }

        // Check for a phone number
        if (TextUtils.isEmpty(mSignupPhoneView.getText().toString())) {
            // The phone is only checked for being non-empty. Its format is not validated here.
            mSignupPhoneView.setError(getResources().getString(R.string.empty_phone_message));
            focusView = mSignupPhoneView;
            cancel = true;
        }

        // Check for a last name
        if (TextUtils.isEmpty(mSignupLastNameView.getText().toString())) {
            mSignupLastNameView.setError(getResources().getString(R.string.empty_last_name_message));
            focusView = mSignupLastNameView;
            cancel = true;
        }

        // Check for a first name
        if (TextUtils.isEmpty(mSignupFirstNameView.getText().toString())) {
            mSignupFirstNameView.setError(getResources().getString(R.string.empty_name_message));
            focusView = mSignupFirstNameView;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            mSignupEmailView.setError(getString(R.string.error_field_required));
            focusView = mSignupEmailView;
            cancel = true;
        } else if (!EditTextHelper.isValidEmail(email)) {
            mSignupEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mSignupEmailView;
            cancel = true;
        }


        if (cancel) {
            // There was an error; don't attempt signup and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            dismissKeyboard();
            // Reads whichever spinner entry is selected, including the blank entry added in
            // getRandomHowDidYouMeetUsOptions.
            String howDidYouMeetUs = (String) mSignupHowDidYouMeetUs.getSelectedItem();

            SignUpEntity entity = new SignUpEntity(email,
                    password);

            entity.firstName = mSignupFirstNameView.getText().toString();
            entity.lastName = mSignupLastNameView.getText().toString();
            entity.phone = mSignupPhoneView.getText().toString();
            // Sent in lower case, so the value does not depend on how the option text is
            // capitalised.
            entity.howDidYouMeetUs = howDidYouMeetUs.toLowerCase();

            // The result returns through signupFinished, which records the sign-up with the same
            // entity before closing.
            Session.getInstance().performSignup(this, entity);
        }
    }

    @Override
    public void signupFinished(SignUpEntity signUpEntity) {
        AnalyticsHelper.trackSignUp((QuariRaApplication) getApplication(), signUpEntity);
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void preSignupFinished() {
    }

    private void finishActivity() {
        // Values other than GO_TO_HOST_INTAKE and GO_TO_MY_PROFILE match no case and only close
        // the screen.
        switch (WHERE_TO_GO_AFTER_LOGIN) {
            case GO_TO_HOST_INTAKE:
                goToHostIntake();
                break;
            case GO_TO_MY_PROFILE:
                goToMyProfile();
                break;
        }
        // Reset before finish so the next launch of this screen does not reuse an old destination.
        WHERE_TO_GO_AFTER_LOGIN = 0;
        finish();
    }
}
