/*
 * Holds the views of one calendar day cell, bound by ButterKnife from the inflated layout; the
 * adapter keeps it in the cell's tag so recycled cells skip the lookups.
 */
package br.com.quarira.astro.component.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

class DHCalendarDayViewHolder {

    View containerView;

    @BindView(R.id.item_component_dh_calendar_day_txt_value)
    TextView dayTextView;

    @BindView(R.id.item_component_dh_calendar_day_img_slash)
    ImageView slashImageView;

    @BindView(R.id.item_component_dh_calendar_selected_layer)
    View selectedLayerView;

    public DHCalendarDayViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
        containerView = itemView;
    }
}
