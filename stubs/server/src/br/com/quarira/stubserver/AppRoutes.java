package br.com.quarira.stubserver;

import com.google.gson.JsonObject;

/** The version check and the app's general settings, answered from the seed's documents. */
public class AppRoutes {

    public static void register(Router r, Store store) {
        // "ok", or "alert"/"blocked" with the policy's message when the version is below its recommended/minimum one
        r.route("GET", "/api/v4/versions/{version}/{platform}", req -> {
            JsonObject policy = store.doc("version_policy").getAsJsonObject(req.str("platform"));
            String status = "ok";
            String message = "";
            if (policy != null && compare(req.str("version"), AuthRoutes.text(policy, "minimum")) < 0) {
                status = "blocked";
                message = AuthRoutes.text(policy, "minimum_message");
            } else if (policy != null && compare(req.str("version"), AuthRoutes.text(policy, "recommended")) < 0) {
                status = "alert";
                message = AuthRoutes.text(policy, "recommended_message");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", status);
            answer.addProperty("message", message);
            return answer;
        });
        r.route("GET", "/api/v4/settings", req -> {
            JsonObject settings = store.doc("settings");
            JsonObject user = req.user();
            settings.addProperty("is_dog_walker", user != null && user.has("walker_id") && !user.get("walker_id").isJsonNull());
            return AuthRoutes.wrap("setting", settings);
        });
    }

    /** Compares dotted versions number by number ("4.79.5.20240319" > "4.79"); a missing one counts as lowest. */
    static int compare(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
