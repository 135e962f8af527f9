/*
 * Holds one multipart upload for SendMultipartRequestMultiple: the target URL, form fields and
 * file attachments, kept as the references passed in.
 */
package br.com.quarira.astro.helpers;

import br.com.quarira.astro.models.AttachmentInfo;

import java.util.List;
import java.util.Map;

public class MultipartRequestMultiple {
    public String urlTo;
    public Map<String, String> posts;
    public List<AttachmentInfo> mAttachments;

    public MultipartRequestMultiple(String urlTo, Map<String, String> posts, List<AttachmentInfo> attachment) {
        this.urlTo = urlTo;
        this.posts = posts;
        this.mAttachments = attachment;
    }
}
