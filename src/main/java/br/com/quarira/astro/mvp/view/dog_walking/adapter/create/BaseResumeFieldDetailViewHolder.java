/*
 * Abstract base for rows in a resume field's detail list. Subclasses pass in their inflated row
 * view, and the base keeps the parent's context and the detail the row was built for, which
 * subclasses read when filling their views.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;

public abstract class BaseResumeFieldDetailViewHolder extends RecyclerView.ViewHolder  {

    protected Context mContext;
    protected ResumeFieldDetail mDetail;

    public BaseResumeFieldDetailViewHolder(View itemView, ViewGroup parent, ResumeFieldDetail detail) {
        super(itemView);
        mContext = parent.getContext();
        mDetail = detail;
    }

    /**
     * Called on each bind with the shared create info, the current account and the row's detail.
     * Subclasses may ignore any argument, and mDetail is not replaced here.
     */
    public abstract void onBind(CreateInfo createInfo, DhAccount account, ResumeFieldDetail detail);
}
