package br.com.quarira.astro.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import br.com.quarira.astro.mvp.helpers.NumberMask;

/**
 * Formats a field's digits as they are typed. In a mask each '#' takes one digit and the other
 * characters are copied ("#####-###" turns 01310100 into 01310-100).
 */
public class Mask {

    public interface OnTextChangedHandler {
        void onTextChanged();
    }

    public static String unmask(String text) {
        return NumberMask.INSTANCE.unmask(text);
    }

    public static TextWatcher insert(String mask, EditText editText) {
        return insert(mask, editText, null);
    }

    /**
     * The handler, when given, is told after every change.
     */
    public static TextWatcher insert(final String mask, final EditText editText, final OnTextChangedHandler handler) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty mask leaves the text as typed.
                String masked = StringHelper.isEmpty(mask) ? s.toString() : NumberMask.INSTANCE.mask(mask, unmask(s.toString()));
                if (!masked.equals(s.toString())) {
                    editText.removeTextChangedListener(this);
                    editText.setText(masked);
                    editText.setSelection(masked.length());
                    editText.addTextChangedListener(this);
                }
                if (handler != null) {
                    handler.onTextChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }
}
