/*
 * Performs the view lookups for a DHCalendarDayViewHolder. The constructor finds each required
 * view by id in the source view, checks its type and assigns it to the holder, and unbind clears
 * those fields.
 */
package br.com.quarira.astro.component.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DHCalendarDayViewHolder_ViewBinding implements Unbinder {

    private DHCalendarDayViewHolder target;

    public DHCalendarDayViewHolder_ViewBinding(DHCalendarDayViewHolder target, View source) {
        this.target = target;

        target.dayTextView = Utils.findRequiredViewAsType(source, R.id.item_component_dh_calendar_day_txt_value, "field 'dayTextView'", TextView.class);
        target.slashImageView = Utils.findRequiredViewAsType(source, R.id.item_component_dh_calendar_day_img_slash, "field 'slashImageView'", ImageView.class);
        // containerView is not looked up here; the holder's constructor assigns it.
        target.selectedLayerView = Utils.findRequiredView(source, R.id.item_component_dh_calendar_selected_layer, "field 'selectedLayerView'");
    }

    @Override
    public void unbind() {

        DHCalendarDayViewHolder target = this.target;
        // A second unbind call fails, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dayTextView = null;
        target.slashImageView = null;
        target.selectedLayerView = null;
    }
}
