package br.com.quarira.stubserver;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

/**
 * Stands in for Vimeo's video API and its tus 1.0.0 upload endpoint (the hosts' story videos). POST /me/videos creates
 * a video record of the size asked for (its uri "/videos/{id}" and an upload link on this server); the link answers
 * HEAD with the bytes received so far (Upload-Offset) and stores each PATCH body at its Upload-Offset (HttpURLConnection
 * sends PATCH as POST with X-HTTP-Method-Override), refusing a body at another offset (409); GET on the link serves the
 * stored bytes. A story posted with a stored video's id plays from that link ({@link #link}).
 */
public class VideoRoutes {
    static final String UPLOADS = "/tus/files/";

    public static void register(Router r, Store store) {
        r.route("POST", "/me/videos", req -> {
            JsonObject upload = req.obj("upload");
            if (!upload.has("size") || upload.get("size").getAsLong() <= 0) throw new HttpError(400, "upload.size is required");
            long id = store.insert("videos", new JsonObject()).get("id").getAsLong();
            JsonObject video = new JsonObject();
            video.addProperty("uri", "/videos/" + id);
            video.addProperty("name", req.str("name"));
            upload.addProperty("upload_link", req.raw.getRequestUrl().newBuilder().encodedPath(UPLOADS + id).query(null).build().toString());
            video.add("upload", upload);
            video.addProperty("data", "");
            store.update("videos", id, video);
            video.remove("data");
            return video;
        });
        r.route("HEAD", UPLOADS + "{id}", req -> offset(video(store, req)));
        Router.Handler patch = req -> {
            JsonObject video = video(store, req);
            byte[] held = Base64.getDecoder().decode(video.get("data").getAsString());
            if (!String.valueOf(held.length).equals(req.header("Upload-Offset"))) throw new HttpError(409, "Upload-Offset is " + held.length);
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.writeBytes(held);
            data.writeBytes(req.bytes);
            if (data.size() > video.getAsJsonObject("upload").get("size").getAsLong()) throw new HttpError(413, "More than Upload-Length");
            JsonObject changes = new JsonObject();
            changes.addProperty("data", Base64.getEncoder().encodeToString(data.toByteArray()));
            return offset(store.update("videos", video.get("id").getAsLong(), changes));
        };
        r.route("PATCH", UPLOADS + "{id}", patch);
        r.route("POST", UPLOADS + "{id}", req -> {
            if (!"PATCH".equalsIgnoreCase(req.header("X-HTTP-Method-Override"))) throw new HttpError(405, "Method not allowed");
            return patch.handle(req);
        });
        r.route("GET", UPLOADS + "{id}", req -> answer(video(store, req).get("data").getAsString(), "video/mp4", null));
    }

    /** Where the stored video of this id plays from, or the id itself when no such video is stored. */
    public static String link(Store store, String videoId) {
        JsonObject video = store.first("videos", v -> v.get("id").getAsString().equals(videoId));
        return video == null ? videoId : video.getAsJsonObject("upload").get("upload_link").getAsString();
    }

    private static JsonObject video(Store store, Req req) {
        JsonObject video = store.get("videos", req.id("id"));
        if (video == null) throw new HttpError(404, "Not found");
        return video;
    }

    /** An empty answer telling the bytes held (tus's Upload-Offset and Upload-Length). */
    private static JsonObject offset(JsonObject video) {
        return answer("", null, video);
    }

    private static JsonObject answer(String base64, String type, JsonObject video) {
        JsonObject answer = new JsonObject();
        answer.addProperty(UploadRoutes.BYTES, base64);
        JsonObject headers = new JsonObject();
        headers.addProperty("Tus-Resumable", "1.0.0");
        if (type != null) headers.addProperty("Content-Type", type);
        if (video != null) {
            headers.addProperty("Upload-Offset", Base64.getDecoder().decode(video.get("data").getAsString()).length);
            headers.addProperty("Upload-Length", video.getAsJsonObject("upload").get("size").getAsLong());
        }
        answer.add("headers", headers);
        return answer;
    }
}
