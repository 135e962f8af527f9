/*
 * Builds the screens of a pet check-in questionnaire. Each screen is a PetCheckinSetting holding a
 * title, answer buttons and free-text editables, pre-filled from a saved PetCheckin.
 * buildPetCheckinSetting turns a category and step number into the name of a private static
 * factory and calls it by reflection. Each factory fills category and step, derives its previous
 * and next step, adds its items in display order and marks the buttons that match saved answers as
 * clicked. Navigation comes from one ordered step array per category, which
 * setPreviousAndNextSteps, getNumberOfSteps and the getLast methods all read. Step numbers restart
 * at 1 in every category, so a step only means something together with its category.
 */
package br.com.quarira.astro.models.pet_checkin;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.PetCheckin;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One questionnaire screen, built fresh by a factory for each request. It implements Serializable,
 * so it can be written out with Java serialization only if every title, button and editable it
 * references is serializable too; otherwise writing throws NotSerializableException.
 */
public class PetCheckinSetting implements Serializable {

    /**
     * Marks "no neighbour" in previousStep and nextStep. It is also what they hold when the
     * current step is absent from its category's sorted array.
     */
    public static final int UNDEFINED = -1;

    // HABITS AND ROUTINE

    private static final int HABITS_AND_ROUTINE_FOOD_FREQUENCY = 1;
    /**
     * Habit step numbers run from 1 (FOOD_FREQUENCY, above) to 20, and each equals the numeric
     * suffix of a getHabitsStepN factory. buildPetCheckinSetting finds a factory only through that
     * match, so renumbering a constant means renaming its factory.
     */
    private static final int HABITS_AND_ROUTINE_FOOD_DETAILS = 2;
    private static final int HABITS_AND_ROUTINE_TREATS_ALLOWED = 3;
    private static final int HABITS_AND_ROUTINE_TREATS_DETAILS = 4;
    private static final int HABITS_AND_ROUTINE_DIET_RESTRICTION = 5;
    private static final int HABITS_AND_ROUTINE_DIET_DETAILS = 6;
    private static final int HABITS_AND_ROUTINE_BATHROOM_SPOT = 7;
    private static final int HABITS_AND_ROUTINE_SLEEPING_SPOT = 8;
    private static final int HABITS_AND_ROUTINE_CLIMBING_SPOT = 9;
    private static final int HABITS_AND_ROUTINE_STEALING_HABIT = 10;
    private static final int HABITS_AND_ROUTINE_CHRONIC_DISEASE = 11;
    private static final int HABITS_AND_ROUTINE_CHRONIC_DISEASE_DETAILS = 12;
    private static final int HABITS_AND_ROUTINE_MEDICATION = 13;
    private static final int HABITS_AND_ROUTINE_MEDICATION_DETAILS = 14;
    private static final int HABITS_AND_ROUTINE_TRAUMA_INFO = 15;
    private static final int HABITS_AND_ROUTINE_TRAUMA_INFO_DETAILS = 16;
    private static final int HABITS_AND_ROUTINE_SPECIFIC_HABIT = 17;
    private static final int HABITS_AND_ROUTINE_SPECIFIC_HABIT_DETAILS = 18;
    private static final int HABITS_AND_ROUTINE_WALKING_FREQUENCY = 19;
    private static final int HABITS_AND_ROUTINE_DAILY_HABITS = 20;

    // HEALTH AND SAFETY

    private static final int HEALTH_ALLERGIC_REACTION = 1;
    /**
     * Health step numbers run from 1 (ALLERGIC_REACTION, above) to 11 and pair with the
     * getHealthStepN factories in the same way. They reuse the numbers of the habit steps, so only
     * category tells them apart.
     */
    private static final int HEALTH_ALLERGIC_REACTION_DETAILS = 2;
    private static final int HEALTH_FOOD_ALLERGIC_REACTION_DETAILS = 3;
    private static final int HEALTH_VOMIT_INFO = 4;
    private static final int HEALTH_DIARRHEA_INFO = 5;
    private static final int HEALTH_WALKING_INFO = 6;
    private static final int HEALTH_BITE_HABIT = 7;
    private static final int HEALTH_BITE_HABIT_DETAILS = 8;
    private static final int HEALTH_RELATIONSHIPS_INFO = 9;
    private static final int HEALTH_RELATIONSHIPS_INFO_DETAILS = 10;
    private static final int HEALTH_RUN_AWAY_INFO = 11;

    // CONTACTS

    private static final int CONTACT_PHOTO_RECEIPT = 1;
    /**
     * Contact step numbers run from 1 (PHOTO_RECEIPT, above) to 3 and match getContactStep1 to
     * getContactStep3.
     */
    private static final int CONTACT_FREQUENCY = 2;
    private static final int CONTACT_VETERINARY_INFO = 3;

    /**
     * Decides which sorted step array getNumberOfSteps reads. Every factory sets it. A bare new
     * instance leaves it null, and getNumberOfSteps then returns 0.
     */
    public PetCheckinCategory category;

    /**
     * One of the category's step constants, set by the factory before setPreviousAndNextSteps
     * runs, because that method searches for this value.
     */
    public int step;

    /**
     * The step before this one in the category's sorted array, or UNDEFINED when this step comes
     * first or is not in the array.
     */
    public int previousStep;

    /**
     * The step after this one in the category's sorted array, or UNDEFINED when this step is last
     * or is not in the array. For example, the habit step 19 ends its array, so its nextStep stays
     * UNDEFINED.
     */
    public int nextStep;

    /**
     * The screen heading, and item 0 of the flat positions in getSingleSetting when it is non-null
     * and not empty. getContactStep3 never sets it, so that screen has none.
     */
    public PetCheckinTitle title;

    /**
     * Answer options in the order they are shown. Their list order is the order getSingleSetting
     * uses to address them.
     */
    public ArrayList<PetCheckinButton> bunchOfButtons;

    /**
     * Free-text fields, addressed by getSingleSetting after all buttons. Factories fill them with
     * a saved value only when that value is non-null.
     */
    public ArrayList<PetCheckinEditable> bunchOfEditables;

    /**
     * True only on screens where several buttons may be clicked at once. It is a boxed Boolean,
     * but the constructor sets it to false, so it is never null on an instance built here.
     */
    public Boolean canSelectMultipleButtons;

    /**
     * Creates empty lists so the factories can append to them straight away. Without these, the
     * first add call in any factory would throw NullPointerException.
     */
    public PetCheckinSetting() {
        bunchOfButtons = new ArrayList<>();
        bunchOfEditables = new ArrayList<>();
        canSelectMultipleButtons = false;
    }

    /**
     * Maps one flat position onto the title, then the buttons, then the editables, so a single
     * index can walk the whole screen. With a title, position 0 returns it and every later
     * position is shifted down by one. Example with a title, four buttons and one editable:
     * position 3 becomes 2, and 2 < 4 returns button 2; position 5 becomes 4, fails 4 < 4, and 4 -
     * 4 = 0 returns editable 0. A position past the last editable throws IndexOutOfBoundsException
     * from the list.
     */
    public PetCheckinSingleSetting getSingleSetting(int position) {
        // The title check needs both tests: a null title would throw on isEmpty, and an empty
        // title is treated as absent.
        if (position == 0 && title != null && !title.isEmpty()) {
            return title;
        }

        // maxButtons is the upper bound the adjusted position is compared with before the
        // remainder is taken as an editable index.
        int maxButtons = bunchOfButtons.size();

        // With a title, the position is made relative to the first button. Without one, the bound
        // is reduced instead. On getContactStep3, which has no title and no buttons, the bound
        // becomes -1, so every position falls through to the editables: position 2 returns
        // editable 2, the emergency contact name.
        if (title != null && !title.isEmpty()) {
            position--;
        } else {
            maxButtons--;
        }

        if (position < maxButtons) {
            return bunchOfButtons.get(position);
        }

        // The full button count is subtracted, not maxButtons, so the remainder is the index into
        // bunchOfEditables.
        position -= bunchOfButtons.size();

        return bunchOfEditables.get(position);
    }

