package br.com.quarira.astro.helpers;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.UploadedImage;
import br.com.quarira.astro.mvp.model.business.media.AmazonS3BO;
import br.com.quarira.astro.task.ImageCompressionAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class ImageHelper {

    /** Longest side, in pixels, of a compressed or decoded image. */
    private static final int MAX_IMAGE_SIZE = 1280;
    private static final int JPEG_QUALITY = 80;
    private static final String COMPRESSED_IMAGES_FOLDER = "compressed_images";

    public interface OnImageGot {
        void onImageGot(Uri uri, String mimeType);
    }

    public interface OnImageUploadedToS3 {
        void onUploadSuccess(String imageUrl);

        void onUploadError();
    }

    // VECTOR DRAWABLES

    public static Drawable getVectorDrawable(int drawableRes, Context context) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    public static void setVectorDrawableToImageView(ImageView imageView, int drawableRes, Context context) {
        imageView.setImageDrawable(getVectorDrawable(drawableRes, context));
    }

    /**
     * The drawable named drawableName, or defaultRes when the app has none by that name.
     */
    public static void setVectorDrawableToImageView(String drawableName, ImageView imageView, int defaultRes, Context context) {
        int drawableRes = getDrawableId(drawableName, context);
        setVectorDrawableToImageView(imageView, drawableRes != 0 ? drawableRes : defaultRes, context);
    }

    /**
     * Leaves the image view as it is when the app has no drawable by that name.
     */
    public static void setVectorToImageView(Context context, String drawableName, ImageView imageView) {
        int drawableRes = getDrawableId(drawableName, context);
        if (drawableRes != 0) {
            setVectorDrawableToImageView(imageView, drawableRes, context);
        }
    }

    /**
     * Puts the named drawable, sizeDp wide and high, above the text.
     */
    public static void setVectorDrawableToCheckedTextView(CheckedTextView view, String drawableName, int sizeDp, Context context) {
        int drawableRes = getDrawableId(drawableName, context);
        Drawable drawable = drawableRes != 0 ? getVectorDrawable(drawableRes, context) : null;
        if (drawable != null) {
            int size = Math.round(ViewHelper.convertDpToPixel(sizeDp, context));
            drawable.setBounds(0, 0, size, size);
        }
        view.setCompoundDrawables(null, drawable, null, null);
    }

    private static int getDrawableId(String drawableName, Context context) {
        return drawableName == null ? 0 : context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    // CHOOSING AN IMAGE

    /**
     * Lets the user pick the image from the gallery or take it with the camera; the activity hands
     * it to its OnImageGot handler.
     */
    public static void showChooseImageDialog(final BaseActivity activity) {
        CharSequence[] items = {activity.getString(R.string.gallery), activity.getString(R.string.camera)};
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        activity.openGallery();
                    } else {
                        activity.openCamera();
                    }
                })
                .show();
    }

    /**
     * The app has no Facebook photo source, so the choice is the same as showChooseImageDialog's.
     */
    public static void showChooseImageDialogWithFacebook(BaseActivity activity) {
        showChooseImageDialog(activity);
    }

    // FILES

    /**
     * A random file name with the extension of the original: "dog.png" becomes "<uuid>.png".
     */
    public static String generateRandomName(String originalName) {
        int dot = originalName == null ? -1 : originalName.lastIndexOf('.');
        return UUID.randomUUID().toString() + (dot >= 0 ? originalName.substring(dot) : ".jpg");
    }

    private static File getCompressedImagesFolder(Context context) {
        File folder = new File(context.getCacheDir(), COMPRESSED_IMAGES_FOLDER);
        folder.mkdirs();
        return folder;
    }

    public static void clearCompressedImagesFolder() {
        Context context = QuariRaApplication.getAppContext();
        File[] files = context == null ? null : getCompressedImagesFolder(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Saves the bitmap as a JPEG in the compressed-images folder; null when it cannot be written.
     */
    public static Uri getImageUriFromBitmap(Context context, Bitmap bitmap) {
        File file = new File(getCompressedImagesFolder(context), generateRandomName(null));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The image at the Uri, scaled down by powers of two to about MAX_IMAGE_SIZE; null when it
     * cannot be read.
     */
    public static Bitmap decodeFile(Uri uri, Context context) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_IMAGE_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes, scales down and saves the image as a JPEG off the main thread, then hands the
     * bitmap and its file Uri to the handler on the main thread (both null when it failed).
     */
    public static void compressImage(final Uri uri, final ImageCompressionAsyncTask.ImageCompressionHandler handler, Context context) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            final Bitmap bitmap = decodeFile(uri, appContext);
            final Uri compressedUri = bitmap != null ? getImageUriFromBitmap(appContext, bitmap) : null;
            main.post(() -> handler.onImageCompressed(bitmap, compressedUri));
        });
    }

    /**
     * The file path of a file or media-store Uri (the Uri's own path when the store does not know
     * it).
     */
    public static String getRealPathFromURI(Uri uri, Context context) {
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return uri.getPath();
    }

    /**
     * The media-store Uri of an image file, adding the file to the store when it is not there.
     */
    public static Uri getImageContentUri(Context context, String filePath) {
        String[] projection = {MediaStore.Images.Media._ID};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Images.Media.DATA + "=?", new String[]{filePath}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(0)));
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        Uri inserted = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return inserted != null ? inserted : Uri.fromFile(new File(filePath));
    }

    // UPLOAD

    /**
     * Uploads the file to the S3 bucket of the temporary uploads (AmazonS3BO) off the main thread
     * and reports its public URL, or the failure, on the main thread.
     */
    public static void uploadImageToAmazon(final File file, Context context, final OnImageUploadedToS3 handler) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                final UploadedImage image = new AmazonS3BO(appContext).uploadImage(Uri.fromFile(file));
                main.post(() -> handler.onUploadSuccess(image.getURL()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                main.post(handler::onUploadError);
            }
        });
    }
}
