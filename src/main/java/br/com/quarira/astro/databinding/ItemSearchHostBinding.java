/*
 * Binds R.layout.item_search_host to 22 typed child views under a ConstraintLayout root: three
 * Barrier helpers, a ToggleButton, two CircleImageViews, an image badge, a rating bar, a nested
 * RecyclerView, a StoriesProfilePictureRing and twelve text views. Both inflate methods defer to
 * bind, which looks the views up one by one in alphabetical field order, passes them all to the
 * private constructor and exposes them as final fields. Every view is required. The first one not
 * found aborts binding with a NullPointerException naming its ID, so a partly bound holder is
 * never returned.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.StoriesProfilePictureRing;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchHostBinding implements ViewBinding {
    /**
     * Holds the view bind received, cast to ConstraintLayout; getRoot returns this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three barriers are ConstraintLayout helpers, yet bind requires them like any other view,
     * so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrierDiscountTop;

    @NonNull
    public final Barrier barrierEndHostData;

    @NonNull
    public final Barrier barrierReviewTop;

    @NonNull
    public final ToggleButton btnHostLike;

    @NonNull
    public final CircleImageView imageviewClientReview;

    @NonNull
    public final CircleImageView imageviewHost;

    @NonNull
    public final AppCompatImageView imageviewSuperheroBadge;

    @NonNull
    public final AppCompatRatingBar ratingbarHost;

    /**
     * The nested list gets no adapter or layout manager here; the caller must attach both before
     * it can show items.
     */
    @NonNull
    public final RecyclerView recyclerviewHostHighlights;

    @NonNull
    public final StoriesProfilePictureRing storiespictureHost;

    @NonNull
    public final AppCompatTextView textviewAvailability;

    @NonNull
    public final AppCompatTextView textviewClientReview;

    @NonNull
    public final AppCompatTextView textviewCurrencySymbol;

    @NonNull
    public final AppCompatTextView textviewHostAddressDistance;

    @NonNull
    public final AppCompatTextView textviewHostDiscount;

    @NonNull
    public final AppCompatTextView textviewHostDiscountPercentage;

    @NonNull
    public final AppCompatTextView textviewHostMsg;

    @NonNull
    public final AppCompatTextView textviewHostName;

    @NonNull
    public final AppCompatTextView textviewHostPrice;

    @NonNull
    public final AppCompatTextView textviewHostReviewsCount;

    @NonNull
    public final AppCompatTextView textviewHostServiceUnit;

    @NonNull
    public final AppCompatTextView textviewMostWantedBadge;

    /**
     * The parameters follow the order of the lookups in bind. Twelve of them share the type
     * AppCompatTextView, so swapping two of those in a call still compiles but wires each field to
     * the other's view.
     */
    private ItemSearchHostBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierDiscountTop, @NonNull Barrier barrierEndHostData,
            @NonNull Barrier barrierReviewTop, @NonNull ToggleButton btnHostLike,
            @NonNull CircleImageView imageviewClientReview,
            @NonNull CircleImageView imageviewHost,
            @NonNull AppCompatImageView imageviewSuperheroBadge,
            @NonNull AppCompatRatingBar ratingbarHost,
            @NonNull RecyclerView recyclerviewHostHighlights,
            @NonNull StoriesProfilePictureRing storiespictureHost,
            @NonNull AppCompatTextView textviewAvailability,
            @NonNull AppCompatTextView textviewClientReview,
            @NonNull AppCompatTextView textviewCurrencySymbol,
            @NonNull AppCompatTextView textviewHostAddressDistance,
            @NonNull AppCompatTextView textviewHostDiscount,
            @NonNull AppCompatTextView textviewHostDiscountPercentage,
            @NonNull AppCompatTextView textviewHostMsg,
            @NonNull AppCompatTextView textviewHostName,
            @NonNull AppCompatTextView textviewHostPrice,
            @NonNull AppCompatTextView textviewHostReviewsCount,
            @NonNull AppCompatTextView textviewHostServiceUnit,
            @NonNull AppCompatTextView textviewMostWantedBadge) {
        this.rootView = rootView;
        this.barrierDiscountTop = barrierDiscountTop;
        this.barrierEndHostData = barrierEndHostData;
        this.barrierReviewTop = barrierReviewTop;
        this.btnHostLike = btnHostLike;
        this.imageviewClientReview = imageviewClientReview;
        this.imageviewHost = imageviewHost;
        this.imageviewSuperheroBadge = imageviewSuperheroBadge;
        this.ratingbarHost = ratingbarHost;
        this.recyclerviewHostHighlights = recyclerviewHostHighlights;
        this.storiespictureHost = storiespictureHost;
        this.textviewAvailability = textviewAvailability;
        this.textviewClientReview = textviewClientReview;
        this.textviewCurrencySymbol = textviewCurrencySymbol;
        this.textviewHostAddressDistance = textviewHostAddressDistance;
        this.textviewHostDiscount = textviewHostDiscount;
        this.textviewHostDiscountPercentage = textviewHostDiscountPercentage;
        this.textviewHostMsg = textviewHostMsg;
        this.textviewHostName = textviewHostName;
        this.textviewHostPrice = textviewHostPrice;
        this.textviewHostReviewsCount = textviewHostReviewsCount;
        this.textviewHostServiceUnit = textviewHostServiceUnit;
        this.textviewMostWantedBadge = textviewMostWantedBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHostBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes cannot become LayoutParams, and the caller
        // must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so root is the card itself, not the parent; a
        // supplied parent still produces the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_search_host, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHostBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on any break it holds the ID that failed. Java's
        // definite-assignment rule is met because every path to a break sets id first.
        missingId: {
            id = R.id.barrier_discount_top;
            // findChildViewById searches beneath rootView. A null result means no view with this
            // ID exists there, and the break skips all remaining lookups.
            Barrier barrierDiscountTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierDiscountTop == null) {
                break missingId;
            }

            id = R.id.barrier_end_host_data;
            Barrier barrierEndHostData = ViewBindings.findChildViewById(rootView, id);
            if (barrierEndHostData == null) {
                break missingId;
            }

            id = R.id.barrier_review_top;
            Barrier barrierReviewTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierReviewTop == null) {
                break missingId;
            }

            id = R.id.btnHostLike;
            // The result type comes from the local variable, so a view of another class under this
            // ID raises ClassCastException here instead of failing the null check.
            ToggleButton btnHostLike = ViewBindings.findChildViewById(rootView, id);
            if (btnHostLike == null) {
                break missingId;
            }

            id = R.id.imageviewClientReview;
            // Both CircleImageViews are looked up separately. A view set to GONE still counts as
            // found, but one removed from the layout does not.
            CircleImageView imageviewClientReview = ViewBindings.findChildViewById(rootView, id);
            if (imageviewClientReview == null) {
                break missingId;
            }

            id = R.id.imageviewHost;
            CircleImageView imageviewHost = ViewBindings.findChildViewById(rootView, id);
            if (imageviewHost == null) {
                break missingId;
            }

            id = R.id.imageviewSuperheroBadge;
            AppCompatImageView imageviewSuperheroBadge = ViewBindings.findChildViewById(rootView, id);
            if (imageviewSuperheroBadge == null) {
                break missingId;
            }

            id = R.id.ratingbarHost;
            AppCompatRatingBar ratingbarHost = ViewBindings.findChildViewById(rootView, id);
            if (ratingbarHost == null) {
                break missingId;
            }

            id = R.id.recyclerviewHostHighlights;
            RecyclerView recyclerviewHostHighlights = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewHostHighlights == null) {
                break missingId;
            }

            id = R.id.storiespictureHost;
            // The layout must declare StoriesProfilePictureRing or a subclass at this ID; any
            // other view class there fails the cast.
            StoriesProfilePictureRing storiespictureHost = ViewBindings.findChildViewById(rootView, id);
            if (storiespictureHost == null) {
                break missingId;
            }

            id = R.id.textviewAvailability;
            AppCompatTextView textviewAvailability = ViewBindings.findChildViewById(rootView, id);
            if (textviewAvailability == null) {
                break missingId;
            }

            id = R.id.textviewClientReview;
            AppCompatTextView textviewClientReview = ViewBindings.findChildViewById(rootView, id);
            if (textviewClientReview == null) {
                break missingId;
            }

            id = R.id.textviewCurrencySymbol;
            AppCompatTextView textviewCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (textviewCurrencySymbol == null) {
                break missingId;
            }

            id = R.id.textviewHostAddressDistance;
            AppCompatTextView textviewHostAddressDistance = ViewBindings.findChildViewById(rootView, id);
            if (textviewHostAddressDistance == null) {
                break missingId;
            }

            id = R.id.textviewHostDiscount;
            AppCompatTextView textviewHostDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textviewHostDiscount == null) {
                break missingId;
            }

            id = R.id.textviewHostDiscountPercentage;
            // Discount amount and percentage are separate views, so both IDs must exist even if
            // only one is shown.
            AppCompatTextView textviewHostDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
            if (textviewHostDiscountPercentage == null) {
                break missingId;
            }

            id = R.id.textviewHostMsg;
            AppCompatTextView textviewHostMsg = ViewBindings.findChildViewById(rootView, id);
            if (textviewHostMsg == null) {
                break missingId;
            }

            id = R.id.textviewHostName;
            AppCompatTextView textviewHostName = ViewBindings.findChildViewById(rootView, id);
            if (textviewHostName == null) {
                break missingId;
            }

            id = R.id.textviewHostPrice;
            AppCompatTextView textviewHostPrice = ViewBindings.findChildViewById(rootView, id);
            if (textviewHostPrice == null) {
                break missingId;
            }

            id = R.id.textviewHostReviewsCount;
            AppCompatTextView textviewHostReviewsCount = ViewBindings.findChildViewById(rootView, id);
            if (textviewHostReviewsCount == null) {
                break missingId;
            }

            id = R.id.textviewHostServiceUnit;
            AppCompatTextView textviewHostServiceUnit = ViewBindings.findChildViewById(rootView, id);
            if (textviewHostServiceUnit == null) {
                break missingId;
            }

            // This is the last of the 22 required lookups; reaching the return below means every
            // field will be non-null.
            id = R.id.textviewMostWantedBadge;
            AppCompatTextView textviewMostWantedBadge = ViewBindings.findChildViewById(rootView, id);
            if (textviewMostWantedBadge == null) {
                break missingId;
            }

            // The arguments are in constructor order, and the cast requires the layout root to be
            // a ConstraintLayout.
            return new ItemSearchHostBinding((ConstraintLayout) rootView, barrierDiscountTop,
                    barrierEndHostData, barrierReviewTop, btnHostLike, imageviewClientReview,
                    imageviewHost, imageviewSuperheroBadge, ratingbarHost, recyclerviewHostHighlights,
                    storiespictureHost, textviewAvailability, textviewClientReview,
                    textviewCurrencySymbol, textviewHostAddressDistance, textviewHostDiscount,
                    textviewHostDiscountPercentage, textviewHostMsg, textviewHostName,
                    textviewHostPrice, textviewHostReviewsCount, textviewHostServiceUnit,
                    textviewMostWantedBadge);
        }
        // Example: if only textviewHostMsg is missing, 16 checks pass and the 17th breaks with id
        // still holding R.id.textviewHostMsg. The message then ends with
        // package:id/textviewHostMsg, and the five views after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, so callers never receive a holder with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
