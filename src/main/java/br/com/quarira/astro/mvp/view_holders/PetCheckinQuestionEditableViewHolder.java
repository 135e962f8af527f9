/*
 * Binds a PetCheckinEditable into an EditText and writes each user edit straight back into that
 * same object. A flag raised only while onBind fills the field keeps its own setText from counting
 * as an edit, and both listener callbacks stay silent until a first bind has supplied an editable.
 */
package br.com.quarira.astro.mvp.view_holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.pet_checkin.PetCheckinEditable;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSingleSetting;

/**
 * Free-text answer: an optional title over a field whose hint names the answer. Typing updates the
 * editable and reports the change; leaving the field reports the end of editing.
 */
public class PetCheckinQuestionEditableViewHolder extends PetCheckinQuestionViewHolder {

    public interface Listener {
        void didChangeText(EditText editText);

        void didEndEditingText(EditText editText);
    }

    private final EditText mEditText;
    private final TextView mTitle;
    private PetCheckinEditable mEditable;
    /**
     * True only during onBind's hint and text updates.
     */
    private boolean mBinding;

    public PetCheckinQuestionEditableViewHolder(ViewGroup parent, final Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_checkin_question_editable, parent, false));
        mEditText = itemView.findViewById(R.id.pet_checkin_question_editable);
        mTitle = itemView.findViewById(R.id.pet_checkin_question_editable_title);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText inside onBind fires this too; skipping it then stops the bound value
                // from being written back and reported as a user change.
                if (mBinding || mEditable == null) return;
                mEditable.setValue(s.toString());
                if (listener != null) listener.didChangeText(mEditText);
            }
        });
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // Only a loss of focus counts as the end of editing; gaining focus reports nothing.
            if (!hasFocus && listener != null && mEditable != null) listener.didEndEditingText(mEditText);
        });
    }

    @Override
    public void onBind(PetCheckinSingleSetting setting, Pet pet) {
        // The adapter must pass a PetCheckinEditable; any other setting throws ClassCastException.
        mEditable = (PetCheckinEditable) setting;
        // The flag must wrap setText; moving setText outside it would echo every bind to the
        // listener.
        mBinding = true;
        mEditText.setHint(mEditable.getHint());
        mEditText.setText(mEditable.getValue());
        mBinding = false;
        String title = mEditable.getTitle();
        mTitle.setText(title);
        mTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
