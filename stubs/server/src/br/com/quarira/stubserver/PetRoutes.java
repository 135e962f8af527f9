package br.com.quarira.stubserver;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Base64;

/** Pets, pet check-ins, and the host calendar (reservations, unavailabilities, availabilities). */
public class PetRoutes {

    public static void register(Router r, Store store) {
        // the user's pets: {"pets":[...]}; the writes answer the pet and the whole list
        r.route("GET", "/api/user/pets", req -> pets(store, AuthRoutes.id(req.requireUser())));
        r.route("GET", "/api/user/pets/{id}", req -> AuthRoutes.wrap("pet", ownPet(store, req)));
        r.route("POST", "/api/user/pets", req -> {
            long userId = AuthRoutes.id(req.requireUser());
            JsonObject in = petParams(req);
            if (AuthRoutes.text(in, "name") == null || AuthRoutes.text(in, "name").trim().isEmpty()) {
                throw new HttpError(422, "Nome não pode ficar em branco");
            }
            in.addProperty("user_id", userId);
            in.addProperty("image_is_placeholder", true);
            JsonObject answer = new JsonObject();
            answer.add("pet", store.insert("pets", in));
            answer.add("pets", pets(store, userId).get("pets"));
            return answer;
        });
        r.route("PATCH", "/api/user/pets/{id}", req -> {
            JsonObject pet = ownPet(store, req);
            JsonObject changes = petParams(req);
            byte[] photo = req.files.get("pet[photo_upload]");
            if (photo != null) {
                JsonObject upload = new JsonObject();
                upload.addProperty("data", Base64.getEncoder().encodeToString(photo));
                changes.addProperty("image_url", "/uploads/" + AuthRoutes.id(store.insert("uploads", upload)));
                changes.addProperty("image_is_placeholder", false);
            }
            JsonObject answer = new JsonObject();
            answer.add("pet", store.update("pets", AuthRoutes.id(pet), changes));
            answer.add("pets", pets(store, pet.get("user_id").getAsLong()).get("pets"));
            return answer;
        });
        r.route("DELETE", "/api/user/pets/{id}", req -> {
            JsonObject pet = ownPet(store, req);
            store.delete("pets", AuthRoutes.id(pet));
            return pets(store, pet.get("user_id").getAsLong());
        });
        // the breeds the operators entered, by species ("dog", "DOG", ...)
        r.route("GET", "/api/v4/breeds", req -> {
            String species = req.str("species") == null ? "" : req.str("species");
            JsonArray breeds = new JsonArray();
            store.where("breeds", b -> species.equalsIgnoreCase(AuthRoutes.text(b, "species"))).forEach(breeds::add);
            return AuthRoutes.wrap("breeds", breeds);
        });

        // a pet's check-in (care form), by pet and optionally reservation
        r.route("GET", "/api/v4/pet_checkins", req -> {
            req.requireUser();
            String petId = req.str("pet_id");
            String reservationId = req.str("reservation_id");
            JsonArray checkins = new JsonArray();
            store.where("pet_checkins", c -> String.valueOf(AuthRoutes.text(c, "pet_id")).equals(petId)
                    && (reservationId == null || reservationId.equals(AuthRoutes.text(c, "reservation_id")))).forEach(checkins::add);
            return AuthRoutes.wrap("pet_checkins", checkins);
        });
        r.route("POST", "/api/v4/pet_checkins", req -> {
            JsonObject in = checkinParams(req, store);
            JsonObject known = store.first("pet_checkins", c -> in.get("pet_id").getAsString().equals(AuthRoutes.text(c, "pet_id")));
            return AuthRoutes.wrap("pet_checkin", known == null ? store.insert("pet_checkins", in) : store.update("pet_checkins", AuthRoutes.id(known), in));
        });
        r.route("PATCH", "/api/v4/pet_checkins/{id}", req -> {
            JsonObject in = checkinParams(req, store);
            JsonObject updated = store.update("pet_checkins", req.id("id"), in);
            if (updated == null) throw new HttpError(404, "Not found");
            return AuthRoutes.wrap("pet_checkin", updated);
        });
        r.route("POST", "/api/v4/pet_checkins/{id}", req -> {
            JsonObject updated = store.update("pet_checkins", req.id("id"), checkinParams(req, store));
            if (updated == null) throw new HttpError(404, "Not found");
            return AuthRoutes.wrap("pet_checkin", updated);
        });

        // the host's unavailable periods, by list
        r.route("GET", "/api/lists/{list}/unavailabilities", req -> {
            req.requireUser();
            JsonArray found = new JsonArray();
            store.where("unavailabilities", u -> req.str("list").equals(AuthRoutes.text(u, "list_id"))).forEach(found::add);
            return AuthRoutes.wrap("unavailabilities", found);
        });
        r.route("POST", "/api/lists/{list}/unavailabilities", req -> {
            req.requireUser();
            JsonObject in = unavailability(req);
            in.addProperty("list_id", req.id("list"));
            return onList(store, req, store.insert("unavailabilities", in));
        });
        r.route("PATCH", "/api/lists/{list}/unavailabilities/{id}", req -> onList(store, req, store.update("unavailabilities", ownUnavailability(store, req), unavailability(req))));
        r.route("DELETE", "/api/lists/{list}/unavailabilities/{id}", req -> {
            store.delete("unavailabilities", ownUnavailability(store, req));
            return onList(store, req, new JsonObject());
        });

        // availability prompts: each one the operators entered is asked once of every list, then answered
        r.route("GET", "/api/lists/{list}/availabilities", req -> {
            req.requireUser();
            long list = req.id("list");
            for (JsonObject prompt : store.all("availability_prompts")) {
                if (store.first("availabilities", a -> a.get("list_id").getAsLong() == list && a.get("prompt_id").getAsLong() == AuthRoutes.id(prompt)) == null) {
                    JsonObject availability = prompt.deepCopy();
                    availability.remove("id");
                    availability.addProperty("prompt_id", AuthRoutes.id(prompt));
                    availability.addProperty("list_id", list);
                    availability.addProperty("status", "pending");
                    availability.addProperty("confirmed", false);
                    store.insert("availabilities", availability);
                }
            }
            JsonArray found = new JsonArray();
            store.where("availabilities", a -> a.get("list_id").getAsLong() == list).forEach(found::add);
            return AuthRoutes.wrap("availabilities", found);
        });
        for (String[] answer : new String[][]{{"confirm", "confirmed"}, {"deny", "denied"}, {"later", "later"}}) {
            r.route("POST", "/api/lists/{list}/availabilities/{id}/" + answer[0], req -> {
                req.requireUser();
                JsonObject availability = store.get("availabilities", req.id("id"));
                if (availability == null || availability.get("list_id").getAsLong() != req.id("list")) throw new HttpError(404, "Not found");
                JsonObject changes = new JsonObject();
                changes.addProperty("status", answer[1]);
                changes.addProperty("confirmed", answer[1].equals("confirmed"));
                changes.addProperty("answered_at", Store.now());
                return store.update("availabilities", AuthRoutes.id(availability), changes);
            });
        }
    }

