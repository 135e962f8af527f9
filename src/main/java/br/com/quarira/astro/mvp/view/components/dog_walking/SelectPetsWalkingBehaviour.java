/*
 * A custom LinearLayout that shows a two-column grid of six walking-behaviour entries that can be
 * marked as selected. Each constructor inflates the layout into the view, binds the RecyclerView,
 * and fills the grid from a freshly constructed DogWalkingContractDetails. setBehaviours can later
 * rebuild the entries from real contract details. Selection lives in the isSelected flag of each
 * CommonBehaviour in mBehaviours. The mutators change those flags and then call
 * notifyDataSetChanged on the adapter. Taps arrive in onItemSelected and are forwarded unchanged
 * to the Listener. This class changes no selection by itself when a row is tapped.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractDetails;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CommonBehaviour;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SelectPetsWalkingBehaviour extends LinearLayout implements
                                                             SelectPetsBehaviourViewHolder.Listener {

    @BindView(R.id.pets_behaviour_recylcler_view)  RecyclerView mPetsBehaviourRecycler;
    /**
     * The whole list is replaced by setBehaviours. getSelectedBehaviours reads it, and
     * removeAllSelectedBesidesBehaviour and disableBehaviour change its flags.
     */
    private ArrayList<CommonBehaviour>                          mBehaviours = new ArrayList<>();
    private Listener                                            mListener;




    public SelectPetsWalkingBehaviour(Context context) {
        super(context);

        this.inflateView(context);
    }

    public SelectPetsWalkingBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.inflateView(context);
    }

    public SelectPetsWalkingBehaviour(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.inflateView(context);
    }

    public void inflateView(Context context) {

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        View                 view     = inflater.inflate(R.layout
                                                        .component_select_pets_walking_behaviour,
                this);

        // Because inflate was given this as root, the returned view is this layout itself. Binding
        // must happen before setBehaviours, which dereferences mPetsBehaviourRecycler.
        ButterKnife.bind(this, view);

        this.setBehaviours();
    }




    /**
     * Maps a behaviour key to its label string. Any key not matched, such as "none" or a misspelt
     * "pet_pull_leash", falls to the default case and is stored under the key "none" with the
     * none-above label. As a result, every entry carries one of six keys.
     */
    private CommonBehaviour createBehaviour(final String key, final boolean selected) {
        final int                         resourceId;
        String                            keyResult = key;
        switch (key) {
            case "pet_pulls_leash":
                resourceId = R.string.dog_walking_behaviour_pulls;
                break;
            case "pet_walks_slow":
                resourceId = R.string.dog_walking_behaviour_slow_walk;
                break;
            case "pet_unsociable":
                resourceId = R.string.dog_walking_behaviour_not_social;
                break;
            case "pet_excessive_barking":
                resourceId = R.string.dog_walking_behaviour_barks;
                break;
            case "pet_unquiet":
                resourceId = R.string.dog_walking_behaviour_unquiet;
                break;
            default:
                keyResult = "none";
                resourceId = R.string.dog_walking_behaviour_none_above;
                break;
        }
        return new CommonBehaviour(keyResult, resourceId, selected);
    }




    /**
     * The order of the add calls is the display order. The last entry is always created
     * unselected, whatever the details say. The argument must be non-null, because its flags are
     * read directly.
     */
    public void setBehaviours(final DogWalkingContractDetails dogWalkingContractDetails) {
        this.mBehaviours = new ArrayList<>();

        this.mBehaviours.add(this.createBehaviour("pet_pulls_leash", dogWalkingContractDetails.petPullsLeash));
        this.mBehaviours.add(this.createBehaviour("pet_walks_slow", dogWalkingContractDetails.petWalksSlow));
        this.mBehaviours.add(this.createBehaviour("pet_unsociable", dogWalkingContractDetails.petUnsociable));
        this.mBehaviours.add(this.createBehaviour("pet_excessive_barking", dogWalkingContractDetails.petExcessiveBarking));
        this.mBehaviours.add(this.createBehaviour("pet_unquiet", dogWalkingContractDetails.petUnquiet));
        this.mBehaviours.add(this.createBehaviour("none", false));

        getExistingAdapter().setBehaviours(this.mBehaviours);
    }

    private void setBehaviours() {
        // Called from the constructors so that the grid shows all six entries before any real
        // contract data is set.
        this.setBehaviours(new DogWalkingContractDetails());
    }




    /**
     * Creates the adapter on first use and returns the installed one afterwards. On creation it
     * also sets a vertical two-span staggered grid, fixed size and nested scrolling off, so the
     * grid moves with its scrolling parent.
     */
    private SelectPetsBehaviourAdapter getExistingAdapter() {

        SelectPetsBehaviourAdapter adapter = (SelectPetsBehaviourAdapter) mPetsBehaviourRecycler
                .getAdapter();

        if (adapter == null) {

            adapter = new SelectPetsBehaviourAdapter(this);
            mPetsBehaviourRecycler.setAdapter(adapter);

            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

            mPetsBehaviourRecycler.setHasFixedSize(true);
            mPetsBehaviourRecycler.setLayoutManager(layoutManager);
            mPetsBehaviourRecycler.setNestedScrollingEnabled(false);
        }

        return adapter;
    }




    /**
     * Returns a new list of the same CommonBehaviour objects whose isSelected is true, in display
     * order. It is empty when nothing is selected.
     */
    public List<CommonBehaviour> getSelectedBehaviours() {

        List<CommonBehaviour> selectedPets = new ArrayList<>();

        for (CommonBehaviour behaviour : this.mBehaviours) {

            if (!behaviour.isSelected) {
                continue;
            }

            selectedPets.add(behaviour);
        }

        return selectedPets;
    }




    /**
     * Makes the selection exclusive: it clears every flag, then sets the given one. If the
     * argument is not an element of mBehaviours, its own flag is set but every listed entry ends
     * up unselected.
     */
    public void removeAllSelectedBesidesBehaviour(final CommonBehaviour behaviour) {

        for (CommonBehaviour behaviourElement :
                mBehaviours) {
            behaviourElement.isSelected = false;
        }

        behaviour.isSelected = true;
        getExistingAdapter().notifyDataSetChanged();
    }

    /**
     * Unselects the entry whose key matches. Keys are unique after setBehaviours, so this touches
     * at most one entry; for example, disableBehaviour("none") clears the none-above entry. A null
     * key throws NullPointerException from equals.
     */
    public void disableBehaviour(final String behaviourKey) {

        for (CommonBehaviour behaviourElement :
                mBehaviours) {

            if (behaviourKey.equals(behaviourElement.key)) {
                behaviourElement.isSelected = false;
            }
        }

        getExistingAdapter().notifyDataSetChanged();
    }




    @Override
    public void onItemSelected(final CommonBehaviour behaviour) {

        // With no listener set yet, the tap is dropped.
        if (this.mListener == null) {
            return;
        }

        this.mListener.didTouchItem(behaviour);
    }




    public void setListener(final Listener mListener) {
        this.mListener = mListener;
    }




    public interface Listener {
        void didTouchItem(CommonBehaviour behaviour);
    }
}
