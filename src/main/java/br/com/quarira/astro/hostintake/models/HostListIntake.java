/*
 * Model for a host sign-up flow split into ten steps, with calls that send each step to the
 * host-intake API and read the data back. Each send method copies some of its fields into a "host"
 * JSON object and tags the request with "force_step" set to that step's number. Steps 1 to 9 all
 * go through updateInfoOnAPI, which PATCHes, shows a loading dialog, and on reply hands the
 * delegate either a fresh HostListIntake parsed from the response or a field-to-message error map.
 * Static helpers fetch the saved data, read the per-step status from a separate path, and switch
 * the host on or off with a POST. Every network call dismisses its dialog before calling its
 * delegate back.
 */
package br.com.quarira.astro.hostintake.models;

import android.app.Activity;
import android.app.Dialog;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.JSONHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.host.AcceptedBank;
import br.com.quarira.astro.mvp.entity.host.HostLocale;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the intake-form fields to HostList; inherited fields such as firstName, price, maxGuests or
 * title are also read by the send methods.
 */
public class HostListIntake extends HostList {

    /**
     * Allowed values for profile_choice, sent as-is in step 8.
     */
    public static final String PROFILE_CHOICE_WORK = "for_work";
    public static final String PROFILE_CHOICE_PLEASURE = "for_pleasure";
    public static final String PROFILE_CHOICE_ADDITIONAL_MONEY = "for_additional_money";
    /**
     * Status strings a response may place in main_iugu_account_status; nothing here compares
     * against them.
     */
    public static final String IUGU_ACCOUNT_STATUS_FAILED = "failed";
    public static final String IUGU_ACCOUNT_STATUS_PENDING = "pending";
    public static final String IUGU_ACCOUNT_STATUS_VALID = "accepted";
    public static final String IUGU_ACCOUNT_STATUS_INVALID = "rejected";

    /**
     * Letters a Quiz answer may hold; sendQuizInfo sends whatever string each answer holds and
     * does not check it against these.
     */
    public static final String QUIZ_ANSWER_A = "a";
    public static final String QUIZ_ANSWER_B = "b";
    public static final String QUIZ_ANSWER_C = "c";
    public static final String QUIZ_ANSWER_D = "d";

    /**
     * Sent as "bank_id" in step 9; bank, bank_ag and bank_cc go in the same request under their
     * own names.
     */
    @SerializedName("bank_id")
    public String bankId;
    public String bank;
    public String bank_cc;
    public String bank_ag;
    public String account_type;
    public String cpf_account;
    public String name_account;
    /**
     * Sent in step 9 as an explicit JSON null when unset, unlike the String bank fields, which are
     * left out when null.
     */
    public Boolean owner_account;
    public Boolean inform_bank_options;

    // Quiz
    public Quiz quiz = new Quiz();

    public String primary_phone;
    public String second_phone;
    public String email;

    /**
     * Filled by Gson from "steps_info"; getCurrentStep reads its "step_N" keys, and a
     * LinkedHashMap keeps them in the order they were received.
     */
    @SerializedName("steps_info")
    public LinkedHashMap<String, String> stepsInfo;
    public String last_name;
    public String gender;
    public String birthdate;
    public String occupation;
    public String cpf;

    @SerializedName("address_street")
    public String addressStreet;

    /**
     * Java name and JSON name differ: Gson reads "country" and sendPersonalInfo writes it back
     * under "country".
     */
    @SerializedName("country")
    public String addressCountry;
    @SerializedName("address_number")
    public String addressNumber;

    @SerializedName("address_postal_code")
    public String addressPostalCode;

    @SerializedName("address_state")
    public String addressState;

    @SerializedName("address_complement")
    public String addressComplement;

    public String rg;
    public String rg_expedition;
    public String mother_name;
    public String father_name;

    public String emergency_name;
    public String emergency_phone_number;

    /**
     * Not read or written by any request in this class.
     */
    public HostLocale defaultPrice;

    public Boolean transportation;
    public Double transportation_value;
    /**
     * Primitive, so it defaults to 0, and sendServices leaves out any value of 0.
     */
    public int transportation_distance;

