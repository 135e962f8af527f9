/*
 * Binds the views of OnBoardContentFragment from a source view, puts them into the fragment's
 * fields and connects the continue button's clicks to the fragment's onContinueClick. Each field
 * is looked up with a required-view call, so a layout that lacks any of the ids fails while the
 * binding is built, with a message that names the field. The continue button is looked up once and
 * used both as the action field and as the click source. unbind reverses all of this: it nulls
 * every field, removes the click listener and marks the binding as cleared, so it can run only
 * once.
 */
package br.com.quarira.astro.dog_walking.contracts.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.R;

public class OnBoardContentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; a null value is how unbind knows the bindings were
   * already cleared.
   */
  private OnBoardContentFragment target;

  /**
   * Keeps the continue button so that unbind can detach its click listener after the fragment's
   * fields have been nulled.
   */
  private View view2131362122;

  @UiThread
  public OnBoardContentFragment_ViewBinding(final OnBoardContentFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.subtitle, "field 'subtitle'", TextView.class);
    // One lookup serves both the action field and the click handler, so the button's id appears in
    // both the cast and the listener setup.
    view = Utils.findRequiredView(source, br.com.quarira.astro.R.id.continue_button, "field 'action' and method 'onContinueClick'");
    target.action = Utils.castView(view, br.com.quarira.astro.R.id.continue_button, "field 'action'", Button.class);
    view2131362122 = view;
    // The debouncing listener filters out rapid repeat clicks, so a burst of taps on continue
    // calls onContinueClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    target.lightning = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.image_1, "field 'lightning'", ImageView.class);
    target.heart = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.image_2, "field 'heart'", ImageView.class);
    target.paws = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.image_3, "field 'paws'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardContentFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.action = null;
    target.lightning = null;
    target.heart = null;
    target.paws = null;

    // Removing the listener stops the button from keeping a reference to the fragment through the
    // anonymous click handler.
    view2131362122.setOnClickListener(null);
    view2131362122 = null;
  }
}
