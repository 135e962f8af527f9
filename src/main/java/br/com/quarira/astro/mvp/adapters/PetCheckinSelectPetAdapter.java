/*
 * A RecyclerView adapter that lists pets and passes a tapped pet on to its listener. Each view
 * holder is built with the adapter as its own listener. A selection therefore goes from the holder
 * to the adapter's didSelectPet, and from there to the outer listener if one was given.
 */
package br.com.quarira.astro.mvp.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.view_holders.PetCheckinSelectPetViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PetCheckinSelectPetAdapter extends RecyclerView.Adapter<PetCheckinSelectPetViewHolder> implements PetCheckinSelectPetViewHolder.Listener {

    private PetCheckinSelectPetAdapter.Listener mListener;
    private List<Pet> mPets = new ArrayList<>();

    public PetCheckinSelectPetAdapter(PetCheckinSelectPetAdapter.Listener listener) {
        mListener = listener;
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row. The list must not be null,
     * because getItemCount reads its size.
     */
    public void setPets(ArrayList pets) {
        mPets = pets;
        notifyDataSetChanged();
    }

    @Override
    public PetCheckinSelectPetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PetCheckinSelectPetViewHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(PetCheckinSelectPetViewHolder holder, int position) {
        holder.onBind(mPets.get(position));
    }

    @Override
    public int getItemCount() {
        return mPets.size();
    }

    @Override
    public void didSelectPet(Pet pet) {
        if (mListener != null) {
            mListener.didSelectPet(pet);
        }
    }

    public interface Listener {
        void didSelectPet(Pet pet);
    }
}
