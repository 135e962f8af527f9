/*
 * Connects HotOrNotActivity's three click handlers to their buttons under the given root view, and
 * detaches them on unbind. Each button is found with findRequiredView and given a debouncing
 * listener that forwards to the matching activity method. Each button is also stored in a field,
 * so unbind can clear its listener. unbind may run only once.
 */
package br.com.quarira.astro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HotOrNotActivity_ViewBinding implements Unbinder {
  private HotOrNotActivity target;

  private View view2131363038;

  private View view2131362679;

  private View view2131362680;

  @UiThread
  public HotOrNotActivity_ViewBinding(HotOrNotActivity target) {
    // Uses the window's decor view as the root, so the buttons are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotOrNotActivity_ViewBinding(final HotOrNotActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.message_advice_btn_ok, "method 'onEnterButtonClick'");
    view2131363038 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not call the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_or_not_btn_thumbs_down, "method 'onThumbsDownClick'");
    view2131362679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbsDownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_or_not_btn_thumbs_up, "method 'onThumbsUpClick'");
    view2131362680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbsUpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the listeners are cleared, so a repeat call throws rather than
    // touching the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131363038.setOnClickListener(null);
    view2131363038 = null;
    view2131362679.setOnClickListener(null);
    view2131362679 = null;
    view2131362680.setOnClickListener(null);
    view2131362680 = null;
  }
}
