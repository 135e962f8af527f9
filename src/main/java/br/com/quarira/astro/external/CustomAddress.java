package br.com.quarira.astro.external;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Customized AddressLocation for each country
 */
public class CustomAddress {
    public static final String ARGENTINA = "Argentina";
    public static final String ARGENTINA_ISO3 = "ARG";

    /**
     * Every "(.*)" group is greedy, so an extra ", " in the text ends up in the first group.
     */
    private static final String ARGENTINE_PATTERN_STREET_CITY_PROVINCE_COUNTRY = "(.*), (.*), (.*), (.*)"; // Avenida Pacheco de Melo, Capital, Federal, Argentina
    private static final String ARGENTINE_PATTERN_STREET_NUMBER_PROVINCE_COUNTRY = "(.*) ([0-9]*), (.*), (.*)"; // Roosewelt 231, Federal, Argentina
    private static final String ARGENTINE_PATTERN_STREET_NUMBER_CITY_PROVINCE_COUNTRY = "(.*) ([0-9]*), (.*), (.*), (.*)"; // Roosewelt 231, Capital, Federal, Argentina
    private static final String ARGENTINE_PATTERN_STREET_NUMBER_ZIPCODE_CITY_PROVINCE_COUNTRY = "(.*) ([0-9]*), ([A-Z0-9]*) (.*), (.*), (.*)"; // Roosewelt 231, H8415 Capital Federal, Federal, Argentina
    private static final String ARGENTINE_PATTERN_STREET_NUMBER_ZIPCODE_PROVINCE_COUNTRY = "(.*) ([0-9]*), ([A-Z0-9]*) (.*), (.*)"; // Roosewelt 231, H8415 Federal, Argentina

    private static final String ARGENTINE_PATTERN_STREET_PROVINCE_COUNTRY = "(.*), (.*), (.*)"; // Avenida Pacheco de Melo, Capital, Argentina


    // Brazil
    public static final String BRAZIL = "Brasil";
    public static final String BRAZIL_ISO3 = "BRA";

    private static final String BRAZILIAN_PATTERN_STREET_NUMBER_DISTRICT_CITY_STATE_ZIPCODE_COUNTRY = "(.*) - (.*), (.*) - (.*), (.*), (.*)"; // Rua Exemplo, 1000 - Bairro, Cidade - UF, 12345-789, Brasil
    private static final String BRAZILIAN_PATTERN_STREET_NUMBER_DISTRICT_CITY_STATE_COUNTRY = "(.*) - (.*), (.*) - (.*), (.*)"; // Rua Exemplo, 1000 - Bairro, Cidade - UF, Brasil
    private static final String BRAZILIAN_PATTERN_STREET_CITY_STATE_COUNTRY = "(.*), (.*) - (.*), (.*)"; // Rua Exemplo, Cidade - UF, Brasil
    private static final String BRAZILIAN_PATTERN_CITY_STATE_COUNTRY = "(.*), (.*), (.*)"; // Cidade, Estado, Brasil


    /**
     * Fields start empty, so any part that no pattern fills stays "" and never null.
     */
    public String address = "";
    public String number = "";
    public String neighbourhood = "";
    public String city = "";
    public String state = "";
    public String zipcode = "";
    public String country = "";

    /**
     * Instances come only from getInstance, which always parses the input.
     */
    private CustomAddress() {}

    /**
     * Creates an CustomAddress object parsing a complete AddressLocation retrieved from Google Maps
     *
     * @param completeAddress completed AddressLocation retrieved from Google Maps
     * @return Returns an CustomAddress object with parameters parsed and set
     */
    public static CustomAddress getInstance(String completeAddress) {
        // completeAddress must not be null: isArgentina returns false for null, and the Brazilian
        // parser then hands null to Pattern.matcher.
        CustomAddress address = new CustomAddress();
        address.parseFullAddress(completeAddress);

        return address;
    }

