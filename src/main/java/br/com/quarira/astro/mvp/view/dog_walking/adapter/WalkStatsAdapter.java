/*
 * Shows a walk's distance and duration as two icon-and-text rows, filled in once setStats supplies
 * a DogWalkingStats; until then the list is empty. Each row is bound by its position, and the text
 * for each row comes from the stats object using the application context.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingStats;

public class WalkStatsAdapter extends RecyclerView.Adapter<WalkStatsViewHolder> {
    /**
     * The count is two only once stats are set, so onBindViewHolder is only reached while mStats
     * is non-null.
     */
    private final int NUMBER_OF_STATS = 2;
    private DogWalkingStats mStats;

    @NonNull
    @Override
    public WalkStatsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WalkStatsViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the distance row and the duration row are never
        // recycled into each other.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull WalkStatsViewHolder holder, int position) {
        switch (position) {
            case 1:
                holder.onBind(R.drawable.ic_clock_vector_white, mStats.getDuration(QuariRaApplication.Companion.getAppContext()));
                break;
            default:
                holder.onBind(R.drawable.ic_generic_paw_vector, mStats.getDistance(QuariRaApplication.Companion.getAppContext()));
        }
    }

    @Override
    public int getItemCount() {
        return mStats == null ? 0 : NUMBER_OF_STATS;
    }

    public void setStats(DogWalkingStats stats) {
        this.mStats = stats;
        notifyDataSetChanged();
    }
}
