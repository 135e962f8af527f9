/*
 * Shows a DogWalkingContract's pets in a nested RecyclerView inside one list item and passes a
 * tapped pet up to the owning screen. onBind stores the contract and hands its pet list to a
 * PetsRecyclerViewAdapter. That adapter is created with a LinearLayoutManager the first time it is
 * needed and is reused by later binds. Taps come back through didTapPet, which forwards them to
 * the Listener given at construction.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.adapters.PetsRecyclerViewAdapter;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.view.host.adapter.ProfilePetsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkingPetsViewHolder extends ContractRecyclerViewHolder
    implements PetsRecyclerViewAdapter.Listener {

  private final Context mContext;

  @BindView(R.id.pets_recycler_view)
  RecyclerView mRecyclerView;

  private ProfilePetsAdapter mAdapter;
  private Listener mListener;

  private DogWalkingContract mContract;
  
  public interface Listener {
    void didSelectPet(Pet pet);
  }

  public WalkingPetsViewHolder(ViewGroup parent, Listener listener) {
    super(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_walking_detail_pets, parent, false));
    mContext = parent.getContext();
    mListener = listener;
    ButterKnife.bind(this, itemView);
  }

  /**
   * The RecyclerView itself holds the adapter, so when this holder is recycled for another
   * contract the same adapter and layout manager are reused instead of being rebuilt.
   */
  private PetsRecyclerViewAdapter getPetsAdapter() {
    PetsRecyclerViewAdapter adapter = (PetsRecyclerViewAdapter) mRecyclerView.getAdapter();

    if (adapter == null) {
      LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
      mRecyclerView.setLayoutManager(layoutManager);

      // The adapter starts with a null pet list; setPets in onBind supplies the real one
      // afterwards.
      adapter = new PetsRecyclerViewAdapter(null, this);
      mRecyclerView.setAdapter(adapter);
    }
    return adapter;
  }

  @Override public void onBind(Object object) {
    mContract = (DogWalkingContract) object;
    // When pets is null, the adapter is neither created nor updated, so it keeps whatever contents
    // it already has.
    if (mContract.pets != null) getPetsAdapter().setPets(mContract.pets);
  }

  @Override public void didTapPet(Pet pet) {
    // With no listener, taps are dropped.
    if (mListener != null) mListener.didSelectPet(pet);
  }
}
