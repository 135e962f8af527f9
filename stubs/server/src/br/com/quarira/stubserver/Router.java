package br.com.quarira.stubserver;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes by method and path pattern ("/api/v4/things/{id}/done"): a "{name}" segment matches any one
 * segment and lands in the request's params. Paths are matched without a ".json" suffix, which the
 * app adds to some calls and not to others.
 */
public class Router {

    public interface Handler {
        /** The JSON answered with status 200; throw HttpError for another status. */
        JsonElement handle(Req req);
    }

    /** An answer other than 200: {"errors":[message]} with the status. */
    public static class HttpError extends RuntimeException {
        public final int status;
        /** The body answered instead of {"errors":[message]}, when not null. */
        public final JsonElement body;

        public HttpError(int status, String message) {
            this(status, message, null);
        }

        public HttpError(int status, String message, JsonElement body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public synchronized void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Splits a path into segments, less a trailing "/" and a ".json" suffix. */
    static String[] split(String path) {
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        if (path.endsWith(".json")) path = path.substring(0, path.length() - 5);
        return path.startsWith("/") ? path.substring(1).split("/", -1) : path.split("/", -1);
    }

    /** The handler of the request (its path params put into req.params), or null. */
    public synchronized Handler find(Req req) {
        String[] path = split(req.path);
        for (Route route : routes) {
            if (!route.method.equals(req.method) || route.segments.length != path.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < path.length && match; i++) {
                String segment = route.segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) params.put(segment.substring(1, segment.length() - 1), path[i]);
                else match = segment.equals(path[i]);
            }
            if (match) {
                params.forEach(req.params::addProperty);
                return route.handler;
            }
        }
        return null;
    }
}
