package br.com.quarira.stubserver;

import static br.com.quarira.stubserver.AuthRoutes.id;
import static br.com.quarira.stubserver.AuthRoutes.text;
import static br.com.quarira.stubserver.AuthRoutes.wrap;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Dog walking for clients: home, walks, plans, walkers, change requests and reviews. Walks are kept in "walks" and
 * plans in "walk_contracts", in the JSON shapes of the app's DogWalking and DogWalkingContract (walker_id is the
 * walker's user id, whose profile is the "dog_walking_profiles" record with that user_id); change requests in
 * "walk_change_requests", reviews in "hero_reviews", favorite walkers in "favorite_heroes".
 */
public class WalkingRoutes {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    /** The ISO 8601 of the plan's pre-meeting, as the app's DateTimeHelper.getDateFromISO8601 reads it. */
    static final DateTimeFormatter MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    /** How far ahead a booked plan holds its walks: the weeks its custom credits plan buys. */
    static final int PLAN_WEEKS = 4;
    /** The walks of a page of the walks list. */
    private static final int PAGE = 50;
    private static final List<String> OPEN = List.of("pending", "on_the_way", "started", "rescheduled", "pending_confirmation");

    public static void register(Router r, Store store) {
        r.route("GET", "/api/v4/home_containers/dog_walking", req -> home(store, req.requireUser()));
        r.route("GET", "/api/v4/dog_walking_request_settings", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = new JsonObject();
            body.add("dog_walking_request_setting", settings(store, user));
            JsonObject last = lastWalk(store, user);
            if (last != null) body.add("last_dog_walking", walkView(store, last, user));
            return body;
        });

        r.route("GET", "/api/v4/dog_walking_discounts", req -> {
            req.requireUser();
            JsonArray discounts = new JsonArray();
            store.all("dog_walking_discounts").forEach(discounts::add);
            return wrap("dog_walking_discounts", discounts);
        });

        // the plan a weekly-plan request would buy ahead: 4 weeks of its walks, at the discount for that amount; kept for the user
        r.route("POST", "/api/v4/dh_credits_plans/custom", req -> {
            JsonObject user = req.requireUser();
            int pets = req.str("pets") == null ? 1 : Integer.parseInt(req.str("pets"));
            int weekdays = req.str("weekdays") == null ? 0 : Integer.parseInt(req.str("weekdays"));
            JsonObject config = null;
            for (JsonElement c : store.doc("dog_walking_request_setting").getAsJsonArray("configs")) {
                if (text(c.getAsJsonObject(), "id").equals(req.str("config_id"))) config = c.getAsJsonObject();
            }
            if (config == null || weekdays <= 0) throw new HttpError(422, "Escolha a duração e os dias dos passeios");
            double credits = PLAN_WEEKS * weekdays * (config.get("base_price").getAsDouble() + (pets - 1) * config.get("additional_pet_price").getAsDouble());
            double discount = 0;
            for (JsonObject d : store.all("dog_walking_discounts")) {
                if (credits >= d.get("min_price").getAsDouble() && credits <= d.get("max_price").getAsDouble()) discount = d.get("discount").getAsDouble();
            }
            JsonObject plan = new JsonObject();
            plan.addProperty("user_id", id(user));
            plan.addProperty("name", (PLAN_WEEKS * weekdays) + " passeios");
            plan.addProperty("credits", credits);
            plan.addProperty("credits_dog_walking", credits);
            plan.addProperty("credits_reservation", 0);
            plan.addProperty("price", Math.round(credits * (1 - discount) * 100) / 100.0);
            plan.addProperty("is_highlighted", false);
            return store.insert("dh_custom_credits_plans", plan);
        });

        // walkers
        r.route("GET", "/api/v4/dog_walking/clients/dog_walking_profiles", req -> {
            JsonObject user = req.requireUser();
            JsonArray profiles = new JsonArray();
            for (JsonObject profile : store.all("dog_walking_profiles")) {
                long walker = profile.get("user_id").getAsLong();
                boolean walked = !store.where("walks", w -> is(w, "user_id", id(user)) && is(w, "walker_id", walker)).isEmpty();
                if (walked || isFavorite(store, user, id(profile))) profiles.add(profileView(store, profile, user));
            }
            return wrap("dog_walking_profiles", profiles);
        });
        r.route("GET", "/api/v4/dog_walking/clients/dog_walking_profiles/{id}", req -> {
            JsonObject profile = store.get("dog_walking_profiles", req.id("id"));
            if (profile == null) throw new HttpError(404, "Passeador não encontrado");
            return wrap("dog_walking_profile", profileView(store, profile, req.requireUser()));
        });
        r.route("GET", "/api/v4/favorite_heroes", req -> favorite(store, req.requireUser(), req.str("hero_type"), req.id("hero_id")));
        r.route("PATCH", "/api/v4/favorite_heroes", req -> {
            JsonObject user = req.requireUser();
            long heroId = req.id("hero_id");
            if (store.get("dog_walking_profiles", heroId) == null) throw new HttpError(404, "Passeador não encontrado");
            JsonObject known = store.first("favorite_heroes", f -> is(f, "user_id", id(user)) && is(f, "hero_id", heroId));
            JsonObject values = new JsonObject();
            values.addProperty("user_id", id(user));
            values.addProperty("hero_type", req.str("hero_type"));
            values.addProperty("hero_id", heroId);
            values.addProperty("is_favorite", "true".equals(req.str("is_favorite")));
            if (known == null) store.insert("favorite_heroes", values);
            else store.update("favorite_heroes", id(known), values);
            return favorite(store, user, req.str("hero_type"), heroId);
        });

