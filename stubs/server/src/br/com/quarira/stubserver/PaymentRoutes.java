package br.com.quarira.stubserver;

import static br.com.quarira.stubserver.AuthRoutes.id;
import static br.com.quarira.stubserver.AuthRoutes.text;
import static br.com.quarira.stubserver.AuthRoutes.wrap;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.UUID;

/**
 * Payments: saved cards, installments, coupons, credits plans and the dog-walking account; and the
 * stand-in of the card gateway (Iugu's POST /v1/payment_token, which the app reaches through the
 * quarira.api.url setting). The gateway knows only the cards a test enters in the "gateway_cards"
 * collection ({"number", "pays"}): any other card is declined when tokenised, and a charge is paid
 * only when its card's record says "pays": true.
 */
public class PaymentRoutes {

    public static void register(Router r, Store store) {
        // The gateway stand-in: tokenises a card it knows, declines any other.
        r.route("POST", "/v1/payment_token", req -> {
            JsonObject data = req.obj("data");
            String number = text(data, "number") == null ? "" : text(data, "number").replaceAll("\\D", "");
            JsonObject card = store.first("gateway_cards", c -> number.equals(text(c, "number")));
            if (card == null) throw new HttpError(422, "Cartão recusado");
            String name = ((text(data, "first_name") == null ? "" : text(data, "first_name")) + " "
                    + (text(data, "last_name") == null ? "" : text(data, "last_name"))).trim();
            JsonObject info = new JsonObject();
            // The brand comes only from the first digit: a number starting with 5 is MASTER and
            // any other is VISA, so a card of another brand is still reported as VISA. Iugu
            // instead names the brand that the card's number shows.
            info.addProperty("brand", number.startsWith("5") ? "MASTER" : "VISA");
            info.addProperty("holder_name", name);
            info.addProperty("display_number", "XXXX-XXXX-XXXX-" + number.substring(number.length() - 4));
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            token.addProperty("number", number);
            token.add("extra_info", info);
            store.insert("gateway_tokens", token);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", text(token, "token"));
            answer.addProperty("method", "credit_card");
            answer.add("extra_info", info);
            return answer;
        });
        // Saves the tokenised card as the user's payment method.
        r.route("POST", "/api/payment_methods", req -> {
            JsonObject user = req.requireUser();
            String tokenId = req.str("payment_token_id");
            JsonObject token = store.first("gateway_tokens", t -> tokenId != null && tokenId.equals(text(t, "token")));
            if (token == null) throw new HttpError(422, "Token de pagamento inválido");
            JsonObject info = token.getAsJsonObject("extra_info");
            String number = text(token, "number");
            JsonObject method = new JsonObject();
            method.addProperty("user_id", id(user));
            method.addProperty("gateway", "iugu");
            method.addProperty("token_id", tokenId);
            method.addProperty("number", number);
            method.addProperty("last_four_numbers", number.substring(number.length() - 4));
            method.addProperty("brand", text(info, "brand"));
            method.addProperty("name", req.str("payment_full_name"));
            method.addProperty("cpf", req.str("cpf"));
            return wrap("payment_method", store.insert("dh_payment_methods", method));
        });
        r.route("GET", "/api/v4/dh_payment_methods", req -> {
            long userId = id(req.requireUser());
            String gateway = req.str("gateway");
            List<JsonObject> mine = store.where("dh_payment_methods", m -> m.get("user_id").getAsLong() == userId
                    && (gateway == null || gateway.equals(text(m, "gateway"))));
            JsonArray list = new JsonArray();
            mine.forEach(list::add);
            JsonObject page = wrap("dh_payment_methods", list);
            page.addProperty("page", 1);
            page.addProperty("limit", 100);
            page.addProperty("total", list.size());
            return page;
        });
        r.route("DELETE", "/api/v4/dh_payment_methods/{id}", req -> {
            JsonObject method = ownPaymentMethod(store, req, req.id("id"));
            store.delete("dh_payment_methods", id(method));
            return new JsonObject();
        });

        // Installments: up to 6 equal months of the value and the gateway's interest on it, as the gateway offers them.
        r.route("GET", "/api/v4/mp_installments", req -> installments(req));
        r.route("GET", "/api/v4/installments", req -> installments(req));

        // The dog-walking account (credits and auto-refill) and its credits plans.
        r.route("GET", "/api/v4/dh_accounts/show", req -> account(store, id(req.requireUser())));
        r.route("PATCH", "/api/v4/dh_accounts/show", req -> {
            JsonObject account = account(store, id(req.requireUser()));
            String refill = req.str("auto_refil");
            if (refill == null) throw new HttpError(422, "auto_refil não pode ficar em branco");
            JsonObject changes = new JsonObject();
            changes.addProperty("auto_refil", Boolean.parseBoolean(refill));
            return store.update("dh_accounts", id(account), changes);
        });
        // Plans of so many walks of the chosen length for so many pets, at a discount; what a user is
        // offered is kept, and buying a plan charges its offered price.
        r.route("GET", "/api/v4/dh_credits_plans/offers", req -> {
            long userId = id(req.requireUser());
            int pets = req.str("pets") == null ? 1 : Integer.parseInt(req.str("pets"));
            JsonObject config = null;
            JsonElement configs = store.doc("dog_walking_request_setting").get("configs");
            for (JsonElement c : configs == null ? new JsonArray() : configs.getAsJsonArray()) {
                if (config == null || text(c.getAsJsonObject(), "id").equals(req.str("config_id"))) config = c.getAsJsonObject();
            }
            double walk = config == null ? 0 : config.get("base_price").getAsDouble() + (pets - 1) * config.get("additional_pet_price").getAsDouble();
            JsonArray plans = new JsonArray();
            for (JsonObject plan : store.all("dh_credits_plans")) {
                double credits = plan.get("walks").getAsDouble() * walk;
                JsonObject offer = new JsonObject();
                offer.addProperty("user_id", userId);
                offer.addProperty("dh_credits_plan_id", id(plan));
                offer.addProperty("credits", credits);
                offer.addProperty("credits_dog_walking", credits);
                offer.addProperty("credits_reservation", 0);
                offer.addProperty("price", Math.round(credits * (100 - plan.get("discount_percentage").getAsDouble())) / 100.0);
                store.insert("dh_credits_plan_offers", offer);
                JsonObject shown = plan.deepCopy();
                for (String key : new String[]{"credits", "credits_dog_walking", "credits_reservation", "price"}) shown.add(key, offer.get(key));
                plans.add(shown);
            }
            JsonObject offers = wrap("dh_credits_plans", plans);
            offers.addProperty("base_walk_price", walk);
            return offers;
        });
        r.route("POST", "/api/v4/dh_credits_plans/{id}/buy", req -> {
            JsonObject user = req.requireUser();
            long planId = req.id("id");
            List<JsonObject> offered = store.where("dh_credits_plan_offers", o -> o.get("user_id").getAsLong() == id(user) && o.get("dh_credits_plan_id").getAsLong() == planId);
            if (offered.isEmpty()) throw new HttpError(404, "Plano não encontrado");
            JsonObject plan = offered.get(offered.size() - 1);
            if (req.str("dh_payment_method_id") == null) throw new HttpError(422, "Escolha um cartão");
            JsonObject method = ownPaymentMethod(store, req, req.id("dh_payment_method_id"));
            charge(store, method);
            JsonObject account = account(store, id(user));
            JsonObject changes = new JsonObject();
            for (String key : new String[]{"credits", "credits_dog_walking", "credits_reservation"}) {
                double had = account.has(key) ? account.get(key).getAsDouble() : 0;
                changes.addProperty(key, had + plan.get(key).getAsDouble());
            }
            store.update("dh_accounts", id(account), changes);
            JsonObject purchase = new JsonObject();
            purchase.addProperty("user_id", id(user));
            purchase.addProperty("dh_credits_plan_id", planId);
            purchase.addProperty("dh_payment_method_id", id(method));
            purchase.addProperty("price", plan.get("price").getAsDouble());
            return wrap("dh_credits_plan_purchase", store.insert("dh_credits_plan_purchases", purchase));
        });
        // A coupon the user adds (from a "coupon" link): kept for the user's next payments.
        r.route("POST", "/api/coupons", req -> {
            JsonObject user = req.requireUser();
            String code = req.str("code") == null ? "" : req.str("code").trim();
            JsonObject coupon = store.first("coupons", c -> code.equalsIgnoreCase(text(c, "code")));
            if (coupon == null) throw new HttpError(422, "Cupom inválido");
            if (store.first("user_coupons", u -> u.get("user_id").getAsLong() == id(user) && u.get("coupon_id").getAsLong() == id(coupon)) == null) {
                JsonObject kept = new JsonObject();
                kept.addProperty("user_id", id(user));
                kept.addProperty("coupon_id", id(coupon));
                store.insert("user_coupons", kept);
            }
            return wrap("coupon", coupon);
        });
        // A coupon the app cannot apply is answered, as the app reads it (DhCoupon), with the codes of why not.
        r.route("POST", "/api/v4/dh_coupons/apply", req -> {
            JsonObject user = req.requireUser();
            String code = req.str("code") == null ? "" : req.str("code").trim();
            JsonObject coupon = store.first("dh_coupons", c -> code.equalsIgnoreCase(text(c, "code")));
            Integer refused = coupon == null ? Integer.valueOf(COUPON_UNKNOWN) : couponRefusal(store, user, coupon);
            if (refused != null) {
                JsonArray errors = new JsonArray();
                errors.add(refused);
                return wrap("errors", errors);
            }
            JsonObject use = new JsonObject();
            use.addProperty("user_id", id(user));
            use.addProperty("dh_coupon_id", id(coupon));
            store.insert("dh_coupon_uses", use);
            JsonObject account = account(store, id(user));
            JsonObject changes = new JsonObject();
            for (String key : new String[]{"credits", "credits_dog_walking", "credits_reservation"}) {
                double had = account.has(key) ? account.get(key).getAsDouble() : 0;
                changes.addProperty(key, had + (coupon.has(key) ? coupon.get(key).getAsDouble() : 0));
            }
            store.update("dh_accounts", id(account), changes);
            return coupon;
        });
    }

