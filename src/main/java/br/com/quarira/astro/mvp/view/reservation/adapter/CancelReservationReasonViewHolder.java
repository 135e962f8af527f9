/*
 * Shows the cancellation reason row. The Reason is captured when the holder is built and written
 * to the text view when the adapter calls onBind, whose argument is ignored. A reason whose id is
 * "other" also gets its free text appended to the description.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.base.Reason;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CancelReservationReasonViewHolder extends CancelReservationRecyclerViewHolder {

    @BindView(R.id.cancel_summary_reason_textview)
    TextView mTxtReason;

    private Reason mReason;

    public CancelReservationReasonViewHolder(ViewGroup parent, Reason reason) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancel_reservation_summary_reason, parent, false));

        mReason = reason;

        ButterKnife.bind(this, this.itemView);
    }

    @Override
    public void onBind(Object object) {
        initViews();
    }

    private void initViews() {
        // A null reason leaves the text view with the layout's inflated content.
        if (mReason == null) {
            return;
        }

        String reason = getReasonDescriptionString(mReason);

        mTxtReason.setText(reason);
    }

    private String getReasonDescriptionString(Reason reason) {
        // The reason's id must be non-null or equals throws. Example: description "Other" and
        // other "late" give "Other - late"; any other id shows the description alone.
        if (reason.id.equals("other")) {
            return reason.description + " - " + reason.other;
        } else {
            return mReason.description;
        }
    }
}
