/*
 * Runs the payment-method step of dog-walking creation, listing saved methods and storing the
 * chosen one in mCreateInfo. setData asks a lazily created DhPaymentMethodPresenter to fetch all
 * methods. The onDhPaymentMethodsGot callback then fills the selector and reselects the method
 * already held in mCreateInfo. Tapping add opens CreatePaymentMethodActivity and sets fromCreate,
 * so the next onResume refetches the list once. updateData writes the selection's id and object
 * back, and isValid delegates its check to mCreateInfo.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.presenter.payment.DhPaymentMethodPresenter;
import br.com.quarira.astro.mvp.view.payment.DhPaymentMethodView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.feature.components.CreatePaymentMethodActivity;
import br.com.quarira.astro.new_structure.feature.components.SelectPaymentMethodComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentMethodsFragment extends DWBaseFragment implements DhPaymentMethodView {

    @BindView(R.id.select_payment_methods)
    SelectPaymentMethodComponent selectPaymentMethodComponent;

    private DhPaymentMethodPresenter mPresenter;
    /**
     * True only between an add tap and the next onResume, which refetches and resets it.
     */
    private Boolean fromCreate = false;

    /**
     * Created on first use with this fragment as its view, then reused, so every fetch goes
     * through one presenter.
     */
    private DhPaymentMethodPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new DhPaymentMethodPresenter(this);
        }
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dog_walking_create_payment_methods_fragment, container, false);

        ButterKnife.bind(this, view);

        AnalyticsHelper.trackDwViewCreditCard();

        return view;
    }

    @OnClick(R.id.continue_button)
    public void onContinueClicked() {
        nextScreen();
        AnalyticsHelper.trackDwClickCreditCardContinue(trackingProperties());
    }


    @Override
    public void onResume() {
        super.onResume();

        // Only a return from the add screen triggers a refetch here; other resumes keep the
        // current list.
        if (fromCreate) {
            setData();
        }

        fromCreate = false;
    }

    @Override
    public void setData() {
        getExistingPresenter().fetchAll();
    }

    @Override
    public void updateData() {
        DhPaymentMethod paymentMethod = selectPaymentMethodComponent.getSelectedPaymentMethod();
        // With nothing selected, both the stored id and the stored object become null.
        Integer paymentMethodId = paymentMethod != null ? Integer.valueOf(paymentMethod.id) : null;
        mCreateInfo.dhPaymentMethodId = paymentMethodId;
        mCreateInfo.dhPaymentMethod = paymentMethod;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void trackCreditCardSaved() {

    }

    @Override
    public void onDhPaymentMethodsGot(List<DhPaymentMethod> list) {
        selectPaymentMethodComponent.setPaymentMethods(list);
        // Reselects the earlier choice after the list is replaced, so a refetch keeps the user's
        // pick in view.
        selectPaymentMethodComponent.select(mCreateInfo.dhPaymentMethod);
    }

    @Override
    public void onDhPaymentMethodDeleteSuccess(DhPaymentMethod dhPaymentMethod) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public boolean isValid() {

        // The completion rule lives in mCreateInfo; this method only adds the alert when it fails.
        boolean isValid = mCreateInfo.isPaymentMethodStepCompleted();

        if (!isValid) alert(R.string.dog_walking_create_payment_payment_blank_error);

        return isValid;
    }

    @Override
    public void onDhPaymentMethodDeleteFailure() {

    }

    @OnClick(R.id.addView)
    public void onAdd() {
        AnalyticsHelper.trackDwClickAddCreditCard();

        fromCreate = true;

        Intent intent = new Intent(getContext(), CreatePaymentMethodActivity.class);
        startActivity(intent);
    }

    private Map<String, String> trackingProperties() {
        Map<String, String> trackingParams = new HashMap<>();
        // A missing id is reported as an empty string.
        trackingParams.put("payment_method_id", mCreateInfo.dhPaymentMethodId != null ? mCreateInfo.dhPaymentMethodId.toString() : "");
        return trackingParams;
    }
}
