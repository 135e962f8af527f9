/*
 * Binds the RecyclerView with id pets_behaviour_recylcler_view into SelectPetsWalkingBehaviour's
 * mPetsBehaviourRecycler field, and clears it in unbind. The one-argument constructor searches the
 * component's own view tree. unbind works once and throws IllegalStateException on a second call.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPetsWalkingBehaviour_ViewBinding implements Unbinder {
  private SelectPetsWalkingBehaviour target;

  public SelectPetsWalkingBehaviour_ViewBinding(SelectPetsWalkingBehaviour target) {
    this(target, target);
  }

  public SelectPetsWalkingBehaviour_ViewBinding(SelectPetsWalkingBehaviour target, View source) {
    this.target = target;

    // This is a required lookup: if the id is missing from the layout, binding throws instead of
    // leaving the field null.
    target.mPetsBehaviourRecycler = Utils.findRequiredViewAsType(source,
        R.id.pets_behaviour_recylcler_view, "field 'mPetsBehaviourRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPetsWalkingBehaviour target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetsBehaviourRecycler = null;
  }
}
