/*
 * Unchecked exception whose only content is the message given to its constructor.
 */
package br.com.quarira.astro.mvp.exceptions.media;

public class UploadingMediaException extends RuntimeException {

    public UploadingMediaException(String message) {
        super(message);
    }
}
