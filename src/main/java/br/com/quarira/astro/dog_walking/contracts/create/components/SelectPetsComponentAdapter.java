/*
 * A RecyclerView adapter over a list of pets. Each row is a SelectPetsComponentViewHolder, and
 * every row gets the same listener. The list is kept by reference, and setPets swaps it and
 * redraws all rows.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import br.com.quarira.astro.core.data.model.base.Pet;

import java.util.ArrayList;

public class SelectPetsComponentAdapter extends RecyclerView.Adapter<SelectPetsComponentViewHolder> {

    /**
     * The empty list is replaced in the constructor by the caller's list, which is shared and not
     * copied.
     */
    private ArrayList<Pet> pets = new ArrayList<>();
    public SelectPetsComponentViewHolder.Listener listener;

    public SelectPetsComponentAdapter(ArrayList<Pet> pets, SelectPetsComponentViewHolder.Listener listener) {
        super();
        this.pets = pets;
        this.listener = listener;
    }

    @Override
    public SelectPetsComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPetsComponentViewHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(SelectPetsComponentViewHolder holder, int position) {
        // Uses the one-argument onBind, so every bound row starts unchecked whatever was selected
        // before.
        holder.onBind(this.pets.get(position));
    }

    @Override
    public int getItemCount() {
        return this.pets.size();
    }

    public ArrayList<Pet> getPets() {
        return this.pets;
    }

    public void setPets(ArrayList<Pet> pets) {
        this.pets = pets;
        // Redraws every row, so each one rebinds unchecked.
        notifyDataSetChanged();
    }
}
