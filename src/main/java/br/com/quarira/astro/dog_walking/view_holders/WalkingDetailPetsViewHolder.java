/*
 * Shows a walking's pets as a nested vertical list inside one row of the walking detail list.
 * onBind passes the walking's pets to a PetsRecyclerViewAdapter, which this holder creates on
 * first use and then reuses. Taps on a pet come back through didTapPet and are forwarded to the
 * Listener given at construction.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.adapters.PetsRecyclerViewAdapter;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.view.host.adapter.ProfilePetsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkingDetailPetsViewHolder extends WalkingDetailViewHolder implements
    PetsRecyclerViewAdapter.Listener {
  @BindView(R.id.pets_recycler_view)
  RecyclerView mRecyclerView;

  public interface Listener {
    void didSelectPet(Pet pet);
  }

  private final Context mContext;
  private DogWalkingContract mContract;
  private Listener mListener;
  private ProfilePetsAdapter mAdapter;

  public WalkingDetailPetsViewHolder(ViewGroup parentView, Listener listener) {
    super(LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_walking_detail_pets, parentView, false));
    this.mContext = parentView.getContext();
    this.mListener = listener;
    ButterKnife.bind(this, this.itemView);
  }

  /**
   * Builds the layout manager and adapter only when the recycler view has no adapter yet, so
   * rebinding a recycled holder replaces the pet list instead of creating another adapter. The
   * cast expects any adapter already set to be a PetsRecyclerViewAdapter.
   */
  private PetsRecyclerViewAdapter getPetsAdapter() {
    PetsRecyclerViewAdapter adapter = (PetsRecyclerViewAdapter) mRecyclerView.getAdapter();
    if (adapter == null) {
      LinearLayoutManager layout = new LinearLayoutManager(mContext);
      mRecyclerView.setLayoutManager(layout);
      adapter = new PetsRecyclerViewAdapter(null, this);
      mRecyclerView.setAdapter(adapter);
    }
    return adapter;
  }

  @Override
  public void onBind(DogWalking walking) {
    // A null walking leaves the previously shown pets in place.
    if (walking != null) {
      getPetsAdapter().setPets(walking.getPets());
    }
  }

  /* Events */

  @Override
  public void didTapPet(Pet pet) {
    if (mListener != null) {
      mListener.didSelectPet(pet);
    }
  }
}
