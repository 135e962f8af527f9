/*
 * Keeps an EditText's text a plain decimal number by rewriting the text after every change. The
 * TextWatcher runs the text through sanitize and replaces it only when something was dropped.
 * getValue reads the text back as a float, and setValue writes a formatted amount that passes
 * through the same watcher.
 */
package br.com.quarira.astro.new_structure.custom.component;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

/**
 * Money field: accepts digits with one decimal separator ("," or ".") and at most two decimals,
 * and exposes the amount through getValue. setValue shows it with two decimals, e.g. 20.5 as
 * "20,50" in a comma locale. Java so that Kotlin callers can use both {@code value} and
 * {@code setValue(...)}.
 */
public class MoneyEditText extends AppCompatEditText {

    private boolean mUpdating;

    public MoneyEditText(Context context) {
        this(context, null);
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the default EditText look for views inflated without a
        // style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below fires this callback again, and the flag makes that nested call
                // return at once.
                if (mUpdating) return;
                String clean = sanitize(s.toString());
                if (!clean.equals(s.toString())) {
                    mUpdating = true;
                    s.replace(0, s.length(), clean);
                    mUpdating = false;
                }
            }
        });
    }

    public float getValue() {
        try {
            // The comma becomes a dot for parsing, so "20,50" reads as 20.5; empty text or a lone
            // separator throws and yields 0.
            return Float.parseFloat(String.valueOf(getText()).replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public void setValue(float value) {
        // The watcher strips the minus sign, so a negative value such as -3 shows as 3,00 or 3.00.
        setText(String.format(Locale.getDefault(), "%.2f", value));
    }

    private static String sanitize(String text) {
        StringBuilder out = new StringBuilder();
        // -1 means no separator seen yet; after one, the variable counts decimals. "1.2.345" keeps
        // 1, the first dot, then 2 and 3 and drops the rest, giving "1.23"; letters and signs are
        // always dropped.
        int decimals = -1;
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c) && decimals < 2) {
                out.append(c);
                if (decimals >= 0) decimals++;
            } else if ((c == ',' || c == '.') && decimals < 0) {
                out.append(c);
                decimals = 0;
            }
        }
        return out.toString();
    }
}
