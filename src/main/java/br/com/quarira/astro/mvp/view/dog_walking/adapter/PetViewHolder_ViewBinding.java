/*
 * Fills the three view fields of a PetViewHolder from its item view and sends clicks on the card
 * container to didTapPetContainer. Unbind clears those fields and removes that click listener from
 * the card. A second unbind throws.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PetViewHolder_ViewBinding implements Unbinder {
  private PetViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View petCardContainerView;

  @UiThread
  public PetViewHolder_ViewBinding(final PetViewHolder target, View source) {
    this.target = target;

    target.mPetAvatar = Utils.findRequiredViewAsType(source, R.id.pet_image_profile, "field 'mPetAvatar'", ImageView.class);
    target.mPetNameTxt = Utils.findRequiredViewAsType(source, R.id.pet_txt_name, "field 'mPetNameTxt'", TextView.class);
    target.mPetDescTxt = Utils.findRequiredViewAsType(source, R.id.pet_txt_breed, "field 'mPetDescTxt'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.pet_card_container, "method 'didTapPetContainer'");
    petCardContainerView = view;
    // The debouncing listener drops clicks that come right after one already being handled, so a
    // quick double tap does not call didTapPetContainer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.didTapPetContainer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetAvatar = null;
    target.mPetNameTxt = null;
    target.mPetDescTxt = null;

    // The listener is removed before the reference is dropped, so the card no longer calls into
    // the released holder.
    petCardContainerView.setOnClickListener(null);
    petCardContainerView = null;
  }
}
