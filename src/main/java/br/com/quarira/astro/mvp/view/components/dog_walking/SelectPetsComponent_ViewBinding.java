/*
 * Binds the RecyclerView with id recycler_view into SelectPetsComponent's recyclerView field, and
 * clears it again in unbind. The one-argument constructor searches the component's own view tree,
 * which suits a component that inflated its layout into itself. unbind works once and throws
 * IllegalStateException on a second call.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPetsComponent_ViewBinding implements Unbinder {
  private SelectPetsComponent target;

  public SelectPetsComponent_ViewBinding(SelectPetsComponent target) {
    this(target, target);
  }

  public SelectPetsComponent_ViewBinding(SelectPetsComponent target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPetsComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
