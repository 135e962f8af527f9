package br.com.quarira.stubserver;

import static br.com.quarira.stubserver.AuthRoutes.id;
import static br.com.quarira.stubserver.AuthRoutes.text;
import static br.com.quarira.stubserver.AuthRoutes.wrap;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Becoming a host: the hub, the intake steps, photos, banks, recommendations and the heroes school. */
public class HostIntakeRoutes {
    static final int STEPS = 10;

    public static void register(Router r, Store store) {
        r.route("GET", "/api/v4/hub/hero_intake", req -> {
            req.requireUser();
            return store.doc("hub_hero_intake");
        });
        r.route("GET", "/api/v2/host_intake", req -> intakeView(store, req.requireUser()));
        r.route("PATCH", "/api/v2/host_intake", req -> saveStep(store, req));
        r.route("GET", "/api/v2/host_intake/steps", req -> {
            JsonObject intake = intake(store, req.requireUser());
            JsonObject steps = new JsonObject();
            for (int step = 1; step <= STEPS; step++) {
                steps.add("step_" + step, wrap("status", new com.google.gson.JsonPrimitive(done(intake, step) ? "complete" : "incomplete")));
            }
            JsonObject answer = wrap("steps", steps);
            answer.addProperty("current_step", currentStep(intake));
            return answer;
        });
        r.route("POST", "/api/v2/host_intake/enable", req -> {
            JsonObject user = req.requireUser();
            JsonObject intake = intake(store, user);
            boolean enable = req.obj("host").has("enable") && req.obj("host").get("enable").getAsBoolean();
            JsonObject change = new JsonObject();
            change.addProperty("enable", enable);
            store.update("host_intakes", id(intake), change);
            store.update("users", id(user), change);
            if (user.has("list_id")) store.update("hosts", user.get("list_id").getAsLong(), change);
            return intakeView(store, user);
        });
        r.route("GET", "/api/v4/accepted_banks", req -> {
            String country = req.str("country");
            JsonArray banks = new JsonArray();
            store.where("accepted_banks", b -> country == null || country.equalsIgnoreCase(text(b, "country"))).forEach(banks::add);
            return wrap("accepted_banks", banks);
        });

        // Photos: the host's own album (profile picture, home, header), uploaded first to the upload stand-in.
        r.route("GET", "/api/my_photos", req -> {
            long userId = id(req.requireUser());
            JsonArray photos = new JsonArray();
            store.where("photos", p -> p.get("user_id").getAsLong() == userId).forEach(p -> photos.add(photoView(p)));
            return wrap("photos", photos);
        });
        r.route("POST", "/api/photos", req -> {
            JsonObject user = req.requireUser();
            JsonObject in = req.obj("photo");
            String url = text(in, "tmp_url");
            if (url == null || url.isEmpty()) throw new HttpError(422, "Foto inválida");
            JsonObject photo = new JsonObject();
            photo.addProperty("user_id", id(user));
            photo.addProperty("image_url", url);
            photo.addProperty("album", text(in, "album") == null ? "list_photo" : text(in, "album"));
            photo.addProperty("sequence", store.where("photos", p -> p.get("user_id").getAsLong() == id(user)).size());
            if (in.has("original_id")) photo.add("original_id", in.get("original_id"));
            photo = store.insert("photos", photo);
            if ("profile_picture".equals(text(photo, "album"))) {
                JsonObject change = new JsonObject();
                change.addProperty("image_url", url);
                store.update("users", id(user), change);
            }
            return wrap("photo", photoView(photo));
        });
        r.route("PATCH", "/api/photos/{id}", req -> {
            JsonObject photo = ownPhoto(store, req);
            JsonObject in = req.obj("photo");
            if ("list_header".equals(text(in, "album"))) {
                for (JsonObject other : store.where("photos", p -> p.get("user_id").equals(photo.get("user_id")) && "list_header".equals(text(p, "album")))) {
                    store.update("photos", id(other), wrap("album", new com.google.gson.JsonPrimitive("list_photo")));
                }
            }
            return wrap("photo", photoView(store.update("photos", id(photo), in)));
        });
        r.route("DELETE", "/api/photos/{id}", req -> {
            store.delete("photos", id(ownPhoto(store, req)));
            return new JsonObject();
        });
        r.route("POST", "/api/my_photos/update_sequence", req -> {
            long userId = id(req.requireUser());
            for (Map.Entry<String, JsonElement> seq : req.obj("photos").entrySet()) {
                JsonObject photo = store.get("photos", Long.parseLong(seq.getKey()));
                if (photo != null && photo.get("user_id").getAsLong() == userId) {
                    store.update("photos", id(photo), wrap("sequence", seq.getValue()));
                }
            }
            JsonArray photos = new JsonArray();
            store.where("photos", p -> p.get("user_id").getAsLong() == userId).forEach(p -> photos.add(photoView(p)));
            return wrap("photos", photos);
        });

        // Recommendations: a link to share, and e-mails invited to recommend the host.
        r.route("GET", "/api/v4/recommendations", req -> {
            JsonObject user = req.requireUser();
            JsonObject answer = new JsonObject();
            answer.addProperty("recommendation_url", "https://www.petsitter.example/recomendar/" + text(user, "external_id"));
            return answer;
        });
        r.route("POST", "/api/v4/recommendations/invite", req -> {
            JsonObject user = req.requireUser();
            JsonElement emails = req.params.get("emails");
            if (emails == null || !emails.isJsonArray() || emails.getAsJsonArray().size() == 0) throw new HttpError(422, "Informe ao menos um e-mail");
            for (JsonElement email : emails.getAsJsonArray()) {
                if (!email.getAsString().contains("@")) throw new HttpError(422, "E-mail inválido: " + email.getAsString());
            }
            for (JsonElement email : emails.getAsJsonArray()) {
                JsonObject invite = new JsonObject();
                invite.addProperty("user_id", id(user));
                invite.addProperty("email", email.getAsString());
                store.insert("recommendation_invites", invite);
            }
            return new JsonObject();
        });

        // The heroes school: module quizzes, answered by a signed-in host.
        r.route("GET", "/api/v4/heroes_school/modules/{id}/questions", req -> quiz(store, req, null));
        r.route("PATCH", "/api/v4/heroes_school/modules/{id}/questions", req -> quiz(store, req, req.params.get("questions")));
    }

