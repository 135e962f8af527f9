/*
 * Feeds the walk-detail list. DetailFields is built from either a walk or a contract plus
 * walkerMode, and it lists the detail rows and supplies the holder for each. The row list is read
 * once at construction, so setDogWalking swaps the walk and rebinds every row but keeps the same
 * rows.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.helpers.dog_walking.DetailFields;
import br.com.quarira.astro.mvp.view.dog_walking.DetailViewHolderListener;

import java.util.ArrayList;

/**
 * Factory dos objetos RecyclerView.ViewHolder
 */
public class WalkDetailsAdapter extends RecyclerView.Adapter<WalkDetailViewHolder> {

    private ArrayList<DetailFields.DETAIL> mDetailsToShow;

    /**
     * Each constructor sets only one of mWalk and mContract; setDogWalking can add a walk later.
     */
    private DogWalking mWalk;
    private DetailFields mDetailFields;
    private DogWalkingContract mContract;

    public WalkDetailsAdapter(DogWalking walk, boolean walkerMode) {
        mWalk = walk;
        mDetailFields = new DetailFields(walk, walkerMode);
        setUpAdapter();
    }

    public WalkDetailsAdapter(DogWalkingContract contract, boolean walkerMode) {
        mContract = contract;

        mDetailFields = new DetailFields(contract, walkerMode);
        setUpAdapter();
    }

    public void setListener(DetailViewHolderListener listener) {
        mDetailFields.setViewHolderListener(listener);
    }

    private void setUpAdapter() {
        mDetailsToShow = mDetailFields.getDetails();
    }

    @Override
    public WalkDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type equals the position, so it indexes the row list directly: position 2 gets
        // the holder for mDetailsToShow.get(2).
        return mDetailFields.getFieldViewHolder(mDetailsToShow.get(viewType), parent);
    }

    @Override
    public void onBindViewHolder(WalkDetailViewHolder holder, int position) {
        // With both a walk and a contract set, both onBind overloads run, walk first.
        if (mWalk != null) {
            holder.onBind(mWalk);
        }

        if (mContract != null) {
            holder.onBind(mContract);
        }
    }

    @Override
    public void onViewDetachedFromWindow(WalkDetailViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetached();
    }

    @Override
    public int getItemCount() {
        return mDetailsToShow.size();
    }

    public void setDogWalking(DogWalking dogWalking) {
        mWalk = dogWalking;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so a holder is never
        // reused for a row of another kind.
        return position;
    }
}