        // walks
        r.route("POST", "/api/v4/dog_walkings/multiples", req -> {
            JsonObject user = req.requireUser();
            JsonObject in = req.obj("dog_walking");
            requirePlan(in);
            if (is(in, "dog_walking_contract_id", 0)) in.remove("dog_walking_contract_id"); // 0: a walk of no plan
            in.addProperty("user_id", id(user));
            place(store, in);
            JsonElement dates = req.params.get("scheduled_at");
            List<String> when = new ArrayList<>();
            if (dates != null && dates.isJsonArray()) dates.getAsJsonArray().forEach(d -> when.add(d.getAsString()));
            JsonObject first = null;
            for (String date : when.isEmpty() ? List.of("") : when) {
                JsonObject walk = in.deepCopy();
                walk.addProperty("status", "pending");
                walk.addProperty("on_demand", when.isEmpty());
                walk.addProperty("scheduled_at", date.isEmpty() ? ISO.format(OffsetDateTime.now()) : iso(date));
                JsonObject stored = store.insert("walks", walk);
                if (first == null) first = stored;
            }
            return walkView(store, first, user);
        });
        r.route("GET", "/api/v4/dog_walkings", req -> {
            JsonObject user = req.requireUser();
            boolean asWalker = "true".equals(req.str("as_walker"));
            String status = req.str("status");
            String after = req.str("scheduled_at_after");
            List<JsonObject> walks = store.where("walks", w -> is(w, asWalker ? "walker_id" : "user_id", id(user))
                    && (status == null || List.of(status.split(",")).contains(text(w, "status")))
                    && (after == null || text(w, "scheduled_at").compareTo(after) >= 0));
            walks.sort(Comparator.comparing(w -> text(w, "scheduled_at")));
            if ("-scheduled_at".equals(req.str("order"))) java.util.Collections.reverse(walks);
            // in pages of PAGE walks; page 0 is the first page too
            int page = Math.max(1, req.str("page") == null ? 1 : Integer.parseInt(req.str("page")));
            JsonArray list = new JsonArray();
            walks.subList(Math.min(walks.size(), (page - 1) * PAGE), Math.min(walks.size(), page * PAGE)).forEach(w -> list.add(walkView(store, w, user)));
            return wrap("dog_walkings", list);
        });
        r.route("GET", "/api/v4/dog_walkings/{id}", req -> {
            JsonObject user = req.requireUser();
            return walkView(store, walkOf(store, req, user), user);
        });
        r.route("PATCH", "/api/v4/dog_walkings/{id}", req -> {
            JsonObject user = req.requireUser();
            JsonObject walk = walkOf(store, req, user);
            String to = req.str("scheduled_at");
            if (to == null || to.isEmpty()) throw new HttpError(422, "Informe a nova data do passeio");
            if (!OPEN.contains(text(walk, "status")) || walk.has("started_at")) throw new HttpError(422, "Este passeio não pode mais ser alterado");
            if (!walk.has("walker_id")) return walkView(store, store.update("walks", id(walk), set("scheduled_at", iso(to))), user);
            return walkView(store, reschedule(store, walk, id(user), walk.get("walker_id").getAsLong(), iso(to)), user);
        });
        r.route("PATCH", "/api/v4/dog_walking/clients/dog_walkings/{id}/cancel", req -> {
            JsonObject user = req.requireUser();
            JsonObject walk = walkOf(store, req, user);
            if (!OPEN.contains(text(walk, "status")) || walk.has("started_at")) throw new HttpError(422, "Este passeio não pode mais ser cancelado");
            JsonObject changes = set("status", "canceled");
            changes.addProperty("is_canceled", true);
            changes.addProperty("cancel_reason", req.str("reason"));
            return walkView(store, store.update("walks", id(walk), changes), user);
        });
        r.route("GET", "/api/v4/dog_walkings/{id}/summary", req -> {
            JsonObject user = req.requireUser();
            JsonObject walk = walkView(store, walkOf(store, req, user), user);
            JsonObject summary = new JsonObject();
            summary.add("dog_walking_stats", walk.get("stats"));
            summary.add("dog_walking_report", walk.get("report"));
            summary.add("dog_walking_pets", walk.has("pets") ? walk.get("pets") : new JsonArray());
            summary.add("dog_walking_pet_events", walk.has("dog_walking_pet_events") ? walk.get("dog_walking_pet_events") : new JsonArray());
            return summary;
        });

