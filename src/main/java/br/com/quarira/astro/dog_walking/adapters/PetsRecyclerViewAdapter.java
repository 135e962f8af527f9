/*
 * Lists pets with one PetViewHolder per entry. Each holder reports taps to this adapter through
 * didSelectPet, and the adapter forwards them to its own Listener as didTapPet.
 */
package br.com.quarira.astro.dog_walking.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import br.com.quarira.astro.dog_walking.view_holders.PetViewHolder;
import br.com.quarira.astro.core.data.model.base.Pet;

import java.util.List;

public class PetsRecyclerViewAdapter extends RecyclerView.Adapter<PetViewHolder> implements PetViewHolder.Listener {
    public interface Listener {
        void didTapPet(Pet pet);
    }

    private List<Pet> mPets;
    private Listener mListener;

    /**
     * pets must not be null, because getItemCount and onBindViewHolder dereference it.
     */
    public PetsRecyclerViewAdapter(List<Pet> pets, Listener listener) {
        mPets = pets;
        mListener = listener;
    }

    @Override
    public PetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PetViewHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(PetViewHolder holder, int position) {
        Pet pet = mPets.get(position);
        holder.onBind(pet);
    }

    @Override
    public int getItemCount() {
        return mPets.size();
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change events.
     */
    public void setPets(List<Pet> pets) {
        mPets = pets;
        notifyDataSetChanged();
    }

    @Override
    public void didSelectPet(Pet pet) {
        // With a null listener the tap is silently dropped.
        if(mListener != null)
            mListener.didTapPet(pet);
    }
}
