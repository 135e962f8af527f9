/*
 * Feeds the cancellation summary list: one reason row, one invoice header row, then one row per
 * summary item. Each position is its own view type, so onCreateViewHolder receives the position
 * and builds a holder that already holds that row's data. onBindViewHolder then only tells the
 * holder to fill its views.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.base.Reason;
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellationSummary;
import br.com.quarira.astro.mvp.entity.reservation.SummaryItem;

public class CancelReservationRecyclerViewAdapter extends RecyclerView.Adapter<CancelReservationRecyclerViewHolder> {

    /**
     * Number of fixed rows ahead of the summary items, and also the ordinal of SUMMARY_ITEM, which
     * getElement relies on when it clamps.
     */
    private static final int SECTIONS_WITHOUT_SUMMARY_ITEM = 2;

    private Reason                        mReason;
    private BoardingCancellationSummary   mCancellationSummary;


    public CancelReservationRecyclerViewAdapter(Reason reason, BoardingCancellationSummary cancellationSummary) {
        super();

        mReason              = reason;
        mCancellationSummary = cancellationSummary;
    }

    @Override
    public CancelReservationRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Element element = getElement(viewType);

        switch (element) {
            case REASON: {
                return new CancelReservationReasonViewHolder(parent, mReason);
            }

            case INVOICE_HEADER: {
                return new CancelReservationInvoiceHeaderViewHolder(parent);
            }

            case SUMMARY_ITEM: {
                // The view type equals the adapter position, so position 4 becomes summary index
                // 2.
                int  index = getRealPositionForSummaryItem(viewType);
                SummaryItem summaryItem = getSummaryItem(index);

                return new CancelReservationSummaryItemViewHolder(parent,
                                                                  summaryItem,
                                                                  index,
                                                                  mCancellationSummary.currency);
            }

            default:
                return new CancelReservationReasonViewHolder(parent, mReason);
        }

    }

    @Override
    public void onBindViewHolder(CancelReservationRecyclerViewHolder holder, int position) {
        // Every holder already carries its data from onCreateViewHolder, so null is passed.
        holder.onBind(null);
    }

    @Override
    public int getItemCount() {
        // Fixed rows are the enum size minus the SUMMARY_ITEM entry; with 3 summary items this
        // gives 3 - 1 + 3 = 5 rows.
        return CancelReservationRecyclerViewAdapter.Element.values().length - 1 +
                mCancellationSummary.summaryItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row a distinct view type, so a holder built for one
        // position is never reused at another and keeps the data it was built with.
        return position;
    }

    public CancelReservationRecyclerViewAdapter.Element getElement(int position) {
        // Positions 0 and 1 map to REASON and INVOICE_HEADER; anything from 2 up clamps to
        // SUMMARY_ITEM, so position 4 also gives SUMMARY_ITEM.
        if (position >= SECTIONS_WITHOUT_SUMMARY_ITEM) {
            position = SECTIONS_WITHOUT_SUMMARY_ITEM;
        }

        return CancelReservationRecyclerViewAdapter.Element.values()[position];
    }

    public SummaryItem getSummaryItem(int index) {
        return mCancellationSummary.summaryItems.get(index);
    }

    public int getRealPositionForSummaryItem(int position) {
        return position - SECTIONS_WITHOUT_SUMMARY_ITEM;
    }



    public enum Element {
        REASON,
        INVOICE_HEADER,
        SUMMARY_ITEM,
    }
}
