/*
 * Collects a credit card (number, holder name, expiry, security code and, for some gateways, an
 * identity document) and registers it as a payment method through the gateway named in the
 * PaymentData passed to newIntent. onCreate binds the views, asks PaymentPresenter for
 * identification types (they arrive in identificationTypesGot) and shapes the form for the
 * gateway, treating a missing gateway as IUGU. onSubmit validates the form, shows the loader and
 * asks PaymentMethodPresenter for a card token. The token callbacks then hand the card to
 * savePaymentMethodOnAPI, which picks the presenter and save call for the gateway. Save callbacks
 * close the screen, while failure callbacks show alerts or field errors.
 */
package br.com.quarira.astro.financial.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.payment.PaymentMethod;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.helpers.HintAdapter;
import br.com.quarira.astro.helpers.PaymentHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.payment.CreditCard;
import br.com.quarira.astro.mvp.entity.payment.GatewayType;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.helpers.CpfCnpjMask;
import br.com.quarira.astro.mvp.helpers.CreditCardMask;
import br.com.quarira.astro.mvp.helpers.NumberMask;
import br.com.quarira.astro.mvp.helpers.dog_walking.AlertDialogHelper;
import br.com.quarira.astro.mvp.presenter.payment.DhPaymentMethodPresenter;
import br.com.quarira.astro.mvp.presenter.payment.PaymentMethodPresenter;
import br.com.quarira.astro.mvp.presenter.reservation.PaymentPresenter;
import br.com.quarira.astro.mvp.view.payment.CreditCardView;
import br.com.quarira.astro.mvp.view.payment.DhPaymentMethodView;
import br.com.quarira.astro.mvp.view.payment.MPIdentificationTypesView;
import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.mercadopago.model.IdentificationType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CreatePaymentMethodActivity extends AppCompatActivity
		implements
		CreditCardView,
		DhPaymentMethodView,
		MPIdentificationTypesView {

	/**
	 * Intent extra key under which newIntent stores the PaymentData and getPaymentDataFromIntent
	 * reads it back.
	 */
	private static final String EXTRA_PAYMENT_DATA = "extra_payment_data";

	private PaymentPresenter mPaymentPresenter;
	private PaymentMethodPresenter mPaymentMethodPresenter;
	private DhPaymentMethodPresenter mDhPaymentMethodPresenter;

	/**
	 * Null until identificationTypesGot runs. Spinner positions are this list's indexes plus one,
	 * because getIdentificationTypeNames puts a label at position 0.
	 */
	private List<IdentificationType> mIdentificationTypes;

	@BindView(R.id.mm)
	Spinner spinnerMM;
	@BindView(R.id.yy)
	Spinner spinnerYY;
	@BindView(R.id.document_type_spinner)
	Spinner spinnerDocumentType;
	@BindView(R.id.name)
	EditText txtName;
	@BindView(R.id.number)
	EditText txtNumber;
	@BindView(R.id.cvv)
	EditText txtCvv;
	@BindView(R.id.document_number_txt)
	EditText txtDocumentNumber;
	@BindView(R.id.name_layout)
	TextInputLayout txtNameLayout;
	@BindView(R.id.number_layout)
	TextInputLayout txtNumberLayout;
	@BindView(R.id.layout_cvv)
	TextInputLayout txtCvvLayout;
	@BindView(R.id.layout_document)
	TextInputLayout txtDocumentNumberLayout;

	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.save_card_button)
	Button submit;

	@BindView(R.id.loader)
	RelativeLayout loader;
	@BindView(R.id.loader_text)
	TextView loaderText;

	@BindView(R.id.textview_hint_cpf)
	TextView textviewHintCpf;

	/**
	 * Number of selectable expiry years, counted from the current year.
	 */
	private Integer totalYears = 15;

	/**
	 * PaymentData travels as a Serializable extra, so the value given here must be serializable to
	 * be written into the intent and cast back later.
	 */
	public static Intent newIntent(Context context,
			PaymentData paymentData) {
		Intent intent = new Intent(context, CreatePaymentMethodActivity.class);

		intent.putExtra(EXTRA_PAYMENT_DATA, paymentData);

		return intent;
	}


	/**
	 * ButterKnife.bind must run before configToolbar and configScreen touch the bound views.
	 * Identification types are requested before the form is set up, but they only fill the spinner
	 * once identificationTypesGot arrives.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_create_payment_method);

		ButterKnife.bind(this);

		ActivityHelper.setStatusBarColor(this, R.color.grey_010);

		this.configToolbar();
		this.getIdentificationTypesIfNeeded();
		this.configScreen(this.getPaymentDataFromIntent());
	}


	/**
	 * Every menu item, including the up arrow enabled in configToolbar, acts as back navigation
	 * and is reported as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onBackPressed();

		return true;
	}


	/**
	 * Created lazily and cached, so each call during this activity's lifetime reaches the same
	 * presenter instance; the two presenter getters below work the same way.
	 */
	private PaymentPresenter getExistingPaymentPresenter() {
		if (this.mPaymentPresenter == null) {
			this.mPaymentPresenter = new PaymentPresenter(null,
					this, this);
		}

		return this.mPaymentPresenter;
	}


	private PaymentMethodPresenter getExistingPaymentMethodPresenter() {
		if (this.mPaymentMethodPresenter == null) {
			this.mPaymentMethodPresenter = new PaymentMethodPresenter(this);
		}

		return this.mPaymentMethodPresenter;
	}

	private DhPaymentMethodPresenter getExistingDhPaymentMethodPresenter() {
		if (this.mDhPaymentMethodPresenter == null) {
			this.mDhPaymentMethodPresenter = new DhPaymentMethodPresenter(this);
		}

		return this.mDhPaymentMethodPresenter;
	}


	/**
	 * Read again from the intent on each call rather than kept in a field; returns null when the
	 * activity was started without the extra.
	 */
	private PaymentData getPaymentDataFromIntent() {
		return (PaymentData) this.getIntent().getSerializableExtra(
				EXTRA_PAYMENT_DATA);
	}


	/**
	 * Always delegates to the presenter with the current PaymentData, which may be null; any
	 * result comes back through identificationTypesGot.
	 */
	private void getIdentificationTypesIfNeeded() {
		this.getExistingPaymentPresenter().getIdentificationTypes((this.getPaymentDataFromIntent()));
	}

	/**
	 * Picks the form layout. IUGU, or a missing PaymentData or gateway, gets the CPF field;
	 * CONEKTA hides all document input; any other gateway shows the document type spinner plus the
	 * number field. savePaymentMethodOnAPI and isDocumentValid apply the same IUGU default, so the
	 * form and the save path agree.
	 */
	private void configScreen(PaymentData paymentData) {

		if (paymentData != null && paymentData.gateway != null) {

			if (paymentData.gateway.equals(GatewayType.IUGU)) {
				this.prepareScreenForIugu();
			} else if (paymentData.gateway.equals(GatewayType.CONEKTA)) {
				this.prepareScreenForConekta();
			} else { // any other gateway goes through Mercado Pago
				this.prepareScreenForMP();
			}
		} else {
			this.prepareScreenForIugu();
		}
	}


	/**
	 * Month, year and card number setup shared by all three layouts.
	 */
	private void prepareCommonScreen() {
		this.configMM();
		this.configYY();
		this.configEditNumber();
	}

	/**
	 * configCPF attaches the CPF mask to the document field. The field and the CPF hint stay
	 * visible while the type spinner is hidden, so isValid skips the spinner check but still
	 * validates the CPF.
	 */
	private void prepareScreenForIugu() {
		this.prepareCommonScreen();

		this.configCPF();

		ViewHelper.setVisibility(View.VISIBLE, this.txtDocumentNumber, this.textviewHintCpf);
		this.setDocumentTypeVisibility(false);
	}

	/**
	 * Hides the document field, the type spinner and the hint. Because isValid gates both document
	 * checks on visibility, no document is required here.
	 */
	private void prepareScreenForConekta() {
		this.prepareCommonScreen();

		ViewHelper.setVisibility(View.GONE, this.txtDocumentNumber, this.textviewHintCpf);

		this.spinnerDocumentType.setVisibility(View.GONE);
		this.textviewHintCpf.setVisibility(View.GONE);
	}

	/**
	 * Shows both the type spinner and the number field, so isValid requires a chosen type and a
	 * number whose length fits that type.
	 */
	private void prepareScreenForMP() {
		this.prepareCommonScreen();

		ViewHelper.setVisibility(View.VISIBLE, this.txtDocumentNumber, this.textviewHintCpf);
		this.setDocumentTypeVisibility(true);
	}


	/**
	 * Skipped when the layout bound no toolbar.
	 */
	public void configToolbar() {
		if (this.toolbar != null) {
			this.setSupportActionBar(this.toolbar);
			this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			this.getSupportActionBar().setHomeButtonEnabled(true);
			this.getSupportActionBar()
					.setTitle(R.string.dog_walking_contract_credit_card_add_payment);
		}
	}


	/**
	 * The binding class also wires this through a debouncing click listener. Errors from the last
	 * attempt are cleared first, and the loader appears only once validation passes. The token
	 * result comes back through one of the creditCard...TokenGenerated callbacks or a failure
	 * callback.
	 */
	@OnClick(R.id.save_card_button)
	public void onSubmit() {

		this.removeErrors();

		if (this.isValid()) {

			this.showLoading();

			CreditCard creditCard = this.creditCardSetup();

			this.getExistingPaymentMethodPresenter()
					.generateCreditCardToken(this, this.getPaymentDataFromIntent(), creditCard);
		}
	}

	/**
	 * Clears the error state of all four text layouts, so a field fixed since the last attempt
	 * stops showing its old message.
	 */
	private void removeErrors() {
		this.txtCvvLayout.setErrorEnabled(false);
		this.txtNameLayout.setErrorEnabled(false);
		this.txtNumberLayout.setErrorEnabled(false);
		this.txtDocumentNumberLayout.setErrorEnabled(false);
	}


	/**
	 * Does nothing before the types arrive; after that it fills the spinner with the label
	 * followed by each type's name.
	 */
	private void setIdentificationTypesView() {

		if (this.mIdentificationTypes == null) {
			return;
		}

		ArrayList<String> documentTypesNames = this.getIdentificationTypeNames(this.mIdentificationTypes);

		HintAdapter identificationTypeAdapter =
				new HintAdapter(this, R.layout.simple_spinner_item, documentTypesNames);

		this.spinnerDocumentType.setAdapter(identificationTypeAdapter);
	}

	/**
	 * Adds the names in list order, then inserts the label at index 0, which shifts every name up
	 * one: types A and B give label, A, B. A null list yields only the label.
	 */
	private ArrayList<String> getIdentificationTypeNames(List<IdentificationType> identificationTypes) {
		ArrayList<String> identificationTypeNames = new ArrayList<>();

		if (identificationTypes != null) {
			for (IdentificationType identificationType : identificationTypes) {
				identificationTypeNames.add(identificationType.getName());
			}
		}

		identificationTypeNames.add(0,
				this.getString(R.string.financial_create_payment_method_secondary_document_type));

		return identificationTypeNames;
	}

	public void showCustomLoader() {
		this.loaderText.setText(R.string.financial_create_payment_method_loading);
		this.loader.setVisibility(View.VISIBLE);
	}

	public void hideCustomLoader() {
		this.loader.setVisibility(View.GONE);
	}

	/**
	 * Parsing month and year relies on isValid having rejected position 0, the only non-numeric
	 * entry. The card number is unmasked first, and the brand is derived from those unmasked
	 * digits. Country is copied only when PaymentData is present; otherwise CreditCard's default
	 * stays.
	 */
	private CreditCard creditCardSetup() {

		CreditCard creditCard = new CreditCard();

		creditCard.holderName = this.txtName.getText().toString();
		creditCard.number = NumberMask.INSTANCE.unmask(this.txtNumber.getText().toString());
		creditCard.securityCode = this.txtCvv.getText().toString();
		creditCard.month = Integer.parseInt(this.spinnerMM.getSelectedItem().toString());
		creditCard.year = Integer.parseInt(this.spinnerYY.getSelectedItem().toString());
		creditCard.brand = PaymentHelper.getCreditCardBrand(creditCard.number);
		creditCard.identificationNumber =  NumberMask.INSTANCE.unmask(this.txtDocumentNumber.getText().toString());
		creditCard.identificationType = this.getSelectedIdentificationType();

		PaymentData paymentData = this.getPaymentDataFromIntent();

		if (paymentData != null) {
			creditCard.country = paymentData.country;
		}

		return creditCard;
	}

	/**
	 * Maps the spinner position back to the list, so position 2 gives index 1. Returns null while
	 * no types have arrived.
	 */
	private IdentificationType getSelectedIdentificationType() {
		if (this.mIdentificationTypes == null) {
			return null;
		}

		// because first item is "empty". it hint the user to "select document type"
		int indexWithoutHintItem = this.spinnerDocumentType.getSelectedItemPosition() - 1;

		return this.mIdentificationTypes.get(indexWithoutHintItem);
	}

	public void configMM() {
		HintAdapter adapterMM = new HintAdapter(this, R.layout.simple_spinner_item, this.months());
		this.spinnerMM.setAdapter(adapterMM);
	}


	public void configYY() {
		HintAdapter adapterYY = new HintAdapter(this, R.layout.simple_spinner_item, this.years());
		this.spinnerYY.setAdapter(adapterYY);
	}


	/**
	 * The CPF mask watcher reformats the document field as the user types; creditCardSetup later
	 * strips the mask through NumberMask.
	 */
	public void configCPF() {
		TextWatcher mCpfMaskTextWatcher = CpfCnpjMask.INSTANCE.insert(this.txtDocumentNumber,
				CpfCnpjMask.INSTANCE.getMaskCPF());
		this.txtDocumentNumber.addTextChangedListener(mCpfMaskTextWatcher);

		this.spinnerDocumentType.setVisibility(View.GONE);
		this.textviewHintCpf.setVisibility(View.VISIBLE);
	}

	/**
	 * The spinner and the CPF hint are shown as alternatives: true shows the spinner and hides the
	 * hint, and false does the reverse.
	 */
	public void setDocumentTypeVisibility(boolean visibility) {
		this.spinnerDocumentType.setVisibility(visibility ? View.VISIBLE : View.GONE);
		this.textviewHintCpf.setVisibility(visibility ? View.GONE : View.VISIBLE);
	}


	/**
	 * Formats the card number while it is typed; isValid later asks CreditCardMask whether the
	 * mask is fully filled.
	 */
	public void configEditNumber() {
		TextWatcher creditCardMask = CreditCardMask.INSTANCE.insert(this.txtNumber);
		this.txtNumber.addTextChangedListener(creditCardMask);
	}


	/**
	 * Position 0 holds the month label and position n holds month n. So "1" to "12" follow the
	 * label, and the selected position equals the month.
	 */
	public ArrayList<String> months() {
		Integer totalMonths = 12;

		ArrayList<String> months = new ArrayList<String>();

		months.add(this.getResources()
				.getString(R.string.financial_create_payment_method_mm));

		for (Integer i = 1; i <= totalMonths; i++) {
			months.add(String.valueOf(i));
		}

		return months;
	}


	/**
	 * For current year Y the list is the label, then Y through Y + totalYears - 1, that is Y to Y
	 * + 14 with the value of 15. The label sits at position 0, which isValid treats as nothing
	 * chosen.
	 */
	public ArrayList<String> years() {
		ArrayList<String> years = new ArrayList<String>();

		Calendar cal = Calendar.getInstance();
		Integer currentYear = cal.get(Calendar.YEAR);

		years.add(this.getResources()
				.getString(R.string.financial_create_payment_method_yy));

		for (Integer i = currentYear; i < currentYear + totalYears; i++) {
			years.add(String.valueOf(i));
		}

		return years;
	}


	/**
	 * Returns without showing anything while the activity is finishing, because a closing activity
	 * can no longer host a dialog window.
	 */
	public void alert(int idStringResource) {
		if (this.isFinishing()) {
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(idStringResource).setPositiveButton(R.string.ok,
				null).show();
	}


	/**
	 * Same finishing guard as alert, for messages that arrive as text.
	 */
	public void showAlertWithMessage(String message) {
		if (this.isFinishing()) {
			return;
		}

		AlertDialogHelper.showAlertDialogWithMessage(this, message);
	}


	/**
	 * The checks run in a fixed order and stop at the first failure, so each attempt shows only
	 * one error. Text fields get inline layout errors, and the spinners get alert dialogs.
	 */
	public boolean isValid() {

		if (this.txtNumber.getText().toString().isEmpty()
				|| !CreditCardMask.INSTANCE.isFilled(this.txtNumber)) {
			this.txtNumberLayout.setError(this.getString(R.string.financial_create_payment_method_validate_number));
			return false;
		}

		// The name needs at least two space-separated parts: a single word splits into length 1
		// and is rejected, while two words give 2 and pass.
		if (this.txtName.getText().toString().isEmpty()
				|| this.txtName.getText().toString().split(" ").length < 2) {
			this.txtNameLayout.setError(this.getString(R.string.financial_create_payment_method_validate_name));
			return false;
		}

		// Position 0 is the label added by months(); years() places its label the same way for the
		// next check.
		if (this.spinnerMM.getSelectedItemPosition() == 0) {
			this.alert(R.string.financial_create_payment_method_validate_mm);
			return false;
		}

		if (this.spinnerYY.getSelectedItemPosition() == 0) {
			this.alert(R.string.financial_create_payment_method_validate_yy);
			return false;
		}

		// A code of two or fewer characters is rejected, so "12" fails and "123" passes.
		if (this.txtCvv.getText().toString().isEmpty()
				|| this.txtCvv.getText().toString().length() <= 2) {
			this.txtCvvLayout.setError(this.getString(R.string.financial_create_payment_method_validate_cvv));
			return false;
		}

		// Only enforced while the spinner is shown. Position 0 is the label, so the user must
		// actually pick a type.
		if (this.spinnerDocumentType.getVisibility() == View.VISIBLE
				&& this.spinnerDocumentType.getSelectedItemPosition() <= 0) {

			this.alert(R.string.common_select_document_type_error);
			return false;
		}

		if (this.txtDocumentNumber.getVisibility() == View.VISIBLE && !this.isDocumentValid()) {
			this.txtDocumentNumberLayout.setError(this.getString(R.string.financial_create_payment_method_validate_secondary_document_bra));
			return false;
		}

		return true;
	}

	/**
	 * Falls back to IUGU when the gateway is unknown, matching configScreen, and rejects an empty
	 * field before any gateway rule runs.
	 */
	private boolean isDocumentValid() {
		PaymentData paymentData = this.getPaymentDataFromIntent();

		GatewayType paymentGateway = (paymentData != null && paymentData.gateway != null) ?
				paymentData.gateway : GatewayType.IUGU;

		return !this.txtDocumentNumber.getText().toString().isEmpty()
				&& this.isDocumentValidByGateway(paymentGateway);
	}

	/**
	 * IUGU checks the text as a CPF. MERCADO_PAGO accepts a length between the selected type's
	 * minimum and maximum, inclusive: with bounds 7 and 9, lengths 7, 8 and 9 pass. CONEKTA
	 * accepts anything, and any other gateway throws IllegalStateException.
	 */
	private boolean isDocumentValidByGateway(GatewayType gateway) {

		boolean validDocument;

		switch (gateway) {
			case IUGU:
				validDocument = EditTextHelper.isValidCPF(this.txtDocumentNumber.getText().toString());
				break;
			case MERCADO_PAGO:

				IdentificationType selectedIdentificationType = this.getSelectedIdentificationType();

				// Counts every character in the field exactly as typed.
				int identificationLenght = this.txtDocumentNumber.getText().toString().length();

				validDocument = identificationLenght >= selectedIdentificationType.getMinLength()
						&& identificationLenght <= selectedIdentificationType.getMaxLength();

				break;
			case CONEKTA:
				validDocument = true;
				break;
			default:
				throw new IllegalStateException("Payment gateway not recognized");
		}

		return validDocument;
	}

	/**
	 * Routes the tokenized card by gateway. IUGU, or missing data, sends the card's
	 * iuguPaymentMethod to PaymentMethodPresenter.createOnApi. CONEKTA and every other gateway go
	 * to DhPaymentMethodPresenter. The matching save callbacks below close the screen.
	 */
	private void savePaymentMethodOnAPI(PaymentData paymentData, CreditCard creditCard) {

		if (paymentData != null && paymentData.gateway != null) {

			if (paymentData.gateway.equals(GatewayType.IUGU)) {
				this.getExistingPaymentMethodPresenter().createOnApi(creditCard.iuguPaymentMethod);

			} else if (paymentData.gateway.equals(GatewayType.CONEKTA)) {
				this.getExistingDhPaymentMethodPresenter().saveConektaCreditCard(creditCard);

			} else { // any other gateway goes through Mercado Pago
				this.getExistingDhPaymentMethodPresenter().saveMercadoPagoCreditCard(creditCard);
			}

		} else { // IUGU
			this.getExistingPaymentMethodPresenter().createOnApi(creditCard.iuguPaymentMethod);
		}
	}

	private void finishScreen() {
		this.finish();
	}

	private void showError() {
		this.alert(R.string.financial_create_payment_method_error);
	}


	@Override
	public void onDhPaymentMethodsGot(List<DhPaymentMethod> paymentMethods) {

	}

	@Override
	public void mercadoPagoCreditCardSaved(CreditCard creditCard) {
		this.finishScreen();
	}

	@Override
	public void onDhPaymentMethodDeleteSuccess(DhPaymentMethod paymentMethod) {

	}

	@Override
	public void conektaCreditCardSaved(CreditCard creditCard) {
		this.finishScreen();
	}


	@Override
	public void onDhPaymentMethodDeleteFailure() {

	}


	@Override
	public void onFailure() {
		this.showError();
	}


	/**
	 * All three token callbacks take the same route, so the gateway in PaymentData, not the
	 * callback that fired, decides where the card is saved.
	 */
	@Override
	public void creditCardIuguTokenGenerated(CreditCard creditCard) {
		this.savePaymentMethodOnAPI(this.getPaymentDataFromIntent(), creditCard);
	}

	@Override
	public void creditCardMPTokenGenerated(CreditCard creditCard) {
		this.savePaymentMethodOnAPI(this.getPaymentDataFromIntent(), creditCard);
	}

	@Override
	public void creditCardConektaTokenGenerated(CreditCard creditCard) {
		this.savePaymentMethodOnAPI(this.getPaymentDataFromIntent(), creditCard);
	}

	/**
	 * Stores the list first, because setIdentificationTypesView and getSelectedIdentificationType
	 * both read this field.
	 */
	@Override
	public void identificationTypesGot(List<IdentificationType> identificationTypes) {
		this.mIdentificationTypes = identificationTypes;
		this.setIdentificationTypesView();
	}

	@Override
	public void showGenericError() {
		this.showError();
	}


	@Override
	public void showCreditCardNumberError(String errorMessage) {
		this.txtNumberLayout.setError(errorMessage);
	}


	@Override
	public void showCreditCardNameError(String errorMessage) {
		this.txtNameLayout.setError(errorMessage);
	}


	/**
	 * Month and year errors go to dialogs, since the spinners have no text layout to show them.
	 */
	@Override
	public void showCreditCardMonthError(String errorMessage) {
		this.showAlertWithMessage(errorMessage);
	}


	@Override
	public void showCreditCardYearError(String errorMessage) {
		this.showAlertWithMessage(errorMessage);
	}


	@Override
	public void showCreditCardVerificationValueError(String errorMessage) {
		this.txtCvvLayout.setError(errorMessage);
	}


	@Override
	public void showCreditCardCPFInvalidError(String errorMessage) {
		this.txtDocumentNumberLayout.setError(errorMessage);
	}


	/**
	 * The resource id overloads resolve the string and reuse the text variants, so both paths show
	 * errors in the same place.
	 */
	@Override
	public void showCreditCardNumberError(int idStringResource) {
		this.showCreditCardNumberError(this.getString(idStringResource));
	}


	@Override
	public void showCreditCardNameError(int idStringResource) {
		this.showCreditCardNameError(this.getString(idStringResource));
	}


	@Override
	public void showCreditCardExpirationDatenvalidError(int idStringResource) {
		this.showAlertWithMessage(this.getString(idStringResource));
	}


	@Override
	public void showCreditCardDocumentInvalidError(int idStringResource) {
		this.showCreditCardCPFInvalidError(this.getString(idStringResource));
	}


	@Override
	public void paymentMethodCreatedOnAPI(PaymentMethod paymentMethod) {
		this.finishScreen();
	}


	/**
	 * Hooks that toggle the full-screen loader overlay with its loading text.
	 */
	@Override
	public void showLoading() {
		this.showCustomLoader();
	}


	@Override
	public void hideLoading() {
		this.hideCustomLoader();
	}


	/**
	 * These three hooks forward token and save outcomes to the AnalyticsManager singleton.
	 */
	@Override
	public void trackCreditCardTokenError() {
		AnalyticsManager.INSTANCE.trackCardTokenError();
	}


	@Override
	public void trackCreditCardTokenCreated() {
		AnalyticsManager.INSTANCE.trackCardTokenCreated();
	}


	@Override
	public void trackCreditCardSaved() {
		AnalyticsManager.INSTANCE.trackCardSaved();
	}
}
