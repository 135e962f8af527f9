/*
 * RecyclerView adapter that binds each pet to a row along with a flag saying whether its id
 * appears in the selected list. Both lists are stored by reference, and every setter redraws all
 * rows. Click handling lives in the holder, which reports to the listener given here.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.core.data.model.base.Pet;

import java.util.ArrayList;

public class SelectPetsComponentAdapter extends RecyclerView.Adapter<SelectPetsComponentViewHolder> {

    private ArrayList<Pet> pets = new ArrayList<Pet>();
    private ArrayList<Pet> selectedPets = new ArrayList<Pet>();
    /**
     * Handed to every holder at creation; changing it later affects only holders created after
     * that.
     */
    public SelectPetsComponentViewHolder.Listener listener;

    public SelectPetsComponentAdapter(ArrayList<Pet> pets, SelectPetsComponentViewHolder.Listener listener) {
        this.pets = pets;
        this.listener = listener;
    }

    @Override
    public SelectPetsComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPetsComponentViewHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(SelectPetsComponentViewHolder holder, int position) {
        Pet pet = pets.get(position);
        // The selected flag is recomputed on each bind, so rows follow the current contents of
        // selectedPets.
        holder.onBind(pet, isPetSelected(pet));
    }

    /**
     * A linear scan comparing getId values, costing one pass over the selection per bound row.
     */
    private boolean isPetSelected(Pet sPet) {
        for (Pet pet: selectedPets) {
            if (pet.getId() == sPet.getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return pets.size();
    }

    /**
     * Keeps the caller's list; later changes to it need another notify to show.
     */
    public void setPets(ArrayList<Pet> pets) {
        this.pets = pets;
        notifyDataSetChanged();
    }

    public void setSelectedPets(ArrayList<Pet> selectedPets) {
        // Stores the caller's list object, so additions made there are seen on the next bind.
        this.selectedPets = selectedPets;
        notifyDataSetChanged();
    }
}
