/*
 * Attached as a TextWatcher, it reformats the field after each edit through the static maskString.
 * That method strips non-digits, caps them at MAX_DIGITS and rebuilds the brackets, space and
 * hyphen. beforeTextChanged records what the edit is about to do, so afterTextChanged can
 * recognise a deletion that removed only formatting. mUpdating stops the watcher from reacting to
 * its own rewrite.
 */
package br.com.quarira.astro.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a Brazilian phone number while it is typed: "(11) 2345-6789" with ten digits,
 * "(11) 92345-6789" with eleven. Anything but digits is dropped.
 */
public class PhoneMask implements TextWatcher {

    private static final int MAX_DIGITS = 11;

    private final EditText mEditText;
    private boolean mUpdating;
    private boolean mDeleting;
    private String mPreviousDigits = "";
    private int mDigitsBeforeChange;

    public PhoneMask(EditText editText) {
        mEditText = editText;
    }

    public static String unmaskString(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    public static String maskString(String text) {
        String digits = unmaskString(text);
        if (digits.length() > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS);
        }
        int length = digits.length();
        if (length == 0) {
            return "";
        }
        // Partial input stays open-ended: one digit gives "(1", two give "(11", and five give
        // "(11) 234".
        StringBuilder masked = new StringBuilder("(").append(digits, 0, Math.min(2, length));
        if (length > 2) {
            // The hyphen goes before the last four digits once the number is complete.
            int split = length == MAX_DIGITS ? 7 : 6;
            masked.append(") ").append(digits, 2, Math.min(split, length));
            if (length > split) {
                masked.append('-').append(digits, split, length);
            }
        }
        return masked.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mDeleting = count > after;
        mPreviousDigits = unmaskString(s.toString());
        // Number of digits ahead of the edit point, used to find which digit to drop.
        mDigitsBeforeChange = unmaskString(s.subSequence(0, start).toString()).length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mUpdating) {
            return;
        }
        String digits = unmaskString(s.toString());
        // Deleting only a bracket, space or hyphen removes the digit before it instead.
        if (mDeleting && digits.equals(mPreviousDigits) && mDigitsBeforeChange > 0) {
            // Backspacing the hyphen in "(11) 2345-6789" finds six digits ahead of it, removes the
            // sixth digit and yields "(11) 2346-789".
            digits = digits.substring(0, mDigitsBeforeChange - 1) + digits.substring(mDigitsBeforeChange);
        }
        String masked = maskString(digits);
        if (!masked.equals(s.toString())) {
            mUpdating = true;
            s.replace(0, s.length(), masked);
            mUpdating = false;
        }
        if (mEditText != null && mEditText.getText() == s) {
            // The caret always jumps to the end, even after an edit in the middle of the number.
            mEditText.setSelection(s.length());
        }
    }
}
