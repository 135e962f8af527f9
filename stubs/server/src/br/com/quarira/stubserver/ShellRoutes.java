package br.com.quarira.stubserver;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The app shell: notifications, NPS, addresses and their geocoding (the maps service's places,
 * from the seed's "places"), the services of a place, custom banners, and the blog's RSS feeds (from "blog_posts").
 */
public class ShellRoutes {
    static final int NOTIFICATIONS_PER_PAGE = 10;

    public static void register(Router r, Store store) {
        // The user's unread notifications, newest first, page by page.
        r.route("GET", "/api/v4/notifications", req -> {
            long userId = AuthRoutes.id(req.requireUser());
            boolean unreadOnly = "false".equals(req.str("read"));
            List<JsonObject> mine = store.where("notifications", n -> n.get("user_id").getAsLong() == userId
                    && !(unreadOnly && n.has("read") && n.get("read").getAsBoolean()));
            Collections.reverse(mine);
            int page = req.str("page") == null ? 1 : Math.max(1, Integer.parseInt(req.str("page")));
            JsonArray notifications = new JsonArray();
            for (int i = (page - 1) * NOTIFICATIONS_PER_PAGE; i < Math.min(mine.size(), page * NOTIFICATIONS_PER_PAGE); i++) {
                notifications.add(mine.get(i));
            }
            JsonObject answer = AuthRoutes.wrap("notifications", notifications);
            answer.addProperty("total_pages", Math.max(1, (mine.size() + NOTIFICATIONS_PER_PAGE - 1) / NOTIFICATIONS_PER_PAGE));
            return answer;
        });
        r.route("GET", "/api/v4/notifications/unread_count", req -> {
            long userId = AuthRoutes.id(req.requireUser());
            JsonObject answer = new JsonObject();
            answer.addProperty("unread_count", store.where("notifications", n -> n.get("user_id").getAsLong() == userId
                    && !(n.has("read") && n.get("read").getAsBoolean())).size());
            return answer;
        });
        r.route("PATCH", "/api/v4/notifications/read_all", req -> {
            long userId = AuthRoutes.id(req.requireUser());
            JsonObject read = new JsonObject();
            read.addProperty("read", true);
            for (JsonObject n : store.where("notifications", n -> n.get("user_id").getAsLong() == userId)) {
                store.update("notifications", AuthRoutes.id(n), read);
            }
            return new JsonObject();
        });

        r.route("POST", "/api/v4/nps_surveys", req -> {
            JsonObject survey = req.obj("nps_survey");
            if (!survey.has("score") || survey.get("score").getAsDouble() < 0 || survey.get("score").getAsDouble() > 10) {
                throw new HttpError(422, "Nota inválida");
            }
            survey.remove("id");
            survey.addProperty("user_id", AuthRoutes.id(req.requireUser()));
            return store.insert("nps_surveys", survey);
        });

        r.route("GET", "/api/v4/addresses", req -> {
            long userId = AuthRoutes.id(req.requireUser());
            boolean located = "true".equals(req.str("with_geolocation"));
            JsonArray addresses = new JsonArray();
            store.where("addresses", a -> a.get("user_id").getAsLong() == userId && (!located || a.has("latitude"))).forEach(a -> addresses.add(addressView(store, a)));
            return AuthRoutes.wrap("addresses", addresses);
        });
        r.route("POST", "/api/v4/addresses", req -> {
            long userId = AuthRoutes.id(req.requireUser());
            JsonObject address = req.params.deepCopy();
            for (String required : new String[]{"street", "number", "city"}) {
                if (blank(AuthRoutes.text(address, required))) throw new HttpError(422, required + " não pode ficar em branco");
            }
            if (!address.has("latitude")) {
                // Geocoded from the maps service's places: the one on the same street of the same city.
                JsonObject place = store.first("places", p -> same(p, address, "street") && same(p, address, "city"));
                if (place != null) {
                    address.add("latitude", place.get("latitude"));
                    address.add("longitude", place.get("longitude"));
                }
            }
            address.remove("id");
            address.addProperty("user_id", userId);
            if (address.has("main") && address.get("main").getAsBoolean()) {
                JsonObject notMain = new JsonObject();
                notMain.addProperty("main", false);
                store.where("addresses", a -> a.get("user_id").getAsLong() == userId).forEach(a -> store.update("addresses", AuthRoutes.id(a), notMain));
            }
            return addressView(store, store.insert("addresses", address));
        });

        // The maps service: places whose description holds the typed words, then one place's address.
        r.route("GET", "/api/places/autocomplete", req -> {
            String input = fold(req.str("input"));
            JsonArray predictions = new JsonArray();
            for (JsonObject place : store.all("places")) {
                if (input.isEmpty() || !fold(AuthRoutes.text(place, "description")).contains(input)) continue;
                JsonObject prediction = new JsonObject();
                prediction.add("place_id", place.get("place_id"));
                prediction.add("description", place.get("description"));
                predictions.add(prediction);
            }
            return predictions;
        });
        r.route("GET", "/api/places/place_details", req -> {
            JsonObject place = store.first("places", p -> AuthRoutes.text(p, "place_id").equals(req.str("placeid")));
            if (place == null) throw new HttpError(404, "Not found");
            place.remove("id");
            place.addProperty("formatted_address", AuthRoutes.text(place, "description"));
            return place;
        });

        // The services offered where the user is: dog walking where the operator has it switched on.
        r.route("GET", "/api/v4/available_services", req -> {
            JsonObject settings = store.doc("settings");
            JsonObject answer = new JsonObject();
            answer.addProperty("is_hosting_available", true);
            answer.addProperty("is_dog_walking_available", settings.has("is_dog_walking_active") && settings.get("is_dog_walking_active").getAsBoolean());
            return answer;
        });

        // The hero saw the super-hero banner / an achievement's banner: the user's record stops asking for it.
        r.route("GET", "/api/v4/superhero_banner/seen", req -> {
            JsonObject seen = new JsonObject();
            seen.addProperty("notify_superhero", false);
            store.update("users", AuthRoutes.id(req.requireUser()), seen);
            return new JsonObject();
        });
        r.route("GET", "/api/v4/achievement_banner/seen", req -> {
            JsonObject user = req.requireUser();
            JsonArray left = new JsonArray();
            if (user.has("notify_badge") && user.get("notify_badge").isJsonArray()) {
                user.getAsJsonArray("notify_badge").forEach(b -> {
                    if (!(b.isJsonObject() && String.valueOf(req.str("badge_key")).equals(AuthRoutes.text(b.getAsJsonObject(), "key")))) left.add(b);
                });
            }
            store.update("users", AuthRoutes.id(user), AuthRoutes.wrap("notify_badge", left));
            return new JsonObject();
        });

        // A banner the operators wrote (seed "custom_banners"), by its id.
        r.route("GET", "/api/v4/custom_banners", req -> {
            JsonObject banner = store.get("custom_banners", req.id("id"));
            if (banner == null) throw new HttpError(404, "Not found");
            return banner;
        });

        r.route("GET", "/feed", req -> rss(store, "client", "QuariRa Blog"));
        r.route("GET", "/anfitrioes/feed", req -> rss(store, "host", "QuariRa Blog - Anfitriões"));
    }

    /**
     * An address as the app reads it (CustomAddress shows its state by state_code): an address kept with its state only
     * ("SP", or the name of a state the maps service knows) gets the state's code.
     */
    static JsonObject addressView(Store store, JsonObject address) {
        String state = AuthRoutes.text(address, "state");
        if (!blank(AuthRoutes.text(address, "state_code")) || blank(state)) return address;
        if (state.trim().length() == 2) {
            address.addProperty("state_code", state.trim().toUpperCase(Locale.ROOT));
        } else {
            JsonObject place = store.first("places", p -> fold(AuthRoutes.text(p, "state")).equals(fold(state)));
            if (place != null) address.add("state_code", place.get("state_code"));
        }
        return address;
    }

    /** An RSS 2.0 feed of the stored posts of one audience, newest first, as a raw XML answer. */
    private static JsonObject rss(Store store, String audience, String title) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
                + "<channel><title>" + escape(title) + "</title>");
        List<JsonObject> posts = store.where("blog_posts", p -> audience.equals(AuthRoutes.text(p, "audience")));
        Collections.reverse(posts);
        for (JsonObject post : posts) {
            xml.append("<item><title>").append(escape(AuthRoutes.text(post, "title"))).append("</title>")
                    .append("<link>").append(escape(AuthRoutes.text(post, "link"))).append("</link>")
                    .append("<pubDate>").append(escape(AuthRoutes.text(post, "pub_date"))).append("</pubDate>")
                    .append("<dc:creator>").append(escape(AuthRoutes.text(post, "author"))).append("</dc:creator>")
                    .append("<description>").append(escape(AuthRoutes.text(post, "description"))).append("</description>");
            if (post.has("image_url")) xml.append("<enclosure url=\"").append(escape(AuthRoutes.text(post, "image_url"))).append("\" type=\"image/jpeg\"/>");
            xml.append("</item>");
        }
        xml.append("</channel></rss>");
        JsonObject answer = new JsonObject();
        answer.addProperty(StubServer.RAW_TYPE, "application/rss+xml; charset=utf-8");
        answer.addProperty(StubServer.RAW_BODY, xml.toString());
        return answer;
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return !blank(AuthRoutes.text(a, key)) && fold(AuthRoutes.text(a, key)).equals(fold(AuthRoutes.text(b, key)));
    }

    /** Lower case without accents, for matching what a user types. */
    static String fold(String text) {
        return text == null ? "" : java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