    /** The user's intake record (created on first use from the user's own data). */
    static JsonObject intake(Store store, JsonObject user) {
        JsonObject intake = store.first("host_intakes", i -> i.get("user_id").getAsLong() == id(user));
        if (intake != null) return intake;
        JsonObject fresh = new JsonObject();
        fresh.addProperty("user_id", id(user));
        for (String key : new String[]{"first_name", "last_name", "email"}) if (user.has(key)) fresh.add(key, user.get(key));
        if (user.has("phone")) fresh.add("primary_phone", user.get("phone"));
        fresh.add("steps_info", new JsonObject());
        return store.insert("host_intakes", fresh);
    }

    static boolean done(JsonObject intake, int step) {
        return intake.getAsJsonObject("steps_info").has("step_" + step);
    }

    static int currentStep(JsonObject intake) {
        for (int step = 1; step <= STEPS; step++) if (!done(intake, step)) return step;
        return STEPS;
    }

    /** The HostListIntake the app parses: the stored fields, the user's host state and the step reached. */
    static JsonObject intakeView(Store store, JsonObject user) {
        JsonObject view = intake(store, user);
        JsonObject fresh = store.get("users", id(user));
        view.addProperty("current_step", currentStep(view));
        view.addProperty("is_host", fresh.has("is_host") && fresh.get("is_host").getAsBoolean());
        view.remove("id");
        if (fresh.has("list_id")) {
            view.add("id", fresh.get("list_id"));
            view.add("list_id", fresh.get("list_id"));
        }
        if (fresh.has("image_url")) view.add("image_url", fresh.get("image_url"));
        return view;
    }

