package br.com.quarira.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A small working replacement of the app's backend on localhost: every service the app calls (main
 * API, maps, chat, the Qualanix identity services, the Phoenix sockets at /socket/websocket) on one
 * origin, storing what it is sent in memory and answering from that. Seed data is read from
 * stubs/server/seed.json (or the file the quarira.stub.seed system property names), then from each
 * JSON file of the seed/ folder beside it, in name order.
 */
public class StubServer {
    /** A handler's answer holding these members is sent as that body of that content type (RSS, HTML ...), not as JSON. */
    public static final String RAW_BODY = "_raw_body", RAW_TYPE = "_raw_type";
    public final Store store = new Store();
    public final Router router = new Router();
    public final Phoenix phoenix = new Phoenix();
    private final MockWebServer server = new MockWebServer();

    private StubServer() {
        AppRoutes.register(router, store);
        AuthRoutes.register(router, store);
        IdentityRoutes.register(router, store);
        HomeRoutes.register(router, store);
        HostRoutes.register(router, store);
        BookingRoutes.register(router, store);
        PaymentRoutes.register(router, store);
        InboxRoutes.register(router, store, phoenix);
        WalkingRoutes.register(router, store);
        WalkerRoutes.register(router, store, phoenix);
        phoenix.walkingTopics = WalkingRoutes.liveTopics(store);
        PetRoutes.register(router, store);
        HostIntakeRoutes.register(router, store);
        HostToolsRoutes.register(router, store);
        ShellRoutes.register(router, store);
        UploadRoutes.register(router, store);
        VideoRoutes.register(router, store);
    }

    /** Starts on the port (0: any free one) of 127.0.0.1. */
    public static StubServer start(int port) {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        StubServer stub = new StubServer();
        try {
            Path seed = Paths.get(System.getProperty("quarira.stub.seed", Path.of("stubs", "server", "seed.json").toString()));
            stub.store.seed(seed);
            Path more = seed.resolveSibling("seed");
            if (Files.isDirectory(more)) {
                try (Stream<Path> files = Files.list(more)) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) stub.store.seed(file);
                }
            }
            stub.server.setDispatcher(stub.new Routes());
            stub.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.url());
        Thread.currentThread().join();
    }

    static JsonObject errors(String message) {
        JsonArray errors = new JsonArray();
        errors.add(message);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return body;
    }

    private static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private final class Routes extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
            while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // MockWebServer keeps every request it serves; nothing here reads them back.
            }
            if (request.getRequestUrl().encodedPath().equals("/socket/websocket")) {
                JsonObject user = store.userByToken("api", request.getRequestUrl().queryParameter("token"));
                return user == null ? json(403, errors("Invalid token")) : new MockResponse().withWebSocketUpgrade(phoenix.listener(user));
            }
            try {
                Req req = new Req(request, store);
                Router.Handler handler = router.find(req);
                if (handler == null) {
                    System.err.println("stub server: no route for " + req.method + " " + req.path);
                    return json(404, errors("Not found"));
                }
                JsonElement answer = handler.handle(req);
                if (answer.isJsonObject() && answer.getAsJsonObject().has(UploadRoutes.BYTES)) return UploadRoutes.response(answer.getAsJsonObject());
                if (answer.isJsonObject() && answer.getAsJsonObject().has(RAW_BODY)) {
                    return new MockResponse().setHeader("Content-Type", answer.getAsJsonObject().get(RAW_TYPE).getAsString())
                            .setBody(answer.getAsJsonObject().get(RAW_BODY).getAsString());
                }
                return json(200, answer);
            } catch (Router.HttpError e) {
                return json(e.status, e.body != null ? e.body : errors(e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                return json(500, errors(String.valueOf(e)));
            }
        }
    }
}
