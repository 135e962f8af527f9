/*
 * Wraps the change_request_modal_view layout in a typed holder, so callers reach its icon, title,
 * subtitle, two buttons and two reschedule rows without looking up ids again. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and hands them all to the private constructor. bind can also be called directly on a tree that
 * was inflated elsewhere. The holder keeps only final references, so it holds the views found at
 * bind time and never looks them up again.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ChangeRequestModalViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final Button primaryCtaBtn;

    @NonNull
    public final LinearLayout rescheduleFromContainer;

    @NonNull
    public final TextView rescheduleFromTxt;

    @NonNull
    public final LinearLayout rescheduleToContainer;

    @NonNull
    public final TextView rescheduleToTxt;

    @NonNull
    public final Button secondaryCtaBtn;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView titleLabel;

    /**
     * Private so that instances come only from bind, which passes nine child views found under one
     * root. Several arguments share a type, such as four TextViews and two Buttons, so swapping
     * two of them at the call site would still compile.
     */
    private ChangeRequestModalViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImageView,
            @NonNull Button primaryCtaBtn, @NonNull LinearLayout rescheduleFromContainer,
            @NonNull TextView rescheduleFromTxt, @NonNull LinearLayout rescheduleToContainer,
            @NonNull TextView rescheduleToTxt, @NonNull Button secondaryCtaBtn, @NonNull TextView subtitleLabel,
            @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.primaryCtaBtn = primaryCtaBtn;
        this.rescheduleFromContainer = rescheduleFromContainer;
        this.rescheduleFromTxt = rescheduleFromTxt;
        this.rescheduleToContainer = rescheduleToContainer;
        this.rescheduleToTxt = rescheduleToTxt;
        this.secondaryCtaBtn = secondaryCtaBtn;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeRequestModalViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and no parent supplies layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeRequestModalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params for the root while
        // leaving attachment to the check below. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.change_request_modal_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeRequestModalViewBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.icon_image_view;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches. The generic result is cast on assignment, so a
            // view with this id but of another class throws ClassCastException instead of taking
            // the missing-id path.
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.primary_cta_btn;
            Button primaryCtaBtn = ViewBindings.findChildViewById(rootView, id);
            if (primaryCtaBtn == null) {
                break missingId;
            }

            id = R.id.reschedule_from_container;
            // Lookups run in field order. For example, if icon_image_view and primary_cta_btn
            // exist but reschedule_from_container does not, the block is left here with id set to
            // R.id.reschedule_from_container, and the six later lookups never run.
            LinearLayout rescheduleFromContainer = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleFromContainer == null) {
                break missingId;
            }

            id = R.id.reschedule_from_txt;
            TextView rescheduleFromTxt = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleFromTxt == null) {
                break missingId;
            }

            id = R.id.reschedule_to_container;
            LinearLayout rescheduleToContainer = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleToContainer == null) {
                break missingId;
            }

            id = R.id.reschedule_to_txt;
            TextView rescheduleToTxt = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleToTxt == null) {
                break missingId;
            }

            id = R.id.secondary_cta_btn;
            Button secondaryCtaBtn = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCtaBtn == null) {
                break missingId;
            }

            id = R.id.subtitle_label;
            TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLabel == null) {
                break missingId;
            }

            id = R.id.title_label;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            return new ChangeRequestModalViewBinding((RelativeLayout) rootView, iconImageView, primaryCtaBtn,
                    rescheduleFromContainer, rescheduleFromTxt, rescheduleToContainer, rescheduleToTxt, secondaryCtaBtn,
                    subtitleLabel, titleLabel);
        }
        // getResourceName turns the int id into a name of the form package:id/entry, so the
        // example above ends in id/reschedule_from_container. NullPointerException is thrown even
        // though rootView itself was not null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
