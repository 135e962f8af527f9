/*
 * Lists the pets of a walk or of a contract in a vertical RecyclerView, and passes a tapped pet on
 * to the DetailViewHolderListener. Both onBind overloads feed the same PetsRecyclerViewAdapter,
 * which is created on first use. The holder itself is the adapter's tap listener, so taps come
 * back through didTapPet.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.view.dog_walking.DetailViewHolderListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class WalkDetailPetClientViewHolder extends WalkDetailViewHolder implements PetsRecyclerViewAdapter.Listener {

    @BindView(R.id.pets_recycler_view) RecyclerView mRecyclerView;
    /**
     * This holder keeps its own context field, set from the parent in the constructor.
     * getPetsAdapter uses it to build the layout manager.
     */
    private final Context mContext;
    private DetailViewHolderListener mListener;

    public WalkDetailPetClientViewHolder(ViewGroup parent, DetailViewHolderListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walk_detail_pet_client, parent, false));
        mContext = parent.getContext();
        mListener = listener;
        ButterKnife.bind(this, itemView);
    }

    private PetsRecyclerViewAdapter getPetsAdapter() {
        PetsRecyclerViewAdapter adapter = (PetsRecyclerViewAdapter) mRecyclerView.getAdapter();

        // The layout manager and adapter are created on the first bind only. Later binds reuse
        // them and only swap the pet list.
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            mRecyclerView.setLayoutManager(manager);

            // The adapter starts with null pets and this holder as its listener. The real list
            // arrives later through setPets.
            adapter = new PetsRecyclerViewAdapter(null, this);
            mRecyclerView.setAdapter(adapter);
        }

        return adapter;
    }

    @Override
    public void onBind(DogWalking walking) {
        if(walking == null) {
            return;
        }

        List<Pet> pets = walking.getPets();
        // When ListHelper reports the list as empty, a fresh empty ArrayList is passed instead.
        getPetsAdapter().setPets(ListHelper.isEmpty(pets) ? new ArrayList<>() : pets);
    }

    @Override
    public void onBind(DogWalkingContract walking) {
        if (walking == null) {
            return;
        }

        List<Pet> pets = walking.getPets();
        getPetsAdapter().setPets(ListHelper.isEmpty(pets) ? new ArrayList<>() : pets);
    }

    @Override
    public void didTapPet(Pet pet) {
        // Taps are ignored when the holder was built without a listener.
        if (mListener == null) {
            return;
        }

        mListener.didSelectPet(pet);
    }
}