    public Boolean accept_pet_toy_size;
    public Boolean accept_pet_small_size;
    public Boolean accept_pet_medium_size;
    public Boolean accept_pet_large_size;
    public Boolean accept_pet_ex_large_size;
    public Boolean more_clients_at_time;
    /**
     * Primitive like transportation_distance: 0 is treated as unset and is not sent in step 3.
     */
    public int potty_breaks;
    public Boolean emergency_transportation;
    public Boolean supervision;
    public Boolean accept_cats;
    public Boolean host_senior_pets;
    public Boolean puppies;
    public Boolean accept_not_neutered_males;
    public Boolean accept_not_spayed_females;
    public Boolean females_in_heat;
    public Boolean vet_cpr;
    public Boolean oral_medication;
    public Boolean injected_medication;
    public Boolean senior_experience;
    public Boolean special_needs;
    public String gender_preference; // [m,f,a] that means accept Male, Female or Don’t mind
    public String some_restriction;
    public String days_to_host;

    public Boolean no_escape_routes;
    public Boolean netted_window;
    public Boolean smoking;
    public Boolean allowed_in_home;
    public Boolean allowed_in_furniture;
    public Boolean allowed_in_bed;
    public Boolean sleep_in_proper_place;
    public String room_type;
    public String outdoor_area;
    public String kids;
    public String experience;
    public Boolean major_income_source;
    public Boolean have_pets;

    public Boolean have_photos;

    public String motivation;
    // one of the PROFILE_CHOICE_* values
    public String profile_choice;

    public Boolean payment_term;
    public Boolean time_term;
    public Boolean cancel_term;

    /**
     * Not read or written by any method in this class.
     */
    public HostList hostList;

    public List<AcceptedBank> bunchOfAcceptedBanks;

    // IUGU account status
    public String main_iugu_account_status;
    public String main_iugu_account_status_message;


    ////////// STEP 1   //////////
    //personal info step
    public void sendPersonalInfo(final Activity activity, final HostIntakeDelegate delegate) {
        // Step 1: null fields are left out of the request, so a partial form sends only what the
        // user has filled in.
        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            if (firstName != null) {
                host.put("first_name", firstName);
            }
            if (last_name != null) {
                host.put("last_name", last_name);
            }
            if (gender != null) {
                host.put("gender", gender);
            }
            if (birthdate != null) {
                host.put("birthdate", birthdate);
            }
            if (primary_phone != null) {
                host.put("primary_phone", primary_phone);
            }
            if (second_phone != null) {
                host.put("second_phone", second_phone);
            }
            if (email != null) {
                host.put("email", email);
            }
            if (emergency_phone_number != null) {
                host.put("emergency_phone_number", emergency_phone_number);
            }
            if (emergency_name != null) {
                host.put("emergency_name", emergency_name);
            }
            if (occupation != null) {
                host.put("occupation", occupation);
            }
            if (addressStreet != null) {
                host.put("address_street", addressStreet);
            }
            if (addressNumber != null) {
                host.put("address_number", addressNumber);
            }
            if (addressNeighborhood != null) {
                host.put("address_neighborhood", addressNeighborhood);
            }
            if (addressCity != null) {
                host.put("address_city", addressCity);
            }
            if (addressState != null) {
                host.put("address_state", addressState);
            }
            if (addressComplement != null) {
                host.put("address_complement", addressComplement);
            }
            if (addressPostalCode != null) {
                host.put("address_postal_code", addressPostalCode);
            }
            if (addressCountry != null) {
                host.put("country", addressCountry);
            }
            // A coordinate of 0.0 counts as unset and is left out, just like null; the unboxed
            // comparison checks the value, not the reference.
            if (lat != null && lat != 0d) {
                host.put("lat", lat);
            }
            if (lng != null && lng != 0d) {
                host.put("lng", lng);
            }

            // params ends up as {"force_step": 1, "host": {...}}, and every other step request
            // uses the same shape. If a put throws, the request is still sent with whatever was
            // built before the exception.
            params.put("force_step", 1);
            params.put("host", host);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateInfoOnAPI(activity, delegate, params);

    }

