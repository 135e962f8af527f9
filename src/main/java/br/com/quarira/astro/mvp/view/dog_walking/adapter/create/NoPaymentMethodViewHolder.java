/*
 * Row shown when no payment method is set; its button opens the payment-methods edit screen. It
 * has no data to bind, so onBind is empty.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ScreenSelector;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.CreateActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class NoPaymentMethodViewHolder extends BaseResumeFieldDetailViewHolder {

    public NoPaymentMethodViewHolder(ViewGroup parent, ResumeFieldDetail detail) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_no_payment_method, parent, false), parent, detail);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.payment_method_button)
    public void onPaymentButtonPressed() {
        // The cast requires that the RecyclerView's context is the CreateActivity itself; any
        // other context throws ClassCastException here.
        CreateActivity activity = (CreateActivity) mContext;

        Intent intent = CreateActivity.newEditIntent(mContext, ScreenSelector.SCREEN.paymentMethods);
        // Started for a result with request code 1, so the outcome comes back to that activity's
        // onActivityResult.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onBind(CreateInfo createInfo, DhAccount account, ResumeFieldDetail detail) {

    }
}
