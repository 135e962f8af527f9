/*
 * Shows a PetCheckinButton's label, its optional description and its clicked state; clicks are
 * taken only on the inner container, not on the whole row.
 */
package br.com.quarira.astro.mvp.view_holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.pet_checkin.PetCheckinButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSingleSetting;

/**
 * One answer button of a question, with its check mark when clicked. A tap reports the button's
 * label view, by which the adapter finds the answer.
 */
public class PetCheckinQuestionButtonViewHolder extends PetCheckinQuestionViewHolder {

    public interface Listener {
        void didSelectButton(TextView textView);
    }

    private final TextView mTitle;
    private final TextView mDescription;
    private final View mChecked;

    public PetCheckinQuestionButtonViewHolder(ViewGroup parent, final Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_checkin_question_button, parent, false));
        mTitle = itemView.findViewById(R.id.pet_checkin_question_button_title);
        mDescription = itemView.findViewById(R.id.pet_checkin_question_txt_description);
        mChecked = itemView.findViewById(R.id.pet_checkin_question_img_checked);
        // The listener is captured once here, so a holder built with null never reports taps.
        itemView.findViewById(R.id.pet_checkin_question_button_container).setOnClickListener(v -> {
            if (listener != null) {
                listener.didSelectButton(mTitle);
            }
        });
    }

    @Override
    public void onBind(PetCheckinSingleSetting setting, Pet pet) {
        // The adapter must pass a PetCheckinButton here; any other setting throws
        // ClassCastException.
        PetCheckinButton button = (PetCheckinButton) setting;
        mTitle.setText(button.getLabel());
        String description = button.getDescription();
        mDescription.setText(description);
        // A null or empty description is hidden entirely, so the label is not followed by blank
        // space.
        mDescription.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
        // INVISIBLE, not GONE, keeps the check mark's space, so the row does not shift when it is
        // clicked.
        mChecked.setVisibility(button.isClicked() ? View.VISIBLE : View.INVISIBLE);
        // The row's selected state mirrors the clicked flag and is reset on each bind.
        itemView.setSelected(button.isClicked());
    }
}
