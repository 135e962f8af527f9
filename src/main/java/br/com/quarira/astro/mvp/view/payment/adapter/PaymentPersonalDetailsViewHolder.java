/*
 * Shows the customer's name, document number and phone number as editable fields on the payment
 * screen and returns what the user typed. Binding first attaches the input formatting to the
 * document and phone fields, then fills them from the shared payment data. The adapter reads the
 * entered values through the three getters.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.PhoneMask;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.Mask;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Its constructor inflates its own layout and binds the three fields, so it can be created with
 * just the payment data and the parent.
 */
public class PaymentPersonalDetailsViewHolder extends PaymentRecyclerViewHolder {

    private PaymentData paymentData;

    @BindView(R.id.payment_personal_details_name_txt)
    EditText txtCustomerName;

    @BindView(R.id.payment_personal_details_document_number_txt)
    EditText txtCustomerDocumentNumber;

    @BindView(R.id.payment_personal_details_phone_number_txt)
    EditText txtCustomerPhoneNumber;

    public PaymentPersonalDetailsViewHolder(PaymentData paymentData, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_payment_personal_details, parent, false));

        this.paymentData = paymentData;
        // ButterKnife must bind after super() has set itemView, because the annotated fields are
        // looked up inside that inflated view.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        // The text watchers are attached before the fields are filled, so the values set
        // afterwards also pass through them.
        initSecondaryDocumentField();
        initPhoneNumberListener();

        fillFieldsWithUserInfo();
    }

    public String getCustomerName() {
        return txtCustomerName.getText().toString();
    }

    public String getCustomerDocumentNumber() {
        return txtCustomerDocumentNumber.getText().toString();
    }

    public String getCustomerPhoneNumber() {
        // The phone mask is stripped before the value is returned, so callers get the bare number.
        // The document number getter returns the field text as it is shown.
        return PhoneMask.unmaskString(txtCustomerPhoneNumber.getText().toString());
    }

    private void fillFieldsWithUserInfo() {
        String fullName = paymentData.fullName;
        String documentNumber = paymentData.documentNumber;
        String phone = paymentData.phone;

        // Empty or absent values are skipped, so those fields keep their hints instead of showing
        // an empty value.
        if (!StringHelper.isEmpty(fullName))
            txtCustomerName.setText(fullName);

        if (!StringHelper.isEmpty(documentNumber))
            txtCustomerDocumentNumber.setText(documentNumber);

        if (!StringHelper.isEmpty(phone))
            txtCustomerPhoneNumber.setText(getPhoneMask(phone));
    }

    private void initSecondaryDocumentField() {
        // The hint resource is fixed, and the document number mask below is applied whatever the
        // country.
        txtCustomerDocumentNumber.setHint(getSecondaryDocumentStringResourceId());
        initSecondaryDocumentListeners();
    }

    private void initSecondaryDocumentListeners() {
        initBrazilianSecondaryDocumentListener();
    }

    private void initBrazilianSecondaryDocumentListener() {
        // The pattern has eleven '#' slots, and the numeric input type keeps the keyboard to
        // digits.
        txtCustomerDocumentNumber.addTextChangedListener(Mask.insert("###.###.###-##", txtCustomerDocumentNumber));
        txtCustomerDocumentNumber.setInputType(
            InputType.TYPE_CLASS_NUMBER
        );
    }

    private void initPhoneNumberListener() {
        if (LocaleHelper.isBrazilCountry(paymentData.country)) {
            txtCustomerPhoneNumber.addTextChangedListener(new PhoneMask(txtCustomerPhoneNumber));
        }
    }

    private String getPhoneMask(String phone) {
        // Only Brazilian phones are masked here, matching the watcher in initPhoneNumberListener.
        // Other countries show the stored value unchanged.
        if (LocaleHelper.isBrazilCountry(paymentData.country))
            return PhoneMask.maskString(phone);
        return phone;
    }

    private int getSecondaryDocumentStringResourceId() {
        return R.string.prompt_user_info_secondary_document_bra;
    }
}
