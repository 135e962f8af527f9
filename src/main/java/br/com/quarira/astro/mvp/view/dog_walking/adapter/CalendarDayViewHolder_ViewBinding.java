/*
 * Binds the three views of a calendar-day holder by resource id onto its fields, and clears them
 * again on unbind. Each lookup fails at once if a view is missing or of the wrong type.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalendarDayViewHolder_ViewBinding implements Unbinder {
    private CalendarDayViewHolder target;


    /**
     * The description strings name the target field so that a failed lookup reports which view was
     * not found.
     */
    public CalendarDayViewHolder_ViewBinding(CalendarDayViewHolder target, View source) {
        this.target = target;

        target.mCalendarDayContainer = Utils.findRequiredViewAsType(source, R.id.calendar_day_container, "field 'mCalendarDayContainer'", LinearLayout.class);
        target.mDayOfWeek = Utils.findRequiredViewAsType(source, R.id.day_of_week, "field 'mDayOfWeek'", TextView.class);
        target.mDayOfMonth = Utils.findRequiredViewAsType(source, R.id.day_of_month, "field 'mDayOfMonth'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarDayViewHolder target = this.target;

        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the holder.
        this.target = null;

        target.mCalendarDayContainer = null;
        target.mDayOfWeek = null;
        target.mDayOfMonth = null;

    }
}
