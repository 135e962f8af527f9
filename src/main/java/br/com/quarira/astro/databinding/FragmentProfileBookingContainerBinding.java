/*
 * Binds the fragment_profile_booking_container layout: a LinearLayout root with an amenities-more
 * TextView and three amenity rows, each a LinearLayout container, an icon ImageView and a text
 * TextView. Either inflate overload builds the hierarchy and hands its root to bind. bind looks up
 * the ten child views by id in a fixed order and either returns a binding holding them or throws,
 * naming the first id it could not find. The fields are final, so one binding always refers to the
 * views of the hierarchy it was built on.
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

public final class FragmentProfileBookingContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the rows' fields, this view is looked up first in bind, so it is the one reported
     * when the whole layout lacks the expected views.
     */
    @NonNull
    public final TextView listAmenitiesMoreTextview;

    /**
     * Amenity rows are stored as icon, layout and text fields numbered 1 to 3; bind needs all nine
     * row views.
     */
    @NonNull
    public final ImageView listAmenity1IconImageview;

    @NonNull
    public final LinearLayout listAmenity1Layout;

    @NonNull
    public final TextView listAmenity1TextTextview;

    @NonNull
    public final ImageView listAmenity2IconImageview;

    @NonNull
    public final LinearLayout listAmenity2Layout;

    @NonNull
    public final TextView listAmenity2TextTextview;

    @NonNull
    public final ImageView listAmenity3IconImageview;

    @NonNull
    public final LinearLayout listAmenity3Layout;

    @NonNull
    public final TextView listAmenity3TextTextview;

    /**
     * Private; the only caller is bind, which passes arguments in this exact order after checking
     * each for null.
     */
    private FragmentProfileBookingContainerBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView listAmenitiesMoreTextview,
            @NonNull ImageView listAmenity1IconImageview,
            @NonNull LinearLayout listAmenity1Layout,
            @NonNull TextView listAmenity1TextTextview,
            @NonNull ImageView listAmenity2IconImageview,
            @NonNull LinearLayout listAmenity2Layout,
            @NonNull TextView listAmenity2TextTextview,
            @NonNull ImageView listAmenity3IconImageview,
            @NonNull LinearLayout listAmenity3Layout,
            @NonNull TextView listAmenity3TextTextview
    ) {
        this.rootView = rootView;
        this.listAmenitiesMoreTextview = listAmenitiesMoreTextview;
        this.listAmenity1IconImageview = listAmenity1IconImageview;
        this.listAmenity1Layout = listAmenity1Layout;
        this.listAmenity1TextTextview = listAmenity1TextTextview;
        this.listAmenity2IconImageview = listAmenity2IconImageview;
        this.listAmenity2Layout = listAmenity2Layout;
        this.listAmenity2TextTextview = listAmenity2TextTextview;
        this.listAmenity3IconImageview = listAmenity3IconImageview;
        this.listAmenity3Layout = listAmenity3Layout;
        this.listAmenity3TextTextview = listAmenity3TextTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBookingContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached, and LayoutInflater ignores the root's own
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBookingContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build the root's layout params; attachToRoot is false so
        // that root is the layout root, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_profile_booking_container, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the return value of inflate as the layout root while
            // giving the same end hierarchy.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBookingContainerBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null jumps out of this block to the throw, skipping the return; id
        // is updated before every lookup, so it names the one that failed.
        missingId: {
            id = R.id.list_amenities_more_textview;
            // Checked first: if this view and a row view are both missing, the exception names
            // list_amenities_more_textview.
            TextView listAmenitiesMoreTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAmenitiesMoreTextview == null) {
                break missingId;
            }

            id = R.id.list_amenity1_icon_imageview;
            ImageView listAmenity1IconImageview = ViewBindings.findChildViewById(rootView, id);
            if (listAmenity1IconImageview == null) {
                break missingId;
            }

            id = R.id.list_amenity1_layout;
            // The assignment casts to LinearLayout, so a row container of another view class with
            // this id throws ClassCastException here.
            LinearLayout listAmenity1Layout = ViewBindings.findChildViewById(rootView, id);
            if (listAmenity1Layout == null) {
                break missingId;
            }

            id = R.id.list_amenity1_text_textview;
            TextView listAmenity1TextTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAmenity1TextTextview == null) {
                break missingId;
            }

            id = R.id.list_amenity2_icon_imageview;
            ImageView listAmenity2IconImageview = ViewBindings.findChildViewById(rootView, id);
            if (listAmenity2IconImageview == null) {
                break missingId;
            }

            id = R.id.list_amenity2_layout;
            LinearLayout listAmenity2Layout = ViewBindings.findChildViewById(rootView, id);
            if (listAmenity2Layout == null) {
                break missingId;
            }

            id = R.id.list_amenity2_text_textview;
            TextView listAmenity2TextTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAmenity2TextTextview == null) {
                break missingId;
            }

            id = R.id.list_amenity3_icon_imageview;
            ImageView listAmenity3IconImageview = ViewBindings.findChildViewById(rootView, id);
            if (listAmenity3IconImageview == null) {
                break missingId;
            }

            id = R.id.list_amenity3_layout;
            LinearLayout listAmenity3Layout = ViewBindings.findChildViewById(rootView, id);
            if (listAmenity3Layout == null) {
                break missingId;
            }

            // Last lookup; once it succeeds every constructor argument is non-null.
            id = R.id.list_amenity3_text_textview;
            TextView listAmenity3TextTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAmenity3TextTextview == null) {
                break missingId;
            }

            // The root is cast directly and must be a LinearLayout; the nine row views follow the
            // more view in row order.
            return new FragmentProfileBookingContainerBinding((LinearLayout) rootView,
                    listAmenitiesMoreTextview, listAmenity1IconImageview, listAmenity1Layout,
                    listAmenity1TextTextview, listAmenity2IconImageview, listAmenity2Layout,
                    listAmenity2TextTextview, listAmenity3IconImageview, listAmenity3Layout,
                    listAmenity3TextTextview);
        }
        // Only reachable through a break. getResourceName turns the int id into package:id/entry
        // form, so an absent third amenity text view is reported by the name ending in
        // id/list_amenity3_text_textview.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException raised at bind time, so a layout
        // missing any of the ten views never yields a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
