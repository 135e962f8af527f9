/*
 * RecyclerView adapter listing the detail rows of one summary field in the walk-creation flow. The
 * rows come once from ResumeFields.getDetails for the given field and the shared CreateInfo, and
 * each row's type picks its view holder. Because getItemViewType returns the position, every row
 * has its own view type, and onCreateViewHolder looks up its detail by that index. Each bind
 * recomputes the row's texts from CreateInfo and the account and makes rows with an edit screen
 * open CreateActivity's edit flow. setAccount swaps the account and rebinds every row.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.AddCouponDialog;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeFields;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.CreateActivity;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.BaseResumeFieldDetailViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.CreditsFieldDetailsViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.NoPaymentMethodViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.PaymentDetailsViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.PetResumeFieldDetailViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.SubtotalDetailsViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.TextAndDescriptionViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.TextResumeFieldDetailViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.TotalWalksPerPlanViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.WalkingsResumeFieldDetailViewHolder;
import br.com.quarira.astro.new_structure.feature.dogwalking.checkout.adapter.WalkerResumeFieldDetailViewHolder;

import java.util.ArrayList;

public class ResumeFieldDetailsAdapter extends RecyclerView.Adapter<BaseResumeFieldDetailViewHolder> {

    private Context mContext;
    private ArrayList<ResumeFieldDetail> details;
    /**
     * Shared CreateInfo instance, read when the rows are built and again on every bind.
     */
    private CreateInfo mCreateInfo = CreateInfo.getInstance();
    private final AddCouponDialog.AddCouponListener mCouponListener;
    private DhAccount mDhAccount;

    public ResumeFieldDetailsAdapter(ResumeFields.FIELD field, Context context, DhAccount dhAccount, AddCouponDialog.AddCouponListener couponListener){
        // The row list is built only here, so later changes in CreateInfo update row texts but
        // never add or remove rows.
        details = ResumeFields.getDetails(field, mCreateInfo, context);
        mContext = context;
        mDhAccount = dhAccount;
        mCouponListener = couponListener;
    }

    @NonNull
    @Override
    public BaseResumeFieldDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType equals the position, so it indexes details directly: the row at position 3 is
        // built from details.get(3).
        ResumeFieldDetail detail = details.get(viewType);

        switch (detail.type) {
            case text_with_arrow:{
                return new TextResumeFieldDetailViewHolder(parent, detail);
            }
            case pet_detail:{
                return new PetResumeFieldDetailViewHolder(parent, detail);
            }
            case text_with_no_arrow:{
                return new TextResumeFieldDetailViewHolder(parent, detail, false);
            }
            case walker_details:{
                return new WalkerResumeFieldDetailViewHolder(parent, detail);
            }
            case walks_detail: {
                return new WalkingsResumeFieldDetailViewHolder(parent, detail);
            }
            case credits: {
                // The credits holder gets the account as it is at creation time; later account
                // changes reach it only through onBind.
                return new CreditsFieldDetailsViewHolder(parent, detail, mDhAccount, mCouponListener);
            }
            case payment_method_detail: {
                return new PaymentDetailsViewHolder(parent, detail);
            }
            case no_payment_method: {
                return new NoPaymentMethodViewHolder(parent, detail);
            }
            case total_of_walks:
            case final_balance_walks:
            case value_per_walk:{
                // Texts are computed before these holders are built and again on every bind.
                detail.setTextsToType(mCreateInfo, mDhAccount, mContext);
                return new TextAndDescriptionViewHolder(parent, detail);
            }
            case total_walks_per_plan:{
                detail.setTextsToType(mCreateInfo, mDhAccount, mContext);
                return new TotalWalksPerPlanViewHolder(parent, detail);
            }
            case subtotal_of_walks: {
                return new SubtotalDetailsViewHolder(parent, detail, mDhAccount);
            }
            // Any type not listed above falls back to a text row with an arrow.
            default:
                return new TextResumeFieldDetailViewHolder(parent, detail);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseResumeFieldDetailViewHolder holder, int position) {

        ResumeFieldDetail detail = details.get(position);

        // Recomputed on every bind, so a new account from setAccount shows up in the row texts.
        detail.setTextsToType(mCreateInfo, mDhAccount, mContext);

        holder.onBind(mCreateInfo, mDhAccount, detail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rows without an edit screen do nothing when tapped.
                if (detail.editScreen == null) {
                    return;
                }

                ((CreateActivity) mContext)
                    .startActivityForResult(
                            CreateActivity.newEditIntent(mContext, detail.editScreen),
                            1
                    );

            }
        });
    }

    public void setAccount(DhAccount dhAccount) {
        mDhAccount = dhAccount;
        // Rebinds every existing row with the new account; holders keep the values passed to their
        // constructors.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null detail list gives zero rows.
        return (this.details == null) ? 0 : details.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is never reused for another row.
        return position;
    }
}
