/*
 * Holds a postal address that comes from JSON, from a saved host intake, or from a single
 * free-text line, and turns it back into display strings. Free text is routed by its ending: a
 * trailing Argentine or Mexican country spelling picks that country's parser, and all other text
 * goes to the Brazilian one. Each parser first stores the whole line as the street. It then tries
 * its regex layouts from richest to poorest and copies the groups of the first match into the
 * fields. The getters use streetNumber and stateCode instead of number and state whenever those
 * are filled.
 */
package br.com.quarira.astro.mvp.entity.address;

import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.hostintake.models.HostListIntake;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomAddress implements Serializable {

    /**
     * Display names that the parsers and getCountry write into country.
     */
    public static final String BRAZIL = "Brasil";
    public static final String ARGENTINA = "Argentina";
    public static final String MEXICO = "Mexico";

    @SerializedName(value = "id")
    public long id;

    @SerializedName(value = "address_type")
    public AddressType addressType;

    /**
     * The string fields filled by the parsers start out empty, so a field no pattern sets prints
     * as empty text instead of null.
     */
    @SerializedName(value = "street")
    public String address = "";

    @SerializedName(value = "number")
    public String number = "";

    @SerializedName(value = "city")
    public String city = "";

    @SerializedName(value = "state")
    public String state = "";

    @SerializedName(value = "country")
    public String country = "";

    @SerializedName(value = "postal_code")
    public String zipcode = "";

    @SerializedName(value = "location")
    public String location;

    /**
     * These are boxed, so null means the coordinate is absent; build copies them from the intake
     * unchanged.
     */
    @SerializedName(value = "latitude")
    public Double latitude;

    @SerializedName(value = "longitude")
    public Double longitude;

    @SerializedName(value = "complement")
    public String complement;

    @SerializedName(value = "neighborhood")
    public String neighbourhood = "";

    @SerializedName(value = "label")
    public String label;

    @SerializedName(value = "country_code")
    public String countryCode;

    @SerializedName(value = "state_code")
    public String stateCode;

    @SerializedName(value = "main")
    public boolean main;

    @SerializedName(value = "precise_coordinates")
    public Boolean preciseCoordinates;

    @SerializedName(value = "address_primary")
    public String addressPrimary;

    @SerializedName(value = "address_secondary")
    public String addressSecondary;

    @SerializedName(value = "formatted_address")
    public String formattedAddress;

    @SerializedName(value = "street_number")
    public String streetNumber;

    /**
     * Lowercase spellings without accents. They feed both buildCountriesMap and the endsWith tests
     * in isArgentina and isMexico.
     */
    private static final String[] ARGENTINE_VARIATIONS =  {"argentina", "arg", "argentine"};
    private static final String[] BRAZILIAN_VARIATIONS = {"brasil", "bra", "brazil", "borasil", "brasil", "brasilien", "brasl", "bresil", "hbrasil"};
    private static final String[] MEXICAN_VARIATIONS = {"mexico", "mex"};

    public static final String ARGENTINA_ISO3 = "ARG";
    public static final String BRAZIL_ISO3 = "BRA";
    public static final String MEXICO_ISO3 = "MEX";

    /**
     * Each pattern must match the whole input and splits it on literal ", " and " - " separators.
     * Every group is greedy, so a group may take in separators as long as the rest of the pattern
     * still fits.
     */
    private static final String BRAZILIAN_PATTERN_STREET_NUMBER_DISTRICT_CITY_STATE_ZIPCODE_COUNTRY = "(.*) - (.*), (.*) - (.*), (.*), (.*)";
    private static final String BRAZILIAN_PATTERN_STREET_NUMBER_DISTRICT_CITY_STATE_COUNTRY = "(.*) - (.*), (.*) - (.*), (.*)";
    private static final String BRAZILIAN_PATTERN_STREET_CITY_STATE_COUNTRY = "(.*), (.*) - (.*), (.*)";
    private static final String BRAZILIAN_PATTERN_CITY_STATE_COUNTRY = "(.*), (.*), (.*)";

    /**
     * In the Argentine and Mexican layouts, the number is a run of digits just before the first
     * comma. The zip code is a run of capitals and digits followed by a space and then the city.
     * Either run may be empty.
     */
    private static final String ARGENTINE_PATTERN_STREET_NUMBER_ZIPCODE_CITY_PROVINCE_COUNTRY = "(.*) ([0-9]*), ([A-Z0-9]*) (.*), (.*), (.*)";
    private static final String ARGENTINE_PATTERN_STREET_NUMBER_CITY_PROVINCE_COUNTRY = "(.*) ([0-9]*), (.*), (.*), (.*)";
    private static final String ARGENTINE_PATTERN_STREET_CITY_PROVINCE_COUNTRY = "(.*), (.*), (.*), (.*)";
    private static final String ARGENTINE_PATTERN_STREET_NUMBER_PROVINCE_COUNTRY = "(.*) ([0-9]*), (.*), (.*)";
    private static final String ARGENTINE_PATTERN_STREET_NUMBER_ZIPCODE_PROVINCE_COUNTRY = "(.*) ([0-9]*), ([A-Z0-9]*) (.*), (.*)";
    private static final String ARGENTINE_PATTERN_STREET_PROVINCE_COUNTRY = "(.*), (.*), (.*)";

    private static final String MEXICAN_PATTERN_STREET_NUMBER_NEIGHBOURHOOD_ZIPCODE_CITY_PROVINCE_COUNTRY = "(.*) ([0-9]*), (.*), ([A-Z0-9]*) (.*), (.*), (.*)";
    private static final String MEXICAN_PATTERN_STREET_NEIGHBOURHOOD_ZIPCODE_CITY_PROVINCE_COUNTRY = "(.*), (.*), ([A-Z0-9]*) (.*), (.*), (.*)";
    private static final String MEXICAN_PATTERN_STREET_NUMBER_NEIGHBOURHOOD_CITY_PROVINCE_COUNTRY = "(.*) ([0-9]*), (.*), (.*), (.*), (.*)";
    private static final String MEXICAN_PATTERN_STREET_NEIGHBOURHOOD_CITY_PROVINCE_COUNTRY = "(.*), (.*), (.*), (.*), (.*)";

    /**
     * Builds an address from one free-text line. The result has id 0, no coordinates, and only the
     * fields that the matched layout fills.
     */
    public static CustomAddress getInstance(String fullAddress) {
        CustomAddress customAddress = new CustomAddress();

        customAddress.parseFullAddress(fullAddress);

        return customAddress;
    }

    /**
     * Normalises the name by lowercasing it, removing dots and applying
     * StringHelper.removeAccentMarks, then looks it up; for example, "Bra." gives BRA. A name
     * missing from the table comes back in its normalised form, so "Chile" gives chile. country
     * must not be null, because toLowerCase is called on it.
     */
    public static String getISO3(String country) {
        String preCountry = country.toLowerCase().replaceAll("\\.", "");
        preCountry = StringHelper.removeAccentMarks(preCountry);

        // The lookup table is rebuilt on every call.
        Map<String, String> mapping = buildCountriesMap();

        if(mapping.containsKey(preCountry)) {
            return mapping.get(preCountry);
        }
        else {
            return preCountry;
        }
    }

    /**
     * Maps every spelling in the three variation arrays to its ISO3 code.
     */
    private static Map<String, String> buildCountriesMap() {
        Map<String, String> mapping = new HashMap<>();
        for (String phrase: ARGENTINE_VARIATIONS) {
            mapping.put(phrase, ARGENTINA_ISO3);
        }

        for (String phrase: BRAZILIAN_VARIATIONS) {
            mapping.put(phrase, BRAZIL_ISO3);
        }

        for(String phrase: MEXICAN_VARIATIONS) {
            mapping.put(phrase, MEXICO_ISO3);
        }

        return mapping;
    }

    /**
     * Turns a spelling into one of the three display names. An empty input gives an empty string.
     * The codes arg and mex give Argentina and Mexico. Every other non-empty code, including an
     * unknown name such as chile, gives Brasil.
     */
    public static String getCountry(String preCountry) {
        String country = "";

        if(!StringHelper.isEmpty(preCountry)) {
            String countryISO3 = getISO3(preCountry);
            if(!StringHelper.isEmpty(countryISO3)) {
                countryISO3 = countryISO3.toLowerCase();
                if (countryISO3.equals(ARGENTINA_ISO3.toLowerCase())) {
                    country = ARGENTINA;
                } else if (countryISO3.equals(MEXICO_ISO3.toLowerCase())) {
                    country = MEXICO;
                } else {
                    country = BRAZIL;
                }
            }
            else {
                // Reached when normalising leaves nothing, for example an input made only of dots.
                // The raw input is kept in that case.
                country = preCountry;
            }
        }

        return country;
    }

    /**
     * Argentina is checked before Mexico. Text ending in neither, including text ending in a
     * Brazilian spelling or in no country at all, is parsed as Brazilian. A null input passes both
     * checks and reaches Pattern.matcher, which throws NullPointerException.
     */
    private void parseFullAddress(String fullAddress) {

        if(isArgentina(fullAddress)) {
            parseArgentinaAddress(fullAddress);
        }
        else if(isMexico(fullAddress)) {
            parseMexicoAddress(fullAddress);
        }
        else {
            parseBrazilAddress(fullAddress);
        }
    }

    /**
     * The address saved in a host intake. formattedAddress ends with the country, as the country
     * checks expect.
     */
    public static CustomAddress build(HostListIntake hostIntake) {
        // Null intake strings become empty through orEmpty, so the formatted line never contains
        // the word null. complement and the coordinates are copied unchanged and may stay null.
        CustomAddress customAddress = new CustomAddress();
        customAddress.address = orEmpty(hostIntake.addressStreet);
        customAddress.number = orEmpty(hostIntake.addressNumber);
        customAddress.complement = hostIntake.addressComplement;
        customAddress.neighbourhood = orEmpty(hostIntake.addressNeighborhood);
        customAddress.city = orEmpty(hostIntake.addressCity);
        customAddress.state = orEmpty(hostIntake.addressState);
        customAddress.zipcode = orEmpty(hostIntake.addressPostalCode);
        customAddress.country = orEmpty(hostIntake.addressCountry);
        customAddress.latitude = hostIntake.lat;
        customAddress.longitude = hostIntake.lng;
        // Writes "street, number - neighbourhood, city - state, zip, country". This is the layout
        // the first Brazilian pattern reads back, with street and number together in its group 1;
        // for example, "Rua A, 10 - Bairro, Cidade - UF, 12345-678, Brasil".
        customAddress.formattedAddress = String.format("%s, %s - %s, %s - %s, %s, %s",
                customAddress.address, customAddress.number, customAddress.neighbourhood, customAddress.city, customAddress.state, customAddress.zipcode, customAddress.country);
        return customAddress;
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean isMexico(String fullAddress) {
        return containsCountryVariations(fullAddress, MEXICAN_VARIATIONS);
    }

    public static boolean isArgentina(String fullAddress) {
        return containsCountryVariations(fullAddress, ARGENTINE_VARIATIONS);
    }

    /**
     * Lowercases the text and strips accents, then runs an endsWith test, so only the final
     * characters count. For example, "Calle Uno 1234, ARG" counts as Argentina, but a country name
     * followed by more text does not. Short forms such as mex match any address ending in those
     * letters. A null address returns false.
     */
    private static boolean containsCountryVariations(String searchableAddress, String[] countryVariations) {
        if(searchableAddress == null) {
            return false;
        }

        String address = searchableAddress.toLowerCase();
        address = StringHelper.removeAccentMarks(address);
        for (String argentineCountryName : countryVariations) {
            if (address.endsWith(argentineCountryName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Country is set to Mexico before any match and stays Mexico whichever layout matches. The
     * last, country group of each Mexican layout is never read.
     */
    private void parseMexicoAddress(String fullAddress) {
        country = MEXICO;

        // This matches any input without a line break. The whole line therefore becomes the
        // street, and stays the street if no layout below fits; the other two parsers start the
        // same way.
        Pattern streetOnly = Pattern.compile("(.*)");
        Matcher streetOnlyMatch = streetOnly.matcher(fullAddress);

        if(streetOnlyMatch.matches()) {
            address = fullAddress;
        }

        // Layouts are tried from the most fields to the fewest, and the first match returns. The
        // order matters because a looser layout also fits many richer inputs: anything the
        // zip-code layout below matches is also matched by the last layout.
        Pattern regPrimaryMexicanAddressStreetNumberNeighbourhoodZipcodeCityProvinceCountry = Pattern.compile(MEXICAN_PATTERN_STREET_NUMBER_NEIGHBOURHOOD_ZIPCODE_CITY_PROVINCE_COUNTRY);
        Matcher regMexicanAddrMatcher1 = regPrimaryMexicanAddressStreetNumberNeighbourhoodZipcodeCityProvinceCountry.matcher(fullAddress);
        if(regMexicanAddrMatcher1.matches()) {
            address = regMexicanAddrMatcher1.group(1);
            number = regMexicanAddrMatcher1.group(2);
            neighbourhood = regMexicanAddrMatcher1.group(3);
            zipcode = regMexicanAddrMatcher1.group(4);
            city = regMexicanAddrMatcher1.group(5);
            state = regMexicanAddrMatcher1.group(6);

            return;
        }

        Pattern regSecondaryMexicanAddressStreetNumberNeighbourhoodCityProvinceCountry = Pattern.compile(MEXICAN_PATTERN_STREET_NUMBER_NEIGHBOURHOOD_CITY_PROVINCE_COUNTRY);;
        Matcher regMexicanAddrMatcher2 = regSecondaryMexicanAddressStreetNumberNeighbourhoodCityProvinceCountry.matcher(fullAddress);
        if(regMexicanAddrMatcher2.matches()) {
            address = regMexicanAddrMatcher2.group(1);
            number = regMexicanAddrMatcher2.group(2);
            neighbourhood = regMexicanAddrMatcher2.group(3);
            city = regMexicanAddrMatcher2.group(4);
            state = regMexicanAddrMatcher2.group(5);
            return;
        }

        // Example: "Calle Dos, Centro, 06000 Ciudad, Estado, Mexico" has no digits before its
        // first comma, so both layouts above fail. This one gives street Calle Dos, neighbourhood
        // Centro, zip 06000, city Ciudad and state Estado. The last layout would instead have put
        // "06000 Ciudad" into city.
        Pattern regTertiaryMexicanAddressStreetNeighbourhoodZipcodeCityProvinceCountry = Pattern.compile(MEXICAN_PATTERN_STREET_NEIGHBOURHOOD_ZIPCODE_CITY_PROVINCE_COUNTRY);
        Matcher regMexicanAddrMatcher3 = regTertiaryMexicanAddressStreetNeighbourhoodZipcodeCityProvinceCountry.matcher(fullAddress);
        if(regMexicanAddrMatcher3.matches()) {
            address = regMexicanAddrMatcher3.group(1);
            neighbourhood = regMexicanAddrMatcher3.group(2);
            zipcode = regMexicanAddrMatcher3.group(3);
            city = regMexicanAddrMatcher3.group(4);
            state = regMexicanAddrMatcher3.group(5);
            return;
        }

        Pattern regQuaternaryMexicanAddressStreetNeighbourhoodCityProvinceCountry = Pattern.compile(MEXICAN_PATTERN_STREET_NEIGHBOURHOOD_CITY_PROVINCE_COUNTRY);
        Matcher regMexicanAddrMatcher4 = regQuaternaryMexicanAddressStreetNeighbourhoodCityProvinceCountry.matcher(fullAddress);

        if(regMexicanAddrMatcher4.matches()) {
            address = regMexicanAddrMatcher4.group(1);

            neighbourhood = regMexicanAddrMatcher4.group(2);

            city = regMexicanAddrMatcher4.group(3);
            state = regMexicanAddrMatcher4.group(4);
        }

    }

    /**
     * Uses the same scheme as the Mexican parser, with six layouts. Country is fixed to Argentina,
     * and the last group of each layout is ignored.
     */
    private void parseArgentinaAddress(String fullAddress) {
        country = ARGENTINA;

        Pattern streetOnly = Pattern.compile("(.*)");
        Matcher streetOnlyMatch = streetOnly.matcher(fullAddress);

        if(streetOnlyMatch.matches()) {
            address = fullAddress;
        }


        // Example: "Calle Uno 1234, C1000 Ciudad, Provincia, Argentina" gives street Calle Uno,
        // number 1234, zip C1000, city Ciudad and state Provincia.
        Pattern regPrimaryArgentineAddressStreetNumberZipcodeCityProvinceCountry = Pattern.compile(ARGENTINE_PATTERN_STREET_NUMBER_ZIPCODE_CITY_PROVINCE_COUNTRY);
        Matcher regArgtAddrMatcher1 = regPrimaryArgentineAddressStreetNumberZipcodeCityProvinceCountry.matcher(fullAddress);

        if(regArgtAddrMatcher1.matches()) {
            address = regArgtAddrMatcher1.group(1);
            number = regArgtAddrMatcher1.group(2);
            zipcode = regArgtAddrMatcher1.group(3);
            city = regArgtAddrMatcher1.group(4);
            state = regArgtAddrMatcher1.group(5);
            return;
        }

        Pattern regSecondaryArgentineAddressStreetNumberCityProvinceCountry = Pattern.compile(ARGENTINE_PATTERN_STREET_NUMBER_CITY_PROVINCE_COUNTRY);
        Matcher regArgtAddrMatcher2 = regSecondaryArgentineAddressStreetNumberCityProvinceCountry.matcher(fullAddress);

        if(regArgtAddrMatcher2.matches()) {
            address = regArgtAddrMatcher2.group(1);
            number = regArgtAddrMatcher2.group(2);
            city = regArgtAddrMatcher2.group(3);
            state = regArgtAddrMatcher2.group(4);
            return;
        }

        Pattern regTertiaryArgentineAddressStreetCityProvinceCountry = Pattern.compile(ARGENTINE_PATTERN_STREET_CITY_PROVINCE_COUNTRY);
        Matcher regArgtAddrMatcher3 = regTertiaryArgentineAddressStreetCityProvinceCountry.matcher(fullAddress);

        if(regArgtAddrMatcher3.matches()) {
            address = regArgtAddrMatcher3.group(1);
            city = regArgtAddrMatcher3.group(2);
            state = regArgtAddrMatcher3.group(3);
            return;
        }

        Pattern regQuaternaryArgentineAddressStreetNumberZipcodeCityProvince = Pattern.compile(ARGENTINE_PATTERN_STREET_NUMBER_ZIPCODE_PROVINCE_COUNTRY);
        Matcher regArgtAddrMatcher4 = regQuaternaryArgentineAddressStreetNumberZipcodeCityProvince.matcher(fullAddress);

        if(regArgtAddrMatcher4.matches()) {
            address = regArgtAddrMatcher4.group(1);
            number = regArgtAddrMatcher4.group(2);
            zipcode = regArgtAddrMatcher4.group(3);

            // The layouts from here on have no separate city, so the province text fills both city
            // and state.
            state = city = regArgtAddrMatcher4.group(4);
            return;
        }

        // Example: "Calle Uno 1234, Provincia, Argentina" has only two separators, and "Provincia"
        // does not start with a zip followed by a space. Every earlier layout fails, and this one
        // sets city and state to Provincia.
        Pattern regQuinaryArgentineAddressStreetNumberCityProvinceCountry = Pattern.compile(ARGENTINE_PATTERN_STREET_NUMBER_PROVINCE_COUNTRY);
        Matcher regArgtAddrMatcher5 = regQuinaryArgentineAddressStreetNumberCityProvinceCountry.matcher(fullAddress);

        if(regArgtAddrMatcher5.matches()) {
            address = regArgtAddrMatcher5.group(1);
            number = regArgtAddrMatcher5.group(2);

            state = city = regArgtAddrMatcher5.group(3);
            return;
        }

        Pattern regSenaryArgentineAddressStreetProvinceCountry = Pattern.compile(ARGENTINE_PATTERN_STREET_PROVINCE_COUNTRY);
        Matcher regArgtAddrMatcher6 = regSenaryArgentineAddressStreetProvinceCountry.matcher(fullAddress);

        if(regArgtAddrMatcher6.matches()) {
            address = regArgtAddrMatcher6.group(1);
            state = city = regArgtAddrMatcher6.group(2);
            return;
        }

    }

    /**
     * Country starts as Brasil. Only the street-city-state layout overwrites it.
     */
    private void parseBrazilAddress(String fullAddress) {
        country = BRAZIL;

        Pattern streetOnly = Pattern.compile("(.*)");
        Matcher streetOnlyMatch = streetOnly.matcher(fullAddress);

        if(streetOnlyMatch.matches()) {
            address = fullAddress;
        }

        Pattern regPrimaryBrazilianAddressStreetNumberDistrictCityStateZipcodeCountry = Pattern.compile(BRAZILIAN_PATTERN_STREET_NUMBER_DISTRICT_CITY_STATE_ZIPCODE_COUNTRY);
        Matcher regPrimBraMatcher = regPrimaryBrazilianAddressStreetNumberDistrictCityStateZipcodeCountry.matcher(fullAddress);

        if(regPrimBraMatcher.matches()) {
            // Group 1 holds "street, number". Splitting on commas keeps the first piece as the
            // street and the trimmed second piece as the number; any further pieces are dropped.
            // Example: "Rua A, 10 - Bairro, Cidade - UF, 12345-678, Brasil" gives street Rua A,
            // number 10, neighbourhood Bairro, city Cidade, state UF and zip 12345-678.
            String addressAndNumber = regPrimBraMatcher.group(1);
            String[] splitted = addressAndNumber.split(",");
            address = splitted[0];
            if(splitted.length > 1)
                number = splitted[1].trim();
            neighbourhood = regPrimBraMatcher.group(2);
            city = regPrimBraMatcher.group(3);
            state = regPrimBraMatcher.group(4);
            zipcode = regPrimBraMatcher.group(5);
            return;
        }

        // Same as the layout above, without the zip part.
        Pattern regSecondaryBrazilianAddressStreetNumberDistrictCityStateCountry = Pattern.compile(BRAZILIAN_PATTERN_STREET_NUMBER_DISTRICT_CITY_STATE_COUNTRY);
        Matcher regSecBraMatch = regSecondaryBrazilianAddressStreetNumberDistrictCityStateCountry.matcher(fullAddress);

        if(regSecBraMatch.matches()) {
            String addressAndNumber = regSecBraMatch.group(1);
            String[] splitted = addressAndNumber.split(",");
            address = splitted[0];
            if(splitted.length > 1)
                number = splitted[1].trim();
            neighbourhood = regSecBraMatch.group(2);
            city = regSecBraMatch.group(3);
            state = regSecBraMatch.group(4);
            return;
        }

        // Reads "street, city - state, country", with no number or neighbourhood.
        Pattern regTertiaryBrazilianAddressStreetCityStateCountry = Pattern.compile(BRAZILIAN_PATTERN_STREET_CITY_STATE_COUNTRY);
        Matcher regTerBraMatch = regTertiaryBrazilianAddressStreetCityStateCountry.matcher(fullAddress);

        if(regTerBraMatch.matches()) {
            address = regTerBraMatch.group(1);
            city = regTerBraMatch.group(2);
            state = regTerBraMatch.group(3);
            // Unlike the other layouts, country takes the matched text itself instead of the
            // Brasil display name.
            country = regTerBraMatch.group(4);

            return;
        }

        // Last try, "city, state, country": the street that was set from the whole line is
        // cleared. If this also fails, the whole line stays as the street.
        Pattern regQuaternaryBrazilianAddressCityStateCountry = Pattern.compile(BRAZILIAN_PATTERN_CITY_STATE_COUNTRY);
        Matcher regQuaBraMatch = regQuaternaryBrazilianAddressCityStateCountry.matcher(fullAddress);

        if(regQuaBraMatch.matches()) {
            address = "";
            city = regQuaBraMatch.group(1);
            state = regQuaBraMatch.group(2);
        }

    }

    /**
     * Returns empty text when the street is empty or is exactly the word null.
     */
    public String getStreet() {
        return (!StringHelper.isEmpty(address) && !address.equals("null")) ? address : "";
    }

    /**
     * streetNumber is used when it is non-empty; otherwise number, which the parsers and build
     * fill.
     */
    public String getStreetNumber() {
        return StringHelper.isEmpty(streetNumber) ? number : streetNumber;
    }

    public String getState() {
        return StringHelper.isEmpty(stateCode) ? state : stateCode;
    }

    @Override
    public String toString() {
        return "CustomAddress{" +
                "id=" + id +
                ", addressType=" + addressType +
                ", address='" + address + '\'' +
                ", number='" + number + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", country='" + country + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", location='" + location + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", complement='" + complement + '\'' +
                ", neighbourhood='" + neighbourhood + '\'' +
                ", label='" + label + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", stateCode='" + stateCode + '\'' +
                ", main=" + main +
                ", addressPrimary='" + addressPrimary + '\'' +
                ", addressSecondary='" + addressSecondary + '\'' +
                ", formattedAddress='" + formattedAddress + '\'' +
                ", streetNumber='" + streetNumber + '\'' +
                '}';
    }

    /**
     * Uses the same layout as build, but reads stateCode directly instead of getState().
     * String.format writes any null field as the word null.
     */
    public String getFormattedAddress() {
        return String.format("%s, %s - %s, %s - %s, %s, %s",
                address, getStreetNumber(), neighbourhood,
                city, stateCode, zipcode,
                country);
        
    }

    /**
     * Chooses by what is filled. With a street, it gives "street, number[, complement] -
     * neighbourhood", for example "Rua A, 10 - Bairro". Without a street, it gives the
     * neighbourhood alone, even when that is empty. Only when the neighbourhood is null does it
     * return the stored formattedAddress, which may itself be null.
     */
    public String getFormattedPrimaryAddress() {
        String formattedAddress;

        String street = getStreet();

        if(!StringHelper.isEmpty(street)) {
            if (complement != null) {
                formattedAddress = String.format("%s, %s, %s - %s", street, getStreetNumber(), complement, neighbourhood);
            } else {
                formattedAddress = String.format("%s, %s - %s", street, getStreetNumber(), neighbourhood);
            }
        }
        else if (neighbourhood != null) {
            formattedAddress = neighbourhood;
        }
        else {
            formattedAddress = this.formattedAddress;
        }

        return formattedAddress;
    }

    /**
     * Gives "city - state", plus ", country" when country is non-empty, for example "Cidade - UF,
     * Brasil". State comes from getState().
     */
    public String getFormattedSecondaryAddress() {
        String formattedAddress = String.format("%s - %s", city, getState());
        if(country != null && !StringHelper.isEmpty(country)) {
            formattedAddress += String.format(", %s", country);
        }
        return formattedAddress;
    }

    /**
     * Leaves out number and complement: "street - neighbourhood, city - state[, country]", for
     * example "Rua A - Bairro, Cidade - UF, Brasil". Without a street the leading part is dropped,
     * and a null neighbourhood falls back to the secondary form.
     */
    public String getFormattedPrivateSafeAddress() {

        String street = getStreet();

        String streetFormatted = "";

        if(!StringHelper.isEmpty(street)) {
            streetFormatted = String.format("%s - ", street);
        }

        String formattedAddress;

        if(neighbourhood != null) {
            formattedAddress = streetFormatted + String.format("%s, %s - %s", neighbourhood, city, getState());
            if(country != null && !StringHelper.isEmpty(country)) {
                formattedAddress += String.format(", %s", country);
            }
        }
        else {
            formattedAddress = getFormattedSecondaryAddress();
        }
        return formattedAddress;
    }
}
