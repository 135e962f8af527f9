/*
 * Step for choosing the payment method used by the contract. setData asks a PaymentMethodPresenter
 * for every payment method, and the result comes back through onSuccess into the selector
 * component. On continue, the id of the selected method is stored in the contract and must be
 * non-null to pass. Adding a method opens CreatePaymentMethodActivity and sets fromCreate, so the
 * next onResume reloads the list.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.dog_walking.presenter.PaymentMethodPresenter;
import br.com.quarira.astro.financial.components.CreatePaymentMethodActivity;
import br.com.quarira.astro.financial.components.SelectPaymentMethodComponent;
import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.models.PaymentMethod;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class PaymentMethodsFragment extends BaseFragment implements PaymentMethodPresenter.RequestHandler {

	public static PaymentMethodsFragment newInstance(DogWalkingContract contract) {
		final PaymentMethodsFragment fragment = new PaymentMethodsFragment();

		final Bundle args = new Bundle();
		args.putSerializable(CONTRACT_KEY, contract);
		fragment.setArguments(args);
		return fragment;
	}

	@BindView(R.id.select_payment_methods)
	SelectPaymentMethodComponent selectPaymentMethodComponent;
	/**
	 * Set only by onAdd and cleared on every resume, so the list reloads only right after
	 * returning from the add screen.
	 */
	private Boolean fromCreate = false;

	public PaymentMethodsFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		final View view = inflater.inflate(
						R.layout.dog_walking_create_payment_methods_fragment, container,
						false);
		ButterKnife.bind(this, view);

		AnalyticsHelper.trackDwViewCreditCard();

		return view;
	}

	@OnClick(R.id.continue_button)
	public void onContinueClicked() {
		AnalyticsHelper.trackDwClickCreditCardContinue();
		nextScreen();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.fromCreate) {
			setData();
		}
		this.fromCreate = false;
	}

	@Override
	public void setData() {
		final PaymentMethodPresenter paymentMethodPresenter = new PaymentMethodPresenter(this);
		paymentMethodPresenter.fetchAll();
	}

	@Override
	public void updateData() {
		final PaymentMethod paymentMethod = selectPaymentMethodComponent.getSelectedPaymentMethod();
		// With nothing selected, paymentMethodId becomes null, and isValid then shows the blank
		// card alert.
		contract.paymentMethodId = paymentMethod != null ? paymentMethod.id : null;
	}

	@Override
	public void onSuccess(List<PaymentMethod> paymentMethods) {
		selectPaymentMethodComponent.setPaymentMethods(paymentMethods);
	}

	@Override
	public void onFailure() {

	}

	@Override
	public boolean isValid() {
		boolean isValid = true;

		if (contract.paymentMethodId == null) {
			alert(R.string.dog_walking_contract_credit_card_validate_blank);
			isValid = false;
		}

		return isValid;
	}

	@OnClick(R.id.add_payment_method)
	public void onAdd() {
		AnalyticsHelper.trackDwClickAddCreditCard();
		this.fromCreate = true;
		final Intent intent = new Intent(getContext(), CreatePaymentMethodActivity.class);
		this.startActivity(intent);
	}
}