        // plans
        r.route("POST", "/api/v4/dog_walking_contracts", req -> {
            JsonObject user = req.requireUser();
            JsonObject contract = req.params.deepCopy();
            requirePlan(contract);
            if (!contract.has("weekdays") || contract.get("weekdays").getAsInt() <= 0) throw new HttpError(422, "Escolha os dias dos passeios");
            if (text(contract, "scheduled_at") == null) throw new HttpError(422, "Escolha o horário dos passeios");
            if (text(contract, "pre_meeting_scheduled_at") != null) {
                contract.addProperty("pre_meeting_scheduled_at", OffsetDateTime.parse(iso(text(contract, "pre_meeting_scheduled_at"))).atZoneSameInstant(ZONE).format(MILLIS));
            }
            contract.addProperty("user_id", id(user));
            contract.addProperty("status", "pending");
            place(store, contract);
            JsonObject stored = store.insert("walk_contracts", contract);
            planWalks(store, stored);
            return contractView(store, stored, user);
        });
        r.route("GET", "/api/v4/dog_walking_contracts/current", req -> {
            JsonObject user = req.requireUser();
            JsonObject contract = store.first("walk_contracts", c -> is(c, "user_id", id(user)) && !"canceled".equals(text(c, "status")));
            if (contract == null) throw new HttpError(404, "Nenhum plano ativo");
            return contractView(store, contract, user);
        });
        r.route("GET", "/api/v4/dog_walking_contracts/{id}", req -> {
            JsonObject user = req.requireUser();
            // a walker it is offered to sees it too
            boolean offered = store.first("walk_offers", o -> is(o, "walker_id", id(user)) && is(o, "dog_walking_contract_id", req.id("id"))) != null;
            return contractView(store, offered ? store.get("walk_contracts", req.id("id")) : contractOf(store, req, user), user);
        });
        r.route("PATCH", "/api/v4/dog_walking/clients/dog_walking_contracts/{id}/cancel", req -> {
            JsonObject user = req.requireUser();
            JsonObject contract = contractOf(store, req, user);
            String reason = req.str("cancel_reason");
            if (reason == null || reason.trim().isEmpty()) throw new HttpError(422, "Conte por que está cancelando o plano");
            if ("canceled".equals(text(contract, "status"))) throw new HttpError(422, "Este plano já foi cancelado");
            JsonObject changes = set("status", "canceled");
            changes.addProperty("cancel_reason", reason);
            for (JsonObject walk : store.where("walks", w -> is(w, "dog_walking_contract_id", id(contract)) && OPEN.contains(text(w, "status")) && !w.has("started_at"))) {
                JsonObject cancel = set("status", "canceled");
                cancel.addProperty("is_canceled", true);
                store.update("walks", id(walk), cancel);
            }
            return contractView(store, store.update("walk_contracts", id(contract), changes), user);
        });

