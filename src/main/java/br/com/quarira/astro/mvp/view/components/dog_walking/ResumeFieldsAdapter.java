/*
 * Top-level adapter for the walk-creation summary, with one row per field that
 * ResumeFields.fieldsForInfo returns for the shared CreateInfo. The position also serves as the
 * view type, so each ResumeFieldViewHolder is built knowing which field index it shows, along with
 * the current account and coupon listener. setAccount replaces the account and rebinds every row,
 * and onBind passes the new account to each holder.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.AddCouponDialog;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeFields;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.ResumeFieldViewHolder;

public class ResumeFieldsAdapter extends RecyclerView.Adapter<ResumeFieldViewHolder> {

    private CreateInfo mCreateInfo = CreateInfo.getInstance();
    /**
     * Null until setAccount is called, so holders created before then get a null account.
     */
    private DhAccount mAccount;
    private final AddCouponDialog.AddCouponListener mCouponListener;

    public ResumeFieldsAdapter(AddCouponDialog.AddCouponListener couponListener){
        mCouponListener = couponListener;
    }

    @NonNull
    @Override
    public ResumeFieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the row position, as returned by getItemViewType below.
        ResumeFieldViewHolder holder = new ResumeFieldViewHolder( parent, viewType, mAccount, mCouponListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ResumeFieldViewHolder holder, int position) {

        // getItemViewType(position) is the position itself, so the holder receives its field index
        // again along with the current account.
        holder.onBind(mAccount, getItemViewType(position));

    }

    public void setAccount(DhAccount dhAccount) {
        mAccount = dhAccount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Computed on every call from the current CreateInfo, so the count follows its state at
        // each layout.
        return ResumeFields.fieldsForInfo(mCreateInfo).length;
    }

    @Override
    public int getItemViewType(int position) { return position; }
}
