/*
 * Renders a PetCheckin questionnaire as one HTML-style string for display. toString joins three
 * numbered sections (habits, health and contact). Each section starts with a TOPIC_TEMPLATE
 * heading and is built from per-question helpers that pass the stored fields through the answer
 * model classes and TextFormatter. While the text is being built, answers are separated with "\n"
 * and "\n\n", and only the last step turns every newline into "<br />", so the helpers must keep
 * using plain newlines. Nothing is kept between calls: each method is static and works from the
 * Context and PetCheckin it is given.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.content.Context;
import android.content.res.Resources;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.PetCheckin;
import br.com.quarira.astro.models.pet_checkin.AllergicReaction;
import br.com.quarira.astro.models.pet_checkin.BathroomSpot;
import br.com.quarira.astro.models.pet_checkin.ClimbingSpot;
import br.com.quarira.astro.models.pet_checkin.ContactFrequency;
import br.com.quarira.astro.models.pet_checkin.DiarrheaInfo;
import br.com.quarira.astro.models.pet_checkin.FoodFrequency;
import br.com.quarira.astro.models.pet_checkin.PetCheckinBiteHabitButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinChronicDiseaseButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinDietRestrictionButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinRunAwayInfoButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSpecificHabitButton;
import br.com.quarira.astro.models.pet_checkin.PhotoReceipt;
import br.com.quarira.astro.models.pet_checkin.RelationshipsInfo;
import br.com.quarira.astro.models.pet_checkin.SimpleAnswer;
import br.com.quarira.astro.models.pet_checkin.SleepingSpot;
import br.com.quarira.astro.models.pet_checkin.StealingHabit;
import br.com.quarira.astro.models.pet_checkin.TreatsAllowed;
import br.com.quarira.astro.models.pet_checkin.VomitInfo;
import br.com.quarira.astro.models.pet_checkin.WalkingFrequency;
import br.com.quarira.astro.models.pet_checkin.WalkingInfo;

public class PetCheckinViewHelper {

    /**
     * Section heading: the number fills %d and the localized title fills %s, so 2 and a title T
     * give "<b>2. T</b>\n", whose trailing newline later becomes "<br />".
     */
    public static final String TOPIC_TEMPLATE = "<b>%d. %s</b>\n";

    /**
     * Sections are built in a fixed order: habits, health, contact. The numbers 1 to 3 are
     * hard-coded inside each section method, so reordering these calls alone would not renumber
     * the headings.
     */
    public static String toString(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(toStringHabits(context, petCheckin))
                     .append(toStringHealth(context, petCheckin))
                     .append(toStringContact(context, petCheckin));

        // The replacement runs once on the whole text, so every newline becomes an HTML break,
        // whether it comes from a heading, a "\n\n" separator or user-typed details; for example
        // "A\n\nB" turns into "A<br /><br />B".
        return stringBuilder.toString().replace("\n", "<br />");
    }

    /**
     * Section 1 is the heading followed by the habit questions in display order. Each helper
     * decides its own spacing, so the results are appended with nothing placed between them.
     */
    private static String toStringHabits(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        Resources resources = context.getResources();

        stringBuilder.append(String.format(TOPIC_TEMPLATE, 1, resources.getString(R.string.pet_checkin_select_category_step_1_title)))
                     .append(toStringFood(context, petCheckin))
                     .append(toStringTreats(context, petCheckin))
                     .append(toStringDiet(context, petCheckin))
                     .append(toStringBathroomSpot(context, petCheckin))
                     .append(toStringSleepingSpot(context, petCheckin))
                     .append(toStringClimbing(context, petCheckin))
                     .append(toStringStealingHabit(context, petCheckin))
                     .append(toStringChronicDisease(context, petCheckin))
                     .append(toStringMedication(context, petCheckin))
                     .append(toStringTrauma(context, petCheckin))
                     .append(toStringSpecificHabits(context, petCheckin))
                     .append(toStringWalkingFrequency(context, petCheckin))
                     .append(toStringDailyHabits(context, petCheckin));

        return stringBuilder.toString();
    }

    /**
     * Section 2 covers the health and behaviour questions, appended the same way as the habits
     * section.
     */
    private static String toStringHealth(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        Resources resources = context.getResources();

        stringBuilder.append(String.format(TOPIC_TEMPLATE, 2, resources.getString(R.string.pet_checkin_select_category_step_2_title)))
                     .append(toStringAllergicReaction(context, petCheckin))
                     .append(toStringVomitInfo(context, petCheckin))
                     .append(toStringDiarrheaInfo(context, petCheckin))
                     .append(toStringWalkingInfo(context, petCheckin))
                     .append(toStringBite(context, petCheckin))
                     .append(toStringRelationship(context, petCheckin))
                     .append(toStringRunAway(context, petCheckin));

        return stringBuilder.toString();
    }

    /**
     * Section 3 holds the photo preferences, then the vet and emergency contact fields. The
     * contact fields are wrapped with simpleLineBreakOrEmpty rather than the
     * doubleLineBreakOrEmpty helper used by the other questions.
     */
    private static String toStringContact(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        Resources resources = context.getResources();

        stringBuilder.append(String.format(TOPIC_TEMPLATE, 3, resources.getString(R.string.pet_checkin_select_category_step_3_title)))
                     .append(toStringPhotoReceipt(context, petCheckin))
                     .append(toStringPhotoFrequency(context, petCheckin))
                     .append(TextFormatter.simpleLineBreakOrEmpty(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_vet_name, petCheckin.vetName)))
                     .append(TextFormatter.simpleLineBreakOrEmpty(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_vet_phone, petCheckin.vetPhone)))
                     .append(TextFormatter.simpleLineBreakOrEmpty(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_contact_name, petCheckin.emergencyContactName)))
                     .append(TextFormatter.simpleLineBreakOrEmpty(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_contact_phone, petCheckin.emergencyContactPhone)));

        return stringBuilder.toString();
    }

    private static String toStringFood(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        // FoodFrequency.get maps the stored frequency code to an answer object before formatting.
        // Only the free-text details go through doubleLineBreakOrEmpty; the answer line is
        // appended exactly as TextFormatter returns it.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_food_title, FoodFrequency.get(petCheckin.foodFrequency)));
        stringBuilder.append(TextFormatter.doubleLineBreakOrEmpty(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_food_details, petCheckin.foodDetails)));
        return stringBuilder.toString();
    }

    private static String toStringTreats(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_treats_title, TreatsAllowed.get(petCheckin.treatsAllowed)));
        stringBuilder.append(TextFormatter.doubleLineBreakOrEmpty(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_treats_details, petCheckin.treatsDetails)));
        return stringBuilder.toString();
    }

    private static String toStringDiet(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null dietRestriction counts as false instead of being unboxed. The answer and the
        // details are joined first, and the combined text is wrapped once at the end.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_diet_title, new PetCheckinDietRestrictionButton(petCheckin.dietRestriction != null ? petCheckin.dietRestriction : false)));
        stringBuilder.append(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_diet_details, petCheckin.dietDetails));
        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }

    private static String toStringBathroomSpot(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        // The option list is fixed in this array rather than taken from values(), so this array
        // alone decides which spots are listed and in what order, alongside the stored selection
        // and the free-text details.
        SimpleAnswer[] answers = {BathroomSpot.STREET, BathroomSpot.NEWSPAPER, BathroomSpot.EXTERNAL_AREA};
        stringBuilder.append(TextFormatter.toStringGeneric(context,
                                                          R.string.pet_checkin_text_bathroom_spot,
                                                          TextFormatter.joinAnswersAndTexts(context, answers, petCheckin.bathroomSpot, petCheckin.bathroomSpotDetails)));

        // The blank-line separator is appended unconditionally, so this question is followed by a
        // gap even when the joined answer comes back empty.
        return stringBuilder.append("\n\n").toString();
    }

    private static String toStringSleepingSpot(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        // Follows the same fixed-list pattern as the bathroom question, with three SleepingSpot
        // options and an unconditional blank line.
        SimpleAnswer[] answers = {SleepingSpot.TUTOR_BED, SleepingSpot.DOG_BED, SleepingSpot.COUCH};
        stringBuilder.append(TextFormatter.toStringGeneric(context,
                                                          R.string.pet_checkin_text_sleeping_spot,
                                                          TextFormatter.joinAnswersAndTexts(context, answers, petCheckin.sleepingSpot, petCheckin.sleepingSpotDetails)));

        return stringBuilder.append("\n\n").toString();
    }

    private static String toStringClimbing(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        // No separator is added here, so whatever toStringAnswer returns is followed directly by
        // the stealing-habit text.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_climbing_title, ClimbingSpot.get(petCheckin.climbingSpot)));
        return stringBuilder.toString();
    }

    private static String toStringStealingHabit(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TextFormatter.toStringGeneric(context,
                                                          R.string.pet_checkin_text_stealing_habit,
                                                          TextFormatter.joinAnswers(context, StealingHabit.values(), petCheckin.stealingHabit)));

        return stringBuilder.append("\n\n").toString();
    }

    private static String toStringChronicDisease(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null chronicDisease counts as false. The answer line is trimmed so that ". " plus the
        // details attach directly to it: an answer A with details D gives "A. D". Null details add
        // nothing, but empty details still leave "A. ".
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_chronic_disease_title, new PetCheckinChronicDiseaseButton(petCheckin.chronicDisease != null ? petCheckin.chronicDisease : false)).trim());
        if (petCheckin.chronicDiseaseDetails != null) {
            stringBuilder.append(". ")
                         .append(petCheckin.chronicDiseaseDetails);
        }

        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }

    private static String toStringMedication(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();

        // A null medication counts as false. As in the diet question, the answer and details are
        // combined before the single doubleLineBreakOrEmpty wrap.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_medication_title, new PetCheckinDietRestrictionButton(petCheckin.medication != null ? petCheckin.medication : false)));
        stringBuilder.append(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_medication_details, petCheckin.medicationDetails));

        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }

    private static String toStringTrauma(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();

        // A null traumaInfo counts as false, and the question follows the same answer-plus-details
        // pattern.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_trauma_title, new PetCheckinDietRestrictionButton(petCheckin.traumaInfo != null ? petCheckin.traumaInfo : false)));
        stringBuilder.append(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_trauma_details, petCheckin.traumaInfoDetails));

        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }

    private static String toStringSpecificHabits(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();

        // A null specificHabit counts as false before the answer object is built.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_specific_habit_title, new PetCheckinSpecificHabitButton(petCheckin.specificHabit != null ? petCheckin.specificHabit : false)));
        stringBuilder.append(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_specific_habit_details, petCheckin.specificHabitDetails));

        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }

    private static String toStringWalkingFrequency(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        // Like the climbing question, the walking-frequency answer gets no separator of its own.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_walking_frequency_title, WalkingFrequency.get(petCheckin.walkingFrequency)));
        return stringBuilder.toString();
    }

    private static String toStringDailyHabits(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        // This question is free text only: the labelled daily-habits notes go through
        // doubleLineBreakOrEmpty.
        stringBuilder.append(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_daily_habits_details, petCheckin.dailyHabits));

        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }

    private static String toStringAllergicReaction(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        // AllergicReaction.getToView supplies the options. Three detail strings (general,
        // medication and food) follow the stored selection in that order.
        stringBuilder.append(TextFormatter.toStringGeneric(context,
                                                           R.string.pet_checkin_text_allergic_reaction,
                                                           TextFormatter.joinAnswersAndTexts(context,
                                                                                             AllergicReaction.getToView(),
                                                                                             petCheckin.allergicReaction,
                                                                                             petCheckin.allergicReactionDetails,
                                                                                             petCheckin.medicationAllergicReactionDetails,
                                                                                             petCheckin.foodAllergicReactionDetails)));
        // The blank line is appended unconditionally, as in the spot questions.
        return stringBuilder.append("\n\n").toString();
    }

    private static String toStringVomitInfo(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        // The vomit, diarrhea and walking-info questions share one pattern: all enum values as
        // options, the stored selection with one details string, then an unconditional blank line.
        stringBuilder.append(TextFormatter.toStringGeneric(context,
                                                           R.string.pet_checkin_text_vomit_info,
                                                           TextFormatter.joinAnswersAndTexts(context, VomitInfo.values(), petCheckin.vomitInfo, petCheckin.vomitInfoDetails)));

        return stringBuilder.append("\n\n").toString();
    }

    private static String toStringDiarrheaInfo(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TextFormatter.toStringGeneric(context,
                                                           R.string.pet_checkin_text_diarrhea_info,
                                                           TextFormatter.joinAnswersAndTexts(context, DiarrheaInfo.values(), petCheckin.diarrheaInfo, petCheckin.diarrheaInfoDetails)));

        return stringBuilder.append("\n\n").toString();
    }

    private static String toStringWalkingInfo(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TextFormatter.toStringGeneric(context,
                                                           R.string.pet_checkin_text_walking_info,
                                                           TextFormatter.joinAnswersAndTexts(context, WalkingInfo.values(), petCheckin.walkingInfo, petCheckin.walkingInfoDetails)));

        return stringBuilder.append("\n\n").toString();
    }

    private static String toStringBite(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();

        // A null biteHabit counts as false; the answer and details are then wrapped together.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_bite_title, new PetCheckinBiteHabitButton(petCheckin.biteHabit != null ? petCheckin.biteHabit : false)));
        stringBuilder.append(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_bite_details, petCheckin.biteHabitDetails));

        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }

    private static String toStringRelationship(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();

        // RelationshipsInfo.get maps the stored relationships value to its answer before the
        // details are added.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_relationship_title, RelationshipsInfo.get(petCheckin.relationshipsInfo)));
        stringBuilder.append(TextFormatter.toStringGeneric(context, R.string.pet_checkin_text_relationship_details, petCheckin.relationshipsInfoDetails));

        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }

    private static String toStringRunAway(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();

        // The escape question has an answer only, with a null runAwayInfo counted as false.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_scape, new PetCheckinRunAwayInfoButton(petCheckin.runAwayInfo != null ? petCheckin.runAwayInfo : false)));

        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }

    private static String toStringPhotoReceipt(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();

        // PhotoReceipt.get maps the stored photoReceipt value; the single answer line is wrapped
        // on its own.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_photo_receipt, PhotoReceipt.get(petCheckin.photoReceipt)));

        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }

    private static String toStringPhotoFrequency(Context context, PetCheckin petCheckin) {
        StringBuilder stringBuilder = new StringBuilder();

        // The photo-frequency answer is looked up from the contactFrequency field through
        // ContactFrequency.get.
        stringBuilder.append(TextFormatter.toStringAnswer(context, R.string.pet_checkin_text_photo_frequency, ContactFrequency.get(petCheckin.contactFrequency)));

        return TextFormatter.doubleLineBreakOrEmpty(stringBuilder.toString());
    }
}
