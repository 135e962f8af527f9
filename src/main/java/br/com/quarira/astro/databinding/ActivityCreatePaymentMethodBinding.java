/*
 * Binds the views of the activity_create_payment_method layout to typed public fields and follows
 * the same inflate-then-bind path. inflate creates the view tree, and bind resolves each required
 * id and wraps toolbar_layout in a nested ToolbarWhiteBinding. The instance is built only when all
 * lookups succeeded. A missing id stops the lookups at once and is named in a
 * NullPointerException. The root must be a ConstraintLayout, and the fields are fixed once bind
 * returns.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.QuariRaTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every field is final and non-null. The private constructor, called only from bind, is the only
 * place the fields are set.
 */
public final class ActivityCreatePaymentMethodBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so binding a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addPaymentMethod;

  /**
   * Barrier and Guideline are ConstraintLayout helper views that are looked up like any widget, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierHintBottom;

  @NonNull
  public final TextInputEditText cvv;

  /**
   * Typed as plain View, so any view class carrying the divider id passes bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText documentNumberTxt;

  @NonNull
  public final Spinner documentTypeSpinner;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final QuariRaTextInputLayout layoutCvv;

  @NonNull
  public final QuariRaTextInputLayout layoutDocument;

  @NonNull
  public final AppCompatSpinner mm;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final QuariRaTextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText number;

  @NonNull
  public final QuariRaTextInputLayout numberLayout;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textviewHintCpf;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * A nested binding, not a View; the included toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final AppCompatSpinner yy;

  /**
   * Stores references only; bind has already checked each of them for null.
   */
  private ActivityCreatePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addPaymentMethod, @NonNull Barrier barrierHintBottom,
      @NonNull TextInputEditText cvv, @NonNull View divider,
      @NonNull TextInputEditText documentNumberTxt, @NonNull Spinner documentTypeSpinner,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull QuariRaTextInputLayout layoutCvv, @NonNull QuariRaTextInputLayout layoutDocument,
      @NonNull AppCompatSpinner mm, @NonNull TextInputEditText name,
      @NonNull QuariRaTextInputLayout nameLayout, @NonNull TextInputEditText number,
      @NonNull QuariRaTextInputLayout numberLayout, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textviewHintCpf,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout,
      @NonNull AppCompatSpinner yy) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.barrierHintBottom = barrierHintBottom;
    this.cvv = cvv;
    this.divider = divider;
    this.documentNumberTxt = documentNumberTxt;
    this.documentTypeSpinner = documentTypeSpinner;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutCvv = layoutCvv;
    this.layoutDocument = layoutDocument;
    this.mm = mm;
    this.name = name;
    this.nameLayout = nameLayout;
    this.number = number;
    this.numberLayout = numberLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textviewHintCpf = textviewHintCpf;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.yy = yy;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent must stay false here, and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // with true it would return the parent. Attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_create_payment_method, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 23 required ids in the order written and either returns a complete binding or
   * throws.
   */
  @NonNull
  public static ActivityCreatePaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // When several ids are missing, only the first one in this order is named in the error.
      id = R.id.add_payment_method;
      Button addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.barrier_hint_bottom;
      Barrier barrierHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHintBottom == null) {
        break missingId;
      }

      id = R.id.cvv;
      TextInputEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.document_number_txt;
      TextInputEditText documentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberTxt == null) {
        break missingId;
      }

      id = R.id.document_type_spinner;
      Spinner documentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layout_cvv;
      QuariRaTextInputLayout layoutCvv = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvv == null) {
        break missingId;
      }

      id = R.id.layout_document;
      QuariRaTextInputLayout layoutDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.mm;
      AppCompatSpinner mm = ViewBindings.findChildViewById(rootView, id);
      if (mm == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      QuariRaTextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextInputEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_layout;
      QuariRaTextInputLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textview_hint_cpf;
      AppCompatTextView textviewHintCpf = ViewBindings.findChildViewById(rootView, id);
      if (textviewHintCpf == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The included toolbar is bound as soon as its root is found, before yy is looked up. If yy
      // is missing, the nested binding already built is dropped and the error names yy.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.yy;
      AppCompatSpinner yy = ViewBindings.findChildViewById(rootView, id);
      if (yy == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast happens only now, after all views
      // were found.
      return new ActivityCreatePaymentMethodBinding((ConstraintLayout) rootView, addPaymentMethod,
          barrierHintBottom, cvv, divider, documentNumberTxt, documentTypeSpinner, guidelineEnd,
          guidelineStart, layoutCvv, layoutDocument, mm, name, nameLayout, number, numberLayout,
          textView1, textView2, textView3, textView4, textviewHintCpf, toolbarContainer,
          binding_toolbarLayout, yy);
    }
    // For example, if the layout has no cvv view, add_payment_method and barrier_hint_bottom are
    // found and the cvv lookup returns null. id then still holds R.id.cvv, and the message ends
    // with its package:id/cvv name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at once rather than returned as null, so callers never hold a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
