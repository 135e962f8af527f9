/*
 * Validation and setup helpers for form text fields. They check e-mail format, minimum length,
 * phone digit count and CPF check digits, and supply an editor listener that closes the keyboard
 * on Done. Another group builds, reads and clears a container of e-mail fields:
 * populateEmailFields creates the fields that getEmails and cleanFields later walk, though those
 * two accept any EditText children.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.util.Patterns;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import java.util.ArrayList;
import java.util.List;

public class EditTextHelper {

    /** How many e-mail fields populateEmailFields adds. */
    private static final int NUMBER_OF_EMAIL_FIELDS = 3;

    /**
     * Shows the error on the field and moves the focus to it.
     */
    public static void performErrorDisplay(TextView field, String message) {
        field.setError(message);
        field.requestFocus();
    }

    public static boolean isValidEmail(String email) {
        // The address is trimmed before matching, so surrounding spaces are accepted; null is
        // invalid.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidField(String value, int minimumLength) {
        // Length is counted after trimming; with minimumLength 0, any non-null value passes.
        return value != null && value.trim().length() >= minimumLength;
    }

    /**
     * A phone number with area code: 10 or 11 digits, whatever the punctuation.
     */
    public static boolean isValidPhone(String phone) {
        // Every non-digit is stripped before counting, so "(11) 98765-4321" keeps 11 digits and
        // passes.
        int digits = phone == null ? 0 : phone.replaceAll("\\D", "").length();
        return digits >= 10 && digits <= 11;
    }

    /**
     * Checks the two verification digits of a CPF (punctuation is ignored).
     */
    public static boolean isValidCPF(String cpf) {
        String digits = cpf == null ? "" : cpf.replaceAll("\\D", "");
        // Rejects wrong lengths and eleven repeats of one digit, such as all ones, whose check
        // digits would otherwise pass.
        if (digits.length() != 11 || digits.matches("(\\d)\\1{10}")) {
            return false;
        }
        // The first pass weighs digits 0-8 by 10 down to 2 and checks digit 9. The second weighs
        // digits 0-9 by 11 down to 2 and checks digit 10.
        for (int length = 9; length <= 10; length++) {
            int sum = 0;
            for (int i = 0; i < length; i++) {
                sum += (digits.charAt(i) - '0') * (length + 1 - i);
            }
            // (sum * 10) % 11 yields the check digit, and a remainder of 10 becomes 0 through the
            // final % 10.
            int check = (sum * 10) % 11 % 10;
            if (check != digits.charAt(length) - '0') {
                return false;
            }
        }
        return true;
    }

    /**
     * Closes the keyboard when the field's "done" key is pressed.
     */
    public static TextView.OnEditorActionListener getEditorActionListener(final Activity activity) {
        return (view, actionId, event) -> {
            // Returning true consumes Done so no default action also runs; other actions fall
            // through unhandled.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ActivityHelper.hideSoftKeyboard(view);
                return true;
            }
            return false;
        };
    }

    public static void populateEmailFields(Context context, LinearLayout container) {
        // Existing children are removed first, so repeated calls still leave exactly
        // NUMBER_OF_EMAIL_FIELDS fields.
        container.removeAllViews();
        for (int i = 0; i < NUMBER_OF_EMAIL_FIELDS; i++) {
            EditText field = new EditText(context);
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            field.setSingleLine(true);
            field.setHint(R.string.request_email_recommendation_email_hint);
            container.addView(field, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The non-empty texts of the container's fields, trimmed.
     */
    public static List<String> getEmails(LinearLayout container) {
        List<String> emails = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof EditText) {
                String email = ((EditText) container.getChildAt(i)).getText().toString().trim();
                // Blank fields are skipped, so the list can be shorter than the field count and is
                // empty when none is filled.
                if (!email.isEmpty()) {
                    emails.add(email);
                }
            }
        }
        return emails;
    }

    public static void cleanFields(LinearLayout container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof EditText) {
                ((EditText) container.getChildAt(i)).setText("");
            }
        }
    }
}
