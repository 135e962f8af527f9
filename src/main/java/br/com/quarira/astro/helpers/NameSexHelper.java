package br.com.quarira.astro.helpers;

import android.content.Context;

import br.com.quarira.astro.R;

/**
 * The pet's name with the article its gender takes ("M"/"male" or "F"/"female").
 */
public class NameSexHelper {

    private static boolean isFemale(String gender) {
        return gender != null && gender.toUpperCase().startsWith("F");
    }

    /**
     * "do Rex" / "da Mel" (the from_male / from_female text).
     */
    public static String getSexNameOfString(Context context, String gender, String name) {
        return String.format(context.getString(isFemale(gender) ? R.string.from_female : R.string.from_male), StringHelper.nullify(name));
    }

    /**
     * "o Rex" / "a Mel" in Portuguese; the name alone in the other languages.
     */
    public static String getSexNameTheString(Context context, String gender, String name) {
        if (!LocaleHelper.isLanguageBrazilianPortuguese()) {
            return StringHelper.nullify(name);
        }
        return (isFemale(gender) ? "a " : "o ") + StringHelper.nullify(name);
    }
}