    /**
     * Main entry point: returns a fully built screen for a category and step, or null. The method
     * name comes from the category prefix and the decimal step, so HEALTH_AND_SAFETY with step 4
     * calls getHealthStep4. Any failure gives null rather than an exception. This includes a step
     * with no factory (0, 21, UNDEFINED giving "getHabitsStep-1"), a null category (the prefix
     * becomes "null"), and an exception thrown inside the factory, such as from a null
     * savedPetCheckin. Callers must check for null.
     */
    public static PetCheckinSetting buildPetCheckinSetting(Context context, PetCheckinCategory category, int step, PetCheckin savedPetCheckin) {
        // The map is rebuilt on every call. Its values must equal the prefixes of the private
        // factory names exactly, since a misspelt prefix only shows up as a null result.
        HashMap<PetCheckinCategory, String> categoryMethodMapping = new HashMap<>();
        categoryMethodMapping.put(PetCheckinCategory.HABITIS_AND_ROUTINE, "getHabitsStep");
        categoryMethodMapping.put(PetCheckinCategory.HEALTH_AND_SAFETY, "getHealthStep");
        categoryMethodMapping.put(PetCheckinCategory.CONTACTS, "getContactStep");

        PetCheckinSetting result = null;

        try {
            String methodNameBase = categoryMethodMapping.get(category);
            // "%s%d" joins the prefix and the step with no separator. Step 12 of habits gives
            // "getHabitsStep12", which is distinct from "getHabitsStep1", so the longer numbers
            // resolve correctly.
            String methodName = String.format("%s%d", methodNameBase, step);
            // getDeclaredMethod finds the private factories, which getMethod would not, and the
            // parameter types must match (Context, PetCheckin) exactly.
            Method method = PetCheckinSetting.class.getDeclaredMethod(methodName, new Class[]{Context.class, PetCheckin.class});
            // Needed to call a private method through reflection. Without it, invoke throws
            // IllegalAccessException, which the catch turns into a null result.
            method.setAccessible(true);
            // The first argument is null because the factories are static. Arguments are passed in
            // declaration order, context then saved answers.
            result = (PetCheckinSetting) method.invoke(null, context, savedPetCheckin);
        } catch (Throwable ignored) {
        }

        return result;
    }

