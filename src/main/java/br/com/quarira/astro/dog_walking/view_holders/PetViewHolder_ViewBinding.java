/*
 * Wires PetViewHolder's annotated fields and click handler to views inside the row, and undoes
 * that wiring on unbind. The constructor looks up each required view by id and fails when one is
 * absent. It also routes clicks on the card container to didTapPetContainer. unbind nulls those
 * fields and removes the listener.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PetViewHolder_ViewBinding implements Unbinder {
  private PetViewHolder target;

  /**
   * Holds the clicked view so that unbind can detach its listener.
   */
  private View view2131363254;

  @UiThread
  public PetViewHolder_ViewBinding(final PetViewHolder target, View source) {
    this.target = target;

    View view;
    target.mPetAvatar = Utils.findRequiredViewAsType(source, R.id.pet_image_profile, "field 'mPetAvatar'", ImageView.class);
    target.mPetNameTxt = Utils.findRequiredViewAsType(source, R.id.pet_txt_name, "field 'mPetNameTxt'", TextView.class);
    target.mPetDescTxt = Utils.findRequiredViewAsType(source, R.id.pet_txt_breed, "field 'mPetDescTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pet_card_container, "method 'didTapPetContainer'");
    view2131363254 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap calls didTapPetContainer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didTapPetContainer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PetViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetAvatar = null;
    target.mPetNameTxt = null;
    target.mPetDescTxt = null;

    view2131363254.setOnClickListener(null);
    view2131363254 = null;
  }
}
