/*
 * Registers a payment method with the API and gets card tokens from Iugu.
 * generateCreditCardTokenOnIugu POSTs the card's token JSON through the public network helper and
 * parses the reply into a PaymentMethod. create then POSTs that method's token id, full name and
 * CPF through the private helper. Each method turns a NetworkHttpException into its own exception
 * type, so callers can tell an API rejection from a token-service rejection.
 */
package br.com.quarira.astro.mvp.model.dao.financial;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.TemporaryUpdate;
import br.com.quarira.astro.core.data.model.payment.PaymentMethod;
import br.com.quarira.astro.helpers.IuguPaymentToken;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.errors.DaoAPIErrorsEntity;
import br.com.quarira.astro.mvp.entity.errors.IuguPaymentTokenErrorsEntity;
import br.com.quarira.astro.mvp.entity.payment.CreditCard;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.network.NetworkHttpException;
import br.com.quarira.astro.mvp.exceptions.payment.IuguPaymentTokenException;
import br.com.quarira.astro.mvp.helpers.DAOHelper;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodDAO {

    // Defining JSON Keys
    private static final String KEY_PAYMENT_TOKEN_ID = "payment_token_id";
    private static final String KEY_PAYMENT_FULL_NAME = "payment_full_name";
    private static final String KEY_PAYMENT_CPF = "cpf";

    /**
     * Returns the same PaymentMethod it was given, so fields the server might set in its reply are
     * not copied back.
     */
    public PaymentMethod create(PaymentMethod pm) {

        NetworkHelper networkHelper = NetworkHelper.privateNetwork();
        JSONObject params = buildPaymentMethodParameters(pm);
        String api_path = QuariRaApplication.getPathURL(R.string.api_payment_methods);

        try {
            networkHelper.POST(api_path, params);

            // The POST reply is not read; reaching this line means only that no
            // NetworkHttpException was thrown.
            return pm;

        } catch (NetworkHttpException e) {

            // With a response body, the server's error payload is parsed by DAOHelper and rethrown
            // as InvalidAPIResultException, which carries field errors; without one, the raw
            // network exception goes up unchanged.
            if (e.getResponseBody() != null) {
                DaoAPIErrorsEntity errorsEntity = DAOHelper.buildDaoAPIErrors(e.getResponseBody().toString());
                InvalidAPIResultException invalidAPIResultException = new InvalidAPIResultException(errorsEntity);

                throw invalidAPIResultException;
            } else {
                throw e;
            }

        }
    }






    /**
     * The JSON sent is {"payment_token_id": ..., "payment_full_name": ..., "cpf": ...}, filled
     * from the getters as they stand.
     */
    private JSONObject buildPaymentMethodParameters(PaymentMethod pm) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_PAYMENT_TOKEN_ID, pm.getPaymentTokenId());
            json.put(KEY_PAYMENT_FULL_NAME, pm.getPaymentFullName());
            json.put(KEY_PAYMENT_CPF, pm.getCpf());
        } catch (JSONException e) {
            // Unlike the other builders, a JSONException here stops the call with an unchecked
            // exception instead of sending a partial body.
            throw new RuntimeException("invalid parameters");
        }

        return json;
    }

    /**
     * Uses the public network helper and getBaseURL instead of getPathURL, so this request goes to
     * the token path and not to the app API path.
     */
    public PaymentMethod generateCreditCardTokenOnIugu(CreditCard creditCard) {

        try {

            NetworkHelper networkHelper = NetworkHelper.publicNetwork();
            JSONObject iuguPaymentTokenResponse = networkHelper.POST(QuariRaApplication.getBaseURL(IuguPaymentToken.IUGU_PAYMENT_TOKEN_PATH), creditCard.getIuguPaymentTokenJSON());
            return TemporaryUpdate.parseIuguJson(iuguPaymentTokenResponse);

        } catch (NetworkHttpException e) {

            // Every HTTP failure becomes IuguPaymentTokenException; if the error body cannot be
            // parsed, the exception is built with a null errors entity.
            IuguPaymentTokenErrorsEntity errorsEntity = buildErrorsEntity(e.getResponseBody());
            IuguPaymentTokenException iuguPaymentTokenException = new IuguPaymentTokenException(errorsEntity);

            throw iuguPaymentTokenException;

        }
    }

    /**
     * Catches any Throwable from Gson and returns null, so a malformed or empty body never
     * replaces the token exception being built.
     */
    private IuguPaymentTokenErrorsEntity buildErrorsEntity(String responseBody) {
        try {
            return new Gson().fromJson(responseBody, IuguPaymentTokenErrorsEntity.class);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }


}
