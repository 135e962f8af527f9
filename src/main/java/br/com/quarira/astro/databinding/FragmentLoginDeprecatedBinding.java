/*
 * Binds the fragment_login_deprecated layout, whose root must be a RelativeLayout, to seven typed
 * views. These are a LoginButton, a nested ScrollView, three Buttons and two TextInputEditText
 * fields. inflate creates the layout and hands it to bind. bind either returns an instance with
 * every field set or throws a NullPointerException naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentLoginDeprecatedBinding implements ViewBinding {
    @NonNull
    public final LoginButton facebookLoginButton;

    /**
     * Bound to login_form. It is a ScrollView inside the layout, not the root, so it is looked up
     * by id like any other child.
     */
    @NonNull
    public final ScrollView loginForm;

    /**
     * The three buttons share the type Button, so the constructor and bind's call must keep them
     * in the same positional order to avoid binding one in another's field.
     */
    @NonNull
    public final Button passwordResetButton;

    @NonNull
    public final Button signInButton;

    @NonNull
    public final Button signUpButton;

    @NonNull
    public final TextInputEditText signinEmailTextview;

    @NonNull
    public final TextInputEditText signinPasswordTextview;

    /**
     * Its RelativeLayout type is why bind casts the root. A layout whose root is the login_form
     * ScrollView would fail that cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    private FragmentLoginDeprecatedBinding(@NonNull RelativeLayout rootView,
            @NonNull LoginButton facebookLoginButton, @NonNull ScrollView loginForm,
            @NonNull Button passwordResetButton, @NonNull Button signInButton, @NonNull Button signUpButton,
            @NonNull TextInputEditText signinEmailTextview,
            @NonNull TextInputEditText signinPasswordTextview) {
        this.rootView = rootView;
        this.facebookLoginButton = facebookLoginButton;
        this.loginForm = loginForm;
        this.passwordResetButton = passwordResetButton;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.signinEmailTextview = signinEmailTextview;
        this.signinPasswordTextview = signinPasswordTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly after inflating unattached.
     */
    @NonNull
    public static FragmentLoginDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_deprecated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException when rootView is not a RelativeLayout, and NullPointerException
     * when any of the seven ids is missing.
     */
    @NonNull
    public static FragmentLoginDeprecatedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids mix camelCase and snake_case names, and each is recorded in id before its lookup
            // so a failure reports the right one.
            id = R.id.facebookLoginButton;
            LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, R.id.facebookLoginButton);
            if (facebookLoginButton != null) {
                id = R.id.login_form;
                ScrollView loginForm = ViewBindings.findChildViewById(rootView, R.id.login_form);
                if (loginForm != null) {
                    id = R.id.password_reset_button;
                    Button passwordResetButton = ViewBindings.findChildViewById(rootView, R.id.password_reset_button);
                    if (passwordResetButton != null) {
                        id = R.id.sign_in_button;
                        Button signInButton = ViewBindings.findChildViewById(rootView, R.id.sign_in_button);
                        if (signInButton != null) {
                            id = R.id.sign_up_button;
                            Button signUpButton = ViewBindings.findChildViewById(rootView, R.id.sign_up_button);
                            if (signUpButton != null) {
                                id = R.id.signin_email_textview;
                                TextInputEditText signinEmailTextview = ViewBindings.findChildViewById(rootView, R.id.signin_email_textview);
                                if (signinEmailTextview != null) {
                                    id = R.id.signin_password_textview;
                                    TextInputEditText signinPasswordTextview = ViewBindings.findChildViewById(rootView, R.id.signin_password_textview);
                                    if (signinPasswordTextview != null) {
                                        // Reached only after all seven views were found.
                                        return new FragmentLoginDeprecatedBinding((RelativeLayout) rootView,
                                                facebookLoginButton, loginForm, passwordResetButton, signInButton,
                                                signUpButton, signinEmailTextview, signinPasswordTextview);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing view by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
