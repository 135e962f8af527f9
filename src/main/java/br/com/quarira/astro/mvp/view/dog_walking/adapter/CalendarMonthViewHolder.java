/*
 * Shows a month label row inside the walker calendar list. It fills its one text view from the
 * month in the date details. It takes part in the same Checkable contract as day rows but can
 * never be selected.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.CalendarDateDetails;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CalendarMonthViewHolder extends CalendarViewHolder {
    @BindView(R.id.month_abbr_text)
    TextView mMonthAbbrText;


    public CalendarMonthViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walker_calendar_month, parent, false));

        ButterKnife.bind(this, itemView);


    }
    
    /**
     * All checkable methods are no-ops and isChecked is always false, so month rows ignore any
     * select or clear pass over the list.
     */
    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void toggle() {

    }

    @Override
    public void setDate(CalendarDateDetails calendarDateDetails) {
        mMonthAbbrText.setText(calendarDateDetails.month);
    }

    @Override
    public void select() {

    }

    @Override
    public void unselect() {

    }
}
