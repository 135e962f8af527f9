/*
 * Serves booking calls from records in the Store: live prices and host warnings, boarding
 * reservations with their coupons, bank slips and card payments, and day-care or pet-sitting
 * orders with their products and day-care plans. Every price comes from estimate, which multiplies
 * the host's rate by nights or days and by pets. stayEstimate lets a host's quote override that
 * total, and priceItems turns an estimate into display items plus installment interest from
 * PaymentRoutes. Handlers check ownership through ownReservation or ownOrder before changing
 * anything. Card charges go through PaymentRoutes.charge, and a decline is stored as a failed
 * status before the error is rethrown. Responses are built by orderView,
 * InboxRoutes.reservationView and similar view builders rather than returned as raw records.
 */
package br.com.quarira.stubserver;

import static br.com.quarira.stubserver.AuthRoutes.id;
import static br.com.quarira.stubserver.AuthRoutes.text;
import static br.com.quarira.stubserver.AuthRoutes.wrap;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Month;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Booking: the live price and the warnings of a booking, boarding reservations as the booking form
 * sends them (stored in "reservations", as InboxRoutes reads them), orders (day care, pet sitting),
 * their price items and their payment with a saved card (charged at the gateway stand-in, see
 * PaymentRoutes). Prices come from the host's record ("hosts", seeded by the operators).
 */
public class BookingRoutes {
    private static final Pattern GSON_DATE = Pattern.compile("([A-Z][a-z]{2}) (\\d{1,2}), (\\d{4})");

