package br.com.quarira.astro.mvp.model.dao.reservation;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.Installment;
import br.com.quarira.astro.models.Payment;
import br.com.quarira.astro.models.payment.PaymentMethodsContainer;
import br.com.quarira.astro.mvp.entity.payment.DHPayment;
import br.com.quarira.astro.mvp.entity.payment.GatewayType;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.entity.payment.PaymentResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data access for reservation payment data, payment methods, installments and payment submission.
 */
public class PaymentDAO {

    public static final String API_PARAMETER_VALUE = "value";
    public static final String API_PARAMETER_COUNTRY = "country";
    public static final String API_PARAMETER_GATEWAY = "gateway";

    /**
     * Return a {@link PaymentData} object which contains the information needed in order to perform
     * the payment for a reservation.
     *
     * @param reservationID
     * @return {@link PaymentData}
     */
    public PaymentData getPaymentData(long reservationID) {
        //Build the request URL
        String pathURL = QuariRaApplication.getPathURL(R.string.api_get_reservation_payment_data);
        // The resource path is a format pattern that takes the reservation id.
        String formattedURL = String.format(pathURL, reservationID);

        //Make the request
        JSONObject response = NetworkHelper.publicNetwork().GET(formattedURL, new JSONObject());

        //Parse the response to a payment data object
        String paymentAsJSON = response.optJSONObject("payment").toString();
        // Only the nested "payment" object is parsed; the rest of the response is ignored.
        PaymentData paymentData = new Gson().fromJson(paymentAsJSON, PaymentData.class);
        return paymentData;
    }

    public PaymentMethodsContainer getPaymentMethods(long reservationID, double value){
        //Build the request URL
        String pathURL = QuariRaApplication.getPathURL(R.string.api_get_reservation_payment_methods);
        String formattedURL = String.format(pathURL, reservationID);

        //Builds the request parameters
        JSONObject params = buildPaymentMethodsParams(value);

        //Make the request
        JSONObject response = NetworkHelper.publicNetwork().GET(formattedURL, params);

        //Parse the response to a payment data object
        PaymentMethodsContainer paymentMethodsContainer = new Gson().fromJson(response.toString(), PaymentMethodsContainer.class);
        return paymentMethodsContainer;
    }

    /**
     * Build the payment methdos request parameters.
     *
     * @param value reservation value
     * @return JSONObject with the parameters
     */
    private JSONObject buildPaymentMethodsParams(double value) {
        // Here value is sent as a JSON number, while the installment requests send it as a string.
        JSONObject params = new JSONObject();

        try {
            //Put the value into the JSONObject
            params.put(API_PARAMETER_VALUE, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }





    /**
     * This method is responsible to retrieve the possible installments
     * available for the total value using IUGU payment method
     *
     * @param value total value of the reservation
     * @return a list of installments
     */
    public List<Installment> getIuguInstallments(Double value){
        //Builds the request url
        String pathURL = QuariRaApplication.getPathURL(R.string.api_iugu_installments);

        //Builds the request parameters
        JSONObject params = buildInstallmentsParams(null, value, GatewayType.IUGU);

        //Make the API request
        JSONObject response = NetworkHelper.publicNetwork().GET(pathURL, params);

        //Get the installments list from response
        JSONArray installmentsListAsJSON = response.optJSONArray("installments");
        // Reads the "installments" array; the TypeToken keeps the Installment element type for
        // Gson.
        List<Installment> installments = new Gson().fromJson(installmentsListAsJSON.toString(),
                new TypeToken<List<Installment>>() {}.getType());

        return installments;
    }

    /**
     * This method is responsible to retrieve the possible installments
     * available for the total value using a foreign payment gateway
     *
     * @param value total value of the reservation
     * @param country country of the payment
     * @param gateway type of gateway for foreign users
     * @return a list of installments
     */
    public List<Installment> getForeignInstallments(Double value, String country, GatewayType gateway){
        //Builds the request url
        String pathURL = QuariRaApplication.getPathURL(R.string.api_mp_installments);

        //Builds the request parameters
        JSONObject params = buildInstallmentsParams(country, value, gateway);

        //Make the API request
        JSONObject response = NetworkHelper.publicNetwork().GET(pathURL, params);

        //Get the installments list from response
        JSONArray installmentsListAsJSON = response.optJSONArray("installments");
        List<Installment> installments = new Gson().fromJson(installmentsListAsJSON.toString(),
                new TypeToken<List<Installment>>() {}.getType());

        return installments;
    }

    /**
     * Shared by the IUGU and foreign requests; the IUGU call passes a null country.
     */
    private JSONObject buildInstallmentsParams(String country, Double value, GatewayType gatewayType) {
        JSONObject params = new JSONObject();
        try {
            // String.valueOf on a Double gives, e.g., 150.0 → "150.0", and a null value becomes
            // the text "null".
            params.put(API_PARAMETER_VALUE, String.valueOf(value));
            // Country is sent only when non-empty, so IUGU requests have no country key.
            if (!StringHelper.isEmpty(country)){
                params.put(API_PARAMETER_COUNTRY, country);
            }
            // gatewayType must not be null; its toString() value is what the server receives.
            params.put(API_PARAMETER_GATEWAY, gatewayType.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public PaymentResult performPayment(Payment payment) {
        PaymentResult paymentResult = null;
        // Only a DHPayment is submitted; any other Payment type sends no request and returns null.
        if (payment instanceof DHPayment) {
            String pathURL = QuariRaApplication.getPathURL(R.string.api_reservation_payment_v4);
            // Posted on the private network, so the payment is made as the session user, with a
            // body from attributesJson().
            JSONObject response = NetworkHelper.privateNetwork().POST(pathURL, ((DHPayment) payment).attributesJson());
            paymentResult = new Gson().fromJson(response.toString(), PaymentResult.class);
        }
        return paymentResult;
    }
}