    /** PATCH {force_step, host:{...}}: checks the step's rules, stores its fields and marks it done. */
    private static JsonElement saveStep(Store store, Req req) {
        JsonObject user = req.requireUser();
        JsonObject intake = intake(store, user);
        int step = req.str("force_step") == null ? 0 : (int) Double.parseDouble(req.str("force_step"));
        if (step < 1 || step > STEPS) throw new HttpError(422, "Passo inválido");
        JsonObject host = req.obj("host");
        JsonObject errors = new JsonObject();
        if (step == 1) {
            for (String key : new String[]{"first_name", "last_name"}) {
                String value = text(host, key) != null ? text(host, key) : text(intake, key);
                if (value == null || value.trim().isEmpty()) errors.add(key, list("blank"));
            }
        } else if (step == 3) {
            boolean anySize = false;
            for (String size : new String[]{"accept_pet_toy_size", "accept_pet_small_size", "accept_pet_medium_size", "accept_pet_large_size", "accept_pet_ex_large_size"}) {
                JsonElement accepted = answer(host, intake, size);
                anySize |= accepted != null && accepted.getAsBoolean();
            }
            if (!anySize) errors.add("accept_pet_sizes", list("all-false-values"));
        } else if (step == 4) {
            required(host, intake, errors, "room_type");
        } else if (step == 5) {
            required(host, intake, errors, "title", "desc", "major_income_source");
        } else if (step == 6) {
            required(host, intake, errors, "have_pets");
        } else if (step == 9) {
            required(host, intake, errors, "rg", "cpf", "inform_bank_options");
            JsonElement cpf = answer(host, intake, "cpf");
            if (cpf != null && !errors.has("cpf") && !validCpf(cpf.getAsString())) errors.add("cpf", list("cpf-invalid"));
            JsonElement informNow = answer(host, intake, "inform_bank_options");
            if (informNow != null && informNow.getAsBoolean()) required(host, intake, errors, "bank", "account_type", "name_account", "bank_ag", "bank_cc");
        } else if (step == 8) {
            JsonObject correct = store.doc("host_intake_quiz");
            JsonObject wrong = new JsonObject();
            for (Map.Entry<String, JsonElement> answer : correct.entrySet()) {
                if (!answer.getValue().getAsString().equals(text(host.has("quiz") ? host.getAsJsonObject("quiz") : new JsonObject(), answer.getKey()))) {
                    wrong.addProperty(answer.getKey(), "Resposta incorreta");
                }
            }
            if (wrong.size() > 0) {
                JsonArray array = new JsonArray();
                array.add(wrong);
                errors.add("quiz_wrong_answers", array);
            }
        } else if (step == 10) {
            for (String term : new String[]{"payment_term", "time_term", "cancel_term"}) {
                if (!host.has(term) || host.get(term).isJsonNull() || !host.get(term).getAsBoolean()) errors.add(term, list("not-accepted"));
            }
            for (int before = 1; before < STEPS; before++) {
                if (!done(intake, before) && !(before == 9 && isHost(user))) errors.add("step_" + before, list("Passo " + before + " incompleto"));
            }
        }
        if (errors.size() > 0) {
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            throw new HttpError(422, "Dados inválidos", body);
        }
        JsonObject changes = host.deepCopy();
        JsonObject stepsInfo = intake.getAsJsonObject("steps_info");
        stepsInfo.addProperty("step_" + step, "complete");
        changes.add("steps_info", stepsInfo);
        store.update("host_intakes", id(intake), changes);
        if (step == 10 && !isHost(user)) becomeHost(store, user, store.get("host_intakes", id(intake)));
        return intakeView(store, store.get("users", id(user)));
    }

    /** A field of the step as sent, else as saved before; null when neither has it (sent as null: the question left unanswered). */
    private static JsonElement answer(JsonObject host, JsonObject intake, String key) {
        JsonElement value = host.has(key) ? host.get(key) : intake.get(key);
        return value == null || value.isJsonNull() || (value.isJsonPrimitive() && value.getAsString().trim().isEmpty()) ? null : value;
    }

    /** Each of the fields not answered gets the error the step's screen shows for it ("blank"). */
    private static void required(JsonObject host, JsonObject intake, JsonObject errors, String... keys) {
        for (String key : keys) if (answer(host, intake, key) == null) errors.add(key, list("blank"));
    }

