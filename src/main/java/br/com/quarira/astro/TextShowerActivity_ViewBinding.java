/*
 * Binds TextShowerActivity's text view and button, and routes button clicks to onButtonClick. The
 * constructor stores the button both in the activity and in viewTextShowerBtn. unbind nulls the
 * activity's fields, then removes the click listener, and throws when called a second time.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in TextShowerActivity, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class TextShowerActivity_ViewBinding implements Unbinder {
  private TextShowerActivity target;

  /**
   * Kept apart from target.button because unbind nulls the activity's field before it removes the
   * listener.
   */
  private View viewTextShowerBtn;

  public TextShowerActivity_ViewBinding(TextShowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextShowerActivity_ViewBinding(final TextShowerActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_shower_btn, "field 'button' and method 'onButtonClick'");
    target.button = view;
    viewTextShowerBtn = view;
    // ButterKnife's debouncing listener filters out repeated taps in quick succession, so a double
    // tap doesn't run onButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    TextShowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.button = null;

    viewTextShowerBtn.setOnClickListener(null);
    viewTextShowerBtn = null;
  }
}
