/*
 * Connects the views of the activity's card-entry layout to the activity's fields, and sends taps
 * on the submit button to the activity's onSubmit. The constructor finds each view by id in the
 * source view, casts it to the field's type and assigns it, so the layout must already be in place
 * when binding happens. unbind reverses this by nulling every field and removing the click
 * listener, and it may run only once per binding.
 */
package br.com.quarira.astro.new_structure.feature.components;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class CreatePaymentMethodActivity_ViewBinding implements Unbinder {
  private CreatePaymentMethodActivity target;

  /**
   * Holds the submit view for the life of the binding so unbind can remove the click listener it
   * was given.
   */
  private View submitView;

  @UiThread
  public CreatePaymentMethodActivity_ViewBinding(CreatePaymentMethodActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view;
    // otherwise the required lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePaymentMethodActivity_ViewBinding(final CreatePaymentMethodActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerMM = Utils.findRequiredViewAsType(source, R.id.mm, "field 'spinnerMM'", Spinner.class);
    target.spinnerYY = Utils.findRequiredViewAsType(source, R.id.yy, "field 'spinnerYY'", Spinner.class);
    target.spinnerDocumentType = Utils.findRequiredViewAsType(source, R.id.document_type_spinner, "field 'spinnerDocumentType'", Spinner.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.name, "field 'txtName'", EditText.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'txtNumber'", EditText.class);
    target.txtCvv = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'txtCvv'", EditText.class);
    target.txtDocumentNumber = Utils.findRequiredViewAsType(source, R.id.document_number_txt, "field 'txtDocumentNumber'", EditText.class);
    target.txtNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'txtNameLayout'", TextInputLayout.class);
    target.txtNumberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'txtNumberLayout'", TextInputLayout.class);
    target.txtCvvLayout = Utils.findRequiredViewAsType(source, R.id.layout_cvv, "field 'txtCvvLayout'", TextInputLayout.class);
    target.txtDocumentNumberLayout = Utils.findRequiredViewAsType(source, R.id.layout_document, "field 'txtDocumentNumberLayout'", TextInputLayout.class);
    // The submit view is fetched once and used for two things: it is cast into the submit field,
    // and it gets the click handler below.
    View view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The debouncing listener guards against rapid repeated taps firing onSubmit more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", RelativeLayout.class);
    target.loaderText = Utils.findRequiredViewAsType(source, R.id.txt_loader, "field 'loaderText'", TextView.class);
    target.textviewHintCpf = Utils.findRequiredViewAsType(source, R.id.textview_hint_cpf, "field 'textviewHintCpf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePaymentMethodActivity target = this.target;
    // Clearing target before nulling the fields means a second unbind call reaches this check and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerMM = null;
    target.spinnerYY = null;
    target.spinnerDocumentType = null;
    target.txtName = null;
    target.txtNumber = null;
    target.txtCvv = null;
    target.txtDocumentNumber = null;
    target.txtNameLayout = null;
    target.txtNumberLayout = null;
    target.txtCvvLayout = null;
    target.txtDocumentNumberLayout = null;
    target.submit = null;
    target.loader = null;
    target.loaderText = null;
    target.textviewHintCpf = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable through the button.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
