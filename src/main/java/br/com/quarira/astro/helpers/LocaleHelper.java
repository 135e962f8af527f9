package br.com.quarira.astro.helpers;

import android.content.res.Resources;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Price;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper.PriceRange;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's locale (the default locale, set from the chosen language by LanguageHelper) and what
 * depends on the country it points at: Brazil, Argentina or Mexico (Brazil when neither of the
 * other two). Currencies arrive from the API as ISO codes (BRL) or as symbols (R$); the app shows
 * symbols.
 */
public class LocaleHelper {

    private static final String BRAZILIAN_CURRENCY = "R$";

    private static final Map<String, String> CURRENCY_SYMBOLS = new HashMap<>();

    static {
        CURRENCY_SYMBOLS.put("BRL", BRAZILIAN_CURRENCY);
        CURRENCY_SYMBOLS.put("ARS", "$");
        CURRENCY_SYMBOLS.put("MXN", "$");
        CURRENCY_SYMBOLS.put("USD", "US$");
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static void setDefaultLocale(Locale locale) {
        Locale.setDefault(locale);
    }

    public static Locale getBrazilianLocale() {
        return new Locale("pt", "BR");
    }

    /**
     * The device's language, whatever language the app was set to.
     */
    public static String getDefaultLocaleLanguage() {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /**
     * The Accept-Language value, e.g. "pt-BR", or "pt" when the locale has no country.
     */
    public static String getLanguageWithLocale() {
        Locale locale = getLocale();
        return StringHelper.isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }

    public static boolean isLanguageBrazilianPortuguese() {
        return "pt".equals(getLocale().getLanguage());
    }

    private static boolean isArgentina() {
        return "AR".equals(getLocale().getCountry());
    }

    private static boolean isMexico() {
        return "MX".equals(getLocale().getCountry());
    }

    /**
     * Tag of the country's states in the form options (raw/form_options.json).
     */
    public static String getStateTag() {
        return isArgentina() ? "form_states_arg" : isMexico() ? "form_states_mex" : "form_states";
    }

    /**
     * Mobile country code of the country (assets/host/host_details_<code>.json).
     */
    public static String getNativeCountry() {
        return isArgentina() ? "722" : isMexico() ? "334" : "724";
    }

    public static boolean isBrazilCountry(String country) {
        return country != null && (country.equalsIgnoreCase("BR") || country.equalsIgnoreCase("BRA")
                || country.equalsIgnoreCase("Brasil") || country.equalsIgnoreCase("Brazil"));
    }

    public static PriceRange getLocationPriceRange(ServiceType serviceType) {
        if (isArgentina()) {
            return PriceRange.ARGENTINA;
        } else if (isMexico()) {
            return PriceRange.MEXICO;
        } else if (serviceType == ServiceType.DAY_CARE) {
            return PriceRange.BRAZIL_DAY_CARE;
        } else if (serviceType == ServiceType.PET_SITTING) {
            return PriceRange.BRAZIL_PET_SITTING;
        }
        return PriceRange.BRAZIL;
    }

    // CURRENCY

    public static String getBrazilianCurrency() {
        return BRAZILIAN_CURRENCY;
    }

    public static boolean isBrazilianCurrency(String currency) {
        return BRAZILIAN_CURRENCY.equals(currency) || "BRL".equalsIgnoreCase(currency);
    }

    /**
     * The symbol of a currency code; a currency that is already a symbol is kept, and none gives
     * the country's currency.
     */
    public static String getCurrency(String currency) {
        if (StringHelper.isEmpty(currency)) {
            return isArgentina() || isMexico() ? "$" : BRAZILIAN_CURRENCY;
        }
        String symbol = CURRENCY_SYMBOLS.get(currency.trim().toUpperCase(Locale.US));
        return symbol != null ? symbol : currency;
    }

    public static String getCurrency(Price price) {
        return getCurrency(price != null ? price.currency : null);
    }

    public static String getCurrency(HostList hostList) {
        return getCurrency(hostList != null ? hostList.locale : null);
    }

    public static String getCurrencyWithSpace(String currency) {
        return getCurrency(currency) + " ";
    }

    public static String getCurrencyWithSpace(Price price) {
        return getCurrency(price) + " ";
    }

    public static String getCurrencyWithSpace(HostList hostList) {
        return getCurrency(hostList) + " ";
    }

    public static boolean hasCurrency(HostList hostList) {
        return hostList != null && hostList.locale != null && !StringHelper.isEmpty(hostList.locale.currency);
    }

    /**
     * The ISO code the API and the trackers use for the host's currency (BRL, ARS, MXN).
     */
    public static String getAPICurrency(HostList hostList) {
        String currency = hasCurrency(hostList) ? hostList.locale.currency.trim() : "";
        if (CURRENCY_SYMBOLS.containsKey(currency.toUpperCase(Locale.US))) {
            return currency.toUpperCase(Locale.US);
        }
        if (isBrazilianCurrency(currency) || currency.isEmpty() && !isArgentina() && !isMexico()) {
            return "BRL";
        }
        return isArgentina() ? "ARS" : isMexico() ? "MXN" : "BRL";
    }

    /**
     * Currency symbol, a space and the value with two decimals in the app's locale ("R$ 12,50").
     */
    public static String formatPrice(String currency, double value) {
        return getCurrencyWithSpace(currency) + String.format(getLocale(), "%.2f", value);
    }
}
