/*
 * Report row with a text field for the walker's message. Every text change is sent to the listener
 * set through setListener, so that listener must be in place before the user types. onBind writes
 * nothing into the field, so a reused holder keeps whatever text it already had.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

public class ReportWalkMessageWalkerViewHolder extends ReportViewHolder {

    // #Region Binders ----------------------------------------------------------------------------------------------------

    @BindView(R.id.report_message)
    EditText mReportMessage;

    // #Region Constructor ------------------------------------------------------------------------------------------------

    public ReportWalkMessageWalkerViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_field_message_walker, parent, false), parent.getContext());
        ButterKnife.bind(this, itemView);
    }

    // #Region OnTextChanged Handling -------------------------------------------------------------------------------------

    @OnTextChanged(R.id.report_message)
    public void onFocusChange() {
        // Despite its name, this runs on every text change and sends the full current text.
        // mListener must be set beforehand, because it is used without a check.
        mListener.onMessageChange(mReportMessage.getText().toString());
    }


    // #Region Public Methods (Report ViewHolder implementation) ----------------------------------------------------------

    @Override
    public void onBind(DogWalking walk) {

    }


}
