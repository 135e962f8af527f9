/*
 * Binds SelectWalkDateViewHolder's date-time component and delete button by id and routes delete
 * clicks to onDeleteButtonClick. unbind clears both fields and detaches the click listener.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectWalkDateViewHolder_ViewBinding implements Unbinder {
  private SelectWalkDateViewHolder target;

  /**
   * Holds the delete button view so its listener can still be removed after the holder's field is
   * nulled.
   */
  private View view2131362744;

  @UiThread
  public SelectWalkDateViewHolder_ViewBinding(final SelectWalkDateViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Looked up as SelectDateTimeComponent, so the layout element must be that class or binding
    // fails.
    target.selectDateTimeComponent = Utils.findRequiredViewAsType(source, R.id.date_time_component, "field 'selectDateTimeComponent'", SelectDateTimeComponent.class);
    view = Utils.findRequiredView(source, R.id.delete_date_button, "field 'mDeleteButton' and method 'onDeleteButtonClick'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_date_button, "field 'mDeleteButton'", ImageButton.class);
    view2131362744 = view;
    // Repeated taps in quick succession are filtered by the debouncing listener before they reach
    // onDeleteButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWalkDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind hits the exception above.
    this.target = null;

    target.selectDateTimeComponent = null;
    target.mDeleteButton = null;

    view2131362744.setOnClickListener(null);
    view2131362744 = null;
  }
}
