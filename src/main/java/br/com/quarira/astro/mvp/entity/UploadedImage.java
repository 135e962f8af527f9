/*
 * Holds an uploaded image's URL and length, plus a MIME-style type that is worked out from the URL
 * each time the URL is set.
 */
package br.com.quarira.astro.mvp.entity;

import java.io.Serializable;

public class UploadedImage implements Serializable {
    public static final String IMAGE_TYPE_TEMPLATE = "image/%s";
    private String url;
    private String type;
    private long length;

    public UploadedImage() {

    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
        setTypeByURL();
    }

    /**
     * Takes the text after the last slash, then the text after that part's last dot; for example,
     * a/b/photo.JPG gives image/jpg. A URL with no slash, or a file name with no dot, leaves type
     * as it was, even if that value came from an earlier URL.
     */
    private void setTypeByURL() {
        if(url == null)
            return;

        String[] urlParts = url.split("\\/");
        if(urlParts.length <= 1)
            return;

        String fileName = urlParts[urlParts.length - 1];
        String[] fileNameParts = fileName.split("\\.");
        if(fileNameParts.length > 1) {
            String type = fileNameParts[fileNameParts.length - 1];
            this.type = String.format(IMAGE_TYPE_TEMPLATE, type.toLowerCase());
        }
    }

    public String getType() {
        return type;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
