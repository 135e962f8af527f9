package br.com.quarira.astro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Only the send button is wired here, and it is required, so binding throws if the layout lacks
 * it.
 */
public class RequestEmailRecommendationActivity_ViewBinding implements Unbinder {
  private RequestEmailRecommendationActivity target;

  private View view2131364411;

  public RequestEmailRecommendationActivity_ViewBinding(RequestEmailRecommendationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestEmailRecommendationActivity_ViewBinding(final RequestEmailRecommendationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.request_recommendation_btn_send_to_emails, "method 'onSendToEmailsButtonClick'");
    view2131364411 = view;
    // Repeat taps are debounced, so one burst of taps triggers a single send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendToEmailsButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    RequestEmailRecommendationActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131364411.setOnClickListener(null);
    view2131364411 = null;
  }
}
