/*
 * Builds a multipart/form-data POST body piece by piece over one HttpURLConnection. The
 * constructor opens the connection and its output stream, each addFormField or addFilePart call
 * writes one part at once, and finish() writes the closing delimiter and reads the reply. Text
 * goes through a PrintWriter in the given charset, while file bytes go straight to the stream
 * underneath it, so the writer is flushed around every raw copy to keep the bytes in order.
 * finish() must come last, because it closes the writer and disconnects.
 */
package br.com.quarira.astro.helpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Sends a multipart/form-data POST: form fields and files are written as they are added, and
 * finish() returns the answer's lines. An HTTP error status throws an IOException.
 */
public class MultipartUtility {

    private static final String LINE_FEED = "\r\n";

    /**
     * A new random UUID for each instance, wrapped in ===, so the delimiter is unlikely to appear
     * inside any part's content. Every part and the final terminator use this same value.
     */
    private final String boundary = "===" + UUID.randomUUID().toString() + "===";
    private final String charset;
    private final HttpURLConnection connection;
    private final OutputStream outputStream;
    private final PrintWriter writer;

    public MultipartUtility(String requestURL, String charset, Map<String, String> headers) throws IOException {
        this.charset = charset;
        connection = (HttpURLConnection) new URL(requestURL).openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("POST");
        // The caller's headers are applied first, and entries with a null value are left out.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        // Set after the caller's headers, so it replaces any Content-Type among them. The boundary
        // named here must match the one written between the parts.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Getting the output stream starts the request, so every request property has to be set
        // before this line.
        outputStream = connection.getOutputStream();
        // Autoflush acts only on println, which is never called, so each writing method flushes by
        // itself.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void addFormField(String name, String value) {
        // Each field part is written as the delimiter line, the Content-Disposition with the name,
        // a text/plain type naming the charset, a blank line, and then the value followed by CRLF.
        writer.append("--").append(boundary).append(LINE_FEED)
                .append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED)
                .append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED)
                .append(LINE_FEED).append(value).append(LINE_FEED);
        writer.flush();
    }

    public void addFilePart(String fieldName, String filePath, String mimeType, InputStream inputStream) throws IOException {
        // Only the last path segment is sent as the filename; for example, a path ending in
        // photos/dog.jpg gives dog.jpg. The bytes come from inputStream, not from this path.
        String fileName = new File(filePath).getName();
        writer.append("--").append(boundary).append(LINE_FEED)
                .append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED)
                .append("Content-Type: ").append(mimeType != null ? mimeType : "application/octet-stream").append(LINE_FEED)
                .append(LINE_FEED);
        // This pushes the part headers out of the writer before raw bytes go to outputStream
        // beneath it. Without the flush, the headers could land after the file content.
        writer.flush();
        byte[] buffer = new byte[8192];
        int read;
        try {
            // Copies in 8 KB chunks until read returns -1, so an empty stream yields an empty
            // part.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } finally {
            // The caller's stream is closed even when the copy fails, so this method takes
            // ownership of it.
            inputStream.close();
        }
        outputStream.flush();
        // The CRLF ends the file part, so the next delimiter starts on its own line.
        writer.append(LINE_FEED);
        writer.flush();
    }

    public List<String> finish() throws IOException {
        // The delimiter with two trailing hyphens marks the end of the whole body.
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        // Closing the writer also closes the connection's output stream, which completes the body
        // before the status is read.
        writer.close();
        // This waits for the server's answer. Any status outside 200–299, such as 404 or 500,
        // disconnects and throws without reading the body.
        int status = connection.getResponseCode();
        if (status < 200 || status >= 300) {
            connection.disconnect();
            throw new IOException("Server returned status " + status);
        }
        List<String> response = new ArrayList<>();
        // The reply is decoded with the same charset as the request and split into lines, without
        // their terminators.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset))) {
            String line;
            while ((line = reader.readLine()) != null) {
                response.add(line);
            }
        } finally {
            // Runs whether reading succeeds or fails.
            connection.disconnect();
        }
        return response;
    }
}
