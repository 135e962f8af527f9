package br.com.quarira.astro.mvp.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSingleSetting;

/**
 * Row of a pet check-in question list: a title, a button or a text field.
 */
public abstract class PetCheckinQuestionViewHolder extends RecyclerView.ViewHolder {

    public PetCheckinQuestionViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(PetCheckinSingleSetting setting, Pet pet);
}
