package br.com.quarira.astro.helpers;

import br.com.quarira.astro.mvp.helpers.NumberMask;

public class MaskFormatter {

    /**
     * The digits of the text placed in the mask, where each '#' takes one digit ("#### ####" turns
     * "12345" into "1234 5").
     */
    public static String getFormattedString(String text, String mask) {
        return NumberMask.INSTANCE.mask(mask, NumberMask.INSTANCE.unmask(text == null ? "" : text));
    }
}
