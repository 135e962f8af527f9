/*
 * Base activity for form screens that fills EditTexts through two kinds of dialog: a date picker
 * and a list picker. Option lists come from the raw JSON resource form_options, whose top-level
 * "options" object maps a key to an array of objects carrying "display" and "value". The EditText
 * tag selects the key, fields show the display text, and the getValueFrom/getDisplayFrom methods
 * convert between the two with a linear scan that re-reads the resource on every call. For date
 * fields the tag instead names the id of another field whose date becomes the minimum, and the
 * View-taking selector methods dispatch a clicked view to these dialogs.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import br.com.quarira.astro.helpers.LocaleHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FormActivity extends BaseActivity {

    public static final String TAG_BANKS_BRAZIL = "form_banks";
    public static final String TAG_BANKS_ARGENTINA = "form_banks_arg";
    public static final String TAG_BANKS_MEXICO = "form_banks_mex";
    public static final String TAG_STATE_BRAZIL = "form_states";
    public static final String TAG_STATE_ARGENTINA= "form_states_arg";
    public static final String TAG_STATE_MEXICO = "form_states_mex";

    public void createAndShowDatePickerNormal(final EditText field) {
        // Full weekday name followed by day, month and year. The same format both parses existing
        // text and writes the chosen date, so a field's text round-trips.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd/MM/yyyy", LocaleHelper.getLocale());
        createAndShowDatePicker(field,sdf);
    }

    public void createAndShowDatePickerShortFormat(final EditText field) {
        // Same as the normal picker, but with the abbreviated weekday name.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd/MM/yyyy", LocaleHelper.getLocale());
        createAndShowDatePicker(field,sdf);
    }

    public void createAndShowDatePicker(final EditText field, final SimpleDateFormat sdf) {
        // Defaults to today. Calendar.MONTH is zero-based, which is what DatePickerDialog expects,
        // so the values pass through unchanged.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Cria a data inicial com base no que já existe no campo
        if (field.getText().length() > 0) {
            // When the field already holds a date in this format, the dialog opens on it; text
            // that does not parse is logged and today is kept.
            try {
                Date d = sdf.parse(field.getText().toString());
                Calendar c2 = Calendar.getInstance();
                c2.setTime(d);
                year = c2.get(Calendar.YEAR);
                month = c2.get(Calendar.MONTH);
                day = c2.get(Calendar.DAY_OF_MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(
            this,
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // monthOfYear is zero-based, like GregorianCalendar's month argument.
                    // capitalizeFully upper-cases the first letter of each space-separated word
                    // and lower-cases the rest, so the locale's weekday name is shown capitalised.
                    GregorianCalendar mCal = new GregorianCalendar(year, monthOfYear,
                            dayOfMonth);
                    field.setText(WordUtils.capitalizeFully(sdf.format(mCal.getTime())));
                }
            }, year, month, day);

        // The tag names the id of another EditText in the same view tree, and that field's date is
        // the earliest allowed; for example, an end-date field tagged with the start-date field's
        // id name cannot pick a day before the start. If the id is unknown, that view is absent or
        // its text does not parse, the minimum falls back to the current moment.
        if (field.getTag() != null) {
            try {
                int viewId = field.getRootView().getResources().getIdentifier(field.getTag().toString(), "id", getPackageName());
                Date minDateReal = sdf.parse(((EditText)field.getRootView().findViewById(viewId)).getText().toString());
                datePickerDialog.getDatePicker().setMinDate(minDateReal.getTime());
            } catch (Exception e) {
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
                e.printStackTrace();
            }
        } else {
            // Untagged fields cannot pick a date earlier than now.
            try {
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        datePickerDialog.show();
    }

    public void createAndShowOptionsPicker(final EditText field) throws JSONException {
        // The tag is the key of the option list. The dialog lists display texts and writes the
        // chosen one into the field, so the stored value must later be recovered with
        // getValueFromDisplayWithField. A list entry without "display" throws JSONException to the
        // caller.
        String optionsKey = (String)field.getTag();
        JSONArray optionsList = getFormOptionsJSON().optJSONArray(optionsKey);
        final String[] optionsDisplay = new String[optionsList.length()];
        for (int i = 0; i < optionsList.length(); i++) {
            optionsDisplay[i] = optionsList.getJSONObject(i).getString("display");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(field.getHint())
            .setItems(optionsDisplay, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    field.setText(optionsDisplay[which]);
                }
            });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Returns the raw option array for a tag. The result is null when the resource cannot be read
     * or parsed, or when the tag has no array.
     */
    public static JSONArray getFullOptions(Context context, String optionTag) {
        JSONObject options = getFormOptionsJSON(context);

        if (options == null) {
            return null;
        }

        return  options.optJSONArray(optionTag);
    }

    /**
     * Returns the display texts for a tag, or an empty array when the options JSON is unavailable.
     */
    public static String[] getOptions(String optionTag, Context context) {
        JSONObject options = getFormOptionsJSON(context);

        if (options == null) {
            return new String[0];
        }

        return getOptionsFromNotEmptyList(optionTag, options);
    }

    private static String[] getOptionsFromNotEmptyList(String optionTag, JSONObject options) {
        JSONArray optionsList = options.optJSONArray(optionTag);
        final String[] optionsDisplay = new String[optionsList.length()];

        // An entry whose display cannot be read is logged and its slot stays null, so the array
        // length equals the list length.
        for (int i = 0; i < optionsList.length(); i++) {
            try {
                optionsDisplay[i] = getDisplay(optionsList,i);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return optionsDisplay;
    }

    private static String getDisplay(JSONArray optionsList, int index) throws JSONException {
        return optionsList.getJSONObject(index).getString("display");
    }

    /**
     * Reads the whole resource as UTF-8 text in 1024-char chunks and returns its "options" object.
     * A read error is logged, and whatever text was read so far is still parsed. Invalid JSON, a
     * missing "options" key, or a null context or resources all return null.
     */
    public static JSONObject getFormOptionsJSON(Context context) {
        //get raw file as a stream
        if (context == null || context.getResources() == null) {
            return null;
        }
        InputStream inputStream = context.getResources().openRawResource(R.raw.form_options);

        //read it in to a string
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            final Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int numRead;
            while ((numRead = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, numRead);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsonString = writer.toString();

        JSONObject json;
        try {
            json = new JSONObject(jsonString).getJSONObject("options");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


        return json;
    }

    /**
     * Instance form of the static reader using this activity's resources, with the same parsing
     * and the same null on invalid JSON.
     */
    public JSONObject getFormOptionsJSON() {
        //get raw file as a stream
        InputStream inputStream = getResources().openRawResource(R.raw.form_options);

        //read it in to a string
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            final Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int numRead;
            while ((numRead = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, numRead);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsonString = writer.toString();

        JSONObject json;
        try {
            json = new JSONObject(jsonString).getJSONObject("options");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return json;
    }

    /**
     * Finds the value whose display exactly equals the field's text, case-sensitive, with the
     * first match winning. Returns null when nothing matches or any step fails, including when the
     * tag has no list.
     */
    public String getValueFromDisplayWithField(final EditText field) {
        try {
            String optionsKey = (String)field.getTag();
            JSONArray optionsList = getFormOptionsJSON().optJSONArray(optionsKey);

            for (int i = 0; i < optionsList.length(); i++) {
                JSONObject option = optionsList.getJSONObject(i);
                if (option.getString("display").equals(field.getText().toString())) {
                    return option.getString("value");
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Same lookup as getValueFromDisplayWithField, with the key and display passed in directly.
     */
    public String getValueFromDisplay(final String key,final String display) {
        try {
            JSONArray optionsList = getFormOptionsJSON().optJSONArray(key);

            for (int i = 0; i < optionsList.length(); i++) {
                JSONObject option = optionsList.getJSONObject(i);
                if (option.getString("display").equals(display)) {
                    return option.getString("value");
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Reverse lookup from a stored value to its display text, for example to fill a field from
     * saved data. Returns null when the value is absent or on any error.
     */
    public String getDisplayFromValue(final String key,final String value) {
        try {
            JSONArray optionsList = getFormOptionsJSON().optJSONArray(key);

            for (int i = 0; i < optionsList.length(); i++) {
                JSONObject option = optionsList.getJSONObject(i);
                if (option.getString("value").equals(value)) {
                    return option.getString("display");
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * The public void (View) signature fits a layout android:onClick handler; views other than
     * EditText are ignored.
     */
    public void dateSelectorClicked(View v) {

        if (v instanceof EditText) {
            createAndShowDatePickerNormal((EditText) v);
        }
    }

    public void dateSelectorClickedShortFormat(View v) {

        if (v instanceof EditText) {
            createAndShowDatePickerShortFormat((EditText) v);
        }
    }

    /**
     * Only tagged EditTexts open the list, since the tag is the option key; a malformed list entry
     * is logged instead of propagating.
     */
    public void textSelectorClicked(View v) {

        if (v instanceof EditText && v.getTag() != null) {
            try {
                createAndShowOptionsPicker((EditText)v);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
