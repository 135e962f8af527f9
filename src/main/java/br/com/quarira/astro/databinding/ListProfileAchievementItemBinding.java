/*
 * Holds typed references to the views of the list_profile_achievement_item layout: a
 * RelativeLayout root with two image views and two text views. The inflate overloads build the
 * layout and hand it to bind. bind finds each child by id in a fixed order, then calls the private
 * constructor. If any id is absent, it throws an exception naming the first one it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Instances are immutable holders; every field is final and set once by the constructor.
 */
public final class ListProfileAchievementItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView profileAchievementArrowImageview;

    @NonNull
    public final TextView profileAchievementDescriptionTextview;

    @NonNull
    public final ImageView profileAchievementIconImageview;

    @NonNull
    public final TextView profileAchievementNameTextview;

    /**
     * Private, so bind is the only source of instances and every field is non-null.
     */
    private ListProfileAchievementItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView profileAchievementArrowImageview,
            @NonNull TextView profileAchievementDescriptionTextview,
            @NonNull ImageView profileAchievementIconImageview,
            @NonNull TextView profileAchievementNameTextview) {
        this.rootView = rootView;
        this.profileAchievementArrowImageview = profileAchievementArrowImageview;
        this.profileAchievementDescriptionTextview = profileAchievementDescriptionTextview;
        this.profileAchievementIconImageview = profileAchievementIconImageview;
        this.profileAchievementNameTextview = profileAchievementNameTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListProfileAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false for the inflater; attaching, when requested, goes through
     * addView and requires a non-null parent.
     */
    @NonNull
    public static ListProfileAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_profile_achievement_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search order is arrow, description, icon, name; with the icon and name views both
     * absent, the icon id is reported.
     */
    @NonNull
    public static ListProfileAchievementItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.profile_achievement_arrow_imageview;
            // Each assignment from findChildViewById carries a cast, so a view with the right id
            // but a different type throws ClassCastException instead of breaking.
            ImageView profileAchievementArrowImageview = ViewBindings.findChildViewById(rootView, id);
            if (profileAchievementArrowImageview == null) {
                break missingId;
            }

            id = R.id.profile_achievement_description_textview;
            TextView profileAchievementDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
            if (profileAchievementDescriptionTextview == null) {
                break missingId;
            }

            id = R.id.profile_achievement_icon_imageview;
            ImageView profileAchievementIconImageview = ViewBindings.findChildViewById(rootView, id);
            if (profileAchievementIconImageview == null) {
                break missingId;
            }

            id = R.id.profile_achievement_name_textview;
            TextView profileAchievementNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (profileAchievementNameTextview == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a non-RelativeLayout
            // root fails here.
            return new ListProfileAchievementItemBinding((RelativeLayout) rootView,
                    profileAchievementArrowImageview, profileAchievementDescriptionTextview,
                    profileAchievementIconImageview, profileAchievementNameTextview);
        }
        // Turns the failing id, left in id by the break, into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
