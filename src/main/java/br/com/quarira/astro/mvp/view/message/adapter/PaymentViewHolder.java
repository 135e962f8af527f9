/*
 * Row for the payment terms: it inflates its layout, binds a checkbox and a terms text, and on
 * bind makes a tap on the text act as a tap on the checkbox.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PaymentViewHolder extends MessageRecyclerViewHolder {

    @BindView(R.id.message_payment_accept_checkbox) CheckBox paymentAcceptCheckbox;
    @BindView(R.id.message_payment_accept_terms_textview) TextView paymentAcceptTermsButton;

    public PaymentViewHolder(ViewGroup convertView) {
        super(LayoutInflater.from(convertView.getContext()).inflate(R.layout.include_message_payment, convertView, false));

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {

        // The listener is set again on every bind, replacing the earlier one. performClick toggles
        // the checkbox just as a direct tap would.
        paymentAcceptTermsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentAcceptCheckbox.performClick();
            }
        });

    }

}
