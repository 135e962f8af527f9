package br.com.quarira.stubserver;

import static br.com.quarira.stubserver.AuthRoutes.id;
import static br.com.quarira.stubserver.AuthRoutes.text;
import static br.com.quarira.stubserver.AuthRoutes.wrap;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Host tools: the performance dashboard, earnings, clients; stories; vet reports. All answered from what the
 * hero's clients booked ("products" of orders and boarding "reservations", as BookingRoutes stores
 * them) and what the hero published.
 */
public class HostToolsRoutes {
    private static final List<String> ANSWERED = Arrays.asList("accepted", "pre_approved", "host_approved", "paid", "confirmed", "started", "on_the_way", "finished", "completed", "refused", "rejected", "declined");
    private static final List<String> CONFIRMED = Arrays.asList("accepted", "pre_approved", "host_approved", "paid", "confirmed", "started", "on_the_way", "finished", "completed");
    /** A paid product is "confirmed" (as the order's checkout leaves it) until the hero runs it. */
    private static final List<String> PAID = Arrays.asList("paid", "confirmed", "started", "on_the_way", "finished", "completed");
    private static final int CLIENTS_PER_PAGE = 20;
    private static final int TRANSFERS_PER_PAGE = 20;

    public static void register(Router r, Store store) {
        r.route("GET", "/api/v4/dashboard", req -> dashboard(store, req.requireUser()));
        r.route("GET", "/api/v4/hero/financials", req -> financials(store, req));
        r.route("GET", "/api/v4/hero/hero_request/clients", req -> {
            List<JsonObject> clients = clients(store, req.requireUser(), null);
            int page = req.str("page") == null ? 1 : Math.max(1, Integer.parseInt(req.str("page")));
            JsonArray list = new JsonArray();
            clients.stream().skip((long) (page - 1) * CLIENTS_PER_PAGE).limit(CLIENTS_PER_PAGE).forEach(list::add);
            JsonObject metadata = new JsonObject();
            metadata.addProperty("page", page);
            metadata.addProperty("per", CLIENTS_PER_PAGE);
            metadata.addProperty("total", clients.size());
            JsonObject answer = wrap("clients", list);
            answer.add("metadata", metadata);
            return answer;
        });
        r.route("GET", "/api/v4/hero/hero_request/clients_search", req -> {
            JsonArray list = new JsonArray();
            clients(store, req.requireUser(), req.str("name") == null ? "" : req.str("name")).forEach(list::add);
            return wrap("clients", list);
        });
        r.route("GET", "/api/v4/hero/hero_request/client/{userId}", req -> {
            JsonObject hero = req.requireUser();
            long clientId = req.id("userId");
            JsonObject client = clients(store, hero, null).stream().filter(c -> id(c) == clientId).findFirst()
                    .orElseThrow(() -> new HttpError(404, "Cliente não encontrado"));
            JsonObject answer = wrap("client", client);
            answer.add("hero", heroServices(store, hero));
            return answer;
        });

        // A hero's own request for a client: an order the client then pays.
        r.route("POST", "/api/v4/order/heroes/orders/book", req -> {
            JsonObject hero = req.requireUser();
            long clientId = req.id("client_user_id");
            if (clients(store, hero, null).stream().noneMatch(c -> id(c) == clientId)) throw new HttpError(404, "Cliente não encontrado");
            JsonArray bookings = req.params.has("bookings") && req.params.get("bookings").isJsonArray() ? req.params.getAsJsonArray("bookings") : new JsonArray();
            if (bookings.size() == 0) throw new HttpError(422, "Informe as datas do serviço");
            JsonObject host = customHost(store, hero, req);
            String type = req.str("service_type");
            int pets = req.str("number_of_pets") == null ? 1 : (int) Double.parseDouble(req.str("number_of_pets"));
            JsonObject order = new JsonObject();
            order.addProperty("client_user_id", clientId);
            order.addProperty("client_id", clientId);
            order.addProperty("status", "hero_requested");
            order.add("list_id", host.get("id"));
            order = store.insert("orders", order);
            JsonArray products = new JsonArray();
            double total = 0;
            for (JsonElement booking : bookings) {
                JsonArray one = new JsonArray();
                one.add(booking);
                double value = BookingRoutes.estimate(host, type, one, pets).get("total").getAsDouble();
                total += value;
                JsonObject product = new JsonObject();
                product.addProperty("order_id", id(order));
                product.addProperty("status", "pending"); // a product state until the client pays the order
                product.addProperty("product_type", type);
                product.addProperty("client_user_id", clientId);
                product.addProperty("hero_user_id", id(hero));
                product.add("list_id", host.get("id"));
                JsonObject price = new JsonObject();
                price.addProperty("currency", BookingRoutes.currency(host));
                price.addProperty("value", value);
                product.add("price", price);
                product.add("start_scheduled_to", booking.getAsJsonObject().get("start_scheduled_to"));
                product.add("finish_scheduled_to", booking.getAsJsonObject().get("finish_scheduled_to"));
                product.add("pet_ids", new JsonArray());
                products.add(store.insert("products", product));
            }
            JsonObject changes = wrap("products", products);
            JsonObject price = new JsonObject();
            price.addProperty("currency", BookingRoutes.currency(host));
            price.addProperty("value", total);
            changes.add("total_price", price);
            store.update("orders", id(order), changes);
            return new JsonObject();
        });

        // Incoming orders: the hero answers (accepts or refuses), pre-approves, then runs each product.
        r.route("PATCH", "/api/v4/order/heroes/orders/{id}/answer", req -> {
            boolean accepted = req.params.has("accepted") && req.params.get("accepted").getAsBoolean();
            JsonObject order = heroOrder(store, req, "requested", "inquiring", "pre_approved");
            if (!accepted && req.params.has("reason") && !req.params.get("reason").isJsonNull()) {
                store.update("orders", id(order), wrap("refuse_reason", req.params.get("reason")));
            }
            return setStatus(store, order, accepted ? "accepted" : "refused");
        });
        r.route("PATCH", "/api/v4/order/heroes/orders/{id}/pre_approve", req -> setStatus(store, heroOrder(store, req, "requested", "inquiring"), "pre_approved"));
        for (String[] step : new String[][]{{"on_the_way", "on_the_way", "paid,confirmed"}, {"start", "started", "paid,confirmed,on_the_way"}, {"finish", "finished", "paid,confirmed,on_the_way,started"}}) {
            r.route("PATCH", "/api/v4/product/heroes/products/{id}/" + step[0], req -> {
                JsonObject product = store.get("products", req.id("id"));
                if (product == null || product.get("hero_user_id").getAsLong() != id(req.requireUser())) throw new HttpError(404, "Serviço não encontrado");
                if (!Arrays.asList(step[2].split(",")).contains(text(product, "status"))) throw new HttpError(422, "Serviço não pode mudar de " + text(product, "status") + " para " + step[1]);
                JsonObject changes = wrap("status", new com.google.gson.JsonPrimitive(step[1]));
                if (req.body.isJsonObject()) changes.add(step[0] + "_location", req.body);
                if (req.str("installments") != null) changes.addProperty("installments", Integer.parseInt(req.str("installments")));
                store.update("products", id(product), changes);
                return new JsonObject();
            });
        }

        // Vet reports: the hero of a started vet visit reports, per pet of the client, the care procedures,
        // vaccines (from the operators' catalogs) and medicines given; their prices join the visit's order.
        for (String catalog : new String[]{"care_procedures", "vaccines", "medicines"}) {
            r.route("GET", "/api/v4/report/" + catalog, req -> {
                req.requireUser();
                JsonArray list = new JsonArray();
                store.all("vet_" + catalog).forEach(list::add);
                return wrap(catalog, list);
            });
        }
        r.route("GET", "/api/v4/product/heroes/products/{id}/client_pets", req -> {
            long clientId = heroProduct(store, req).get("client_user_id").getAsLong();
            JsonArray pets = new JsonArray();
            store.where("pets", p -> p.has("user_id") && p.get("user_id").getAsLong() == clientId).forEach(pets::add);
            return wrap("pets", pets);
        });
        r.route("POST", "/api/v4/products/{id}/report", req -> {
            JsonObject product = heroProduct(store, req);
            if (!"Vet".equals(text(product, "product_type")) || !"started".equals(text(product, "status"))) throw new HttpError(422, "Só um atendimento veterinário em andamento recebe relatório");
            JsonArray pets = req.params.has("pets") && req.params.get("pets").isJsonArray() ? req.params.getAsJsonArray("pets") : new JsonArray();
            if (pets.size() == 0) throw new HttpError(422, "Informe os pets atendidos");
            double value = 0;
            for (JsonElement pet : pets) {
                for (String catalog : new String[]{"vaccines", "care_procedures"}) {
                    for (JsonElement itemId : pet.getAsJsonObject().getAsJsonArray(catalog)) {
                        JsonObject item = store.get("vet_" + catalog, itemId.getAsLong());
                        if (item == null) throw new HttpError(422, "Item não encontrado: " + itemId);
                        value += price(text(item, "price"));
                    }
                }
                for (JsonElement medicine : pet.getAsJsonObject().getAsJsonArray("medicines")) value += price(text(medicine.getAsJsonObject(), "price"));
            }
            JsonObject report = wrap("product_id", product.get("id"));
            report.add("pets", pets);
            report.addProperty("value", value);
            report = store.insert("vet_reports", report);
            store.update("products", id(product), wrap("vet_report_id", report.get("id")));
            JsonObject order = product.has("order_id") ? store.get("orders", product.get("order_id").getAsLong()) : null;
            if (order != null) {
                double total = 0;
                for (JsonElement element : order.getAsJsonArray("products")) {
                    JsonObject one = store.get("products", id(element.getAsJsonObject()));
                    total += one.getAsJsonObject("price").get("value").getAsDouble();
                    if (one.has("vet_report_id")) total += store.get("vet_reports", one.get("vet_report_id").getAsLong()).get("value").getAsDouble();
                }
                JsonObject price = order.getAsJsonObject("total_price").deepCopy();
                price.addProperty("value", total);
                store.update("orders", id(order), wrap("total_price", price));
            }
            return new JsonObject();
        });

        // Stories: a host's published photos and videos.
        r.route("GET", "/api/v4/stories", req -> {
            long listId = req.id("list_id");
            JsonArray stories = new JsonArray();
            store.where("stories", s -> s.get("list_id").getAsLong() == listId && !s.has("hidden")).forEach(stories::add);
            return wrap("stories", stories);
        });
        r.route("POST", "/api/v4/stories", req -> {
            JsonObject user = req.requireUser();
            if (!user.has("list_id")) throw new HttpError(403, "Apenas heróis publicam stories");
            String video = req.str("video_id");
            if (video == null || video.isEmpty()) throw new HttpError(422, "Vídeo não informado");
            JsonObject story = new JsonObject();
            story.add("list_id", user.get("list_id"));
            story.addProperty("video_id", video);
            story.addProperty("media_url_medium", req.str("media_url_medium") != null ? req.str("media_url_medium") : VideoRoutes.link(store, video));
            return wrap("story", store.insert("stories", story));
        });
        r.route("POST", "/api/v4/stories/hide", req -> {
            JsonObject user = req.requireUser();
            JsonObject story = store.get("stories", req.id("storie_id"));
            if (story == null || !user.has("list_id") || story.get("list_id").getAsLong() != user.get("list_id").getAsLong()) {
                throw new HttpError(404, "Story não encontrado");
            }
            store.update("stories", id(story), wrap("hidden", new com.google.gson.JsonPrimitive(true)));
            return new JsonObject();
        });
        r.route("POST", "/api/v4/stories/check", req -> {
            JsonArray asked = req.params.has("list_ids") && req.params.get("list_ids").isJsonArray() ? req.params.getAsJsonArray("list_ids") : new JsonArray();
            JsonArray with = new JsonArray();
            for (JsonElement listId : asked) {
                if (!store.where("stories", s -> s.get("list_id").getAsLong() == listId.getAsLong() && !s.has("hidden")).isEmpty()) with.add(listId);
            }
            return wrap("list_ids", with);
        });
    }

