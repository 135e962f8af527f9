/*
 * Attaches a debounced click listener to one view of a RescheduleWalkActivity; the listener calls
 * closeActivity. unbind removes the listener again and throws if it is called twice.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RescheduleWalkActivity_ViewBinding implements Unbinder {
  private RescheduleWalkActivity target;

  private View view2131365097;

  public RescheduleWalkActivity_ViewBinding(RescheduleWalkActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RescheduleWalkActivity_ViewBinding(final RescheduleWalkActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists in the tree.
    view = Utils.findRequiredView(source, 2131365097, "method 'closeActivity'");
    view2131365097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131365097.setOnClickListener(null);
    view2131365097 = null;
  }
}