    public static void register(Router r, Store store) {
        r.route("POST", "/api/v4/order/price_items/estimate", req -> {
            if ("hero_request".equals(req.str("target"))) return HostToolsRoutes.heroEstimate(store, req);
            JsonObject host = HostRoutes.host(store, req.id("list_id"));
            return estimate(host, req.str("service_type"), req.params.getAsJsonArray("dates"), count(req.params.get("pet_ids")));
        });
        r.route("POST", "/api/v4/warnings", req -> warnings(store, HostRoutes.host(store, req.id("list_id")), req));

        // Boarding: a request ("pre_requested") or a first message.
        r.route("POST", "/api/lists/{list_id}/reservations", req -> {
            JsonObject user = req.requireUser();
            JsonObject host = HostRoutes.host(store, req.id("list_id"));
            JsonObject in = req.obj("reservation");
            String checkin = text(in, "checkin");
            String checkout = text(in, "checkout");
            if (checkin == null || checkout == null || checkin.length() < 10 || checkout.length() < 10) throw new HttpError(422, "Informe as datas de entrada e saída");
            if (!in.has("pet_ids") || in.getAsJsonArray("pet_ids").size() == 0) throw new HttpError(422, "Escolha ao menos um pet");
            JsonObject reservation = in.deepCopy();
            reservation.addProperty("checkin", checkin.substring(0, 10));
            reservation.addProperty("checkout", checkout.substring(0, 10));
            reservation.addProperty("state", text(in, "state") != null ? text(in, "state") : "inquiring");
            reservation.addProperty("client_id", id(user));
            reservation.addProperty("host_id", host.get("user_id").getAsLong());
            reservation.addProperty("list_id", id(host));
            if (text(in, "message_body") != null) reservation.addProperty("body", text(in, "message_body"));
            JsonObject price = priceItems(estimate(host, "Reservation", stay(checkin, checkout), count(in.get("pet_ids"))), 1);
            reservation.add("price", price);
            reservation.addProperty("invoice_value", price.get("total").getAsDouble());
            JsonObject invoiceLocale = new JsonObject();
            invoiceLocale.addProperty("currency", currency(host));
            invoiceLocale.addProperty("country", host.getAsJsonObject("locale").get("country").getAsString());
            invoiceLocale.addProperty("price", price.get("total").getAsDouble());
            reservation.add("invoice_locale", invoiceLocale);
            reservation.addProperty("android_new_payment", true);
            JsonObject stored = store.insert("reservations", reservation);
            JsonObject view = InboxRoutes.reservationView(store, stored, user);
            view.add("list", listBrief(host));
            return wrap("reservation", view);
        });

        // The older reservation screen: the client's own reservation (a host's quote, a request) with its dates, periods and pets.
        r.route("PATCH", "/api/lists/{list_id}/reservations/{id}", req -> {
            JsonObject user = req.requireUser();
            JsonObject reservation = ownReservation(store, req, req.id("id"));
            JsonObject in = req.obj("reservation");
            String checkin = text(in, "checkin");
            String checkout = text(in, "checkout");
            if (checkin == null || checkout == null || checkin.length() < 10 || checkout.length() < 10) throw new HttpError(422, "Informe as datas de entrada e saída");
            if (!in.has("pet_ids") || in.getAsJsonArray("pet_ids").size() == 0) throw new HttpError(422, "Escolha ao menos um pet");
            JsonObject changes = new JsonObject();
            changes.addProperty("checkin", checkin.substring(0, 10));
            changes.addProperty("checkout", checkout.substring(0, 10));
            for (String key : new String[]{"checkin_period", "checkout_period", "pet_ids", "state"}) if (in.has(key)) changes.add(key, in.get(key));
            if (text(in, "message_body") != null) changes.addProperty("body", text(in, "message_body"));
            changes.addProperty("android_new_payment", true);
            return wrap("reservation", InboxRoutes.reservationView(store, store.update("reservations", id(reservation), changes), user));
        });

        // The client refuses a hero's request: the order that the card names (an order card its id, a product card its product's id), with its products.
        r.route("POST", "/api/v4/order/clients/orders/refuse", req -> {
            JsonObject product = store.get("products", req.id("service_id"));
            JsonObject order = store.get("orders", product != null && product.has("order_id") ? product.get("order_id").getAsLong() : req.id("service_id"));
            if (order == null || order.get("client_user_id").getAsLong() != id(req.requireUser())) throw new HttpError(404, "Pedido não encontrado");
            if (!"hero_requested".equals(text(order, "status"))) throw new HttpError(422, "Pedido já respondido");
            return HostToolsRoutes.setStatus(store, order, "refused");
        });
        // Orders: day care and pet sitting, booked ("book") or asked about ("contact").
        r.route("POST", "/api/v4/order/clients/orders/{bookType}", req -> {
            JsonObject user = req.requireUser();
            JsonArray products = req.params.has("products") && req.params.get("products").isJsonArray() ? req.params.getAsJsonArray("products") : new JsonArray();
            JsonObject subscription = req.obj("subscription");
            if (products.size() == 0 && subscription.size() == 0) throw new HttpError(422, "Pedido sem serviço");
            String status = "book".equals(req.str("bookType")) ? "requested" : "inquiring";
            JsonObject order = new JsonObject();
            order.addProperty("client_user_id", id(user));
            order.addProperty("client_id", id(user));
            order.addProperty("status", status);
            if (req.str("message") != null) order.addProperty("message", req.str("message"));
            order = store.insert("orders", order);
            JsonArray stored = new JsonArray();
            double total = 0;
            String currency = "BRL";
            JsonArray asked = products.size() > 0 ? products : new JsonArray();
            // A day-care subscription is a plan: its days are the plan's products, cancelled with it.
            JsonObject plan = subscription.size() == 0 ? null : store.insert("day_care_plans", plan(order, user, subscription));
            if (asked.size() == 0) asked.add(subscriptionProduct(subscription));
            for (JsonElement element : asked) {
                JsonObject in = element.getAsJsonObject();
                JsonObject host = HostRoutes.host(store, in.get("list_id").getAsLong());
                currency = currency(host);
                JsonArray bookings = in.has("bookings") ? in.getAsJsonArray("bookings") : new JsonArray();
                if (bookings.size() == 0) throw new HttpError(422, "Informe as datas do serviço");
                for (JsonElement booking : bookings) {
                    JsonArray one = new JsonArray();
                    one.add(booking);
                    double value = estimate(host, text(in, "product_type"), one, count(in.get("pet_ids"))).get("total").getAsDouble();
                    total += value;
                    JsonObject product = new JsonObject();
                    product.addProperty("order_id", id(order));
                    product.addProperty("status", "pending");
                    product.addProperty("product_type", text(in, "product_type"));
                    product.addProperty("client_user_id", id(user));
                    product.addProperty("hero_user_id", host.get("user_id").getAsLong());
                    product.addProperty("list_id", id(host));
                    product.add("price", money(currency, value));
                    product.add("start_scheduled_to", booking.getAsJsonObject().get("start_scheduled_to"));
                    product.add("finish_scheduled_to", booking.getAsJsonObject().get("finish_scheduled_to"));
                    if (in.has("address_id") && !in.get("address_id").isJsonNull()) product.add("address_id", in.get("address_id"));
                    product.addProperty("has_pre_meeting", in.has("has_pre_meeting") && in.get("has_pre_meeting").getAsBoolean());
                    product.add("pet_ids", in.has("pet_ids") ? in.get("pet_ids") : new JsonArray());
                    if (plan != null) product.addProperty("day_care_plan_id", id(plan));
                    stored.add(store.insert("products", product));
                }
                order.addProperty("list_id", id(host));
            }
            JsonObject changes = new JsonObject();
            changes.add("products", stored);
            changes.add("total_price", money(currency, total));
            changes.add("list_id", order.get("list_id"));
            if (plan != null) {
                JsonObject first = stored.get(0).getAsJsonObject();
                JsonObject day = wrap("host_id", first.get("hero_user_id"));
                day.add("price", first.getAsJsonObject("price").get("value"));
                day.add("currency", first.getAsJsonObject("price").get("currency"));
                store.update("day_care_plans", id(plan), day);
            }
            return wrap("order", orderView(store, store.update("orders", id(order), changes)));
        });
        r.route("GET", "/api/v4/order/{namespace}/orders/{id}", req -> {
            JsonObject view = orderView(store, ownOrder(store, req));
            // the hero answers an order waiting for him: accept, pre-approve or refuse
            boolean hero = "heroes".equals(req.str("namespace")) && view.getAsJsonArray("products").size() > 0
                    && view.getAsJsonArray("products").get(0).getAsJsonObject().get("hero_user_id").getAsLong() == id(req.requireUser());
            String status = text(view, "status");
            if (hero && ("requested".equals(status) || "inquiring".equals(status) || "pre_approved".equals(status))) {
                JsonArray actions = new JsonArray();
                for (String action : "pre_approved".equals(status) ? new String[]{"ACCEPT", "REFUSE"} : new String[]{"ACCEPT", "PRE_APPROVE", "REFUSE"}) {
                    JsonObject a = new JsonObject();
                    a.addProperty("action", action);
                    a.addProperty("is_primary", "ACCEPT".equals(action));
                    actions.add(a);
                }
                view.add("actions", actions);
            }
            return wrap("order", view);
        });
        // Checkout: pays the order with one of the user's saved cards.
        r.route("PATCH", "/api/v4/order/clients/orders/{id}", req -> {
            JsonObject order = ownOrder(store, req);
            JsonObject in = req.obj("order");
            if (in.get("dh_payment_method_id") == null || in.get("dh_payment_method_id").isJsonNull()) throw new HttpError(422, "Escolha um cartão");
            JsonObject method = PaymentRoutes.ownPaymentMethod(store, req, in.get("dh_payment_method_id").getAsLong());
            JsonObject changes = new JsonObject();
            changes.addProperty("dh_payment_method_id", id(method));
            try {
                PaymentRoutes.charge(store, method);
            } catch (HttpError declined) {
                changes.addProperty("status", "payment_failed");
                store.update("orders", id(order), changes);
                throw declined;
            }
            changes.addProperty("status", "paid");
            JsonArray products = order.getAsJsonArray("products").deepCopy();
            for (JsonElement product : products) {
                JsonObject p = product.getAsJsonObject();
                p.addProperty("status", "confirmed");
                // an address the user keeps; the place of a day care (which the checkout sends back with no id) stays as it is
                if (in.has("address_id") && !in.get("address_id").isJsonNull() && store.get("addresses", in.get("address_id").getAsLong()) != null) p.add("address_id", in.get("address_id"));
                if (in.has("pet_ids") && in.get("pet_ids").isJsonArray()) p.add("pet_ids", in.get("pet_ids"));
                store.update("products", id(p), p);
            }
            changes.add("products", products);
            JsonObject payment = new JsonObject();
            payment.addProperty("order_id", id(order));
            payment.addProperty("dh_payment_method_id", id(method));
            payment.addProperty("value", order.getAsJsonObject("total_price").get("value").getAsDouble());
            store.insert("payments", payment);
            return wrap("order", orderView(store, store.update("orders", id(order), changes)));
        });
        // Paying a boarding reservation (PaymentActivity): its payment data, coupons, the payer's details, the payment.
        r.route("GET", "/api/v4/reservations/{id}/payment", req -> {
            JsonObject user = req.requireUser();
            JsonObject reservation = ownReservation(store, req, req.id("id"));
            JsonObject host = HostRoutes.host(store, reservation.get("list_id").getAsLong());
            JsonObject payment = new JsonObject();
            for (String key : new String[]{"id", "state", "checkin", "checkout", "checkin_period", "checkout_period", "pet_ids"}) {
                if (reservation.has(key)) payment.add(key, reservation.get(key));
            }
            JsonObject list = listBrief(host);
            list.add("first_name", host.getAsJsonObject("user").get("first_name"));
            payment.add("host", list);
            payment.addProperty("needed_guests", count(reservation.get("pet_ids")));
            JsonObject coupon = reservation.has("coupon_id") ? store.get("coupons", reservation.get("coupon_id").getAsLong()) : null;
            JsonObject price = priceItems(stayEstimate(host, reservation), 1);
            JsonArray coupons = new JsonArray();
            if (coupon != null) {
                coupons.add(coupon);
                price.addProperty("total", Math.max(0, price.get("total").getAsDouble() - coupon.get("value").getAsDouble()));
            }
            payment.add("price_items", price);
            payment.add("installments", PaymentRoutes.installments(price.get("total").getAsDouble()));
            payment.add("value", price.get("total"));
            payment.addProperty("host_night_value", host.get("price").getAsDouble());
            payment.addProperty("currency", currency(host));
            payment.add("country", host.getAsJsonObject("locale").get("country"));
            payment.addProperty("gateway", "iugu");
            payment.add("coupons", coupons);
            for (String key : new String[]{"full_name", "document_type", "document_number", "phone"}) {
                if (user.has(key)) payment.add(key, user.get(key));
            }
            if (!payment.has("full_name") && user.has("name")) payment.add("full_name", user.get("name"));
            return wrap("payment", payment);
        });
        r.route("POST", "/api/reservations/{id}/coupons", req -> {
            JsonObject reservation = ownReservation(store, req, req.id("id"));
            String code = req.str("code") == null ? "" : req.str("code").trim();
            JsonObject coupon = store.first("coupons", c -> code.equalsIgnoreCase(text(c, "code")));
            if (coupon == null) throw new HttpError(422, "Cupom inválido");
            JsonObject changes = new JsonObject();
            changes.addProperty("coupon_id", id(coupon));
            store.update("reservations", id(reservation), changes);
            return wrap("usable_coupons", coupon);
        });
        r.route("PATCH", "/api/v4/personal_details", req -> {
            JsonObject user = req.requireUser();
            JsonObject in = req.obj("personal_detail");
            String name = text(in, "full_name");
            if (name == null || name.trim().isEmpty()) throw new HttpError(422, "Informe seu nome completo");
            JsonObject changes = new JsonObject();
            for (String key : new String[]{"full_name", "document_type", "document_number", "phone"}) if (in.has(key)) changes.add(key, in.get(key));
            store.update("users", id(user), changes);
            return wrap("personal_detail", in);
        });
        r.route("POST", "/api/v4/payments", req -> {
            JsonObject in = req.obj("payment");
            JsonObject reservation = ownReservation(store, req, in.get("reservation_id").getAsLong());
            if ("bank_slip".equals(text(in, "other_payment_method"))) {
                // A bank slip is issued unpaid, for the stay's price less its coupon: the reservation waits for it and
                // carries its link (invoice_url), the slip's page that GET /bank_slips/{id} serves.
                JsonObject host = HostRoutes.host(store, reservation.get("list_id").getAsLong());
                JsonObject coupon = reservation.has("coupon_id") ? store.get("coupons", reservation.get("coupon_id").getAsLong()) : null;
                JsonObject slip = in.deepCopy();
                slip.addProperty("status", "pending");
                slip.addProperty("value", Math.max(0, stayEstimate(host, reservation).get("total").getAsDouble() - (coupon == null ? 0 : coupon.get("value").getAsDouble())));
                slip.addProperty("currency", currency(host));
                slip = store.insert("payments", slip);
                JsonObject invoiced = new JsonObject();
                invoiced.addProperty("state", "invoiced");
                invoiced.addProperty("invoice_url", req.raw.getRequestUrl().newBuilder().encodedPath("/bank_slips/" + id(slip)).query(null).build().toString());
                store.update("reservations", id(reservation), invoiced);
                return slip;
            }
            if (!in.has("dh_payment_method_id")) throw new HttpError(422, "Escolha um cartão");
            JsonObject method = PaymentRoutes.ownPaymentMethod(store, req, in.get("dh_payment_method_id").getAsLong());
            JsonObject changes = new JsonObject();
            try {
                PaymentRoutes.charge(store, method);
            } catch (HttpError declined) {
                changes.addProperty("state", "payment_refused");
                store.update("reservations", id(reservation), changes);
                throw declined;
            }
            changes.addProperty("state", "paid");
            store.update("reservations", id(reservation), changes);
            JsonObject payment = in.deepCopy();
            payment.addProperty("status", "paid");
            store.insert("payments", payment);
            return payment;
        });
        // The page of a bank slip, which its link opens: what it charges, to whom, for which stay, and whether it is paid.
        r.route("GET", "/bank_slips/{id}", req -> {
            JsonObject slip = store.get("payments", req.id("id"));
            if (slip == null || !"bank_slip".equals(text(slip, "other_payment_method"))) throw new HttpError(404, "Boleto não encontrado");
            JsonObject reservation = store.get("reservations", slip.get("reservation_id").getAsLong());
            JsonObject payer = store.get("users", reservation.get("client_id").getAsLong());
            JsonObject host = HostRoutes.host(store, reservation.get("list_id").getAsLong());
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Boleto " + id(slip) + "</title></head><body><h1>Boleto</h1>"
                    + "<p>Pagador: " + (payer.has("full_name") ? text(payer, "full_name") : text(payer, "name")) + ", CPF " + text(payer, "document_number") + "</p>"
                    + "<p>Hospedagem com " + text(host.getAsJsonObject("user"), "first_name") + ", de " + text(reservation, "checkin") + " a " + text(reservation, "checkout") + "</p>"
                    + "<p>Valor: " + format(text(slip, "currency"), slip.get("value").getAsDouble()) + "</p>"
                    + "<p>Situação: " + ("paid".equals(text(slip, "status")) ? "Pago" : "Aguardando pagamento") + "</p></body></html>";
            JsonObject page = new JsonObject();
            page.addProperty(StubServer.RAW_TYPE, "text/html; charset=utf-8");
            page.addProperty(StubServer.RAW_BODY, html);
            return page;
        });
        // The price items of an order (or of a boarding reservation), in so many installments.
        r.route("GET", "/api/v4/order/price_items/{id}", req -> {
            JsonObject user = req.requireUser();
            int installments = req.str("installments") == null ? 1 : Integer.parseInt(req.str("installments"));
            if ("reservation".equals(req.str("service_type"))) {
                JsonObject reservation = store.get("reservations", req.id("id"));
                if (reservation == null || reservation.get("client_id").getAsLong() != id(user)) throw new HttpError(404, "Reserva não encontrada");
                JsonObject host = HostRoutes.host(store, reservation.get("list_id").getAsLong());
                JsonObject estimate = stayEstimate(host, reservation);
                JsonObject coupon = req.str("coupon_id") == null ? null : store.get("coupons", Long.parseLong(req.str("coupon_id")));
                // The coupon comes off before the installments: the gateway's interest is on what is paid, the value it splits.
                double discount = coupon == null ? 0 : Math.min(coupon.get("value").getAsDouble(), estimate.get("total").getAsDouble());
                estimate.addProperty("total", estimate.get("total").getAsDouble() - discount);
                JsonObject items = priceItems(estimate, installments);
                if (coupon != null) items.getAsJsonArray("extra_items").add(item("Cupom " + text(coupon, "code"), "- " + format(currency(host), discount), "regular"));
                return items;
            }
            JsonObject order = ownOrder(store, req);
            JsonObject estimate = new JsonObject();
            JsonObject total = order.getAsJsonObject("total_price");
            estimate.add("currency", total.get("currency"));
            estimate.addProperty("units", order.getAsJsonArray("products").size());
            estimate.addProperty("unit_value", total.get("value").getAsDouble() / Math.max(1, order.getAsJsonArray("products").size()));
            estimate.add("sub_total", total.get("value"));
            estimate.add("total", total.get("value"));
            return priceItems(estimate, installments);
        });
    }

