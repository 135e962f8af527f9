/*
 * A reason row that adds a free-text field, which is shown only while the row is checked;
 * getOtherReason returns its text. Each bind or click runs the parent's logic first and then
 * matches the field's visibility to the checkbox.
 */
package br.com.quarira.astro.component.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.base.Reason;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SelectReasonsOptionWithTextFieldComponentViewHolder extends SelectReasonsOptionParentComponentViewHolder {

    @BindView(R.id.edit_txt)
    EditText txtOtherReason;

    public SelectReasonsOptionWithTextFieldComponentViewHolder(ViewGroup parent, SelectReasonsComponentInternalListener listener) {
        super(parent, R.layout.item_simple_selectable_with_text_field, listener);
        // This has to run before initTextField, which needs txtOtherReason to be bound already.
        ButterKnife.bind(this, itemView);
        initTextField();
    }

    private void initTextField() {
        txtOtherReason.setHint(R.string.inbox_reservation_reject_other_reason_hint);
    }

    @Override
    public void onBind(Reason reason, boolean isChecked) {
        super.onBind(reason, isChecked);
        showTextField();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        showTextField();
    }

    @Override
    public void onCheckboxClick(View view) {
        // super.onCheckboxClick calls this class's onClick, so showTextField runs twice on a
        // checkbox tap; both calls see the same checkbox state.
        super.onCheckboxClick(view);
        showTextField();
    }

    private void showTextField() {
        // GONE is used rather than INVISIBLE, so the hidden field takes up no space in the row.
        txtOtherReason.setVisibility(checkbox.isChecked() ? View.VISIBLE : View.GONE);
    }

    public String getOtherReason() {
        return txtOtherReason.getText().toString();
    }
}