    /**
     * Shared sender for steps 1 to 9. It PATCHes params to the host-intake path and routes the
     * reply to the success or error helper. The result goes to the delegate, and this instance is
     * not updated.
     */
    private void updateInfoOnAPI(final Activity activity, final HostIntakeDelegate delegate, JSONObject params) {
        final LoadingView dialog = new LoadingView(activity);

        NetworkHelper.privateNetwork().PATCH(QuariRaApplication.getPathURL(R.string.api_host_intake), params, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                // Uses the helper's saving message. Step 10 and the GET calls call dialog.show()
                // themselves after checking that the activity is not finishing.
                DialogHelper.setSavingMessageAndShowDialog(activity, dialog);
            }
            @Override
            public void onSuccess(JSONObject json) {
                onUpdateInfoOnAPISuccess(json, dialog, delegate);
            }
            @Override
            public void onError(Exception ex, String response) {
                onUpdateInfoOnAPIError(ex, dialog, delegate);
            }
        }, activity);

    }

    /**
     * Static so that the static getPersonalInfo can share it. Gson maps the whole response into a
     * new HostListIntake, so fields missing from the JSON keep their defaults in that object, for
     * example an empty Quiz.
     */
    private static void onUpdateInfoOnAPISuccess(JSONObject json, Dialog dialog, HostIntakeDelegate delegate) {
        DialogHelper.dismiss(dialog);
        delegate.hostIntakeSuccess(new Gson().fromJson(json.toString(), HostListIntake.class));
    }

    /**
     * Turns the exception text into JSON and then into a field-to-message map, so the delegate
     * gets an empty map rather than null when no "errors" key can be read.
     */
    private void onUpdateInfoOnAPIError(Exception ex, Dialog dialog, HostIntakeDelegate delegate) {
        DialogHelper.dismiss(dialog);
        delegate.hostIntakeError(createErrorsHashMap(JSONHelper.getJSONfromException(ex.toString())));
    }

    /**
     * Loads the saved intake with a GET on the same path the steps PATCH. On success the delegate
     * gets a HostListIntake just as it does after a send.
     */
    public static void getPersonalInfo(final Activity activity, final HostIntakeDelegate delegate) {
        final Dialog dialog = new LoadingView(activity);

        NetworkHelper.privateNetwork().GET(QuariRaApplication.getPathURL(R.string.api_host_intake), new JSONObject(), new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if (activity != null && !activity.isFinishing()) {
                    dialog.show();
                }
            }
            @Override
            public void onSuccess(JSONObject json) {
                onUpdateInfoOnAPISuccess(json, dialog, delegate);
            }
            @Override
            public void onError(Exception ex, String response) {
                DialogHelper.dismiss(dialog);
                // Unlike the send path, a failed load passes null, so hostIntakeError
                // implementations must handle both null and a map.
                delegate.hostIntakeError(null);
            }
        }, activity);

    }

    ////////// STEP 2   //////////
    // informações de atividade como host, servicos e valores
    public void sendServices(final Activity activity, final HostIntakeDelegate delegate) {
        // Step 2: the three service prices and their flags are put with no null check, while the
        // transportation fields are sent only when set.
        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            host.put("price", price);
            host.put("is_boarding", isBoarding);
            host.put("day_care_price", dayCarePrice);
            host.put("is_day_care", isDayCare);
            host.put("pet_sitter_price", petSitterPrice);
            host.put("is_pet_sitter", isPetSitter);
            if (transportation != null) {
                host.put("transportation", transportation);
            }
            // Treats 0.0 as unset, so a transportation cost of zero cannot be sent from here.
            if (transportation_value != null && transportation_value != 0d) {
                host.put("transportation_value", transportation_value);
            }
            // Since the field is an int, 0 means both unset and zero distance, and neither is
            // sent.
            if (transportation_distance != 0) {
                host.put("transportation_distance", transportation_distance);
            }
            params.put("force_step", 2);
            params.put("host", host);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateInfoOnAPI(activity, delegate, params);

    }

    ////////// STEP 3   //////////
