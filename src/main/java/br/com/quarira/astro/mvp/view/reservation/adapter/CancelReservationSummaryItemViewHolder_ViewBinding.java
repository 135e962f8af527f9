/*
 * Unbinder for the summary item row. The constructor looks up the three text views and the
 * separator in the inflated row and assigns them to the holder's fields, and unbind clears all
 * four.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CancelReservationSummaryItemViewHolder_ViewBinding implements Unbinder {
    private CancelReservationSummaryItemViewHolder target;

    public CancelReservationSummaryItemViewHolder_ViewBinding(CancelReservationSummaryItemViewHolder dailySummaryItemViewHolder,
                                                              View source) {
        this.target = dailySummaryItemViewHolder;

        dailySummaryItemViewHolder.mTxtItemTitle       = Utils.findRequiredViewAsType(source, R.id.cancel_summary_item_title_textview, "field 'mTxtItemTitle'",  TextView.class);
        dailySummaryItemViewHolder.mTxtItemValue       = Utils.findRequiredViewAsType(source, R.id.cancel_summary_item_value_textview, "field 'mTxtItemValue'",  TextView.class);
        dailySummaryItemViewHolder.mTxtItemDescription = Utils.findRequiredViewAsType(source, R.id.cancel_summary_item_description_textview, "field 'mTxtItemDescription'",  TextView.class);

        // The separator is fetched without a type check because the field is a plain View.
        dailySummaryItemViewHolder.mViewSeparator = Utils.findRequiredView(source, R.id.separator_view, "field 'mViewSeparator'");
    }

    @Override
    public void unbind() {
        CancelReservationSummaryItemViewHolder dailySummaryItemViewHolder = this.target;
        // Target is nulled below, so calling unbind twice throws here.
        if (dailySummaryItemViewHolder == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        dailySummaryItemViewHolder.mTxtItemTitle       = null;
        dailySummaryItemViewHolder.mTxtItemValue       = null;
        dailySummaryItemViewHolder.mTxtItemDescription = null;

        dailySummaryItemViewHolder.mViewSeparator = null;
    }
}
