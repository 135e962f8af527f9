/*
 * Lists pets in a RecyclerView, one PetViewHolder per row, and passes card taps outward. Each
 * holder gets this adapter as its listener, so a tap goes from the holder to didSelectPet and then
 * to the Listener given in the constructor. The list is read on every bind and every count, so it
 * must not be null. Replacing it through setPets redraws all rows.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.core.data.model.base.Pet;

import java.util.List;

public class PetsRecyclerViewAdapter extends RecyclerView.Adapter<PetViewHolder> implements PetViewHolder.Listener {

    // #Region Members ------------------------------------------------------------------------------------------------

    private List<Pet> mPets;

    /**
     * May be null; taps are then dropped in didSelectPet.
     */
    private Listener mListener;

    // #Region Constructor --------------------------------------------------------------------------------------------

    public PetsRecyclerViewAdapter(List<Pet> pets, Listener listener) {
        this.mPets = pets;
        this.mListener = listener;
    }

    // #Region RecyclerView -------------------------------------------------------------------------------------------

    @NonNull
    @Override
    public PetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout, and every holder reports taps
        // back to this adapter.
        return new PetViewHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(@NonNull PetViewHolder viewHolder, int position) {
        // RecyclerView asks only for positions from 0 to getItemCount() minus one. These stay
        // valid as long as the list changes only through setPets.
        Pet pet = mPets.get(position);

        viewHolder.onBind(pet);
    }

    @Override
    public int getItemCount() {
        // This count drives how many rows RecyclerView asks for. For example, three pets give
        // positions 0, 1 and 2.
        return this.mPets.size();
    }

    public void setPets(List<Pet> pets) {
        this.mPets = pets;
        // Rebinds every visible row, because nothing here tracks which items changed.
        notifyDataSetChanged();
    }

    // #Region ViewHolder.Listener Implementation ---------------------------------------------------------------------

    @Override
    public void didSelectPet(@Nullable Pet pet) {
        // The pet may be null when a card is tapped before it was bound; it is forwarded as it is.
        if (mListener == null) return;

        mListener.didTapPet(pet);
    }

    // #Region PetsRecyclerView Listener ------------------------------------------------------------------------------

    public interface Listener {
        void didTapPet(Pet pet);
    }

}
