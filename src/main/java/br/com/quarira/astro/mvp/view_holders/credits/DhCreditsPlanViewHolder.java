/*
 * Common base for the credits list rows: each subclass inflates its own layout, handles the onBind
 * overloads that apply to it and leaves the others empty.
 */
package br.com.quarira.astro.mvp.view_holders.credits;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;

public abstract class DhCreditsPlanViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled in by each subclass constructor from the parent's context.
     */
    Context mContext;

    public DhCreditsPlanViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind();

    public abstract void onBind(DhCreditsPlan customPlan);

    public abstract void onBind(DhPaymentMethod dhPaymentMethod);

}
