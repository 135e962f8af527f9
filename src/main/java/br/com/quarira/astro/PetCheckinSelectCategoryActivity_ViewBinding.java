/*
 * Connects PetCheckinSelectCategoryActivity to its layout. The constructor looks up every bound
 * view by id, stores it in the activity's field, and attaches click listeners that call the
 * activity's handlers. The three step rows call onClickStep1, 2 and 3, and both success-banner
 * buttons call successMessageCloseButtonOnClick. References to the clickable views are kept here
 * so that unbind can detach their listeners and clear the activity's fields. unbind may run only
 * once per instance.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PetCheckinSelectCategoryActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null target means the bindings are already gone.
   */
  private PetCheckinSelectCategoryActivity target;

  /**
   * Held, like the other view fields here, only so that unbind can remove this view's listener.
   */
  private View step1LayoutView;

  private View step2LayoutView;

  private View step3LayoutView;

  private View successCloseButtonView;

  private View successOkButtonView;

  public PetCheckinSelectCategoryActivity_ViewBinding(PetCheckinSelectCategoryActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PetCheckinSelectCategoryActivity_ViewBinding(final PetCheckinSelectCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or, in the typed form, if the view has the wrong
    // class. The description string names the field or method in that error.
    target.mCurrentStepLineView = Utils.findRequiredView(source, R.id.pet_chekin_select_category_current_step_line, "field 'mCurrentStepLineView'");
    target.mMainTitleTextView = Utils.findRequiredViewAsType(source, R.id.pet_checkin_select_category_subtitle, "field 'mMainTitleTextView'", TextView.class);
    target.mStep1TextView = Utils.findRequiredViewAsType(source, R.id.step_1_title, "field 'mStep1TextView'", TextView.class);
    target.mStep2TextView = Utils.findRequiredViewAsType(source, R.id.step_2_title, "field 'mStep2TextView'", TextView.class);
    target.mStep3TextView = Utils.findRequiredViewAsType(source, R.id.step_3_title, "field 'mStep3TextView'", TextView.class);
    target.mStep1IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.pet_checkin_step1_indicator_warning_textview, "field 'mStep1IndicatorWarningTextview'", TextView.class);
    target.mStep2IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.pet_checkin_step2_indicator_warning_textview, "field 'mStep2IndicatorWarningTextview'", TextView.class);
    target.mStep3IndicatorWarningTextview = Utils.findRequiredViewAsType(source, R.id.pet_checkin_step3_indicator_warning_textview, "field 'mStep3IndicatorWarningTextview'", TextView.class);
    // The step rows are both stored in the activity and wired to clicks. The debouncing listener
    // drops rapid repeated taps, so a quick double tap does not run the handler twice.
    view = Utils.findRequiredView(source, R.id.start_step_1, "field 'mStep1Layout' and method 'onClickStep1'");
    target.mStep1Layout = view;
    step1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStep1();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_step_2, "field 'mStep2Layout' and method 'onClickStep2'");
    target.mStep2Layout = view;
    step2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStep2();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_step_3, "field 'mStep3Layout' and method 'onClickStep3'");
    target.mStep3Layout = view;
    step3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStep3();
      }
    });
    target.mStep1IndicatorLayout = Utils.findRequiredView(source, R.id.pet_checkin_step1_indicator_layout, "field 'mStep1IndicatorLayout'");
    target.mStep2IndicatorLayout = Utils.findRequiredView(source, R.id.pet_checkin_step2_indicator_layout, "field 'mStep2IndicatorLayout'");
    target.mStep3IndicatorLayout = Utils.findRequiredView(source, R.id.pet_checkin_step3_indicator_layout, "field 'mStep3IndicatorLayout'");
    target.mStep1IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.pet_checkin_step1_indicator_completed_imageview, "field 'mStep1IndicatorCompletedView'", ImageView.class);
    target.mStep2IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.pet_checkin_step2_indicator_completed_imageview, "field 'mStep2IndicatorCompletedView'", ImageView.class);
    target.mStep3IndicatorCompletedView = Utils.findRequiredViewAsType(source, R.id.pet_checkin_step3_indicator_completed_imageview, "field 'mStep3IndicatorCompletedView'", ImageView.class);
    target.mStep1ArrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow_1, "field 'mStep1ArrowImageView'", ImageView.class);
    target.mStep2ArrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow_2, "field 'mStep2ArrowImageView'", ImageView.class);
    target.mStep3ArrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow_3, "field 'mStep3ArrowImageView'", ImageView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading, "field 'mLoadingView'");
    // The two banner buttons are not stored in the activity. They only get listeners, and both
    // lead to the same handler.
    view = Utils.findRequiredView(source, R.id.pet_checkin_success_message_btn_close, "method 'successMessageCloseButtonOnClick'");
    successCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.successMessageCloseButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_checkin_success_message_btn_ok, "method 'successMessageCloseButtonOnClick'");
    successOkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.successMessageCloseButtonOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PetCheckinSelectCategoryActivity target = this.target;
    // A second call fails here instead of touching bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field. The activity's scratch step fields, mPet, mCheckin and the
    // presenter are left as they are.
    target.mCurrentStepLineView = null;
    target.mMainTitleTextView = null;
    target.mStep1TextView = null;
    target.mStep2TextView = null;
    target.mStep3TextView = null;
    target.mStep1IndicatorWarningTextview = null;
    target.mStep2IndicatorWarningTextview = null;
    target.mStep3IndicatorWarningTextview = null;
    target.mStep1Layout = null;
    target.mStep2Layout = null;
    target.mStep3Layout = null;
    target.mStep1IndicatorLayout = null;
    target.mStep2IndicatorLayout = null;
    target.mStep3IndicatorLayout = null;
    target.mStep1IndicatorCompletedView = null;
    target.mStep2IndicatorCompletedView = null;
    target.mStep3IndicatorCompletedView = null;
    target.mStep1ArrowImageView = null;
    target.mStep2ArrowImageView = null;
    target.mStep3ArrowImageView = null;
    target.mLoadingView = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the target.
    step1LayoutView.setOnClickListener(null);
    step1LayoutView = null;
    step2LayoutView.setOnClickListener(null);
    step2LayoutView = null;
    step3LayoutView.setOnClickListener(null);
    step3LayoutView = null;
    successCloseButtonView.setOnClickListener(null);
    successCloseButtonView = null;
    successOkButtonView.setOnClickListener(null);
    successOkButtonView = null;
  }
}
