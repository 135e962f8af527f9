/*
 * Keeps the app's interface language. It reads a two-letter code from the ConfigData preferences,
 * or falls back to the system language, then applies it as the default locale and to the given
 * context's resources and writes it back. A dialog lists the display names from the
 * supported_languages raw JSON resource and maps the chosen name back to its value. It then
 * reports the choice to analytics, applies it and calls the caller's handler.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import br.com.quarira.astro.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanguageHelper {

    private static final String LANGUAGE_BR = "pt";
    private static final String LANGUAGE_ES = "es";

    /**
     * Only these codes count as supported. The raw JSON resource feeds the dialog on its own, so
     * the two lists are not tied together.
     */
    private static final String[] supportedLanguages = new String[] { LANGUAGE_BR, LANGUAGE_ES };

    public interface OnLanguageSelectedHandler {
        void onLanguageSelected();
    }

    public static final String LANGUAGE_CONFIG_DATA_PREFERENCES = "ConfigData";

    public static final String KEY_APP_LANGUAGE = "AppLanguage";

    /**
     * Last language resolved by getAppLanguage; every call to it, including the one inside
     * isAppLanguageSupported, overwrites this value.
     */
    public static String APP_LANG;

    private static String getAppLanguage(Context ctx) {
        // Stored app language or system default
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(LANGUAGE_CONFIG_DATA_PREFERENCES, Context.MODE_PRIVATE);
        // The empty default makes a missing entry fail the length check below.
        String stored = sharedPreferences.getString(KEY_APP_LANGUAGE, "");
        int storedLangNumberOfCharacters = 2;
        // Only a two-character value is accepted: "pt" is used as stored, while "" or "pt-BR" fall
        // back to the system language.
        if (stored.length() == storedLangNumberOfCharacters) {
            APP_LANG = stored;
        } else {
            APP_LANG = LocaleHelper.getDefaultLocaleLanguage();
        }
        return APP_LANG;
    }

    private static void storeAppLanguage(String lang, Context context) {
        SharedPreferences settingPrefs = context.getSharedPreferences(LANGUAGE_CONFIG_DATA_PREFERENCES, Context.MODE_PRIVATE);

        SharedPreferences.Editor ed = settingPrefs.edit();
        ed.putString(KEY_APP_LANGUAGE, lang);
        // commit writes synchronously, so the value is on disk before the method returns.
        ed.commit();
    }

    /**
     * Resolves the stored or system language and applies it. Because setAppLanguage also stores
     * it, a system fallback becomes the stored choice from then on.
     */
    public static Context setDefaultSelectedLanguage(Context context) {
        return setAppLanguage(getAppLanguage(context), context);
    }

    /**
     * Sets the default locale first, then updates this context's resources, then persists the
     * code. Returns the same context it was given, with its resources updated in place.
     */
    private static Context setAppLanguage(String lang, Context context) {
        Locale myLocale = new Locale(lang);
        LocaleHelper.setDefaultLocale(myLocale);
        setLocaleToContext(context, myLocale);

        storeAppLanguage(lang, context);

        return context;
    }

    private static void setLocaleToContext(Context context, Locale myLocale) {
        Resources res = context.getResources();

        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration config = res.getConfiguration();
        // Mutates the Configuration held by the resources and pushes it back with
        // updateConfiguration, so strings loaded from this context afterwards use the new locale.
        config.locale = myLocale;

        res.updateConfiguration(config, dm);
    }

    /**
     * Compares the resolved code with pt and es; for a system language such as "en" it returns
     * false.
     */
    public static boolean isAppLanguageSupported(Context ctx) {
        List<String> languages = Arrays.asList(supportedLanguages);
        return languages.contains(getAppLanguage(ctx));
    }

    public static void openChooseLanguageDialog(final Activity activity, final OnLanguageSelectedHandler handler) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        final String[] displayLanguages = getDisplayLanguages(activity);
        // The dialog cannot be cancelled, so it closes only when an item is picked.
        builder.setTitle(R.string.choose_language)
                .setCancelable(false)
                .setItems(displayLanguages, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The tapped label is mapped back to its code by rereading the JSON; if two
                // entries share a display name, the first one wins.
                String languageValue = getValueFromDisplay(displayLanguages[which], activity);

                // Runs before the new language is applied, so the default locale it reads is the
                // one in force at the moment of the click.
                trackLanguageSelection(languageValue);

                LanguageHelper.setAppLanguage(languageValue, activity);

                if (handler != null) {
                    // Called after the locale is applied and stored, so the handler finds the new
                    // language already in place.
                    handler.onLanguageSelected();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Reads the whole raw resource as UTF-8 text in 1024-character chunks and parses it, returning
     * null if the text is not a JSON object. A read failure is only logged, and whatever text was
     * read so far is still parsed.
     */
    private static JSONObject getLanguagesJSON(Context context) {
        // Language list is kept in the supported_languages raw resource
        InputStream is = context.getResources().openRawResource(R.raw.supported_languages);

        // Convert stream to JSON Object
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String jsonString = writer.toString();

        JSONObject object;
        try {
            object = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }

        return object;
    }

    private static String[] getDisplayLanguages(Context context) {
        String[] languages;
        try {
            JSONObject cfg = getLanguagesJSON(context);
            // Expects an object with a supported_languages array whose items carry display and
            // value strings. If anything is missing, the exception is caught and null is returned.
            JSONArray listOptions = cfg.optJSONArray("supported_languages");

            int numberOfLanguages = listOptions.length();
            languages = new String[numberOfLanguages];
            for (int i = 0; i < listOptions.length(); i++) {
                String display = listOptions.getJSONObject(i).getString("display");
                languages[i] = display;
            }
        } catch (Exception e) {
            e.printStackTrace();
            languages = null;
        }

        return languages;
    }

    private static String getValueFromDisplay(String display, Context context) {
        try {


            JSONObject cfg = getLanguagesJSON(context);
            JSONArray listOptions = cfg.optJSONArray("supported_languages");

            // Returns null when no entry matches or the resource cannot be read.
            for (int i = 0; i < listOptions.length(); i++) {
                JSONObject obj = listOptions.getJSONObject(i);
                if (obj.getString("display").equals(display)) {
                    return obj.getString("value");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static void trackLanguageSelection(String selectedLang) {
        String defaultLang = Locale.getDefault().getLanguage();
        AnalyticsHelper.trackLanguageSelection(defaultLang, selectedLang);
    }
}
