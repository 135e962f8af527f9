/*
 * Formats Pet data into display strings and fills a pet list row. The text methods build labels
 * from trimmed pet fields and skip empty ones. getPetView inflates list_profile_pets_item and sets
 * the name, the age/breed line and the avatar. The avatar path loads a remote image when a URL
 * exists; for pets flagged as using a placeholder, it hides the avatar and shows a size image
 * instead.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.TemporaryUpdate;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class PetHelper {

    private static final String FEMALE_SYMBOL = "\u2640";//"♀";
    private static final String MALE_SYMBOL = "\u2642";//"♂";

    /**
     * A gender counts as male when its uppercased text starts with either letter; any other
     * non-empty value yields the female symbol. For example, "m" gives male, while "F" or "x" give
     * female.
     */
    private static final String MALE_INDICATOR_1 = "M";
    private static final String MALE_INDICATOR_2 = "H";

    // We have combinations of 1 ([breed]), two ([breed] / [gender_symbol]), three ([breed] / [gender_symbol] / [age]) strings on this text
    private static final String NON_SEPARATED_ONE_STRING_TEMPLATE = "%s";
    private static final String BAR_SEPARATED_TWO_STRINGS_TEMPLATE = "%s / %s";
    private static final String BAR_SEPARATED_THREE_STRINGS_TEMPLATE = "%s / %s / %s";

    /**
     * Returns true only for "1" or "Y" after nullifyTrimmed. The check is case-sensitive, so "y"
     * or "true" give false.
     */
    public static boolean isOptionTrueOrFalse(String field) {
        String trimmedField = StringHelper.nullifyTrimmed(field);
        return ("1".equals(trimmedField) || "Y".equals(trimmedField));
    }

    /**
     * "Rex, 2 anos"; only the name when the age is missing.
     */
    public static String getNameAndAge(Pet pet) {
        return StringHelper.isEmpty(pet.getAge()) ? pet.getName() : pet.getName() + ", " + pet.getAge().trim();
    }

    public static String getPetBreed(Context context, Pet pet) {
        // An empty breed yields "" rather than a label with no value; otherwise the result is the
        // localized breed label, ": " and the trimmed breed.
        return StringHelper.isEmpty(pet.getBreed()) ? "" : context.getString(R.string.breed) + ": " + pet.getBreed().trim();
    }

    public static String getTutor(Context context, String tutorName) {
        return context.getString(R.string.hot_or_not_tutor, tutorName);
    }

    /**
     * The stay as day/month, e.g. "De 05/03 a 08/03"; the dates come as yyyy-MM-dd.
     */
    public static String getCheckinAndCheckoutPeriod(Context context, String checkin, String checkout) {
        return context.getString(R.string.hot_or_not_period,
                DateTimeHelper.convertDatesPattern(checkin, DateTimeHelper.DATE_PATTERN_YYYY_MM_DD, DateTimeHelper.DATE_PATTERN_DD_MM),
                DateTimeHelper.convertDatesPattern(checkout, DateTimeHelper.DATE_PATTERN_YYYY_MM_DD, DateTimeHelper.DATE_PATTERN_DD_MM));
    }

    public static void loadImage(Context context, ImageView imageView, Pet pet) {
        loadAvatarImage(context, pet, imageView);
    }

    public static View getPetView(Context context, Pet pet) {
        // The inflater comes from the application context, while the passed context is used only
        // for the avatar load.
        LayoutInflater inflater = (LayoutInflater) QuariRaApplication.Companion.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with a null root returns the layout's own root view unattached, so its
        // layout_* attributes only take effect once a parent adds it.
        View view = inflater.inflate(R.layout.list_profile_pets_item, null);
        setPetName(view, pet.getName());
        setPetAgeAndBreed(view, pet.getAge(), pet.getBreed());
        setAvatar(context, pet, view);

        return view;
    }

    private static void setPetName(View view, String name) {
        TextView txtPetName = (TextView) view.findViewById(R.id.profile_pet_name_textview);
        txtPetName.setText(name);
    }

    private static void setPetAgeAndBreed(View view, String age, String breed) {
        TextView txtPetAgeAndBreed = (TextView) view.findViewById(R.id.profile_pet_age_and_breed_textview);
        // Always uses the two-part template, with a null age or breed replaced by "". A missing
        // value still leaves the separator: a null age and breed "Poodle" give " / Poodle".
        txtPetAgeAndBreed.setText(String.format(BAR_SEPARATED_TWO_STRINGS_TEMPLATE, age == null ? "" : age, breed == null ? "" : breed));
    }

    private static void setAvatar(Context context, Pet pet, View view) {
        ImageView imgPetAvatar = (ImageView) view.findViewById(R.id.profile_pet_avatar_imageview);

        // The image load is requested first; the placeholder step may then hide that same avatar
        // view.
        loadAvatarImage(context, pet, imgPetAvatar);
        setPlaceHolderAndHideAvatar(pet, view, imgPetAvatar);
    }

    private static void loadAvatarImage(Context context, Pet pet, ImageView imgPetAvatar) {
        // A null or empty URL skips loading entirely; otherwise avatardog_placeholder_100 is
        // passed along with the URL.
        if (pet.getImageUrl() != null && !pet.getImageUrl().contentEquals("")) {
            ImageLoaderHelper.loadImageToImageView(context, pet.getImageUrl(), imgPetAvatar, R.drawable.avatardog_placeholder_100);
        }
    }

    private static void setPlaceHolderAndHideAvatar(Pet pet, View view, ImageView imgPetAvatar) {
        ImageView imgPetSize = (ImageView) view.findViewById(R.id.profile_pet_size_avatar_imageview);
        // Pets not flagged as placeholders keep the avatar visible and the size image untouched.
        if (!pet.isImagePlaceholder()) {
            return;
        }

        imgPetAvatar.setVisibility(View.GONE);
        // A null size leaves the size image as inflated; otherwise
        // TemporaryUpdate.getSizeImageResource maps the size to a drawable.
        if (pet.getSize() != null) {
            imgPetSize.setImageResource(TemporaryUpdate.getSizeImageResource(pet.getSize()));
        }
    }

    /**
     * Collects breed, gender symbol and age in that fixed order, skipping empty or absent ones,
     * then joins them with " / ". For example, breed " Poodle ", gender "F" and an empty age give
     * "Poodle / ♀".
     */
    public static String getBreedGenderAndAge(Pet pet) {
        List<String> fields = new ArrayList<>();
        if (!StringHelper.isEmpty(pet.getBreed())) {
            fields.add(pet.getBreed().trim());
        }

        String genderSymbol = getGenderSymbol(pet);
        if (genderSymbol != null) {
            fields.add(genderSymbol);
        }
        if (!StringHelper.isEmpty(pet.getAge())) {
            fields.add(pet.getAge().trim());
        }

        String[] values;

        int count = fields.size();
        if (count == 0) {
            return "";
        }

        values = fields.toArray(new String[count]);
        // The templates are indexed by count - 1, and count is at most three because at most three
        // fields are added.
        String[] templates = {NON_SEPARATED_ONE_STRING_TEMPLATE, BAR_SEPARATED_TWO_STRINGS_TEMPLATE, BAR_SEPARATED_THREE_STRINGS_TEMPLATE};

        if (count == 1) {
            return String.format(templates[count - 1], values[0]);
        } else if (count == 2) {
            return String.format(templates[count - 1], values[0], values[1]);
        } else {
            return String.format(templates[count - 1], values[0], values[1], values[2]);
        }
    }

    private static String getGenderSymbol(Pet pet) {
        String petGender = pet.getGender();
        // An empty gender returns null, so the caller leaves the symbol out.
        if (StringHelper.isEmpty(petGender)) {
            return null;
        }

        petGender = petGender.trim();
        if (isMale(petGender)) {
            return MALE_SYMBOL;
        } else {
            return FEMALE_SYMBOL;
        }
    }

    private static boolean isMale(String petGender) {
        petGender = petGender.toUpperCase();
        return (petGender.startsWith(MALE_INDICATOR_1) || petGender.startsWith(MALE_INDICATOR_2));
    }
}
