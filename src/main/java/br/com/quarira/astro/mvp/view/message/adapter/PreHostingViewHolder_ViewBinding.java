/*
 * Connects a PreHostingViewHolder to its layout. The yes and no buttons become TextView fields,
 * and taps on them and on the explanation button go through debouncing listeners to the holder's
 * click methods. unbind clears the two fields and the three listeners, and a second call throws.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreHostingViewHolder_ViewBinding implements Unbinder {
  private PreHostingViewHolder target;

  private View negativeButtonView;

  private View positiveButtonView;

  private View explanationButtonView;

  @UiThread
  public PreHostingViewHolder_ViewBinding(final PreHostingViewHolder target, View source) {
    this.target = target;

    View view;
    // The no and yes buttons serve as both a field and a click target, so a single lookup fills
    // the field and attaches the listener. The explanation button is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.message_pre_hosting_btn_no, "field 'preHostingNegativeButton' and method 'onNegativeButtonClick'");
    target.preHostingNegativeButton = Utils.castView(view, R.id.message_pre_hosting_btn_no, "field 'preHostingNegativeButton'", TextView.class);
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_pre_hosting_btn_yes, "field 'preHostingPositiveButton' and method 'onPositiveButtonClick'");
    target.preHostingPositiveButton = Utils.castView(view, R.id.message_pre_hosting_btn_yes, "field 'preHostingPositiveButton'", TextView.class);
    positiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClick();
      }
    });
    // The explanation view is not stored on the holder, only here, so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.message_pre_hosting_btn_explanation, "method 'onExplanationButtonClick'");
    explanationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplanationButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreHostingViewHolder target = this.target;
    // Calling unbind again after the bindings are cleared throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preHostingNegativeButton = null;
    target.preHostingPositiveButton = null;

    // Each kept view has its listener removed and is then dropped, so none still refers to the
    // holder.
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    explanationButtonView.setOnClickListener(null);
    explanationButtonView = null;
  }
}