    /** Why a coupon cannot be applied (DhCoupon's codes); no code names an unknown coupon, which the app shows as invalid. */
    private static final int COUPON_ALREADY_USED = 100, COUPON_UNKNOWN = 300;

    /** The code of why the user cannot apply the coupon, or null when it applies. */
    private static Integer couponRefusal(Store store, JsonObject user, JsonObject coupon) {
        boolean used = store.first("dh_coupon_uses", u -> u.get("user_id").getAsLong() == id(user) && u.get("dh_coupon_id").getAsLong() == id(coupon)) != null;
        return used ? Integer.valueOf(COUPON_ALREADY_USED) : null;
    }

    /** One of the signed-in user's saved cards (404 for another's). */
    static JsonObject ownPaymentMethod(Store store, Req req, long methodId) {
        long userId = id(req.requireUser());
        JsonObject method = store.get("dh_payment_methods", methodId);
        if (method == null || method.get("user_id").getAsLong() != userId) throw new HttpError(404, "Cartão não encontrado");
        return method;
    }

    /** Charges the saved card at the gateway: paid only when the gateway's record of the card says so. */
    static void charge(Store store, JsonObject method) {
        String number = text(method, "number");
        JsonObject card = store.first("gateway_cards", c -> number != null && number.equals(text(c, "number")));
        if (card == null || !card.has("pays") || !card.get("pays").getAsBoolean()) {
            throw new HttpError(402, "Pagamento recusado pela operadora do cartão");
        }
    }

