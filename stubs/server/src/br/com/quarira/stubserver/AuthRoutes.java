/*
 * Serves the app's account calls from records in the Store: sign-up, password and Facebook
 * sign-in, the current user and its edits, sign-out, device registration and user settings.
 * register binds each method and path to a lambda on the Router, and the named handlers reject bad
 * input by throwing HttpError with a status and a Portuguese message. Each sign-in path mints a
 * token with store.newToken and ends in session, which wraps userView. userView returns a copy of
 * the user record without the password, adding the token, an invite link and the user's pets.
 */
package br.com.quarira.stubserver;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/** Sign-up, sign-in, the current user, sign-out, device registration and the user's settings. */
public class AuthRoutes {

    public static void register(Router r, Store store) {
        r.route("POST", "/api/user", req -> signUp(req, store));
        r.route("POST", "/api/session", req -> {
            JsonObject in = req.obj("user");
            JsonObject user = byEmail(store, text(in, "email"));
            if (user == null || !user.has("password") || !text(user, "password").equals(text(in, "password"))) {
                throw new HttpError(401, "E-mail ou senha inválidos");
            }
            return session(store, user, store.newToken("api", id(user)), false);
        });
        r.route("POST", "/api/v2/facebook_connections", req -> facebookConnect(req, store));
        r.route("GET", "/api/session", req -> session(store, req.requireUser(), req.token(), false));
        r.route("GET", "/api/user", req -> wrap("user", userView(store, req.requireUser(), req.token())));
        r.route("PATCH", "/api/user", req -> {
            JsonObject user = req.requireUser();
            JsonObject in = req.obj("user");
            JsonObject changes = new JsonObject();
            if (in.has("full_name")) {
                String name = text(in, "full_name").trim();
                changes.addProperty("name", name);
                changes.addProperty("first_name", name.split("\\s+")[0]);
                changes.addProperty("last_name", name.contains(" ") ? name.substring(name.indexOf(' ') + 1).trim() : "");
            }
            if (in.has("email")) {
                if (!String.valueOf(text(in, "email")).contains("@")) throw new HttpError(422, "E-mail inválido");
                JsonObject owner = byEmail(store, text(in, "email"));
                if (owner != null && id(owner) != id(user)) throw new HttpError(422, "Este e-mail já está cadastrado");
            }
            for (String key : new String[]{"email", "phone", "inactive_due_strike"}) if (in.has(key)) changes.add(key, in.get(key));
            // A host inactive for strikes ("hero_inactive" to the app) reactivates the profile by clearing the flag.
            if (in.has("inactive_due_strike")) changes.add("hero_inactive", in.get("inactive_due_strike"));
            if (req.str("locale") != null) changes.addProperty("locale", req.str("locale"));
            return session(store, store.update("users", id(user), changes), req.token(), false);
        });
        r.route("DELETE", "/api/session", req -> {
            if (req.token() != null) store.dropToken("api", req.token());
            String device = text(req.obj("device"), "identification");
            for (JsonObject d : store.where("devices", d -> device != null && device.equals(text(d, "identification")))) {
                store.delete("devices", id(d));
            }
            return new JsonObject();
        });
        r.route("POST", "/api/devices", req -> {
            JsonObject device = req.obj("device");
            JsonObject user = req.user();
            if (user != null) device.addProperty("user_id", id(user));
            String identification = text(device, "identification");
            JsonObject known = identification == null || identification.isEmpty() ? null
                    : store.first("devices", d -> identification.equals(text(d, "identification")));
            return wrap("device", known == null ? store.insert("devices", device) : store.update("devices", id(known), device));
        });
        r.route("GET", "/api/v4/user_settings", req -> wrap("user_settings", userSettings(store, id(req.requireUser()))));
        r.route("PATCH", "/api/v4/user_settings", req -> {
            long userId = id(req.requireUser());
            saveUserSettings(store, userId, req.obj("user_settings"));
            return wrap("user_settings", userSettings(store, userId));
        });
    }

    /** POST /api/user: the pre-sign-up of an e-mail ({"user":{"email","type":"intro"}}) or the full sign-up. */
    private static JsonElement signUp(Req req, Store store) {
        JsonObject in = req.obj("user");
        String email = text(in, "email") == null ? "" : text(in, "email").trim();
        if (!email.contains("@")) throw new HttpError(422, "E-mail inválido");
        JsonObject known = byEmail(store, email);
        boolean intro = "intro".equals(text(in, "type"));
        if (known != null && (intro || known.has("password"))) throw new HttpError(422, "Este e-mail já está cadastrado");
        String password = text(in, "password");
        if (!intro && (password == null || password.isEmpty())) throw new HttpError(422, "Senha não pode ficar em branco");

        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        for (String key : new String[]{"password", "first_name", "last_name", "phone", "how_did_you_meet_us"}) {
            if (in.has(key)) user.add(key, in.get(key));
        }
        String name = ((text(in, "first_name") == null ? "" : text(in, "first_name")) + " "
                + (text(in, "last_name") == null ? "" : text(in, "last_name"))).trim();
        if (!name.isEmpty()) user.addProperty("name", name);
        if (req.header("Accept-Language") != null) user.addProperty("locale", req.header("Accept-Language"));
        if (known == null) user.addProperty("external_id", java.util.UUID.randomUUID().toString());
        user = known == null ? store.insert("users", user) : store.update("users", id(known), user);
        saveUserSettings(store, id(user), req.obj("user_settings"));
        return session(store, user, store.newToken("api", id(user)), true);
    }

