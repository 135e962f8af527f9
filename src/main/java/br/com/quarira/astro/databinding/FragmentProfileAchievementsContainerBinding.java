/*
 * Binds the fragment_profile_achievements_container layout: a LinearLayout root with three
 * achievement rows and an achievements-more TextView. Each row is five views: an arrow ImageView,
 * a description TextView, an icon ImageView, a RelativeLayout container and a name TextView. The
 * two inflate overloads only create the hierarchy and hand its root to bind. bind resolves all
 * sixteen child views by id, row by row, and either builds the binding or throws naming the first
 * id it could not find. Holding the views in final fields lets callers reach them without repeated
 * id lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentProfileAchievementsContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Row 1 fields: arrow, description, icon, container and name. Rows 2 and 3 repeat the same
     * five roles with their own ids, and bind fills each row's fields in this order.
     */
    @NonNull
    public final ImageView listAchievement1ArrowImageview;

    @NonNull
    public final TextView listAchievement1DescriptionTextview;

    @NonNull
    public final ImageView listAchievement1IconImageview;

    /**
     * Row containers are RelativeLayout here, unlike the LinearLayout rows of the other
     * containers, so the lookup for this id is typed to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout listAchievement1Layout;

    @NonNull
    public final TextView listAchievement1NameTextview;

    @NonNull
    public final ImageView listAchievement2ArrowImageview;

    @NonNull
    public final TextView listAchievement2DescriptionTextview;

    @NonNull
    public final ImageView listAchievement2IconImageview;

    @NonNull
    public final RelativeLayout listAchievement2Layout;

    @NonNull
    public final TextView listAchievement2NameTextview;

    @NonNull
    public final ImageView listAchievement3ArrowImageview;

    @NonNull
    public final TextView listAchievement3DescriptionTextview;

    @NonNull
    public final ImageView listAchievement3IconImageview;

    @NonNull
    public final RelativeLayout listAchievement3Layout;

    @NonNull
    public final TextView listAchievement3NameTextview;

    /**
     * The only view outside the three rows; bind looks it up last.
     */
    @NonNull
    public final TextView listAchievementsMoreTextview;

    /**
     * Private: construction goes through bind, which passes only views it has already checked for
     * null, and the argument order must match the field order used there.
     */
    private FragmentProfileAchievementsContainerBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView listAchievement1ArrowImageview,
            @NonNull TextView listAchievement1DescriptionTextview,
            @NonNull ImageView listAchievement1IconImageview,
            @NonNull RelativeLayout listAchievement1Layout,
            @NonNull TextView listAchievement1NameTextview,
            @NonNull ImageView listAchievement2ArrowImageview,
            @NonNull TextView listAchievement2DescriptionTextview,
            @NonNull ImageView listAchievement2IconImageview,
            @NonNull RelativeLayout listAchievement2Layout,
            @NonNull TextView listAchievement2NameTextview,
            @NonNull ImageView listAchievement3ArrowImageview,
            @NonNull TextView listAchievement3DescriptionTextview,
            @NonNull ImageView listAchievement3IconImageview,
            @NonNull RelativeLayout listAchievement3Layout,
            @NonNull TextView listAchievement3NameTextview,
            @NonNull TextView listAchievementsMoreTextview
    ) {
        this.rootView = rootView;
        this.listAchievement1ArrowImageview = listAchievement1ArrowImageview;
        this.listAchievement1DescriptionTextview = listAchievement1DescriptionTextview;
        this.listAchievement1IconImageview = listAchievement1IconImageview;
        this.listAchievement1Layout = listAchievement1Layout;
        this.listAchievement1NameTextview = listAchievement1NameTextview;
        this.listAchievement2ArrowImageview = listAchievement2ArrowImageview;
        this.listAchievement2DescriptionTextview = listAchievement2DescriptionTextview;
        this.listAchievement2IconImageview = listAchievement2IconImageview;
        this.listAchievement2Layout = listAchievement2Layout;
        this.listAchievement2NameTextview = listAchievement2NameTextview;
        this.listAchievement3ArrowImageview = listAchievement3ArrowImageview;
        this.listAchievement3DescriptionTextview = listAchievement3DescriptionTextview;
        this.listAchievement3IconImageview = listAchievement3IconImageview;
        this.listAchievement3Layout = listAchievement3Layout;
        this.listAchievement3NameTextview = listAchievement3NameTextview;
        this.listAchievementsMoreTextview = listAchievementsMoreTextview;
    }

    /**
     * Returns the same LinearLayout that bind received, cast from View, not a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileAchievementsContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given layout params from a container, so
        // the caller supplies both when adding getRoot() to a view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileAchievementsContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, because attaching through the inflater
        // would make it return the parent, not the layout root that bind searches and casts.
        View root = inflater.inflate(R.layout.fragment_profile_achievements_container, parent, false);
        if (attachToParent) {
            // Attaching is done here, after inflation, so the binding is built on the same root
            // either way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileAchievementsContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw, skipping the return. id is
        // reassigned before each lookup, so it always names the view that was just tried.
        missingId: {
            id = R.id.list_achievement1_arrow_imageview;
            // Each lookup is cast to the declared type on assignment, so a view that exists with
            // this id but is not an ImageView throws ClassCastException here rather than the
            // missing-view error below.
            ImageView listAchievement1ArrowImageview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement1ArrowImageview == null) {
                break missingId;
            }

            id = R.id.list_achievement1_description_textview;
            TextView listAchievement1DescriptionTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement1DescriptionTextview == null) {
                break missingId;
            }

            id = R.id.list_achievement1_icon_imageview;
            ImageView listAchievement1IconImageview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement1IconImageview == null) {
                break missingId;
            }

            // Row 1 is checked in full before row 2 begins. If rows 1 and 3 are both missing their
            // containers, the error names list_achievement1_layout.
            id = R.id.list_achievement1_layout;
            RelativeLayout listAchievement1Layout = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement1Layout == null) {
                break missingId;
            }

            id = R.id.list_achievement1_name_textview;
            TextView listAchievement1NameTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement1NameTextview == null) {
                break missingId;
            }

            // Row 2 starts here with the same five lookups in the same order as row 1.
            id = R.id.list_achievement2_arrow_imageview;
            ImageView listAchievement2ArrowImageview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement2ArrowImageview == null) {
                break missingId;
            }

            id = R.id.list_achievement2_description_textview;
            TextView listAchievement2DescriptionTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement2DescriptionTextview == null) {
                break missingId;
            }

            id = R.id.list_achievement2_icon_imageview;
            ImageView listAchievement2IconImageview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement2IconImageview == null) {
                break missingId;
            }

            id = R.id.list_achievement2_layout;
            RelativeLayout listAchievement2Layout = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement2Layout == null) {
                break missingId;
            }

            id = R.id.list_achievement2_name_textview;
            TextView listAchievement2NameTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement2NameTextview == null) {
                break missingId;
            }

            // Row 3 starts here; a layout that shows only two rows still needs all five row 3 ids
            // or bind fails on the first of them.
            id = R.id.list_achievement3_arrow_imageview;
            ImageView listAchievement3ArrowImageview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement3ArrowImageview == null) {
                break missingId;
            }

            id = R.id.list_achievement3_description_textview;
            TextView listAchievement3DescriptionTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement3DescriptionTextview == null) {
                break missingId;
            }

            id = R.id.list_achievement3_icon_imageview;
            ImageView listAchievement3IconImageview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement3IconImageview == null) {
                break missingId;
            }

            id = R.id.list_achievement3_layout;
            RelativeLayout listAchievement3Layout = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement3Layout == null) {
                break missingId;
            }

            id = R.id.list_achievement3_name_textview;
            TextView listAchievement3NameTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievement3NameTextview == null) {
                break missingId;
            }

            // Checked last, so a missing more view is reported only when all fifteen row views
            // were found.
            id = R.id.list_achievements_more_textview;
            TextView listAchievementsMoreTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAchievementsMoreTextview == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it must be a LinearLayout. Arguments are passed
            // row by row in the constructor's declared order.
            return new FragmentProfileAchievementsContainerBinding((LinearLayout) rootView,
                    listAchievement1ArrowImageview, listAchievement1DescriptionTextview,
                    listAchievement1IconImageview, listAchievement1Layout, listAchievement1NameTextview,
                    listAchievement2ArrowImageview, listAchievement2DescriptionTextview,
                    listAchievement2IconImageview, listAchievement2Layout, listAchievement2NameTextview,
                    listAchievement3ArrowImageview, listAchievement3DescriptionTextview,
                    listAchievement3IconImageview, listAchievement3Layout, listAchievement3NameTextview,
                    listAchievementsMoreTextview);
        }
        // Only reachable through a break. getResourceName turns the int id into the full name of
        // the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException at bind time, before any
        // field can be read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