    static JsonObject pets(Store store, long userId) {
        JsonArray pets = new JsonArray();
        store.where("pets", p -> p.get("user_id").getAsLong() == userId).forEach(pets::add);
        return AuthRoutes.wrap("pets", pets);
    }

    /** The pet named by the path ({id}: the older screens send their attributes under "pet"). */
    private static JsonObject ownPet(Store store, Req req) {
        JsonObject pet = store.get("pets", req.id("id"));
        if (pet == null || pet.get("user_id").getAsLong() != AuthRoutes.id(req.requireUser())) throw new HttpError(404, "Not found");
        return pet;
    }

    /** The pet's attributes: under "pet" (the older screens) or the body itself (the newer ones). */
    private static JsonObject petParams(Req req) {
        JsonObject in = req.params.has("pet") && req.params.get("pet").isJsonObject() ? req.obj("pet").deepCopy() : req.params.deepCopy();
        for (String key : new String[]{"id", "user_id", "pet", "_method", "photo_upload", "created_at", "updated_at", "isSelected"}) in.remove(key);
        return in;
    }

    private static JsonObject checkinParams(Req req, Store store) {
        JsonObject in = req.params.deepCopy();
        long petId = req.id("pet_id");
        JsonObject pet = store.get("pets", petId);
        if (pet == null) throw new HttpError(422, "Pet não encontrado");
        for (String key : new String[]{"id", "pet", "_method"}) in.remove(key);
        in.addProperty("pet_id", petId);
        return in;
    }

    private static JsonObject unavailability(Req req) {
        JsonObject in = req.obj("unavailability").deepCopy();
        // the form sends its dates as shown ("Qua, 10/03/2027"); they are kept as yyyy-MM-dd
        for (String key : new String[]{"start_date", "end_date", "repeat_end"}) {
            java.util.regex.Matcher shown = java.util.regex.Pattern.compile("(\\d{2})/(\\d{2})/(\\d{4})").matcher(String.valueOf(AuthRoutes.text(in, key)));
            if (shown.find()) in.addProperty(key, shown.group(3) + "-" + shown.group(2) + "-" + shown.group(1));
        }
        if (AuthRoutes.text(in, "start_date") == null || AuthRoutes.text(in, "end_date") == null) throw new HttpError(422, "Informe o início e o fim do período");
        if (AuthRoutes.text(in, "start_date").compareTo(AuthRoutes.text(in, "end_date")) > 0) throw new HttpError(422, "O fim do período deve ser depois do início");
        return in;
    }

    /** The listing shows its unavailable periods on its profile calendar: it carries the current ones. */
    private static JsonObject onList(Store store, Req req, JsonObject answer) {
        long list = req.id("list");
        JsonArray periods = new JsonArray();
        store.where("unavailabilities", u -> u.get("list_id").getAsLong() == list).forEach(periods::add);
        if (store.get("hosts", list) != null) store.update("hosts", list, AuthRoutes.wrap("unavailabilities", periods));
        return answer;
    }

    private static long ownUnavailability(Store store, Req req) {
        req.requireUser();
        JsonObject found = store.get("unavailabilities", req.id("id"));
        if (found == null || found.get("list_id").getAsLong() != req.id("list")) throw new HttpError(404, "Not found");
        return AuthRoutes.id(found);
    }
}
