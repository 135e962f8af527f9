/*
 * Binds the fragment_qualanix_sign_in layout, rooted at a NestedScrollView. It is a sign-in form
 * with title texts, email and password inputs inside QuariRaTextInputLayout containers, two
 * MaterialButtons and an image. inflate creates the tree and passes it to bind, which resolves the
 * views one by one and throws at the first that is absent. The lookup order follows the
 * constructor's parameter order, and it decides which id a failure reports.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.QuariRaTextInputLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the twelve views of fragment_qualanix_sign_in under a NestedScrollView root. The
 * constructor is private, and bind calls it only after all twelve lookups return a view, so every
 * public field is non-null.
 */
public final class FragmentQualanixSignInBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than View, so getRoot can return it without a cast; it is the
   * inflated root itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView headerBannerText;

  @NonNull
  public final MaterialButton qualanixForgetPasswordButton;

  @NonNull
  public final MaterialButton qualanixSignInButton;

  @NonNull
  public final AppCompatImageView qualanixSignInQuariraImageView;

  @NonNull
  public final TextInputEditText qualanixSignInEmailInput;

  @NonNull
  public final QuariRaTextInputLayout qualanixSignInEmailInputLayout;

  @NonNull
  public final AppCompatTextView qualanixSignInEmailTitleText;

  @NonNull
  public final TextInputEditText qualanixSignInPasswordInput;

  @NonNull
  public final QuariRaTextInputLayout qualanixSignInPasswordInputLayout;

  @NonNull
  public final AppCompatTextView qualanixSignInPasswordTitleText;

  @NonNull
  public final AppCompatTextView qualanixSignInSubtitleText;

  @NonNull
  public final AppCompatTextView qualanixSignInTitleText;

  private FragmentQualanixSignInBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView headerBannerText,
      @NonNull MaterialButton qualanixForgetPasswordButton,
      @NonNull MaterialButton qualanixSignInButton,
      @NonNull AppCompatImageView qualanixSignInQuariraImageView,
      @NonNull TextInputEditText qualanixSignInEmailInput,
      @NonNull QuariRaTextInputLayout qualanixSignInEmailInputLayout,
      @NonNull AppCompatTextView qualanixSignInEmailTitleText,
      @NonNull TextInputEditText qualanixSignInPasswordInput,
      @NonNull QuariRaTextInputLayout qualanixSignInPasswordInputLayout,
      @NonNull AppCompatTextView qualanixSignInPasswordTitleText,
      @NonNull AppCompatTextView qualanixSignInSubtitleText,
      @NonNull AppCompatTextView qualanixSignInTitleText) {
    this.rootView = rootView;
    this.headerBannerText = headerBannerText;
    this.qualanixForgetPasswordButton = qualanixForgetPasswordButton;
    this.qualanixSignInButton = qualanixSignInButton;
    this.qualanixSignInQuariraImageView = qualanixSignInQuariraImageView;
    this.qualanixSignInEmailInput = qualanixSignInEmailInput;
    this.qualanixSignInEmailInputLayout = qualanixSignInEmailInputLayout;
    this.qualanixSignInEmailTitleText = qualanixSignInEmailTitleText;
    this.qualanixSignInPasswordInput = qualanixSignInPasswordInput;
    this.qualanixSignInPasswordInputLayout = qualanixSignInPasswordInputLayout;
    this.qualanixSignInPasswordTitleText = qualanixSignInPasswordTitleText;
    this.qualanixSignInSubtitleText = qualanixSignInSubtitleText;
    this.qualanixSignInTitleText = qualanixSignInTitleText;
  }

  /**
   * Covariant override: ViewBinding declares View as the return type, and this returns the
   * NestedScrollView passed to the constructor.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualanixSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and gets no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualanixSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is done below by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qualanix_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all view checks, so inflation alone never yields a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static FragmentQualanixSignInBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Twelve sequential checks. For example, if qualanixSignInPasswordInput and
    // qualanixSignInTitleText are both missing, seven lookups succeed, the eighth breaks out, and
    // only qualanixSignInPasswordInput is named.
    missingId: {
      id = R.id.headerBannerText;
      AppCompatTextView headerBannerText = ViewBindings.findChildViewById(rootView, id);
      if (headerBannerText == null) {
        break missingId;
      }

      id = R.id.qualanixForgetPasswordButton;
      MaterialButton qualanixForgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (qualanixForgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.qualanixSignInButton;
      MaterialButton qualanixSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (qualanixSignInButton == null) {
        break missingId;
      }

      id = R.id.qualanixSignInQuariraImageView;
      AppCompatImageView qualanixSignInQuariraImageView = ViewBindings.findChildViewById(rootView, id);
      if (qualanixSignInQuariraImageView == null) {
        break missingId;
      }

      // The input and its QuariRaTextInputLayout are looked up separately, and each must exist in
      // the layout.
      id = R.id.qualanixSignInEmailInput;
      TextInputEditText qualanixSignInEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (qualanixSignInEmailInput == null) {
        break missingId;
      }

      id = R.id.qualanixSignInEmailInputLayout;
      QuariRaTextInputLayout qualanixSignInEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualanixSignInEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.qualanixSignInEmailTitleText;
      AppCompatTextView qualanixSignInEmailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (qualanixSignInEmailTitleText == null) {
        break missingId;
      }

      // The password fields follow the email pattern: input, then its layout, then its title, each
      // checked before the next.
      id = R.id.qualanixSignInPasswordInput;
      TextInputEditText qualanixSignInPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (qualanixSignInPasswordInput == null) {
        break missingId;
      }

      id = R.id.qualanixSignInPasswordInputLayout;
      QuariRaTextInputLayout qualanixSignInPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualanixSignInPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.qualanixSignInPasswordTitleText;
      AppCompatTextView qualanixSignInPasswordTitleText = ViewBindings.findChildViewById(rootView, id);
      if (qualanixSignInPasswordTitleText == null) {
        break missingId;
      }

      id = R.id.qualanixSignInSubtitleText;
      AppCompatTextView qualanixSignInSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (qualanixSignInSubtitleText == null) {
        break missingId;
      }

      id = R.id.qualanixSignInTitleText;
      AppCompatTextView qualanixSignInTitleText = ViewBindings.findChildViewById(rootView, id);
      if (qualanixSignInTitleText == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root. The argument order must match the constructor's
      // parameters, since several arguments share a type and a swap would still compile.
      return new FragmentQualanixSignInBinding((NestedScrollView) rootView, headerBannerText,
          qualanixForgetPasswordButton, qualanixSignInButton, qualanixSignInQuariraImageView,
          qualanixSignInEmailInput, qualanixSignInEmailInputLayout, qualanixSignInEmailTitleText,
          qualanixSignInPasswordInput, qualanixSignInPasswordInputLayout, qualanixSignInPasswordTitleText,
          qualanixSignInSubtitleText, qualanixSignInTitleText);
    }
    // getResourceName yields the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // When bind throws, the views already found in the block are discarded, and no binding object
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
