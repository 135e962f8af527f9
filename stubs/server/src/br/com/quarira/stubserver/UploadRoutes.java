package br.com.quarira.stubserver;

import br.com.quarira.stubserver.Router.HttpError;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.UUID;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * The photo uploads: the identity pool's temporary credentials (Amazon Cognito's GetId and GetCredentialsForIdentity,
 * a JSON 1.1 API at "/" named by the X-Amz-Target header) and the upload buckets (S3, path-style: PUT
 * /{bucket}/{key} stores the object and answers its MD5 as ETag, GET /{bucket}/{key} serves it back). The S3 client
 * signs its PUT body in aws-chunked frames ("size;chunk-signature=...\r\n data \r\n", x-amz-content-sha256
 * STREAMING-...); the object is what they carry, checked against the Content-MD5 sent.
 */
public class UploadRoutes {
    /** A handler's answer holding this member (the body in Base64) is sent as those bytes, with its "headers". */
    static final String BYTES = "_bytes";
    static final String[] BUCKETS = {"sample-upload-tmp", "quarira-upload-tmp"};

    public static void register(Router r, Store store) {
        r.route("POST", "/", req -> {
            String target = String.valueOf(req.header("X-Amz-Target"));
            if (target.endsWith(".GetId")) {
                String pool = req.str("IdentityPoolId");
                // Any non-empty IdentityPoolId is accepted here, even one naming no pool, whereas
                // Cognito answers ResourceNotFoundException for a pool that does not exist.
                if (pool == null || pool.isEmpty()) throw cognitoError("InvalidParameterException", "IdentityPoolId is required");
                JsonObject identity = new JsonObject();
                // The identity id always starts with us-east-1 here, whatever region the pool id
                // names, whereas Cognito prefixes each identity id with the region of its pool.
                identity.addProperty("identity_id", "us-east-1:" + UUID.randomUUID());
                identity.addProperty("pool", pool);
                store.insert("cognito_identities", identity);
                JsonObject answer = new JsonObject();
                answer.addProperty("IdentityId", identity.get("identity_id").getAsString());
                return answer;
            }
            if (target.endsWith(".GetCredentialsForIdentity")) {
                String id = String.valueOf(req.str("IdentityId"));
                if (store.first("cognito_identities", i -> id.equals(i.get("identity_id").getAsString())) == null) {
                    throw cognitoError("ResourceNotFoundException", "Identity '" + id + "' not found.");
                }
                JsonObject credentials = new JsonObject();
                credentials.addProperty("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
                credentials.addProperty("SecretKey", UUID.randomUUID().toString());
                credentials.addProperty("SessionToken", UUID.randomUUID().toString());
                credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
                JsonObject answer = new JsonObject();
                answer.addProperty("IdentityId", id);
                answer.add("Credentials", credentials);
                return answer;
            }
            throw cognitoError("UnknownOperationException", "Unknown operation " + target);
        });
        for (String bucket : BUCKETS) {
            r.route("PUT", "/" + bucket + "/{key}", req -> {
                // Only the size before ";" in each chunk header is read, and neither the
                // Authorization header nor any chunk-signature is checked, whereas S3 verifies the
                // request and chunk signatures and refuses a mismatch with 403
                // SignatureDoesNotMatch.
                byte[] data = String.valueOf(req.header("x-amz-content-sha256")).startsWith("STREAMING-") ? unchunk(req.bytes) : req.bytes;
                String md5 = md5(data);
                String sentMd5 = req.header("Content-MD5");
                if (sentMd5 != null && !sentMd5.equals(Base64.getEncoder().encodeToString(hexBytes(md5)))) throw new HttpError(400, "BadDigest");
                JsonObject object = new JsonObject();
                object.addProperty("bucket", bucket);
                object.addProperty("key", req.str("key"));
                object.addProperty("content_type", req.header("Content-Type"));
                object.addProperty("size", data.length);
                object.addProperty("etag", md5);
                object.addProperty("data", Base64.getEncoder().encodeToString(data));
                store.insert("s3_objects", object);
                return bytes(new byte[0], null, md5);
            });
            r.route("GET", "/" + bucket + "/{key}", req -> {
                String key = req.str("key");
                JsonObject object = store.first("s3_objects", o -> bucket.equals(o.get("bucket").getAsString()) && key.equals(o.get("key").getAsString()));
                if (object == null) throw new HttpError(404, "NoSuchKey");
                return bytes(Base64.getDecoder().decode(object.get("data").getAsString()), object.get("content_type").getAsString(), object.get("etag").getAsString());
            });
        }
    }

    /** A JSON 1.1 error as the SDK reads it: its type in "__type". */
    private static HttpError cognitoError(String type, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("__type", type);
        body.addProperty("message", message);
        return new HttpError(400, message, body);
    }

    private static JsonObject bytes(byte[] data, String type, String md5) {
        JsonObject answer = new JsonObject();
        answer.addProperty(BYTES, Base64.getEncoder().encodeToString(data));
        JsonObject headers = new JsonObject();
        headers.addProperty("ETag", "\"" + md5 + "\"");
        if (type != null) headers.addProperty("Content-Type", type);
        answer.add("headers", headers);
        return answer;
    }

    /** The response of an answer holding BYTES. */
    static MockResponse response(JsonObject answer) {
        MockResponse response = new MockResponse().setBody(new Buffer().write(Base64.getDecoder().decode(answer.get(BYTES).getAsString())));
        answer.getAsJsonObject("headers").entrySet().forEach(h -> response.setHeader(h.getKey(), h.getValue().getAsString()));
        return response;
    }

    /** The data that aws-chunked frames carry. */
    static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = indexOf(body, at);
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] body, int from) {
        for (int i = from; i + 1 < body.length; i++) if (body[i] == '\r' && body[i + 1] == '\n') return i;
        throw new HttpError(400, "IncompleteBody");
    }

    private static byte[] hexBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
