/*
 * Binds the fragment_profile_about_container layout: a LinearLayout root holding a title, a
 * description with a read-more view, three skill rows of layout, icon and text, and a skills-more
 * view. Callers either inflate the layout through an inflate overload or hand an existing root to
 * bind. Every path ends in bind, which resolves the thirteen child views by id in a fixed order.
 * It then either returns a binding that holds all of them or throws, naming the first id it could
 * not find. The fields are final, so a binding keeps the views of the one hierarchy it was built
 * from.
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

public final class FragmentProfileAboutContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView listAboutTitleTextview;

    @NonNull
    public final TextView listDescriptionReadMoreTextview;

    @NonNull
    public final TextView listDescriptionTextview;

    /**
     * Each skill row is kept as three fields (icon, layout, text), numbered 1 to 3, and bind fails
     * unless all three rows exist in the layout.
     */
    @NonNull
    public final ImageView listSkill1IconImageview;

    @NonNull
    public final LinearLayout listSkill1Layout;

    @NonNull
    public final TextView listSkill1TextTextview;

    @NonNull
    public final ImageView listSkill2IconImageview;

    @NonNull
    public final LinearLayout listSkill2Layout;

    @NonNull
    public final TextView listSkill2TextTextview;

    @NonNull
    public final ImageView listSkill3IconImageview;

    @NonNull
    public final LinearLayout listSkill3Layout;

    @NonNull
    public final TextView listSkill3TextTextview;

    /**
     * Looked up last in bind, so it is reported as missing only when every other view was found.
     */
    @NonNull
    public final TextView listSkillsMoreTextview;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private FragmentProfileAboutContainerBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView listAboutTitleTextview,
            @NonNull TextView listDescriptionReadMoreTextview,
            @NonNull TextView listDescriptionTextview,
            @NonNull ImageView listSkill1IconImageview,
            @NonNull LinearLayout listSkill1Layout,
            @NonNull TextView listSkill1TextTextview,
            @NonNull ImageView listSkill2IconImageview,
            @NonNull LinearLayout listSkill2Layout,
            @NonNull TextView listSkill2TextTextview,
            @NonNull ImageView listSkill3IconImageview,
            @NonNull LinearLayout listSkill3Layout,
            @NonNull TextView listSkill3TextTextview,
            @NonNull TextView listSkillsMoreTextview
    ) {
        this.rootView = rootView;
        this.listAboutTitleTextview = listAboutTitleTextview;
        this.listDescriptionReadMoreTextview = listDescriptionReadMoreTextview;
        this.listDescriptionTextview = listDescriptionTextview;
        this.listSkill1IconImageview = listSkill1IconImageview;
        this.listSkill1Layout = listSkill1Layout;
        this.listSkill1TextTextview = listSkill1TextTextview;
        this.listSkill2IconImageview = listSkill2IconImageview;
        this.listSkill2Layout = listSkill2Layout;
        this.listSkill2TextTextview = listSkill2TextTextview;
        this.listSkill3IconImageview = listSkill3IconImageview;
        this.listSkill3Layout = listSkill3Layout;
        this.listSkill3TextTextview = listSkill3TextTextview;
        this.listSkillsMoreTextview = listSkillsMoreTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileAboutContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself if it is to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileAboutContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false gives the root layout params from that parent
        // while keeping the returned view the layout root. With true, inflate would return the
        // parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_profile_about_container, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, has the same effect on the hierarchy as letting the
            // inflater attach, but keeps root pointing at the layout's own root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileAboutContainerBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, and id is overwritten before each one. So when several
        // views are absent, the exception names the first tried: if both the title and the
        // skills-more view are missing, id is still list_about_title_textview when the jump
        // happens.
        missingId: {
            id = R.id.list_about_title_textview;
            TextView listAboutTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (listAboutTitleTextview == null) {
                break missingId;
            }

            // The assignment casts the lookup result to TextView, so a view with this id but of
            // another class raises ClassCastException here instead of reaching the throw below.
            id = R.id.list_descriptionReadMore_textview;
            TextView listDescriptionReadMoreTextview = ViewBindings.findChildViewById(rootView, id);
            if (listDescriptionReadMoreTextview == null) {
                break missingId;
            }

            id = R.id.list_description_textview;
            TextView listDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
            if (listDescriptionTextview == null) {
                break missingId;
            }

            id = R.id.list_skill1_icon_imageview;
            ImageView listSkill1IconImageview = ViewBindings.findChildViewById(rootView, id);
            if (listSkill1IconImageview == null) {
                break missingId;
            }

            id = R.id.list_skill1_layout;
            // Row containers are typed LinearLayout, so in the layout each skill row root must be
            // a LinearLayout, not merely a View.
            LinearLayout listSkill1Layout = ViewBindings.findChildViewById(rootView, id);
            if (listSkill1Layout == null) {
                break missingId;
            }

            id = R.id.list_skill1_text_textview;
            TextView listSkill1TextTextview = ViewBindings.findChildViewById(rootView, id);
            if (listSkill1TextTextview == null) {
                break missingId;
            }

            id = R.id.list_skill2_icon_imageview;
            ImageView listSkill2IconImageview = ViewBindings.findChildViewById(rootView, id);
            if (listSkill2IconImageview == null) {
                break missingId;
            }

            id = R.id.list_skill2_layout;
            LinearLayout listSkill2Layout = ViewBindings.findChildViewById(rootView, id);
            if (listSkill2Layout == null) {
                break missingId;
            }

            id = R.id.list_skill2_text_textview;
            TextView listSkill2TextTextview = ViewBindings.findChildViewById(rootView, id);
            if (listSkill2TextTextview == null) {
                break missingId;
            }

            id = R.id.list_skill3_icon_imageview;
            ImageView listSkill3IconImageview = ViewBindings.findChildViewById(rootView, id);
            if (listSkill3IconImageview == null) {
                break missingId;
            }

            id = R.id.list_skill3_layout;
            LinearLayout listSkill3Layout = ViewBindings.findChildViewById(rootView, id);
            if (listSkill3Layout == null) {
                break missingId;
            }

            id = R.id.list_skill3_text_textview;
            TextView listSkill3TextTextview = ViewBindings.findChildViewById(rootView, id);
            if (listSkill3TextTextview == null) {
                break missingId;
            }

            // Last lookup; only after it succeeds is every constructor argument known to be
            // non-null.
            id = R.id.list_skills_more_textview;
            TextView listSkillsMoreTextview = ViewBindings.findChildViewById(rootView, id);
            if (listSkillsMoreTextview == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's root element must itself be
            // a LinearLayout or this cast throws.
            return new FragmentProfileAboutContainerBinding((LinearLayout) rootView, listAboutTitleTextview, listDescriptionReadMoreTextview, listDescriptionTextview, listSkill1IconImageview, listSkill1Layout, listSkill1TextTextview, listSkill2IconImageview, listSkill2Layout, listSkill2TextTextview, listSkill3IconImageview, listSkill3Layout, listSkill3TextTextview, listSkillsMoreTextview);
        }
        // Reached only through a break. getResourceName turns the numeric id into the full name,
        // in package:type/entry form, used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block, and a layout that lacks a required
        // view fails at bind time instead of on a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
