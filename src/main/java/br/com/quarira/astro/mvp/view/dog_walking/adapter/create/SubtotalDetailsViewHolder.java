/*
 * Shows the walk subtotal and the credits deducted from it on a checkout summary row. The
 * constructor inflates the row, binds the two text views and fills them from the shared CreateInfo
 * instance. Later rebinds refill them from the CreateInfo and account passed to onBind.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SubtotalDetailsViewHolder extends BaseResumeFieldDetailViewHolder {
    @BindView(R.id.subtotalValue)
    TextView subTotalValue;

    @BindView(R.id.credits_applied)
    TextView creditsApplied;

    public SubtotalDetailsViewHolder(ViewGroup parent, ResumeFieldDetail resumeFieldDetail, DhAccount account) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_subtotal, parent, false), parent, resumeFieldDetail);

        ButterKnife.bind(this, itemView);

        setLayout(CreateInfo.getInstance(), account);
    }

    public void setLayout(CreateInfo createInfo, DhAccount account) {
        double walksTotal = createInfo.getWalkingsTotal();
        // Credits applied never exceed the subtotal and are zero without an account. With a total
        // of 120.0 and 50 in credits this gives 50.0; with 200 in credits it gives 120.0.
        double creditsAppliedValue = Math.min(walksTotal, account !=null ? account.creditsDogWalking.doubleValue() : 0.0);
        subTotalValue.setText(String.format(mContext.getString(R.string.dog_walking_format_full_price), walksTotal));

        creditsApplied.setText("-" + String.format(mContext.getString(R.string.dog_walking_format_full_price), creditsAppliedValue));
    }

    @Override
    public void onBind(CreateInfo createInfo, DhAccount dhAccount, ResumeFieldDetail resumeFieldDetail) {
        setLayout(createInfo, dhAccount);
    }
}
