/*
 * Exposes the twelve views of the account validation PIN layout: six TextInputEditText inputs and
 * six QuariRaTextInputLayout wrappers, one pair for each position from first to sixth. The inflate
 * overloads build the layout and delegate to bind. bind resolves all twelve ids before
 * constructing anything, so it never produces a partly bound instance. Fields, constructor
 * parameters and lookups all follow alphabetical order of the position word (fifth, first, fourth,
 * second, sixth, third) rather than numeric order. That order decides which id a failed lookup
 * reports.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.QuariRaTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds a layout holding six PIN input fields, each wrapped in its own QuariRaTextInputLayout,
 * under a ConstraintLayout root.
 */
public final class ContentAccountValidationPinBinding implements ViewBinding {
  /**
   * The ConstraintLayout that the layout inflates to. It is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in input/layout pairs. Code that walks the digits in sequence must pick them by
   * name, because declaration order here runs fifth, first, fourth, second, sixth, third.
   */
  @NonNull
  public final TextInputEditText accountValidationPinFifthInput;

  @NonNull
  public final QuariRaTextInputLayout accountValidationPinFifthInputLayout;

  /**
   * The input for the first digit position. Its wrapping layout is declared right after it.
   */
  @NonNull
  public final TextInputEditText accountValidationPinFirstInput;

  @NonNull
  public final QuariRaTextInputLayout accountValidationPinFirstInputLayout;

  @NonNull
  public final TextInputEditText accountValidationPinFourthInput;

  @NonNull
  public final QuariRaTextInputLayout accountValidationPinFourthInputLayout;

  @NonNull
  public final TextInputEditText accountValidationPinSecondInput;

  @NonNull
  public final QuariRaTextInputLayout accountValidationPinSecondInputLayout;

  @NonNull
  public final TextInputEditText accountValidationPinSixthInput;

  @NonNull
  public final QuariRaTextInputLayout accountValidationPinSixthInputLayout;

  @NonNull
  public final TextInputEditText accountValidationPinThirdInput;

  @NonNull
  public final QuariRaTextInputLayout accountValidationPinThirdInputLayout;

