/*
 * Implements ButterKnife's Unbinder for the reason row, which ButterKnife.bind locates by the
 * holder's class name plus _ViewBinding. The constructor looks up the required text view in the
 * inflated row and assigns it to the holder, and unbind clears it.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CancelReservationReasonViewHolder_ViewBinding implements Unbinder {
    private CancelReservationReasonViewHolder target;

    public CancelReservationReasonViewHolder_ViewBinding(CancelReservationReasonViewHolder dailySummaryItemViewHolder,
                                                         View source) {
        this.target = dailySummaryItemViewHolder;

        dailySummaryItemViewHolder.mTxtReason = Utils.findRequiredViewAsType(source, R.id.cancel_summary_reason_textview, "field 'mTxtReason'",  TextView.class);
    }

    @Override
    public void unbind() {
        CancelReservationReasonViewHolder dailySummaryItemViewHolder = this.target;
        // Target is nulled just below, so a second unbind throws here instead of clearing fields
        // again.
        if (dailySummaryItemViewHolder == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        dailySummaryItemViewHolder.mTxtReason = null;
    }
}