    private static JsonObject ownReservation(Store store, Req req, long reservationId) {
        JsonObject reservation = store.get("reservations", reservationId);
        if (reservation == null || reservation.get("client_id").getAsLong() != id(req.requireUser())) throw new HttpError(404, "Reserva não encontrada");
        return reservation;
    }

    /** The order of the signed-in user: the client's, or one of the host's products. */
    private static JsonObject ownOrder(Store store, Req req) {
        long userId = id(req.requireUser());
        JsonObject order = store.get("orders", req.id("id"));
        if (order == null) throw new HttpError(404, "Pedido não encontrado");
        boolean hero = order.has("products") && order.getAsJsonArray("products").size() > 0
                && WalkingRoutes.is(order.getAsJsonArray("products").get(0).getAsJsonObject(), "hero_user_id", userId);
        if (order.get("client_user_id").getAsLong() != userId && !hero) throw new HttpError(404, "Pedido não encontrado");
        return order;
    }

    /** The order as the app reads it: each product with its client, hero, address and pets. */
    private static JsonObject orderView(Store store, JsonObject order) {
        JsonObject view = order.deepCopy();
        JsonArray products = new JsonArray();
        for (JsonElement element : order.has("products") ? order.getAsJsonArray("products") : new JsonArray()) {
            JsonObject product = element.getAsJsonObject().deepCopy();
            product.add("client", person(store.get("users", product.get("client_user_id").getAsLong())));
            // a vet visit that no vet has taken yet has no hero
            if (product.has("hero_user_id")) {
                JsonObject hero = person(store.get("users", product.get("hero_user_id").getAsLong()));
                hero.add("list_id", product.get("list_id"));
                product.add("hero", hero);
            }
            if (product.has("address_id")) {
                JsonObject address = store.get("addresses", product.get("address_id").getAsLong());
                product.add("address", address == null ? null : ShellRoutes.addressView(store, address));
            } else if (String.valueOf(text(product, "product_type")).startsWith("DayCare") && product.has("list_id")) {
                // day care takes place at the hero's: the listing's place
                JsonObject listing = store.get("hosts", product.get("list_id").getAsLong());
                if (listing != null) product.add("address", place(store, listing));
            } else if ("PetSitting".equals(text(product, "product_type"))) {
                // pet sitting that a hero asked for takes place at the client's home: her main address, else her first
                long client = product.get("client_user_id").getAsLong();
                JsonObject home = store.first("addresses", a -> a.get("user_id").getAsLong() == client && a.has("main") && a.get("main").getAsBoolean());
                if (home == null) home = store.first("addresses", a -> a.get("user_id").getAsLong() == client);
                if (home != null) product.add("address", ShellRoutes.addressView(store, home));
            }
            JsonArray pets = new JsonArray();
            for (JsonElement petId : product.getAsJsonArray("pet_ids")) {
                JsonObject pet = store.get("pets", petId.getAsLong());
                if (pet != null) pets.add(pet);
            }
            product.add("pets", pets);
            product.addProperty("number_of_pets", pets.size());
            if (!product.has("pets_procedures")) product.add("pets_procedures", new JsonArray());
            InboxRoutes.scheduleTimes(product);
            if (!product.has("actions")) product.add("actions", new JsonArray());
            products.add(product);
        }
        view.add("products", products);
        if (!view.has("actions")) view.add("actions", new JsonArray());
        JsonObject plan = store.first("day_care_plans", p -> p.has("day_care_order_id") && p.get("day_care_order_id").getAsLong() == id(order));
        if (plan != null) view.add("subscription", subscriptionView(store, order, plan));
        return view;
    }