    /** The hero's listing, with the request's custom price (when given) as the price of every service. */
    private static JsonObject customHost(Store store, JsonObject hero, Req req) {
        if (!hero.has("list_id")) throw new HttpError(403, "Apenas heróis atendem clientes");
        JsonObject host = HostRoutes.host(store, hero.get("list_id").getAsLong()).deepCopy();
        double custom = req.str("custom_price") == null ? 0 : Double.parseDouble(req.str("custom_price"));
        for (String key : new String[]{"price", "day_care_price", "pet_sitter_price"}) {
            if (custom > 0) host.addProperty(key, custom);
            else if (!host.has(key)) host.addProperty(key, 0);
        }
        return host;
    }

    /** POST /api/v4/order/price_items/estimate for a hero request: what the client pays and what the hero receives. */
    static JsonObject heroEstimate(Store store, Req req) {
        JsonObject host = customHost(store, req.requireUser(), req);
        int pets = req.str("number_of_pets") == null ? 1 : (int) Double.parseDouble(req.str("number_of_pets"));
        JsonObject estimate = BookingRoutes.estimate(host, req.str("service_type"), req.params.getAsJsonArray("dates"), pets);
        JsonObject answer = new JsonObject();
        answer.add("client", BookingRoutes.priceItems(estimate, 1));
        answer.add("hero", BookingRoutes.priceItems(estimate, 1));
        answer.add("unit_value", estimate.get("unit_value"));
        return answer;
    }

