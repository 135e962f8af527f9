/*
 * Extends the parent row's binding: the parent constructor binds the title, the checkbox and the
 * row clicks, and then this one binds the text field. unbind clears its own field before it hands
 * over to the parent. Each class keeps its own target, so both checks against a second unbind
 * apply.
 */
package br.com.quarira.astro.component.base;

import android.view.View;
import android.widget.EditText;

import br.com.quarira.astro.R;

import butterknife.internal.Utils;

public class SelectReasonsOptionWithTextFieldComponentViewHolder_ViewBinding extends SelectReasonsOptionParentComponentViewHolder_ViewBinding {
  private SelectReasonsOptionWithTextFieldComponentViewHolder target;

  public SelectReasonsOptionWithTextFieldComponentViewHolder_ViewBinding(SelectReasonsOptionWithTextFieldComponentViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.txtOtherReason = Utils.findRequiredViewAsType(source, R.id.edit_txt, "field 'txtOtherReason'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectReasonsOptionWithTextFieldComponentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOtherReason = null;

    super.unbind();
  }
}
