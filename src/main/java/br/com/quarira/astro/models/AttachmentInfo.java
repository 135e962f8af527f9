/*
 * Describes one image attachment by its uri, file path, open stream, form field name and mime
 * type. The full constructor starts compression through ImageHelper and registers itself as the
 * handler. When onImageCompressed runs, it switches the uri, path and stream to the compressed
 * image. So values passed to the constructor may be replaced later.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.task.ImageCompressionAsyncTask;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AttachmentInfo implements ImageCompressionAsyncTask.ImageCompressionHandler {

    public Uri imageUri;
    public String filepath;
    public InputStream inputStream;
    public String filefield;
    public String mimeType;
    public Activity activity;

    public AttachmentInfo(Uri imageUri, String filepath, InputStream inputStream, String filefield, String mimeType, Activity activity) {

        this.imageUri = imageUri;
        this.filepath = filepath;
        this.inputStream = inputStream;
        this.filefield = filefield;
        this.mimeType = mimeType;
        this.activity = activity;

        // All fields, including activity, are assigned before this call, so the compression
        // callback can use them.
        ImageHelper.compressImage(imageUri, this, activity);
    }

    public AttachmentInfo() {
    }

    @Override
    public void onImageCompressed(Bitmap compressedBitmap, Uri compressedImageUri) {

        // imageUri is updated first, so the stream opened below reads the compressed image.
        this.imageUri = compressedImageUri;
        this.filepath = compressedImageUri.getPath();

        try {
            InputStream previous = inputStream;
            // The new stream is opened before the old one is closed. If opening fails, inputStream
            // keeps its previous stream and that stream stays open.
            inputStream = activity.getContentResolver().openInputStream(imageUri);
            if (previous != null) {
                previous.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