    /**
     * Return the correct ISO 3 characters for a country, based on name
     *
     * @param country Name of the country
     * @return Returns ISO3 char code for a country
     */
    public static String getISO3(String country) {
        // A null country throws here, and matching ignores case.
        String correctCountry = country.toLowerCase();

        final Map<String, String> bunchOfCountries = new HashMap<>();
        bunchOfCountries.put("argentina", "ARG");
        bunchOfCountries.put("argentine", "ARG");
        bunchOfCountries.put("brasil", "BRA");
        bunchOfCountries.put("brazil", "BRA");

        // Unknown names come back lowercased, not as a code: "Brazil" gives "BRA", but "Chile"
        // gives "chile".
        return bunchOfCountries.containsKey(correctCountry) ? bunchOfCountries.get(correctCountry) : correctCountry;
    }

    /**
     * Return the correct country full name, based on ISO3 chars
     *
     * @param iso3 Name of the country, using ISO3 characters
     * @return Returns country full name
     */
    public static String getCountry(String iso3) {
        if (iso3 == null || iso3.trim().isEmpty()) {
            return "";
        } else {
            // Every non-blank code other than ARG, including unknown ones, maps to Brasil.
            return iso3.toLowerCase().equals(ARGENTINA_ISO3.toLowerCase()) ? ARGENTINA : BRAZIL;
        }
    }

    /**
     * Parses complete AddressLocation retrieved from Google Maps and set the parameters according to AddressLocation pattern by country
     *
     * @param completeAddress completed AddressLocation retrieved from Google Maps
     */
    private void parseFullAddress(String completeAddress) {
        if (isArgentina(completeAddress)) {
            parseArgentinaAddress(completeAddress);
        } else {
            parseBrazilAddress(completeAddress);
        }
    }


    // This is the method that checks if its Argentina
    public static boolean isArgentina(String completeAddress) {
        boolean result = false;
        if (completeAddress != null) {
            String addr = completeAddress.toLowerCase();
            // Only the ending is checked, ignoring case, so "..., Argentina" and "..., ARG" both
            // count.
            if (addr.endsWith(ARGENTINA.toLowerCase()) || addr.endsWith(ARGENTINA_ISO3.toLowerCase())) {
                result = true;
            }
        }

        return result;
    }

    /*
     * Parsing address for Argentina
     */
    private void parseArgentinaAddress(String completeAddress) {
        Matcher matcher;
        Pattern pattern;

        // Single-line input is kept whole as the address unless a pattern below matches
        pattern = Pattern.compile("(.*)");
        matcher = pattern.matcher(completeAddress);
        if (matcher.matches()) {
            address = completeAddress;
        }

        // CAUTION: DO NOT SWITCH THIS ORDER, the "(.*)" groups of the shorter patterns would also absorb the fields of the longer ones
        pattern = Pattern.compile(ARGENTINE_PATTERN_STREET_NUMBER_ZIPCODE_CITY_PROVINCE_COUNTRY);
        matcher = pattern.matcher(completeAddress);
        // "Roosewelt 231, H8415 Capital Federal, Federal, Argentina" gives number 231, zipcode
        // H8415, city "Capital Federal" and state "Federal".
        if (matcher.matches()) {
            address = matcher.group(1);
            number  = matcher.group(2); // 1231
            // [A-Z0-9]* matches capitals and digits only, so a lowercase zipcode makes this
            // pattern fail.
            zipcode = matcher.group(3); // H8107HSR
            city    = matcher.group(4); // Capital Federal
            state   = matcher.group(5); // Federal
            country = matcher.group(6); // Argentina
        } else {

            pattern = Pattern.compile(ARGENTINE_PATTERN_STREET_NUMBER_CITY_PROVINCE_COUNTRY);
            matcher = pattern.matcher(completeAddress);
            if (matcher.matches()) {
                address  = matcher.group(1);
                number   = matcher.group(2);
                city     = matcher.group(3); // Capital
                state    = matcher.group(4); // Federal
                country  = matcher.group(5); // Argentina
            } else {

                pattern = Pattern.compile(ARGENTINE_PATTERN_STREET_CITY_PROVINCE_COUNTRY);
                matcher = pattern.matcher(completeAddress);
                if (matcher.matches()) {
                    address  = matcher.group(1);
                    city     = matcher.group(2); // Capital
                    state    = matcher.group(3); // Federal
                    country  = matcher.group(4); // Argentina
                } else {

                    // "Roosewelt 231, H8415 Federal, Argentina" has only two ", " separators, so
                    // it fails the patterns above and lands here.
                    pattern = Pattern.compile(ARGENTINE_PATTERN_STREET_NUMBER_ZIPCODE_PROVINCE_COUNTRY);
                    matcher = pattern.matcher(completeAddress);
                    if (matcher.matches()) {
                        address  = matcher.group(1);
                        number   = matcher.group(2); // 1231
                        zipcode  = matcher.group(3); // H8107HSR
                        // Only one locality part exists, so it fills both city and state.
                        city = state = matcher.group(4); // Capital Federal
                        country  = matcher.group(5); // Argentina
                    } else {

                        pattern = Pattern.compile(ARGENTINE_PATTERN_STREET_NUMBER_PROVINCE_COUNTRY);
                        matcher = pattern.matcher(completeAddress);
                        if (matcher.matches()) {
                            address  = matcher.group(1);
                            number   = matcher.group(2); // 1231
                            city = state = matcher.group(3); // Capital Federal
                            country  = matcher.group(4); // Argentina
                        } else {

                            // If this last pattern also fails, the address keeps the whole input
                            // and every other field stays "".
                            pattern = Pattern.compile(ARGENTINE_PATTERN_STREET_PROVINCE_COUNTRY);
                            matcher = pattern.matcher(completeAddress);
                            if (matcher.matches()) {
                                address = matcher.group(1);
                                city = state = matcher.group(2); // Capital
                                country = matcher.group(3); // Argentina
                            }
                        }
                    }
                }
            }
        }
    }

