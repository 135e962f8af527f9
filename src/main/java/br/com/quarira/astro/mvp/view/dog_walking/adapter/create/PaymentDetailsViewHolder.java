/*
 * Row showing the chosen card's brand and its last four digits, which ResumeHelper turns into
 * display text. Both texts are set once in the constructor from the detail passed there. onBind
 * does nothing, so a reused holder keeps the values it was built with.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PaymentDetailsViewHolder extends BaseResumeFieldDetailViewHolder {

    @BindView(R.id.text_brand)
    TextView textBrand;
    @BindView(R.id.text_number)
    TextView textNumber;


    public PaymentDetailsViewHolder(ViewGroup parent, ResumeFieldDetail detail) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_payment_info, parent, false), parent, detail);
        ButterKnife.bind(this, itemView);

        // Must follow ButterKnife.bind, since setLayout writes to the bound text views.
        setLayout();
    }

    private void setLayout() {
        textBrand.setText(mDetail.paymentMethod.getBrand());
        // mDetail.paymentMethod is read without a null check, so this row expects a detail that
        // carries a payment method.
        textNumber.setText(ResumeHelper.sanitizeCardDisplayNumber(mDetail.paymentMethod.lastFourNumbers, mContext));
    }

    @Override
    public void onBind(CreateInfo createInfo, DhAccount account, ResumeFieldDetail detail) {

    }
}
