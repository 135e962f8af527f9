/*
 * A RecyclerView adapter that shows a fixed number of progress-bar rows, set once by the
 * constructor. Rows carry no data: binding ignores the position, so every row is set up the same
 * way, and the count never changes afterwards.
 */
package br.com.quarira.astro.mvp.adapters.stories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.view_holders.stories.StoriesViewProgressViewHolder;

public class StoriesViewProgressRecyclerViewAdapter extends RecyclerView.Adapter<StoriesViewProgressViewHolder> {

    private int mNumProgressBars;

    public StoriesViewProgressRecyclerViewAdapter(int progressBarsContainerSize) {
        mNumProgressBars = progressBarsContainerSize;
    }

    @Override
    public StoriesViewProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoriesViewProgressViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(StoriesViewProgressViewHolder holder, int position) {
        holder.onBind();
    }

    @Override
    public int getItemCount() {
        return mNumProgressBars;
    }
}
