/*
 * Row that hosts a SelectDhCreditsPlanComponent. onBind() registers this holder as the component's
 * adapter listener, and onBind(DhCreditsPlan) passes a custom plan on to the component. The
 * payment method overload does nothing here.
 */
package br.com.quarira.astro.mvp.view_holders.credits;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SelectDhCreditsPlanComponent;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SelectDhCreditsPlanViewHolder extends DhCreditsPlanViewHolder implements SelectDhCreditsPlanComponent.DhCreditsPlanAdapterInterface {

    @BindView(R.id.select_dh_credits_plan_component)
    SelectDhCreditsPlanComponent mSelectDhCreditsPlanComponent;

    public SelectDhCreditsPlanViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_dh_credits_plan, parent, false));

        mContext = parent.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(DhCreditsPlan customPlan) {
        // Skips the update when no component is set, for example after unbind has cleared the
        // field.
        if (mSelectDhCreditsPlanComponent == null) {
            return;
        }

        mSelectDhCreditsPlanComponent.setCustomPlan(customPlan);
    }

    @Override
    public void onBind(DhPaymentMethod dhPaymentMethod) {

    }

    @Override
    public void onBind() {
        mSelectDhCreditsPlanComponent.setAdapterListener(this);
    }

    @Override
    public void onDhCreditPlanChange(DhCreditsPlan dhCreditsPlan) {

    }
}
