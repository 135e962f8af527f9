/*
 * Holds typed references to the views of the include_client_walking_details layout so callers can
 * fill them without their own id lookups. Both inflate overloads end in bind. inflate builds the
 * view tree from the layout resource. bind resolves twenty-one child views by id and throws as
 * soon as one is absent, so every binding that exists has all its fields set. Callers then write
 * through the public final fields and hand getRoot to whatever displays the tree.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * tree it was bound to even if that tree is later changed or detached.
 */
public final class IncludeClientWalkingDetailsBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, whose return type narrows View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dayContainer;

    @NonNull
    public final TextView dayTitleTxt;

    @NonNull
    public final TextView dayTxt;

    @NonNull
    public final LinearLayout durationContainer;

    @NonNull
    public final TextView durationTitleTxt;

    @NonNull
    public final TextView durationTxt;

    @NonNull
    public final LinearLayout finishedContainer;

    @NonNull
    public final TextView finishedTitleTxt;

    @NonNull
    public final TextView finishedTxt;

    @NonNull
    public final LinearLayout petsContainer;

    @NonNull
    public final TextView petsTitleTxt;

    @NonNull
    public final TextView petsTxt;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final TextView priceTitleTxt;

    @NonNull
    public final TextView priceTxt;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout startedContainer;

    @NonNull
    public final TextView startedTitleTxt;

    @NonNull
    public final TextView startedTxt;

    @NonNull
    public final ImageView trackImage;

    @NonNull
    public final ConstraintLayout trackImageContainer;

    /**
     * Private so that bind is the only way in, which means no argument here can be null.
     */
    private IncludeClientWalkingDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dayContainer, @NonNull TextView dayTitleTxt,
            @NonNull TextView dayTxt, @NonNull LinearLayout durationContainer,
            @NonNull TextView durationTitleTxt, @NonNull TextView durationTxt,
            @NonNull LinearLayout finishedContainer, @NonNull TextView finishedTitleTxt,
            @NonNull TextView finishedTxt, @NonNull LinearLayout petsContainer,
            @NonNull TextView petsTitleTxt, @NonNull TextView petsTxt,
            @NonNull LinearLayout priceContainer, @NonNull TextView priceTitleTxt,
            @NonNull TextView priceTxt, @NonNull View separator,
            @NonNull LinearLayout startedContainer, @NonNull TextView startedTitleTxt,
            @NonNull TextView startedTxt, @NonNull ImageView trackImage,
            @NonNull ConstraintLayout trackImageContainer) {
        this.rootView = rootView;
        this.dayContainer = dayContainer;
        this.dayTitleTxt = dayTitleTxt;
        this.dayTxt = dayTxt;
        this.durationContainer = durationContainer;
        this.durationTitleTxt = durationTitleTxt;
        this.durationTxt = durationTxt;
        this.finishedContainer = finishedContainer;
        this.finishedTitleTxt = finishedTitleTxt;
        this.finishedTxt = finishedTxt;
        this.petsContainer = petsContainer;
        this.petsTitleTxt = petsTitleTxt;
        this.petsTxt = petsTxt;
        this.priceContainer = priceContainer;
        this.priceTitleTxt = priceTitleTxt;
        this.priceTxt = priceTxt;
        this.separator = separator;
        this.startedContainer = startedContainer;
        this.startedTitleTxt = startedTitleTxt;
        this.startedTxt = startedTxt;
        this.trackImage = trackImage;
        this.trackImageContainer = trackImageContainer;
    }

    /**
     * Returns the same object bind received; the cast in bind is what makes this narrower return
     * type hold.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeClientWalkingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from a container; use the
        // three-argument form when the result will go into a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeClientWalkingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the call returns the layout's own root rather than
        // parent. Parent, when given, is still used to build matching LayoutParams for that root,
        // and the attach is done by hand below.
        View root = inflater.inflate(R.layout.include_client_walking_details, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that has a RelativeLayout root and a descendant for each id below,
     * not only on trees built by inflate.
     */
    @NonNull
    public static IncludeClientWalkingDetailsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A break leaves this block with id still holding the lookup that failed. For example, if
        // day_container and day_title_txt are found but day_txt is not, id is R.id.day_txt when
        // control reaches the throw. Only the first missing view in this order is reported.
        missingId: {
            id = R.id.day_container;
            LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
            if (dayContainer == null) {
                break missingId;
            }

            id = R.id.day_title_txt;
            TextView dayTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (dayTitleTxt == null) {
                break missingId;
            }

            id = R.id.day_txt;
            TextView dayTxt = ViewBindings.findChildViewById(rootView, id);
            if (dayTxt == null) {
                break missingId;
            }

            id = R.id.duration_container;
            LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
            if (durationContainer == null) {
                break missingId;
            }

            id = R.id.duration_title_txt;
            TextView durationTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (durationTitleTxt == null) {
                break missingId;
            }

            id = R.id.duration_txt;
            TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
            if (durationTxt == null) {
                break missingId;
            }

            id = R.id.finished_container;
            LinearLayout finishedContainer = ViewBindings.findChildViewById(rootView, id);
            if (finishedContainer == null) {
                break missingId;
            }

            id = R.id.finished_title_txt;
            TextView finishedTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (finishedTitleTxt == null) {
                break missingId;
            }

            id = R.id.finished_txt;
            TextView finishedTxt = ViewBindings.findChildViewById(rootView, id);
            if (finishedTxt == null) {
                break missingId;
            }

            id = R.id.pets_container;
            LinearLayout petsContainer = ViewBindings.findChildViewById(rootView, id);
            if (petsContainer == null) {
                break missingId;
            }

            id = R.id.pets_title_txt;
            TextView petsTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (petsTitleTxt == null) {
                break missingId;
            }

            id = R.id.pets_txt;
            TextView petsTxt = ViewBindings.findChildViewById(rootView, id);
            if (petsTxt == null) {
                break missingId;
            }

            id = R.id.price_container;
            LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

            id = R.id.price_title_txt;
            TextView priceTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (priceTitleTxt == null) {
                break missingId;
            }

            id = R.id.price_txt;
            TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
            if (priceTxt == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.started_container;
            LinearLayout startedContainer = ViewBindings.findChildViewById(rootView, id);
            if (startedContainer == null) {
                break missingId;
            }

            id = R.id.started_title_txt;
            TextView startedTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (startedTitleTxt == null) {
                break missingId;
            }

            id = R.id.started_txt;
            TextView startedTxt = ViewBindings.findChildViewById(rootView, id);
            if (startedTxt == null) {
                break missingId;
            }

            id = R.id.track_image;
            ImageView trackImage = ViewBindings.findChildViewById(rootView, id);
            if (trackImage == null) {
                break missingId;
            }

            id = R.id.track_image_container;
            ConstraintLayout trackImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (trackImageContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout, even after
            // every child lookup succeeded.
            return new IncludeClientWalkingDetailsBinding((RelativeLayout) rootView, dayContainer,
                    dayTitleTxt, dayTxt, durationContainer, durationTitleTxt, durationTxt,
                    finishedContainer, finishedTitleTxt, finishedTxt, petsContainer, petsTitleTxt,
                    petsTxt, priceContainer, priceTitleTxt, priceTxt, separator, startedContainer,
                    startedTitleTxt, startedTxt, trackImage, trackImageContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message
        // names the view in the layout. If the id is not a known resource, this line itself
        // throws.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time, not later at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
