/*
 * A RecyclerView adapter that shows one SelectWalkDateViewHolder per entry of a date list, null
 * entries included. Each row is given its date, the FragmentManager and its position. Row events
 * arrive through SelectWalkDateViewHolder.Listener and are relayed unchanged to the Listener given
 * to the constructor. When that listener is null, the events are dropped.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.SelectWalkDateViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectWalkDatesComponentAdapter extends RecyclerView.Adapter<SelectWalkDateViewHolder> implements SelectWalkDateViewHolder.Listener{

    private FragmentManager mFragmentManager;
    private List<Date> mWalkingDates = new ArrayList<>();
    private Listener mListener;




    public SelectWalkDatesComponentAdapter(final Listener listener) {
        this.mListener = listener;
    }




    /**
     * Keeps the given list reference and redraws every row. A null list shows zero rows, as
     * getItemCount checks for null.
     */
    public void setWalkingDates(final List<Date> walkingDates) {
        this.mWalkingDates = walkingDates;

        this.notifyDataSetChanged();
    }




    public void setManager(final FragmentManager manager) {
        this.mFragmentManager = manager;
    }




    @Override
    public SelectWalkDateViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new SelectWalkDateViewHolder(parent, this);
    }




    @Override
    public void onBindViewHolder(final SelectWalkDateViewHolder holder, final int position) {
        // mFragmentManager is still null here if setManager has not been called before the rows
        // bind.
        holder.onBind(this.mWalkingDates.get(position), this.mFragmentManager, position);
    }




    @Override
    public int getItemCount() {
        return (this.mWalkingDates == null) ? 0 : this.mWalkingDates.size();
    }




    @Override
    public void didChangeDateAt(final int index, final Date date) {
        if (this.mListener == null) {
            return;
        }

        this.mListener.didChangeDateAt(index, date);
    }




    @Override
    public void didTapDeleteAt(final int index) {
        if (this.mListener == null) {
            return;
        }

        this.mListener.didTapDeleteAt(index);
    }




    public interface Listener {
        void didChangeDateAt(int index, Date date);
        void didTapDeleteAt(int index);
    }
}
