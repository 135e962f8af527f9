/*
 * Shows one walking contract as three rows. Row 0 uses WalkingContractViewHolder, row 1 uses
 * WalkingAddressViewHolder and row 2, TYPE_CACHORROS, uses WalkingPetsViewHolder. Every row is
 * bound to the whole contract. Until setContract supplies a contract the list has no rows. The
 * address row's map tap reaches the Listener as goToMap, and a pet chosen in the pets row reaches
 * it as didSelectPet; each is dropped when no listener is set.
 */
package br.com.quarira.astro.dog_walking.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.dog_walking.view_holders.ContractRecyclerViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingAddressViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingContractViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingPetsViewHolder;
import br.com.quarira.astro.core.data.model.base.Pet;

public class WalkingContractRecyclerViewAdapter extends RecyclerView.Adapter<ContractRecyclerViewHolder> implements WalkingAddressViewHolder.Listener, WalkingPetsViewHolder.Listener {
    /**
     * Must match the view types handled below; positions 0 to 2 map to the three holders.
     */
    private static final int NUMBER_OF_SECTIONS = 3;

    private static final int TYPE_ADDRESS = 1;
    private static final int TYPE_CACHORROS = 2;

    private DogWalkingContract mContract;
    private Listener mListener;

    public interface Listener {
        void goToMap();

        void didSelectPet(Pet pet);
    }

    public WalkingContractRecyclerViewAdapter(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(ContractRecyclerViewHolder holder, int position) {
        holder.onBind(mContract);
    }

    @Override
    public ContractRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContractRecyclerViewHolder holder = null;

        // Type 0 and any unexpected type fall to the default contract-summary holder.
        switch (viewType) {
            case TYPE_ADDRESS:
                holder = new WalkingAddressViewHolder(parent, this);
                break;
            case TYPE_CACHORROS:
                holder = new WalkingPetsViewHolder(parent, this);
                break;
            default:
                holder = new WalkingContractViewHolder(parent);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the row position, so each of the three rows gets its own holder class.
        return position;
    }

    @Override
    public int getItemCount() {
        // Zero rows while the contract is null, so no holder is ever bound with null.
        return mContract == null ? 0 : NUMBER_OF_SECTIONS;
    }

    /**
     * Replaces the contract and redraws all three rows.
     */
    public void setContract(DogWalkingContract contract) {
        mContract = contract;

        notifyDataSetChanged();
    }

    @Override
    public void didTapSeeInMap() {
        if(mListener != null)
            mListener.goToMap();
    }

    @Override
    public void didSelectPet(Pet pet) {
        if (mListener != null)
            mListener.didSelectPet(pet);
    }
}