// preferências
    public void sendPreferences(final Activity activity, final HostIntakeDelegate delegate) {
        // Step 3: Boolean preferences are always sent, as JSON null when unset, while counts of 0
        // and null Strings are left out.
        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            // org.json's put with a null value removes the key instead of storing it, so
            // JSONObject.NULL is needed to send an explicit null.
            host.put("accept_pet_toy_size", accept_pet_toy_size == null ? JSONObject.NULL : accept_pet_toy_size);
            host.put("accept_pet_small_size", accept_pet_small_size == null ? JSONObject.NULL : accept_pet_small_size);
            // The value is never Java null here, so putOpt stores it just as put does.
            host.putOpt("accept_pet_medium_size", accept_pet_medium_size == null ? JSONObject.NULL : accept_pet_medium_size);
            host.put("accept_pet_large_size", accept_pet_large_size == null ? JSONObject.NULL : accept_pet_large_size);
            host.put("accept_pet_ex_large_size", accept_pet_ex_large_size == null ? JSONObject.NULL : accept_pet_ex_large_size);
            host.put("more_clients_at_time", more_clients_at_time == null ? JSONObject.NULL : more_clients_at_time);
            // maxGuests of 0 counts as unset and is not sent.
            if(maxGuests != 0){
                host.put("max_guests", maxGuests);
            }
            if(potty_breaks != 0) {
                host.put("potty_breaks", potty_breaks);
            }
            host.put("emergency_transportation", emergency_transportation == null ? JSONObject.NULL : emergency_transportation);
            host.put("supervision", supervision == null ? JSONObject.NULL : supervision);
            host.put("accept_cats", accept_cats == null ? JSONObject.NULL : accept_cats);
            host.put("host_senior_pets", host_senior_pets == null ? JSONObject.NULL : host_senior_pets);
            host.put("puppies", puppies == null ? JSONObject.NULL : puppies);
            host.put("gender_preference", gender_preference == null ? JSONObject.NULL : gender_preference);
            host.put("accept_not_neutered_males", accept_not_neutered_males == null ? JSONObject.NULL : accept_not_neutered_males);
            host.put("accept_not_spayed_females", accept_not_spayed_females == null ? JSONObject.NULL : accept_not_spayed_females);
            host.put("females_in_heat", females_in_heat == null ? JSONObject.NULL : females_in_heat);

            if(cancellation_policy != null){
                host.put("cancellation_policy", cancellation_policy);
            }
            if(some_restriction != null) {
                host.put("some_restriction", some_restriction);
            }
            if(days_to_host != null) {
                host.put("days_to_host", days_to_host);
            }

            params.put("force_step", 3);
            params.put("host", host);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateInfoOnAPI(activity, delegate, params);

    }

    ////////// STEP 4   //////////
// casa e rotina
    public void sendHouseInfo(final Activity activity, final HostIntakeDelegate delegate) {
        // Step 4: the seven house-rule Booleans are always present, as JSON null when unset, while
        // the String fields are sent only when non-null.
        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            host.put("no_escape_routes", no_escape_routes == null ? JSONObject.NULL : no_escape_routes);
            host.put("netted_window", netted_window == null ? JSONObject.NULL : netted_window);
            host.put("smoking", smoking == null ? JSONObject.NULL : smoking);
            host.put("allowed_in_home", allowed_in_home == null ? JSONObject.NULL : allowed_in_home);
            host.put("allowed_in_furniture", allowed_in_furniture == null ? JSONObject.NULL : allowed_in_furniture);
            host.put("allowed_in_bed", allowed_in_bed == null ? JSONObject.NULL : allowed_in_bed);
            host.put("sleep_in_proper_place", sleep_in_proper_place == null ? JSONObject.NULL : sleep_in_proper_place);

            if (room_type != null) {
                host.put("room_type", room_type);
            }
            if (outdoor_area != null) {
                host.put("outdoor_area", outdoor_area);
            }
            if (kids != null) {
                host.put("kids", kids);
            }
            if (hostStyleDescription != null) {
                host.put("host_style_description", hostStyleDescription);
            }

            params.put("force_step", 4);
            params.put("host", host);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateInfoOnAPI(activity, delegate, params);

    }

    ////////// STEP 5   //////////
// experiencias
// experiencias com pets
    public void sendExperiencesInfo(final Activity activity, final HostIntakeDelegate delegate) {
        // Step 5: title, desc and experience are left out when null, and the five experience
        // Booleans are always sent.
        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            if (title != null) {
                host.put("title", title);
            }
            if (desc != null) {
                host.put("desc", desc);
            }
            if (experience != null) {
                host.put("experience", experience);
            }
            host.put("major_income_source", major_income_source == null ? JSONObject.NULL : major_income_source);
            host.put("vet_cpr", vet_cpr == null ? JSONObject.NULL : vet_cpr);
            host.put("oral_medication", oral_medication == null ? JSONObject.NULL : oral_medication);
            host.put("injected_medication", injected_medication == null ? JSONObject.NULL : injected_medication);
            host.put("senior_experience", senior_experience == null ? JSONObject.NULL : senior_experience);
            host.put("special_needs", special_needs == null ? JSONObject.NULL : special_needs);

            params.put("force_step", 5);
            params.put("host", host);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateInfoOnAPI(activity, delegate, params);

    }

    ////////// STEP 6   //////////
