package br.com.quarira.astro.mvp.entity.payment;

import br.com.quarira.astro.core.data.model.payment.PaymentMethod;
import br.com.quarira.astro.helpers.IuguPaymentToken;

import com.mercadopago.model.IdentificationType;

import org.json.JSONObject;

/**
 * Card data typed in the form; iuguPaymentMethod holds the token Iugu gave for it.
 */
public class CreditCard {

    public String holderName;
    public String number;
    public String securityCode;
    public int month;
    public int year;
    public String brand;
    public String identificationNumber;
    public IdentificationType identificationType;
    public String country;
    public PaymentMethod iuguPaymentMethod;

    /**
     * Body of Iugu's payment_token request for this card.
     */
    public JSONObject getIuguPaymentTokenJSON() {
        IuguPaymentToken token = new IuguPaymentToken();
        token.number = number;
        token.verification_value = securityCode;
        token.setName(holderName == null ? "" : holderName.trim());
        token.month = String.valueOf(month);
        token.year = String.valueOf(year);
        token.cpf = identificationNumber;
        return token.attributesJson();
    }
}
