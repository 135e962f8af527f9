/*
 * Shows the user's dog-walking credit balance and a coupon entry box. The balance text is computed
 * from the account at construction and again on every bind. Tapping the add button sends the typed
 * code to DhCouponPresenter with this holder as handler. The presenter's success or failure
 * callback then hides the listener's loading state and reports the outcome through that listener.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.quarira.astro.AddCouponDialog;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.entity.financial.DhCoupon;
import br.com.quarira.astro.mvp.presenter.financial.DhCouponPresenter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class CreditsFieldDetailsViewHolder extends BaseResumeFieldDetailViewHolder implements
        DhCouponPresenter.ApplyCouponHandler {

    @BindView(R.id.credits_value)
    TextView creditsValue;
    @BindView(R.id.add_coupon_code_text)
    TextView couponTextView;
    @BindView(R.id.add_coupon_button)
    Button addCouponButton;

    /**
     * Receives the loading, success and error notifications; both coupon callbacks return early
     * when it is null.
     */
    private AddCouponDialog.AddCouponListener mListener;
    private DhAccount mDhAccount;

    public CreditsFieldDetailsViewHolder(ViewGroup parent, ResumeFieldDetail detail, DhAccount account, AddCouponDialog.AddCouponListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_credits, parent, false), parent, detail);
        ButterKnife.bind(this, itemView);
        mListener = listener;
        mDhAccount = account;
        // Must run after ButterKnife.bind because it writes to creditsValue, which is null until
        // bound.
        updateAccountBalance();
    }

    @Override
    public void onBind(CreateInfo createInfo, DhAccount account, ResumeFieldDetail detail) {
      // The detail argument is ignored; only the account is swapped in before the balance is
      // redrawn.
      this.mDhAccount = account;
        updateAccountBalance();
    }

    @OnClick(R.id.add_coupon_button)
    public void onCouponButtonPressed() {
        String codeText = couponTextView.getText().toString();
        // An empty code stops here, so no analytics event, loading indicator or presenter request
        // happens.
        if(StringHelper.isEmpty(codeText)) return;

      AnalyticsHelper.trackAddCoupon(codeText, "dw_checkout");
        mListener.showLoading();
        DhCouponPresenter.applyCoupon(codeText, this);
    }

    private void updateAccountBalance() {
        // A missing account shows 0.0 instead of failing; otherwise creditsDogWalking is turned
        // into a double to feed the format pattern.
        double balance = mDhAccount == null ? 0.0 : mDhAccount.creditsDogWalking.doubleValue();
        // The pattern comes from a string resource, and String.format fills it using the device's
        // default locale.
        String formattedBalance = String.format(mContext.getString(R.string.dog_walking_format_full_price), balance);
        creditsValue.setText(formattedBalance);
    }

    @Override
    public void onCouponApplySuccess(DhCoupon coupon) {
        if(mListener == null) return;
        mListener.hideLoading();
        mListener.couponAdded();
        // Clearing the field means a second press without new input is stopped by the empty check.
        couponTextView.setText(null);
    }

    @Override
    public void onCouponApplyFail(DhCoupon coupon) {
        if(mListener == null) return;
        mListener.hideLoading();

        // A null coupon is reported with the login-first message rather than a coupon-specific
        // error.
        if(coupon == null) {
            mListener.couponError(R.string.add_coupon_login_first);
            return;
        }

        mListener.couponError(coupon.errorMessage());
    }
}
