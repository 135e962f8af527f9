/*
 * Connects a SelectWalkDatesComponent to its layout for ButterKnife. The constructor finds the
 * dates RecyclerView and the add-date button in the source view and routes button clicks to
 * onAddWalkDateClick. unbind drops those references and the click listener, and it can run only
 * once per binding.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectWalkDatesComponent_ViewBinding implements Unbinder {
  private SelectWalkDatesComponent target;

  /**
   * Kept so unbind can remove the listener this binding put on the add-date button.
   */
  private View view7f0b0130;

  public SelectWalkDatesComponent_ViewBinding(SelectWalkDatesComponent target) {
    // The component is its own source view, so its views are searched inside the component itself.
    this(target, target);
  }

  public SelectWalkDatesComponent_ViewBinding(final SelectWalkDatesComponent target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.walks_dates_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_walk_date_btn, "method 'onAddWalkDateClick'");
    view7f0b0130 = view;
    // The ButterKnife debouncing listener filters rapid repeat clicks before forwarding a click to
    // the component.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWalkDateClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectWalkDatesComponent target = this.target;
    // The first unbind nulls the target, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0b0130.setOnClickListener(null);
    view7f0b0130 = null;
  }
}