    /** A CPF (11 digits, any punctuation) whose two check digits are right. */
    static boolean validCpf(String text) {
        String digits = text.replaceAll("\\D", "");
        if (digits.length() != 11 || digits.chars().distinct().count() == 1) return false;
        for (int check = 9; check <= 10; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) sum += (digits.charAt(i) - '0') * (check + 1 - i);
            int digit = sum * 10 % 11 % 10;
            if (digit != digits.charAt(check) - '0') return false;
        }
        return true;
    }

    static boolean isHost(JsonObject user) {
        return user.has("is_host") && user.get("is_host").getAsBoolean();
    }

    /** The finished intake becomes the user's listing among the hosts ("hosts", as HostRoutes reads them), hidden until turned on. */
    private static void becomeHost(Store store, JsonObject user, JsonObject intake) {
        JsonObject host = intake.deepCopy();
        host.remove("id");
        host.remove("steps_info");
        // the listing's longitude is "long", as the search and the app's HostList read it; the intake sends "lng"
        if (intake.has("lng")) host.add("long", intake.get("lng"));
        host.addProperty("user_id", id(user));
        JsonObject brief = new JsonObject();
        for (String key : new String[]{"id", "first_name", "name", "image_url"}) if (user.has(key)) brief.add(key, user.get(key));
        host.add("user", brief);
        JsonObject locale = new JsonObject();
        locale.addProperty("currency", "BRL");
        locale.addProperty("country", "bra");
        locale.add("price", intake.has("price") ? intake.get("price") : new com.google.gson.JsonPrimitive(0));
        host.add("locale", locale);
        host.addProperty("enable", false);
        host = store.insert("hosts", host);
        JsonObject change = new JsonObject();
        change.addProperty("list_id", id(host));
        store.update("hosts", id(host), change);
        change.addProperty("is_host", true);
        change.addProperty("enable", false);
        store.update("users", id(user), change);
    }

    static JsonObject photoView(JsonObject photo) {
        JsonObject view = photo.deepCopy();
        String url = text(photo, "image_url");
        for (String key : new String[]{"thumb_image_url", "zoom_image_url", "full_image_url", "original_image_url"}) view.addProperty(key, url);
        return view;
    }

    private static JsonObject ownPhoto(Store store, Req req) {
        JsonObject user = req.requireUser();
        JsonObject photo = store.get("photos", req.id("id"));
        if (photo == null || photo.get("user_id").getAsLong() != id(user)) throw new HttpError(404, "Foto não encontrada");
        return photo;
    }

    /** A module's quiz for the user; with answers, they are checked and the module marked done when all are right. */
    private static JsonElement quiz(Store store, Req req, JsonElement answers) {
        JsonObject user = answers == null ? req.user() : req.requireUser();
        JsonObject module = store.get("heroes_school_modules", req.id("id"));
        if (module == null) throw new HttpError(404, "Módulo não encontrado");
        JsonArray questions = new JsonArray();
        boolean allRight = answers != null;
        for (JsonElement element : module.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            Set<Long> right = new HashSet<>();
            for (JsonElement answer : question.getAsJsonArray("answers")) {
                if (answer.getAsJsonObject().get("correct").getAsBoolean()) right.add(id(answer.getAsJsonObject()));
                if (answers == null) answer.getAsJsonObject().remove("correct");
            }
            if (answers != null) {
                Set<Long> given = new HashSet<>();
                for (JsonElement a : answers.getAsJsonArray()) {
                    if (id(a.getAsJsonObject()) == id(question) && a.getAsJsonObject().has("answer_ids")) {
                        a.getAsJsonObject().getAsJsonArray("answer_ids").forEach(x -> given.add(x.getAsLong()));
                    }
                }
                question.addProperty("correct", given.equals(right));
                allRight &= given.equals(right);
            }
            questions.add(question);
        }
        long userId = user == null ? 0 : id(user);
        if (allRight && user != null) {
            JsonObject done = new JsonObject();
            done.addProperty("user_id", userId);
            done.addProperty("module_id", id(module));
            store.insert("heroes_school_completions", done);
        }
        Set<Long> completed = new HashSet<>();
        store.where("heroes_school_completions", c -> c.get("user_id").getAsLong() == userId).forEach(c -> completed.add(c.get("module_id").getAsLong()));
        JsonObject quiz = new JsonObject();
        quiz.add("module_title", module.get("title"));
        quiz.add("module_description", module.get("description"));
        quiz.add("module_badge_image_url", module.get("badge_image_url"));
        quiz.addProperty("module_completed", completed.contains(id(module)));
        quiz.addProperty("all_modules_completed", completed.size() >= store.all("heroes_school_modules").size());
        quiz.add("questions", questions);
        return quiz;
    }

    static JsonArray list(String message) {
        JsonArray array = new JsonArray();
        array.add(message);
        return array;
    }
}