    /** A product of the signed-in hero. */
    private static JsonObject heroProduct(Store store, Req req) {
        JsonObject product = store.get("products", req.id("id"));
        if (product == null || !product.has("hero_user_id") || product.get("hero_user_id").getAsLong() != id(req.requireUser())) throw new HttpError(404, "Serviço não encontrado");
        return product;
    }

    /** A price as the catalogs and the app write it ("80.00", "25,50"); blank is 0. */
    private static double price(String text) {
        return text == null || text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim().replace(',', '.'));
    }

    /** An order of the signed-in hero, in one of the given states. */
    private static JsonObject heroOrder(Store store, Req req, String... states) {
        long heroId = id(req.requireUser());
        JsonObject order = store.get("orders", req.id("id"));
        boolean mine = order != null && order.has("products") && order.getAsJsonArray("products").size() > 0
                && order.getAsJsonArray("products").get(0).getAsJsonObject().get("hero_user_id").getAsLong() == heroId;
        if (!mine) throw new HttpError(404, "Pedido não encontrado");
        if (!Arrays.asList(states).contains(text(order, "status"))) throw new HttpError(422, "Pedido já respondido");
        return order;
    }

    /** Sets the status of the order; its products stay pending (until the order is paid) or are refused with it. */
    static JsonObject setStatus(Store store, JsonObject order, String status) {
        JsonArray products = order.getAsJsonArray("products").deepCopy();
        String state = "refused".equals(status) ? "refused" : "pending";
        for (JsonElement element : products) {
            JsonObject product = element.getAsJsonObject();
            product.addProperty("status", state);
            store.update("products", id(product), wrap("status", new com.google.gson.JsonPrimitive(state)));
        }
        JsonObject changes = wrap("status", new com.google.gson.JsonPrimitive(status));
        changes.add("products", products);
        store.update("orders", id(order), changes);
        return new JsonObject();
    }

    /** A product's status as the hero's services count it: one still waiting for its order's payment goes with the order's answer. */
    static String status(Store store, JsonObject product) {
        JsonObject order = product.has("order_id") && "pending".equals(text(product, "status")) ? store.get("orders", product.get("order_id").getAsLong()) : null;
        return order != null ? text(order, "status") : text(product, "status");
    }

    /** What the hero was asked for: the products of orders and the boarding reservations, as {client, status, type, date, value, pets}. */
    static List<JsonObject> services(Store store, long heroId) {
        List<JsonObject> services = new ArrayList<>();
        for (JsonObject p : store.where("products", p -> p.has("hero_user_id") && p.get("hero_user_id").getAsLong() == heroId)) {
            JsonObject s = new JsonObject();
            s.add("client_id", p.get("client_user_id"));
            s.addProperty("status", status(store, p));
            s.add("product_type", p.get("product_type"));
            s.add("product_id", p.get("id"));
            s.add("date", p.get("start_scheduled_to"));
            s.add("value", p.has("price") ? p.getAsJsonObject("price").get("value") : null);
            s.add("pet_ids", p.get("pet_ids"));
            s.add("created_at", p.get("created_at"));
            s.add("updated_at", p.get("updated_at"));
            services.add(s);
        }
        for (JsonObject res : store.where("reservations", res -> res.has("host_id") && res.get("host_id").getAsLong() == heroId)) {
            JsonObject s = new JsonObject();
            s.add("client_id", res.get("client_id"));
            s.add("status", res.get("state"));
            s.addProperty("product_type", "Reservation");
            s.add("product_id", res.get("id"));
            s.add("date", res.get("checkin"));
            s.add("value", res.get("invoice_value"));
            s.add("pet_ids", res.get("pet_ids"));
            s.add("created_at", res.get("created_at"));
            s.add("updated_at", res.get("updated_at"));
            services.add(s);
        }
        return services;
    }

    private static boolean in(List<String> states, JsonObject service) {
        return states.contains(text(service, "status"));
    }

    /** The scores of the hero's dashboard, from the requests the hero received and the reviews left. */
    private static JsonObject dashboard(Store store, JsonObject user) {
        List<JsonObject> services = services(store, id(user));
        long answered = services.stream().filter(s -> in(ANSWERED, s)).count();
        long confirmed = services.stream().filter(s -> in(CONFIRMED, s)).count();
        float conversion = services.isEmpty() ? 0 : (float) confirmed / services.size();
        float response = services.isEmpty() ? 0 : (float) answered / services.size();
        long responseTime = (long) services.stream().filter(s -> in(ANSWERED, s))
                .mapToLong(s -> java.time.Duration.between(java.time.Instant.parse(text(s, "created_at")), java.time.Instant.parse(text(s, "updated_at"))).getSeconds())
                .average().orElse(0);
        JsonObject booking = score(Math.round(50 * (conversion + response)));
        JsonObject sub = new JsonObject();
        sub.addProperty("conversion_rate", conversion);
        sub.addProperty("response_rate", response);
        sub.addProperty("response_time", responseTime);
        booking.add("sub_metrics", sub);

        double rating = store.where("reviews", rv -> rv.has("host_user_id") && rv.get("host_user_id").getAsLong() == id(user))
                .stream().mapToDouble(rv -> rv.get("rating").getAsDouble()).average().orElse(0);
        Map<String, Long> perClient = new LinkedHashMap<>();
        services.stream().filter(s -> in(CONFIRMED, s)).forEach(s -> perClient.merge(text(s, "client_id"), 1L, Long::sum));
        long loyal = perClient.values().stream().filter(n -> n > 1).count();

        JsonObject metrics = new JsonObject();
        metrics.add("booking_score", booking);
        metrics.add("quality_score", score((int) Math.round(rating * 20)));
        metrics.add("retention_score", score(perClient.isEmpty() ? 0 : Math.round(100f * loyal / perClient.size())));
        metrics.addProperty("last_update", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)));
        JsonObject dashboard = wrap("metrics", metrics);
        // The banners still to show: the user's record holds them until the banner-seen routes (ShellRoutes) clear them.
        dashboard.add("notify_badge", user.has("notify_badge") && user.get("notify_badge").isJsonArray() ? user.get("notify_badge") : new JsonArray());
        dashboard.addProperty("notify_superhero", user.has("notify_superhero") && user.get("notify_superhero").getAsBoolean());
        return dashboard;
    }

    private static JsonObject score(int value) {
        JsonObject score = new JsonObject();
        score.addProperty("score", value);
        return score;
    }

    /** The hero's transfers in the period: one per paid service, verified once the service is finished. */
    private static JsonObject financials(Store store, Req req) {
        JsonObject user = req.requireUser();
        String start = req.str("start_at") == null ? "0000-00-00" : req.str("start_at").substring(0, 10);
        String finish = req.str("finish_at") == null ? "9999-99-99" : req.str("finish_at").substring(0, 10);
        int page = req.str("page") == null ? 1 : Math.max(1, Integer.parseInt(req.str("page")));
        List<JsonObject> transfers = new ArrayList<>();
        double verified = 0, pending = 0;
        for (JsonObject s : services(store, id(user))) {
            String date = text(s, "date") == null ? "" : text(s, "date").substring(0, Math.min(10, text(s, "date").length()));
            if (!in(PAID, s) || date.compareTo(start) < 0 || date.compareTo(finish) > 0) continue;
            boolean done = "finished".equals(text(s, "status")) || "completed".equals(text(s, "status"));
            double value = s.has("value") && !s.get("value").isJsonNull() ? s.get("value").getAsDouble() : 0;
            if (done) verified += value;
            else pending += value;
            JsonObject transfer = new JsonObject();
            transfer.add("product_type", s.get("product_type"));
            transfer.add("product_id", s.get("product_id"));
            transfer.addProperty("pets_name", petNames(store, s.get("pet_ids")));
            transfer.addProperty("scheduled_to", date);
            transfer.addProperty("status", done ? "verified" : "pending");
            transfer.addProperty("value", value);
            transfers.add(transfer);
        }
        JsonArray list = new JsonArray();
        transfers.stream().skip((long) (page - 1) * TRANSFERS_PER_PAGE).limit(TRANSFERS_PER_PAGE).forEach(list::add);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("page", page);
        metadata.addProperty("total", transfers.size());
        metadata.addProperty("per", TRANSFERS_PER_PAGE);
        metadata.addProperty("start_at", start);
        metadata.addProperty("finish_at", finish);
        JsonObject summary = new JsonObject();
        summary.addProperty("total", verified + pending);
        summary.addProperty("verified", verified);
        summary.addProperty("failed", 0);
        summary.addProperty("pending", pending);
        JsonObject answer = wrap("metadata", metadata);
        answer.add("summary", summary);
        answer.add("transfers", list);
        return answer;
    }

    private static String petNames(Store store, JsonElement petIds) {
        List<String> names = new ArrayList<>();
        if (petIds != null && petIds.isJsonArray()) {
            for (JsonElement petId : petIds.getAsJsonArray()) {
                JsonObject pet = store.get("pets", petId.getAsLong());
                if (pet != null && text(pet, "name") != null) names.add(text(pet, "name"));
            }
        }
        return String.join(", ", names);
    }

    /** The hero's clients (MyClient), latest service first; only those whose name contains [name] when given. */
    static List<JsonObject> clients(Store store, JsonObject hero, String name) {
        Map<Long, JsonObject> clients = new LinkedHashMap<>();
        for (JsonObject s : services(store, id(hero))) {
            if (!s.has("client_id") || s.get("client_id").isJsonNull()) continue;
            long clientId = s.get("client_id").getAsLong();
            JsonObject user = store.get("users", clientId);
            if (user == null) continue;
            JsonObject client = clients.computeIfAbsent(clientId, k -> {
                JsonObject c = new JsonObject();
                c.addProperty("id", clientId);
                c.addProperty("name", text(user, "name") != null ? text(user, "name") : text(user, "email"));
                if (user.has("image_url")) c.add("image_url", user.get("image_url"));
                c.addProperty("removed", user.has("removed") && user.get("removed").getAsBoolean());
                c.addProperty("services", 0);
                c.addProperty("last_service", "");
                JsonArray pets = new JsonArray();
                store.where("pets", pet -> pet.has("user_id") && pet.get("user_id").getAsLong() == clientId).forEach(pets::add);
                c.add("pets", pets);
                return c;
            });
            client.addProperty("services", client.get("services").getAsInt() + 1);
            String date = text(s, "date") == null ? "" : text(s, "date");
            if (date.length() >= 10) {
                String stamp = date.length() >= 19 ? date.substring(0, 19) : date.substring(0, 10) + "T12:00:00";
                if (stamp.compareTo(text(client, "last_service")) > 0) client.addProperty("last_service", stamp);
            }
        }
        List<JsonObject> list = new ArrayList<>(clients.values());
        list.removeIf(c -> name != null && !text(c, "name").toLowerCase().contains(name.toLowerCase()));
        list.sort((a, b) -> text(b, "last_service").compareTo(text(a, "last_service")));
        return list;
    }

    /** The hero's listing and its services with their prices (HeroRequestHero). */
    private static JsonObject heroServices(Store store, JsonObject hero) {
        if (!hero.has("list_id")) throw new HttpError(403, "Apenas heróis atendem clientes");
        JsonObject host = HostRoutes.host(store, hero.get("list_id").getAsLong());
        JsonObject answer = new JsonObject();
        answer.add("list_id", hero.get("list_id"));
        JsonArray services = new JsonArray();
        String[][] kinds = {{"1", "boarding", "is_boarding", "price"}, {"2", "day_care", "is_day_care", "day_care_price"}, {"3", "pet_sitting", "is_pet_sitter", "pet_sitter_price"}};
        for (String[] kind : kinds) {
            JsonObject service = new JsonObject();
            service.addProperty("id", Long.parseLong(kind[0]));
            service.addProperty("name", kind[1]);
            boolean enabled = host.has(kind[2]) && host.get(kind[2]).getAsBoolean();
            service.addProperty("enabled", enabled);
            service.addProperty("able", enabled);
            service.addProperty("loyalCustomerMode", false);
            service.add("cancellationPolicy", host.get("cancellation_policy"));
            JsonObject pricing = new JsonObject();
            pricing.addProperty("currency", host.has("locale") ? text(host.getAsJsonObject("locale"), "currency") : "BRL");
            pricing.add("price", host.get(kind[3]));
            pricing.add("min_price", host.get(kind[3]));
            pricing.addProperty("additional_pet_value", 0);
            service.add("pricing", pricing);
            services.add(service);
        }
        answer.add("services", services);
        return answer;
    }
}