        // change requests
        r.route("GET", "/api/v4/dog_walking/{mode}/dog_walking_change_requests", req -> {
            JsonObject user = req.requireUser();
            List<String> statuses = new ArrayList<>();
            JsonElement status = req.params.get("status");
            if (status != null && status.isJsonArray()) status.getAsJsonArray().forEach(s -> statuses.add(s.getAsString()));
            boolean answerer = "true".equals(req.str("as_answerer")), requester = "true".equals(req.str("as_requester"));
            JsonArray list = new JsonArray();
            for (JsonObject change : store.all("walk_change_requests")) {
                boolean mine = answerer ? is(change, "answerer_id", id(user)) : requester ? is(change, "requester_id", id(user))
                        : is(change, "answerer_id", id(user)) || is(change, "requester_id", id(user));
                if (mine && (statuses.isEmpty() || statuses.contains(text(change, "status")))) list.add(changeView(store, change));
            }
            return wrap("dog_walking_change_requests", list);
        });
        r.route("GET", "/api/v4/dog_walking_change_request/{id}", req -> changeView(store, changeOf(store, req, req.requireUser())));
        r.route("PATCH", "/api/v4/dog_walking_change_request/{id}/answer", req -> {
            JsonObject user = req.requireUser();
            JsonObject change = changeOf(store, req, user);
            if (!is(change, "answerer_id", id(user))) throw new HttpError(403, "Só quem recebeu o pedido pode respondê-lo");
            if (!"pending".equals(text(change, "status"))) throw new HttpError(422, "Este pedido já foi respondido");
            boolean accepted = "true".equals(req.str("accepted"));
            JsonObject answer = set("status", "answered");
            answer.addProperty("accepted", accepted);
            if (req.params.has("reason")) answer.add("reason", req.params.get("reason"));
            store.update("walk_change_requests", id(change), answer);
            String collection = "DogWalkingContract".equals(text(change, "product_type")) ? "walk_contracts" : "walks";
            long product = change.get("product_id").getAsLong();
            JsonObject changes = set("status", accepted && "cancel".equals(text(change, "change_type")) ? "canceled" : null);
            if (accepted && "cancel".equals(text(change, "change_type"))) changes.addProperty("is_canceled", true);
            if (accepted && change.has("reschedule_to")) changes.add("scheduled_at", change.get("reschedule_to"));
            store.update(collection, product, changes);
            // the walk proposed at the new time is answered: the walk keeps its time, or takes that one
            if ("walks".equals(collection)) for (JsonObject proposal : store.where("walks", w -> is(w, "dog_walking_parent_id", product))) store.delete("walks", id(proposal));
            return changeView(store, store.get("walk_change_requests", id(change)));
        });

