package br.com.quarira.astro.helpers.assets;

/**
 * Same path resolution as EngagementHelper, applied to the payment JSON assets.
 */
public class PaymentAssetsHelper {

    private static final String IUGU_ERRORS_JSON = "payment/DHIuguErrors.json";
    private static final String PAYMENT_ERRORS_JSON = "payment/DHPaymentErrors.json";
    private static final String PAYMENT_SUCCESS_JSON = "payment/DHPaymentSuccess.json";
    private static final String VINDI_ERRORS_JSON = "payment/DHVindiErrors.json";


    /**
     * Returns the correct path to get the iugu errors json asset.
     * @return A path suitable to be sent to getAssetJsonData(String) or the generic path.
     */
    public static String getIuguErrorsJson() {
        return getPathAccordingToLanguage(IUGU_ERRORS_JSON);
    }

    /**
     * Returns the correct path to get the payment errors json asset.
     * @return A path suitable to be sent to getAssetJsonData(String) or the generic path.
     */
    public static String getPaymentErrorsJson() {
        return getPathAccordingToLanguage(PAYMENT_ERRORS_JSON);
    }

    /**
     * Returns the correct path to get the payment success json asset.
     * @return A path suitable to be sent to getAssetJsonData(String) or the generic path.
     */
    public static String getPaymentSuccessJson() {
        return getPathAccordingToLanguage(PAYMENT_SUCCESS_JSON);
    }

    /**
     * Returns the correct path to get the vindi errors json asset.
     * @return A path suitable to be sent to getAssetJsonData(String) or the generic path.
     */
    public static String getVindiErrorsJson() {
        return getPathAccordingToLanguage(VINDI_ERRORS_JSON);
    }


    /**
     * Returns jsonPath unchanged, so getIuguErrorsJson() yields "payment/DHIuguErrors.json".
     */
    private static String getPathAccordingToLanguage(String jsonPath) {
        return jsonPath;
    }
}
