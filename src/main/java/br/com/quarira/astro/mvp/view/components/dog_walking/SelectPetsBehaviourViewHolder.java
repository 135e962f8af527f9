/*
 * One toggle-button row for a CommonBehaviour. onBind copies the label and selected flag onto the
 * button. A click writes the button's new checked state back into that same object, then notifies
 * the listener. The holder keeps the last bound behaviour so the click handler knows which one to
 * update.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CommonBehaviour;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * view holder para mostrar os comportamentos dos pets
 */

class SelectPetsBehaviourViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.behaviour_toggle_button) ToggleButton mBehaviourToggle;
    private final Context mContext;
    private CommonBehaviour mBehaviour;
    private Listener mListener;

    public SelectPetsBehaviourViewHolder(ViewGroup parent, Listener listener) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView does the attaching.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_walking_behaviour, parent, false));
        mContext = parent.getContext();
        mListener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void onBind(CommonBehaviour behaviour) {
        // A null entry leaves the row showing whatever it was bound to before.
        if (behaviour == null) return;
        mBehaviour = behaviour;
        // textResourceId is resolved as a string resource.
        String text = mContext.getResources().getString(behaviour.textResourceId);
        mBehaviourToggle.setTextOff(text);
        // Both states use the same text, so the label does not change when toggled.
        mBehaviourToggle.setTextOn(text);
        mBehaviourToggle.setChecked(behaviour.isSelected);
    }

    @OnClick(R.id.behaviour_toggle_button)
    public void onClickToggleButton() {
        // The button has already toggled by the time the click is handled, so isChecked is the new
        // state. The model object is changed in place, so the change is also visible through the
        // adapter's list.
        mBehaviour.isSelected = mBehaviourToggle.isChecked();
        if (mListener == null) return;
        mListener.onItemSelected(mBehaviour);
    }

    public interface Listener {
        /**
         * Receives the object already updated.
         */
        void onItemSelected(CommonBehaviour object);
    }
}
