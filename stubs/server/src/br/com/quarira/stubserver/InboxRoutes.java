package br.com.quarira.stubserver;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Reservations, inbox cards, offers' answers and the chat's REST side.
 * <p>
 * A reservation is stored as the booking sends it plus client_id, host_id and list_id; each user gets it
 * rendered from his side (signed_in_user_is_a, other_user, can_accept ...). The inbox cards are the
 * reservations seen from one side (mode "user": the client's, "hero": the host's), each with the dialog of
 * the two users. Chat messages are stored per dialog, sent on the "dialog:{chat_dialog_id}" Phoenix topic.
 */
public class InboxRoutes {
    private static final int PAGE_SIZE = 10;
    private static final List<String> OPEN = Arrays.asList("inquiring", "pre_requested", "requested", "hero_requested", "meeting", "quoted", "host_approved", "accepted", "invoiced", "payment_refused");
    private static final List<String> CONFIRMED = Arrays.asList("paid", "boarding", "holding");
    private static final DateTimeFormatter CARD_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter CHAT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'").withZone(ZoneOffset.UTC);
    /** A dialog's stamps, as Dialog reads them (DateTimeHelper.getDateFromISO8601). */
    private static final DateTimeFormatter DIALOG_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(ZoneOffset.UTC);

    public static void register(Router r, Store store, Phoenix phoenix) {
        // the inbox
        r.route("GET", "/api/v4/product_cards_status", req -> {
            JsonObject user = req.requireUser();
            JsonObject status = new JsonObject();
            for (String category : new String[]{"open", "confirmed", "finished", "archived"}) status.addProperty(category, false);
            for (JsonObject card : cards(store, user, req.str("mode"))) {
                if (card.get("notification").getAsBoolean()) status.addProperty(card.get("status").getAsString(), true);
            }
            return AuthRoutes.wrap("product_cards_status", status);
        });
        r.route("GET", "/api/v4/product_cards", req -> {
            JsonObject user = req.requireUser();
            String name = req.str("name") == null ? "" : req.str("name").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject card : cards(store, user, req.str("mode"))) {
                if (card.get("status").getAsString().equals(req.str("status"))
                        && AuthRoutes.text(card, "name").toLowerCase(Locale.ROOT).contains(name)) found.add(card);
            }
            String order = req.str("order") == null ? "-message_at" : req.str("order");
            String key = order.replace("-", "");
            Comparator<JsonObject> by = Comparator.comparing(c -> c.has(key) ? c.get(key).getAsString() : "");
            found.sort(order.startsWith("-") ? by.reversed() : by);
            int page = req.str("page") == null ? 1 : Integer.parseInt(req.str("page"));
            JsonArray answer = new JsonArray();
            found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE)).forEach(answer::add);
            JsonObject body = AuthRoutes.wrap("product_cards", answer);
            body.addProperty("total_pages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            return body;
        });
        r.route("GET", "/api/v4/product_cards/{id}", req -> {
            JsonObject card = cardOf(store, req.requireUser(), req.id("id"));
            if (card == null) throw new HttpError(404, "Not found");
            return AuthRoutes.wrap("product_card", card);
        });
        r.route("PATCH", "/api/v4/product_cards", req -> {
            JsonObject user = req.requireUser();
            JsonObject card = req.obj("card");
            String collection = collectionOf(AuthRoutes.text(card, "product_type"));
            JsonObject product = store.get(collection, card.get("product_id").getAsLong());
            if (product == null || cardOf(store, user, AuthRoutes.id(product)) == null) throw new HttpError(404, "Not found");
            archive(store, collection, product, user, card.get("archive").getAsBoolean());
            return new JsonObject();
        });

        // reservations
        r.route("GET", "/api/reservations", req -> {
            JsonObject user = req.requireUser();
            JsonElement states = req.params.get("states");
            JsonArray list = new JsonArray();
            for (JsonObject reservation : store.where("reservations", res -> side(res, user) != null)) {
                if (states == null || states.getAsJsonArray().contains(reservation.get("state"))) list.add(reservationView(store, reservation, user));
            }
            return AuthRoutes.wrap("reservations", list);
        });
        r.route("GET", "/api/v4/reservations", req -> {
            JsonObject user = req.requireUser();
            String other = req.str("user_id");
            JsonArray list = new JsonArray();
            List<JsonObject> found = store.where("reservations", res -> side(res, user) != null
                    && (other == null || other.equals(AuthRoutes.text(res, "client_id")) || other.equals(AuthRoutes.text(res, "host_id")))
                    && (req.str("state") == null || req.str("state").equals(AuthRoutes.text(res, "state"))));
            found.sort(Comparator.comparing((JsonObject res) -> AuthRoutes.text(res, "checkin")).reversed());
            found.forEach(res -> list.add(reservationView(store, res, user)));
            JsonObject body = AuthRoutes.wrap("reservations", list);
            body.addProperty("total", list.size());
            return body;
        });
        r.route("GET", "/api/reservations/{id}", req -> AuthRoutes.wrap("reservation", reservationView(store, ownReservation(store, req), req.requireUser())));
        r.route("GET", "/api/v4/reservations/{id}", req -> reservationView(store, ownReservation(store, req), req.requireUser()));
        r.route("POST", "/api/reservations/{id}/accept", req -> answer(store, phoenix, req, "accepted"));
        r.route("PATCH", "/api/v4/reservations/{id}", req -> answer(store, phoenix, req, "accepted").get("reservation"));
        r.route("POST", "/api/reservations/{id}/refuse", req -> answer(store, phoenix, req, "refused"));
        // the host pre-approves a stay he can answer (ReservationDAO.hostApprove): the client confirms it by paying
        r.route("PATCH", "/api/v4/negotiations", req -> {
            JsonObject negotiation = req.obj("negotiation");
            if (!negotiation.has("product_id") || !"reservations".equals(collectionOf(AuthRoutes.text(negotiation, "product_type")))) throw new HttpError(404, "Not found");
            req.params.add("id", negotiation.get("product_id"));
            return answer(store, phoenix, req, "host_approved");
        });
        // the host's custom quote: the reservation named (or a new one with the client) quoted at the host's total
        r.route("POST", "/api/custom_quotes", req -> {
            JsonObject user = req.requireUser();
            JsonObject invoice = req.obj("invoice");
            JsonObject in = invoice.has("reservation") && invoice.get("reservation").isJsonObject() ? invoice.getAsJsonObject("reservation") : new JsonObject();
            if (!user.has("list_id")) throw new HttpError(403, "Só anfitriões enviam orçamentos");
            String checkin = AuthRoutes.text(in, "checkin"), checkout = AuthRoutes.text(in, "checkout");
            if (checkin == null || checkout == null || checkin.length() < 10 || checkout.substring(0, Math.min(10, checkout.length())).compareTo(checkin.substring(0, 10)) <= 0) {
                throw new HttpError(422, "A saída deve ser depois da entrada");
            }
            double total = invoice.has("custom_total") ? invoice.get("custom_total").getAsDouble() : 0;
            if (total <= 0) throw new HttpError(422, "Informe o valor do orçamento");
            JsonObject quote = new JsonObject();
            quote.addProperty("checkin", checkin.substring(0, 10));
            quote.addProperty("checkout", checkout.substring(0, 10));
            quote.addProperty("state", "quoted");
            quote.addProperty("invoice_value", total);
            quote.add("needed_guests", in.get("needed_guests"));
            quote.add("invoice_items", invoice.has("items") ? invoice.get("items") : new JsonArray());
            long id = in.has("id") ? in.get("id").getAsLong() : 0;
            JsonObject reservation = id > 0 ? store.get("reservations", id) : null;
            if (id > 0 && (reservation == null || !"host".equals(side(reservation, user)))) throw new HttpError(404, "Not found");
            if (reservation != null) {
                reservation = store.update("reservations", id, quote);
            } else {
                if (!in.has("client_id") || store.get("users", in.get("client_id").getAsLong()) == null) throw new HttpError(404, "Cliente não encontrado");
                quote.add("client_id", in.get("client_id"));
                quote.add("host_id", user.get("id"));
                quote.add("list_id", user.get("list_id"));
                reservation = store.insert("reservations", quote);
            }
            // the stay's price items (its card's value) come to the quote's total
            JsonObject price = BookingRoutes.priceItems(BookingRoutes.stayEstimate(HostRoutes.host(store, reservation.get("list_id").getAsLong()), reservation), 1);
            reservation = store.update("reservations", AuthRoutes.id(reservation), AuthRoutes.wrap("price", price));
            transition(store, phoenix, reservation, user, "quoted");
            invoice.addProperty("id", AuthRoutes.id(reservation));
            return AuthRoutes.wrap("invoice", invoice);
        });
        // the nightly price of the hero's listing (the custom quote starts from it)
        r.route("GET", "/api/v4/pricing", req -> {
            JsonObject listing = store.first("hosts", h -> req.str("hero_id") != null && req.str("hero_id").equals(AuthRoutes.text(h, "user_id")));
            if (listing == null) throw new HttpError(404, "Host not found");
            JsonObject pricing = new JsonObject();
            pricing.add("price", listing.get("price"));
            pricing.addProperty("fee_price", 0);
            pricing.addProperty("discount_percentage", 0);
            return pricing;
        });
        r.route("GET", "/api/v4/reject_reasons", req -> AuthRoutes.wrap("reject_reasons", seedList(store, "reject_reasons")));
        r.route("GET", "/api/reservations/{id}/review", req -> {
            JsonObject reservation = ownReservation(store, req);
            return reservation.has("review") ? reservation.get("review") : new JsonObject();
        });
        r.route("POST", "/api/reservations/{id}/review", req -> {
            JsonObject reservation = ownReservation(store, req);
            if (!"client".equals(side(reservation, req.requireUser()))) throw new HttpError(403, "Só o cliente avalia a reserva");
            if (!"done".equals(AuthRoutes.text(reservation, "state")) && !"settled".equals(AuthRoutes.text(reservation, "state"))) {
                throw new HttpError(422, "A reserva ainda não terminou");
            }
            if (reservation.has("review")) throw new HttpError(422, "Esta reserva já foi avaliada");
            JsonObject review = req.obj("review");
            if (!review.has("host_rating") || !review.has("site_rating")) throw new HttpError(422, "Dê uma nota ao anfitrião e à QuariRa");
            store.update("reservations", AuthRoutes.id(reservation), AuthRoutes.wrap("review", review));
            return review;
        });
        // the check-in / check-out checklist of a stay, kept by the host
        r.route("GET", "/api/v4/reservation_checklists", req -> {
            JsonObject reservation = ownReservation(store, reservationOf(req));
            if (side(reservation, req.requireUser()) == null) throw new HttpError(404, "Not found");
            JsonArray list = new JsonArray();
            store.where("reservation_checklists", c -> c.get("reservation_id").getAsLong() == AuthRoutes.id(reservation)).forEach(list::add);
            return AuthRoutes.wrap("reservation_checklist", list);
        });
        r.route("POST", "/api/v4/reservation_checklists", req -> {
            hostOf(store, req, reservationOf(req));
            JsonObject checklist = req.params.deepCopy();
            checklist.remove("id");
            checklist.addProperty("reservation_id", req.id("reservation_id"));
            return AuthRoutes.wrap("reservation_checklist", store.insert("reservation_checklists", checklist));
        });
        r.route("PATCH", "/api/v4/reservation_checklists/{id}", req -> {
            JsonObject checklist = store.get("reservation_checklists", req.id("id"));
            if (checklist == null) throw new HttpError(404, "Not found");
            hostOf(store, req, checklist.get("reservation_id").getAsLong());
            JsonObject changes = req.params.deepCopy();
            changes.remove("id");
            changes.remove("reservation_id");
            return AuthRoutes.wrap("reservation_checklist", store.update("reservation_checklists", AuthRoutes.id(checklist), changes));
        });
        r.route("POST", "/api/v4/reservations/{id}/board", req -> move(store, req, "paid", "boarding"));
        r.route("POST", "/api/v4/reservations/{id}/leave", req -> move(store, req, "boarding", "done"));

        // the products of orders (day care, pet sitting, vet) as the chat cards show them, and the client's cancel
        r.route("GET", "/api/v4/product/{namespace}/products/{id}", req -> AuthRoutes.wrap("product", productView(store, ownProduct(store, req), req.requireUser())));
        r.route("POST", "/api/v4/product/clients/products/{id}/cancel", req -> {
            JsonObject product = ownProduct(store, req);
            if (!"client".equals(side(product, req.requireUser()))) throw new HttpError(403, "Só o cliente cancela o serviço");
            if (!cancellable(product)) throw new HttpError(422, "Este serviço não pode mais ser cancelado");
            JsonObject changes = new JsonObject();
            changes.addProperty("status", "canceled");
            changes.add("cancel_reason", req.obj("reason"));
            return AuthRoutes.wrap("product", productView(store, store.update("products", AuthRoutes.id(product), changes), req.requireUser()));
        });

        // the client's review of her finished product (day care, pet sitting, vet), kept with it: the template names its hero
        r.route("GET", "/api/v4/hero/reviews/template", req -> {
            JsonObject product = reviewable(store, req);
            JsonObject hero = userBrief(store.get("users", product.get("hero_user_id").getAsLong()));
            JsonObject attributes = new JsonObject();
            attributes.add("name", hero.get("name"));
            attributes.add("photo_url", hero.get("image_url"));
            attributes.add("finished_at", product.get("finish_scheduled_to"));
            attributes.addProperty("ask_for_nps", store.where("nps_surveys", s -> WalkingRoutes.is(s, "user_id", AuthRoutes.id(req.requireUser()))).isEmpty());
            JsonObject heroData = new JsonObject();
            heroData.addProperty("id", AuthRoutes.text(hero, "id"));
            heroData.addProperty("type", "hero");
            JsonObject data = new JsonObject();
            data.addProperty("id", String.valueOf(AuthRoutes.id(product)));
            data.add("type", product.get("product_type"));
            data.add("attributes", attributes);
            data.add("relationships", AuthRoutes.wrap("hero", AuthRoutes.wrap("data", heroData.deepCopy())));
            heroData.add("attributes", attributes);
            JsonArray included = new JsonArray();
            included.add(heroData);
            JsonObject answer = AuthRoutes.wrap("data", data);
            answer.add("included", included);
            return answer;
        });
        r.route("POST", "/api/v4/hero/reviews", req -> {
            JsonObject product = reviewable(store, req);
            JsonObject review = req.params.deepCopy();
            if (!review.has("rating") || review.get("rating").getAsDouble() < 1 || review.get("rating").getAsDouble() > 5) throw new HttpError(422, "Dê uma nota de 1 a 5 estrelas");
            review.addProperty("rating", review.get("rating").getAsString());
            review.addProperty("user_id", AuthRoutes.id(req.requireUser()));
            review.addProperty("target_type", "User");
            review.add("target_id", product.get("hero_user_id"));
            review.addProperty("visible", true);
            review.addProperty("created_at", Store.now());
            store.update("products", AuthRoutes.id(product), AuthRoutes.wrap("review", review));
            return review;
        });

        // day-care plans (a subscription order's weekdays): the plan as its chat card shows it, and the client's cancel of the
        // whole plan (its days still to come are cancelled with it)
        r.route("GET", "/api/v4/day_care/{namespace}/day_care_plans/{id}", req -> AuthRoutes.wrap("day_care_plan", planView(store, ownPlan(store, req), req.requireUser())));
        r.route("POST", "/api/v4/plan/clients/plans/{id}/cancel", req -> {
            JsonObject plan = ownPlan(store, req);
            if (!AuthRoutes.text(plan, "user_id").equals(req.requireUser().get("id").getAsString())) throw new HttpError(403, "Só o cliente cancela o plano");
            if ("canceled".equals(planStatus(store, plan))) throw new HttpError(422, "Este plano já foi cancelado");
            JsonObject changes = new JsonObject();
            changes.addProperty("status", "canceled");
            changes.add("cancel_reason", req.obj("reason"));
            for (JsonObject day : store.where("products", p -> WalkingRoutes.is(p, "day_care_plan_id", AuthRoutes.id(plan)) && cancellable(p))) {
                store.update("products", AuthRoutes.id(day), changes);
            }
            return AuthRoutes.wrap("day_care_plan", planView(store, store.update("day_care_plans", AuthRoutes.id(plan), changes), req.requireUser()));
        });

        // offers: a vet visit that the operators offer to several heroes; the first to accept takes it
        r.route("GET", "/api/v4/offers/{id}", req -> offerView(store, ownOffer(store, req), req.requireUser()));
        r.route("PATCH", "/api/v4/offers/{id}/answer", req -> {
            JsonObject offer = ownOffer(store, req);
            if (!"pending".equals(AuthRoutes.text(offer, "status"))) throw new HttpError(422, "Esta oferta não está mais disponível");
            boolean accepted = "true".equals(req.str("accepted"));
            if (!accepted && req.obj("reason").size() == 0) throw new HttpError(422, "Informe o motivo");
            JsonObject changes = new JsonObject();
            changes.addProperty("status", accepted ? "accepted" : "rejected");
            changes.add("reason", req.obj("reason"));
            store.update("offers", AuthRoutes.id(offer), changes);
            if (accepted) {
                JsonObject taken = new JsonObject();
                taken.add("hero_user_id", req.requireUser().get("id"));
                taken.addProperty("status", "confirmed");
                JsonObject product = store.update("products", offer.get("product_id").getAsLong(), taken);
                // the order's copy of the product names its vet too
                JsonObject order = product.has("order_id") ? store.get("orders", product.get("order_id").getAsLong()) : null;
                if (order != null && order.has("products")) {
                    JsonArray products = order.getAsJsonArray("products").deepCopy();
                    for (JsonElement element : products) {
                        if (element.getAsJsonObject().get("id").equals(product.get("id"))) taken.entrySet().forEach(e -> element.getAsJsonObject().add(e.getKey(), e.getValue()));
                    }
                    JsonObject orderChanges = new JsonObject();
                    orderChanges.add("products", products);
                    store.update("orders", AuthRoutes.id(order), orderChanges);
                }
                JsonObject closed = new JsonObject();
                closed.addProperty("status", "taken");
                store.where("offers", o -> o.get("product_id").equals(offer.get("product_id")) && "pending".equals(AuthRoutes.text(o, "status")))
                        .forEach(o -> store.update("offers", AuthRoutes.id(o), closed));
            }
            return new JsonObject();
        });

        // dialogs and messages
        r.route("GET", "/api/v4/dialogs", req -> {
            JsonObject user = req.requireUser();
            JsonArray list = new JsonArray();
            store.where("dialogs", d -> d.getAsJsonArray("user_ids").contains(user.get("id")))
                    .forEach(d -> list.add(dialogView(store, d, user)));
            return AuthRoutes.wrap("dialogs", list);
        });
        r.route("GET", "/api/v4/dialogs/unread_count", req -> {
            JsonObject user = req.requireUser();
            JsonObject body = new JsonObject();
            body.addProperty("total", store.where("messages", m -> unreadBy(store, m, user)).size());
            return body;
        });
        r.route("GET", "/api/v4/dialogs/interlocutor/{id}", req -> {
            JsonObject user = req.requireUser();
            JsonObject other = store.get("users", req.id("id"));
            if (other == null) throw new HttpError(404, "Not found");
            return AuthRoutes.wrap("dialog", dialogView(store, dialog(store, AuthRoutes.id(user), AuthRoutes.id(other)), user));
        });
        r.route("GET", "/api/v4/dialogs/{id}", req -> AuthRoutes.wrap("dialog", dialogView(store, ownDialog(store, req), req.requireUser())));
        r.route("PATCH", "/api/v4/dialogs/{id}", req -> {
            JsonObject user = req.requireUser();
            JsonObject dialog = ownDialog(store, req);
            String collection = collectionOf(req.str("product_type"));
            JsonObject product = req.str("product_id") == null ? null : store.get(collection, req.id("product_id"));
            if (product != null && cardOf(store, user, AuthRoutes.id(product)) != null) archive(store, collection, product, user, "true".equals(req.str("archived")));
            JsonObject changes = new JsonObject();
            changes.add("archived_by", toggled(dialog.getAsJsonArray("archived_by"), user.get("id"), "true".equals(req.str("archived"))));
            return AuthRoutes.wrap("dialog", dialogView(store, store.update("dialogs", AuthRoutes.id(dialog), changes), user));
        });
        r.route("GET", "/api/messages/{interlocutor}", req -> {
            JsonObject user = req.requireUser();
            JsonObject dialog = dialog(store, AuthRoutes.id(user), req.id("interlocutor"));
            String after = req.str("created_after");
            JsonArray list = new JsonArray();
            for (JsonObject message : store.where("messages", m -> m.get("dialog_id").getAsLong() == AuthRoutes.id(dialog))) {
                if (after == null || message.get("created_at").getAsString().compareTo(after) > 0) list.add(messageView(message));
            }
            return AuthRoutes.wrap("messages", list);
        });
        r.route("POST", "/api/messages/{interlocutor}/send", req -> {
            JsonObject user = req.requireUser();
            if (store.get("users", req.id("interlocutor")) == null) throw new HttpError(404, "Not found");
            JsonObject in = req.obj("message");
            String body = AuthRoutes.text(in, "body");
            if ((body == null || body.trim().isEmpty()) && AuthRoutes.text(in, "image_url") == null) throw new HttpError(422, "Mensagem vazia");
            JsonObject dialog = dialog(store, AuthRoutes.id(user), req.id("interlocutor"));
            return AuthRoutes.wrap("message", send(store, phoenix, dialog, user, in));
        });
        // an image the user uploaded for the chat with the interlocutor: an image message in their dialog
        r.route("POST", "/api/v4/attachments", req -> {
            JsonObject user = req.requireUser();
            if (store.get("users", req.id("interlocutor_id")) == null) throw new HttpError(404, "Not found");
            String url = req.str("tmp_url");
            if (url == null || url.trim().isEmpty()) throw new HttpError(422, "Imagem sem endereço");
            JsonObject in = new JsonObject();
            in.addProperty("kind", "image");
            in.addProperty("image_url", url);
            in.addProperty("image_thumbnail_url", url);
            return AuthRoutes.wrap("message", send(store, phoenix, dialog(store, AuthRoutes.id(user), req.id("interlocutor_id")), user, in));
        });
        phoenix.relay.put("msg_read", (user, payload) -> {
            JsonObject message = payload.isJsonObject() && payload.getAsJsonObject().has("message_id")
                    ? store.get("messages", payload.getAsJsonObject().get("message_id").getAsLong()) : null;
            if (message == null) return null;
            if (message.get("sender_id").getAsLong() != AuthRoutes.id(user)) {
                JsonObject read = new JsonObject();
                read.addProperty("read", true);
                message = store.update("messages", AuthRoutes.id(message), read);
            }
            return messageView(message);
        });
    }

    // ---- reservations

    /** "client", "host" or null: the side of the user in the reservation. */
    static String side(JsonObject reservation, JsonObject user) {
        String id = user.get("id").getAsString();
        if (id.equals(AuthRoutes.text(reservation, "client_id")) || id.equals(AuthRoutes.text(reservation, "client_user_id"))) return "client";
        if (id.equals(AuthRoutes.text(reservation, "host_id")) || id.equals(AuthRoutes.text(reservation, "hero_user_id"))) return "host";
        return null;
    }

    private static JsonObject ownReservation(Store store, Req req) {
        JsonObject reservation = store.get("reservations", req.id("id"));
        if (reservation == null || side(reservation, req.requireUser()) == null) throw new HttpError(404, "Not found");
        return reservation;
    }

    private static long reservationOf(Req req) {
        return req.id("reservation_id");
    }

    private static JsonObject ownReservation(Store store, long id) {
        JsonObject reservation = store.get("reservations", id);
        if (reservation == null) throw new HttpError(404, "Not found");
        return reservation;
    }

    private static JsonObject hostOf(Store store, Req req, long reservationId) {
        JsonObject reservation = ownReservation(store, reservationId);
        if (!"host".equals(side(reservation, req.requireUser()))) throw new HttpError(403, "Só o anfitrião preenche o checklist");
        return reservation;
    }

    /** The host's check-in (paid -> boarding) or check-out (boarding -> done) of a stay. */
    private static JsonObject move(Store store, Req req, String from, String to) {
        JsonObject reservation = hostOf(store, req, req.id("id"));
        if (!from.equals(AuthRoutes.text(reservation, "state"))) throw new HttpError(422, "A reserva não está " + humanState(from).toLowerCase(Locale.ROOT));
        JsonObject changes = new JsonObject();
        changes.addProperty("state", to);
        return AuthRoutes.wrap("reservation", reservationView(store, store.update("reservations", AuthRoutes.id(reservation), changes), req.requireUser()));
    }

    private static JsonObject ownProduct(Store store, Req req) {
        JsonObject product = store.get("products", req.id("id"));
        if (product == null || side(product, req.requireUser()) == null) throw new HttpError(404, "Not found");
        return product;
    }

    /** The product that the review names: the signed-in client's, finished and not reviewed yet. */
    private static JsonObject reviewable(Store store, Req req) {
        JsonObject product = store.get("products", req.id("product_id"));
        if (product == null || !"client".equals(side(product, req.requireUser()))) throw new HttpError(404, "Serviço não encontrado");
        if (!"finished".equals(AuthRoutes.text(product, "status"))) throw new HttpError(422, "O serviço ainda não terminou");
        if (product.has("review")) throw new HttpError(422, "Este serviço já foi avaliado");
        return product;
    }

    private static boolean cancellable(JsonObject product) {
        String status = AuthRoutes.text(product, "status");
        return OPEN.contains(status) || "pre_approved".equals(status) || "paid".equals(status) || "pending".equals(status) || "confirmed".equals(status);
    }

    /** A product as the app's Product: its client, hero and pets, and the actions of the user's side. */
    private static JsonObject productView(Store store, JsonObject product, JsonObject user) {
        JsonObject view = product.deepCopy();
        view.add("client", userBrief(store.get("users", product.get("client_user_id").getAsLong())));
        if (product.has("hero_user_id")) view.add("hero", userBrief(store.get("users", product.get("hero_user_id").getAsLong())));
        JsonArray pets = new JsonArray();
        for (JsonElement petId : product.has("pet_ids") ? product.getAsJsonArray("pet_ids") : new JsonArray()) {
            JsonObject pet = store.get("pets", petId.getAsLong());
            if (pet != null) pets.add(pet);
        }
        view.add("pets", pets);
        view.addProperty("number_of_pets", pets.size());
        scheduleTimes(view);
        JsonArray actions = new JsonArray();
        String status = AuthRoutes.text(product, "status");
        boolean hero = "host".equals(side(product, user));
        JsonObject order = product.has("order_id") ? store.get("orders", product.get("order_id").getAsLong()) : null;
        String orderStatus = !hero && "pending".equals(status) && order != null ? AuthRoutes.text(order, "status") : null;
        // the client pays an order that the hero accepted (again after a declined payment) on its checkout
        if ("accepted".equals(orderStatus)) actions.add(action("REQUEST", true));
        if ("payment_failed".equals(orderStatus)) actions.add(action("REVIEW_PAYMENT", true));
        if (hero && ("requested".equals(status) || "inquiring".equals(status))) {
            actions.add(action("ACCEPT", true));
            actions.add(action("REFUSE", false));
        } else if ("hero_requested".equals(orderStatus)) {
            // a hero's request: the client accepts it on the order's checkout, or refuses it
            actions.add(action("CLIENT_ACCEPT", true));
            actions.add(action("CLIENT_REFUSE", false));
        } else if (!hero && "finished".equals(status) && !product.has("review")) {
            actions.add(action("REVIEW", true));
        } else if (!hero && cancellable(product) && "DayCare".equals(AuthRoutes.text(product, "product_type"))) {
            actions.add(action("CANCEL", false));
        } else if (hero && ("confirmed".equals(status) || "on_the_way".equals(status))) {
            // the hero runs a paid service: on the way (to the client's home), start, then finish
            if ("confirmed".equals(status) && "PetSitting".equals(AuthRoutes.text(product, "product_type"))) actions.add(action("ON_THE_WAY", false));
            actions.add(action("START", true));
        } else if (hero && "started".equals(status)) {
            // a vet visit is finished from its report (HostToolsRoutes), which charges what was done
            actions.add(action("Vet".equals(AuthRoutes.text(product, "product_type")) ? "REPORT" : "FINISH", true));
        }
        view.add("actions", actions);
        view.remove("archived_by");
        return view;
    }

    /**
     * A product's start and finish in the pattern the app parses them with: a stay's as the order details read a boarding
     * ("yyyy-MM-dd HH:mm:ss.SSSZ"), the others' as their chat cards do (DateTimeHelper.parseDayCareDate).
     */
    static void scheduleTimes(JsonObject product) {
        String pattern = "Reservation".equals(AuthRoutes.text(product, "product_type")) ? "yyyy-MM-dd HH:mm:ss.SSSZ" : "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        for (String key : new String[]{"start_scheduled_to", "finish_scheduled_to"}) {
            String stored = AuthRoutes.text(product, key);
            if (stored != null) product.addProperty(key, appTime(stored, pattern));
        }
    }

    /** A time as stored (with an offset, or the local time the app sent without one) in the pattern; kept as is when it is no time. */
    static String appTime(String stored, String pattern) {
        java.time.ZonedDateTime at;
        try {
            at = java.time.OffsetDateTime.parse(stored).atZoneSameInstant(java.time.ZoneId.systemDefault());
        } catch (RuntimeException noOffset) {
            try {
                at = java.time.LocalDateTime.parse(stored).atZone(java.time.ZoneId.systemDefault());
            } catch (RuntimeException noTime) {
                return stored;
            }
        }
        return DateTimeFormatter.ofPattern(pattern, Locale.ROOT).format(at);
    }

    private static JsonObject ownOffer(Store store, Req req) {
        JsonObject offer = store.get("offers", req.id("id"));
        if (offer == null || !req.requireUser().get("id").getAsString().equals(AuthRoutes.text(offer, "hero_user_id"))) throw new HttpError(404, "Not found");
        return offer;
    }

    /** The offer as the app's Offer: the order of its one product (the visit). */
    private static JsonObject offerView(Store store, JsonObject offer, JsonObject user) {
        JsonObject product = store.get("products", offer.get("product_id").getAsLong());
        JsonObject item = productView(store, product, user);
        item.add("pets_procedures", new JsonArray());
        JsonObject order = new JsonObject();
        order.add("id", product.has("order_id") ? product.get("order_id") : product.get("id"));
        order.add("client_user_id", product.get("client_user_id"));
        order.add("client_phone", item.getAsJsonObject("client").get("phone"));
        order.add("status", product.get("status"));
        order.add("total_price", product.get("price"));
        JsonArray products = new JsonArray();
        products.add(item);
        order.add("products", products);
        order.add("actions", new JsonArray());
        JsonObject view = new JsonObject();
        view.add("id", offer.get("id"));
        view.add("product_id", offer.get("product_id"));
        view.add("order", order);
        return view;
    }

    private static JsonObject action(String name, boolean primary) {
        JsonObject action = new JsonObject();
        action.addProperty("action", name);
        action.addProperty("is_primary", primary);
        return action;
    }

    /** The host accepts or refuses a requested reservation: its state moves and the chat tells both. */
    private static JsonObject answer(Store store, Phoenix phoenix, Req req, String state) {
        JsonObject user = req.requireUser();
        JsonObject reservation = ownReservation(store, req);
        if (!"host".equals(side(reservation, user))) throw new HttpError(403, "Só o anfitrião pode responder à reserva");
        if (!canAnswer(reservation)) throw new HttpError(422, "Esta reserva não pode mais ser respondida");
        JsonObject changes = new JsonObject();
        changes.addProperty("state", state);
        changes.addProperty("last_state_updated_at", Store.now());
        if (req.params.has("reject_reason")) changes.add("reject_reason", req.obj("reject_reason"));
        reservation = store.update("reservations", AuthRoutes.id(reservation), changes);
        transition(store, phoenix, reservation, user, state);
        return AuthRoutes.wrap("reservation", reservationView(store, reservation, user));
    }

    /** Tells both users in their chat that the reservation moved to the state. */
    private static void transition(Store store, Phoenix phoenix, JsonObject reservation, JsonObject user, String state) {
        JsonObject transition = new JsonObject();
        transition.addProperty("kind", "state_transition");
        transition.addProperty("state_to", state);
        transition.addProperty("reservation_id", AuthRoutes.id(reservation));
        transition.addProperty("body", humanState(state));
        send(store, phoenix, dialog(store, reservation.get("client_id").getAsLong(), reservation.get("host_id").getAsLong()), user, transition);
    }

    private static boolean canAnswer(JsonObject reservation) {
        String state = AuthRoutes.text(reservation, "state");
        return "requested".equals(state) || "pre_requested".equals(state) || "inquiring".equals(state) || "hero_requested".equals(state);
    }

    /** The reservation as the user sees it (the app's Reservation). */
    static JsonObject reservationView(Store store, JsonObject reservation, JsonObject user) {
        JsonObject view = reservation.deepCopy();
        String side = side(reservation, user);
        JsonObject client = userBrief(store.get("users", reservation.get("client_id").getAsLong()));
        JsonObject host = userBrief(store.get("users", reservation.get("host_id").getAsLong()));
        String state = AuthRoutes.text(reservation, "state");
        boolean isHost = "host".equals(side);
        view.add("client", client);
        view.add("host", host);
        view.add("user", isHost ? host : client);
        view.add("other_user", isHost ? client : host);
        view.addProperty("signed_in_user_is_a", side);
        view.addProperty("human_state_name", humanState(state));
        view.addProperty("can_accept", isHost && canAnswer(reservation));
        view.addProperty("can_refuse", isHost && canAnswer(reservation));
        view.addProperty("can_pay", !isHost && ("accepted".equals(state) || "payment_refused".equals(state)));
        view.addProperty("can_review", !isHost && ("done".equals(state) || "settled".equals(state)) && !reservation.has("review"));
        view.addProperty("need_action", isHost ? canAnswer(reservation) : "accepted".equals(state));
        JsonArray actions = new JsonArray();
        if (isHost && canAnswer(reservation)) {
            actions.add(action("ACCEPT", true));
            actions.add(action("REFUSE", false));
        }
        // the client pays an accepted stay (or tries again after a refused payment) on the checkout its invoice link opens
        if (!isHost && ("accepted".equals(state) || "payment_refused".equals(state))) actions.add(action("NEW_PAYMENT", true));
        // the client accepts a host's quote on the reservation screen its card opens
        if (!isHost && "quoted".equals(state)) actions.add(action("ACCEPT_QUOTE", true));
        // the host pre-approves a request; the client confirms a pre-approved stay on the same reservation screen
        if (isHost && canAnswer(reservation)) actions.add(action("HOST_APPROVE", false));
        if (!isHost && "host_approved".equals(state)) actions.add(action("ACCEPT_HOST_APPROVE", true));
        if (isHost && "quoted".equals(state)) actions.add(action("EDIT_QUOTE", false));
        if (view.get("can_review").getAsBoolean()) actions.add(action("CLIENT_REVIEW", true));
        if (isHost && "paid".equals(state)) actions.add(action("MAKE_CHECKIN", true));
        if (isHost && "boarding".equals(state)) actions.add(action("MAKE_CHECKOUT", true));
        view.add("state_actions", actions);
        JsonArray pets = new JsonArray();
        for (JsonElement petId : reservation.has("pet_ids") ? reservation.getAsJsonArray("pet_ids") : new JsonArray()) {
            JsonObject pet = store.get("pets", petId.getAsLong());
            if (pet != null) pets.add(pet);
        }
        view.add("pets", pets);
        long listId = reservation.has("list_id") ? reservation.get("list_id").getAsLong() : 0;
        JsonObject list = store.get("hosts", listId);
        JsonObject brief = AuthRoutes.wrap("id", reservation.get("list_id"));
        for (String key : new String[]{"title", "user_id", "region_address", "address_city"}) if (list != null && list.has(key)) brief.add(key, list.get(key));
        view.add("list", brief);
        long nights = !reservation.has("checkin") || !reservation.has("checkout") ? 0 : java.time.temporal.ChronoUnit.DAYS.between(
                java.time.LocalDate.parse(AuthRoutes.text(reservation, "checkin")), java.time.LocalDate.parse(AuthRoutes.text(reservation, "checkout")));
        view.addProperty("period", nights);
        JsonObject financial = new JsonObject();
        financial.addProperty("currency", "BRL");
        financial.addProperty("country", "BR");
        financial.addProperty("price", reservation.has("invoice_value") && nights > 0 ? reservation.get("invoice_value").getAsDouble() / nights : 0);
        financial.addProperty("invoice_url", "https://www.petsitter.example/boarding/checkout/" + AuthRoutes.id(reservation));
        view.add("financial", financial);
        // the stay's booking (its nights and pets at the nightly price) and that price, as its details show them; a quote's extra items come on top
        double extras = 0;
        for (JsonElement item : reservation.has("invoice_items") ? reservation.getAsJsonArray("invoice_items") : new JsonArray()) extras += item.getAsJsonObject().get("value").getAsDouble();
        String guests = AuthRoutes.text(reservation, "needed_guests");
        double ticket = (reservation.has("invoice_value") ? reservation.get("invoice_value").getAsDouble() : 0) - extras;
        view.addProperty("ticket", ticket);
        brief.addProperty("price", ticket / Math.max(1, nights) / Math.max(1, guests == null || Double.parseDouble(guests) == 0 ? pets.size() : Double.parseDouble(guests)));
        view.remove("archived_by");
        return view;
    }

    private static String humanState(String state) {
        switch (String.valueOf(state)) {
            case "requested": case "pre_requested": case "hero_requested": return "Solicitada";
            case "inquiring": return "Em conversa";
            case "quoted": return "Orçamento enviado";
            case "host_approved": return "Pré-aprovada";
            case "accepted": case "invoiced": return "Aguardando pagamento";
            case "refused": return "Recusada";
            case "payment_refused": return "Pagamento recusado";
            case "paid": return "Paga";
            case "boarding": return "Hospedado";
            case "done": case "settled": return "Concluída";
            case "canceled": return "Cancelada";
            case "expired": return "Expirada";
            default: return state == null ? "" : state;
        }
    }

    private static JsonObject userBrief(JsonObject user) {
        JsonObject brief = new JsonObject();
        if (user == null) return brief;
        for (String key : new String[]{"id", "name", "first_name", "image_url", "phone", "list_id", "is_host", "removed"}) {
            if (user.has(key)) brief.add(key, user.get(key));
        }
        if (!brief.has("name")) brief.addProperty("name", AuthRoutes.text(user, "email"));
        return brief;
    }

    /** Where the records of a card type are kept: boarding reservations, orders, day-care plans, walks, offers, or the orders' products. */
    private static String collectionOf(String productType) {
        switch (String.valueOf(productType)) {
            case "null": case "Reservation": case "Boarding": return "reservations";
            case "Order": return "orders";
            case "DayCarePlan": return "day_care_plans";
            case "DogWalking": return "walks";
            case "Offer": return "offers";
            default: return "products";
        }
    }

    /** The user's card (as the client or as the hero) of the record [id]; null when the user has none. */
    private static JsonObject cardOf(Store store, JsonObject user, long id) {
        for (String mode : new String[]{"user", "hero"}) {
            for (JsonObject card : cards(store, user, mode)) if (card.get("product_id").getAsLong() == id) return card;
        }
        return null;
    }

    private static void archive(Store store, String collection, JsonObject product, JsonObject user, boolean archive) {
        JsonObject changes = new JsonObject();
        changes.add("archived_by", toggled(product.getAsJsonArray("archived_by"), user.get("id"), archive));
        store.update(collection, AuthRoutes.id(product), changes);
    }

    private static JsonArray toggled(JsonArray ids, JsonElement id, boolean on) {
        JsonArray result = ids == null ? new JsonArray() : ids.deepCopy();
        result.remove(id);
        if (on) result.add(id);
        return result;
    }

    private static boolean archivedBy(JsonObject record, JsonObject user) {
        return record.has("archived_by") && record.getAsJsonArray("archived_by").contains(user.get("id"));
    }

    // ---- inbox cards

    /** The inbox cards of the user on one side ("user": as the client, "hero": as the host). */
    static List<JsonObject> cards(Store store, JsonObject user, String mode) {
        String wanted = "hero".equals(mode) ? "host" : "client";
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject reservation : store.where("reservations", res -> wanted.equals(side(res, user)))) {
            long otherId = reservation.get("host".equals(wanted) ? "client_id" : "host_id").getAsLong();
            String state = AuthRoutes.text(reservation, "state");
            JsonObject card = card(store, user, otherId, reservation, "Reservation",
                    archivedBy(reservation, user) ? "archived" : OPEN.contains(state) ? "open" : CONFIRMED.contains(state) ? "confirmed" : "finished");
            card.addProperty("start_at", cardDate(AuthRoutes.text(reservation, "checkin")));
            card.addProperty("finish_at", cardDate(AuthRoutes.text(reservation, "checkout")));
            JsonArray pets = new JsonArray();
            reservationView(store, reservation, user).getAsJsonArray("pets").forEach(p -> pets.add(p.getAsJsonObject().get("name")));
            card.add("pets", pets);
            card.addProperty("currency", "BRL");
            card.addProperty("price", reservation.has("invoice_value") ? reservation.get("invoice_value").getAsDouble() : 0);
            if (!card.has("message")) card.addProperty("message", AuthRoutes.text(reservation, "message_body"));
            cards.add(card);
        }
        // an order waiting for the hero's answer shows as one card of the order
        for (JsonObject order : store.where("orders", o -> AWAITING.contains(AuthRoutes.text(o, "status")) && o.has("products") && o.getAsJsonArray("products").size() > 0)) {
            JsonObject first = order.getAsJsonArray("products").get(0).getAsJsonObject();
            if (!wanted.equals(side(first, user))) continue;
            // the client's card of a day-care plan shows the plan; the hero answers it as an order
            JsonObject plan = "client".equals(wanted) && first.has("day_care_plan_id") ? store.get("day_care_plans", first.get("day_care_plan_id").getAsLong()) : null;
            JsonObject card = card(store, user, first.get("host".equals(wanted) ? "client_user_id" : "hero_user_id").getAsLong(), plan != null ? plan : order,
                    plan != null ? "DayCarePlan" : "Order", archivedBy(plan != null ? plan : order, user) ? "archived" : "open");
            if (plan != null) recurrence(card, plan);
            card.add("order_service_type", first.get("product_type"));
            card.addProperty("start_at", cardDate(AuthRoutes.text(first, "start_scheduled_to")));
            card.addProperty("finish_at", cardDate(AuthRoutes.text(first, "finish_scheduled_to")));
            if (order.has("message") && !card.has("message")) card.add("message", order.get("message"));
            card.add("price", order.getAsJsonObject("total_price").get("value"));
            card.add("currency", order.getAsJsonObject("total_price").get("currency"));
            cards.add(card);
        }
        for (JsonObject product : store.where("products", p -> wanted.equals(side(p, user)) && p.has("hero_user_id") && !awaitingOrder(store, p))) {
            long otherId = product.get("host".equals(wanted) ? "client_user_id" : "hero_user_id").getAsLong();
            String status = String.valueOf(AuthRoutes.text(product, "status"));
            JsonObject card = card(store, user, otherId, product, AuthRoutes.text(product, "product_type"),
                    archivedBy(product, user) ? "archived" : OPEN.contains(status) || "pre_approved".equals(status) || "pending".equals(status) ? "open"
                            : CONFIRMED.contains(status) || "confirmed".equals(status) || "started".equals(status) || "on_the_way".equals(status) ? "confirmed" : "finished");
            card.addProperty("start_at", cardDate(AuthRoutes.text(product, "start_scheduled_to")));
            card.addProperty("finish_at", cardDate(AuthRoutes.text(product, "finish_scheduled_to")));
            JsonObject order = product.has("order_id") ? store.get("orders", product.get("order_id").getAsLong()) : null;
            if (order != null && order.has("message") && !card.has("message")) card.add("message", order.get("message"));
            if (product.has("price") && product.get("price").isJsonObject()) {
                card.add("price", product.getAsJsonObject("price").get("value"));
                card.add("currency", product.getAsJsonObject("price").get("currency"));
            }
            // a day of a day-care plan shows as a recurring day care
            JsonObject plan = product.has("day_care_plan_id") ? store.get("day_care_plans", product.get("day_care_plan_id").getAsLong()) : null;
            if (plan != null) recurrence(card, plan);
            cards.add(card);
        }
        // a vet visit that no vet has taken yet: the client's card of its order, with no vet and no dialog (the app's
        // "searching a vet" card, which opens the order's details)
        for (JsonObject product : store.where("products", p -> "client".equals(wanted) && "client".equals(side(p, user)) && !p.has("hero_user_id")
                && p.has("order_id") && !awaitingOrder(store, p))) {
            JsonObject order = store.get("orders", product.get("order_id").getAsLong());
            String status = String.valueOf(AuthRoutes.text(product, "status"));
            JsonObject card = new JsonObject();
            card.add("product_id", order.get("id"));
            card.addProperty("product_type", "Order");
            card.add("order_service_type", product.get("product_type"));
            card.addProperty("product_archived", archivedBy(order, user));
            card.addProperty("status", archivedBy(order, user) ? "archived" : "finished".equals(status) || "canceled".equals(status) ? "finished" : "open");
            card.add("dialog_id", com.google.gson.JsonNull.INSTANCE);
            card.addProperty("name", "");
            card.addProperty("message_at", cardDate(AuthRoutes.text(order, "created_at")));
            card.addProperty("notification", false);
            card.addProperty("removed", false);
            JsonObject booking = new JsonObject();
            for (String key : new String[]{"start", "finish"}) {
                card.addProperty(key + "_at", cardDate(AuthRoutes.text(product, key + "_scheduled_to")));
                booking.add(key + "_scheduled_to", card.get(key + "_at"));
            }
            JsonArray bookings = new JsonArray();
            bookings.add(booking);
            card.add("bookings", bookings);
            card.add("price", order.getAsJsonObject("total_price").get("value"));
            card.add("currency", order.getAsJsonObject("total_price").get("currency"));
            cards.add(card);
        }
        // dog walks: the client's, and the walker's own (as the hero); a walk still without a walker has no dialog yet; a new time proposed for a walk is no walk of its own
        for (JsonObject walk : store.where("walks", w -> WalkingRoutes.is(w, "host".equals(wanted) ? "walker_id" : "user_id", AuthRoutes.id(user)) && !w.has("dog_walking_parent_id"))) {
            cards.add(walkCard(store, user, walk, "host".equals(wanted) ? "user_id" : "walker_id"));
        }
        for (JsonObject offer : store.where("offers", o -> "host".equals(wanted) && "pending".equals(AuthRoutes.text(o, "status"))
                && user.get("id").getAsString().equals(AuthRoutes.text(o, "hero_user_id")))) {
            JsonObject product = store.get("products", offer.get("product_id").getAsLong());
            JsonObject card = card(store, user, product.get("client_user_id").getAsLong(), offer, "Offer", archivedBy(offer, user) ? "archived" : "open");
            card.addProperty("start_at", cardDate(AuthRoutes.text(product, "start_scheduled_to")));
            card.addProperty("finish_at", cardDate(AuthRoutes.text(product, "finish_scheduled_to")));
            cards.add(card);
        }
        return cards;
    }

    private static final List<String> AWAITING = Arrays.asList("requested", "inquiring", "pre_approved");

    /** A card of a day-care plan or of one of its days: recurring, on the plan's weekdays. */
    private static void recurrence(JsonObject card, JsonObject plan) {
        card.addProperty("recurrent", true);
        card.add("weekdays", plan.get("weekdays"));
    }

    // ---- day-care plans

    /** The plan named by the path, when the user is its client or its hero. */
    private static JsonObject ownPlan(Store store, Req req) {
        JsonObject plan = store.get("day_care_plans", req.id("id"));
        String me = req.requireUser().get("id").getAsString();
        if (plan == null || !(me.equals(AuthRoutes.text(plan, "user_id")) || me.equals(AuthRoutes.text(plan, "host_id")))) throw new HttpError(404, "Plano não encontrado");
        return plan;
    }

    /** A plan goes as its order goes (requested, accepted, paid ...) until it is cancelled. */
    private static String planStatus(Store store, JsonObject plan) {
        if (plan.has("status")) return AuthRoutes.text(plan, "status");
        JsonObject order = store.get("orders", plan.get("day_care_order_id").getAsLong());
        return order == null ? "requested" : AuthRoutes.text(order, "status");
    }

    /** The plan as the app's DayCarePlan: its status, hero and pets. */
    private static JsonObject planView(Store store, JsonObject plan, JsonObject user) {
        JsonObject view = plan.deepCopy();
        view.addProperty("status", planStatus(store, plan));
        if (plan.has("host_id") && !plan.get("host_id").isJsonNull()) view.add("host", userBrief(store.get("users", plan.get("host_id").getAsLong())));
        JsonArray pets = new JsonArray();
        for (JsonElement petId : plan.has("pet_ids") && plan.get("pet_ids").isJsonArray() ? plan.getAsJsonArray("pet_ids") : new JsonArray()) {
            JsonObject pet = store.get("pets", petId.getAsLong());
            if (pet != null) pets.add(pet);
        }
        view.add("pets", pets);
        view.add("actions", new JsonArray());
        return view;
    }

    /** The card of a walk, with the other side ([otherKey]: the walker or the client) and the walk's kind. */
    private static JsonObject walkCard(Store store, JsonObject user, JsonObject walk, String otherKey) {
        String status = String.valueOf(AuthRoutes.text(walk, "status"));
        String category = archivedBy(walk, user) ? "archived" : "finished".equals(status) || "canceled".equals(status) ? "finished"
                : walk.has("walker_id") ? "confirmed" : "open";
        JsonObject card;
        if (walk.has(otherKey)) {
            card = card(store, user, walk.get(otherKey).getAsLong(), walk, "DogWalking", category);
        } else {
            card = new JsonObject();
            card.addProperty("product_id", AuthRoutes.id(walk));
            card.addProperty("product_type", "DogWalking");
            card.addProperty("product_archived", archivedBy(walk, user));
            card.addProperty("status", category);
            card.add("dialog_id", com.google.gson.JsonNull.INSTANCE);
            card.addProperty("name", "");
            card.addProperty("message_at", cardDate(AuthRoutes.text(walk, "created_at")));
            card.addProperty("notification", false);
            card.addProperty("removed", false);
        }
        boolean onDemand = walk.has("on_demand") && walk.get("on_demand").getAsBoolean();
        card.addProperty("walking_type", onDemand ? "on_demand" : walk.has("dog_walking_contract_id") ? "recurrent" : "");
        card.addProperty("start_at", cardDate(AuthRoutes.text(walk, "scheduled_at")));
        card.addProperty("live", "started".equals(status));
        JsonArray pets = new JsonArray();
        if (walk.has("pets") && walk.get("pets").isJsonArray()) walk.getAsJsonArray("pets").forEach(p -> pets.add(p.getAsJsonObject().get("name")));
        card.add("pets", pets);
        card.addProperty("currency", "BRL");
        card.addProperty("price", walk.has("price") && walk.get("price").isJsonPrimitive() ? walk.get("price").getAsDouble() : 0);
        return card;
    }

    private static boolean awaitingOrder(Store store, JsonObject product) {
        JsonObject order = product.has("order_id") ? store.get("orders", product.get("order_id").getAsLong()) : null;
        return order != null && AWAITING.contains(AuthRoutes.text(order, "status"));
    }

    /** What the cards of a product share: the other user, the dialog of the two, its last message and unread flag. */
    private static JsonObject card(Store store, JsonObject user, long otherId, JsonObject product, String type, String status) {
        JsonObject other = userBrief(store.get("users", otherId));
        JsonObject dialog = dialog(store, AuthRoutes.id(user), otherId);
        JsonObject card = new JsonObject();
        card.addProperty("product_id", AuthRoutes.id(product));
        card.addProperty("product_type", type);
        card.addProperty("product_archived", archivedBy(product, user));
        card.addProperty("status", status);
        card.addProperty("dialog_id", AuthRoutes.id(dialog));
        card.addProperty("name", AuthRoutes.text(other, "name"));
        if (other.has("image_url")) card.add("image_url", other.get("image_url"));
        List<JsonObject> messages = store.where("messages", m -> m.get("dialog_id").getAsLong() == AuthRoutes.id(dialog) && !"state_transition".equals(AuthRoutes.text(m, "kind")));
        JsonObject last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        if (last != null) card.addProperty("message", AuthRoutes.text(last, "body"));
        card.addProperty("message_at", cardDate(last == null ? AuthRoutes.text(product, "created_at") : AuthRoutes.text(last, "stored_at")));
        card.addProperty("notification", messages.stream().anyMatch(m -> unreadBy(store, m, user)));
        card.addProperty("removed", other.has("removed") && other.get("removed").getAsBoolean());
        return card;
    }

    /** "2026-12-20" or an ISO instant as the cards' "yyyy-MM-dd'T'HH:mm:ss.SSSZ". */
    private static String cardDate(String date) {
        if (date == null || date.length() < 10) return null;
        try {
            return CARD_DATE.format(date.length() == 10 ? Instant.parse(date + "T12:00:00Z") : java.time.OffsetDateTime.parse(date).toInstant());
        } catch (RuntimeException notIso) {
            return CARD_DATE.format(Instant.parse(date.substring(0, 10) + "T12:00:00Z"));
        }
    }

    // ---- dialogs and messages

    /** The dialog of two users, made on first use. */
    static synchronized JsonObject dialog(Store store, long a, long b) {
        JsonObject found = store.first("dialogs", d -> {
            JsonArray ids = d.getAsJsonArray("user_ids");
            return ids.size() == 2 && ((ids.get(0).getAsLong() == a && ids.get(1).getAsLong() == b) || (ids.get(0).getAsLong() == b && ids.get(1).getAsLong() == a));
        });
        if (found != null) return found;
        JsonObject dialog = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(a);
        ids.add(b);
        dialog.add("user_ids", ids);
        dialog = store.insert("dialogs", dialog);
        JsonObject chat = new JsonObject();
        chat.addProperty("chat_dialog_id", String.valueOf(AuthRoutes.id(dialog)));
        return store.update("dialogs", AuthRoutes.id(dialog), chat);
    }

    private static JsonObject ownDialog(Store store, Req req) {
        JsonObject dialog = store.get("dialogs", req.id("id"));
        if (dialog == null || !dialog.getAsJsonArray("user_ids").contains(req.requireUser().get("id"))) throw new HttpError(404, "Not found");
        return dialog;
    }

    /** The dialog as the user sees it (the app's Dialog): the other user is the interlocutor. */
    static JsonObject dialogView(Store store, JsonObject dialog, JsonObject user) {
        JsonArray ids = dialog.getAsJsonArray("user_ids");
        long otherId = ids.get(0).getAsLong() == AuthRoutes.id(user) ? ids.get(1).getAsLong() : ids.get(0).getAsLong();
        JsonObject other = userBrief(store.get("users", otherId));
        JsonObject view = new JsonObject();
        view.add("id", dialog.get("id"));
        view.add("chat_dialog_id", dialog.get("chat_dialog_id"));
        view.addProperty("name", AuthRoutes.text(other, "name"));
        view.addProperty("picture_url", other.has("image_url") ? AuthRoutes.text(other, "image_url") : "");
        view.addProperty("interlocutor_id", otherId);
        view.addProperty("archived", archivedBy(dialog, user));
        view.addProperty("interlocutor_archived", dialog.has("archived_by") && dialog.getAsJsonArray("archived_by").contains(other.get("id")));
        view.addProperty("user_list_id", user.has("list_id") ? user.get("list_id").getAsLong() : 0);
        view.addProperty("interlocutor_list_id", other.has("list_id") ? other.get("list_id").getAsLong() : 0);
        view.addProperty("created_at", DIALOG_DATE.format(Instant.parse(AuthRoutes.text(dialog, "created_at"))));
        view.addProperty("updated_at", DIALOG_DATE.format(Instant.parse(AuthRoutes.text(dialog, "updated_at"))));
        view.addProperty("unread_count", store.where("messages", m -> m.get("dialog_id").getAsLong() == AuthRoutes.id(dialog) && unreadBy(store, m, user)).size());
        view.addProperty("version", "in_house");
        return view;
    }

    private static boolean unreadBy(Store store, JsonObject message, JsonObject user) {
        if (message.get("sender_id").getAsLong() == AuthRoutes.id(user) || (message.has("read") && message.get("read").getAsBoolean())) return false;
        JsonObject dialog = store.get("dialogs", message.get("dialog_id").getAsLong());
        return dialog != null && dialog.getAsJsonArray("user_ids").contains(user.get("id"));
    }

    /** Stores a message of the user in the dialog and sends it to the dialog's topic. */
    static JsonObject send(Store store, Phoenix phoenix, JsonObject dialog, JsonObject user, JsonObject in) {
        JsonObject message = new JsonObject();
        for (String key : new String[]{"unique_hash", "kind", "body", "image_url", "image_thumbnail_url", "state_to", "reservation_id", "product_id", "product_type"}) {
            if (in.has(key) && !in.get(key).isJsonNull()) message.add(key, in.get(key));
        }
        if (!message.has("kind")) message.addProperty("kind", "message");
        if (!message.has("unique_hash")) message.addProperty("unique_hash", java.util.UUID.randomUUID().toString());
        message.addProperty("dialog_id", AuthRoutes.id(dialog));
        message.addProperty("sender_id", AuthRoutes.id(user));
        message.addProperty("read", false);
        Instant now = Instant.now();
        message.addProperty("stored_at", now.toString());
        message.addProperty("created_at", CHAT_DATE.format(now));
        message = store.insert("messages", message);
        phoenix.broadcast("dialog:" + AuthRoutes.text(dialog, "chat_dialog_id"), "new_msg", messageView(message));
        return messageView(message);
    }

    private static JsonObject messageView(JsonObject message) {
        JsonObject view = message.deepCopy();
        view.addProperty("sent", true);
        view.remove("stored_at");
        view.remove("updated_at");
        return view;
    }

    private static JsonArray seedList(Store store, String name) {
        JsonArray list = new JsonArray();
        store.all(name).forEach(list::add);
        return list;
    }
}
