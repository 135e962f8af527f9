/*
 * Shows the payment-method part of a payment list: radio buttons for credit card, bank slip or
 * another option, the chosen saved card with brand, last digits, CVV field and error panel, and an
 * installments spinner. Every user choice goes to the host PaymentPaymentMethodsView through
 * callbacks, and each callback is skipped while that reference is null. onBind builds the section
 * in order: radios, then the selected card, then installments. Later, setSelectedPaymentMethod and
 * setInstallmentsList replace the stored card or list and redraw only their own part, while radio
 * toggles redraw from the same stored fields.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.Installment;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.payment.CreditCardBrand;
import br.com.quarira.astro.mvp.entity.payment.GatewayType;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeHelper;
import br.com.quarira.astro.mvp.view.payment.PaymentPaymentMethodsView;
import br.com.quarira.astro.new_structure.custom.component.PaymentMethodCardError;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class PaymentPaymentMethodsViewHolder extends PaymentRecyclerViewHolder {

    /**
     * The arguments are months, currency symbol, monthly value, symbol and total. For example, 3
     * months of 33.33 with symbol "$" gives "3 x $ 33.33 = $ 99.99" in a locale that uses a dot.
     * Both %.02f slots need floating-point or BigDecimal values.
     */
    private static final String INSTALLMENT_STRING_FORMAT = "%s x %s %.02f = %s %.02f";

    private final Context context;
    private final PaymentData paymentData;

    @BindView(R.id.payment_method_credit_card_radio_button)
    RadioButton mRadioPaymentMethodCreditCard;
    @BindView(R.id.payment_method_bank_slip_radio_button)
    RadioButton mRadioPaymentMethodBankSlip;
    @BindView(R.id.payment_method_other_radio_button)
    RadioButton mRadioPaymentMethodOther;

    @BindView(R.id.payment_credit_card_options_layout)
    View layoutCreditCardOptions;
    @BindView(R.id.payment_bank_slip_options_layout)
    View layoutBankSlip;
    @BindView(R.id.payment_add_new_card_layout)
    View layoutAddNewCard;
    @BindView(R.id.payment_selected_card_layout)
    View layoutSelectedCard;

    @BindView(R.id.payment_selected_card_brand_imageview)
    ImageView imgSelectedCardBrand;
    @BindView(R.id.payment_selected_card_brand_txt)
    TextView txtSelectedCardBrand;
    @BindView(R.id.payment_selected_card_last_four_numbers_txt)
    TextView txtSelectedCardLastFourDigits;
    @BindView(R.id.payment_selected_card_cvv_txt)
    EditText txtSelectedCardCVV;

    @BindView(R.id.payment_method_card_error)
    PaymentMethodCardError paymentMethodCardError;

    @BindView(R.id.payment_installments_layout)
    View layoutInstallments;
    @BindView(R.id.payment_installments_spinner)
    Spinner spinnerInstallments;

    /**
     * May be null, meaning no saved card is chosen; the add-new-card layout is then shown in place
     * of the card details.
     */
    private DhPaymentMethod selectedPaymentMethod;
    private List<String> otherPaymentMethodsList;
    /**
     * Null or empty hides the installments layout. Spinner rows are built from this list in the
     * same order, so a spinner position indexes it directly.
     */
    private List<Installment> installmentsList;

    private PaymentPaymentMethodsView view;

    PaymentPaymentMethodsViewHolder(PaymentData paymentData, DhPaymentMethod paymentMethod,
                                    List<String> otherPaymentMethodsList, List<Installment> installmentsList,
                                    PaymentPaymentMethodsView view,
                                    ViewGroup parent) {
        // The row is inflated with attachToRoot false: the parent supplies layout params and the
        // context, but the list attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_payment_payment_methods, parent, false));

        this.context = parent.getContext();
        this.paymentData = paymentData;
        this.selectedPaymentMethod = paymentMethod;
        this.otherPaymentMethodsList = otherPaymentMethodsList;
        this.installmentsList = installmentsList;
        this.view = view;

        // Binding must follow inflation and precede onBind, because every @BindView field is null
        // until then. Binding also wires the radio check handlers and button clicks below.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object data) {
        setupPaymentMethodsView();
    }

    /**
     * Only the card area is redrawn; the radios and the installments spinner keep their current
     * state.
     */
    void setSelectedPaymentMethod(DhPaymentMethod paymentMethod) {
        this.selectedPaymentMethod = paymentMethod;
        setupSelectedPaymentMethodView(paymentMethod);
    }

    String getPaymentMethodCVV() {
        // Returns the text exactly as typed, which may be empty; no check on its length or content
        // happens here.
        return txtSelectedCardCVV.getText().toString();
    }

    private void setupSelectedPaymentMethodView(DhPaymentMethod dhPaymentMethod) {
        // A null method means no card, so the add-new-card layout shows instead of the card
        // details and the card fields are left untouched.
        boolean showCreditCardSelectedView = dhPaymentMethod != null;

        showCreditCardSelectedLayout(showCreditCardSelectedView);

        if (showCreditCardSelectedView) {
            setupSelectedCreditCardView(dhPaymentMethod);
        }
    }

    void setInstallmentsList(List<Installment> installmentsList) {
        // A list reloaded with new prices keeps the number of installments the user chose.
        int chosen = spinnerInstallments.getSelectedItemPosition();
        this.installmentsList = installmentsList;
        setupInstallments();
        // Position 0 is already selected by setupInstallments, so only a later choice needs
        // restoring. For example, position 3 survives a new list of 6 entries, but with only 2
        // entries the spinner stays on the first.
        if (installmentsList != null && chosen > 0 && chosen < installmentsList.size()) spinnerInstallments.setSelection(chosen);
    }

    private void selectFirstInstallmentOnSpinner() {
        if (installmentsList != null) {
            spinnerInstallments.setSelection(0);
        }
    }

    private void selectedInstallment(int position) {
        if (installmentsList != null) {
            // The position comes from the spinner, whose rows mirror installmentsList one to one,
            // so it is in range while the adapter was built from this same list.
            Installment installments = installmentsList.get(position);

            if (view != null) {
                view.selectedInstallments(installments);
            }
        }
    }

    private void selectedIuguBankSlipPaymentMethod() {
        if (view != null) {
            view.selectedIuguBankSlip();
        }
    }

    private void selectedCreditCardMethod(boolean isPayingByCreditCard) {
        if (view != null) {
            view.payingByCreditCard(isPayingByCreditCard);
        }
    }

    private void setupPaymentMethodsView() {
        setupRadioButtons();
        setupSelectedPaymentMethodView(selectedPaymentMethod);
        setupInstallments();
    }

    private void setupRadioButtons() {
        // Checking credit card first fires onCreditCardChecked through the binding's listener when
        // the state changes. The card layout and host callback are therefore set up before the
        // other radios are shown or hidden.
        mRadioPaymentMethodCreditCard.setChecked(true);

        // A missing paymentData or gateway is treated like IUGU: the bank-slip radio shows and the
        // other-option radio hides. Any other gateway swaps the two.
        if (paymentData == null || paymentData.gateway == null || paymentData.gateway.equals(GatewayType.IUGU)) {
            showBankSlipOptionsRadio();
        } else {
            showOtherOptionsRadio();
        }
    }

    private void showBankSlipOptionsRadio() {
        mRadioPaymentMethodBankSlip.setVisibility(View.VISIBLE);
        mRadioPaymentMethodOther.setVisibility(View.GONE);
    }

    private void showOtherOptionsRadio() {
        mRadioPaymentMethodOther.setVisibility(View.VISIBLE);
        mRadioPaymentMethodBankSlip.setVisibility(View.GONE);
    }

    private void setupInstallments() {
        setupInstallmentsSpinner();
        selectFirstInstallmentOnSpinner();
    }

    private void setupInstallmentsSpinner() {
        // The adapter is replaced only when there are rows. With a null or empty list, the spinner
        // keeps whatever adapter it had, but the whole installments layout is hidden.
        if (installmentsList != null && installmentsList.size() > 0) {
            ArrayList<String> installmentsSpinnerList = getInstallmentsStringList();

            ArrayAdapter<String> installmentsTypeAdapter =
                    new ArrayAdapter<>(context, R.layout.simple_spinner_item_with_padding, installmentsSpinnerList);

            spinnerInstallments.setAdapter(installmentsTypeAdapter);
            // A spinner holds a single item-selected listener, so registering again on each
            // rebuild replaces the previous one.
            addInstallmentsSpinnerSelectedListener();

            layoutInstallments.setVisibility(View.VISIBLE);
        } else {
            layoutInstallments.setVisibility(View.GONE);
        }
    }

    /**
     * Both the add-new-card button and the select-other-card button ask the host to open card
     * selection.
     */
    @OnClick({R.id.payment_add_new_card_button, R.id.payment_has_card_select_other_card_button})
    public void selectDhPaymentMethod() {
        if (view != null) {
            view.chooseDhPaymentMethodClicked();
        }
    }

    @OnCheckedChanged(R.id.payment_method_credit_card_radio_button)
    public void onCreditCardChecked(boolean isChecked) {
        setupCreditCardOptionsLayout(isChecked);
        // Layouts react to both check and uncheck, but the host is told only on check. The first
        // installment is then reselected, so a switch back to card starts from the top option.
        if (isChecked) {
            selectedCreditCardMethod(true);
            selectFirstInstallmentOnSpinner();
        }
    }

    @OnCheckedChanged(R.id.payment_method_bank_slip_radio_button)
    public void onBankSlipChecked(boolean isChecked) {
        setupBankSlipLayout(isChecked);

        if (isChecked) {
            // The host is told both that bank slip was chosen and that card payment is off, in
            // that order.
            selectedIuguBankSlipPaymentMethod();
            selectedCreditCardMethod(false);
        }
    }

    @OnCheckedChanged(R.id.payment_method_other_radio_button)
    public void onOtherOptionsChecked(boolean isChecked) {
        setupOtherOptionsLayout(isChecked);

        if (isChecked) {
            selectedCreditCardMethod(false);
        }
    }

    private void setupCreditCardOptionsLayout(boolean show) {
        layoutCreditCardOptions.setVisibility(show ? View.VISIBLE : View.GONE);
        // Installments show only while credit card is checked and the list has at least one entry.
        layoutInstallments.setVisibility(show && installmentsList != null && !installmentsList.isEmpty()
                ? View.VISIBLE : View.GONE);

        if (show) {
            setupSelectedCreditCardView(selectedPaymentMethod);
        }
    }

    private void showCreditCardSelectedLayout(boolean show) {
        layoutSelectedCard.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutAddNewCard.setVisibility(show ? View.GONE : View.VISIBLE);

        // This redraws from the stored selectedPaymentMethod, not from the show flag, so a null
        // stored card makes it do nothing.
        setupSelectedCreditCardView(selectedPaymentMethod);
    }

    private void setupBankSlipLayout(boolean show) {
        layoutBankSlip.setVisibility(show ? View.VISIBLE : View.GONE);
        setupSelectedCreditCardView(selectedPaymentMethod);
    }

    private void setupOtherOptionsLayout(boolean show) {
        // Checking the other option hides installments; unchecking it shows them again when the
        // list is non-empty.
        layoutInstallments.setVisibility(!show && installmentsList != null && !installmentsList.isEmpty()
                ? View.VISIBLE : View.GONE);
    }

    private void setupSelectedCreditCardView(DhPaymentMethod dhPaymentMethod) {
        if (dhPaymentMethod != null) {
            showCardData(txtSelectedCardBrand, txtSelectedCardLastFourDigits, imgSelectedCardBrand, dhPaymentMethod);

            // An invalid card gets the error panel, filled with the payment error from paymentData
            // when present. Tapping the panel asks the host to pick another card. A valid card
            // hides the panel.
            if (dhPaymentMethod.isInvalid) {
                paymentMethodCardError.setErrorInfo(dhPaymentMethod, paymentData != null ? paymentData.paymentError : null);
                paymentMethodCardError.setOnClickListener(v -> {
                    if (view != null) {
                        view.chooseDhPaymentMethodClicked();
                    }
                });
                showInvalidCardLayout(true);
            } else {
                showInvalidCardLayout(false);
            }
        }
    }

    private void showCardData(TextView txtCardBrand, TextView txtCardNumber,
                              ImageView imgCardBrand, DhPaymentMethod dhPaymentMethod) {

        txtCardNumber.setText(ResumeHelper.sanitizeCardDisplayNumber(dhPaymentMethod.lastFourNumbers, context));
        txtCardBrand.setText(dhPaymentMethod.getBrand());

        // The brand string is mapped to a vector image by CreditCardBrand, and the same string is
        // shown as text above.
        ImageHelper.setVectorDrawableToImageView(imgCardBrand,
                CreditCardBrand.getBrandImageByBrand(dhPaymentMethod.getBrand()), context);
    }

    private void showInvalidCardLayout(boolean show) {
        paymentMethodCardError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void addInstallmentsSpinnerSelectedListener() {
        spinnerInstallments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Every selection the spinner reports is forwarded to the host as the matching
                // Installment.
                selectedInstallment(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    private ArrayList<String> getInstallmentsStringList() {
        ArrayList<String> list = new ArrayList<>();

        if (installmentsList != null && installmentsList.size() > 0) {
            for (Installment installment : installmentsList) {
                String installmentString = getInstallmentString(installment);
                list.add(installmentString);
            }
        }

        return list;
    }

    private String getInstallmentString(Installment installment) {
        // Reads paymentData.currency without a null check, so this path expects paymentData to be
        // set whenever installments exist.
        String currencySymbol = LocaleHelper.getCurrency(paymentData.currency);
        return String.format(INSTALLMENT_STRING_FORMAT,
            installment.months, currencySymbol, installment.per_month_value,
            currencySymbol, installment.getTotalValue());
    }
}
