/*
 * Bundles what one multipart upload needs as public fields set once by the constructor: the target
 * URL, the text fields, the file's path and open stream, the field name for the file, and its MIME
 * type.
 */
package br.com.quarira.astro.helpers;

import java.io.InputStream;
import java.util.Map;

/**
 * A multipart upload of form fields and one file, sent by SendMultipartRequest.
 */
public class MultipartRequest {
    public String urlTo;
    public Map<String, String> posts;
    public String filepath;
    public InputStream inputStream;
    public String filefield;
    public String mimeType;

    public MultipartRequest(String urlTo, Map<String, String> posts, String filepath, InputStream inputStream, String filefield, String mimeType) {
        this.urlTo = urlTo;
        this.posts = posts;
        this.filepath = filepath;
        this.inputStream = inputStream;
        this.filefield = filefield;
        this.mimeType = mimeType;
    }
}
