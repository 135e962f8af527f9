/*
 * Shows remote images through the shared Universal Image Loader, either in an ImageView or as a
 * bitmap handed to a Target. Each request gets the shared loader from getImageLoader, which sets
 * it up on first use, and its options from getDisplayImageOptions, which turns on memory and disk
 * caching and uses a non-zero placeholder for loading, an empty URI and failure. The ImageView
 * overloads stop early on a null context or view, and on an empty URL they only set the
 * placeholder without calling the loader. The progress overload shows its view before the request
 * and hides it when the load completes, fails or is cancelled. load gives the Target the
 * placeholder first, then either the bitmap or the failure.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Loads remote images (Universal Image Loader, cached in memory and on disk). A placeholder of 0
 * means none; an empty URL shows the placeholder only.
 */
public class ImageLoaderHelper {

    /**
     * Receives a bitmap loaded without an ImageView. The loader keeps no strong reference to it,
     * so the caller must hold it until a result arrives.
     */
    public interface Target {
        void onBitmapLoaded(Bitmap bitmap);

        /**
         * The error is the loader's failure cause, or an Exception whose message is the fail type
         * when there is no cause; the drawable is the placeholder, or null for placeholder 0.
         */
        void onBitmapFailed(Throwable error, Drawable errorDrawable);

        /**
         * Called synchronously from load before the request starts, so the caller can show the
         * placeholder at once.
         */
        void onPrepareLoad(Drawable placeHolderDrawable);
    }

    /**
     * Synchronized so two threads cannot both see an uninitialised loader and both call init; the
     * application context keeps the loader from holding an activity.
     */
    public static synchronized ImageLoader getImageLoader(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .defaultDisplayImageOptions(getDisplayImageOptions(0))
                    .build());
        }
        return imageLoader;
    }

    /**
     * A placeholder of 0 means no resource, so caching and EXIF rotation are set but no
     * placeholder images are.
     */
    public static DisplayImageOptions getDisplayImageOptions(int placeholder) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true);
        if (placeholder != 0) {
            builder.showImageOnLoading(placeholder)
                    .showImageForEmptyUri(placeholder)
                    .showImageOnFail(placeholder);
        }
        return builder.build();
    }

    public static void loadImageToImageView(Context context, String url, ImageView imageView) {
        loadImageToImageView(context, url, imageView, null, 0);
    }

    public static void loadImageToImageView(Context context, String url, ImageView imageView, int placeholder) {
        loadImageToImageView(context, url, imageView, null, placeholder);
    }

    /**
     * The drawable (may be null) stays in the image view while the image loads or when it fails.
     */
    public static void loadImageToImageView(Context context, String url, ImageView imageView, Drawable placeholder) {
        if (context == null || imageView == null) {
            return;
        }
        if (StringHelper.isEmpty(url)) {
            if (placeholder != null) {
                imageView.setImageDrawable(placeholder);
            }
            return;
        }
        // Copies the default options and swaps in the drawable for loading and failure; the
        // empty-URI image is not needed because empty URLs return above.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cloneFrom(getDisplayImageOptions(0))
                .showImageOnLoading(placeholder)
                .showImageOnFail(placeholder)
                .build();
        getImageLoader(context).displayImage(url, imageView, options);
    }

    /**
     * The progress view, when given, is shown while the image loads.
     */
    public static void loadImageToImageView(Context context, String url, ImageView imageView, final View progress, int placeholder) {
        if (context == null || imageView == null) {
            return;
        }
        // With an empty URL the view shows the placeholder resource, or is left as it was when the
        // placeholder is 0.
        if (StringHelper.isEmpty(url)) {
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
            return;
        }
        // The view becomes visible before the request, and each of the three listener callbacks
        // hides it again.
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        getImageLoader(context).displayImage(url, imageView, getDisplayImageOptions(placeholder), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                hide(progress);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                hide(progress);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                hide(progress);
            }
        });
    }

    public static void load(Context context, String url, Target target) {
        load(context, url, 0, target);
    }

    public static void load(Context context, String url, int placeholder, final Target target) {
        // The resource is turned into a drawable once, so onPrepareLoad and onBitmapFailed receive
        // the same object.
        final Drawable placeholderDrawable = placeholder != 0 ? ContextCompat.getDrawable(context, placeholder) : null;
        target.onPrepareLoad(placeholderDrawable);
        // loadImage has no target view, and only completion and failure are passed on to the
        // Target.
        getImageLoader(context).loadImage(url, getDisplayImageOptions(placeholder), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                target.onBitmapLoaded(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Throwable cause = failReason.getCause();
                target.onBitmapFailed(cause != null ? cause : new Exception(String.valueOf(failReason.getType())), placeholderDrawable);
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the progress view also stops taking layout space.
     */
    private static void hide(View progress) {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }
}
