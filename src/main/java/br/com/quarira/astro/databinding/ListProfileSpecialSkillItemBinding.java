/*
 * Holds typed references to the list_profile_special_skill_item layout: a LinearLayout root with
 * one text view and one image view. The inflate overloads build the layout and pass it to bind.
 * bind finds both children by id and returns a binding only when both exist. Otherwise it throws,
 * naming the first id it could not find.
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

public final class ListProfileSpecialSkillItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView specialSkillDescTextview;

    @NonNull
    public final ImageView specialSkillIconImageview;

    /**
     * Only bind calls this, so both view fields are always non-null.
     */
    private ListProfileSpecialSkillItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView specialSkillDescTextview,
            @NonNull ImageView specialSkillIconImageview) {
        this.rootView = rootView;
        this.specialSkillDescTextview = specialSkillDescTextview;
        this.specialSkillIconImageview = specialSkillIconImageview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListProfileSpecialSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false for the inflater; with attachToParent true the root is added by
     * addView, which requires a non-null parent.
     */
    @NonNull
    public static ListProfileSpecialSkillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_profile_special_skill_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The description view is searched before the icon, so if both are absent the message names
     * special_skill_desc_textview.
     */
    @NonNull
    public static ListProfileSpecialSkillItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.special_skill_desc_textview;
            TextView specialSkillDescTextview = ViewBindings.findChildViewById(rootView, id);
            if (specialSkillDescTextview == null) {
                break missingId;
            }

            id = R.id.special_skill_icon_imageview;
            ImageView specialSkillIconImageview = ViewBindings.findChildViewById(rootView, id);
            if (specialSkillIconImageview == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ListProfileSpecialSkillItemBinding((LinearLayout) rootView,
                    specialSkillDescTextview, specialSkillIconImageview);
        }
        // Runs only after a break; id still holds the value assigned before the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
