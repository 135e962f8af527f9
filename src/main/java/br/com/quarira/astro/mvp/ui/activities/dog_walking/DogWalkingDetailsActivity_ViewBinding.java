/*
 * Connects DogWalkingDetailsActivity's three view fields to the views found by id under a root
 * view and sends taps on the call-to-action button to callToAction. unbind reverses this and may
 * be called only once.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DogWalkingDetailsActivity_ViewBinding implements Unbinder {
  private DogWalkingDetailsActivity target;

  private View callToActionButtonView;

  public DogWalkingDetailsActivity_ViewBinding(DogWalkingDetailsActivity target) {
    // Uses the window's decor view as the root, so the views are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DogWalkingDetailsActivity_ViewBinding(final DogWalkingDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong type; the quoted string names the field in that
    // error.
    target.mWalkingDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.walking_details_recycler_view, "field 'mWalkingDetailsRecyclerView'", RecyclerView.class);
    target.mCallToActionContainer = Utils.findRequiredViewAsType(source, R.id.call_to_action_container, "field 'mCallToActionContainer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.call_to_action_button, "field 'mCallToActionButton' and method 'callToAction'");
    target.mCallToActionButton = Utils.castView(view, R.id.call_to_action_button, "field 'mCallToActionButton'", Button.class);
    callToActionButtonView = view;
    // The debouncing listener drops rapid repeated taps, so one burst calls callToAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToAction();
      }
    });
  }

  @Override
  public void unbind() {
    DogWalkingDetailsActivity target = this.target;
    // The target is cleared first, so a second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkingDetailsRecyclerView = null;
    target.mCallToActionContainer = null;
    target.mCallToActionButton = null;

    // Removes the click listener so the button no longer references the activity.
    callToActionButtonView.setOnClickListener(null);
    callToActionButtonView = null;
  }
}
