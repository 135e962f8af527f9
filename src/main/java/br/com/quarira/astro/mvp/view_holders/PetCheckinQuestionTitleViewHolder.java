/*
 * Renders a PetCheckinTitle setting; the adapter must pass that type, since the cast throws on any
 * other.
 */
package br.com.quarira.astro.mvp.view_holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSingleSetting;
import br.com.quarira.astro.models.pet_checkin.PetCheckinTitle;

/**
 * The question's title and optional subtitle. A "%s" in the title takes the pet's name.
 */
public class PetCheckinQuestionTitleViewHolder extends PetCheckinQuestionViewHolder {

    private final TextView mTitle;
    private final TextView mSubtitle;

    public PetCheckinQuestionTitleViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_checkin_question_title, parent, false));
        mTitle = itemView.findViewById(R.id.pet_checkin_question_title_title);
        mSubtitle = itemView.findViewById(R.id.pet_checkin_question_title_subtitle);
    }

    @Override
    public void onBind(PetCheckinSingleSetting setting, Pet pet) {
        PetCheckinTitle title = (PetCheckinTitle) setting;
        // A null title becomes empty text and shows nothing.
        String text = title.getTitle() == null ? "" : title.getTitle();
        // Formatting happens only when there is a pet: "How is %s?" with a pet named Rex gives
        // "How is Rex?", while a null pet leaves the %s visible.
        mTitle.setText(text.contains("%s") && pet != null ? String.format(text, pet.getName()) : text);
        String subtitle = title.getSubtitle();
        mSubtitle.setText(subtitle);
        // A null or empty subtitle is hidden rather than left as blank space.
        mSubtitle.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
