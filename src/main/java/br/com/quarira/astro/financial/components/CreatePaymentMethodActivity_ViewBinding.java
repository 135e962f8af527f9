/*
 * Connects CreatePaymentMethodActivity's annotated fields to views in its layout and sends clicks
 * on the save button to onSubmit. The constructor looks up each view by id, fails if one is
 * missing or of the wrong type, and assigns it to the activity. unbind reverses this by clearing
 * every field and the click listener. Each instance serves one binding, and a second unbind
 * throws.
 */
package br.com.quarira.astro.financial.components;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class CreatePaymentMethodActivity_ViewBinding implements Unbinder {
  private CreatePaymentMethodActivity target;

  /**
   * Holds the save button so unbind can remove the click listener set on it.
   */
  private View view10caa;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public CreatePaymentMethodActivity_ViewBinding(CreatePaymentMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePaymentMethodActivity_ViewBinding(final CreatePaymentMethodActivity target,
      View source) {
    this.target = target;

    View view;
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
    // The save button is looked up once and used twice: cast into the submit field, and given the
    // listener that calls onSubmit. The debouncing listener filters out rapid repeated clicks, so
    // one tap does not start several token requests.
    view = Utils.findRequiredView(source, R.id.save_card_button, "field 'submit' and method 'onSubmit'");
    target.submit = Utils.castView(view, R.id.save_card_button, "field 'submit'", Button.class);
    view10caa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", RelativeLayout.class);
    target.loaderText = Utils.findRequiredViewAsType(source, R.id.loader_text, "field 'loaderText'", TextView.class);
    target.textviewHintCpf = Utils.findRequiredViewAsType(source, R.id.textview_hint_cpf, "field 'textviewHintCpf'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatePaymentMethodActivity target = this.target;
    // Clearing target first makes a second call fail with this exception instead of clearing the
    // fields again.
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

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view10caa.setOnClickListener(null);
    view10caa = null;
  }
}
