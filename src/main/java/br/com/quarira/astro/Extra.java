package br.com.quarira.astro;

/**
 * Mantém os extras em um único lugar
 */
public class Extra {

    /**
     * Each key's value equals its constant name.
     */
    public static final String EXTRA_KEY_RANGE_OF_DATES = "EXTRA_KEY_RANGE_OF_DATES";
    public static final String EXTRA_CUSTOM_ADDRESS = "EXTRA_CUSTOM_ADDRESS";

}