// pets do host
    public void sendPetsInfo(final Activity activity, final HostIntakeDelegate delegate){
        // Step 6 sends only have_pets, as true, false or JSON null.
        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            host.put("have_pets", have_pets == null ? JSONObject.NULL : have_pets);

            params.put("force_step", 6);
            params.put("host", host);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateInfoOnAPI(activity, delegate, params);
    }

    ////////// STEP 7   //////////
// enviar fotos
    public void sendPhotosInfo(final Activity activity, final HostIntakeDelegate delegate){
        // Step 7 sends only have_photos, as true, false or JSON null.
        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            host.put("have_photos", have_photos == null ? JSONObject.NULL : have_photos);

            params.put("force_step", 7);
            params.put("host", host);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateInfoOnAPI(activity, delegate, params);
    }

    ////////// STEP 8   //////////
// quiz e motivação para se tornar host
    public void sendQuizInfo(final Activity activity, final HostIntakeDelegate delegate){
        // Step 8 nests the quiz answers under "host" -> "quiz" and sends motivation and
        // profile_choice alongside them.
        JSONObject quiz = new JSONObject();
        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {

            // Empty answers are left out, so a quiz with only answer_1 = "b" sends
            // {"answer_1":"b"}. Each answer must be non-null: only JSONException is caught, so a
            // null answer throws out of this method and nothing is sent.
            if (!this.quiz.answer_1.isEmpty()) {
                quiz.put("answer_1", this.quiz.answer_1);
            }

            if (!this.quiz.answer_2.isEmpty()) {
                quiz.put("answer_2", this.quiz.answer_2);
            }

            if (!this.quiz.answer_3.isEmpty()) {
                quiz.put("answer_3", this.quiz.answer_3);
            }

            if (!this.quiz.answer_4.isEmpty()) {
                quiz.put("answer_4", this.quiz.answer_4);
            }

            if (!this.quiz.answer_5.isEmpty()) {
                quiz.put("answer_5", this.quiz.answer_5);
            }

            // The quiz object is always sent, even when empty, because it is never null.
            host.put("quiz", quiz);
            // Plain put: a null motivation or profile_choice removes the key, so it is left out of
            // the request.
            host.put("motivation", motivation);
            host.put("profile_choice", profile_choice);

            params.put("force_step", 8);
            params.put("host", host);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateInfoOnAPI(activity, delegate, params);
    }


    ////////// STEP 9   //////////
// informações bancarias e fiscais (cpf, rg)

    public void sendBankInfo(final Activity activity, final HostIntakeDelegate delegate) {
        // Step 9 sends identity and bank-account data. Each String is sent only when non-null, and
        // the two Booleans are always sent.
        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            if (rg != null) {
                host.put("rg", rg);
            }
            if (rg_expedition != null) {
                host.put("rg_expedition", rg_expedition);
            }
            if (father_name != null) {
                host.put("father_name", father_name);
            }
            if (mother_name != null) {
                host.put("mother_name", mother_name);
            }
            if (cpf != null) {
                host.put("cpf", cpf);
            }
            if (name_account != null) {
                host.put("name_account", name_account);
            }
            if (cpf_account != null) {
                host.put("cpf_account", cpf_account);
            }
            if (account_type != null) {
                host.put("account_type", account_type);
            }
            if (bankId != null) {
                host.put("bank_id", bankId);
            }
            if (bank != null) {
                host.put("bank", bank);
            }
            if(bank_ag != null){
                host.put("bank_ag", bank_ag);
            }
            if(bank_cc != null) {
                host.put("bank_cc", bank_cc);
            }
            host.put("inform_bank_options", inform_bank_options == null ? JSONObject.NULL : inform_bank_options);
            host.put("owner_account", owner_account == null ? JSONObject.NULL : owner_account);

            params.put("force_step", 9);
            params.put("host", host);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateInfoOnAPI(activity, delegate, params);

    }


    ////////// STEP 10   //////////
// termos de uso


    public void sendTermsInfo(final Activity activity, final HostIntakeDelegate delegate){
        // Step 10 builds the same kind of request as the other steps but sends it itself, showing
        // a plain loading dialog instead of the saving message. Its results go through the same
        // success and error helpers.
        final Dialog dialog = new LoadingView(activity);
        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            // Each term is sent as true, false or JSON null, so the server always sees all three
            // keys.
            host.put("payment_term", payment_term == null ? JSONObject.NULL : payment_term);
            host.put("time_term", time_term == null ? JSONObject.NULL : time_term);
            host.put("cancel_term", cancel_term == null ? JSONObject.NULL : cancel_term);
            params.put("force_step", 10);
            params.put("host", host);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkHelper.privateNetwork().PATCH(QuariRaApplication.getPathURL(R.string.api_host_intake), params, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if (activity != null && !activity.isFinishing()) {
                    dialog.show();
                }
            }
            @Override
            public void onSuccess(JSONObject json) {
                onUpdateInfoOnAPISuccess(json, dialog, delegate);
            }
            @Override
            public void onError(Exception ex, String response) {
                onUpdateInfoOnAPIError(ex, dialog, delegate);
            }
        }, activity);

    }

    /**
     * Reads the step-status summary from its own path. It gives the delegate the current step
     * number and a map from "step_1" to "step_10" to each step's "status" string.
     */
    public static void getSteps(final Activity activity, final HostIntakeStepsDelegate delegate) {
        //pega os steps
        final Dialog dialog = new LoadingView(activity);

        NetworkHelper.privateNetwork().GET(QuariRaApplication.getPathURL(R.string.api_host_intake_check_steps), new JSONObject(), new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if (activity != null && !activity.isFinishing()) {
                    dialog.show();
                }
            }
            @Override
            public void onSuccess(JSONObject json) {
                DialogHelper.dismiss(dialog);
                // optInt gives 0 when "current_step" is missing or not a number.
                int current  = json.optInt("current_step");
                // optJSONObject gives null when "steps" is missing or not an object. The first
                // lookup below then throws, and the catch handles it.
                JSONObject steps = json.optJSONObject("steps");
                HashMap<String,String> map = new HashMap<String, String>();
                try {
                    final String stepOne = "step_1";
                    final String stepTwo = "step_2";
                    final String stepThree = "step_3";
                    final String stepFour = "step_4";
                    final String stepFive = "step_5";
                    final String stepSix = "step_6";
                    final String stepSeven = "step_7";
                    final String stepEight = "step_8";
                    final String stepNine = "step_9";
                    final String stepTen = "step_10";

                    final String status = "status";


                    // If any step object is missing, optJSONObject returns null and the chained
                    // optString throws. The map then keeps only the entries put before that step,
                    // and a missing "status" inside a present step gives "".
                    map.put(stepOne, steps.optJSONObject(stepOne).optString(status));
                    map.put(stepTwo, steps.optJSONObject(stepTwo).optString(status));
                    map.put(stepThree, steps.optJSONObject(stepThree).optString(status));
                    map.put(stepFour, steps.optJSONObject(stepFour).optString(status));
                    map.put(stepFive, steps.optJSONObject(stepFive).optString(status));
                    map.put(stepSix, steps.optJSONObject(stepSix).optString(status));
                    map.put(stepSeven, steps.optJSONObject(stepSeven).optString(status));
                    map.put(stepEight, steps.optJSONObject(stepEight).optString(status));
                    map.put(stepNine, steps.optJSONObject(stepNine).optString(status));
                    map.put(stepTen,    steps.optJSONObject(stepTen).optString(status));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called even when building the map failed part way, so the delegate may get fewer
                // than ten entries.
                delegate.onStepsGotSuccess(current,map);
            }
            @Override
            public void onError(Exception ex, String response) {
                DialogHelper.dismiss(dialog);
                delegate.onStepsGotError(response);
            }
        }, activity);
    }

    /**
     * Turns the host on or off with a POST of {"host":{"enable":true|false}}. There is no
     * force_step, and the response body is ignored on success.
     */
    public static void changeEnable(final boolean enable, final Activity activity, final HostIntakeEnableDelegate delegate) {
        final Dialog dialog = new LoadingView(activity);

        JSONObject host = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            host.put("enable", enable);

            params.put("host", host);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        NetworkHelper.privateNetwork().POST(QuariRaApplication.getPathURL(R.string.api_host_intake_enable), params, new NetworkHelperInterface() {

            @Override
            public void beforeRequest() {
                if (activity != null && !activity.isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(JSONObject json) {
                DialogHelper.dismiss(dialog);
                delegate.onEnableSuccess();
            }

            @Override
            public void onError(Exception ex, String response) {
                DialogHelper.dismiss(dialog);
                delegate.onEnableError();
            }
        }, activity);
    }

    /**
     * Cria HashMap dos erros recebidos da API.
     */
    private static HashMap<String, String> createErrorsHashMap(JSONObject e) {
        // Expects {"errors": {"field": ["message", ...], "quiz_wrong_answers": [{"answer_2":
        // "message"}]}} and keeps only the first message for each field. Any failure while reading
        // stops the loop, and the map holds whatever was added before that.
        HashMap<String, String> errorsHashMap = new HashMap<>();

        try {

            // A reply without "errors" gives an empty map.
            if (e.has("errors")) {
                String key;

                JSONObject errors = e.getJSONObject("errors");

                JSONObject quizError;
                JSONArray valueArray;

                for (Iterator iterator = errors.keys(); iterator.hasNext(); ) {
                    key = (String) iterator.next();

                    // Quiz errors are flattened: the answer keys of the first array element become
                    // top-level entries. For example, [{"answer_2":"x"}] becomes answer_2 -> "x".
                    if (key.equals("quiz_wrong_answers")) {

                        // Only element 0 is read; any later elements in the array are ignored.
                        quizError = errors.optJSONArray("quiz_wrong_answers").getJSONObject(0);

                        // adiciona todas as keys das respostas erradas do quiz
                        for (Iterator quizIterator = quizError.keys(); quizIterator.hasNext(); ) {
                            key = (String) quizIterator.next();
                            errorsHashMap.put(key, quizError.getString(key));
                        }

                    } else {
                        // A value that is not an array throws here, which ends the whole parse at
                        // this key.
                        valueArray = errors.getJSONArray(key);
                        errorsHashMap.put(key, valueArray.getString(0));
                    }
                }
            }

        } catch (Exception exc){
            exc.printStackTrace();
        }

        return errorsHashMap;
    }

    /**
     * Returns the highest N among the "step_N" keys of stepsInfo, or 0 when stepsInfo is null. For
     * example, keys step_1, step_3 and step_2 give 3.
     */
    public int getCurrentStep(){
        //pega os steps

        Iterator<String> it;

        try{
            // Catches the NullPointerException thrown when stepsInfo was never filled, which is
            // the source of the 0 result.
            it = this.stepsInfo.keySet().iterator();
        }catch (NullPointerException e){
            return 0;
        }

        System.out.println("LinkedHashMap keys : ");

        int max = 0;

        while (it.hasNext()) {
            // The key must be "step_" followed by an integer. Any other remainder makes parseInt
            // throw NumberFormatException, which is not caught here.
            String key = it.next().toString().replace("step_", "");
            int intKey = Integer.parseInt(key);
            if (intKey > max) {
                max = intKey;
            }
        }


        return max;

    }

    /**
     * Callback for every step send and for getPersonalInfo. The error map is null only after a
     * failed getPersonalInfo.
     */
    public interface HostIntakeDelegate {
        void hostIntakeSuccess(HostListIntake hostListIntake);
        void hostIntakeError(HashMap<String, String> errors);
    }
    /**
     * Callback for getSteps: the current step, or 0 if the server gave none, plus the step status
     * map. On error it gets the raw response string.
     */
    public interface HostIntakeStepsDelegate {
        void onStepsGotSuccess(int currentStep, HashMap<String,String>steps);
        void onStepsGotError(String error);
    }

    /**
     * Callback for changeEnable; neither method carries any data.
     */
    public interface HostIntakeEnableDelegate {
        void onEnableSuccess();
        void onEnableError();
    }

    /**
     * Maps each choice to the one-letter code stored in gender_preference and sent in step 3.
     */
    public enum GenderPreference {
        ALL("a"), MALE("m"), FEMALE("f");

        private String value;

        GenderPreference(String value) {
            this.value = value;
        }

        public String getStringValue() {
            return value;
        }
    }

    /**
     * Holds the five quiz answers for step 8; each is "" until answered.
     */
    public static class Quiz {

        /**
         * The empty-string default is what sendQuizInfo treats as unanswered.
         */
        public String answer_1 = "";
        public String answer_2 = "";
        public String answer_3 = "";
        public String answer_4 = "";
        public String answer_5 = "";
    }
}