    /** A listing's place as the app's CustomAddress reads it; no address record holds it, so it has no id. */
    private static JsonObject place(Store store, JsonObject listing) {
        JsonObject address = new JsonObject();
        String[][] keys = {{"street", "address_street"}, {"number", "address_number"}, {"complement", "address_complement"}, {"neighborhood", "address_neighborhood"},
                {"city", "address_city"}, {"state", "address_state"}, {"state_code", "address_state_code"}, {"postal_code", "address_postal_code"},
                {"country", "country"}, {"latitude", "lat"}, {"longitude", "long"}, {"formatted_address", "region_address"}};
        for (String[] key : keys) if (listing.has(key[1])) address.add(key[0], listing.get(key[1]));
        return ShellRoutes.addressView(store, address);
    }

    /** A day-care subscription order's plan as the app's Subscription reads it: the plan with its hero and pets, in its order's status until cancelled. */
    private static JsonObject subscriptionView(Store store, JsonObject order, JsonObject plan) {
        JsonObject subscription = new JsonObject();
        subscription.add("id", plan.get("id"));
        subscription.add("order_id", order.get("id"));
        subscription.add("client_user_id", plan.get("user_id"));
        subscription.add("hero_user_id", plan.get("host_id"));
        if (order.has("dh_payment_method_id")) subscription.add("dh_payment_method_id", order.get("dh_payment_method_id"));
        subscription.add("status", plan.has("status") ? plan.get("status") : order.get("status"));
        subscription.add("product_type", order.getAsJsonArray("products").get(0).getAsJsonObject().get("product_type"));
        subscription.add("weekdays", plan.get("weekdays"));
        JsonObject hero = person(store.get("users", plan.get("host_id").getAsLong()));
        hero.add("list_id", plan.get("list_id"));
        subscription.add("hero", hero);
        subscription.add("initial_date", plan.get("start_at"));
        // the hours as the client picked them ("HH:mm"), which the checkout and the chat card show as they are
        subscription.add("start_scheduled_to", plan.get("checkin_scheduled_to"));
        subscription.add("finish_scheduled_to", plan.get("checkout_scheduled_to"));
        subscription.add("has_pre_meeting", plan.get("has_pre_meeting"));
        JsonArray pets = new JsonArray();
        for (JsonElement petId : plan.getAsJsonArray("pet_ids")) {
            JsonObject pet = store.get("pets", petId.getAsLong());
            if (pet != null) pets.add(pet);
        }
        subscription.add("pets", pets);
        subscription.add("timezone", plan.get("timezone"));
        return subscription;
    }

