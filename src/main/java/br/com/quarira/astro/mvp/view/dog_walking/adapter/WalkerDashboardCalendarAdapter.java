/*
 * Lists the dates from GetNextDaysHelper, mixing month-only rows with selectable day rows, and
 * tracks one selected position. Day holders report taps back through setSelected. It stores the
 * date and index, redraws every row so that only that position is highlighted, and asks the outer
 * Listener to load walks for the date. selectToday drives the same path using the TODAY marker.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.CalendarDateDetails;
import br.com.quarira.astro.mvp.helpers.dog_walking.GetNextDaysHelper;

import java.util.ArrayList;
import java.util.Date;

public class WalkerDashboardCalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder> implements CalendarDayViewHolder.Listener {
    /**
     * No real position is -1, so after selectToday every row binds as unselected, and the early
     * return in setSelected never skips a call made with it.
     */
    private static int TODAY = -1;
    private int CALENDAR_MONTH_ONLY = 1;
    private int CALENDAR_DAY = 0;
    /**
     * Starts at 0, so the first row binds as selected before any tap.
     */
    private int mSelectedDateIndex;
    private ArrayList<CalendarDateDetails> mDateDetailsList = new ArrayList<>();
    private Listener mListener;
    private Context mContext;
    private Date mSelectedDate;

    public WalkerDashboardCalendarAdapter(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
        mDateDetailsList = GetNextDaysHelper.getNextTwoWeeks(context);
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == CALENDAR_MONTH_ONLY ? new CalendarMonthViewHolder(parent) : new CalendarDayViewHolder(parent, mContext, this);
    }

    @Override
    public int getItemViewType(int position) {
        return (mDateDetailsList.get(position).isMonthOnly()) ? CALENDAR_MONTH_ONLY : CALENDAR_DAY;
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        holder.setPosition(position);
        holder.setDate(mDateDetailsList.get(position));

        if (position == mSelectedDateIndex) {
            holder.select();
        } else {
            holder.unselect();
        }
    }

    @Override
    public int getItemCount() {
        return mDateDetailsList.size();
    }

    @Override
    public void setSelected(int position, Date date) {
        // Tapping the day that is already selected does nothing, while repeated selectToday calls
        // always reload walks.
        if (mSelectedDateIndex == position && position != TODAY) {
            return;
        }

        mSelectedDate = date;
        mSelectedDateIndex = position;
        notifyDataSetChanged();

        mListener.getWalksForDate(date);
    }

    public Date getDate() {
        return mSelectedDate;
    }

    public void selectToday() {
        setSelected(TODAY, new Date());
    }

    public interface Listener {
        void getWalksForDate(Date date);
    }
}
