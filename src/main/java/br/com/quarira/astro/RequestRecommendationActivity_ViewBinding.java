package br.com.quarira.astro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * All five share buttons are required, so binding throws if any id is missing from the layout.
 */
public class RequestRecommendationActivity_ViewBinding implements Unbinder {
  private RequestRecommendationActivity target;

  /**
   * Each field is kept only so that unbind can detach its listener.
   */
  private View view2131364408;

  private View view2131364409;

  private View view2131364413;

  private View view2131364412;

  private View view2131364410;

  public RequestRecommendationActivity_ViewBinding(RequestRecommendationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestRecommendationActivity_ViewBinding(final RequestRecommendationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.request_recommendation_btn_email, "method 'onEmailButtonClick'");
    view2131364408 = view;
    // Each listener is debounced, so rapid repeat taps start one share or one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailButtonClick();
      }
    });
    // This is attached even when the app is not installed; the activity only greys the text.
    view = Utils.findRequiredView(source, R.id.request_recommendation_btn_facebook_messenger, "method 'onFacebookMessengerButtonClick'");
    view2131364409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookMessengerButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.request_recommendation_btn_whatsapp, "method 'onWhatsappButtonClick'");
    view2131364413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsappButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.request_recommendation_btn_sms, "method 'onSMSButtonClick'");
    view2131364412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSMSButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.request_recommendation_btn_other, "method 'onOtherButtonClick'");
    view2131364410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    RequestRecommendationActivity target = this.target;
    // unbind may run only once; a second call throws before any listener is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five listeners are cleared so that the buttons no longer reference the activity.
    view2131364408.setOnClickListener(null);
    view2131364408 = null;
    view2131364409.setOnClickListener(null);
    view2131364409 = null;
    view2131364413.setOnClickListener(null);
    view2131364413 = null;
    view2131364412.setOnClickListener(null);
    view2131364412 = null;
    view2131364410.setOnClickListener(null);
    view2131364410 = null;
  }
}
