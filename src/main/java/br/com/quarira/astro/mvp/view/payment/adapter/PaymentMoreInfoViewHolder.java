/*
 * Shows the cancellation policy for a payment and links to its details and to the terms of use.
 * The policy key comes in through the constructor. onBind writes a fixed title and a label looked
 * up from that key. Taps on the label, its layout or the terms text go to a PaymentMoreInfoView
 * when one is set.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.reservation.CancellationPolicy;
import br.com.quarira.astro.mvp.view.payment.PaymentMoreInfoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.apache.commons.lang.StringUtils;

public class PaymentMoreInfoViewHolder extends PaymentRecyclerViewHolder {

    private final Context context;
    private String cancellationPolicy;

    @BindView(R.id.payment_more_info_cancellation_policy_title_txt)
    TextView txtCancellationPolicyTitle;

    @BindView(R.id.payment_more_info_cancellation_policy_label_txt)
    TextView txtCancellationPolicyLabel;

    private PaymentMoreInfoView view;

    public PaymentMoreInfoViewHolder(String cancellationPolicy,
                                     PaymentMoreInfoView view,
                                     ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_payment_more_info, parent, false));

        context = parent.getContext();
        this.view = view;
        this.cancellationPolicy = cancellationPolicy;

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        setupCancellationPolicy();
    }

    private void setupCancellationPolicy() {
        // The title text is lower-cased and then only its first letter is raised, so a resource
        // text of "CANCELING TERMS" shows as "Canceling terms".
        txtCancellationPolicyTitle.setText(StringUtils.capitalize(context.getResources()
                .getString(R.string.canceling_terms)
                .toLowerCase()));
        // getLabelStringByKey must not return null for this key, since its result is lower-cased
        // directly.
        txtCancellationPolicyLabel.setText(CancellationPolicy
                .getLabelStringByKey(context, cancellationPolicy).toLowerCase());
    }

    /**
     * Both the label and its surrounding layout open the details, passing the same key the label
     * was built from.
     */
    @OnClick({R.id.payment_more_info_cancellation_policy_label_txt,
            R.id.payment_more_info_cancellation_policy_layout})
    public void openCancellationPolicyDetails() {
        if (view != null) {
            view.openCancellationPolicyDetails(cancellationPolicy);
        }

    }

    @OnClick(R.id.payment_more_info_terms_txt)
    public void openTermsOfUse() {
        if (view != null) {
            view.openTermsOfUse();
        }
    }
}