    private static JsonObject person(JsonObject user) {
        JsonObject brief = new JsonObject();
        if (user == null) return brief;
        for (String key : new String[]{"id", "name", "first_name", "image_url", "phone", "response_time", "list_id"}) {
            if (user.has(key)) brief.add(key, user.get(key));
        }
        return brief;
    }

    private static JsonObject listBrief(JsonObject host) {
        JsonObject list = new JsonObject();
        for (String key : new String[]{"id", "list_id", "title", "price", "user_id", "user", "locale", "region_address", "address_city"}) {
            if (host.has(key)) list.add(key, host.get(key));
        }
        return list;
    }

    /** The product a day-care subscription starts with: its first day (the subscription names the day and, apart, the hours). */
    private static JsonObject subscriptionProduct(JsonObject subscription) {
        JsonObject product = subscription.deepCopy();
        JsonObject booking = new JsonObject();
        for (String key : new String[]{"start_scheduled_to", "finish_scheduled_to"}) {
            String time = text(subscription, key);
            booking.addProperty(key, time != null && time.length() <= 8 && text(subscription, "initial_date") != null ? text(subscription, "initial_date") + "T" + time : time);
        }
        JsonArray bookings = new JsonArray();
        bookings.add(booking);
        product.add("bookings", bookings);
        return product;
    }

