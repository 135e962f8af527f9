/*
 * Wires AuVivoActivity to its layout for Butter Knife: the constructor looks up the walk summary
 * view and the stopwatch by id into the activity's fields, and attaches debounced click listeners
 * on the close, info and pet-location buttons that call the matching activity methods. The button
 * views are kept in fields so unbind can detach their listeners and clear every reference, both on
 * the activity and on this object.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.view.View;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.DogWalkingStopwatchView;
import br.com.quarira.astro.mvp.view.components.dog_walking.OnGoingWalkView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuVivoActivity_ViewBinding implements Unbinder {
  private AuVivoActivity target;

  private View view2131362373;

  private View view2131363334;

  private View view2131364028;

  public AuVivoActivity_ViewBinding(AuVivoActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AuVivoActivity_ViewBinding(final AuVivoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field if the view is missing or of another
    // type, instead of leaving the field null.
    target.mOnGoingWalkView = Utils.findRequiredViewAsType(source, R.id.on_going_walk_view, "field 'mOnGoingWalkView'", OnGoingWalkView.class);
    target.mStopWatchView = Utils.findRequiredViewAsType(source, R.id.stopWatch, "field 'mStopWatchView'", DogWalkingStopwatchView.class);
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonTapped'");
    view2131362373 = view;
    // The debouncing listener drops rapid repeated clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonTapped(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoButton, "method 'onInfoButtonTapped'");
    view2131363334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoButtonTapped(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.petLocationButton, "method 'onPetButtonTapped'");
    view2131364028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPetButtonTapped(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuVivoActivity target = this.target;
    // A second unbind is rejected because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, which marks the binding as used.
    this.target = null;

    target.mOnGoingWalkView = null;
    target.mStopWatchView = null;

    // Listeners are removed so the button views no longer point back into the activity.
    view2131362373.setOnClickListener(null);
    view2131362373 = null;
    view2131363334.setOnClickListener(null);
    view2131363334 = null;
    view2131364028.setOnClickListener(null);
    view2131364028 = null;
  }
}
