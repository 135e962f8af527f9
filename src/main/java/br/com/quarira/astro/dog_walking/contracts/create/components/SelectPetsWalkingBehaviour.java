/*
 * Shows a fixed list of six walking behaviours in a two-column grid and keeps their selection
 * state. Each constructor creates the behaviour list before inflating, because inflateView binds
 * the RecyclerView and immediately fills the adapter from that list. Touches arrive from the
 * adapter through onItemSelected and are only forwarded to the outside Listener. The owner can
 * then change the shared isSelected flags through removeAllSelectedBesidesBehaviour or
 * disableBehaviour, both of which refresh the grid, and can read the result with
 * getSelectedBehaviours.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.content.Context;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CommonBehaviour;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SelectPetsWalkingBehaviour extends LinearLayout implements SelectPetsBehaviourViewHolder.Listener
{
    public interface Listener
    {
        void didTouchItem(CommonBehaviour behaviours);
    }

    private Listener mListener;
    /**
     * Holds the selection state; getSelectedBehaviours reads isSelected from these entries, not
     * from the adapter.
     */
    private ArrayList<CommonBehaviour> mBehaviours;
    @BindView(R.id.pets_behaviour_recylcler_view)
    RecyclerView mPetsBehaviourRecycler;

    public SelectPetsWalkingBehaviour(Context context)
    {
        super(context);
        mBehaviours = new ArrayList<>();
        inflateView(context);
    }

    public SelectPetsWalkingBehaviour(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        mBehaviours = new ArrayList<>();
        inflateView(context);
    }

    public SelectPetsWalkingBehaviour(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mBehaviours = new ArrayList<>();
        inflateView(context);
    }

    public void inflateView(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.component_select_pets_walking_behaviour, this);
        // Binding must come before setBehaviours, which reaches mPetsBehaviourRecycler through
        // getExistingAdapter.
        ButterKnife.bind(this, view);
        setBehaviours();
    }

    private void setBehaviours()
    {
        // Entries keep this order in the grid, and each call appends six more entries to
        // mBehaviours.
        String none = "none";
        mBehaviours.add(new CommonBehaviour("pet_pulls_leash", R.string.dog_walking_behaviour_pulls));
        mBehaviours.add(new CommonBehaviour("pet_walks_slow", R.string.dog_walking_behaviour_slow_walk));
        mBehaviours.add(new CommonBehaviour("pet_unsociable", R.string.dog_walking_behaviour_not_social));
        mBehaviours.add(new CommonBehaviour("pet_excessive_barking", R.string.dog_walking_behaviour_barks));
        mBehaviours.add(new CommonBehaviour("pet_unquiet", R.string.dog_walking_behaviour_unquiet));
        mBehaviours.add(new CommonBehaviour(none, R.string.dog_walking_behaviour_none_above));
        getExistingAdapter().setBehaviours(mBehaviours);
    }

    private SelectPetsBehaviourAdapter getExistingAdapter()
    {
        // On first use this creates and configures the adapter; after that it returns the adapter
        // already set, so later calls only fetch it.
        SelectPetsBehaviourAdapter adapter = (SelectPetsBehaviourAdapter) mPetsBehaviourRecycler.getAdapter();

        if(adapter == null)
        {
            adapter = new SelectPetsBehaviourAdapter(this);
            mPetsBehaviourRecycler.setAdapter(adapter);
            // Uses two vertical columns; moving items between spans lets the staggered layout fill
            // gaps left by cells of different heights.
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mPetsBehaviourRecycler.setHasFixedSize(true);
            mPetsBehaviourRecycler.setLayoutManager(gridLayoutManager);
            // With nested scrolling off, the grid scrolls along with an enclosing scroll container
            // instead of on its own.
            mPetsBehaviourRecycler.setNestedScrollingEnabled(false);
        }

        return adapter;
    }

    public List<CommonBehaviour> getSelectedBehaviours()
    {
        List<CommonBehaviour> selectedBehaviours = new ArrayList<>();

        // Returns a new list in grid order. For example, with only the leash-pulling and barking
        // entries selected it holds those two, and with nothing selected it is empty.
        for(CommonBehaviour behaviour : mBehaviours)
        {
            if(behaviour.isSelected)
                selectedBehaviours.add(behaviour);
        }

        return selectedBehaviours;
    }

    /**
     * Makes the selection exclusive: every entry is cleared and then the given one is set, whether
     * or not it is in the list. The behaviour argument must be non-null.
     */
    public void removeAllSelectedBesidesBehaviour(CommonBehaviour behaviour)
    {
        for(CommonBehaviour commonBehaviour : mBehaviours)
            commonBehaviour.isSelected = false;

        behaviour.isSelected = true;
        getExistingAdapter().notifyDataSetChanged();
    }

    public void disableBehaviour(String behaviourKey)
    {
        for(CommonBehaviour commonBehaviour : mBehaviours)
        {
            // Because equals is called on behaviourKey, a null key throws; an unknown key changes
            // nothing but still triggers a refresh.
            if(behaviourKey.equals(commonBehaviour.key))
                commonBehaviour.isSelected = false;
        }

        getExistingAdapter().notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(CommonBehaviour behaviour)
    {
        // Changes no selection itself; if no listener is set, the touch is dropped.
        if(mListener != null)
            mListener.didTouchItem(behaviour);
    }

    public void setListener(Listener listener)
    {
        mListener = listener;
    }
}