        // reviews
        r.route("GET", "/api/v4/dog_walking/clients/hero_reviews", req -> {
            JsonObject user = req.requireUser();
            JsonArray pending = new JsonArray();
            for (JsonObject walk : store.where("walks", w -> is(w, "user_id", id(user)) && "finished".equals(text(w, "status"))
                    && w.has("walker_id") && !w.has("hero_review_id"))) {
                JsonObject review = new JsonObject();
                review.addProperty("product_type", "DogWalking");
                review.addProperty("product_id", id(walk));
                pending.add(review);
            }
            return wrap("hero_reviews", pending);
        });
        r.route("GET", "/api/v4/hero_reviews/new", req -> {
            JsonObject user = req.requireUser();
            JsonObject setting = store.doc("hero_review_setting");
            JsonObject walk = walkOf(store, req, user, "product_id");
            setting.add("dog_walking", walkView(store, walk, user));
            setting.addProperty("ask_for_nps", store.where("hero_reviews", h -> is(h, "user_id", id(user))).isEmpty());
            return setting;
        });
        r.route("POST", "/api/v4/hero_reviews", req -> review(store, req, req.params.deepCopy()));
    }

    /** The "walking:{id}" topics a walker's positions go to: the walker's walks now on the way or started. */
    public static BiFunction<Long, JsonObject, List<String>> liveTopics(Store store) {
        return (walkerId, payload) -> {
            List<String> topics = new ArrayList<>();
            for (JsonObject walk : store.where("walks", w -> is(w, "walker_id", walkerId)
                    && ("started".equals(text(w, "status")) || "on_the_way".equals(text(w, "status"))))) {
                topics.add("walking:" + id(walk));
            }
            return topics;
        };
    }

    /** The walker's last position on the maps service during the walk, with the route so far (an encoded polyline). */
    static JsonObject livePosition(Store store, long walkId) {
        List<double[]> path = new ArrayList<>();
        for (JsonObject point : store.where("maps_user_locations", l -> is(l, "dog_walking_id", walkId))) {
            path.add(new double[]{point.get("latitude").getAsDouble(), point.get("longitude").getAsDouble()});
        }
        JsonObject position = new JsonObject();
        position.addProperty("latitude", path.get(path.size() - 1)[0]);
        position.addProperty("longitude", path.get(path.size() - 1)[1]);
        position.addProperty("route", polyline(path));
        return position;
    }

    /** A new time proposed for a walk: a new walk in pending_confirmation whose dog_walking_parent is the walk it changes, for the other side to answer. */
    static JsonObject reschedule(Store store, JsonObject walk, long requesterId, long answererId, String to) {
        changeRequest(store, walk, requesterId, answererId, "reschedule", to);
        JsonObject proposal = walk.deepCopy();
        for (String key : new String[]{"id", "created_at", "walker_id"}) proposal.remove(key);
        proposal.addProperty("status", "pending_confirmation");
        proposal.addProperty("scheduled_at", to);
        proposal.addProperty("dog_walking_parent_id", id(walk));
        return store.insert("walks", proposal);
    }

    /** The walks of a booked plan: one on each of its weekdays (bit 1 Sunday ... 64 Saturday) at its time, for PLAN_WEEKS weeks from the day after its pre-meeting (or its booking). */
    private static void planWalks(Store store, JsonObject plan) {
        String preMeeting = text(plan, "pre_meeting_scheduled_at");
        LocalDate first = (preMeeting == null ? OffsetDateTime.now() : OffsetDateTime.parse(preMeeting, MILLIS)).atZoneSameInstant(ZONE).toLocalDate().plusDays(1);
        LocalTime time = LocalTime.parse(text(plan, "scheduled_at"));
        int weekdays = plan.get("weekdays").getAsInt();
        for (LocalDate day = first; day.isBefore(first.plusWeeks(PLAN_WEEKS)); day = day.plusDays(1)) {
            if ((weekdays & 1 << day.getDayOfWeek().getValue() % 7) == 0) continue;
            JsonObject walk = new JsonObject();
            for (String key : new String[]{"user_id", "pets", "pet_ids", "walking_minutes", "address", "address_extra", "address_latitude", "address_longitude", "address_primary", "address_secondary"}) {
                if (plan.has(key)) walk.add(key, plan.get(key));
            }
            if (plan.has("price_per_unit")) walk.add("price", plan.get("price_per_unit"));
            walk.addProperty("status", "pending");
            walk.addProperty("on_demand", false);
            walk.addProperty("dog_walking_contract_id", id(plan));
            walk.addProperty("scheduled_at", ISO.format(day.atTime(time).atZone(ZONE)));
            store.insert("walks", walk);
        }
    }

    /**
     * Sets a walk's or plan's address_primary and address_secondary from the client's saved address it was asked at (hers at
     * the posted position, else her main one), in the app's two forms of an address (CustomAddress' formatted primary and
     * secondary): "Rua Augusta, 250 - Consolação" and "São Paulo - SP, Brasil".
     */
    private static void place(Store store, JsonObject walk) {
        long client = walk.get("user_id").getAsLong();
        JsonObject address = store.first("addresses", a -> is(a, "user_id", client) && same(a, "latitude", walk, "address_latitude") && same(a, "longitude", walk, "address_longitude"));
        if (address == null) address = store.first("addresses", a -> is(a, "user_id", client) && a.has("main") && a.get("main").getAsBoolean());
        if (address == null) return;
        ShellRoutes.addressView(store, address);
        String complement = text(address, "complement") == null ? "" : ", " + text(address, "complement");
        walk.addProperty("address_primary", text(address, "street") + ", " + text(address, "number") + complement + " - " + text(address, "neighborhood"));
        String country = text(address, "country") == null || text(address, "country").isEmpty() ? "" : ", " + text(address, "country");
        walk.addProperty("address_secondary", text(address, "city") + " - " + text(address, "state_code") + country);
    }

    private static boolean same(JsonObject address, String key, JsonObject walk, String walkKey) {
        return address.has(key) && address.get(key).isJsonPrimitive() && walk.has(walkKey) && walk.get(walkKey).isJsonPrimitive() && address.get(key).getAsDouble() == walk.get(walkKey).getAsDouble();
    }

    /** Records a request to change a walk or plan, for the other side to answer. */
    public static JsonObject changeRequest(Store store, JsonObject product, long requesterId, long answererId, String type, String rescheduleTo) {
        JsonObject change = new JsonObject();
        change.addProperty("requester_id", requesterId);
        change.addProperty("answerer_id", answererId);
        change.addProperty("product_id", id(product));
        change.addProperty("product_type", product.has("weekdays") ? "DogWalkingContract" : "DogWalking");
        change.addProperty("change_type", type);
        change.addProperty("status", "pending");
        if (product.has("scheduled_at")) change.add("reschedule_from", product.get("scheduled_at"));
        if (rescheduleTo != null) change.addProperty("reschedule_to", rescheduleTo);
        return store.insert("walk_change_requests", change);
    }

    private static JsonObject review(Store store, Req req, JsonObject review) {
        JsonObject user = req.requireUser();
        JsonElement rating = review.get("rating");
        if (rating == null || rating.getAsDouble() < 1 || rating.getAsDouble() > 5) throw new HttpError(422, "Dê uma nota de 1 a 5 estrelas");
        JsonObject walk = walkOf(store, req, user, "product_id");
        if (walk.has("hero_review_id")) throw new HttpError(422, "Este passeio já foi avaliado");
        review.addProperty("user_id", id(user));
        review.addProperty("target_type", "DogWalkingProfile");
        JsonObject profile = walk.has("walker_id") ? profileOf(store, walk.get("walker_id").getAsLong()) : null;
        if (profile != null) review.addProperty("target_id", id(profile));
        JsonObject stored = store.insert("hero_reviews", review);
        JsonObject link = set("hero_review_id", null);
        link.addProperty("hero_review_id", id(stored));
        store.update("walks", id(walk), link);
        if (profile != null) {
            List<JsonObject> all = store.where("hero_reviews", h -> is(h, "target_id", id(profile)));
            JsonObject stats = new JsonObject();
            stats.addProperty("reviews_count", all.size());
            stats.addProperty("rating", all.stream().mapToDouble(h -> h.get("rating").getAsDouble()).average().orElse(0));
            store.update("dog_walking_profiles", id(profile), stats);
        }
        return stored;
    }

    private static JsonObject home(Store store, JsonObject user) {
        JsonArray containers = new JsonArray();
        List<JsonObject> walks = store.where("walks", w -> is(w, "user_id", id(user)) && OPEN.contains(text(w, "status")) && !w.has("dog_walking_parent_id"));
        walks.sort(Comparator.comparing(w -> text(w, "scheduled_at")));
        if (!walks.isEmpty()) {
            JsonArray contents = new JsonArray();
            for (JsonObject walk : walks) {
                JsonObject profile = walk.has("walker_id") ? profileOf(store, walk.get("walker_id").getAsLong()) : null;
                OffsetDateTime at = OffsetDateTime.parse(text(walk, "scheduled_at")).atZoneSameInstant(ZONE).toOffsetDateTime();
                JsonObject content = new JsonObject();
                content.addProperty("title", profile == null ? "Procurando passeador" : text(profile, "first_name"));
                content.addProperty("subtitle", petNames(walk) + " · " + walk.get("walking_minutes").getAsInt() + " min");
                content.addProperty("date", at.format(DateTimeFormatter.ofPattern("dd/MM")));
                content.addProperty("time", at.format(DateTimeFormatter.ofPattern("HH:mm")));
                if (profile != null) content.addProperty("image_url", text(profile, "profile_url"));
                content.add("color_scheme", color("#1565C0"));
                content.add("background_action", action(("started".equals(text(walk, "status")) ? "dog_walking/auvivo/" : "dog_walking/details/") + id(walk)));
                contents.add(content);
            }
            containers.add(container("walks", "product", "Seus passeios", contents));
        }
        store.all("dw_home_containers").forEach(containers::add);
        JsonArray walkers = new JsonArray();
        for (JsonObject profile : store.all("dog_walking_profiles")) {
            long walker = profile.get("user_id").getAsLong();
            if (store.where("walks", w -> is(w, "user_id", id(user)) && is(w, "walker_id", walker)).isEmpty() && !isFavorite(store, user, id(profile))) continue;
            JsonObject content = new JsonObject();
            content.addProperty("title", text(profile, "first_name"));
            content.addProperty("image_url", text(profile, "profile_url"));
            content.add("rating", profile.get("rating"));
            content.add("review_count", profile.get("reviews_count"));
            content.add("color_scheme", color("#333333"));
            walkers.add(content);
        }
        if (walkers.size() > 0) containers.add(container("walkers", "heroes", "Seus passeadores", walkers));
        JsonObject body = new JsonObject();
        body.add("home_containers", containers);
        body.add("dog_walking_request_setting", settings(store, user));
        JsonObject last = lastWalk(store, user);
        if (last != null) body.add("last_dog_walking", walkView(store, last, user));
        body.addProperty("has_payment_error", false);
        return body;
    }

    private static JsonObject container(String uid, String type, String title, JsonArray contents) {
        JsonObject container = new JsonObject();
        container.addProperty("container_uid", uid);
        container.addProperty("title", title);
        container.addProperty("display_type", "carousel");
        container.addProperty("content_type", type);
        container.addProperty("content_key", uid);
        container.add(uid, contents);
        return container;
    }

    private static JsonObject color(String primary) {
        JsonObject color = new JsonObject();
        color.addProperty("primary", primary);
        color.addProperty("secondary", "#FFFFFF");
        return color;
    }

    private static JsonObject action(String url) {
        JsonObject action = new JsonObject();
        action.addProperty("cta_action_type", "in_app");
        action.addProperty("cta_action_url", url);
        action.addProperty("cta_type", "background");
        return action;
    }

    private static JsonObject settings(Store store, JsonObject user) {
        JsonObject settings = store.doc("dog_walking_request_setting");
        settings.addProperty("has_active_contract", store.first("walk_contracts", c -> is(c, "user_id", id(user)) && !"canceled".equals(text(c, "status"))) != null);
        return settings;
    }

    private static JsonObject lastWalk(Store store, JsonObject user) {
        List<JsonObject> walks = store.where("walks", w -> is(w, "user_id", id(user)));
        return walks.isEmpty() ? null : walks.get(walks.size() - 1);
    }

    private static void requirePlan(JsonObject in) {
        boolean pets = (in.has("pets") && in.get("pets").isJsonArray() && in.getAsJsonArray("pets").size() > 0)
                || (in.has("pet_ids") && in.get("pet_ids").isJsonArray() && in.getAsJsonArray("pet_ids").size() > 0);
        if (!pets) throw new HttpError(422, "Escolha ao menos um pet");
        if (!in.has("walking_minutes") || in.get("walking_minutes").getAsInt() <= 0) throw new HttpError(422, "Escolha a duração do passeio");
    }

    /** The zone of the walks' local times (the app's DateTimeHelper.DEFAULT_TIME_ZONE). */
    static final ZoneId ZONE = ZoneId.of("America/Sao_Paulo");

    /** A date the app sends ("yyyy-MM-dd'T'HH:mm", local time, or ISO with an offset) as ISO with an offset. */
    static String iso(String date) {
        try {
            return ISO.format(OffsetDateTime.parse(date));
        } catch (RuntimeException local) {
            try {
                return ISO.format(LocalDateTime.parse(date).atZone(ZONE));
            } catch (RuntimeException e) {
                throw new HttpError(422, "Data inválida: " + date);
            }
        }
    }

    private static JsonObject walkOf(Store store, Req req, JsonObject user) {
        return walkOf(store, req, user, "id");
    }

    /** The walk named by the param, when the user is its client or walker, or a walker it is offered to. */
    private static JsonObject walkOf(Store store, Req req, JsonObject user, String param) {
        JsonObject walk = store.get("walks", req.id(param));
        if (walk == null || !(is(walk, "user_id", id(user)) || is(walk, "walker_id", id(user))
                || store.first("walk_offers", o -> is(o, "walker_id", id(user)) && is(o, "dog_walking_id", id(walk))) != null)) throw new HttpError(404, "Passeio não encontrado");
        return walk;
    }

    private static JsonObject contractOf(Store store, Req req, JsonObject user) {
        JsonObject contract = store.get("walk_contracts", req.id("id"));
        if (contract == null || !(is(contract, "user_id", id(user)) || is(contract, "walker_id", id(user)))) throw new HttpError(404, "Plano não encontrado");
        return contract;
    }

    private static JsonObject changeOf(Store store, Req req, JsonObject user) {
        JsonObject change = store.get("walk_change_requests", req.id("id"));
        if (change == null || !(is(change, "answerer_id", id(user)) || is(change, "requester_id", id(user)))) throw new HttpError(404, "Pedido não encontrado");
        return change;
    }

    /** A walk as the app reads it: with its walker's profile, its client, its plan, and the stats of a finished walk. */
    public static JsonObject walkView(Store store, JsonObject walk, JsonObject viewer) {
        JsonObject view = walk.deepCopy();
        if (walk.has("walker_id")) {
            JsonObject profile = profileOf(store, walk.get("walker_id").getAsLong());
            if (profile != null) view.add("dog_walking_profile", profileView(store, profile, viewer));
        }
        JsonObject client = store.get("users", walk.get("user_id").getAsLong());
        if (client != null) view.add("user", userBrief(client));
        if (walk.has("dog_walking_contract_id")) {
            JsonObject contract = store.get("walk_contracts", walk.get("dog_walking_contract_id").getAsLong());
            if (contract != null) view.add("dog_walking_contract", contract);
        }
        if (walk.has("dog_walking_parent_id")) {
            JsonObject parent = store.get("walks", walk.get("dog_walking_parent_id").getAsLong());
            if (parent != null) view.add("dog_walking_parent", walkView(store, parent, viewer));
        }
        if (walk.has("hero_review_id")) view.add("hero_review", store.get("hero_reviews", walk.get("hero_review_id").getAsLong()));
        if ("finished".equals(text(walk, "status")) && !walk.has("stats")) {
            List<JsonObject> points = store.where("user_locations", l -> is(l, "dog_walking_id", id(walk)));
            if (!points.isEmpty()) view.add("stats", stats(walk, points));
        }
        if (view.has("stats") && !view.has("tracking_image_url")) {
            // the route's picture (a static map of the path), which the walk report shares too
            String map = "https://maps.googleapis.com/maps/api/staticmap?size=640x400&path=enc:"
                    + java.net.URLEncoder.encode(text(view.getAsJsonObject("stats"), "polyline"), java.nio.charset.StandardCharsets.UTF_8);
            view.addProperty("tracking_image_url", map);
            if (view.has("report") && view.get("report").isJsonObject()) {
                JsonObject report = view.getAsJsonObject("report");
                report.addProperty("map_shareable_url", map);
                if (report.has("photo_url")) report.add("photo_shareable_url", report.get("photo_url"));
            }
        }
        return view;
    }

    private static JsonObject stats(JsonObject walk, List<JsonObject> points) {
        double meters = 0;
        List<double[]> path = new ArrayList<>();
        for (JsonObject point : points) path.add(new double[]{point.get("latitude").getAsDouble(), point.get("longitude").getAsDouble()});
        for (int i = 1; i < path.size(); i++) meters += distance(path.get(i - 1), path.get(i));
        JsonObject stats = new JsonObject();
        stats.addProperty("distance", Math.round(meters));
        long seconds = walk.has("started_at") && walk.has("finished_at")
                ? java.time.Duration.between(OffsetDateTime.parse(text(walk, "started_at")), OffsetDateTime.parse(text(walk, "finished_at"))).getSeconds() : 0;
        stats.addProperty("duration", seconds);
        stats.addProperty("polyline", polyline(path));
        return stats;
    }

    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline of the path. */
    static String polyline(List<double[]> path) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : path) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    private static JsonObject contractView(Store store, JsonObject contract, JsonObject viewer) {
        JsonObject view = contract.deepCopy();
        if (contract.has("walker_id")) {
            JsonObject profile = profileOf(store, contract.get("walker_id").getAsLong());
            if (profile != null) view.add("dog_walking_profile", profileView(store, profile, viewer));
        }
        JsonObject client = store.get("users", contract.get("user_id").getAsLong());
        if (client != null) view.add("user", userBrief(client));
        JsonArray walks = new JsonArray();
        store.where("walks", w -> is(w, "dog_walking_contract_id", id(contract))).forEach(walks::add);
        view.add("dog_walkings", walks);
        return view;
    }

    private static JsonObject changeView(Store store, JsonObject change) {
        JsonObject view = change.deepCopy();
        JsonObject requester = store.get("users", change.get("requester_id").getAsLong());
        if (requester != null) view.addProperty("requester_name", text(requester, "first_name"));
        JsonObject product = store.get("DogWalkingContract".equals(text(change, "product_type")) ? "walk_contracts" : "walks", change.get("product_id").getAsLong());
        if (product != null) {
            JsonObject brief = new JsonObject();
            brief.add("pets", product.has("pets") ? product.get("pets") : new JsonArray());
            brief.add("walking_minutes", product.get("walking_minutes"));
            view.add("product", brief);
        }
        return view;
    }

    static JsonObject profileOf(Store store, long walkerUserId) {
        return store.first("dog_walking_profiles", p -> is(p, "user_id", walkerUserId));
    }

    private static JsonObject profileView(Store store, JsonObject profile, JsonObject viewer) {
        JsonObject view = profile.deepCopy();
        view.addProperty("is_favorite", viewer != null && isFavorite(store, viewer, id(profile)));
        JsonArray latest = new JsonArray();
        store.where("hero_reviews", h -> is(h, "target_id", id(profile))).forEach(latest::add);
        view.add("latest_hero_reviews", latest);
        return view;
    }

    private static boolean isFavorite(Store store, JsonObject user, long profileId) {
        return store.first("favorite_heroes", f -> is(f, "user_id", id(user)) && is(f, "hero_id", profileId) && f.get("is_favorite").getAsBoolean()) != null;
    }

    private static JsonObject favorite(Store store, JsonObject user, String type, long heroId) {
        JsonObject body = new JsonObject();
        body.addProperty("is_favorite", isFavorite(store, user, heroId));
        return body;
    }

    private static JsonObject userBrief(JsonObject user) {
        JsonObject brief = new JsonObject();
        for (String key : new String[]{"id", "first_name", "last_name", "name", "image_url", "phone"}) if (user.has(key)) brief.add(key, user.get(key));
        return brief;
    }

    private static String petNames(JsonObject walk) {
        List<String> names = new ArrayList<>();
        if (walk.has("pets")) walk.getAsJsonArray("pets").forEach(p -> names.add(text(p.getAsJsonObject(), "name")));
        return String.join(", ", names);
    }

    private static JsonObject set(String key, String value) {
        JsonObject changes = new JsonObject();
        if (value != null) changes.addProperty(key, value);
        return changes;
    }

    static boolean is(JsonObject record, String key, long value) {
        JsonElement v = record.get(key);
        return v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() ? v.getAsLong() == value
                : v != null && v.isJsonPrimitive() && String.valueOf(value).equals(v.getAsString());
    }
}
