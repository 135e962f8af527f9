/*
 * Builds resize URLs for images by appending a query string with a mode, a width and a height.
 * getFillURL and getFitURL differ only in the MODE they pass, and both return an empty string when
 * StringHelper.isEmpty reports the URL empty.
 */
package br.com.quarira.astro.helpers.assets;

import br.com.quarira.astro.helpers.StringHelper;

public class PeanutbutterURLHelper {

    private static String FILL_FIT_LIMIT_PARAMS = "?mode=%s&w=%d&h=%d";

    public static String getFillURL(String URL, int width, int height){

        if(StringHelper.isEmpty(URL))
            return "";

        // The three values go straight into FILL_FIT_LIMIT_PARAMS, so "pic.jpg" with 200 and 100
        // becomes "pic.jpg?mode=fill&w=200&h=100".
        String peanutbutterURL = URL.concat(String.format(FILL_FIT_LIMIT_PARAMS, MODE.FILL.getValue(), width, height));

        return peanutbutterURL;
    }

    public static String getFitURL(String URL, int width, int height){

        if(StringHelper.isEmpty(URL))
            return "";

        String peanutbutterURL = URL.concat(String.format(FILL_FIT_LIMIT_PARAMS, MODE.FIT.getValue(), width, height));

        return peanutbutterURL;
    }

    /**
     * Each constant carries the lowercase text written into the mode parameter; only FILL and FIT
     * are used by this class.
     */
    public enum MODE {
        FIT     ("fit"),
        FILL    ("fill"),
        LIMIT   ("limit"),
        SQUARE  ("square"),
        RATIO   ("ratio");

        private String value;
        public String getValue() { return value; }

        MODE(String abbreviation){
            this.value = abbreviation;
        }
    }

}
