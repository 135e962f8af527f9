package br.com.quarira.stubserver;

import static br.com.quarira.stubserver.AuthRoutes.id;
import static br.com.quarira.stubserver.AuthRoutes.text;
import static br.com.quarira.stubserver.AuthRoutes.wrap;
import static br.com.quarira.stubserver.WalkingRoutes.is;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

/**
 * Dog walking for walkers: dashboard, offers, walks in progress, locations and reports. A walker is a user with a
 * dog_walking_profiles record; walks ("walks") and plans ("walk_contracts") are the ones the clients' routes store.
 */
public class WalkerRoutes {
    private static final List<String> OPEN = List.of("pending", "on_the_way", "started", "rescheduled");

    public static void register(Router r, Store store, Phoenix phoenix) {
        // the walker's walks of a day: status "a,b,c", scheduled_at_after / _before ("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        r.route("GET", "/api/v4/dog_walking/walkers/dog_walkings", req -> {
            JsonObject walker = walker(store, req);
            String status = req.str("status");
            OffsetDateTime after = time(req.str("scheduled_at_after")), before = time(req.str("scheduled_at_before"));
            List<JsonObject> walks = store.where("walks", w -> is(w, "walker_id", id(walker))
                    && (status == null || List.of(status.split(",")).contains(text(w, "status")))
                    && (after == null || !time(text(w, "scheduled_at")).isBefore(after))
                    && (before == null || time(text(w, "scheduled_at")).isBefore(before)));
            walks.sort(Comparator.comparing(w -> time(text(w, "scheduled_at"))));
            if ("-scheduled_at".equals(req.str("order"))) java.util.Collections.reverse(walks);
            JsonArray list = new JsonArray();
            walks.forEach(w -> list.add(WalkingRoutes.walkView(store, w, walker)));
            return wrap("dog_walkings", list);
        });
        r.route("PATCH", "/api/v4/dog_walkings/{id}/on_the_way", req -> step(store, req, List.of("pending", "rescheduled"), "on_the_way", "on_the_way_at", "device_on_the_way_at"));
        r.route("PATCH", "/api/v4/dog_walkings/{id}/start", req -> step(store, req, List.of("pending", "rescheduled", "on_the_way"), "started", "started_at", "device_started_at"));
        r.route("PATCH", "/api/v4/dog_walkings/{id}/finish", req -> step(store, req, List.of("started"), "finished", "finished_at", "device_finished_at"));
        r.route("PATCH", "/api/v4/dog_walking/walkers/dog_walkings/{id}/cancel", req -> {
            JsonObject walker = walker(store, req);
            JsonObject walk = ownWalk(store, req, walker);
            String reason = req.str("reason");
            if (reason == null || reason.trim().isEmpty()) throw new HttpError(422, "Conte por que está cancelando o passeio");
            if (!OPEN.contains(text(walk, "status")) || walk.has("started_at")) throw new HttpError(422, "Este passeio não pode mais ser cancelado");
            JsonObject changes = new JsonObject();
            changes.addProperty("status", "canceled");
            changes.addProperty("is_canceled", true);
            changes.addProperty("cancel_reason", reason);
            changes.addProperty("canceled_by", "walker");
            return WalkingRoutes.walkView(store, store.update("walks", id(walk), changes), walker);
        });
        // the walker proposes a new time: the client answers it as a change request
        r.route("PATCH", "/api/v4/dog_walking/walkers/dog_walkings/{id}", req -> {
            JsonObject walker = walker(store, req);
            JsonObject walk = ownWalk(store, req, walker);
            String to = req.str("scheduled_at");
            if (to == null || to.isEmpty()) throw new HttpError(422, "Informe a nova data do passeio");
            if (!OPEN.contains(text(walk, "status")) || walk.has("started_at")) throw new HttpError(422, "Este passeio não pode mais ser alterado");
            return WalkingRoutes.walkView(store, WalkingRoutes.reschedule(store, walk, id(walker), walk.get("user_id").getAsLong(), WalkingRoutes.iso(to)), walker);
        });

        // offers: every walk (on demand or scheduled) and plan still without a walker, once per walker; a plan's walks go with the plan
        r.route("GET", "/api/v4/dog_walking_offers", req -> {
            JsonObject walker = walker(store, req);
            boolean onDemand = "true".equals(req.str("on_demand"));
            for (JsonObject walk : store.where("walks", w -> !w.has("walker_id") && "pending".equals(text(w, "status")) && !w.has("dog_walking_contract_id"))) offer(store, walker, "dog_walking_id", walk);
            for (JsonObject plan : store.where("walk_contracts", c -> !c.has("walker_id") && "pending".equals(text(c, "status")))) offer(store, walker, "dog_walking_contract_id", plan);
            JsonArray offers = new JsonArray();
            for (JsonObject offer : store.where("walk_offers", o -> is(o, "walker_id", id(walker)) && !o.get("answered").getAsBoolean())) {
                JsonObject view = offerView(store, offer, walker);
                boolean walkOnDemand = view.has("dog_walking") && view.getAsJsonObject("dog_walking").has("on_demand")
                        && view.getAsJsonObject("dog_walking").get("on_demand").getAsBoolean();
                if (view.has("taken") || walkOnDemand != onDemand) continue;
                view.remove("taken");
                offers.add(view);
            }
            int limit = req.str("limit") == null ? offers.size() : (int) req.id("limit");
            JsonArray page = new JsonArray();
            for (int i = 0; i < Math.min(limit, offers.size()); i++) page.add(offers.get(i));
            JsonObject body = wrap("dog_walking_offers", page);
            body.addProperty("page", 1);
            body.addProperty("limit", limit);
            body.addProperty("total", offers.size());
            return body;
        });
        r.route("PATCH", "/api/v4/dog_walking_offers/{id}/answer", req -> {
            JsonObject walker = walker(store, req);
            JsonObject offer = store.get("walk_offers", req.id("id"));
            if (offer == null || !is(offer, "walker_id", id(walker))) throw new HttpError(404, "Oferta não encontrada");
            if (offer.get("answered").getAsBoolean()) throw new HttpError(422, "Esta oferta já foi respondida");
            boolean accepted = "true".equals(req.str("accepted"));
            boolean plan = offer.has("dog_walking_contract_id");
            String collection = plan ? "walk_contracts" : "walks";
            JsonObject product = store.get(collection, offer.get(plan ? "dog_walking_contract_id" : "dog_walking_id").getAsLong());
            if (accepted && (product == null || product.has("walker_id"))) throw new HttpError(422, "Outro passeador já aceitou este passeio");
            if (accepted) {
                JsonObject mine = new JsonObject();
                mine.addProperty("walker_id", id(walker));
                store.update(collection, id(product), mine);
                if (plan) for (JsonObject walk : store.where("walks", w -> is(w, "dog_walking_contract_id", id(product)))) store.update("walks", id(walk), mine);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("answered", true);
            answer.addProperty("accepted", accepted);
            return offerView(store, store.update("walk_offers", id(offer), answer), walker);
        });

        // positions of the walker's device, to the main API and to the maps service: kept against the walk under way
        Router.Handler locations = req -> {
            JsonObject user = req.requireUser();
            // the walk under way, else the last one started (the device sends what it kept when the walk stops)
            JsonObject walk = store.first("walks", w -> is(w, "walker_id", id(user)) && "started".equals(text(w, "status")));
            if (walk == null) walk = store.where("walks", w -> is(w, "walker_id", id(user)) && w.has("started_at")).stream()
                    .max(Comparator.comparing(w -> text(w, "started_at"))).orElse(null);
            JsonElement sent = req.params.get("locations");
            int stored = 0;
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement point : sent.getAsJsonArray()) {
                    JsonObject location = point.getAsJsonObject().deepCopy();
                    // the device's own row id restarts after each batch it sends: each point gets its id here
                    location.remove("id");
                    location.addProperty("user_id", id(user));
                    if (walk != null) location.addProperty("dog_walking_id", id(walk));
                    String key = "maps".equals(req.str("_service")) ? "maps_user_locations" : "user_locations";
                    store.insert(key, location);
                    stored++;
                }
            }
            // the maps service shows the walk under way live, to the clients following it
            if (walk != null && stored > 0 && "maps".equals(req.str("_service"))) {
                phoenix.broadcast("walking:" + id(walk), "new_location", WalkingRoutes.livePosition(store, id(walk)));
            }
            JsonObject body = new JsonObject();
            body.addProperty("stored", stored);
            return body;
        };
        r.route("POST", "/api/v4/user_locations", locations);
        r.route("POST", "/api/user_locations", req -> {
            req.params.addProperty("_service", "maps");
            return locations.handle(req);
        });

        // the walk report: the pets' events, then the message and photo
        r.route("POST", "/api/v4/dog_walking_pet_events", req -> {
            JsonObject walker = walker(store, req);
            JsonObject walk = lastWalk(store, walker);
            JsonArray saved = new JsonArray();
            JsonElement events = req.params.get("dog_walking_pet_events");
            if (events != null && events.isJsonArray()) {
                for (JsonElement e : events.getAsJsonArray()) {
                    JsonObject event = e.getAsJsonObject().deepCopy();
                    // each event is a new one: the app sends them all with id 0
                    event.remove("id");
                    event.remove("pet");
                    event.addProperty("dog_walking_id", id(walk));
                    saved.add(store.insert("walk_pet_events", event));
                }
            }
            JsonArray all = new JsonArray();
            store.where("walk_pet_events", e -> is(e, "dog_walking_id", id(walk))).forEach(all::add);
            JsonObject changes = new JsonObject();
            changes.add("dog_walking_pet_events", all);
            store.update("walks", id(walk), changes);
            return wrap("dog_walking_pet_events", saved);
        });
        r.route("POST", "/api/v4/dog_walking_reports", req -> {
            JsonObject walker = walker(store, req);
            JsonObject report = req.obj("dog_walking_report").deepCopy();
            JsonObject walk = store.get("walks", report.has("dog_walking_id") ? report.get("dog_walking_id").getAsLong() : -1);
            if (walk == null || !is(walk, "walker_id", id(walker))) throw new HttpError(404, "Passeio não encontrado");
            if (!"finished".equals(text(walk, "status"))) throw new HttpError(422, "O relatório é enviado depois do passeio");
            report.remove("id");
            JsonObject stored = store.insert("walk_reports", report);
            JsonObject changes = new JsonObject();
            changes.add("report", stored);
            store.update("walks", id(walk), changes);
            return stored;
        });

        // the walker's own profile, and its photo
        r.route("GET", "/api/v4/dog_walking_profiles/current", req -> {
            JsonObject walker = walker(store, req);
            return WalkingRoutes.profileOf(store, id(walker));
        });
        r.route("PATCH", "/api/v4/dog_walking/walkers/dog_walking_profiles/{id}", req -> {
            JsonObject walker = walker(store, req);
            JsonObject profile = WalkingRoutes.profileOf(store, id(walker));
            if (id(profile) != req.id("id")) throw new HttpError(404, "Perfil não encontrado");
            JsonObject changes = new JsonObject();
            for (String key : new String[]{"profile_url", "cover_url"}) if (req.str(key) != null) changes.addProperty(key, req.str(key));
            return store.update("dog_walking_profiles", id(profile), changes);
        });
    }

    /** The signed-in user, who must be a walker (403 otherwise). */
    private static JsonObject walker(Store store, Req req) {
        JsonObject user = req.requireUser();
        if (WalkingRoutes.profileOf(store, id(user)) == null) throw new HttpError(403, "Você ainda não é um passeador");
        return user;
    }

    private static JsonObject ownWalk(Store store, Req req, JsonObject walker) {
        JsonObject walk = store.get("walks", req.id("id"));
        if (walk == null || !is(walk, "walker_id", id(walker))) throw new HttpError(404, "Passeio não encontrado");
        return walk;
    }

    /** Moves one of the walker's walks on (from one of the given statuses), stamping when the device says it happened. */
    private static JsonObject step(Store store, Req req, List<String> from, String status, String stamp, String deviceParam) {
        JsonObject walker = walker(store, req);
        JsonObject walk = ownWalk(store, req, walker);
        if (!from.contains(text(walk, "status"))) throw new HttpError(422, "Este passeio está " + text(walk, "status"));
        JsonObject changes = new JsonObject();
        changes.addProperty("status", status);
        String device = req.str(deviceParam);
        changes.addProperty(stamp, device == null ? WalkingRoutes.ISO.format(OffsetDateTime.now()) : WalkingRoutes.iso(device.replace(' ', 'T')));
        return WalkingRoutes.walkView(store, store.update("walks", id(walk), changes), walker);
    }

    private static JsonObject lastWalk(Store store, JsonObject walker) {
        List<JsonObject> walks = store.where("walks", w -> is(w, "walker_id", id(walker)) && w.has("started_at"));
        if (walks.isEmpty()) throw new HttpError(422, "Nenhum passeio para relatar");
        walks.sort(Comparator.comparing(w -> text(w, "started_at")));
        return walks.get(walks.size() - 1);
    }

    /** One offer per walker and walk or plan: the look-up and the insert hold the store's lock, as two offer lists asked at once would otherwise both insert it. */
    private static void offer(Store store, JsonObject walker, String key, JsonObject product) {
        synchronized (store) {
            if (store.first("walk_offers", o -> is(o, "walker_id", id(walker)) && is(o, key, id(product))) != null) return;
            JsonObject offer = new JsonObject();
            offer.addProperty("walker_id", id(walker));
            offer.addProperty(key, id(product));
            offer.addProperty("user_id", product.get("user_id").getAsLong());
            offer.addProperty("accepted", false);
            offer.addProperty("answered", false);
            store.insert("walk_offers", offer);
        }
    }

    /** An offer as the app reads it, with its walk or plan ("taken" when another walker has it). */
    private static JsonObject offerView(Store store, JsonObject offer, JsonObject walker) {
        JsonObject view = offer.deepCopy();
        JsonObject product;
        if (offer.has("dog_walking_contract_id")) {
            product = store.get("walk_contracts", offer.get("dog_walking_contract_id").getAsLong());
            if (product != null) view.add("dog_walking_contract", product);
        } else {
            product = store.get("walks", offer.get("dog_walking_id").getAsLong());
            if (product != null) view.add("dog_walking", WalkingRoutes.walkView(store, product, walker));
        }
        if (product == null || (product.has("walker_id") && !is(product, "walker_id", id(walker)))) view.addProperty("taken", true);
        long client = offer.get("user_id").getAsLong();
        view.addProperty("is_first_walk", store.where("walks", w -> is(w, "user_id", client)).size() <= 1);
        return view;
    }

    /** A time the app sends or the store holds, or null. */
    private static OffsetDateTime time(String value) {
        if (value == null || value.isEmpty()) return null;
        try {
            return OffsetDateTime.parse(value);
        } catch (RuntimeException iso) {
            try {
                return OffsetDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            } catch (RuntimeException millis) {
                try {
                    return LocalDateTime.parse(value).atZone(WalkingRoutes.ZONE).toOffsetDateTime();
                } catch (RuntimeException local) {
                    return LocalDate.parse(value.substring(0, 10)).atStartOfDay(WalkingRoutes.ZONE).toOffsetDateTime();
                }
            }
        }
    }
}
