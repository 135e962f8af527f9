package br.com.quarira.astro.models;

/**
 * Holds the string keys and enums that describe filter values: coordinate keys, yes and no answers
 * for pets, and size, home, outdoor area and special skill options, each enum constant carrying
 * its lowercase API key.
 */
public class AdvancedFilters {
    public static final String LATITUDE = "lat";
    public static final String LONGITUDE = "lon";

    public static final String HAS_PETS_VALUE_YES = "yes";
    public static final String HAS_PETS_VALUE_NO = "no";

    public enum Size {
        TOY             ("toy"),
        SMALL           ("small"),
        MEDIUM          ("medium"),
        LARGE           ("large"),
        /**
         * getKey returns "xlarge", which getByAPIKey also accepts, so this key maps back to the
         * same constant.
         */
        X_LARGE       ("xlarge");

        private String key;
        Size(String key) {this.key = key;}
        public String getKey() {return key; }

        /**
         * Matching uses exact, case-sensitive equals, so apiString must not be null. Four
         * spellings, "ex_large", "x_large", "exlarge" and "xlarge", all give X_LARGE, and any
         * other text, such as "Large", gives null.
         */
        public static Size getByAPIKey(String apiString) {

            if (apiString.equals("toy"))
                return Size.TOY;
            else if (apiString.equals("small"))
                return Size.SMALL;
            else if (apiString.equals("medium"))
                return Size.MEDIUM;
            else if (apiString.equals("large"))
                return Size.LARGE;
            else if (
                    apiString.equals("ex_large") ||
                    apiString.equals("x_large") ||
                    apiString.equals("exlarge") ||
                    apiString.equals("xlarge"))
                return Size.X_LARGE;
            else
                return null;
        }
    }

    public enum Home {

        APARTMENT       ("apartment"),
        HOUSE           ("house"),
        RANCH           ("ranch");

        private String key;
        Home(String key) {this.key = key;}
        public String getKey() {return key; }
    }

    /**
     * SMALL, MEDIUM and LARGE use the same keys as Size, so a key alone does not tell which enum
     * it came from.
     */
    public enum OutdoorArea {

        NONE            ("none"),
        SMALL           ("small"),
        MEDIUM          ("medium"),
        LARGE           ("large");

        private String key;
        OutdoorArea(String key) {this.key = key;}
        public String getKey() {return key; }

    }

    public enum SpecialSkill {

        ORAL            ("oral"),
        INJECTED        ("injected");

        private String key;
        SpecialSkill(String key) {this.key = key;}
        public String getKey() {return key; }

    }
}
