/*
 * Binds the success screen's image, title, subtitle, title accessory, WhatsApp opt-in component,
 * container and two call-to-action buttons into fields of GenericSuccessActivity, and routes taps
 * on those buttons to onMainCtaClick and onOtherCtaClick. unbind nulls every bound field, detaches
 * both click listeners and clears the target, so a second call throws.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.mvp.view.base.WhatsappOptinComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GenericSuccessActivity_ViewBinding implements Unbinder {
  private GenericSuccessActivity target;

  /**
   * Held here so unbind can still detach the listener after the activity's mBtnMainCta field has
   * been nulled.
   */
  private View mainCtaView;

  private View otherCtaView;

  public GenericSuccessActivity_ViewBinding(GenericSuccessActivity target) {
    // Searches the whole window decor view, so the activity's content must already be in place
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GenericSuccessActivity_ViewBinding(final GenericSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mImgMain = Utils.findRequiredViewAsType(source, R.id.generic_success_imageview, "field 'mImgMain'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.generic_success_title_txt, "field 'mTxtTitle'", TextView.class);
    target.mTxtSubtitle = Utils.findRequiredViewAsType(source, R.id.generic_success_subtitle_txt, "field 'mTxtSubtitle'", TextView.class);
    target.mCheckboxWhatsapp = Utils.findRequiredViewAsType(source, R.id.generic_success_whatsapp_checkbox, "field 'mCheckboxWhatsapp'", WhatsappOptinComponent.class);
    // A single lookup serves both the field and the click handler, which is why the error text
    // names both.
    View mainCtaButtonView =
        Utils.findRequiredView(source, R.id.generic_success_main_cta_button, "field 'mBtnMainCta' and method 'onMainCtaClick'");
    target.mBtnMainCta = Utils.castView(mainCtaButtonView, R.id.generic_success_main_cta_button, "field 'mBtnMainCta'", Button.class);
    mainCtaView = mainCtaButtonView;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap triggers the action once.
    mainCtaButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainCtaClick();
      }
    });
    View otherCtaButtonView =
        Utils.findRequiredView(source, R.id.generic_success_other_cta_button, "field 'mBtnOtherCta' and method 'onOtherCtaClick'");
    target.mBtnOtherCta = Utils.castView(otherCtaButtonView, R.id.generic_success_other_cta_button, "field 'mBtnOtherCta'", Button.class);
    otherCtaView = otherCtaButtonView;
    otherCtaButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherCtaClick();
      }
    });
    // containerView is kept as a plain View, with no cast, unlike the other bindings.
    target.containerView = Utils.findRequiredView(source, R.id.generic_success, "field 'containerView'");
    target.mTxtTitleAccessory = Utils.findRequiredViewAsType(source, R.id.generic_success_title_accessory_txt, "field 'mTxtTitleAccessory'", TextView.class);
  }

  @Override
  public void unbind() {
    GenericSuccessActivity target = this.target;
    // The target is read into a local and the field cleared first, so a repeated unbind fails here
    // instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMain = null;
    target.mTxtTitle = null;
    target.mTxtSubtitle = null;
    target.mCheckboxWhatsapp = null;
    target.mBtnMainCta = null;
    target.mBtnOtherCta = null;
    target.containerView = null;
    target.mTxtTitleAccessory = null;

    // The anonymous listeners hold the activity, so removing them keeps the views from referencing
    // it after unbinding.
    mainCtaView.setOnClickListener(null);
    mainCtaView = null;
    otherCtaView.setOnClickListener(null);
    otherCtaView = null;
  }
}
