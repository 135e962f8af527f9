/*
 * Holds typed references to the views of the list_my_photos_item layout: a LinearLayout root,
 * which also fills itemLayout, and four required children. The inflate overloads build the layout
 * and pass it to bind. bind searches for each child by id in order and builds the binding only
 * when all are found. The first absent id is reported in an exception.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ListMyPhotosItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView imageHighlight;

    @NonNull
    public final LinearLayout imageHighlightOverlayLayout;

    /**
     * Same object as the root; bind sets it from the root view, not from an id lookup.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView quoteImage;

    @NonNull
    public final ImageView thumbnail;

    private ListMyPhotosItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView imageHighlight,
            @NonNull LinearLayout imageHighlightOverlayLayout, @NonNull LinearLayout itemLayout,
            @NonNull ImageView quoteImage, @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.imageHighlight = imageHighlight;
        this.imageHighlightOverlayLayout = imageHighlightOverlayLayout;
        this.itemLayout = itemLayout;
        this.quoteImage = quoteImage;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMyPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMyPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; if attachToParent is true the root is added with addView, so
        // parent must be non-null then.
        View root = inflater.inflate(R.layout.list_my_photos_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A break leaves id on the lookup that failed; with quote_image and thumbnail both absent, the
     * message names quote_image.
     */
    @NonNull
    public static ListMyPhotosItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image_highlight;
            TextView imageHighlight = ViewBindings.findChildViewById(rootView, id);
            if (imageHighlight == null) {
                break missingId;
            }

            id = R.id.image_highlight_overlay_layout;
            LinearLayout imageHighlightOverlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageHighlightOverlayLayout == null) {
                break missingId;
            }

            // The root cast happens mid-block, so a root that is not a LinearLayout throws
            // ClassCastException before quote_image and thumbnail are searched; this step cannot
            // break, so id needs no update.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.quote_image;
            ImageView quoteImage = ViewBindings.findChildViewById(rootView, id);
            if (quoteImage == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            return new ListMyPhotosItemBinding((LinearLayout) rootView, imageHighlight,
                    imageHighlightOverlayLayout, itemLayout, quoteImage, thumbnail);
        }
        // Reached only through a break; the id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