    /**
     * Habit step 1: a single-choice screen with four food-frequency buttons. It gets previousStep
     * UNDEFINED and nextStep 3, because the habit array starts with 1 followed by 3. A button is
     * pre-clicked only when the saved foodFrequency equals that option's type; a null saved value
     * leaves all four unclicked.
     */
    private static PetCheckinSetting getHabitsStep1(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();
        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_FOOD_FREQUENCY;
        // Must run after step is set, because setPreviousAndNextSteps looks up the current step in
        // the array.
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        int[] sortedSteps = PetCheckinSetting.getHabitsSortedSteps();

        // Title text comes from the Android string resources of the given context, so the screen
        // follows the device language at the time it is built. The empty second argument is the
        // subtitle.
        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_1), "");

        FoodFrequency onceFood = FoodFrequency.ONCE_FOOD;
        String onceFoodTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_1_answer_1);
        PetCheckinFoodFrequencyButton onceFoodButton =
                new PetCheckinFoodFrequencyButton(onceFood, onceFoodTitle);
        setting.bunchOfButtons.add(onceFoodButton);

        // Each button is checked right after it is added, so the last list element is always the
        // button just created. Reordering the add and the check would mark the wrong button.
        if (savedPetCheckin.foodFrequency != null && savedPetCheckin.foodFrequency.equals(onceFood.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        FoodFrequency twiceFood = FoodFrequency.TWICE_FOOD;
        String twiceFoodTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_1_answer_2);
        PetCheckinFoodFrequencyButton twiceFoodButton =
                new PetCheckinFoodFrequencyButton(twiceFood, twiceFoodTitle);
        setting.bunchOfButtons.add(twiceFoodButton);

        if (savedPetCheckin.foodFrequency != null && savedPetCheckin.foodFrequency.equals(twiceFood.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        FoodFrequency thriceFood = FoodFrequency.THRICE_FOOD;
        String thriceFoodTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_1_answer_3);
        PetCheckinFoodFrequencyButton thriceFoodButton =
                new PetCheckinFoodFrequencyButton(thriceFood, thriceFoodTitle);
        setting.bunchOfButtons.add(thriceFoodButton);

        if (savedPetCheckin.foodFrequency != null && savedPetCheckin.foodFrequency.equals(thriceFood.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        FoodFrequency alwaysFood = FoodFrequency.ALWAYS_FOOD;
        String alwaysFoodTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_1_answer_4);
        PetCheckinFoodFrequencyButton alwaysFoodButton =
                new PetCheckinFoodFrequencyButton(alwaysFood, alwaysFoodTitle);
        setting.bunchOfButtons.add(alwaysFoodButton);

        if (savedPetCheckin.foodFrequency != null && savedPetCheckin.foodFrequency.equals(alwaysFood.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Habit step 2: one free-text field, filled from foodDetails when that is non-null. Step 2 is
     * not in the habit sorted array, so both previousStep and nextStep stay UNDEFINED; this screen
     * is reachable only by asking for step 2 directly.
     */
    private static PetCheckinSetting getHabitsStep2(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_FOOD_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(
                context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_2), "");

        // The first constructor argument is left empty and the second comes from a string
        // resource, in the same argument order that getContactStep3 uses for its label and hint.
        setting.bunchOfEditables.add(new PetCheckinEditable("",
                context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_2_answer_1)));
        if (savedPetCheckin.foodDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.foodDetails);
        }

        return setting;
    }

    /**
     * Habit step 3: single choice among four treat options, pre-selected by an equals match on
     * treatsAllowed. Its index in the sorted habit array is 1, so previousStep is 1 and nextStep
     * is 5, skipping the detail step 4.
     */
    private static PetCheckinSetting getHabitsStep3(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_TREATS_ALLOWED;
        int[] sortedSteps = PetCheckinSetting.getHabitsSortedSteps();
        setting.setPreviousAndNextSteps(sortedSteps);

        setting.title = new PetCheckinTitle(
                context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_3), "");

        TreatsAllowed fruits = TreatsAllowed.FRUITS;
        String fruitsTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_3_answer_1);
        PetCheckinTreatsButton fruitsButton =
                new PetCheckinTreatsButton(fruits, fruitsTitle);
        setting.bunchOfButtons.add(fruitsButton);

        // The null test comes first, so equals is never called on a null saved value. Options are
        // compared with equals on getType, never by identity.
        if (savedPetCheckin.treatsAllowed != null && savedPetCheckin.treatsAllowed.equals(fruits.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        TreatsAllowed snack = TreatsAllowed.SNACK;
        String snackTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_3_answer_2);
        PetCheckinTreatsButton snackButton =
                new PetCheckinTreatsButton(snack, snackTitle);
        setting.bunchOfButtons.add(snackButton);

        if (savedPetCheckin.treatsAllowed != null && savedPetCheckin.treatsAllowed.equals(snack.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        TreatsAllowed fruitsAndSnacks = TreatsAllowed.FRUITS_AND_SNACKS;
        String fruitsAndSnacksTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_3_answer_3);
        PetCheckinTreatsButton fruitsAndSnacksButton =
                new PetCheckinTreatsButton(fruitsAndSnacks, fruitsAndSnacksTitle);
        setting.bunchOfButtons.add(fruitsAndSnacksButton);

        if (savedPetCheckin.treatsAllowed != null && savedPetCheckin.treatsAllowed.equals(fruitsAndSnacks.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        TreatsAllowed noTreats = TreatsAllowed.NO_TREATS;
        String noTreatsTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_3_answer_4);
        PetCheckinTreatsButton noTreatsButton =
                new PetCheckinTreatsButton(noTreats, noTreatsTitle);
        setting.bunchOfButtons.add(noTreatsButton);

        if (savedPetCheckin.treatsAllowed != null && savedPetCheckin.treatsAllowed.equals(noTreats.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Habit step 4: one text field for treatsDetails. It is outside the sorted array, so it has no
     * neighbours, and getNumberOfSteps does not count it.
     */
    private static PetCheckinSetting getHabitsStep4(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_TREATS_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_4), "");

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_4_answer_1))
        );
        if (savedPetCheckin.treatsDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.treatsDetails);
        }

        return setting;
    }

    /**
     * Habit step 5: a yes/no screen built from two diet-restriction buttons holding true and
     * false. Neighbours are 3 and 7. The saved dietRestriction is a Boolean compared with == to a
     * primitive, which unboxes it; the null test before it prevents a NullPointerException from
     * that unboxing.
     */
    private static PetCheckinSetting getHabitsStep5(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_DIET_RESTRICTION;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_5), "");

        boolean yes = true;
        String yesTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_5_answer_1);
        PetCheckinDietRestrictionButton yesButton =
                new PetCheckinDietRestrictionButton(yes, yesTitle);
        setting.bunchOfButtons.add(yesButton);

        // With dietRestriction TRUE, only the yes button is clicked. With FALSE, only the no
        // button below is clicked. With null, neither is clicked.
        if (savedPetCheckin.dietRestriction != null &&
                (savedPetCheckin.dietRestriction != null && savedPetCheckin.dietRestriction == yes)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        boolean no = false;
        String noTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_5_answer_2);
        PetCheckinDietRestrictionButton noButton =
                new PetCheckinDietRestrictionButton(no, noTitle);
        setting.bunchOfButtons.add(noButton);

        if (savedPetCheckin.dietRestriction != null &&
                (savedPetCheckin.dietRestriction != null && savedPetCheckin.dietRestriction == no)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Habit step 6: one text field for dietDetails. It is not in the sorted array, so it gets
     * UNDEFINED on both sides.
     */
    private static PetCheckinSetting getHabitsStep6(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_DIET_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_6), "");

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_6_answer_1))
        );
        if (savedPetCheckin.dietDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.dietDetails);
        }

        return setting;
    }

    /**
     * Habit step 7: multiple choice among three bathroom spots, with the "multiple options"
     * subtitle. Neighbours are 5 and 8. Each button is tested with contains against the saved
     * bathroomSpot, so several buttons can start clicked when the saved value holds several option
     * types.
     */
    private static PetCheckinSetting getHabitsStep7(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_BATHROOM_SPOT;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_7),
                context.getResources().getString(R.string.pet_checkin_questions_subtitle_multiple_options));

        BathroomSpot street = BathroomSpot.STREET;
        String streetTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_7_answer_1);
        PetCheckinBathroomSpotButton streetButton =
                new PetCheckinBathroomSpotButton(street, streetTitle);
        setting.bunchOfButtons.add(streetButton);

        // contains, not equals, because this answer can hold more than one option. Any option
        // whose type appears in the saved value is marked, independently of the others.
        if (savedPetCheckin.bathroomSpot != null && savedPetCheckin.bathroomSpot.contains(street.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        BathroomSpot newspaper = BathroomSpot.NEWSPAPER;
        String newspaperTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_7_answer_2);
        PetCheckinBathroomSpotButton newspaperButton =
                new PetCheckinBathroomSpotButton(newspaper, newspaperTitle);
        setting.bunchOfButtons.add(newspaperButton);

        if (savedPetCheckin.bathroomSpot != null && savedPetCheckin.bathroomSpot.contains(newspaper.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        BathroomSpot externalArea = BathroomSpot.EXTERNAL_AREA;
        String externalAreaTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_7_answer_3);
        PetCheckinBathroomSpotButton externalAreaButton =
                new PetCheckinBathroomSpotButton(externalArea, externalAreaTitle);
        setting.bunchOfButtons.add(externalAreaButton);

        if (savedPetCheckin.bathroomSpot != null && savedPetCheckin.bathroomSpot.contains(externalArea.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        // Set last, after the buttons exist. It is the only change that makes this screen accept
        // several clicked buttons.
        setting.canSelectMultipleButtons = true;

        return setting;
    }

    /**
     * Habit step 8: multiple choice among three sleeping spots, pre-selected by contains on
     * sleepingSpot. Neighbours are 7 and 9. It shares the multiple-options subtitle with steps 7
     * and 10.
     */
    private static PetCheckinSetting getHabitsStep8(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_SLEEPING_SPOT;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_8),
                context.getResources().getString(R.string.pet_checkin_questions_subtitle_multiple_options));

        SleepingSpot bed = SleepingSpot.TUTOR_BED;
        String bedTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_8_answer_1);
        PetCheckinSleepingSpotButton bedButton =
                new PetCheckinSleepingSpotButton(bed, bedTitle);
        setting.bunchOfButtons.add(bedButton);

        if (savedPetCheckin.sleepingSpot != null && savedPetCheckin.sleepingSpot.contains(bed.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        SleepingSpot dogBed = SleepingSpot.DOG_BED;
        String dogBedTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_8_answer_2);
        PetCheckinSleepingSpotButton dogBedButton =
                new PetCheckinSleepingSpotButton(dogBed, dogBedTitle);
        setting.bunchOfButtons.add(dogBedButton);

        if (savedPetCheckin.sleepingSpot != null && savedPetCheckin.sleepingSpot.contains(dogBed.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        SleepingSpot couch = SleepingSpot.COUCH;
        String couchTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_8_answer_3);
        PetCheckinSleepingSpotButton couchButton =
                new PetCheckinSleepingSpotButton(couch, couchTitle);
        setting.bunchOfButtons.add(couchButton);

        if (savedPetCheckin.sleepingSpot != null && savedPetCheckin.sleepingSpot.contains(couch.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        setting.canSelectMultipleButtons = true;

        return setting;
    }

    /**
     * Habit step 9: single choice among four climbing options, matched with equals on
     * climbingSpot. Neighbours are 8 and 10. Combined answers are separate options here rather
     * than several clicked buttons, so canSelectMultipleButtons keeps its default false.
     */
    private static PetCheckinSetting getHabitsStep9(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_CLIMBING_SPOT;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_9), "");

        ClimbingSpot couch = ClimbingSpot.COUCH;
        String couchTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_9_answer_1);
        PetCheckinClimbingSpotButton couchButton =
                new PetCheckinClimbingSpotButton(couch, couchTitle);
        setting.bunchOfButtons.add(couchButton);

        if (savedPetCheckin.climbingSpot != null && savedPetCheckin.climbingSpot.equals(couch.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        ClimbingSpot bed = ClimbingSpot.BED;
        String bedTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_9_answer_2);
        PetCheckinClimbingSpotButton bedButton =
                new PetCheckinClimbingSpotButton(bed, bedTitle);
        setting.bunchOfButtons.add(bedButton);

        if (savedPetCheckin.climbingSpot != null && savedPetCheckin.climbingSpot.equals(bed.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        ClimbingSpot couchAndBed = ClimbingSpot.COUCH_AND_BED;
        String couchAndBedTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_9_answer_3);
        PetCheckinClimbingSpotButton couchAndBedButton =
                new PetCheckinClimbingSpotButton(couchAndBed, couchAndBedTitle);
        setting.bunchOfButtons.add(couchAndBedButton);

        if (savedPetCheckin.climbingSpot != null && savedPetCheckin.climbingSpot.equals(couchAndBed.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        ClimbingSpot noClimbing = ClimbingSpot.NO_CLIMBING;
        String noClimbingTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_9_answer_4);
        PetCheckinClimbingSpotButton noClimbingButton =
                new PetCheckinClimbingSpotButton(noClimbing, noClimbingTitle);
        setting.bunchOfButtons.add(noClimbingButton);

        if (savedPetCheckin.climbingSpot != null && savedPetCheckin.climbingSpot.equals(noClimbing.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Habit step 10: multiple choice among five stealing-habit options, matched with contains on
     * stealingHabit. Neighbours are 9 and 11. Nothing in this method keeps the last option from
     * being clicked together with others; any such exclusion is left to whatever handles clicks.
     */
    private static PetCheckinSetting getHabitsStep10(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_STEALING_HABIT;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_10),
                context.getResources().getString(R.string.pet_checkin_questions_subtitle_multiple_options));

        StealingHabit table = StealingHabit.TABLE;
        String tableTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_10_answer_1);
        PetCheckinStealingHabitButton tableButton =
                new PetCheckinStealingHabitButton(table, tableTitle);
        setting.bunchOfButtons.add(tableButton);

        if (savedPetCheckin.stealingHabit != null && savedPetCheckin.stealingHabit.contains(table.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        StealingHabit trash = StealingHabit.TRASH;
        String trashTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_10_answer_2);
        PetCheckinStealingHabitButton trashButton =
                new PetCheckinStealingHabitButton(trash, trashTitle);
        setting.bunchOfButtons.add(trashButton);

        if (savedPetCheckin.stealingHabit != null && savedPetCheckin.stealingHabit.contains(trash.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        StealingHabit sink = StealingHabit.SINK;
        String sinkTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_10_answer_3);
        PetCheckinStealingHabitButton sinkButton =
                new PetCheckinStealingHabitButton(sink, sinkTitle);
        setting.bunchOfButtons.add(sinkButton);

        if (savedPetCheckin.stealingHabit != null && savedPetCheckin.stealingHabit.contains(sink.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        StealingHabit everywhere = StealingHabit.EVERYWHERE;
        String everywhereTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_10_answer_4);
        PetCheckinStealingHabitButton everywhereButton =
                new PetCheckinStealingHabitButton(everywhere, everywhereTitle);
        setting.bunchOfButtons.add(everywhereButton);

        if (savedPetCheckin.stealingHabit != null && savedPetCheckin.stealingHabit.contains(everywhere.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        StealingHabit never = StealingHabit.NEVER;
        String neverTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_10_answer_5);
        PetCheckinStealingHabitButton neverButton =
                new PetCheckinStealingHabitButton(never, neverTitle);
        setting.bunchOfButtons.add(neverButton);

        if (savedPetCheckin.stealingHabit != null && savedPetCheckin.stealingHabit.contains(never.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        setting.canSelectMultipleButtons = true;

        return setting;
    }

    /**
     * Habit step 11: a yes/no screen about chronic disease, with its own subtitle. Neighbours are
     * 10 and 13, so the details step 12 is skipped when moving forward. The saved Boolean is
     * unboxed only after its null test.
     */
    private static PetCheckinSetting getHabitsStep11(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_CHRONIC_DISEASE;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_11),
                context.getResources().getString(R.string.pet_checkin_habits_and_routine_subtitle_11));

        boolean yes = true;
        String yesTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_11_answer_1);
        PetCheckinChronicDiseaseButton yesButton =
                new PetCheckinChronicDiseaseButton(yes, yesTitle);
        setting.bunchOfButtons.add(yesButton);

        if (savedPetCheckin.chronicDisease != null &&
                (savedPetCheckin.chronicDisease != null && savedPetCheckin.chronicDisease == yes)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        boolean no = false;
        String noTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_11_answer_2);
        PetCheckinChronicDiseaseButton noButton =
                new PetCheckinChronicDiseaseButton(no, noTitle);
        setting.bunchOfButtons.add(noButton);

        if (savedPetCheckin.chronicDisease != null &&
                (savedPetCheckin.chronicDisease != null && savedPetCheckin.chronicDisease == no)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Habit step 12: one text field for chronicDiseaseDetails. It is outside the sorted array, so
     * previousStep and nextStep are both UNDEFINED.
     */
    private static PetCheckinSetting getHabitsStep12(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_CHRONIC_DISEASE_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_12), "");

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_12_answer_1))
        );
        if (savedPetCheckin.chronicDiseaseDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.chronicDiseaseDetails);
        }

        return setting;
    }

    /**
     * Habit step 13: a yes/no screen on medication, with no subtitle. Neighbours are 11 and 15.
     * One button is clicked when medication is TRUE or FALSE, and none when it is null.
     */
    private static PetCheckinSetting getHabitsStep13(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_MEDICATION;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_13), "");

        boolean yes = true;
        String yesTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_13_answer_1);
        PetCheckinMedicationButton yesButton =
                new PetCheckinMedicationButton(yes, yesTitle);
        setting.bunchOfButtons.add(yesButton);

        if (savedPetCheckin.medication != null &&
                (savedPetCheckin.medication != null && savedPetCheckin.medication == yes)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        boolean no = false;
        String noTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_13_answer_2);
        PetCheckinMedicationButton noButton =
                new PetCheckinMedicationButton(no, noTitle);
        setting.bunchOfButtons.add(noButton);

        if (savedPetCheckin.medication != null &&
                (savedPetCheckin.medication != null && savedPetCheckin.medication == no)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Habit step 14: one text field for medicationDetails. It has no neighbours, since 14 is
     * absent from the sorted habit array.
     */
    private static PetCheckinSetting getHabitsStep14(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_MEDICATION_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_14), "");

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_14_answer_1))
        );
        if (savedPetCheckin.medicationDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.medicationDetails);
        }

        return setting;
    }

    /**
     * Habit step 15: a yes/no screen on trauma, with a subtitle. Neighbours are 13 and 17. It
     * follows the same null-then-unbox pattern as the other Boolean screens.
     */
    private static PetCheckinSetting getHabitsStep15(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_TRAUMA_INFO;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_15),
                context.getResources().getString(R.string.pet_checkin_habits_and_routine_subtitle_15));

        boolean yes = true;
        String yesTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_15_answer_1);
        PetCheckinTraumaInfoButton yesButton =
                new PetCheckinTraumaInfoButton(yes, yesTitle);
        setting.bunchOfButtons.add(yesButton);

        if (savedPetCheckin.traumaInfo != null &&
                (savedPetCheckin.traumaInfo != null && savedPetCheckin.traumaInfo == yes)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        boolean no = false;
        String noTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_15_answer_2);
        PetCheckinTraumaInfoButton noButton =
                new PetCheckinTraumaInfoButton(no, noTitle);
        setting.bunchOfButtons.add(noButton);

        if (savedPetCheckin.traumaInfo != null &&
                (savedPetCheckin.traumaInfo != null && savedPetCheckin.traumaInfo == no)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Habit step 16: one text field for traumaInfoDetails, outside the sorted array, so it has
     * UNDEFINED neighbours.
     */
    private static PetCheckinSetting getHabitsStep16(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_TRAUMA_INFO_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_16), "");

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_16_answer_1))
        );
        if (savedPetCheckin.traumaInfoDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.traumaInfoDetails);
        }

        return setting;
    }

    /**
     * Habit step 17: a yes/no screen on a specific habit, with a subtitle. Neighbours are 15 and
     * 19, so step 18 is passed over when moving forward.
     */
    private static PetCheckinSetting getHabitsStep17(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_SPECIFIC_HABIT;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_17),
                context.getResources().getString(R.string.pet_checkin_habits_and_routine_subtitle_17));

        boolean yes = true;
        String yesTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_17_answer_1);
        PetCheckinSpecificHabitButton yesButton =
                new PetCheckinSpecificHabitButton(yes, yesTitle);
        setting.bunchOfButtons.add(yesButton);

        if (savedPetCheckin.specificHabit != null &&
                (savedPetCheckin.specificHabit != null && savedPetCheckin.specificHabit == yes)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        boolean no = false;
        String noTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_17_answer_2);
        PetCheckinSpecificHabitButton noButton =
                new PetCheckinSpecificHabitButton(no, noTitle);
        setting.bunchOfButtons.add(noButton);

        if (savedPetCheckin.specificHabit != null &&
                (savedPetCheckin.specificHabit != null && savedPetCheckin.specificHabit == no)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Habit step 18: one text field for specificHabitDetails, with no neighbours because 18 is not
     * in the sorted array.
     */
    private static PetCheckinSetting getHabitsStep18(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_SPECIFIC_HABIT_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_18), "");

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_18_answer_1))
        );
        if (savedPetCheckin.specificHabitDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.specificHabitDetails);
        }

        return setting;
    }

    /**
     * Habit step 19: single choice among four walking frequencies, matched with equals. It is the
     * last entry of the habit array, so previousStep is 17 and nextStep stays UNDEFINED;
     * getLastHabitsAndRoutineStep returns this step.
     */
    private static PetCheckinSetting getHabitsStep19(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_WALKING_FREQUENCY;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_19), "");

        WalkingFrequency once = WalkingFrequency.ONCE;
        String onceTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_19_answer_1);
        PetCheckinWalkingFrequencyButton onceButton =
                new PetCheckinWalkingFrequencyButton(once, onceTitle);
        setting.bunchOfButtons.add(onceButton);

        if (savedPetCheckin.walkingFrequency != null && savedPetCheckin.walkingFrequency.equals(once.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        WalkingFrequency twice = WalkingFrequency.TWICE;
        String twiceTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_19_answer_2);
        PetCheckinWalkingFrequencyButton twiceButton =
                new PetCheckinWalkingFrequencyButton(twice, twiceTitle);
        setting.bunchOfButtons.add(twiceButton);

        if (savedPetCheckin.walkingFrequency != null && savedPetCheckin.walkingFrequency.equals(twice.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        WalkingFrequency thrice = WalkingFrequency.THRICE;
        String thriceTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_19_answer_3);
        PetCheckinWalkingFrequencyButton thriceButton =
                new PetCheckinWalkingFrequencyButton(thrice, thriceTitle);
        setting.bunchOfButtons.add(thriceButton);

        if (savedPetCheckin.walkingFrequency != null && savedPetCheckin.walkingFrequency.equals(thrice.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        WalkingFrequency never = WalkingFrequency.NEVER;
        String neverTitle = context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_19_answer_4);
        PetCheckinWalkingFrequencyButton neverButton =
                new PetCheckinWalkingFrequencyButton(never, neverTitle);
        setting.bunchOfButtons.add(neverButton);

        if (savedPetCheckin.walkingFrequency != null && savedPetCheckin.walkingFrequency.equals(never.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Habit step 20: a text field for dailyHabits, under a title and subtitle. Although it has the
     * highest habit number, it is not in the sorted array, so it gets no neighbours and is not the
     * step getLastHabitsAndRoutineStep reports.
     */
    private static PetCheckinSetting getHabitsStep20(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HABITIS_AND_ROUTINE;
        setting.step = PetCheckinSetting.HABITS_AND_ROUTINE_DAILY_HABITS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHabitsSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_20),
                context.getResources().getString(R.string.pet_checkin_habits_and_routine_subtitle_20));

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", context.getResources().getString(R.string.pet_checkin_habits_and_routine_title_20_answer_1))
        );
        if (savedPetCheckin.dailyHabits != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.dailyHabits);
        }

        return setting;
    }

    /**
     * Health step 1: multiple choice among eight allergic-reaction options, each matched with
     * contains on allergicReaction. It opens the health array, so previousStep is UNDEFINED and
     * nextStep is 4. Buttons keep the order they are added in, which fixes their flat positions 1
     * to 8 in getSingleSetting.
     */
    private static PetCheckinSetting getHealthStep1(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_ALLERGIC_REACTION;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_1),
                context.getResources().getString(R.string.pet_checkin_health_and_safety_subtitle_1));

        AllergicReaction skin = AllergicReaction.SKIN;
        String skinTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_1_answer_1);
        PetCheckinAllergicReactionButton skinButton =
                new PetCheckinAllergicReactionButton(skin, skinTitle);
        setting.bunchOfButtons.add(skinButton);

        if (savedPetCheckin.allergicReaction != null && savedPetCheckin.allergicReaction.contains(skin.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        AllergicReaction atopy = AllergicReaction.ATOPY;
        String atopyTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_1_answer_2);
        PetCheckinAllergicReactionButton atopyButton =
                new PetCheckinAllergicReactionButton(atopy, atopyTitle);
        setting.bunchOfButtons.add(atopyButton);

        if (savedPetCheckin.allergicReaction != null && savedPetCheckin.allergicReaction.contains(atopy.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        AllergicReaction frequentItchiness = AllergicReaction.FREQUENT_ITCHINESS;
        String frequentItchinessTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_1_answer_3);
        PetCheckinAllergicReactionButton frequentItchinessButton =
                new PetCheckinAllergicReactionButton(frequentItchiness, frequentItchinessTitle);
        setting.bunchOfButtons.add(frequentItchinessButton);

        if (savedPetCheckin.allergicReaction != null && savedPetCheckin.allergicReaction.contains(frequentItchiness.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        AllergicReaction shampoo = AllergicReaction.SHAMPOO;
        String shampooTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_1_answer_4);
        PetCheckinAllergicReactionButton shampooButton =
                new PetCheckinAllergicReactionButton(shampoo, shampooTitle);
        setting.bunchOfButtons.add(shampooButton);

        if (savedPetCheckin.allergicReaction != null && savedPetCheckin.allergicReaction.contains(shampoo.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        AllergicReaction insects = AllergicReaction.INSECTS;
        String insectsTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_1_answer_5);
        PetCheckinAllergicReactionButton insectsButton =
                new PetCheckinAllergicReactionButton(insects, insectsTitle);
        setting.bunchOfButtons.add(insectsButton);

        if (savedPetCheckin.allergicReaction != null && savedPetCheckin.allergicReaction.contains(insects.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        AllergicReaction medication = AllergicReaction.MEDICATION;
        String medicationTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_1_answer_6);
        PetCheckinAllergicReactionButton medicationButton =
                new PetCheckinAllergicReactionButton(medication, medicationTitle);
        setting.bunchOfButtons.add(medicationButton);

        if (savedPetCheckin.allergicReaction != null && savedPetCheckin.allergicReaction.contains(medication.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        AllergicReaction food = AllergicReaction.FOOD;
        String foodTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_1_answer_7);
        PetCheckinAllergicReactionButton foodButton =
                new PetCheckinAllergicReactionButton(food, foodTitle);
        setting.bunchOfButtons.add(foodButton);

        if (savedPetCheckin.allergicReaction != null && savedPetCheckin.allergicReaction.contains(food.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        AllergicReaction other = AllergicReaction.OTHER;
        String otherTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_1_answer_8);
        PetCheckinAllergicReactionButton otherButton =
                new PetCheckinAllergicReactionButton(other, otherTitle);
        setting.bunchOfButtons.add(otherButton);

        if (savedPetCheckin.allergicReaction != null && savedPetCheckin.allergicReaction.contains(other.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        // Multi-select is switched on after all eight buttons are added. The pre-click checks
        // above do not depend on it, so several saved reactions show clicked even before this
        // line.
        setting.canSelectMultipleButtons = true;

        return setting;
    }

    /**
     * Health step 2: one text field filled from medicationAllergicReactionDetails. Both
     * constructor strings are empty, unlike the habit detail screens. Step 2 is not in the health
     * array, so it has no neighbours.
     */
    private static PetCheckinSetting getHealthStep2(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_ALLERGIC_REACTION_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_2), "");

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", "")
        );
        if (savedPetCheckin.medicationAllergicReactionDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.medicationAllergicReactionDetails);
        }

        return setting;
    }

    /**
     * Health step 3: one text field for foodAllergicReactionDetails, with empty constructor
     * strings and UNDEFINED neighbours.
     */
    private static PetCheckinSetting getHealthStep3(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_FOOD_ALLERGIC_REACTION_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_3), "");

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", "")
        );
        if (savedPetCheckin.foodAllergicReactionDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.foodAllergicReactionDetails);
        }

        return setting;
    }

    /**
     * Health step 4: multiple choice among six vomiting-related options, with a subtitle, matched
     * with contains on vomitInfo. Neighbours are 1 and 5, so the detail steps 2 and 3 are passed
     * over.
     */
    private static PetCheckinSetting getHealthStep4(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_VOMIT_INFO;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_4),
                context.getResources().getString(R.string.pet_checkin_health_and_safety_subtitle_4));

        VomitInfo eatAndPlay = VomitInfo.EAT_AND_PLAY;
        String eatAndPlayTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_4_answer_1);
        PetCheckinVomitInfoButton eatAndPlayButton =
                new PetCheckinVomitInfoButton(eatAndPlay, eatAndPlayTitle);
        setting.bunchOfButtons.add(eatAndPlayButton);

        if (savedPetCheckin.vomitInfo != null && savedPetCheckin.vomitInfo.contains(eatAndPlay.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        VomitInfo changeFood = VomitInfo.CHANGE_FOOD;
        String changeFoodTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_4_answer_2);
        PetCheckinVomitInfoButton changeFoodButton =
                new PetCheckinVomitInfoButton(changeFood, changeFoodTitle);
        setting.bunchOfButtons.add(changeFoodButton);

        if (savedPetCheckin.vomitInfo != null && savedPetCheckin.vomitInfo.contains(changeFood.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        VomitInfo eatFast = VomitInfo.EAT_FAST;
        String eatFastTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_4_answer_3);
        PetCheckinVomitInfoButton eatFastButton =
                new PetCheckinVomitInfoButton(eatFast, eatFastTitle);
        setting.bunchOfButtons.add(eatFastButton);

        if (savedPetCheckin.vomitInfo != null && savedPetCheckin.vomitInfo.contains(eatFast.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        VomitInfo stressed = VomitInfo.STRESSED;
        String stressedTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_4_answer_4);
        PetCheckinVomitInfoButton stressedButton =
                new PetCheckinVomitInfoButton(stressed, stressedTitle);
        setting.bunchOfButtons.add(stressedButton);

        if (savedPetCheckin.vomitInfo != null && savedPetCheckin.vomitInfo.contains(stressed.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        VomitInfo fasting = VomitInfo.FASTING;
        String fastingTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_4_answer_5);
        PetCheckinVomitInfoButton fastingButton =
                new PetCheckinVomitInfoButton(fasting, fastingTitle);
        setting.bunchOfButtons.add(fastingButton);

        if (savedPetCheckin.vomitInfo != null && savedPetCheckin.vomitInfo.contains(fasting.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        VomitInfo environmmentChange = VomitInfo.ENVIRONMENT_CHANGE;
        String environmmentChangeTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_4_answer_6);
        PetCheckinVomitInfoButton environmmentChangeButton =
                new PetCheckinVomitInfoButton(environmmentChange, environmmentChangeTitle);
        setting.bunchOfButtons.add(environmmentChangeButton);

        if (savedPetCheckin.vomitInfo != null && savedPetCheckin.vomitInfo.contains(environmmentChange.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        setting.canSelectMultipleButtons = true;

        return setting;
    }

    /**
     * Health step 5: multiple choice among four diarrhea-related options, matched with contains.
     * Neighbours are 4 and 6.
     */
    private static PetCheckinSetting getHealthStep5(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_DIARRHEA_INFO;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_5),
                context.getResources().getString(R.string.pet_checkin_health_and_safety_subtitle_5));

        DiarrheaInfo sick = DiarrheaInfo.SICK;
        String sickTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_5_answer_1);
        PetCheckinDiarrheaInfoButton sickButton =
                new PetCheckinDiarrheaInfoButton(sick, sickTitle);
        setting.bunchOfButtons.add(sickButton);

        if (savedPetCheckin.diarrheaInfo != null && savedPetCheckin.diarrheaInfo.contains(sick.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        DiarrheaInfo foodChange = DiarrheaInfo.FOOD_CHANGE;
        String foodChangeTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_5_answer_2);
        PetCheckinDiarrheaInfoButton foodChangeButton =
                new PetCheckinDiarrheaInfoButton(foodChange, foodChangeTitle);
        setting.bunchOfButtons.add(foodChangeButton);

        if (savedPetCheckin.diarrheaInfo != null && savedPetCheckin.diarrheaInfo.contains(foodChange.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        DiarrheaInfo overeat = DiarrheaInfo.OVEREAT;
        String overeatTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_5_answer_3);
        PetCheckinDiarrheaInfoButton overeatButton =
                new PetCheckinDiarrheaInfoButton(overeat, overeatTitle);
        setting.bunchOfButtons.add(overeatButton);

        if (savedPetCheckin.diarrheaInfo != null && savedPetCheckin.diarrheaInfo.contains(overeat.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        DiarrheaInfo stressed = DiarrheaInfo.STRESSED;
        String stressedTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_5_answer_4);
        PetCheckinDiarrheaInfoButton stressedButton =
                new PetCheckinDiarrheaInfoButton(stressed, stressedTitle);
        setting.bunchOfButtons.add(stressedButton);

        if (savedPetCheckin.diarrheaInfo != null && savedPetCheckin.diarrheaInfo.contains(stressed.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        setting.canSelectMultipleButtons = true;

        return setting;
    }

    /**
     * Health step 6: multiple choice among seven walking-behaviour options, matched with contains
     * on walkingInfo. Neighbours are 5 and 7. Its subtitle reads the same string resource as step
     * 5.
     */
    private static PetCheckinSetting getHealthStep6(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_WALKING_INFO;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_6),
                context.getResources().getString(R.string.pet_checkin_health_and_safety_subtitle_5));

        WalkingInfo agitated = WalkingInfo.AGITATED;
        String agitatedTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_6_answer_1);
        PetCheckinWalkingInfoButton agitatedButton =
                new PetCheckinWalkingInfoButton(agitated, agitatedTitle);
        setting.bunchOfButtons.add(agitatedButton);

        if (savedPetCheckin.walkingInfo != null && savedPetCheckin.walkingInfo.contains(agitated.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        WalkingInfo likeToInteract = WalkingInfo.LIKE_TO_INTERACT;
        String likeToInteractTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_6_answer_2);
        PetCheckinWalkingInfoButton likeToInteractButton =
                new PetCheckinWalkingInfoButton(likeToInteract, likeToInteractTitle);
        setting.bunchOfButtons.add(likeToInteractButton);

        if (savedPetCheckin.walkingInfo != null && savedPetCheckin.walkingInfo.contains(likeToInteract.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        WalkingInfo isAggressive = WalkingInfo.IS_AGREESIVE;
        String isAggressiveTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_6_answer_3);
        PetCheckinWalkingInfoButton isAggressiveButton =
                new PetCheckinWalkingInfoButton(isAggressive, isAggressiveTitle);
        setting.bunchOfButtons.add(isAggressiveButton);

        if (savedPetCheckin.walkingInfo != null && savedPetCheckin.walkingInfo.contains(isAggressive.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        WalkingInfo pullTheLeash = WalkingInfo.PULL_THE_LEASH;
        String pullTheLeashTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_6_answer_4);
        PetCheckinWalkingInfoButton pullTheLeashButton =
                new PetCheckinWalkingInfoButton(pullTheLeash, pullTheLeashTitle);
        setting.bunchOfButtons.add(pullTheLeashButton);

        if (savedPetCheckin.walkingInfo != null && savedPetCheckin.walkingInfo.contains(pullTheLeash.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        WalkingInfo eatGrass = WalkingInfo.EAT_GRASS;
        String eatGrassTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_6_answer_5);
        PetCheckinWalkingInfoButton eatGrassButton =
                new PetCheckinWalkingInfoButton(eatGrass, eatGrassTitle);
        setting.bunchOfButtons.add(eatGrassButton);

        if (savedPetCheckin.walkingInfo != null && savedPetCheckin.walkingInfo.contains(eatGrass.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        WalkingInfo likeToRun = WalkingInfo.LIKE_TO_RUN;
        String likeToRunTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_6_answer_6);
        PetCheckinWalkingInfoButton likeToRunButton =
                new PetCheckinWalkingInfoButton(likeToRun, likeToRunTitle);
        setting.bunchOfButtons.add(likeToRunButton);

        if (savedPetCheckin.walkingInfo != null && savedPetCheckin.walkingInfo.contains(likeToRun.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        WalkingInfo behaved = WalkingInfo.BEHAVED;
        String behavedTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_6_answer_7);
        PetCheckinWalkingInfoButton behavedButton =
                new PetCheckinWalkingInfoButton(behaved, behavedTitle);
        setting.bunchOfButtons.add(behavedButton);

        if (savedPetCheckin.walkingInfo != null && savedPetCheckin.walkingInfo.contains(behaved.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        setting.canSelectMultipleButtons = true;

        return setting;
    }

    /**
     * Health step 7: a yes/no screen on biting. Neighbours are 6 and 9. Here the yes check uses a
     * single null test before unboxing, which is enough to keep biteHabit == yes from throwing on
     * null.
     */
    private static PetCheckinSetting getHealthStep7(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_BITE_HABIT;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_7), "");

        boolean yes = true;
        String yesTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_7_answer_1);

        PetCheckinBiteHabitButton buttonYes =
                new PetCheckinBiteHabitButton(yes, yesTitle);
        setting.bunchOfButtons.add(buttonYes);

        if (savedPetCheckin.biteHabit != null &&
                savedPetCheckin.biteHabit == yes) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        boolean no = false;
        String noTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_7_answer_2);
        PetCheckinBiteHabitButton noButton =
                new PetCheckinBiteHabitButton(no, noTitle);
        setting.bunchOfButtons.add(noButton);

        if (savedPetCheckin.biteHabit != null &&
                (savedPetCheckin.biteHabit != null && savedPetCheckin.biteHabit == no)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Health step 8: one text field for biteHabitDetails, with empty constructor strings and no
     * neighbours.
     */
    private static PetCheckinSetting getHealthStep8(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_BITE_HABIT_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_8), "");

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", "")
        );
        if (savedPetCheckin.biteHabitDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.biteHabitDetails);
        }

        return setting;
    }

    /**
     * Health step 9: single choice among three relationship options, matched with equals.
     * Neighbours are 7 and 11. The button order is good, bad, medium, which is the order the flat
     * positions follow.
     */
    private static PetCheckinSetting getHealthStep9(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_RELATIONSHIPS_INFO;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_9), "");

        RelationshipsInfo good = RelationshipsInfo.GOOD;
        String goodTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_9_answer_1);
        PetCheckinRelationshipsInfoButton goodButton =
                new PetCheckinRelationshipsInfoButton(good, goodTitle);
        setting.bunchOfButtons.add(goodButton);

        if (savedPetCheckin.relationshipsInfo != null && savedPetCheckin.relationshipsInfo.equals(good.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        RelationshipsInfo bad = RelationshipsInfo.BAD;
        String badTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_9_answer_2);
        PetCheckinRelationshipsInfoButton badButton =
                new PetCheckinRelationshipsInfoButton(bad, badTitle);
        setting.bunchOfButtons.add(badButton);

        if (savedPetCheckin.relationshipsInfo != null && savedPetCheckin.relationshipsInfo.equals(bad.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        RelationshipsInfo medium = RelationshipsInfo.MEDIUM;
        String mediumTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_9_answer_3);
        PetCheckinRelationshipsInfoButton mediumButton =
                new PetCheckinRelationshipsInfoButton(medium, mediumTitle);
        setting.bunchOfButtons.add(mediumButton);

        if (savedPetCheckin.relationshipsInfo != null && savedPetCheckin.relationshipsInfo.equals(medium.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Health step 10: one text field for relationshipsInfoDetails, outside the health array, so it
     * has UNDEFINED neighbours.
     */
    private static PetCheckinSetting getHealthStep10(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_RELATIONSHIPS_INFO_DETAILS;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_10), "");

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", "")
        );
        if (savedPetCheckin.relationshipsInfoDetails != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.relationshipsInfoDetails);
        }

        return setting;
    }

    /**
     * Health step 11: a yes/no screen on running away. It closes the health array, so previousStep
     * is 9, nextStep is UNDEFINED, and getLastHealthAndSafetyStep returns 11.
     */
    private static PetCheckinSetting getHealthStep11(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.HEALTH_AND_SAFETY;
        setting.step = PetCheckinSetting.HEALTH_RUN_AWAY_INFO;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getHealthAndSafetySortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_health_and_safety_title_11), "");

        boolean yes = true;
        String yesTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_11_answer_1);
        PetCheckinRunAwayInfoButton yesButton =
                new PetCheckinRunAwayInfoButton(yes, yesTitle);
        setting.bunchOfButtons.add(yesButton);

        if (savedPetCheckin.runAwayInfo != null &&
                (savedPetCheckin.runAwayInfo != null && savedPetCheckin.runAwayInfo == yes)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        boolean no = false;
        String noTitle = context.getResources().getString(R.string.pet_checkin_health_and_safety_title_11_answer_2);
        PetCheckinRunAwayInfoButton noButton =
                new PetCheckinRunAwayInfoButton(no, noTitle);
        setting.bunchOfButtons.add(noButton);

        if (savedPetCheckin.runAwayInfo != null &&
                (savedPetCheckin.runAwayInfo != null && savedPetCheckin.runAwayInfo == no)) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Contact step 1: single choice among three photo-receipt channels, matched with equals on
     * photoReceipt. It gets previousStep UNDEFINED and nextStep 2.
     */
    private static PetCheckinSetting getContactStep1(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.CONTACTS;
        setting.step = PetCheckinSetting.CONTACT_PHOTO_RECEIPT;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getContactSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_contact_title_1), "");

        PhotoReceipt app = PhotoReceipt.APP;
        String appTitle = context.getResources().getString(R.string.pet_checkin_contact_title_1_answer_1);
        PetCheckinPhotoReceiptButton appButton =
                new PetCheckinPhotoReceiptButton(app, appTitle);
        setting.bunchOfButtons.add(appButton);

        if (savedPetCheckin.photoReceipt != null && savedPetCheckin.photoReceipt.equals(app.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        PhotoReceipt whatsapp = PhotoReceipt.WHATSAPP;
        String whatsappTitle = context.getResources().getString(R.string.pet_checkin_contact_title_1_answer_2);
        PetCheckinPhotoReceiptButton whatsappButton =
                new PetCheckinPhotoReceiptButton(whatsapp, whatsappTitle);
        setting.bunchOfButtons.add(whatsappButton);

        if (savedPetCheckin.photoReceipt != null && savedPetCheckin.photoReceipt.equals(whatsapp.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        PhotoReceipt email = PhotoReceipt.EMAIL;
        String emailTitle = context.getResources().getString(R.string.pet_checkin_contact_title_1_answer_3);
        PetCheckinPhotoReceiptButton emailButton =
                new PetCheckinPhotoReceiptButton(email, emailTitle);
        setting.bunchOfButtons.add(emailButton);

        if (savedPetCheckin.photoReceipt != null && savedPetCheckin.photoReceipt.equals(email.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Contact step 2: single choice among four contact frequencies, matched with equals.
     * Neighbours are 1 and 3.
     */
    private static PetCheckinSetting getContactStep2(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.CONTACTS;
        setting.step = PetCheckinSetting.CONTACT_FREQUENCY;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getContactSortedSteps());

        setting.title = new PetCheckinTitle(context.getResources().getString(R.string.pet_checkin_contact_title_2), "");

        ContactFrequency once = ContactFrequency.ONCE_A_DAY;
        String onceTitle = context.getResources().getString(R.string.pet_checkin_contact_title_2_answer_1);
        PetCheckinContactFrequencyButton onceButton =
                new PetCheckinContactFrequencyButton(once, onceTitle);
        setting.bunchOfButtons.add(onceButton);

        if (savedPetCheckin.contactFrequency != null && savedPetCheckin.contactFrequency.equals(once.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        ContactFrequency twice = ContactFrequency.TWICE_A_DAY;
        String twiceTitle = context.getResources().getString(R.string.pet_checkin_contact_title_2_answer_2);
        PetCheckinContactFrequencyButton twiceButton =
                new PetCheckinContactFrequencyButton(twice, twiceTitle);
        setting.bunchOfButtons.add(twiceButton);

        if (savedPetCheckin.contactFrequency != null && savedPetCheckin.contactFrequency.equals(twice.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        ContactFrequency thrice = ContactFrequency.THRICE_A_DAY;
        String thriceTitle = context.getResources().getString(R.string.pet_checkin_contact_title_2_answer_3);
        PetCheckinContactFrequencyButton thriceButton =
                new PetCheckinContactFrequencyButton(thrice, thriceTitle);
        setting.bunchOfButtons.add(thriceButton);

        if (savedPetCheckin.contactFrequency != null && savedPetCheckin.contactFrequency.equals(thrice.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        ContactFrequency always = ContactFrequency.ALWAYS;
        String alwaysTitle = context.getResources().getString(R.string.pet_checkin_contact_title_2_answer_4);
        PetCheckinContactFrequencyButton alwaysButton =
                new PetCheckinContactFrequencyButton(always, alwaysTitle);
        setting.bunchOfButtons.add(alwaysButton);

        if (savedPetCheckin.contactFrequency != null && savedPetCheckin.contactFrequency.equals(always.getType())) {
            setting.bunchOfButtons.get(setting.bunchOfButtons.size() - 1).setClicked(true);
        }

        return setting;
    }

    /**
     * Contact step 3: four text fields, for vet name, vet phone, emergency contact name and
     * emergency contact phone, and no title or buttons. It is last in the contact array, so
     * nextStep is UNDEFINED. Since title stays null, getSingleSetting maps positions 0 to 3
     * straight onto these four editables.
     */
    private static PetCheckinSetting getContactStep3(Context context, PetCheckin savedPetCheckin) {
        PetCheckinSetting setting = new PetCheckinSetting();

        setting.category = PetCheckinCategory.CONTACTS;
        setting.step = PetCheckinSetting.CONTACT_VETERINARY_INFO;
        setting.setPreviousAndNextSteps(PetCheckinSetting.getContactSortedSteps());

        // First Editable

        setting.bunchOfEditables.add(
                new PetCheckinEditable(context.getResources().getString(R.string.pet_checkin_contact_title_3_answer_1),
                        context.getResources().getString(R.string.pet_checkin_contact_title_3_hint_1))
        );
        // Every editable is filled right after it is added, so index size() - 1 is always the
        // field just created. Moving these blocks apart would put saved values into the wrong
        // fields.
        if (savedPetCheckin.vetName != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.vetName);
        }

        // Second Editable

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", context.getResources().getString(R.string.pet_checkin_contact_title_3_hint_2))
        );
        if (savedPetCheckin.vetPhone != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.vetPhone);
        }

        // Third Editable

        setting.bunchOfEditables.add(
                new PetCheckinEditable(context.getResources().getString(R.string.pet_checkin_contact_title_3_answer_3),
                        context.getResources().getString(R.string.pet_checkin_contact_title_3_hint_3))
        );
        if (savedPetCheckin.emergencyContactName != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.emergencyContactName);
        }

        // Fourth Editable

        setting.bunchOfEditables.add(
                new PetCheckinEditable("", context.getResources().getString(R.string.pet_checkin_contact_title_3_hint_4))
        );
        if (savedPetCheckin.emergencyContactPhone != null) {
            setting.bunchOfEditables.get(setting.bunchOfEditables.size() - 1).setValue(savedPetCheckin.emergencyContactPhone);
        }

        return setting;
    }

    /**
     * Returns the length of the category's sorted array: 12 for habits, 7 for health, 3 for
     * contacts. Detail steps outside the arrays, such as habit step 2 or health step 8, are not
     * counted.
     */
    public int getNumberOfSteps() {
        // Needed because a switch on a null enum throws NullPointerException. A screen with no
        // category reports 0 steps instead.
        if (category == null) {
            return 0;
        }

        switch (category) {
            case HABITIS_AND_ROUTINE: {
                return getHabitsSortedSteps().length;
            }
            case HEALTH_AND_SAFETY: {
                return getHealthAndSafetySortedSteps().length;
            }
            case CONTACTS: {
                return getContactSortedSteps().length;
            }
            // Reached only by enum constants other than the three handled above. They report 0
            // steps, like a null category.
            default: {
                return 0;
            }
        }
    }

    /**
     * Order of the habit screens for navigation: odd steps from 1 to 11, then 13, 15, 17 and 19.
     * The detail steps 2, 4, 6, 12, 14, 16, 18 and step 20 are left out, so
     * setPreviousAndNextSteps gives them no neighbours. A new array is returned on every call, so
     * callers cannot change the order by writing into it.
     */
    private static int[] getHabitsSortedSteps() {
        return new int[]{
            HABITS_AND_ROUTINE_FOOD_FREQUENCY,

            HABITS_AND_ROUTINE_TREATS_ALLOWED,

            HABITS_AND_ROUTINE_DIET_RESTRICTION,

            HABITS_AND_ROUTINE_BATHROOM_SPOT,

            HABITS_AND_ROUTINE_SLEEPING_SPOT,

            HABITS_AND_ROUTINE_CLIMBING_SPOT,

            HABITS_AND_ROUTINE_STEALING_HABIT,

            HABITS_AND_ROUTINE_CHRONIC_DISEASE,

            HABITS_AND_ROUTINE_MEDICATION,

            HABITS_AND_ROUTINE_TRAUMA_INFO,

            HABITS_AND_ROUTINE_SPECIFIC_HABIT,

            HABITS_AND_ROUTINE_WALKING_FREQUENCY
        };
    }

    /**
     * Order of the health screens: 1, 4, 5, 6, 7, 9, 11. The detail steps 2, 3, 8 and 10 are
     * absent, so health navigation skips them.
     */
    private static int[] getHealthAndSafetySortedSteps() {
        return new int[]{

            HEALTH_ALLERGIC_REACTION,
            HEALTH_VOMIT_INFO,
            HEALTH_DIARRHEA_INFO,
            HEALTH_WALKING_INFO,
            HEALTH_BITE_HABIT,
            HEALTH_RELATIONSHIPS_INFO,
            HEALTH_RUN_AWAY_INFO
        };
    }

    /**
     * Contact screens in plain order, 1 to 3. Every contact factory's step appears here, so each
     * contact screen gets neighbours.
     */
    private static int[] getContactSortedSteps() {
        return new int[]{
            CONTACT_PHOTO_RECEIPT,
            CONTACT_FREQUENCY,
            CONTACT_VETERINARY_INFO
        };
    }

    /**
     * Finds the current step in the sorted array and copies its neighbours. Example with the habit
     * array: step 7 sits at index 3, so previousStep becomes 5 (index 2) and nextStep becomes 8
     * (index 4). A step not found, or an empty array, leaves both UNDEFINED. Because of the break,
     * only the first match counts if a value were ever listed twice.
     */
    private void setPreviousAndNextSteps(int[] sortedSteps) {
        // Reset first, so a step missing from the array, or an end of the array, leaves UNDEFINED
        // rather than a stale value.
        previousStep = UNDEFINED;
        nextStep = UNDEFINED;

        // For an empty array lastIndex is -1 and the loop body never runs.
        int lastIndex = sortedSteps.length - 1;

        for (int i = 0; i <= lastIndex; i++) {
            if (step == sortedSteps[i]) {
                // The index bounds keep the first entry without a previous step and the last
                // without a next one, instead of reading outside the array.
                if (i > 0) {
                    previousStep = sortedSteps[i - 1];
                }

                if (i < lastIndex) {
                    nextStep = sortedSteps[i + 1];
                }

                break;
            }
        }
    }

    /**
     * Returns 19, the last entry of the habit array, not the highest habit number, 20. It throws
     * ArrayIndexOutOfBoundsException only if the array were ever empty.
     */
    public static int getLastHabitsAndRoutineStep() {
        int[] sortedSteps = getHabitsSortedSteps();
        return sortedSteps[sortedSteps.length - 1];
    }

    /**
     * Returns 11, the final entry of the health array. Comparing it with a screen's step tells
     * whether that screen ends its category.
     */
    public static int getLastHealthAndSafetyStep() {
        int[] sortedSteps = getHealthAndSafetySortedSteps();
        return sortedSteps[sortedSteps.length - 1];
    }

    /**
     * Returns 3, the final contact step, which is also the only screen that has several editables
     * and no buttons.
     */
    public static int getLastContactsStep() {
        int[] sortedSteps = getContactSortedSteps();
        return sortedSteps[sortedSteps.length - 1];
    }
}
