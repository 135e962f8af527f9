/*
 * A list of pets inside a layout, with each row selectable and the chosen pets gathered in
 * selectedPets. The adapter is created lazily on the first setPets or setSelectedPets call. Rows
 * report changes back through selectPet and unSelectPet, which add or remove pets by id.
 * getSelectedPets hands out the live list.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Componente para seleção de pets.
 */
public class SelectPetsComponent extends LinearLayout implements SelectPetsComponentViewHolder.Listener {

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    private ArrayList<Pet> pets = new ArrayList<Pet>();
    /**
     * Pets are matched by getId, not by object identity. setSelectedPets hands this same list to
     * the adapter.
     */
    private ArrayList<Pet> selectedPets = new ArrayList<Pet>();

    public SelectPetsComponent(Context context) {
        super(context);
        inflateView(context);
    }

    public SelectPetsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public SelectPetsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    public void inflateView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dog_walking_contracts_select_pets_component, this);
        ButterKnife.bind(this);
    }

    /**
     * Creates and installs the adapter only once; later calls reuse it. Nested scrolling is off so
     * the list moves with an enclosing scroll container.
     */
    public SelectPetsComponentAdapter getExistingAdapter() {
        SelectPetsComponentAdapter adapter = (SelectPetsComponentAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            // The component is the listener, so row clicks land in selectPet and unSelectPet.
            adapter = new SelectPetsComponentAdapter(pets, this);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNestedScrollingEnabled(false);
        }
        return adapter;
    }

    public void setPets(ArrayList<Pet> pets) {
        this.pets = pets;
        // A new pet list starts with an empty selection on the component side.
        this.selectedPets = new ArrayList<Pet>();
        getExistingAdapter().setPets(pets);
    }

    public List<Pet> getSelectedPets() {
        return this.selectedPets;
    }

    public void  setSelectedPets(ArrayList<Pet> selectedPets) {
        // The adapter gets the same list object, so later selectPet and unSelectPet changes show
        // up the next time rows are bound.
        this.selectedPets = selectedPets;
        getExistingAdapter().setSelectedPets(this.selectedPets);
    }

    @Override
    public void selectPet(Pet pet) {
        // Returns early for a pet whose id is already selected, so the list never holds two
        // entries with the same id.
        for (Pet selectedPet: selectedPets) {
            if (selectedPet.getId() == pet.getId())
                return;
        }
        selectedPets.add(pet);
    }

    @Override
    public void unSelectPet(Pet pet) {
        Pet petToRemove = null;
        // There is no break, so the last match is the one removed.
        for (Pet selectedPet: selectedPets) {
            if (selectedPet.getId() == pet.getId())
                petToRemove = selectedPet;
        }
        // When no id matched, remove(null) finds nothing and the list is unchanged.
        selectedPets.remove(petToRemove);
    }
}
