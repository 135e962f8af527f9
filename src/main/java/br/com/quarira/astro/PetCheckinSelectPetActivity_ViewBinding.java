/*
 * Connects the pet-selection activity to its RecyclerView. Construction finds the view by id
 * inside the given root, which is the window's decor view by default, and assigns it to the
 * activity's field; findRequiredViewAsType fails when the view is absent.
 */
package br.com.quarira.astro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PetCheckinSelectPetActivity_ViewBinding implements Unbinder {
  private PetCheckinSelectPetActivity target;

  public PetCheckinSelectPetActivity_ViewBinding(PetCheckinSelectPetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetCheckinSelectPetActivity_ViewBinding(PetCheckinSelectPetActivity target, View source) {
    this.target = target;

    target.mPetCheckinRecyclerView = Utils.findRequiredViewAsType(source, R.id.pet_checkin_pet_recycler_view, "field 'mPetCheckinRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetCheckinSelectPetActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetCheckinRecyclerView = null;
  }
}
