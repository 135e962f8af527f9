package br.com.quarira.astro.task;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The callback of an image compression started by ImageHelper.compressImage.
 */
public class ImageCompressionAsyncTask {

    public interface ImageCompressionHandler {

        /**
         * Runs on the main thread with the compressed picture and the Uri of its JPEG file, both
         * null when the compression failed.
         */
        void onImageCompressed(Bitmap compressedBitmap, Uri compressedImageUri);
    }
}
