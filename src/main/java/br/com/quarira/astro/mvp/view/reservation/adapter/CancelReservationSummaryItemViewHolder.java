/*
 * Renders one summary line of the cancellation: a title, a value formatted with the currency, an
 * optional description and a separator. The item, its index in the summary list and the currency
 * string come in through the constructor and are drawn when onBind runs.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.reservation.SummaryItem;
import br.com.quarira.astro.mvp.view.helper.NumberFormatHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CancelReservationSummaryItemViewHolder   extends CancelReservationRecyclerViewHolder {

    @BindView(R.id.cancel_summary_item_title_textview)
    TextView mTxtItemTitle;
    @BindView(R.id.cancel_summary_item_value_textview)
    TextView mTxtItemValue;
    @BindView(R.id.cancel_summary_item_description_textview)
    TextView mTxtItemDescription;

    @BindView(R.id.separator_view)
    View mViewSeparator;


    private final SummaryItem mSummaryItem;
    /**
     * Index within summaryItems, not the adapter position; it decides whether the separator shows.
     */
    private final int          mIndex;
    private final String       mCurrency;

    public CancelReservationSummaryItemViewHolder(ViewGroup parent,
                                                  SummaryItem summaryItem,
                                                  int index,
                                                  String currency) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancel_reservation_summary_item, parent, false));

        mSummaryItem = summaryItem;
        mIndex       = index;
        mCurrency    = currency;

        ButterKnife.bind(this, this.itemView);
    }

    @Override
    public void onBind(Object object) {
        initViews();
    }

    private void initViews() {
        if (mSummaryItem == null) {
            return;
        }

        double value = mSummaryItem.value;

        mTxtItemTitle.setText(mSummaryItem.title);

        mTxtItemValue.setText(getPriceString(value));

        // Highlighted items show both title and value in bold; otherwise NORMAL is set explicitly
        // on both.
        int typeface     = mSummaryItem.highlighted ? Typeface.BOLD : Typeface.NORMAL;
        mTxtItemTitle.setTypeface(null, typeface);
        mTxtItemValue.setTypeface(null, typeface);

        // The description view is only ever made visible here, never hidden, so an item without a
        // description keeps the layout's default visibility.
        if (!StringHelper.isEmpty(mSummaryItem.description)) {
            mTxtItemDescription.setText(mSummaryItem.description);
            mTxtItemDescription.setVisibility(View.VISIBLE);
        }

        // Index 0, the first summary item, gets no separator; any later item, say index 2, shows
        // one above its content.
        if (mIndex > 0) {
            mViewSeparator.setVisibility(View.VISIBLE);
        }
    }

    private String getPriceString(double value) {
        return NumberFormatHelper.getPriceWithCurrencyString(mCurrency, value);
    }
}
