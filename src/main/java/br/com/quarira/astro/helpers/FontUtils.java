package br.com.quarira.astro.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The typefaces of the credit card drawing: embossed card digits and a handwritten signature.
 */
public enum FontUtils {
    CREDIT_CARD(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)),
    ARTY_SIGNATURE(Typeface.create(Typeface.SERIF, Typeface.ITALIC));

    private final Typeface typeface;

    FontUtils(Typeface typeface) {
        this.typeface = typeface;
    }

    public void apply(Context context, TextView textView) {
        if (textView != null) {
            textView.setTypeface(typeface);
        }
    }
}
