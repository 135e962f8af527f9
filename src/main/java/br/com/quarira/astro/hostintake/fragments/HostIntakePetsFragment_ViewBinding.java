/*
 * Connects HostIntakePetsFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the matching fragment field. It also attaches debounced click
 * listeners that call goToDashboard, goToDashboard2, goToNextStep, goToNextStep2 and addPet. The
 * five clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners and clear every fragment field; it can run only once.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostIntakePetsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HostIntakePetsFragment target;

  /**
   * These five fields keep the views that got click listeners; the add-pet button has no fragment
   * field, so this is its only reference here.
   */
  private View view7f0b06cb;

  private View view7f0b06d0;

  private View view7f0b0784;

  private View view7f0b0788;

  private View view7f0b08ef;

  public HostIntakePetsFragment_ViewBinding(final HostIntakePetsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source, with the quoted field or method named
    // in the message.
    target.mPetsList = Utils.findRequiredViewAsType(source, R.id.hots_pets_list, "field 'mPetsList'", LinearLayout.class);
    target.mPetsLayout = Utils.findRequiredView(source, R.id.host_pets_add_pets_layout, "field 'mPetsLayout'");
    target.mPrimaryButtonsView = Utils.findRequiredView(source, R.id.primary_buttons, "field 'mPrimaryButtonsView'");
    target.mSecondaryButtonsView = Utils.findRequiredView(source, R.id.secondary_buttons, "field 'mSecondaryButtonsView'");
    target.mRadioHavePetsYes = Utils.findRequiredViewAsType(source, R.id.host_pets_has_pets_yes_radio_button, "field 'mRadioHavePetsYes'", RadioButton.class);
    target.mRadioHavePetsNo = Utils.findRequiredViewAsType(source, R.id.host_pets_has_pets_no_radio_button, "field 'mRadioHavePetsNo'", RadioButton.class);
    target.mTxtErrorHavePets = Utils.findRequiredViewAsType(source, R.id.error_has_pets_textview, "field 'mTxtErrorHavePets'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_steps_button, "field 'mBtnSeeSteps' and method 'goToDashboard'");
    target.mBtnSeeSteps = view;
    view7f0b08ef = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap sends the answer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.see_steps_button2, "field 'mBtnSeeSteps2' and method 'goToDashboard2'");
    target.mBtnSeeSteps2 = view;
    view7f0b0788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard2();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_button, "field 'mBtnNextStep' and method 'goToNextStep'");
    target.mBtnNextStep = view;
    view7f0b06cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_button2, "field 'mBtnNextStep2' and method 'goToNextStep2'");
    target.mBtnNextStep2 = view;
    view7f0b06d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextStep2();
      }
    });
    target.mTxtNextStep = Utils.findRequiredViewAsType(source, R.id.next_step_textview, "field 'mTxtNextStep'", TextView.class);
    target.mImgNextStep = Utils.findRequiredViewAsType(source, R.id.next_step_icon_imageview, "field 'mImgNextStep'", ImageView.class);
    target.mImgSaveStep = Utils.findRequiredViewAsType(source, R.id.save_step_icon_imageview, "field 'mImgSaveStep'", ImageView.class);
    target.mTxtNextStep2 = Utils.findRequiredViewAsType(source, R.id.next_step_textview2, "field 'mTxtNextStep2'", TextView.class);
    target.mImgNextStep2 = Utils.findRequiredViewAsType(source, R.id.next_step_icon_imageview2, "field 'mImgNextStep2'", ImageView.class);
    target.mImgSaveStep2 = Utils.findRequiredViewAsType(source, R.id.save_step_icon_imageview2, "field 'mImgSaveStep2'", ImageView.class);
    // The add-pet button is wired to addPet only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.host_pets_add_pets_button, "method 'addPet'");
    view7f0b0784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPet();
      }
    });
  }

  @Override
  public void unbind() {
    HostIntakePetsFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree.
    target.mPetsList = null;
    target.mPetsLayout = null;
    target.mPrimaryButtonsView = null;
    target.mSecondaryButtonsView = null;
    target.mRadioHavePetsYes = null;
    target.mRadioHavePetsNo = null;
    target.mTxtErrorHavePets = null;
    target.mBtnSeeSteps = null;
    target.mBtnSeeSteps2 = null;
    target.mBtnNextStep = null;
    target.mBtnNextStep2 = null;
    target.mTxtNextStep = null;
    target.mImgNextStep = null;
    target.mImgSaveStep = null;
    target.mTxtNextStep2 = null;
    target.mImgNextStep2 = null;
    target.mImgSaveStep2 = null;

    // Listeners are removed so the detached views no longer reach the fragment.
    view7f0b08ef.setOnClickListener(null);
    view7f0b08ef = null;
    view7f0b0788.setOnClickListener(null);
    view7f0b0788 = null;
    view7f0b06cb.setOnClickListener(null);
    view7f0b06cb = null;
    view7f0b06d0.setOnClickListener(null);
    view7f0b06d0 = null;
    view7f0b0784.setOnClickListener(null);
    view7f0b0784 = null;
  }
}
