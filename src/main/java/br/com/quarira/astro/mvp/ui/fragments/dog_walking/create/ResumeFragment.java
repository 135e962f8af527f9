/*
 * Implements the summary step of creating a dog-walk request. It binds the views, fills a
 * RecyclerView of summary fields through ResumeFieldsAdapter, and writes the price, label and
 * button texts from the shared mCreateInfo. Each onResume asks DhAccountPresenter for the account.
 * onSuccess stores the account, hands it to the adapter and redraws the texts, so the single-walk
 * total is computed with that account. A successful coupon reloads the account the same way.
 * isValid blocks continuing until the payment method step is completed, and loading indicators are
 * delegated to the host activity.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.AddCouponDialog;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeFields;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeHelper;
import br.com.quarira.astro.mvp.presenter.financial.DhAccountPresenter;
import br.com.quarira.astro.mvp.view.BaseView;
import br.com.quarira.astro.mvp.view.components.dog_walking.ResumeFieldsAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ResumeFragment extends DWBaseFragment implements DhAccountPresenter.RequestAccountHandler, AddCouponDialog.AddCouponListener {

    /**
     * Created lazily by getExistingPresenter, so repeated resumes and coupon reloads reuse one
     * presenter.
     */
    private DhAccountPresenter mDHAccountPresenter;
    private ResumeFieldsAdapter mAdapter;
    /**
     * Stays null until the first successful account load, so the first updateUI computes the
     * non-recurring total without an account.
     */
    private DhAccount mAccount;

    @BindView(R.id.fields_list) RecyclerView mRecyclerView;
    @BindView(R.id.text_price_per_unit) TextView pricePerUnit;
    @BindView(R.id.total_label) TextView totalLabel;
    @BindView(R.id.total_disclaimer) TextView totalDisclaimer;
    @BindView(R.id.continue_button) Button mContinueButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dog_walking_create_resume_layout, container, false);
        ButterKnife.bind(this, view);

        // Tracked on every view creation, carrying the recurrence and on-demand flags of the
        // request being built.
        AnalyticsHelper.trackDwViewResume(mCreateInfo.isRecurrence(), mCreateInfo.isOnDemand());
        AnalyticsManager.INSTANCE.trackViewDwCheckout();

        // With ADJUST_PAN the window is panned to keep a focused input visible instead of being
        // resized when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setupFragment();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account is reloaded each time the screen comes to the foreground, not only on
        // creation.
        loadAccount();
    }

    private void loadAccount() {
        getExistingPresenter().getAccount();
    }

    private DhAccountPresenter getExistingPresenter() {
        if (mDHAccountPresenter == null) {
            mDHAccountPresenter = new DhAccountPresenter(this);
        }

        return mDHAccountPresenter;
    }

    private void setupFragment() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // setupFragment runs from both onCreateView and setData, so each call builds a fresh
        // adapter. An account given to the previous adapter is not carried over until the next
        // onSuccess.
        mAdapter = new ResumeFieldsAdapter(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        updateUI();
    }

    private void updateUI() {

        // This runs before any price is read, so every text below reflects the recalculated plan.
        mCreateInfo.recalculatePlan();

        Context context = getContext();
        // For recurring walks, a per-unit price is written first, and setTextsForRecurrence then
        // overwrites it depending on the payment type. For single walks, the price shown is the
        // total to pay.
        if (mCreateInfo.isRecurrence()) {

            pricePerUnit.setText(ResumeHelper.formatPrice(mCreateInfo.price, getContext()));

            // A null context means the fragment is not attached, and the remaining labels are left
            // as they were.
            if (context == null) {
                return;
            }

            setTextsForRecurrence();
        } else {
            if (context == null) {
                return;
            }

            // The total depends on mAccount, so it is computed again whenever onSuccess delivers a
            // new account.
            pricePerUnit.setText(String.format(context.getString(R.string.dog_walking_format_full_price),
                    mCreateInfo.getTotalToPay(mAccount)));

            totalLabel.setText(context.getString(R.string.dog_walking_create_resume_walking_price));
            totalDisclaimer.setVisibility(View.GONE);
        }
    }

    private void setTextsForRecurrence() {
        // Prepaid plans show the active custom plan's price, a visible disclaimer and the
        // pay-and-request button text. Other payment types show getPrice with the contract texts.
        if (mCreateInfo.paymentType == CreateInfo.PaymentType.PREPAID) {
            totalLabel.setText(getContext().getString(R.string.dog_walking_create_resume_walking_price));
            totalDisclaimer.setVisibility(View.VISIBLE);
            totalDisclaimer.setText(getContext().getString(R.string.dog_walking_create_resume_walking_price_disclaimer_pre_paid));
            pricePerUnit.setText(ResumeHelper.formatPrice(mCreateInfo.activeCustomPlan.price, getContext()));
            mContinueButton.setText(R.string.dog_walking_create_resume_pay_and_request_walks);
        } else {
            pricePerUnit.setText(ResumeHelper.formatPrice(mCreateInfo.getPrice(), getContext()));
            totalLabel.setText(getContext().getString(R.string.dog_walking_create_resume_walking_price_contract));
            // This branch changes the disclaimer text but not its visibility.
            totalDisclaimer.setText(getContext().getString(R.string.dog_walking_create_resume_walking_price_disclaimer_contract));
            mContinueButton.setText(R.string.dog_walking_create_resume_request_walks);
        }
    }

    @OnClick(R.id.continue_button)
    public void onContinueClicked() {
        nextScreen();
        AnalyticsHelper.trackDwClickResumeContinue();
    }



    @Override
    public boolean isValid() {

        // Without a completed payment method step, the user gets an alert and stays on this
        // screen.
        if (!mCreateInfo.isPaymentMethodStepCompleted()) {
            alert(R.string.dog_walking_contract_credit_card_validate_blank);
            // Scrolls to the last index of ResumeFields.FIELD. For example, with five enum values
            // the list scrolls to position 4.
            mRecyclerView.scrollToPosition(ResumeFields.FIELD.values().length - 1);
            return false;
        }

        return true;
    }

    /**
     * Nothing on this screen is written back into mCreateInfo.
     */
    @Override
    public void updateData() {
    }

    @Override
    public void setData() {
        // Rebuilds the adapter and all price texts from the current mCreateInfo.
        setupFragment();
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSuccess(DhAccount dhAccount) {
        // Stored before updateUI so that getTotalToPay receives the new account.
        mAccount = dhAccount;
        mAdapter.setAccount(dhAccount);
        updateUI();
    }

    @Override
    public void couponAdded() {
        hideLoading();
        // Reloading the account leads back to onSuccess, which redraws the totals with the coupon
        // applied.
        loadAccount();
    }

    @Override
    public void couponError(int errorMessage) {
        hideLoading();
        alert(errorMessage);
    }

    @Override
    public void showLoading() {
        // Does nothing when the fragment has no valid activity.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) {
            return;
        }

        FragmentActivity activity = getActivity();
        // Only activities that implement BaseView show a loader. With any other host, the call has
        // no visible effect.
        if (activity instanceof BaseView) {
            ((BaseView) activity).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) {
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof BaseView) {
            ((BaseView) activity).hideLoading();
        }
    }

}
