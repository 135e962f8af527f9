/*
 * Holds the key/value warnings read from "warnings" and turns them into UI text and dialogs. Every
 * query runs a linear scan of that one list, which is only read and never modified. The pet keys
 * (gender, neutered, size) become localized phrases joined with ", " after a formatted subtitle,
 * while unavailable dates get their own subtitle and a separate modal that wins over the pet one.
 * The raw keys can also be flattened into one string for event logging.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.SimpleKeyValueObject;
import br.com.quarira.astro.mvp.entity.pets.PetSize;
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder;
import br.com.quarira.astro.new_structure.custom.view.ModalView;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

public class Warning implements Serializable {

    /**
     * These keys are compared with equals against each warning's key, so matching is exact and
     * counts case.
     */
    private static final String KEY_PET_GENDER = "pet_gender";
    private static final String KEY_PET_NEUTERED = "pet_neutered";
    private static final String KEY_PET_SIZE = "pet_size";
    private static final String KEY_UNAVAILABLE_DATES = "unavailable_dates";

    @SerializedName("warnings")
    public List<SimpleKeyValueObject> bunchOfWarnings;

    /**
     * True for any non-empty list, even one whose keys include none of the four handled here.
     */
    public boolean shouldShowWarningDialogs() {
        return bunchOfWarnings != null && bunchOfWarnings.size() > 0;
    }

    public boolean shouldShowDatesWarning() {
       return  warningsContains(KEY_UNAVAILABLE_DATES);
    }

    public boolean shouldShowPetsWarning() {
       return  warningsContains(KEY_PET_GENDER) || warningsContains(KEY_PET_NEUTERED) ||
               warningsContains(KEY_PET_SIZE);
    }

    /**
     * Only the presence of the unavailable_dates key matters; the strings in the list are never
     * used. Returns "" when the key is absent, and otherwise the formatted subtitle with hostName
     * capitalized word by word, so "ana maria" becomes "Ana Maria".
     */
    public String getDatesWarningSubtitle(Context context, String hostName) {

        List<String> warnings = getUnavailableDatesWarningStrings(context);

        if (warnings.size() == 0) {
            return "";
        } else {
            return String.format(context.getString(R.string.reservation_warning_tip_unavailable_dates_subtitle), WordUtils.capitalize(hostName));
        }
    }

    /**
     * Returns "" only when the list is null. An empty list, or one without pet keys, still gives
     * the subtitle followed by one space and nothing more. With gender "M" and neutered "true",
     * the tail is the lowercased male text, then ", ", then the neutered phrase.
     */
    public String getPetsWarningSubtitle(Context context, String hostName) {

        if (bunchOfWarnings == null) return "";

        List<String> warnings = getPetWarningStrings(context);

        return String.format(context.getString(R.string.reservation_warning_tip_pet_info_subtitle), WordUtils.capitalize(hostName))
                + " " + StringUtils.join(warnings, ", ");
    }

    /**
     * The joined tail comes from the pet phrases alone, so a list holding only unavailable_dates
     * gives the subtitle plus a trailing space.
     */
    public String getWarningCompleteString(Context context, String hostName) {

        if (bunchOfWarnings == null || bunchOfWarnings.size() == 0) return "";

        return String.format(context.getString(R.string.reservation_warning_dialog_subtitle), WordUtils.capitalize(hostName))
                + " "
                + createWarningsString(context);

    }

    /**
     * Copies the pet phrases into a fresh list and joins them with ", "; an empty list joins to
     * "".
     */
    private String createWarningsString(Context context)
    {
        if (bunchOfWarnings == null) return "";

        List<String> warnings = new ArrayList<>();

        List<String> petWarnings = getPetWarningStrings(context);
        warnings.addAll(petWarnings);

        return StringUtils.join(warnings, ", " );
    }

    private List<String> getUnavailableDatesWarningStrings(Context context) {

        List<String> warnings = new ArrayList<>();

        if (warningsContains(KEY_UNAVAILABLE_DATES)) {
            warnings.add(context.getString(R.string.reservation_warnings_unavailable_dates));
        }

        return warnings;
    }

    /**
     * Builds the phrases in the fixed order gender, neutered, size, whatever the order of the
     * list. Each lookup follows a warningsContains check, so getWarningByKey finds an entry here,
     * and that entry's value must be non-null because equals is called on it.
     */
    private List<String> getPetWarningStrings(Context context) {

        List<String> warnings = new ArrayList<>();

        if (warningsContains(KEY_PET_GENDER)) {
            String warningDescription = getWarningByKey(KEY_PET_GENDER).value;
            // Only the exact value "M" gives the male text; any other value, such as "F" or "m",
            // gives the female text. This is the only phrase that is lowercased.
            String genderText = warningDescription.equals("M") ? context.getString(R.string.common_male) : context.getString(R.string.common_female);
            warnings.add(genderText.toLowerCase());
        }

        if (warningsContains(KEY_PET_NEUTERED)) {
            String warningDescription = getWarningByKey(KEY_PET_NEUTERED).value;
            // Compared with the string "true", so a value like "True" or "1" reads as not
            // neutered.
            String neuteredText = warningDescription.equals("true") ?  context.getString(R.string.reservation_warnings_pet_neutered) : context.getString(R.string.reservation_warnings_pet_not_neutered);
            warnings.add(neuteredText);
        }

        if (warningsContains(KEY_PET_SIZE)) {
            SimpleKeyValueObject warning = getWarningByKey(KEY_PET_SIZE);
            // Checked against each PetSize key in turn. Anything that is not toy, small, medium or
            // large, including "ex_large" and any unknown value, gets the extra-large phrase.
            String sizeText = warning.value.equals(PetSize.TOY.getKey()) ?  context.getString(R.string.reservation_warnings_pet_size_toy) :
                    warning.value.equals(PetSize.SMALL.getKey()) ? context.getString(R.string.reservation_warnings_pet_size_small) :
                            warning.value.equals(PetSize.MEDIUM.getKey()) ?  context.getString(R.string.reservation_warnings_pet_size_medium) :
                                    warning.value.equals(PetSize.LARGE.getKey()) ? context.getString(R.string.reservation_warnings_pet_size_large) :
                                            context.getString(R.string.reservation_warnings_pet_size_xlarge);
            warnings.add(sizeText);
        }

        return warnings;
    }

    /**
     * Linear scan that calls equals on each entry's key, so every entry needs a non-null key.
     */
    private boolean warningsContains(String key) {

        if (bunchOfWarnings == null || bunchOfWarnings.size() == 0) return false;

        for (SimpleKeyValueObject simpleKeyValueObject : bunchOfWarnings) {
            if (simpleKeyValueObject.key.equals(key))
                return true;
        }

        return  false;
    }

    /**
     * Returns the first entry with the key, so any later duplicate is ignored; returns null when
     * nothing matches.
     */
    private SimpleKeyValueObject getWarningByKey(String key) {

        if (bunchOfWarnings == null || bunchOfWarnings.size() == 0) return null;

        for (SimpleKeyValueObject simpleKeyValueObject : bunchOfWarnings) {
            if (simpleKeyValueObject.key.equals(key))
                return simpleKeyValueObject;
        }

        return  null;
    }

    /**
     * Lists every key in list order, duplicates included, joined by ", ". For example, pet_size
     * and unavailable_dates give "pet_size, unavailable_dates", and no warnings give "".
     */
    public String getWarningsRawKeyStringForEvents(){

        List<String> keys = new ArrayList<>();

        if (bunchOfWarnings != null && bunchOfWarnings.size() > 0) {
           for (SimpleKeyValueObject simpleKeyValueObject : bunchOfWarnings) {
               keys.add(simpleKeyValueObject.key);
           }
        }

        return  StringUtils.join(keys, ", " );
    }

    /**
     * Unavailable dates take precedence: when present, only the dates dialog is built. Otherwise
     * the warnings modal lists the pet warnings.
     */
    public ModalView getWarningDialog(String hostName, ModalView.Listener listener, Context context) {
        if (warningsContains(KEY_UNAVAILABLE_DATES)) {
            return new ModalView(context, ModalObjectBuilder.INSTANCE
                    .modalForReservationUnavailableDatesWarnings(context, hostName), listener);
        } else {
            // Passes the pet phrases as a list rather than a joined string, leaving their layout
            // to the modal builder.
            return new ModalView(context, ModalObjectBuilder.INSTANCE
                    .modalForReservationWarnings(context, getPetWarningStrings(context), hostName), listener);
        }
    }
}
