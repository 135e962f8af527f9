/*
 * Holds references to the eighteen widgets of the login layout under a NestedScrollView root: a
 * Facebook LoginButton, email and password editors with their QuariRaTextInputLayout wrappers,
 * title and instruction texts, an "or" divider group, and four MaterialButtons. inflate builds the
 * tree and passes it to bind. bind resolves every id in alphabetical order of field name and
 * either returns a complete instance or throws, naming the first id not found. No field can be
 * null once an instance exists, and none changes after construction.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.QuariRaTextInputLayout;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A view binding class for the layout {@code R.layout.fragment_login}
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * The view given to bind, cast to NestedScrollView, and the value getRoot returns.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Typed as the Facebook SDK's LoginButton, so the layout must place that class or a subclass
     * at this id, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LoginButton facebookLoginButton;

    /**
     * Each editor and its QuariRaTextInputLayout wrapper are separate fields, each resolved by its
     * own id, so both ids must exist in the layout.
     */
    @NonNull
    public final TextInputEditText loginEmailInput;

    @NonNull
    public final QuariRaTextInputLayout loginEmailInputLayout;

    @NonNull
    public final AppCompatTextView loginEmailTitleText;

    @NonNull
    public final AppCompatTextView loginHeaderBannerText;

    @NonNull
    public final AppCompatTextView loginInstructionText;

    /**
     * Typed as ConstraintLayout, so the element at loginOrDividerView must be that class or a
     * subclass.
     */
    @NonNull
    public final ConstraintLayout loginOrDividerView;

    /**
     * The two divider views are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View loginOrEndDividerView;

    @NonNull
    public final View loginOrStartDividerView;

    @NonNull
    public final AppCompatTextView loginOrText;

    @NonNull
    public final MaterialButton loginPasswordForgotButton;

    @NonNull
    public final TextInputEditText loginPasswordInput;

    @NonNull
    public final QuariRaTextInputLayout loginPasswordInputLayout;

    @NonNull
    public final AppCompatTextView loginPasswordTitleText;

    /**
     * Four fields share the MaterialButton type. Their ids alone tell them apart, so click
     * handlers must be attached to the right field by name.
     */
    @NonNull
    public final MaterialButton loginSigningButton;

    @NonNull
    public final MaterialButton loginSignupButton;

    @NonNull
    public final AppCompatTextView loginTitleText;

    /**
     * The last field and the last lookup in bind, so it is reported missing only when all
     * seventeen ids before it resolve.
     */
    @NonNull
    public final MaterialButton qualanixLoginButton;

    /**
     * Takes nineteen arguments in field order. Several share a type: six AppCompatTextView, four
     * MaterialButton, and two each of TextInputEditText, QuariRaTextInputLayout and View. Swapping
     * two arguments of the same type still compiles and silently links the wrong widgets.
     */
    private FragmentLoginBinding(@NonNull NestedScrollView rootView,
            @NonNull LoginButton facebookLoginButton, @NonNull TextInputEditText loginEmailInput,
            @NonNull QuariRaTextInputLayout loginEmailInputLayout,
            @NonNull AppCompatTextView loginEmailTitleText,
            @NonNull AppCompatTextView loginHeaderBannerText,
            @NonNull AppCompatTextView loginInstructionText,
            @NonNull ConstraintLayout loginOrDividerView, @NonNull View loginOrEndDividerView,
            @NonNull View loginOrStartDividerView, @NonNull AppCompatTextView loginOrText,
            @NonNull MaterialButton loginPasswordForgotButton,
            @NonNull TextInputEditText loginPasswordInput,
            @NonNull QuariRaTextInputLayout loginPasswordInputLayout,
            @NonNull AppCompatTextView loginPasswordTitleText,
            @NonNull MaterialButton loginSigningButton, @NonNull MaterialButton loginSignupButton,
            @NonNull AppCompatTextView loginTitleText,
            @NonNull MaterialButton qualanixLoginButton) {
        // Assignments mirror the parameter list one to one. Adding a widget means adding a field,
        // a parameter, an assignment here, a lookup in bind, and an argument at the same position
        // in the constructor call.
        this.rootView = rootView;
        this.facebookLoginButton = facebookLoginButton;
        this.loginEmailInput = loginEmailInput;
        this.loginEmailInputLayout = loginEmailInputLayout;
        this.loginEmailTitleText = loginEmailTitleText;
        this.loginHeaderBannerText = loginHeaderBannerText;
        this.loginInstructionText = loginInstructionText;
        this.loginOrDividerView = loginOrDividerView;
        this.loginOrEndDividerView = loginOrEndDividerView;
        this.loginOrStartDividerView = loginOrStartDividerView;
        this.loginOrText = loginOrText;
        this.loginPasswordForgotButton = loginPasswordForgotButton;
        this.loginPasswordInput = loginPasswordInput;
        this.loginPasswordInputLayout = loginPasswordInputLayout;
        this.loginPasswordTitleText = loginPasswordTitleText;
        this.loginSigningButton = loginSigningButton;
        this.loginSignupButton = loginSignupButton;
        this.loginTitleText = loginTitleText;
        this.qualanixLoginButton = qualanixLoginButton;
    }

    /**
     * Narrows the View return type of ViewBinding to NestedScrollView, so callers can scroll
     * without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, the inflater would return the parent
        // instead of the layout root that bind needs; parent is passed only so matching
        // LayoutParams are built.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers must pass a parent
        // whenever they attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs eighteen lookups against rootView, each followed by a null check. The first null
     * ends the search, so at most one missing id is reported per call.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The id is set before each lookup so that, when a break fires, it still names the
            // view that failed.
            id = R.id.facebookLoginButton;
            LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookLoginButton == null) {
                break missingId;
            }
            id = R.id.loginEmailInput;
            TextInputEditText loginEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (loginEmailInput == null) {
                break missingId;
            }
            id = R.id.loginEmailInputLayout;
            QuariRaTextInputLayout loginEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginEmailInputLayout == null) {
                break missingId;
            }
            id = R.id.loginEmailTitleText;
            AppCompatTextView loginEmailTitleText = ViewBindings.findChildViewById(rootView, id);
            if (loginEmailTitleText == null) {
                break missingId;
            }
            id = R.id.loginHeaderBannerText;
            AppCompatTextView loginHeaderBannerText = ViewBindings.findChildViewById(rootView, id);
            if (loginHeaderBannerText == null) {
                break missingId;
            }
            id = R.id.loginInstructionText;
            AppCompatTextView loginInstructionText = ViewBindings.findChildViewById(rootView, id);
            if (loginInstructionText == null) {
                break missingId;
            }
            id = R.id.loginOrDividerView;
            ConstraintLayout loginOrDividerView = ViewBindings.findChildViewById(rootView, id);
            if (loginOrDividerView == null) {
                break missingId;
            }
            id = R.id.loginOrEndDividerView;
            View loginOrEndDividerView = ViewBindings.findChildViewById(rootView, id);
            if (loginOrEndDividerView == null) {
                break missingId;
            }
            id = R.id.loginOrStartDividerView;
            View loginOrStartDividerView = ViewBindings.findChildViewById(rootView, id);
            if (loginOrStartDividerView == null) {
                break missingId;
            }
            id = R.id.loginOrText;
            AppCompatTextView loginOrText = ViewBindings.findChildViewById(rootView, id);
            if (loginOrText == null) {
                break missingId;
            }
            id = R.id.loginPasswordForgotButton;
            MaterialButton loginPasswordForgotButton = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordForgotButton == null) {
                break missingId;
            }
            id = R.id.loginPasswordInput;
            TextInputEditText loginPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordInput == null) {
                break missingId;
            }
            id = R.id.loginPasswordInputLayout;
            QuariRaTextInputLayout loginPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordInputLayout == null) {
                break missingId;
            }
            id = R.id.loginPasswordTitleText;
            AppCompatTextView loginPasswordTitleText = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordTitleText == null) {
                break missingId;
            }
            id = R.id.loginSigningButton;
            MaterialButton loginSigningButton = ViewBindings.findChildViewById(rootView, id);
            if (loginSigningButton == null) {
                break missingId;
            }
            id = R.id.loginSignupButton;
            MaterialButton loginSignupButton = ViewBindings.findChildViewById(rootView, id);
            if (loginSignupButton == null) {
                break missingId;
            }
            id = R.id.loginTitleText;
            AppCompatTextView loginTitleText = ViewBindings.findChildViewById(rootView, id);
            if (loginTitleText == null) {
                break missingId;
            }
            id = R.id.qualanixLoginButton;
            MaterialButton qualanixLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (qualanixLoginButton == null) {
                break missingId;
            }
            // The NestedScrollView cast runs only after all eighteen lookups succeed, so a root of
            // another type throws ClassCastException here instead of the missing-view error.
            return new FragmentLoginBinding((NestedScrollView) rootView, facebookLoginButton,
                    loginEmailInput, loginEmailInputLayout, loginEmailTitleText, loginHeaderBannerText,
                    loginInstructionText, loginOrDividerView, loginOrEndDividerView,
                    loginOrStartDividerView, loginOrText, loginPasswordForgotButton, loginPasswordInput,
                    loginPasswordInputLayout, loginPasswordTitleText, loginSigningButton,
                    loginSignupButton, loginTitleText, qualanixLoginButton);
        }
        // Reached only through a break. For example, if loginPasswordForgotButton is missing, the
        // ten views found before it are discarded and the message ends with
        // "id/loginPasswordForgotButton". Later ids such as loginPasswordInput are never checked,
        // so restoring one id can expose the next missing one.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so a caller that wants to handle a layout
        // mismatch from bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