    /**
     * POST /api/v2/facebook_connections ({"user":{"accessToken","userID","graphDomain"}}): the Facebook account the
     * token belongs to (what Facebook's Graph answers, here the facebook_profiles of the seed) signs in the user it is
     * linked to, or the user of its e-mail, or signs a new user up; with no e-mail from Facebook the new user gets
     * "<id>@facebook.com", which the app then asks the user to replace.
     */
    private static JsonElement facebookConnect(Req req, Store store) {
        JsonObject in = req.obj("user");
        String uid = text(in, "userID");
        JsonObject profile = uid == null ? null : store.first("facebook_profiles", p -> uid.equals(text(p, "id")));
        if (profile == null || !text(profile, "access_token").equals(text(in, "accessToken"))) {
            throw new HttpError(401, "Não foi possível validar o seu acesso pelo Facebook");
        }
        JsonObject user = store.first("users", u -> uid.equals(text(u, "facebook_uid")));
        if (user == null) user = byEmail(store, text(profile, "email"));
        boolean isNew = user == null;
        JsonObject changes = new JsonObject();
        changes.addProperty("facebook_uid", uid);
        if (isNew) {
            changes.addProperty("email", text(profile, "email") != null ? text(profile, "email") : uid + "@facebook.com");
            for (String key : new String[]{"first_name", "last_name"}) changes.addProperty(key, text(profile, key));
            changes.addProperty("name", (text(profile, "first_name") + " " + text(profile, "last_name")).trim());
            changes.addProperty("external_id", java.util.UUID.randomUUID().toString());
        }
        user = isNew ? store.insert("users", changes) : store.update("users", id(user), changes);
        return session(store, user, store.newToken("api", id(user)), isNew);
    }

    /** The Session the app parses: {"currentUser": user, "is_new_user"}. */
    static JsonObject session(Store store, JsonObject user, String token, boolean isNew) {
        JsonObject session = wrap("currentUser", userView(store, user, token));
        session.addProperty("is_new_user", isNew);
        return session;
    }

    /** The user as the app reads it: the stored record, less the password, with the token and the user's pets. */
    public static JsonObject userView(Store store, JsonObject user, String token) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.addProperty("auth_token", token);
        if (!view.has("name")) view.addProperty("name", text(user, "email"));
        // The user's invitation link (member get member) on the site, which the app shares.
        if (user.has("external_id")) view.addProperty("invite_url", "https://www.petsitter.example/convite/" + text(user, "external_id"));
        JsonArray pets = new JsonArray();
        store.where("pets", pet -> pet.has("user_id") && pet.get("user_id").getAsLong() == id(user)).forEach(pets::add);
        view.add("pets", pets);
        return view;
    }

    private static JsonObject userSettings(Store store, long userId) {
        JsonObject stored = store.first("user_settings", s -> s.get("user_id").getAsLong() == userId);
        JsonObject settings = new JsonObject();
        settings.addProperty("accept_terms", stored != null && stored.has("accept_terms") && stored.get("accept_terms").getAsBoolean());
        settings.addProperty("whatsapp_optin", stored != null && stored.has("whatsapp_optin") && stored.get("whatsapp_optin").getAsBoolean());
        return settings;
    }

    private static void saveUserSettings(Store store, long userId, JsonObject values) {
        JsonObject changes = new JsonObject();
        for (Map.Entry<String, JsonElement> value : values.entrySet()) if (!value.getValue().isJsonNull()) changes.add(value.getKey(), value.getValue());
        changes.addProperty("user_id", userId);
        JsonObject stored = store.first("user_settings", s -> s.get("user_id").getAsLong() == userId);
        if (stored == null) store.insert("user_settings", changes);
        else store.update("user_settings", id(stored), changes);
    }

    static JsonObject byEmail(Store store, String email) {
        return email == null ? null : store.first("users", u -> email.trim().equalsIgnoreCase(text(u, "email")));
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    static long id(JsonObject record) {
        return record.get("id").getAsLong();
    }

    /** A member as text, or null when absent, null or not a plain value. */
    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }
}
