/*
 * Unchecked exception that wraps an underlying Throwable as its cause, so that throwable's stack
 * trace travels with it.
 */
package br.com.quarira.astro.mvp.exceptions.video;

import android.net.Uri;

public class VideoFixerException extends RuntimeException {

    public VideoFixerException(Throwable throwable, Uri originalMediaURI) {
        super(throwable);
    }
}
