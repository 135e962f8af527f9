/*
 * Shows a message-list item where the user picks pets from a nested list. onBind takes the pet
 * list, hands it to a PetsSelectorAdapter kept for the life of this holder, and attaches that
 * adapter to the inner RecyclerView. The adapter reports picks back through the Listener methods.
 * This holder keeps its own list of selected pets and passes the whole list to the
 * NegotiationListener after each change.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.view.pet.PetsSelectorAdapter;
import br.com.quarira.astro.mvp.view.reservation.NegotiationListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class WhichPetsElementViewHolder extends MessageRecyclerViewHolder implements PetsSelectorAdapter.Listener {

    @BindView(R.id.viewholder_which_pets)
    RecyclerView rvPetElements;

    private List<Pet> pets = null;
    /**
     * getSelectedPets hands out this same list, so callers see later picks and removals.
     */
    private ArrayList<Pet> selectedPets = new ArrayList<>();
    private NegotiationListener listener;
    private PetsSelectorAdapter adapter;

    {
        // Created in an instance initializer, so the adapter exists before the constructor body
        // runs and is reused across binds.
        adapter = new PetsSelectorAdapter(this, true);
    }

    public WhichPetsElementViewHolder(ViewGroup parent, NegotiationListener listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_which_pets, parent, false));

        this.context = parent.getContext();
        this.listener = listener;

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {

        // Unchecked cast: the bound object must be a List of Pet or null, and any other type
        // throws ClassCastException.
        List<Pet> petList = (List<Pet>) object;
        this.pets = petList;

        // A null list leaves the adapter's previous items in place. A non-null list resets the
        // selection inside the adapter and in this holder.
        if (pets != null) {
            selectedPets.clear();
            adapter.setPetItems(pets, new ArrayList<>());
        }

        rvPetElements.setLayoutManager(new LinearLayoutManager(context));
        rvPetElements.setAdapter(adapter);
    }

    public ArrayList<Pet> getSelectedPets() {
        return selectedPets;
    }

    @Override
    public void setSelectedPet(Pet pet) {
        // Duplicates are ignored by Pet equality. Only a new pet is marked selected, added here,
        // pushed to the adapter and reported with the full list.
        if (!selectedPets.contains(pet)) {
            pet.setSelected(true);
            selectedPets.add(pet);
            adapter.setSelectedPet(pet);
            listener.onPetSelected(selectedPets);
        }
    }

    @Override
    public void setUnselectedPet(Pet pet) {
        // Unpicking a pet that is not in the list does nothing; otherwise the listener receives
        // the list without it.
        if (selectedPets.contains(pet)) {
            selectedPets.remove(pet);
            listener.onPetUnSelected(selectedPets);
        }
    }

    @Override
    public void onPetDetailsSelected(Pet pet) {

    }
}
