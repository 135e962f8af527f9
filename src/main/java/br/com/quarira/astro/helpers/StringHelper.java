package br.com.quarira.astro.helpers;

import android.content.Context;
import android.text.TextUtils;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.User;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class StringHelper {

    /**
     * True for null, "" and text made only of spaces.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * "" for null, so the result can always be dereferenced.
     */
    public static String nullify(String text) {
        return text == null ? "" : text;
    }

    public static String nullifyTrimmed(String text) {
        return nullify(text).trim();
    }

    public static String join(String separator, List<String> parts) {
        return parts == null ? "" : TextUtils.join(separator, parts);
    }

    /**
     * "São Paulo" becomes "Sao Paulo".
     */
    public static String removeAccentMarks(String text) {
        if (text == null) {
            return null;
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /**
     * The value with two decimals in the app's locale, e.g. 12.5 becomes "12,50" in Portuguese.
     */
    public static String toCurrencyValue(double value) {
        return String.format(LocaleHelper.getLocale(), "%.2f", value);
    }

    /**
     * First name and the initial of the last name: "Ana Souza" becomes "Ana S.".
     */
    public static String getFullShortedName(String firstName, String lastName) {
        String name = nullifyTrimmed(firstName);
        if (!isEmpty(lastName)) {
            name += " " + lastName.trim().substring(0, 1).toUpperCase() + ".";
        }
        return name.trim();
    }

    public static String getFullShortedNameForUser(User user) {
        return user == null ? "" : getFullShortedName(user.first_name, user.last_name);
    }

    /**
     * The names of the walk's pets: "Rex", "Rex and Bob", "Rex, Bob and Max".
     */
    public static String dogWalkingPetsName(List<?> pets, Context context) {
        List<String> names = new ArrayList<>();
        if (pets != null) {
            for (Object pet : pets) {
                String name = pet instanceof Pet ? ((Pet) pet).getName() : null;
                if (!isEmpty(name)) {
                    names.add(name.trim());
                }
            }
        }
        if (names.size() <= 1) {
            return join("", names);
        }
        String last = names.remove(names.size() - 1);
        return join(", ", names) + " " + context.getString(R.string.and) + " " + last;
    }
}
