/*
 * Binds the signup screen layout to typed fields, so a caller reaches each view without looking it
 * up itself. A caller either inflates the layout through inflate, which hands the new root to
 * bind, or passes an already inflated root straight to bind. bind looks up each required view by
 * id in a fixed order and stops at the first one it cannot find. It then throws with that id's
 * resource name, and it calls the private constructor only once every lookup has succeeded. The
 * resulting object holds final references to the root and its child views, so it reflects the view
 * tree it was built from and no other.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.QuariRaTextInputLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The constructor is private and bind reaches it only after each lookup has returned a view, so
 * every public field is final and non-null once an instance exists.
 */
public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to NestedScrollView, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox signupDisclaimerCheckBox;

  @NonNull
  public final AppCompatTextView signupDisclaimerDescriptionText;

  @NonNull
  public final AppCompatTextView signupDisclaimerTitleText;

  @NonNull
  public final View signupDividerView;

  /**
   * An edit text and its matching InputLayout are looked up by separate ids and stored as separate
   * fields. bind does not check that one actually sits inside the other.
   */
  @NonNull
  public final TextInputEditText signupEmailInput;

  @NonNull
  public final QuariRaTextInputLayout signupEmailInputLayout;

  @NonNull
  public final AppCompatTextView signupEmailTitleText;

  @NonNull
  public final AppCompatTextView signupHeaderBannerText;

  @NonNull
  public final AppCompatTextView signupInstructionText;

  @NonNull
  public final TextInputEditText signupLastNameInput;

  @NonNull
  public final QuariRaTextInputLayout signupLastNameInputLayout;

  @NonNull
  public final AppCompatTextView signupLastNameTitleText;

  /**
   * This field is an AutoCompleteTextView rather than a TextInputEditText like the other inputs,
   * so code that treats all inputs alike must allow for the different type.
   */
  @NonNull
  public final AutoCompleteTextView signupMeetQuariRaInput;

  @NonNull
  public final QuariRaTextInputLayout signupMeetQuariRaInputLayout;

  @NonNull
  public final AppCompatTextView signupMeetQuariRaTitleText;

  @NonNull
  public final TextInputEditText signupNameInput;

  @NonNull
  public final QuariRaTextInputLayout signupNameInputLayout;

  @NonNull
  public final AppCompatTextView signupNameTitleText;

  @NonNull
  public final AppCompatCheckBox signupNotificationCheckBox;

  @NonNull
  public final AppCompatTextView signupNotificationTitleText;

  @NonNull
  public final TextInputEditText signupPasswordInput;

  @NonNull
  public final QuariRaTextInputLayout signupPasswordInputLayout;

  @NonNull
  public final AppCompatTextView signupPasswordInstructionText;

  @NonNull
  public final AppCompatTextView signupPasswordTitleText;

  @NonNull
  public final TextInputEditText signupPhoneInput;

  @NonNull
  public final QuariRaTextInputLayout signupPhoneInputLayout;

  @NonNull
  public final AppCompatTextView signupPhoneTitleText;

  @NonNull
  public final MaterialButton signupSignupButton;

  @NonNull
  public final AppCompatTextView signupTitleText;

  /**
   * Only stores its arguments and performs no checks of its own. It relies on bind having rejected
   * every null lookup first.
   */
  private FragmentSignupBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox signupDisclaimerCheckBox,
      @NonNull AppCompatTextView signupDisclaimerDescriptionText,
      @NonNull AppCompatTextView signupDisclaimerTitleText, @NonNull View signupDividerView,
      @NonNull TextInputEditText signupEmailInput,
      @NonNull QuariRaTextInputLayout signupEmailInputLayout,
      @NonNull AppCompatTextView signupEmailTitleText,
      @NonNull AppCompatTextView signupHeaderBannerText,
      @NonNull AppCompatTextView signupInstructionText,
      @NonNull TextInputEditText signupLastNameInput,
      @NonNull QuariRaTextInputLayout signupLastNameInputLayout,
      @NonNull AppCompatTextView signupLastNameTitleText,
      @NonNull AutoCompleteTextView signupMeetQuariRaInput,
      @NonNull QuariRaTextInputLayout signupMeetQuariRaInputLayout,
      @NonNull AppCompatTextView signupMeetQuariRaTitleText,
      @NonNull TextInputEditText signupNameInput,
      @NonNull QuariRaTextInputLayout signupNameInputLayout,
      @NonNull AppCompatTextView signupNameTitleText,
      @NonNull AppCompatCheckBox signupNotificationCheckBox,
      @NonNull AppCompatTextView signupNotificationTitleText,
      @NonNull TextInputEditText signupPasswordInput,
      @NonNull QuariRaTextInputLayout signupPasswordInputLayout,
      @NonNull AppCompatTextView signupPasswordInstructionText,
      @NonNull AppCompatTextView signupPasswordTitleText,
      @NonNull TextInputEditText signupPhoneInput,
      @NonNull QuariRaTextInputLayout signupPhoneInputLayout,
      @NonNull AppCompatTextView signupPhoneTitleText, @NonNull MaterialButton signupSignupButton,
      @NonNull AppCompatTextView signupTitleText) {
    // Many neighbouring parameters share a type, such as the runs of AppCompatTextView. Swapping
    // two arguments in bind's call would still compile and would silently bind the wrong views to
    // these fields.
    this.rootView = rootView;
    this.signupDisclaimerCheckBox = signupDisclaimerCheckBox;
    this.signupDisclaimerDescriptionText = signupDisclaimerDescriptionText;
    this.signupDisclaimerTitleText = signupDisclaimerTitleText;
    this.signupDividerView = signupDividerView;
    this.signupEmailInput = signupEmailInput;
    this.signupEmailInputLayout = signupEmailInputLayout;
    this.signupEmailTitleText = signupEmailTitleText;
    this.signupHeaderBannerText = signupHeaderBannerText;
    this.signupInstructionText = signupInstructionText;
    this.signupLastNameInput = signupLastNameInput;
    this.signupLastNameInputLayout = signupLastNameInputLayout;
    this.signupLastNameTitleText = signupLastNameTitleText;
    this.signupMeetQuariRaInput = signupMeetQuariRaInput;
    this.signupMeetQuariRaInputLayout = signupMeetQuariRaInputLayout;
    this.signupMeetQuariRaTitleText = signupMeetQuariRaTitleText;
    this.signupNameInput = signupNameInput;
    this.signupNameInputLayout = signupNameInputLayout;
    this.signupNameTitleText = signupNameTitleText;
    this.signupNotificationCheckBox = signupNotificationCheckBox;
    this.signupNotificationTitleText = signupNotificationTitleText;
    this.signupPasswordInput = signupPasswordInput;
    this.signupPasswordInputLayout = signupPasswordInputLayout;
    this.signupPasswordInstructionText = signupPasswordInstructionText;
    this.signupPasswordTitleText = signupPasswordTitleText;
    this.signupPhoneInput = signupPhoneInput;
    this.signupPhoneInputLayout = signupPhoneInputLayout;
    this.signupPhoneTitleText = signupPhoneTitleText;
    this.signupSignupButton = signupSignupButton;
    this.signupTitleText = signupTitleText;
  }

  /**
   * Returns the root that bind received, already typed as NestedScrollView through the cast in
   * bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater ignores the layout
   * attributes on the XML root until the view is added somewhere.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. When it is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller wants it, because attaching there
    // would make inflate return the parent instead of the new root. The parent is still passed so
    // the root gets LayoutParams built for it, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Use this when the layout is already inflated elsewhere. rootView must be the layout's top
   * element, because the lookups search below it and the root itself is then cast to
   * NestedScrollView.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // The labeled block gives a single error exit: any failed lookup breaks out to the code below,
    // and the block can end normally only through its return.
    missingId: {
      id = R.id.signupDisclaimerCheckBox;
      // findChildViewById returns null when no view under the root carries the id. The result is
      // cast to the declared type at this assignment, so a view with the right id but an
      // incompatible class fails with a ClassCastException rather than a null.
      AppCompatCheckBox signupDisclaimerCheckBox = ViewBindings.findChildViewById(rootView, id);
      // A null here skips every later lookup, so only the first missing view is reported. A layout
      // that lacks several of these views reveals them one per failed bind.
      if (signupDisclaimerCheckBox == null) {
        break missingId;
      }

      id = R.id.signupDisclaimerDescriptionText;
      AppCompatTextView signupDisclaimerDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (signupDisclaimerDescriptionText == null) {
        break missingId;
      }

      id = R.id.signupDisclaimerTitleText;
      AppCompatTextView signupDisclaimerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (signupDisclaimerTitleText == null) {
        break missingId;
      }

      id = R.id.signupDividerView;
      View signupDividerView = ViewBindings.findChildViewById(rootView, id);
      if (signupDividerView == null) {
        break missingId;
      }

      id = R.id.signupEmailInput;
      TextInputEditText signupEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailInput == null) {
        break missingId;
      }

      id = R.id.signupEmailInputLayout;
      QuariRaTextInputLayout signupEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.signupEmailTitleText;
      AppCompatTextView signupEmailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailTitleText == null) {
        break missingId;
      }

      id = R.id.signupHeaderBannerText;
      AppCompatTextView signupHeaderBannerText = ViewBindings.findChildViewById(rootView, id);
      if (signupHeaderBannerText == null) {
        break missingId;
      }

      id = R.id.signupInstructionText;
      AppCompatTextView signupInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (signupInstructionText == null) {
        break missingId;
      }

      id = R.id.signupLastNameInput;
      TextInputEditText signupLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (signupLastNameInput == null) {
        break missingId;
      }

      id = R.id.signupLastNameInputLayout;
      QuariRaTextInputLayout signupLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.signupLastNameTitleText;
      AppCompatTextView signupLastNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (signupLastNameTitleText == null) {
        break missingId;
      }

      // The assignment expects an AutoCompleteTextView. A layout that gives this id to an
      // unrelated view class fails here with a ClassCastException.
      id = R.id.signupMeetQuariRaInput;
      AutoCompleteTextView signupMeetQuariRaInput = ViewBindings.findChildViewById(rootView, id);
      if (signupMeetQuariRaInput == null) {
        break missingId;
      }

      id = R.id.signupMeetQuariRaInputLayout;
      QuariRaTextInputLayout signupMeetQuariRaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupMeetQuariRaInputLayout == null) {
        break missingId;
      }

      id = R.id.signupMeetQuariRaTitleText;
      AppCompatTextView signupMeetQuariRaTitleText = ViewBindings.findChildViewById(rootView, id);
      if (signupMeetQuariRaTitleText == null) {
        break missingId;
      }

      id = R.id.signupNameInput;
      TextInputEditText signupNameInput = ViewBindings.findChildViewById(rootView, id);
      if (signupNameInput == null) {
        break missingId;
      }

      id = R.id.signupNameInputLayout;
      QuariRaTextInputLayout signupNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupNameInputLayout == null) {
        break missingId;
      }

      id = R.id.signupNameTitleText;
      AppCompatTextView signupNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (signupNameTitleText == null) {
        break missingId;
      }

      id = R.id.signupNotificationCheckBox;
      AppCompatCheckBox signupNotificationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (signupNotificationCheckBox == null) {
        break missingId;
      }

      id = R.id.signupNotificationTitleText;
      AppCompatTextView signupNotificationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (signupNotificationTitleText == null) {
        break missingId;
      }

      id = R.id.signupPasswordInput;
      TextInputEditText signupPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordInput == null) {
        break missingId;
      }

      id = R.id.signupPasswordInputLayout;
      QuariRaTextInputLayout signupPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.signupPasswordInstructionText;
      AppCompatTextView signupPasswordInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordInstructionText == null) {
        break missingId;
      }

      id = R.id.signupPasswordTitleText;
      AppCompatTextView signupPasswordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordTitleText == null) {
        break missingId;
      }

      id = R.id.signupPhoneInput;
      TextInputEditText signupPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (signupPhoneInput == null) {
        break missingId;
      }

      id = R.id.signupPhoneInputLayout;
      QuariRaTextInputLayout signupPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupPhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.signupPhoneTitleText;
      AppCompatTextView signupPhoneTitleText = ViewBindings.findChildViewById(rootView, id);
      if (signupPhoneTitleText == null) {
        break missingId;
      }

      // The button is only looked up and no click handling is attached here, so callers must
      // register their own listener on the field.
      id = R.id.signupSignupButton;
      MaterialButton signupSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupSignupButton == null) {
        break missingId;
      }

      id = R.id.signupTitleText;
      AppCompatTextView signupTitleText = ViewBindings.findChildViewById(rootView, id);
      if (signupTitleText == null) {
        break missingId;
      }

      // Reached only after every lookup is non-null. The cast still throws ClassCastException if
      // rootView is not a NestedScrollView, even when all the children were found.
      return new FragmentSignupBinding((NestedScrollView) rootView, signupDisclaimerCheckBox,
          signupDisclaimerDescriptionText, signupDisclaimerTitleText, signupDividerView,
          signupEmailInput, signupEmailInputLayout, signupEmailTitleText, signupHeaderBannerText,
          signupInstructionText, signupLastNameInput, signupLastNameInputLayout,
          signupLastNameTitleText, signupMeetQuariRaInput, signupMeetQuariRaInputLayout,
          signupMeetQuariRaTitleText, signupNameInput, signupNameInputLayout, signupNameTitleText,
          signupNotificationCheckBox, signupNotificationTitleText, signupPasswordInput,
          signupPasswordInputLayout, signupPasswordInstructionText, signupPasswordTitleText,
          signupPhoneInput, signupPhoneInputLayout, signupPhoneTitleText, signupSignupButton,
          signupTitleText);
    }
    // getResourceName gives the full package:type/entry form. A missing email input, for example,
    // reports package:id/signupEmailInput rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name. If only the final lookup fails, for
    // example, it ends in id/signupTitleText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
