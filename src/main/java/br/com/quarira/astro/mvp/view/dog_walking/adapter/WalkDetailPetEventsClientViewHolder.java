/*
 * Shows each pet of a walk together with that pet's events, using a nested PetEventsAdapter that
 * holds the whole DogWalking. onBind hands the walk to the adapter. The adapter reports one row
 * per pet and, when it binds a row, looks up the pet by position and asks the walk for that pet's
 * events. The contract overload does nothing.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkDetailPetEventsClientViewHolder extends WalkDetailViewHolder {
    @BindView(R.id.pet_events_recycler_view)
    RecyclerView mPetEventsRecyclerView;

    public WalkDetailPetEventsClientViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.walk_detail_pet_events_client, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(DogWalking walking) {
        getExistingAdapter().setWalk(walking);
    }

    /**
     * Creates the vertical layout manager and the adapter on the first bind only. Later binds
     * reuse the adapter and replace its walk.
     */
    private PetEventsAdapter getExistingAdapter() {
        PetEventsAdapter adapter = (PetEventsAdapter) mPetEventsRecyclerView.getAdapter();

        if (adapter == null) {
            adapter = new PetEventsAdapter();
            mPetEventsRecyclerView.setLayoutManager(
                    new LinearLayoutManager(mContext));
            mPetEventsRecyclerView.setAdapter(adapter);
        }

        return adapter;
    }

    @Override
    public void onBind(DogWalkingContract walking) {
        // No-op implementation. The right entry is onBind(DogWalking walk)
    }

    public class PetEventsAdapter extends RecyclerView.Adapter<PetEventsViewHolder> {
        /**
         * Read by both getItemCount and onBindViewHolder. It stays null until setWalk is called,
         * and while it is null the list is empty.
         */
        private DogWalking mWalk;

        @Override public PetEventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PetEventsViewHolder(parent);
        }

        @Override public void onBindViewHolder(PetEventsViewHolder holder, int position) {
            if (mWalk == null) {
                return;
            }

            // Row positions follow the walk's pet list, so a walk with three pets binds positions
            // 0 to 2, each with that pet's events.
            Pet pet = mWalk.getPets().get(position);
            holder.onBind(pet, mWalk.eventsForPet(pet));
        }

        @Override
        public int getItemCount() {
            // A missing walk or a null pet list gives zero rows, so onBindViewHolder is never
            // asked for a position.
            if (mWalk == null || mWalk.getPets() == null) {
                return 0;
            }

            return mWalk.getPets().size();
        }

        public void setWalk(DogWalking walk) {
            mWalk = walk;
            // Every new walk refreshes the whole list, since both the pets and their events can
            // differ.
            notifyDataSetChanged();
        }

        @Override public int getItemViewType(int position) {
            // Using the position as the view type gives every row a type of its own, so
            // RecyclerView never reuses one row's holder at another position.
            return position;
        }
    }
}