    /*
     * Parsing address for Brazil
     */
    private void parseBrazilAddress(String completeAddress) {
        Matcher matcher;
        Pattern pattern;

        // Single-line input is kept whole as the address unless a pattern below matches
        pattern = Pattern.compile("(.*)");
        matcher = pattern.matcher(completeAddress);
        if (matcher.matches()) {
            address = completeAddress;
        }

        // The zipcode pattern must come first, because the shorter pattern below would also match
        // this text and push "12345-789, Brasil" into its country group.
        pattern = Pattern.compile(BRAZILIAN_PATTERN_STREET_NUMBER_DISTRICT_CITY_STATE_ZIPCODE_COUNTRY);
        matcher = pattern.matcher(completeAddress);
        if (matcher.matches()) { //street address with zipcode
            // "Rua Exemplo, 1000" splits into address "Rua Exemplo" and number "1000". With no
            // comma the number stays "", and anything after a second comma is dropped.
            String rawAddress[] = matcher.group(1).split(",");
            address       = rawAddress[0];
            if (rawAddress.length > 1) {
                number    = rawAddress[1].trim();
            }
            neighbourhood = matcher.group(2);
            city          = matcher.group(3);
            state         = matcher.group(4);
            zipcode       = matcher.group(5); // GET ZIPCODE
            country       = matcher.group(6);
        } else {

            pattern = Pattern.compile(BRAZILIAN_PATTERN_STREET_NUMBER_DISTRICT_CITY_STATE_COUNTRY);
            matcher = pattern.matcher(completeAddress);
            if (matcher.matches()) { //street address without zipcode
                String rawAddress[] = matcher.group(1).split(",");
                address       = rawAddress[0];
                if (rawAddress.length > 1) {
                    number    = rawAddress[1].trim();
                }
                neighbourhood = matcher.group(2);
                city          = matcher.group(3);
                state         = matcher.group(4);
                country       = matcher.group(5);
            } else {

                // For example, "Rua Exemplo, Cidade - UF, Brasil" gives address "Rua Exemplo",
                // city "Cidade" and state "UF".
                pattern = Pattern.compile(BRAZILIAN_PATTERN_STREET_CITY_STATE_COUNTRY);
                matcher = pattern.matcher(completeAddress);
                if (matcher.matches()) { // ignoring number and district
                    address       = matcher.group(1);
                    city          = matcher.group(2);
                    state         = matcher.group(3);
                    country       = matcher.group(4);
                } else {

                    pattern = Pattern.compile(BRAZILIAN_PATTERN_CITY_STATE_COUNTRY);
                    matcher = pattern.matcher(completeAddress);
                    if (matcher.matches()) { // ignoring street, accepting just city
                        // Clears the whole-input default set above, so only city, state and
                        // country are kept.
                        address       = "";
                        city          = matcher.group(1);
                        state         = matcher.group(2);
                        country       = matcher.group(3);
                    }

                }

            }

        }
    }

}
