/*
 * Binds the holder's single field to the SelectDhCreditsPlanComponent in its row. It throws if the
 * id is missing or if the view has a different type. unbind nulls the field and may run only once.
 */
package br.com.quarira.astro.mvp.view_holders.credits;

import android.view.View;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SelectDhCreditsPlanComponent;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectDhCreditsPlanViewHolder_ViewBinding implements Unbinder {
  private SelectDhCreditsPlanViewHolder target;

  public SelectDhCreditsPlanViewHolder_ViewBinding(SelectDhCreditsPlanViewHolder target,
      View source) {
    this.target = target;

    target.mSelectDhCreditsPlanComponent = Utils.findRequiredViewAsType(source, R.id.select_dh_credits_plan_component, "field 'mSelectDhCreditsPlanComponent'", SelectDhCreditsPlanComponent.class);
  }

  @Override
  public void unbind() {
    SelectDhCreditsPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectDhCreditsPlanComponent = null;
  }
}
