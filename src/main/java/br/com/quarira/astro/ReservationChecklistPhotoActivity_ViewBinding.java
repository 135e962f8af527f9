/*
 * Wires the checklist screen's click handlers. Each view that has a handler is looked up under the
 * given root, and its listener calls the matching activity method. Each view is kept in a field so
 * unbind can detach every listener and drop the references later.
 */
package br.com.quarira.astro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target activity and one field per clicked view. Both are needed so that unbind can
 * release them.
 */
public class ReservationChecklistPhotoActivity_ViewBinding implements Unbinder {
  private ReservationChecklistPhotoActivity target;

  private View view2131364444;
  private View view2131364443;
  private View view2131364447;
  private View view2131364458;
  private View view2131364445;
  private View view2131364448;
  private View view2131364446;
  private View view2131364454;
  private View view2131364453;
  private View view2131364450;
  private View view2131364449;

  public ReservationChecklistPhotoActivity_ViewBinding(ReservationChecklistPhotoActivity target) {
    // Binding from the activity alone uses its window's decor view as the root in which every view
    // is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ReservationChecklistPhotoActivity_ViewBinding(final ReservationChecklistPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is missing from the layout. The text naming
    // the method is used in that failure message.
    view = Utils.findRequiredView(source, R.id.reservation_checklist_btn_has_tag_yes, "method 'onDogWithTagButtonClick'");
    view2131364444 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not, for example, launch the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDogWithTagButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_checklist_btn_has_tag_no, "method 'onDogWithoutTagButtonClick'");
    view2131364443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDogWithoutTagButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_checklist_txt_has_tag_description, "method 'showModalToSendPhoto'");
    view2131364458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showModalToSendPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_checklist_btn_not_now, "method 'hideModalToSendPhoto'");
    view2131364447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideModalToSendPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_checklist_btn_learn_about_tag, "method 'onAdivceButtonClick'");
    view2131364445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdivceButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_checklist_btn_photo_advice_close, "method 'onCloseAdviceButtonClick'");
    view2131364448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseAdviceButtonClick();
      }
    });
    // Two different views call takeTagPhoto: the "let's go" button and the tag image, so each gets
    // its own listener and field.
    view = Utils.findRequiredView(source, R.id.reservation_checklist_btn_lets_go, "method 'takeTagPhoto'");
    view2131364446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeTagPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_checklist_img_tag, "method 'takeTagPhoto'");
    view2131364454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeTagPhoto();
      }
    });
    // Likewise, both the take-picture button and the belongings image call takeBelongingsPhoto.
    view = Utils.findRequiredView(source, R.id.reservation_checklist_btn_take_picture, "method 'takeBelongingsPhoto'");
    view2131364450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeBelongingsPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_checklist_img_belongings, "method 'takeBelongingsPhoto'");
    view2131364453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeBelongingsPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_checklist_btn_save, "method 'onSaveButtonClick'");
    view2131364449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so the bindings can be cleared only once; clearing target first
    // marks them as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener breaks the link from the views back to the activity. Each field is
    // then nulled, so none of the views is held after unbind.
    view2131364444.setOnClickListener(null);
    view2131364444 = null;
    view2131364443.setOnClickListener(null);
    view2131364443 = null;
    view2131364458.setOnClickListener(null);
    view2131364458 = null;
    view2131364447.setOnClickListener(null);
    view2131364447 = null;
    view2131364445.setOnClickListener(null);
    view2131364445 = null;
    view2131364448.setOnClickListener(null);
    view2131364448 = null;
    view2131364446.setOnClickListener(null);
    view2131364446 = null;
    view2131364454.setOnClickListener(null);
    view2131364454 = null;
    view2131364450.setOnClickListener(null);
    view2131364450 = null;
    view2131364453.setOnClickListener(null);
    view2131364453 = null;
    view2131364449.setOnClickListener(null);
    view2131364449 = null;
  }
}
