/*
 * A compound view listing pets in a RecyclerView, each row with a switch, and keeping the selected
 * pets in a list. It implements the row listener: each switch change adds the row's pet to
 * selectedPets or removes it. The adapter is created lazily, the first time setPets runs, and it
 * holds the same list object as pets. setPets starts a new empty selection, and the rows it binds
 * come up unchecked.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.content.Context;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SelectPetsComponent
    extends LinearLayout
    implements SelectPetsComponentViewHolder.Listener {

    /**
     * Filled by ButterKnife.bind in inflateView; it is null until the layout has been inflated.
     */
    @BindView(R.id.pets_list) public RecyclerView recyclerView;

    private ArrayList<Pet> pets;
    private ArrayList<Pet> selectedPets;

    public SelectPetsComponent(Context context) {
        super(context);
        // Both lists are set before inflating, so the getters never return null.
        pets = new ArrayList<>();
        selectedPets = new ArrayList<>();
        inflateView(context);
    }

    public SelectPetsComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pets = new ArrayList<>();
        selectedPets = new ArrayList<>();
        inflateView(context);
    }

    public SelectPetsComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pets = new ArrayList<>();
        selectedPets = new ArrayList<>();
        inflateView(context);
    }

    public void inflateView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dog_walking_contracts_select_pets_component, this);

        // Binding to the inflated view fills recyclerView.
        ButterKnife.bind(this, view);
    }

    public SelectPetsComponentAdapter getExistingAdapter(){
        // The cast assumes any adapter already on the RecyclerView is a
        // SelectPetsComponentAdapter.
        SelectPetsComponentAdapter existingAdapter = (SelectPetsComponentAdapter) recyclerView.getAdapter();
        if (existingAdapter == null) {
            // Built from the current pets list, which it shares by reference, with this view as
            // the row listener.
            existingAdapter = new SelectPetsComponentAdapter(pets, this);
            recyclerView.setAdapter(existingAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            //Torna a RecyclerView NÃO rolável
            recyclerView.setNestedScrollingEnabled(false);
        }
        return existingAdapter;
    }

    public List<Pet> getPets() {
        // Returns the live list, not a copy.
        return pets;
    }

    public void setPets(ArrayList<Pet> pets) {
        this.pets = pets;
        // Earlier choices are dropped. The rows rebind unchecked, so the new selection starts
        // empty and matches the switches.
        selectedPets = new ArrayList<>();
        SelectPetsComponentAdapter existingAdapter = getExistingAdapter();
        // Creates the adapter on the first call; later calls swap its list and redraw.
        existingAdapter.setPets(pets);
    }

    public List<Pet> getSelectedPets() {
        return selectedPets;
    }

    public void setSelectedPets(ArrayList<Pet> sPets) {
        // Replaces the list by reference; the row switches are not updated to match.
        selectedPets = sPets;
    }

    @Override
    public void selectPet(Pet pet) {
        // Appends without a duplicate check, so it relies on the switch reporting only real
        // changes.
        selectedPets.add(pet);
    }

    @Override
    public void unSelectPet(Pet pet) {
        // Removes the first element equal to the pet, as judged by Pet's equals.
        selectedPets.remove(pet);
    }

}
