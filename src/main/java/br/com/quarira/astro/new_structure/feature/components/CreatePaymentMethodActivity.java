/*
 * Screen where the user types a card number, holder name, expiry month and year, CVV and a CPF
 * document, and saves them as a payment method. On submit, isValid checks the fields in order, and
 * the card is built from the form and handed to PaymentMethodPresenter with this activity as its
 * view. The CreditCardView callbacks carry the next steps: creditCardIuguTokenGenerated passes the
 * tokenized card to createOnApi, and paymentMethodCreatedOnAPI closes the screen. The PaymentData
 * extra is read from the intent each time it is needed and selects the gateway. Only the IUGU
 * path, also taken when the extra or its gateway is null, sets up the form.
 */
package br.com.quarira.astro.new_structure.feature.components;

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
import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CreatePaymentMethodActivity extends AppCompatActivity
        implements CreditCardView, DhPaymentMethodView {

    private static final String EXTRA_PAYMENT_DATA = "extra_payment_data";
    /**
     * Number of expiry years offered, counting from the current year; used by years().
     */
    private Integer totalYears = 15;

    @BindView(R.id.name)
    EditText txtName;
    @BindView(R.id.name_layout)
    TextInputLayout txtNameLayout;

    @BindView(R.id.number)
    EditText txtNumber;
    @BindView(R.id.number_layout)
    TextInputLayout txtNumberLayout;

    @BindView(R.id.mm)
    Spinner spinnerMM;
    @BindView(R.id.yy)
    Spinner spinnerYY;
    @BindView(R.id.document_type_spinner)
    Spinner spinnerDocumentType;

    @BindView(R.id.cvv)
    EditText txtCvv;
    @BindView(R.id.layout_cvv)
    TextInputLayout txtCvvLayout;

    @BindView(R.id.document_number_txt)
    EditText txtDocumentNumber;
    @BindView(R.id.layout_document)
    TextInputLayout txtDocumentNumberLayout;

    @BindView(R.id.textview_hint_cpf)
    TextView textviewHintCpf;

    @BindView(R.id.button_submit)
    Button submit;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.loader_create_pmethod)
    RelativeLayout loader;

    @BindView(R.id.loader_create_pmethod_text)
    TextView loaderText;

    /**
     * Created lazily by the getExisting methods and then reused for the activity's lifetime.
     */
    private PaymentPresenter mPaymentPresenter;
    private PaymentMethodPresenter mPaymentMethodPresenter;
    private DhPaymentMethodPresenter mDhPaymentMethodPresenter;

    /**
     * Builds the launch intent, storing paymentData under the key getPaymentDataFromIntent reads.
     * A null paymentData leads to the IUGU setup.
     */
    public static Intent newIntent(Context context, PaymentData paymentData) {
        Intent intent = new Intent(context, CreatePaymentMethodActivity.class);
        intent.putExtra(EXTRA_PAYMENT_DATA, paymentData);
        return intent;
    }

    ////////// ANDROID LIFECYCLE /////////

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the screen name each time the activity returns to the foreground, not only when it
        // is created.
        AnalyticsExtKt.logScreenName(this, this.getClass());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_payment_method);
        // Binding must come before the config calls, because they use the @BindView fields.
        ButterKnife.bind(this);
        ActivityHelper.setStatusBarColor(this, R.color.grey_010);

        configToolbar();
        configScreen(getPaymentDataFromIntent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item acts as back, including the up arrow that configToolbar enables.
        onBackPressed();
        return true;
    }

    private PaymentPresenter getExistingPaymentPresenter() {
        if (mPaymentPresenter == null) {
            mPaymentPresenter = new PaymentPresenter(null, this);
        }

        return mPaymentPresenter;
    }

    private PaymentMethodPresenter getExistingPaymentMethodPresenter() {
        if (mPaymentMethodPresenter == null)
            mPaymentMethodPresenter = new PaymentMethodPresenter(this);

        return mPaymentMethodPresenter;
    }

    private DhPaymentMethodPresenter getExistingDhPaymentMethodPresenter() {
        if (mDhPaymentMethodPresenter == null)
            mDhPaymentMethodPresenter = new DhPaymentMethodPresenter(this);

        return mDhPaymentMethodPresenter;
    }

    private PaymentData getPaymentDataFromIntent() {
        // Returns null when the activity was started without the extra.
        return (PaymentData) getIntent().getSerializableExtra(EXTRA_PAYMENT_DATA);
    }

    private void configScreen(PaymentData paymentData) {
        // Null data, a null gateway and IUGU all get the IUGU form. Any other gateway leaves the
        // spinners and masks unconfigured.
        if (paymentData == null || paymentData.gateway == null || paymentData.gateway.equals(GatewayType.IUGU)) {
            prepareScreenForIugu();
        }
    }

    private void prepareCommonScreen() {
        configMM();
        configYY();
        configEditNumber();
    }

    private void prepareScreenForIugu() {
        prepareCommonScreen();
        configCPF();
        ViewHelper.setVisibility(View.VISIBLE, txtDocumentNumber, textviewHintCpf);
        // The document field is shown and the type spinner hidden, so isValid requires a valid CPF
        // and skips the document-type check.
        setDocumentTypeVisibility(false);
    }

    ////////////// CONFIG SCREEN METHODS /////////////

    public void configToolbar() {
        // The null check covers layouts without a toolbar view. When one is present it becomes the
        // action bar, with the up arrow and a title.
        if(toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(R.string.dog_walking_contract_credit_card_add_payment);
        }
    }

    @OnClick(R.id.button_submit)
    public void onSubmit() {
        // Errors from the previous attempt are cleared first, so only the failure found now is
        // shown.
        removeErrors();
        if (isValid()) {
            // Only the hideLoading callback removes the loader again.
            showLoading();
            CreditCard card = creditCardSetup();
            // This activity is passed as the presenter's view, so the tokenized card or an error
            // comes back through the callbacks below.
            getExistingPaymentMethodPresenter().generateCreditCardToken(this, getPaymentDataFromIntent(), card);
        }
    }

    private void removeErrors() {
        // Only the four text fields show inline errors. Spinner problems are reported in dialogs,
        // so there is nothing to clear for them.
        txtCvvLayout.setErrorEnabled(false);
        txtNameLayout.setErrorEnabled(false);
        txtNumberLayout.setErrorEnabled(false);
        txtDocumentNumberLayout.setErrorEnabled(false);
    }

    public void showCustomLoader() {
        loaderText.setText(R.string.financial_create_payment_method_loading);
        loader.setVisibility(View.VISIBLE);
    }

    public void hideCustomLoader() {
        loader.setVisibility(View.GONE);
    }

    private CreditCard creditCardSetup() {
        CreditCard card = new CreditCard();
        card.holderName = txtName.getText().toString();
        // The card brand below is worked out from this value, which has been passed through
        // NumberMask.unmask, not from the masked text.
        card.number = NumberMask.INSTANCE.unmask(txtNumber.getText().toString());
        card.securityCode = txtCvv.getText().toString();
        // parseInt on the selected text relies on isValid having rejected position 0, the hint
        // row. Rows 1 to 12 hold the month numbers, so position 3 gives month 3.
        card.month = Integer.parseInt(spinnerMM.getSelectedItem().toString());
        // As with the month, the hint row is excluded by isValid, so the selected row is one of
        // the year numbers built in years().
        card.year = Integer.parseInt(spinnerYY.getSelectedItem().toString());
        card.brand = PaymentHelper.getCreditCardBrand(card.number);
        card.identificationNumber = NumberMask.INSTANCE.unmask(txtDocumentNumber.getText().toString());
        PaymentData paymentData = getPaymentDataFromIntent();
        if (paymentData != null) {
            // The country is set only when intent data exists; otherwise it keeps CreditCard's
            // default.
            card.country = paymentData.country;
        }
        return card;
    }

    public void configMM() {
        HintAdapter hintAdapter = new HintAdapter(this,
                R.layout.simple_spinner_item,
                months());
        spinnerMM.setAdapter(hintAdapter);
    }

    public void configYY() {
        HintAdapter hintAdapter = new HintAdapter(this,
                R.layout.simple_spinner_item,
                years());
        spinnerYY.setAdapter(hintAdapter);
    }

    public void configCPF() {
        // Attaches the CPF mask as a TextWatcher. It is called once, from prepareScreenForIugu, so
        // only one mask watcher is added.
        TextWatcher cpfCnpjMask = CpfCnpjMask.INSTANCE.insert(txtDocumentNumber, CpfCnpjMask.INSTANCE.getMaskCPF());
        txtDocumentNumber.addTextChangedListener(cpfCnpjMask);
        spinnerDocumentType.setVisibility(View.GONE);
        textviewHintCpf.setVisibility(View.VISIBLE);
    }

    /**
     * The spinner and the CPF hint are shown alternately: true shows the spinner and hides the
     * hint, and false does the reverse.
     */
    public void setDocumentTypeVisibility(boolean visibilitySpinnerDocument) {
        spinnerDocumentType.setVisibility(visibilitySpinnerDocument ? View.VISIBLE : View.GONE);
        textviewHintCpf.setVisibility(visibilitySpinnerDocument ? View.GONE : View.VISIBLE);
    }

    public void configEditNumber() {
        // isValid later asks CreditCardMask.isFilled about this same field.
        TextWatcher creditCard = CreditCardMask.INSTANCE.insert(txtNumber);
        txtNumber.addTextChangedListener(creditCard);
    }

    /**
     * Index 0 is the hint string, followed by 1 to 12 without leading zeros, so each row's
     * position equals its month.
     */
    public ArrayList<String> months() {
        Integer totalMonths = 12;
        ArrayList<String> listMonths = new ArrayList<>();
        listMonths.add(getResources().getString(R.string.financial_create_payment_method_mm));

        for (Integer month = 1; month <= totalMonths; month++) {
            listMonths.add(String.valueOf(month));
        }

        return listMonths;
    }

    /**
     * The hint goes at index 0, then totalYears entries starting at the current year. For current
     * year Y and totalYears 15, the list is the hint, then Y, Y+1, up to Y+14.
     */
    public ArrayList<String> years() {
        ArrayList<String> listYears = new ArrayList<>();

        Integer currentYear = Calendar.getInstance().get(Calendar.YEAR);
        listYears.add(getResources().getString(R.string.financial_create_payment_method_yy));

        for (Integer year = currentYear; year < currentYear + totalYears; year++) {
            listYears.add(String.valueOf(year));
        }

        return listYears;
    }

    public void alert(int stringId) {
        // Dialogs are skipped while the activity is finishing, so none is attached to a window
        // that is being torn down.
        if (isFinishing())
            return;

        new AlertDialog.Builder(this)
                .setMessage(stringId)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void showAlertWithMessage(String message) {
        if (isFinishing())
            return;

        AlertDialogHelper.showAlertDialogWithMessage(this, message);
    }

    /**
     * Checks run in a fixed else-if order and stop at the first failure, so at most one error is
     * shown per submit.
     */
    public boolean isValid() {
        boolean validate = true;
        // The number passes only when it is non-empty and the mask reports it as filled.
        if (txtNumber.getText().toString().isEmpty() || !CreditCardMask.INSTANCE.isFilled(txtNumber)) {
            showCreditCardNumberError(getString(R.string.financial_create_payment_method_validate_number));
            validate = false;
        } else if (txtName.getText().toString().isEmpty() || txtName.getText().toString().split(" ").length < 2) {
            showCreditCardNameError(getString(R.string.financial_create_payment_method_validate_name));
            validate = false;
        } else if (spinnerMM.getSelectedItemPosition() == 0) {
            alert(R.string.financial_create_payment_method_validate_mm);
            validate = false;
        } else if (spinnerYY.getSelectedItemPosition() == 0) {
            alert(R.string.financial_create_payment_method_validate_yy);
            validate = false;
        } else if (txtCvv.getText().toString().isEmpty() || txtCvv.getText().toString().length() <= 2) {
            showCreditCardVerificationValueError(getString(R.string.financial_create_payment_method_validate_cvv));
            validate = false;
        } else if (spinnerDocumentType.getVisibility() == View.VISIBLE && spinnerDocumentType.getSelectedItemPosition() <= 0) {
            alert(R.string.common_select_document_type_error);
            validate = false;
        } else if (txtDocumentNumber.getVisibility() == View.VISIBLE && !isDocumentValid()) {
            showCreditCardCPFInvalidError(getString(R.string.financial_create_payment_method_validate_secondary_document_bra));
            validate = false;
        }

        return validate;
    }

    private boolean isDocumentValid() {
        PaymentData paymentData = getPaymentDataFromIntent();
        // Defaults to IUGU when the intent has no data or no gateway, matching configScreen.
        GatewayType gateway = GatewayType.IUGU;

        if (paymentData != null && paymentData.gateway != null) {
            gateway = paymentData.gateway;
        }

        // Empty text fails before any gateway rule runs.
        return !txtDocumentNumber.getText().toString().isEmpty() && isDocumentValidByGateway(gateway);
    }

    private boolean isDocumentValidByGateway(GatewayType gatewayType) {
        // Only IUGU has a rule. Any other gateway throws IllegalStateException, which propagates
        // out of isValid during submit.
        switch (gatewayType) {
            case IUGU:
                return EditTextHelper.isValidCPF(txtDocumentNumber.getText().toString());
            default:
                throw new IllegalStateException("Payment gateway not recognized");
        }
    }

    ////////// WRAPPER METHODS //////////////

    private void savePaymentMethodOnAPI(PaymentData paymentData, CreditCard cardWithToken) {
        // Sends cardWithToken.iuguPaymentMethod to the API only for IUGU or for missing data or
        // gateway. For other gateways nothing is sent and the screen stays open.
        if (paymentData == null || paymentData.gateway == null ||
                paymentData.gateway.equals(GatewayType.IUGU)) {
            getExistingPaymentMethodPresenter().createOnApi(cardWithToken.iuguPaymentMethod);
        }
    }

    ////////// FINISH METHODS //////////

    private void finishScreen() {
        finish();
    }

    private void showError() {
        alert(R.string.financial_create_payment_method_error);
    }

    ////////// CREDIT CARD VIEW METHODS //////////////

    @Override
    public void onFailure() {
        // Both failure callbacks show the same generic error dialog.
        showError();
    }

    @Override
    public void creditCardIuguTokenGenerated(CreditCard creditCard) {
        // The intent data is read again here to choose the gateway for saving.
        savePaymentMethodOnAPI(getPaymentDataFromIntent(), creditCard);
    }

    @Override
    public void showGenericError() {
        showError();
    }

    @Override
    public void showCreditCardNumberError(String message) {
        txtNumberLayout.setError(message);
    }

    @Override
    public void showCreditCardNameError(String message) {
        txtNameLayout.setError(message);
    }

    @Override
    public void showCreditCardMonthError(String message) {
        // Spinners have no TextInputLayout for an inline error, so month and year errors go to a
        // dialog.
        showAlertWithMessage(message);
    }

    @Override
    public void showCreditCardYearError(String message) {
        showAlertWithMessage(message);
    }

    @Override
    public void showCreditCardVerificationValueError(String message) {
        txtCvvLayout.setError(message);
    }

    @Override
    public void showCreditCardCPFInvalidError(String message) {
        txtDocumentNumberLayout.setError(message);
    }

    @Override
    public void showCreditCardNumberError(int message) {
        // The int overloads resolve string resources and forward them to the String versions.
        showCreditCardNumberError(getString(message));
    }

    @Override
    public void showCreditCardNameError(int message) {
        showCreditCardNameError(getString(message));
    }

    @Override
    public void showCreditCardExpirationDatenvalidError(int message) {
        showAlertWithMessage(getString(message));
    }

    @Override
    public void showCreditCardDocumentInvalidError(int message) {
        // Document errors reported through this callback are shown on the CPF field.
        showCreditCardCPFInvalidError(getString(message));
    }


    ////////// PAYMENT METHOD VIEW METHODS //////////

    @Override
    public void paymentMethodCreatedOnAPI(PaymentMethod paymentMethod) {
        // Closes the screen once creation on the API is reported. The created method is not
        // returned to the caller.
        finishScreen();
    }

    @Override
    public void showLoading() {
        showCustomLoader();
    }

    @Override
    public void hideLoading() {
        hideCustomLoader();
    }

    @Override
    public void trackCreditCardTokenError() {
        // The tracking callbacks forward straight to the AnalyticsManager singleton.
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

    ///////// NOT USED /////////

    @Override
    public void onDhPaymentMethodsGot(List<DhPaymentMethod> dhPaymentMethods) {

    }

    @Override
    public void onDhPaymentMethodDeleteSuccess(DhPaymentMethod dhPaymentMethod) {

    }

    @Override
    public void onDhPaymentMethodDeleteFailure() {

    }
}