    static JsonObject account(Store store, long userId) {
        JsonObject account = store.first("dh_accounts", a -> a.get("user_id").getAsLong() == userId);
        if (account != null) return account;
        JsonObject fresh = new JsonObject();
        fresh.addProperty("user_id", userId);
        fresh.addProperty("auto_refil", false);
        fresh.addProperty("credits", 0);
        fresh.addProperty("credits_dog_walking", 0);
        fresh.addProperty("credits_reservation", 0);
        return store.insert("dh_accounts", fresh);
    }

    static JsonObject installments(Req req) {
        req.requireUser();
        return wrap("installments", installments(req.str("value") == null ? 0 : Double.parseDouble(req.str("value"))));
    }

    static JsonArray installments(double value) {
        JsonArray list = new JsonArray();
        for (int months = 1; months <= 6; months++) {
            double perMonth = (value + interest(value, months)) / months;
            JsonObject installment = new JsonObject();
            installment.addProperty("months", months);
            installment.addProperty("per_month_value", perMonth);
            JsonObject price = new JsonObject();
            price.addProperty("price", perMonth);
            price.addProperty("currency", "BRL");
            installment.add("per_month_price", price);
            list.add(installment);
        }
        return list;
    }

    /** The gateway's interest on a value paid in so many months: 1.99% a month after the first. */
    static double interest(double value, int months) {
        return months > 1 ? Math.round(value * 0.0199 * (months - 1) * 100) / 100.0 : 0;
    }
}