    /** The day-care plan of a subscription order (DayCarePlan): the weekdays, first day and hours the client asked for. */
    private static JsonObject plan(JsonObject order, JsonObject user, JsonObject subscription) {
        JsonObject plan = new JsonObject();
        plan.addProperty("day_care_order_id", id(order));
        plan.addProperty("user_id", id(user));
        plan.add("list_id", subscription.get("list_id"));
        plan.add("weekdays", subscription.get("weekdays"));
        plan.add("start_at", subscription.get("initial_date"));
        plan.add("checkin_scheduled_to", subscription.get("start_scheduled_to"));
        plan.add("checkout_scheduled_to", subscription.get("finish_scheduled_to"));
        plan.add("pet_ids", subscription.has("pet_ids") ? subscription.get("pet_ids") : new JsonArray());
        plan.add("timezone", subscription.get("timezone"));
        plan.add("has_pre_meeting", subscription.get("has_pre_meeting"));
        return plan;
    }

    /** The live price: the host's price of the service, per night (boarding) or per day, per pet. */
    static JsonObject estimate(JsonObject host, String serviceType, JsonArray dates, int pets) {
        String type = serviceType == null ? "Reservation" : serviceType;
        double unit = host.get("price").getAsDouble();
        if (type.equals("DayCare") || type.equals("DayCarePlan")) unit = host.get("day_care_price").getAsDouble();
        if (type.equals("PetSitting")) unit = host.get("pet_sitter_price").getAsDouble();
        double units = 0;
        if (dates != null && type.equals("Reservation")) {
            for (JsonElement date : dates) {
                LocalDate start = LocalDate.parse(text(date.getAsJsonObject(), "start_scheduled_to").substring(0, 10));
                LocalDate finish = LocalDate.parse(text(date.getAsJsonObject(), "finish_scheduled_to").substring(0, 10));
                units += Math.max(1, ChronoUnit.DAYS.between(start, finish));
            }
        } else if (dates != null) {
            units = dates.size();
        }
        double subTotal = unit * units * Math.max(1, pets);
        JsonObject estimate = new JsonObject();
        estimate.addProperty("currency", currency(host));
        estimate.addProperty("unit_value", unit);
        estimate.addProperty("units", units);
        estimate.addProperty("sub_total", subTotal);
        estimate.addProperty("total", subTotal);
        return estimate;
    }

