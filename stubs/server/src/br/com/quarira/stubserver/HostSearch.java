package br.com.quarira.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * GET /api/lists (and the map's POST with _method GET): the stored hosts that offer the service,
 * within reach of the searched point (or inside the map's bounds), that pass the filters and are free on
 * the searched dates, nearest first, a page at a time, each with its distance and the user's favorite mark.
 */
class HostSearch {
    private static final double MAX_DISTANCE_METERS = 30_000;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The states of a stay or service that hold the host's days. */
    private static final List<String> BOOKED = Arrays.asList("accepted", "paid", "boarding", "confirmed", "started", "on_the_way");

    static JsonObject search(Store store, Req req) {
        double lat = number(req, "lat", -23.5475);
        double lon = number(req, "lon", -46.636111);
        String service = req.str("service_type") == null ? "boarding" : req.str("service_type");
        double[] ne = point(req.str("bounds_ne"));
        double[] sw = point(req.str("bounds_sw"));
        List<LocalDate> days = searchedDays(req, service);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject host : store.all("hosts")) {
            // A listing not yet turned on, or without a place, is not found.
            if (host.has("enable") && !host.get("enable").getAsBoolean() || !host.has("lat") || !host.has("long")) continue;
            double hostLat = host.get("lat").getAsDouble();
            double hostLon = host.get("long").getAsDouble();
            double distance = distance(lat, lon, hostLat, hostLon);
            boolean near = ne != null && sw != null
                    ? hostLat <= ne[0] && hostLat >= sw[0] && hostLon <= ne[1] && hostLon >= sw[1]
                    : distance <= MAX_DISTANCE_METERS;
            if (!near || !offers(host, service) || !passesFilters(host, req, service) || !free(store, host, days)) continue;
            host.addProperty("address_distance", Math.round(distance));
            found.add(host);
        }
        found.sort(Comparator.comparingDouble(h -> h.get("address_distance").getAsDouble()));

        int per = req.str("per") == null ? 10 : (int) req.id("per");
        int page = req.str("page") == null ? 1 : (int) req.id("page");
        JsonArray lists = new JsonArray();
        found.stream().skip((long) (page - 1) * per).limit(per)
                .forEach(host -> lists.add(HostRoutes.profile(store, host, req.user())));

        JsonObject params = new JsonObject();
        params.addProperty("q", req.str("q"));
        params.addProperty("lat", lat);
        params.addProperty("lon", lon);
        params.addProperty("page", page);
        params.addProperty("total_count", found.size());
        params.addProperty("total_pages", Math.max(1, (found.size() + per - 1) / per));
        List<String> dates = strings(req.params.get("dates"));
        String from = req.str("date-from") != null ? req.str("date-from") : dates.isEmpty() ? null : dates.get(0);
        String to = req.str("date-to") != null ? req.str("date-to") : dates.isEmpty() ? null : dates.get(dates.size() - 1);
        params.addProperty("dates_inferred", from == null);
        if (from == null) from = LocalDate.now().plusDays(1).format(DATE);
        if (to == null) to = LocalDate.parse(from, DATE).plusDays(1).format(DATE);
        if (dates.isEmpty()) dates = Arrays.asList(from, to);
        params.addProperty("date_from", from);
        params.addProperty("date_to", to);
        JsonArray dateArray = new JsonArray();
        dates.forEach(dateArray::add);
        params.add("dates", dateArray);

        JsonObject localization = new JsonObject();
        localization.addProperty("formatted_address", req.str("q"));
        localization.addProperty("address_primary", req.str("q"));
        localization.addProperty("latitude", lat);
        localization.addProperty("longitude", lon);

        JsonObject result = new JsonObject();
        result.add("lists", lists);
        result.add("localization", localization);
        result.add("params", params);
        result.add("parameters", params);
        return result;
    }

    /**
     * The days the user searched (none when the app sent no dates): every day from date-from to date-to for a
     * boarding, the days picked one by one (dates[]) for the services booked by the day.
     */
    private static List<LocalDate> searchedDays(Req req, String service) {
        List<LocalDate> days = new ArrayList<>();
        List<String> picked = strings(req.params.get("dates"));
        if (!"boarding".equals(service) && !picked.isEmpty()) {
            for (String day : picked) days.add(LocalDate.parse(day, DATE));
            return days;
        }
        String from = req.str("date-from") != null ? req.str("date-from") : picked.isEmpty() ? null : picked.get(0);
        String to = req.str("date-to") != null ? req.str("date-to") : picked.isEmpty() ? from : picked.get(picked.size() - 1);
        if (from == null) return days;
        for (LocalDate day = LocalDate.parse(from, DATE); !day.isAfter(LocalDate.parse(to, DATE)); day = day.plusDays(1)) days.add(day);
        return days;
    }

    /** No searched day falls in one of the host's unavailability periods or on a day the host is booked. */
    private static boolean free(Store store, JsonObject host, List<LocalDate> days) {
        if (days.isEmpty()) return true;
        long listId = AuthRoutes.id(host);
        for (JsonObject period : store.where("unavailabilities", u -> u.has("list_id") && u.get("list_id").getAsLong() == listId)) {
            for (LocalDate day : days) if (unavailable(period, day)) return false;
        }
        for (String booked : strings(host.get("booked_dates"))) {
            if (days.contains(LocalDate.parse(booked.substring(0, 10)))) return false;
        }
        long hostUserId = host.has("user_id") ? host.get("user_id").getAsLong() : -1;
        for (JsonObject stay : store.where("reservations", r -> r.has("host_id") && r.get("host_id").getAsLong() == hostUserId
                && BOOKED.contains(AuthRoutes.text(r, "state")) && r.has("checkin") && r.has("checkout"))) {
            LocalDate checkin = LocalDate.parse(AuthRoutes.text(stay, "checkin").substring(0, 10));
            LocalDate checkout = LocalDate.parse(AuthRoutes.text(stay, "checkout").substring(0, 10));
            for (LocalDate day : days) if (!day.isBefore(checkin) && !day.isAfter(checkout)) return false;
        }
        for (JsonObject product : store.where("products", p -> p.has("list_id") && p.get("list_id").getAsLong() == listId
                && BOOKED.contains(HostToolsRoutes.status(store, p)) && p.has("start_scheduled_to"))) {
            if (days.contains(LocalDate.parse(AuthRoutes.text(product, "start_scheduled_to").substring(0, 10)))) return false;
        }
        return true;
    }

    /** The period (start_date..end_date, yyyy-MM-dd) covers the day, or one of its weekly or monthly repeats until repeat_end does. */
    private static boolean unavailable(JsonObject period, LocalDate day) {
        LocalDate start = LocalDate.parse(AuthRoutes.text(period, "start_date"));
        LocalDate end = LocalDate.parse(AuthRoutes.text(period, "end_date"));
        if (!day.isBefore(start) && !day.isAfter(end)) return true;
        boolean repeated = period.has("repeated") && period.get("repeated").getAsBoolean();
        if (!repeated || day.isBefore(start)) return false;
        String until = AuthRoutes.text(period, "repeat_end");
        if (until != null && !until.isEmpty() && day.isAfter(LocalDate.parse(until.substring(0, 10)))) return false;
        if ("weekly".equals(AuthRoutes.text(period, "repeat_frequency"))) {
            JsonElement weekdays = period.get("repeat_weekdays");
            // repeat_weekdays: seven 0/1 flags from Sunday to Saturday
            return weekdays != null && weekdays.isJsonArray() && weekdays.getAsJsonArray().get(day.getDayOfWeek().getValue() % 7).getAsInt() == 1;
        }
        if ("monthly".equals(AuthRoutes.text(period, "repeat_frequency"))) {
            for (int months = 1; !start.plusMonths(months).isAfter(day); months++) {
                if (!day.isBefore(start.plusMonths(months)) && !day.isAfter(end.plusMonths(months))) return true;
            }
        }
        return false;
    }

    private static boolean offers(JsonObject host, String service) {
        switch (service) {
            case "day_care": return flag(host, "is_day_care");
            case "pet_sitting":
            case "vet": return flag(host, "is_pet_sitter") || flag(host, "pet_sitter_enabled");
            default: return flag(host, "is_boarding");
        }
    }

    /**
     * The advanced filters (AdvancedSearchFiltersMapper): each one given narrows the result; a spayed
     * pet ("pet_spayed") is welcome everywhere.
     */
    private static boolean passesFilters(JsonObject host, Req req, String service) {
        if ("true".equals(req.str("accept_cats")) && !flag(host, "accept_cats")) return false;
        JsonObject sizes = host.getAsJsonObject("accept_pet_sizes");
        for (String size : strings(req.params.get("pet_size"))) {
            if (!size.isEmpty() && !flag(sizes, size.replace("x_large", "xlarge"))) return false;
        }
        String price = req.str("price");
        String key = service.equals("day_care") ? "day_care_price" : service.equals("boarding") ? "price" : "pet_sitter_price";
        if (price != null && price.contains("-") && host.has(key)) {
            double value = host.get(key).getAsDouble();
            String[] range = price.split("-");
            if (value < Double.parseDouble(range[0]) || value > Double.parseDouble(range[1])) return false;
        }
        List<String> genders = strings(host.get("accepted_genders"));
        if ("true".equals(req.str("male")) && !genders.contains("male")) return false;
        if ("true".equals(req.str("female")) && !genders.contains("female")) return false;
        List<String> houseTypes = strings(req.params.get("house_type"));
        if (!houseTypes.isEmpty() && !houseTypes.contains(AuthRoutes.text(host, "house_type"))) return false;
        List<String> skills = new ArrayList<>();
        if (host.has("special_skills")) for (JsonElement skill : host.getAsJsonArray("special_skills")) skills.add(skill.getAsJsonObject().get("key").getAsString());
        for (String skill : strings(req.params.get("special_skill"))) if (!skills.contains(skill)) return false;
        return true;
    }

    /** A comma-separated text or an array, as a list of texts. */
    private static List<String> strings(JsonElement value) {
        List<String> list = new ArrayList<>();
        if (value == null || value.isJsonNull()) return list;
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) list.add(item.getAsString());
        } else if (value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
            list.addAll(Arrays.asList(value.getAsString().split(",")));
        }
        return list;
    }

    private static boolean flag(JsonObject object, String key) {
        return object != null && object.has(key) && object.get(key).isJsonPrimitive() && object.get(key).getAsBoolean();
    }

    private static double number(Req req, String key, double fallback) {
        try {
            return req.str(key) == null ? fallback : Double.parseDouble(req.str(key));
        } catch (NumberFormatException e) {
            throw new Router.HttpError(422, key + " is invalid");
        }
    }

    private static double[] point(String text) {
        if (text == null || !text.contains(",")) return null;
        String[] parts = text.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
