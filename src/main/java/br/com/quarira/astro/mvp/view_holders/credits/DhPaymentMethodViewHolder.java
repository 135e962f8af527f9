/*
 * Row that shows the chosen payment card, or a prompt to pick one when no card is given.
 * onBind(DhPaymentMethod) switches between the two containers. It then fills the brand text and a
 * card number built by ResumeHelper from the method's last four digits. Clicks on the card block
 * and on the payment method button reach the two open methods through the view binding.
 */
package br.com.quarira.astro.mvp.view_holders.credits;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class DhPaymentMethodViewHolder extends DhCreditsPlanViewHolder {

    @BindView(R.id.card_info_container)
    RelativeLayout mCardInfoContainer;

    @BindView(R.id.select_card_container)
    RelativeLayout mSelectCardContainer;

    @BindView(R.id.text_brand)
    TextView textBrand;

    @BindView(R.id.text_number)
    TextView textNumber;

    public DhPaymentMethodViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dh_payment_method, parent, false));

        mContext = parent.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind() {

    }

    @Override
    public void onBind(DhCreditsPlan customPlan) {

    }

    @Override
    public void onBind(DhPaymentMethod dhPaymentMethod) {
        // With no method, only the select-card block is shown. The early return leaves the brand
        // and number text views untouched, so on a reused row they may still hold text from an
        // earlier bind.
        if (dhPaymentMethod == null) {
            mCardInfoContainer.setVisibility(View.GONE);
            mSelectCardContainer.setVisibility(View.VISIBLE);
            return;
        }
        else {
            mCardInfoContainer.setVisibility(View.VISIBLE);
            mSelectCardContainer.setVisibility(View.GONE);
        }

        textBrand.setText(dhPaymentMethod.getBrand());
        textNumber.setText(ResumeHelper.sanitizeCardDisplayNumber(dhPaymentMethod.lastFourNumbers, mContext));
    }

    @OnClick(R.id.card_info_container)
    public void openEditPaymentMethodActivity() {
    }

    @OnClick(R.id.payment_method_button)
    public void openSelectPaymentMethodActivity() {
    }
}