    /** The estimate of a boarding reservation; a host's quote (POST /api/custom_quotes) sets its total. */
    static JsonObject stayEstimate(JsonObject host, JsonObject reservation) {
        JsonObject estimate = estimate(host, "Reservation", stay(text(reservation, "checkin"), text(reservation, "checkout")), count(reservation.get("pet_ids")));
        if (reservation.has("invoice_items") && reservation.has("invoice_value")) {
            double quoted = reservation.get("invoice_value").getAsDouble();
            estimate.addProperty("unit_value", quoted / Math.max(1, estimate.get("units").getAsDouble()));
            estimate.addProperty("sub_total", quoted);
            estimate.addProperty("total", quoted);
        }
        return estimate;
    }

    /** Price items of an estimate; in more than one installment the gateway's interest on its total is added. */
    static JsonObject priceItems(JsonObject estimate, int installments) {
        double subTotal = estimate.get("sub_total").getAsDouble();
        double interest = PaymentRoutes.interest(estimate.get("total").getAsDouble(), installments);
        String currency = estimate.get("currency").getAsString();
        JsonArray service = new JsonArray();
        service.add(item(Math.round(estimate.get("units").getAsDouble()) + " x " + format(currency, estimate.get("unit_value").getAsDouble()), format(currency, subTotal), "regular"));
        JsonArray taxes = new JsonArray();
        if (interest > 0) taxes.add(item("Juros do parcelamento em " + installments + "x", format(currency, interest), "regular"));
        JsonObject items = new JsonObject();
        items.add("service_items", service);
        items.add("extra_items", new JsonArray());
        items.add("taxes_items", taxes);
        items.addProperty("currency", currency);
        items.addProperty("sub_total", subTotal);
        items.addProperty("total", estimate.get("total").getAsDouble() + interest);
        return items;
    }

