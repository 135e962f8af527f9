/*
 * Serves as the common base for calendar rows, so one adapter can treat day and month rows alike
 * through a date setter, selection methods and Checkable.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.CalendarDateDetails;

public abstract class CalendarViewHolder extends RecyclerView.ViewHolder implements Checkable {

    /**
     * Set from outside through setPosition; day rows pass it to their listener when tapped.
     */
    public int mPosition ;

    public CalendarViewHolder(View itemView) {
        super(itemView);
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public abstract void setDate(CalendarDateDetails calendarDateDetails);
    public abstract void select();
    public abstract void unselect();
}
