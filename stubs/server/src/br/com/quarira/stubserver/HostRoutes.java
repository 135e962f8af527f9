package br.com.quarira.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Hosts: search, profiles, favorites, reviews, my heroes and complaints. Hosts and their reviews
 * are what the operators entered (seed/hosts.json, collections "hosts" and "reviews"); favorites
 * and complaints are what users send.
 */
public class HostRoutes {
    private static final int REVIEWS_PER_PAGE = 10;

    public static void register(Router r, Store store) {
        r.route("GET", "/api/lists", req -> HostSearch.search(store, req));
        r.route("GET", "/api/v3/lists/{id}", req -> AuthRoutes.wrap("list", profile(store, host(store, req.id("id")), req.user())));
        r.route("GET", "/api/v4/reviews", req -> reviews(store, req.id("id"), req.str("page") == null ? 1 : (int) req.id("page")));
        r.route("GET", "/api/v2/favorites", req -> {
            JsonArray ids = new JsonArray();
            favoriteIds(store, req.user()).forEach(ids::add);
            return AuthRoutes.wrap("list_ids", ids);
        });
        r.route("POST", "/api/v2/favorites", req -> {
            long userId = AuthRoutes.id(req.requireUser());
            long listId = req.str("list_id") != null ? req.id("list_id") : req.id("id");
            host(store, listId);
            if (favorite(store, userId, listId) == null) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("user_id", userId);
                favorite.addProperty("list_id", listId);
                String origin = req.str("origin") != null ? req.str("origin") : req.str("screen");
                if (origin != null) favorite.addProperty("origin", origin);
                store.insert("favorites", favorite);
            }
            return new JsonObject();
        });
        Router.Handler unfavorite = req -> {
            JsonObject favorite = favorite(store, AuthRoutes.id(req.requireUser()), req.id("id"));
            if (favorite != null) store.delete("favorites", AuthRoutes.id(favorite));
            return new JsonObject();
        };
        r.route("DELETE", "/api/v2/favorites/{id}", unfavorite);
        // HostDAO.removeFavoriteHost (new_structure) names the path without the /api prefix.
        r.route("DELETE", "/v2/favorites/{id}", unfavorite);
        r.route("GET", "/api/v4/my_heroes", req -> myHeroes(store, req.requireUser()));
        r.route("POST", "/api/v4/user_complaints", req -> {
            JsonObject complaint = req.obj("user_complaint");
            String category = AuthRoutes.text(complaint, "category");
            if (category == null || category.trim().isEmpty()) throw new Router.HttpError(422, "Category can't be blank");
            complaint.addProperty("from_user_id", AuthRoutes.id(req.requireUser()));
            return AuthRoutes.wrap("user_complaint", store.insert("complaints", complaint));
        });
    }

    static JsonObject host(Store store, long listId) {
        JsonObject host = store.get("hosts", listId);
        if (host == null) throw new Router.HttpError(404, "Host not found");
        return host;
    }

    /** The host as the profile shows it: its latest reviews and the user's favorite mark. */
    static JsonObject profile(Store store, JsonObject host, JsonObject user) {
        // Members the app reads without a null check, for listings that lack them.
        for (String key : new String[]{"title", "desc", "region_address", "address_city", "address_neighborhood", "cancellation_policy", "last_update"}) {
            if (!host.has(key)) host.addProperty(key, "");
        }
        for (String key : new String[]{"highlights", "badges", "amenities", "special_skills", "preferences", "achievements", "photos", "booked_dates", "unavailabilities"}) {
            if (!host.has(key)) host.add(key, new JsonArray());
        }
        for (String key : new String[]{"user", "locale", "accept_pet_sizes"}) if (!host.has(key)) host.add(key, new JsonObject());
        long userId = longOf(host, "user_id") != 0 ? longOf(host, "user_id") : longOf(host.getAsJsonObject("user"), "id");
        JsonArray reviews = new JsonArray();
        List<JsonObject> all = hostReviews(store, userId);
        all.stream().limit(3).forEach(reviews::add);
        host.add("reviews", reviews);
        if (!all.isEmpty()) host.add("last_review", all.get(0));
        host.addProperty("favorite", favoriteIds(store, user).contains(AuthRoutes.id(host)));
        return host;
    }

    static List<JsonObject> hostReviews(Store store, long hostUserId) {
        List<JsonObject> reviews = store.where("reviews", r -> r.has("host_user_id") && r.get("host_user_id").getAsLong() == hostUserId);
        reviews.sort((a, b) -> AuthRoutes.text(b, "created_at").compareTo(AuthRoutes.text(a, "created_at")));
        for (JsonObject review : reviews) if (!review.has("body") && review.has("review")) review.add("body", review.get("review"));
        return reviews;
    }

    private static JsonObject reviews(Store store, long hostUserId, int page) {
        List<JsonObject> all = hostReviews(store, hostUserId);
        JsonArray reviews = new JsonArray();
        all.stream().skip((long) (page - 1) * REVIEWS_PER_PAGE).limit(REVIEWS_PER_PAGE).forEach(reviews::add);
        JsonObject result = new JsonObject();
        result.addProperty("page", page);
        result.addProperty("total_pages", Math.max(1, (all.size() + REVIEWS_PER_PAGE - 1) / REVIEWS_PER_PAGE));
        result.addProperty("total", all.size());
        result.add("reviews", reviews);
        return result;
    }

    private static JsonObject favorite(Store store, long userId, long listId) {
        return store.first("favorites", f -> f.get("user_id").getAsLong() == userId && f.get("list_id").getAsLong() == listId);
    }

    static Set<Long> favoriteIds(Store store, JsonObject user) {
        Set<Long> ids = new LinkedHashSet<>();
        if (user == null) return ids;
        long userId = AuthRoutes.id(user);
        for (JsonObject f : store.where("favorites", f -> f.get("user_id").getAsLong() == userId)) ids.add(f.get("list_id").getAsLong());
        return ids;
    }

    /**
     * The user's favorite hosts, and the recent ones: hosts of the records the user holds in the
     * booking and chat collections (reservations, orders, dialogs), newest first.
     */
    private static JsonObject myHeroes(Store store, JsonObject user) {
        long userId = AuthRoutes.id(user);
        JsonArray favorites = new JsonArray();
        for (long id : favoriteIds(store, user)) {
            JsonObject host = store.get("hosts", id);
            if (host != null) favorites.add(profile(store, host, user));
        }
        Set<Long> recentIds = new LinkedHashSet<>();
        List<JsonObject> records = new ArrayList<>();
        for (String collection : new String[]{"reservations", "orders", "dialogs"}) {
            records.addAll(store.where(collection, o -> userId == longOf(o, "user_id") || userId == longOf(o, "client_id")));
        }
        records.sort((a, b) -> String.valueOf(AuthRoutes.text(b, "created_at")).compareTo(String.valueOf(AuthRoutes.text(a, "created_at"))));
        for (JsonObject record : records) {
            long listId = longOf(record, "list_id") != 0 ? longOf(record, "list_id") : longOf(record, "host_list_id");
            if (store.get("hosts", listId) != null) recentIds.add(listId);
        }
        JsonArray recents = new JsonArray();
        for (long id : recentIds) recents.add(profile(store, store.get("hosts", id), user));
        JsonObject result = new JsonObject();
        result.add("favorites", favorites);
        result.add("recents", recents);
        return result;
    }

    static long longOf(JsonObject record, String key) {
        JsonElement value = record.get(key);
        try {
            return value == null || !value.isJsonPrimitive() ? 0 : value.getAsLong();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