    private static JsonObject item(String description, String value, String style) {
        JsonObject item = new JsonObject();
        item.addProperty("description", description);
        item.addProperty("value", value);
        item.addProperty("style", style);
        return item;
    }

    private static String format(String currency, double value) {
        return ("BRL".equals(currency) ? "R$ " : "$ ") + String.format(Locale.ROOT, "%.2f", value).replace('.', ',');
    }

    /** Host warnings: dates the host has booked, and pets whose size, sex or neutering the host does not accept. */
    private static JsonObject warnings(Store store, JsonObject host, Req req) {
        JsonArray warnings = new JsonArray();
        LocalDate checkin = gsonDate(req.str("checkin"));
        LocalDate checkout = gsonDate(req.str("checkout"));
        if (checkin != null && checkout != null && host.has("booked_dates")) {
            for (JsonElement booked : host.getAsJsonArray("booked_dates")) {
                LocalDate day = LocalDate.parse(booked.getAsString().substring(0, 10));
                if (!day.isBefore(checkin) && !day.isAfter(checkout)) {
                    warnings.add(warning("unavailable_dates", day.toString()));
                    break;
                }
            }
        }
        JsonArray petIds = req.params.has("pet_ids") && req.params.get("pet_ids").isJsonArray() ? req.params.getAsJsonArray("pet_ids") : new JsonArray();
        for (JsonElement petId : petIds) {
            JsonObject pet = store.get("pets", petId.getAsLong());
            if (pet == null) continue;
            String size = text(pet, "size");
            JsonObject sizes = host.has("accept_pet_sizes") ? host.getAsJsonObject("accept_pet_sizes") : new JsonObject();
            if (size != null && sizes.has(size) && !sizes.get(size).getAsBoolean()) warnings.add(warning("pet_size", size));
            String gender = text(pet, "gender");
            JsonArray genders = host.has("accepted_genders") ? host.getAsJsonArray("accepted_genders") : null;
            if (gender != null && genders != null && !genders.toString().toLowerCase(Locale.ROOT).contains("\"" + (gender.startsWith("F") || gender.startsWith("f") ? "female" : "male") + "\"")) {
                warnings.add(warning("pet_gender", gender.substring(0, 1).toUpperCase(Locale.ROOT)));
            }
            if (host.has("only_spayed") && host.get("only_spayed").getAsBoolean() && !(pet.has("is_spayed") && pet.get("is_spayed").getAsBoolean())) {
                warnings.add(warning("pet_neutered", "false"));
            }
        }
        return wrap("warnings", warnings);
    }

    private static JsonObject warning(String key, String value) {
        JsonObject warning = new JsonObject();
        warning.addProperty("key", key);
        warning.addProperty("value", value);
        return warning;
    }

    /** A date as the app's Gson writes java.util.Date ("Dec 16, 2026, 12:00:00 AM"), or an ISO date. */
    private static LocalDate gsonDate(String text) {
        if (text == null) return null;
        Matcher m = GSON_DATE.matcher(text);
        if (m.find()) {
            for (Month month : Month.values()) {
                if (month.name().substring(0, 3).equalsIgnoreCase(m.group(1))) return LocalDate.of(Integer.parseInt(m.group(3)), month, Integer.parseInt(m.group(2)));
            }
        }
        return text.length() >= 10 && text.charAt(4) == '-' ? LocalDate.parse(text.substring(0, 10)) : null;
    }

    private static JsonArray stay(String checkin, String checkout) {
        JsonObject booking = new JsonObject();
        booking.addProperty("start_scheduled_to", checkin);
        booking.addProperty("finish_scheduled_to", checkout);
        JsonArray dates = new JsonArray();
        dates.add(booking);
        return dates;
    }

    private static int count(JsonElement ids) {
        return ids != null && ids.isJsonArray() ? ids.getAsJsonArray().size() : 0;
    }

    static String currency(JsonObject host) {
        return host.has("locale") && host.getAsJsonObject("locale").has("currency") ? host.getAsJsonObject("locale").get("currency").getAsString() : "BRL";
    }

    private static JsonObject money(String currency, double value) {
        JsonObject money = new JsonObject();
        money.addProperty("currency", currency);
        money.addProperty("value", value);
        return money;
    }
}
