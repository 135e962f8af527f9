/*
 * Binds a month row's holder to its month title and its day grid, and throws if either view is
 * missing from the row layout. unbind nulls both fields. A second unbind throws, because the first
 * one has already cleared target.
 */
package br.com.quarira.astro.component.calendar;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DHCalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DHCalendarAdapter.ViewHolder target;

  public DHCalendarAdapter$ViewHolder_ViewBinding(DHCalendarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.item_component_dh_calendar_txt_month, "field 'monthTextView'", TextView.class);
    target.daysGridView = Utils.findRequiredViewAsType(source, R.id.item_component_dh_calendar_grd_days, "field 'daysGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    DHCalendarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthTextView = null;
    target.daysGridView = null;
  }
}