  /**
   * Parameter order matches both the field order and the argument order in bind. Swapping two
   * TextInputEditText parameters would still compile, but it would quietly attach views to the
   * wrong positions.
   */
  private ContentAccountValidationPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText accountValidationPinFifthInput,
      @NonNull QuariRaTextInputLayout accountValidationPinFifthInputLayout,
      @NonNull TextInputEditText accountValidationPinFirstInput,
      @NonNull QuariRaTextInputLayout accountValidationPinFirstInputLayout,
      @NonNull TextInputEditText accountValidationPinFourthInput,
      @NonNull QuariRaTextInputLayout accountValidationPinFourthInputLayout,
      @NonNull TextInputEditText accountValidationPinSecondInput,
      @NonNull QuariRaTextInputLayout accountValidationPinSecondInputLayout,
      @NonNull TextInputEditText accountValidationPinSixthInput,
      @NonNull QuariRaTextInputLayout accountValidationPinSixthInputLayout,
      @NonNull TextInputEditText accountValidationPinThirdInput,
      @NonNull QuariRaTextInputLayout accountValidationPinThirdInputLayout) {
    this.rootView = rootView;
    this.accountValidationPinFifthInput = accountValidationPinFifthInput;
    this.accountValidationPinFifthInputLayout = accountValidationPinFifthInputLayout;
    this.accountValidationPinFirstInput = accountValidationPinFirstInput;
    this.accountValidationPinFirstInputLayout = accountValidationPinFirstInputLayout;
    this.accountValidationPinFourthInput = accountValidationPinFourthInput;
    this.accountValidationPinFourthInputLayout = accountValidationPinFourthInputLayout;
    this.accountValidationPinSecondInput = accountValidationPinSecondInput;
    this.accountValidationPinSecondInputLayout = accountValidationPinSecondInputLayout;
    this.accountValidationPinSixthInput = accountValidationPinSixthInput;
    this.accountValidationPinSixthInputLayout = accountValidationPinSixthInputLayout;
    this.accountValidationPinThirdInput = accountValidationPinThirdInput;
    this.accountValidationPinThirdInputLayout = accountValidationPinThirdInputLayout;
  }

  /**
   * Returns the ConstraintLayout root, which is typed more narrowly than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountValidationPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountValidationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated ConstraintLayout itself comes back and is passed to
    // bind.
    View root = inflater.inflate(R.layout.content_account_validation_pin, parent, false);
    if (attachToParent) {
      // Attaching only on request means the caller decides when the PIN fields join parent. A true
      // value requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountValidationPinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order. If both the first and fifth inputs are missing, the
      // exception names accountValidationPinFifthInput, which is checked first.
      id = R.id.accountValidationPinFifthInput;
      TextInputEditText accountValidationPinFifthInput = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinFifthInput == null) {
        break missingId;
      }

      // Each input and its layout are looked up separately from the root. bind does not check that
      // an input sits inside the layout for the same position.
      id = R.id.accountValidationPinFifthInputLayout;
      QuariRaTextInputLayout accountValidationPinFifthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinFifthInputLayout == null) {
        break missingId;
      }

      id = R.id.accountValidationPinFirstInput;
      TextInputEditText accountValidationPinFirstInput = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinFirstInput == null) {
        break missingId;
      }

      id = R.id.accountValidationPinFirstInputLayout;
      QuariRaTextInputLayout accountValidationPinFirstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinFirstInputLayout == null) {
        break missingId;
      }

      // Fourth position, checked after both first-position views. A layout missing only these two
      // views reports the input, not the layout.
      id = R.id.accountValidationPinFourthInput;
      TextInputEditText accountValidationPinFourthInput = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinFourthInput == null) {
        break missingId;
      }

      id = R.id.accountValidationPinFourthInputLayout;
      QuariRaTextInputLayout accountValidationPinFourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinFourthInputLayout == null) {
        break missingId;
      }

      id = R.id.accountValidationPinSecondInput;
      TextInputEditText accountValidationPinSecondInput = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinSecondInput == null) {
        break missingId;
      }

      id = R.id.accountValidationPinSecondInputLayout;
      QuariRaTextInputLayout accountValidationPinSecondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinSecondInputLayout == null) {
        break missingId;
      }

      id = R.id.accountValidationPinSixthInput;
      TextInputEditText accountValidationPinSixthInput = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinSixthInput == null) {
        break missingId;
      }

      id = R.id.accountValidationPinSixthInputLayout;
      QuariRaTextInputLayout accountValidationPinSixthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinSixthInputLayout == null) {
        break missingId;
      }

      // The third position is checked last of all, despite being the third digit.
      id = R.id.accountValidationPinThirdInput;
      TextInputEditText accountValidationPinThirdInput = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinThirdInput == null) {
        break missingId;
      }

      // If only this last id is missing, all eleven earlier lookups succeed, yet nothing is built
      // and the error names accountValidationPinThirdInputLayout.
      id = R.id.accountValidationPinThirdInputLayout;
      QuariRaTextInputLayout accountValidationPinThirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountValidationPinThirdInputLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all twelve views are found. A root of
      // another type therefore passes every lookup and only then throws ClassCastException.
      return new ContentAccountValidationPinBinding((ConstraintLayout) rootView,
          accountValidationPinFifthInput, accountValidationPinFifthInputLayout,
          accountValidationPinFirstInput, accountValidationPinFirstInputLayout,
          accountValidationPinFourthInput, accountValidationPinFourthInputLayout,
          accountValidationPinSecondInput, accountValidationPinSecondInputLayout,
          accountValidationPinSixthInput, accountValidationPinSixthInputLayout,
          accountValidationPinThirdInput, accountValidationPinThirdInputLayout);
    }
    // The resource name of the recorded id completes the message, so the failing position can be
    // read straight from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
