/*
 * One row with a toggle button for a single behaviour. onBind shows the behaviour's text in both
 * toggle states and checks the toggle from isSelected. A click writes the toggle's new state back
 * into the bound behaviour and passes that behaviour to the listener, if there is one.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CommonBehaviour;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

class SelectPetsBehaviourViewHolder extends RecyclerView.ViewHolder {

    private final Context mContext;
    private CommonBehaviour mBehaviour;
    private Listener mListener;

    @BindView(R.id.behaviour_toggle_button)
    ToggleButton mBehaviourToggle;

    public SelectPetsBehaviourViewHolder(ViewGroup parent, Listener listener) {
        // Inflated against the parent without attaching, as RecyclerView expects for a row view.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_walking_behaviour, parent, false));
        mContext = parent.getContext();
        mListener = listener;

        // Bound after super has set itemView, so the toggle is looked up in this row.
        ButterKnife.bind(this, itemView);
    }

    public void onBind(CommonBehaviour behaviour) {
        // A null behaviour leaves the row showing its previous text, state and bound object.
        if (behaviour != null) {
            mBehaviour = behaviour;
            String description = mContext.getResources().getString(behaviour.textResourceId);
            // The same text is used for off and on, so the label does not change when the toggle
            // flips.
            mBehaviourToggle.setTextOff(description);
            mBehaviourToggle.setTextOn(description);
            mBehaviourToggle.setChecked(behaviour.isSelected);
        }
    }

    @OnClick(R.id.behaviour_toggle_button)
    public void onClickToggleButton() {
        // By the time the click handler runs, the toggle has already flipped, so isChecked gives
        // the new state.
        mBehaviour.isSelected = mBehaviourToggle.isChecked();
        // The listener is optional; without one, the behaviour is still updated.
        if (mListener != null) {
            mListener.onItemSelected(mBehaviour);
        }
    }

    public interface Listener {
        void onItemSelected(CommonBehaviour behaviour);
    }

}
