/*
 * Report row that holds a nested list of each pet's events for a walk. On each bind it reuses the
 * adapter already set on the inner RecyclerView. On the first bind it instead creates one with the
 * current listener and a vertical LinearLayoutManager. It then hands the walk's pets to that
 * adapter. The listener is read only when the adapter is created, so setListener must be called
 * before the first onBind.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ReportWalkPetEventsWalkerViewHolder extends ReportViewHolder {

    // #Region Binders ----------------------------------------------------------------------------------------------------

    @BindView(R.id.pet_events_recycler_view)
    RecyclerView mPetEventsRecyclerView;

    // #Region Constructor ------------------------------------------------------------------------------------------------

    public ReportWalkPetEventsWalkerViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_field_pet_events_walker, parent, false), parent.getContext());
        ButterKnife.bind(this, itemView);
    }

    // #Region Public Methods (Interface implementation) ------------------------------------------------------------------

    @Override
    public void onBind(DogWalking walk) {
        // The pets are passed on every bind, so a reused holder shows the new walk's pets in the
        // existing adapter.
        getExistingAdapter().setPetList(walk.pets);
    }

    // #Region Private Methods --------------------------------------------------------------------------------------------

    private DogWalkingPetEventsAdapter getExistingAdapter() {
        // Get adapter from recycler view
        DogWalkingPetEventsAdapter adapter = (DogWalkingPetEventsAdapter) mPetEventsRecyclerView.getAdapter();
        // If not exists an adapter, create an instance and set to recycler view
        if (adapter == null) {
            // This is the only place mListener is read. A listener set after this point never
            // reaches the inner adapter, because later binds find this adapter and skip this
            // block.
            adapter = new DogWalkingPetEventsAdapter(mListener);
            mPetEventsRecyclerView.setAdapter(adapter);
            mPetEventsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
        // Return adapter
        return adapter;
    }

}
