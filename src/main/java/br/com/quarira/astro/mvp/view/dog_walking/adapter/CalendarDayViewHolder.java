/*
 * Shows one selectable day in the walker calendar list and reports a user's tap on it back to the
 * owner. A tap on an unselected day marks it checked, paints the dark background and tells the
 * listener the holder's position and date. A tap on a selected day does nothing, so a day can only
 * be cleared from outside through setChecked(false) or unselect(). setDate must run before any
 * tap, because the click handler reads the stored date details.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.CalendarDateDetails;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

public class CalendarDayViewHolder extends CalendarViewHolder {
    /**
     * Tracks whether the day is checked. It is changed both by setChecked, which repaints, and by
     * select/unselect, which paint directly.
     */
    private boolean mChecked = false;
    private Context mContext;
    private Listener mListener;
    private CalendarDateDetails mCalendarDateDetails;

    @BindView(R.id.calendar_day_container)
    LinearLayout mCalendarDayContainer;
    @BindView(R.id.day_of_week)
    TextView mDayOfWeek;
    @BindView(R.id.day_of_month)
    TextView mDayOfMonth;


    /**
     * The passed context supplies the background colours, and the listener receives every new
     * selection.
     */
    public CalendarDayViewHolder(ViewGroup parent, Context context, final Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walker_calendar_day, parent, false));

        mContext = context;
        mListener = listener;

        ButterKnife.bind(this, itemView);

        mCalendarDayContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An already selected day cannot be unselected by tapping it
                if (mChecked) {
                    return;
                }

                // toggle goes through setChecked, so mChecked is flipped and the background is
                // repainted before the listener is told.
                toggle();

                if (mChecked) {
                    mListener.setSelected(mPosition, mCalendarDateDetails.date);
                }
            }
        });
    }

    @Override
    public void setChecked(boolean checked) {
        // Repaints only when the state actually changes, so setting the same value twice does no
        // work.
        if (checked != mChecked) {
            mChecked = checked;

            paintBackground();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }


    private void paintBackground() {
        if (mChecked) {
            select();
        } else {
            unselect();
        }
    }

    @Override
    public void setDate(CalendarDateDetails calendarDateDetails) {
        mCalendarDateDetails = calendarDateDetails;

        mDayOfWeek.setText(calendarDateDetails.dayOfWeek);

        mDayOfMonth.setText(calendarDateDetails.dayOfMonth.toString());
    }

    /**
     * Paints and marks the day checked without telling the listener, so the owner can select a day
     * without a callback loop.
     */
    @Override
    public void select() {
        mCalendarDayContainer.setBackgroundColor(mContext.getResources().getColor(R.color.grey_700));
        mChecked = true;
    }

    @Override
    public void unselect() {
        mCalendarDayContainer.setBackgroundColor(mContext.getResources().getColor(R.color.grey_300));
        mChecked = false;
    }

    /**
     * Called only when a tap newly selects a day, with the adapter position and that day's date.
     */
    public interface Listener {
        void setSelected(int position, Date date);
    }

}
