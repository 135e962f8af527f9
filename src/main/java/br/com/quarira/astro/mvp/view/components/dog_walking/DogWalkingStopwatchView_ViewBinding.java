/*
 * Binds the stopwatch text field of a DogWalkingStopwatchView to the TextView with id
 * stop_watch_text inside a source view, and clears that field again on unbind. The one-argument
 * constructor uses the target view itself as the source. unbind works only once; a second call
 * throws IllegalStateException.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DogWalkingStopwatchView_ViewBinding implements Unbinder {
  private DogWalkingStopwatchView target;

  @UiThread
  public DogWalkingStopwatchView_ViewBinding(DogWalkingStopwatchView target) {
    this(target, target);
  }

  @UiThread
  public DogWalkingStopwatchView_ViewBinding(DogWalkingStopwatchView target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view is not a TextView, so
    // a layout without stop_watch_text fails at bind time.
    target.mStopwatchText = Utils.findRequiredViewAsType(source, R.id.stop_watch_text, "field 'mStopwatchText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DogWalkingStopwatchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind hits the guard above.
    this.target = null;

    target.mStopwatchText = null;
  }
}
