/*
 * Shows a list for choosing the user's pets, with a prompt giving how many pets the booking needs.
 * The pet adapter is built with all the user's pets and an empty selection when the row is
 * created. The list and the prompt are set up only when at least one pet is needed.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.view.pet.PetsSelectorAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentSelectPetsViewHolder extends PaymentRecyclerViewHolder {

    /**
     * This is unboxed in onBind, so it must not be null.
     */
    private final Integer neededPets;
    private final RecyclerView recyclerView;
    private final PetsSelectorAdapter adapter;

    PaymentSelectPetsViewHolder(PetsSelectorAdapter.Listener listener, List<Pet> petsList, Integer neededPets, ViewGroup group) {
        super(LayoutInflater.from(group.getContext()).inflate(R.layout.viewholder_pets, group, false));
        this.recyclerView = itemView.findViewById(R.id.recycler_pets);
        this.adapter = new PetsSelectorAdapter(listener, true);
        // The second argument is an empty list, so no pet starts out selected.
        this.adapter.setPetItems(petsList, new ArrayList<>());
        this.neededPets = neededPets;
    }

    @Override
    public void onBind(Object object) {
        // With zero or fewer pets needed, no adapter or layout manager is attached, so the list
        // shows nothing and the description keeps its layout text.
        if (neededPets > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.setAdapter(adapter);
            TextView pets_description = itemView.findViewById(R.id.pet_description_option);
            // For example, a neededPets of 2 produces "Selecione 2 pet(s)".
            pets_description.setText("Selecione " + neededPets.toString() + " pet(s)");
        }
    }
}
