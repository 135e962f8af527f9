/*
 * Holds typed references to the views of the list_image_slideshow_item layout: a FrameLayout root
 * and ten required child views, among them text views, image views, a progress bar and a
 * ClickableImage. Both inflate overloads build the layout with a LayoutInflater and hand the
 * result to bind. bind looks up each child by id and only then calls the private constructor, so
 * any instance it returns holds non-null views. A layout lacking any of those ids makes bind throw
 * rather than return a partial binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ClickableImage;

public final class ListImageSlideshowItemBinding implements ViewBinding {
    /**
     * Root of the bound layout, reached through getRoot; bind casts the view it is given to
     * FrameLayout to fill this field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View highlightBackground;

    @NonNull
    public final View highlightBackgroundSmall;

    @NonNull
    public final ClickableImage highlightEdit;

    @NonNull
    public final TextView highlightHint;

    @NonNull
    public final FrameLayout highlightLayout;

    @NonNull
    public final ImageView highlightQuote;

    @NonNull
    public final TextView highlightSeeMore;

    @NonNull
    public final TextView highlightText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind, which passes each view after its lookup has
     * returned non-null.
     */
    private ListImageSlideshowItemBinding(@NonNull FrameLayout rootView,
            @NonNull View highlightBackground, @NonNull View highlightBackgroundSmall,
            @NonNull ClickableImage highlightEdit, @NonNull TextView highlightHint,
            @NonNull FrameLayout highlightLayout, @NonNull ImageView highlightQuote,
            @NonNull TextView highlightSeeMore, @NonNull TextView highlightText,
            @NonNull ImageView imageView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.highlightBackground = highlightBackground;
        this.highlightBackgroundSmall = highlightBackgroundSmall;
        this.highlightEdit = highlightEdit;
        this.highlightHint = highlightHint;
        this.highlightLayout = highlightLayout;
        this.highlightQuote = highlightQuote;
        this.highlightSeeMore = highlightSeeMore;
        this.highlightText = highlightText;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ListImageSlideshowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so it only supplies layout params,
     * and attaching is done separately; parent must be non-null when attachToParent is true, since
     * addView is then called on it.
     */
    @NonNull
    public static ListImageSlideshowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_image_slideshow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching, so if a required view is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * id is assigned before each lookup, so after a break it still holds the id that failed;
     * lookups run in the listed order, so with both highlight_hint and progressBar absent the
     * message names highlight_hint.
     */
    @NonNull
    public static ListImageSlideshowItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.highlight_background;
            View highlightBackground = ViewBindings.findChildViewById(rootView, id);
            if (highlightBackground == null) {
                break missingId;
            }

            id = R.id.highlight_background_small;
            View highlightBackgroundSmall = ViewBindings.findChildViewById(rootView, id);
            if (highlightBackgroundSmall == null) {
                break missingId;
            }

            id = R.id.highlight_edit;
            ClickableImage highlightEdit = ViewBindings.findChildViewById(rootView, id);
            if (highlightEdit == null) {
                break missingId;
            }

            id = R.id.highlight_hint;
            TextView highlightHint = ViewBindings.findChildViewById(rootView, id);
            if (highlightHint == null) {
                break missingId;
            }

            id = R.id.highlight_layout;
            FrameLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
            if (highlightLayout == null) {
                break missingId;
            }

            id = R.id.highlight_quote;
            ImageView highlightQuote = ViewBindings.findChildViewById(rootView, id);
            if (highlightQuote == null) {
                break missingId;
            }

            id = R.id.highlight_see_more;
            TextView highlightSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (highlightSeeMore == null) {
                break missingId;
            }

            id = R.id.highlight_text;
            TextView highlightText = ViewBindings.findChildViewById(rootView, id);
            if (highlightText == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is first cast here, so a root that is not a FrameLayout fails with
            // ClassCastException only after all ten lookups have succeeded.
            return new ListImageSlideshowItemBinding((FrameLayout) rootView, highlightBackground,
                    highlightBackgroundSmall, highlightEdit, highlightHint, highlightLayout,
                    highlightQuote, highlightSeeMore, highlightText, imageView, progressBar);
        }
        // Reached only through a break; getResourceName turns the numeric id into a
        // package:type/entry name such as one ending in id/highlight_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
