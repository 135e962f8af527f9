package br.com.quarira.astro.mvp.view.helper;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows pictures stored on the device.
 */
public class ImageViewHelper {

    /**
     * Takes either a URI ("content://...", "file://...") or a plain file path. Nothing is shown for
     * a null or empty one.
     */
    public static void setLocalImage(ImageView imageView, String pathOrUri) {
        if (imageView == null || pathOrUri == null || pathOrUri.isEmpty()) {
            return;
        }

        imageView.setImageURI(pathOrUri.contains("://") ? Uri.parse(pathOrUri) : Uri.fromFile(new File(pathOrUri)));
    }
}
