/*
 * Connects WalkChangeRequestViewHolder to its row layout. The constructor looks up each annotated
 * view in source, stores it in the holder's fields, and wires the accept, reject and card views to
 * the holder's click methods. unbind reverses this: it clears the holder's view fields and
 * detaches the three click listeners so neither side keeps views alive, and it may run only once
 * per binding.
 */
package br.com.quarira.astro.mvp.view_holders.dog_walking.walker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkChangeRequestViewHolder_ViewBinding implements Unbinder {
  private WalkChangeRequestViewHolder target;

  /**
   * The view7f0a… fields keep the three clickable views so unbind can remove their listeners; this
   * one holds the accept button, and the next two hold reject and card.
   */
  private View view7f0a0167;

  private View view7f0a0180;

  private View view7f0a01c8;

  @UiThread
  public WalkChangeRequestViewHolder_ViewBinding(final WalkChangeRequestViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: if source lacks the id, or the view is not of the given class, the
    // lookup throws an exception naming the field, rather than leaving the field null.
    target.mImagePet = Utils.findRequiredViewAsType(source, R.id.first_pet_image, "field 'mImagePet'", ImageView.class);
    target.mImageWalkType = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'mImageWalkType'", ImageView.class);
    target.mTxtWalkType = Utils.findRequiredViewAsType(source, R.id.type_txt_name, "field 'mTxtWalkType'", TextView.class);
    target.mTxtPetsName = Utils.findRequiredViewAsType(source, R.id.pets_txt_name, "field 'mTxtPetsName'", TextView.class);
    target.mTxtClientName = Utils.findRequiredViewAsType(source, R.id.client_txt_name, "field 'mTxtClientName'", TextView.class);
    target.mTxtDuration = Utils.findRequiredViewAsType(source, R.id.duration_txt_name, "field 'mTxtDuration'", TextView.class);
    target.mTxtFromDate = Utils.findRequiredViewAsType(source, R.id.from_txt_view, "field 'mTxtFromDate'", TextView.class);
    target.mTxtToDate = Utils.findRequiredViewAsType(source, R.id.to_txt_view, "field 'mTxtToDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onAcceptClick'");
    view7f0a0167 = view;
    // DebouncingOnClickListener drops further clicks until the next frame is posted, so a fast
    // double tap reaches onAcceptClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onRejectClick'");
    view7f0a0180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_container, "method 'onCardClick'");
    view7f0a01c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkChangeRequestViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePet = null;
    target.mImageWalkType = null;
    target.mTxtWalkType = null;
    target.mTxtPetsName = null;
    target.mTxtClientName = null;
    target.mTxtDuration = null;
    target.mTxtFromDate = null;
    target.mTxtToDate = null;

    // The listeners are detached so the views no longer hold the anonymous listeners, which
    // capture target.
    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
    view7f0a0180.setOnClickListener(null);
    view7f0a0180 = null;
    view7f0a01c8.setOnClickListener(null);
    view7f0a01c8 = null;
  }
}
