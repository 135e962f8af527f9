package br.com.quarira.stubserver;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The Qualanix identity services on the same origin: Otter's login (a "qualanix" token, or a 6-digit
 * verification when the user's record says "validated": false), Rottweiler's verifications and its
 * authorize, which trades the qualanix token (Authorization: Bearer) for a main-API token.
 */
public class IdentityRoutes {
    private static final long CODE_LIFETIME_SECONDS = 600;

    public static void register(Router r, Store store) {
        r.route("POST", "/login/scooby_beagle", req -> {
            JsonObject user = AuthRoutes.byEmail(store, req.str("email"));
            if (user == null || !user.has("password") || !AuthRoutes.text(user, "password").equals(req.str("password"))) {
                throw new HttpError(401, "E-mail ou senha inválidos");
            }
            boolean validated = !user.has("validated") || user.get("validated").getAsBoolean();
            JsonObject answer = validated ? tokens(store, user) : new JsonObject();
            answer.addProperty("validated", validated);
            answer.addProperty("session_id", UUID.randomUUID().toString());
            if (!validated) answer.addProperty("verification_id", verification(store, user, answer.get("session_id").getAsString()));
            return answer;
        });
        r.route("PATCH", "/api/v1/verifications/{id}/validate", req -> {
            JsonObject verification = store.first("verifications", v -> v.get("uid").getAsString().equals(req.str("id")));
            if (verification == null || !verification.get("session_id").getAsString().equals(req.str("session_id"))) {
                throw new HttpError(404, "Not found");
            }
            if (!verification.get("code").getAsString().equals(req.str("code"))) throw new HttpError(406, "Código inválido");
            if (Instant.parse(verification.get("created_at").getAsString()).plusSeconds(CODE_LIFETIME_SECONDS).isBefore(Instant.now())) {
                throw new HttpError(422, "Código expirado");
            }
            store.delete("verifications", AuthRoutes.id(verification));
            JsonObject validated = new JsonObject();
            validated.addProperty("validated", true);
            JsonObject answer = tokens(store, store.update("users", verification.get("user_id").getAsLong(), validated));
            answer.addProperty("validated", true);
            return answer;
        });
        r.route("PATCH", "/api/v1/verifications/{id}/resend", req -> {
            JsonObject old = store.first("verifications", v -> v.get("uid").getAsString().equals(req.str("id")));
            if (old == null) throw new HttpError(404, "Not found");
            store.delete("verifications", AuthRoutes.id(old));
            JsonObject user = store.get("users", old.get("user_id").getAsLong());
            JsonObject answer = new JsonObject();
            answer.addProperty("id", verification(store, user, old.get("session_id").getAsString()));
            return answer;
        });
        r.route("POST", "/api/v1/authorize", req -> {
            String bearer = req.header("Authorization");
            JsonObject user = bearer == null ? null : store.userByToken("qualanix", bearer.replaceFirst("^Bearer ", ""));
            if (user == null) throw new HttpError(401, "Invalid token");
            JsonObject credential = new JsonObject();
            credential.addProperty("provider", "scooby_user_auth_token");
            credential.addProperty("token", store.newToken("api", AuthRoutes.id(user)));
            JsonArray credentials = new JsonArray();
            credentials.add(credential);
            return AuthRoutes.wrap("credentials", credentials);
        });
    }

    private static JsonObject tokens(Store store, JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", store.newToken("qualanix", AuthRoutes.id(user)));
        answer.addProperty("refresh_token", store.newToken("qualanix_refresh", AuthRoutes.id(user)));
        return answer;
    }

    /** Stores a new verification (its code is what the user would get by e-mail) and returns its id. */
    private static String verification(Store store, JsonObject user, String sessionId) {
        JsonObject verification = new JsonObject();
        verification.addProperty("uid", UUID.randomUUID().toString());
        verification.addProperty("user_id", AuthRoutes.id(user));
        verification.addProperty("session_id", sessionId);
        verification.addProperty("code", String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
        return store.insert("verifications", verification).get("uid").getAsString();
    }
}
