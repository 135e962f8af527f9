/*
 * Finds the RecyclerView of a WhichPetsElementViewHolder by id and sets its field, and on unbind
 * nulls that field. The target is cleared first, so a second unbind throws.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WhichPetsElementViewHolder_ViewBinding implements Unbinder {
  private WhichPetsElementViewHolder target;

  @UiThread
  public WhichPetsElementViewHolder_ViewBinding(WhichPetsElementViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no such id or the view there is not a RecyclerView.
    target.rvPetElements = Utils.findRequiredViewAsType(source, R.id.viewholder_which_pets, "field 'rvPetElements'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhichPetsElementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPetElements = null;
  }
}
