/*
 * Binds the month label view of a month-row holder by resource id, and clears it on unbind.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalendarMonthViewHolder_ViewBinding implements Unbinder {
    private CalendarMonthViewHolder target;

    public CalendarMonthViewHolder_ViewBinding(CalendarMonthViewHolder target, View source) {
        this.target = target;

        target.mMonthAbbrText = Utils.findRequiredViewAsType(source, R.id.month_abbr_text, "field 'mMonthAbbrText'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarMonthViewHolder target = this.target;

        // Throws if unbind is called a second time on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mMonthAbbrText = null;

    }
}
