/*
 * Binds the account validation layout to typed fields. Its ConstraintLayout root holds title,
 * banner, instruction, error and disclaimer texts, a disclaimer checkbox, check-code and
 * resend-code buttons and a nested PIN field layout. The inflate overloads create the root and
 * pass it to bind, which looks up ten children in field order and builds the instance only when
 * every lookup passes. The PIN fields are not held as a view: the found child is handed to
 * ContentAccountValidationPinBinding.bind and the resulting binding is stored. The instance keeps
 * references only and no other state.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentAccountValidationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton accountValidationCheckCodeButton;

    @NonNull
    public final AppCompatCheckBox accountValidationDisclaimerCheckBox;

    @NonNull
    public final AppCompatTextView accountValidationDisclaimerDescriptionText;

    @NonNull
    public final AppCompatTextView accountValidationDisclaimerTitleText;

    @NonNull
    public final AppCompatTextView accountValidationErrorText;

    @NonNull
    public final AppCompatTextView accountValidationHeaderBannerText;

    @NonNull
    public final AppCompatTextView accountValidationInstructionText;

    /**
     * Holds the binding built from the child with id accountValidationPinFields, not the child
     * view itself; that layout's own views are reached through this binding's fields.
     */
    @NonNull
    public final ContentAccountValidationPinBinding accountValidationPinFields;

    @NonNull
    public final MaterialButton accountValidationResendCodeButton;

    @NonNull
    public final AppCompatTextView accountValidationTitleText;

    /**
     * Private and called only from bind, so every instance has passed all ten lookups and the
     * nested bind.
     */
    private FragmentAccountValidationBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton accountValidationCheckCodeButton,
        @NonNull AppCompatCheckBox accountValidationDisclaimerCheckBox,
        @NonNull AppCompatTextView accountValidationDisclaimerDescriptionText,
        @NonNull AppCompatTextView accountValidationDisclaimerTitleText,
        @NonNull AppCompatTextView accountValidationErrorText,
        @NonNull AppCompatTextView accountValidationHeaderBannerText,
        @NonNull AppCompatTextView accountValidationInstructionText,
        @NonNull ContentAccountValidationPinBinding accountValidationPinFields,
        @NonNull MaterialButton accountValidationResendCodeButton,
        @NonNull AppCompatTextView accountValidationTitleText) {
        this.rootView = rootView;
        this.accountValidationCheckCodeButton = accountValidationCheckCodeButton;
        this.accountValidationDisclaimerCheckBox = accountValidationDisclaimerCheckBox;
        this.accountValidationDisclaimerDescriptionText = accountValidationDisclaimerDescriptionText;
        this.accountValidationDisclaimerTitleText = accountValidationDisclaimerTitleText;
        this.accountValidationErrorText = accountValidationErrorText;
        this.accountValidationHeaderBannerText = accountValidationHeaderBannerText;
        this.accountValidationInstructionText = accountValidationInstructionText;
        this.accountValidationPinFields = accountValidationPinFields;
        this.accountValidationResendCodeButton = accountValidationResendCodeButton;
        this.accountValidationTitleText = accountValidationTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountValidationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this layout's root rather than parent, which bind needs;
        // parent only supplies layout params and addView attaches afterwards.
        View root = inflater.inflate(R.layout.fragment_account_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountValidationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds its resource id.
        int id;
        missingId: {
            // Lookups run in field order and the first absent child ends the block. A layout
            // missing several ids therefore reports only the first, e.g.
            // accountValidationCheckCodeButton ahead of any text view.
            id = R.id.accountValidationCheckCodeButton;
            MaterialButton accountValidationCheckCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (accountValidationCheckCodeButton == null) {
                break missingId;
            }

            // The assignment target fixes the expected class, so a view of another class under
            // this id fails with ClassCastException rather than the missing-view exception.
            id = R.id.accountValidationDisclaimerCheckBox;
            AppCompatCheckBox accountValidationDisclaimerCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (accountValidationDisclaimerCheckBox == null) {
                break missingId;
            }

            id = R.id.accountValidationDisclaimerDescriptionText;
            AppCompatTextView accountValidationDisclaimerDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (accountValidationDisclaimerDescriptionText == null) {
                break missingId;
            }

            id = R.id.accountValidationDisclaimerTitleText;
            AppCompatTextView accountValidationDisclaimerTitleText = ViewBindings.findChildViewById(rootView, id);
            if (accountValidationDisclaimerTitleText == null) {
                break missingId;
            }

            id = R.id.accountValidationErrorText;
            AppCompatTextView accountValidationErrorText = ViewBindings.findChildViewById(rootView, id);
            if (accountValidationErrorText == null) {
                break missingId;
            }

            id = R.id.accountValidationHeaderBannerText;
            AppCompatTextView accountValidationHeaderBannerText = ViewBindings.findChildViewById(rootView, id);
            if (accountValidationHeaderBannerText == null) {
                break missingId;
            }

            id = R.id.accountValidationInstructionText;
            AppCompatTextView accountValidationInstructionText = ViewBindings.findChildViewById(rootView, id);
            if (accountValidationInstructionText == null) {
                break missingId;
            }

            id = R.id.accountValidationPinFields;
            // Found as a plain View since its typed access comes from the nested binding built
            // next.
            View accountValidationPinFields = ViewBindings.findChildViewById(rootView, id);
            if (accountValidationPinFields == null) {
                break missingId;
            }
            // Runs before the resend button and title are checked. No catch surrounds it, so any
            // exception from the nested bind passes straight out of this method, and id is not
            // used for its message.
            ContentAccountValidationPinBinding binding_accountValidationPinFields = ContentAccountValidationPinBinding.bind(accountValidationPinFields);

            id = R.id.accountValidationResendCodeButton;
            MaterialButton accountValidationResendCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (accountValidationResendCodeButton == null) {
                break missingId;
            }

            id = R.id.accountValidationTitleText;
            AppCompatTextView accountValidationTitleText = ViewBindings.findChildViewById(rootView, id);
            if (accountValidationTitleText == null) {
                break missingId;
            }

            // The nested binding, not the raw PIN view, goes into the constructor's eighth slot.
            return new FragmentAccountValidationBinding((ConstraintLayout) rootView,
                accountValidationCheckCodeButton, accountValidationDisclaimerCheckBox,
                accountValidationDisclaimerDescriptionText, accountValidationDisclaimerTitleText,
                accountValidationErrorText, accountValidationHeaderBannerText,
                accountValidationInstructionText, binding_accountValidationPinFields,
                accountValidationResendCodeButton, accountValidationTitleText);
        }
        // Names only ids checked in this method; for example, a missing title text after all
        // others pass gives a message ending in id/accountValidationTitleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
