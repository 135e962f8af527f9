/*
 * Binds the warning_component layout, whose views are inflated straight into a parent supplied by
 * the caller. The parent itself therefore serves as the binding's root. inflate adds the layout's
 * children to that parent and then binds the parent. bind requires a button, an image and two text
 * views, and fails on the first one missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class WarningComponentBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton btnWarningAction;
    @NonNull
    public final AppCompatImageView imgWarning;
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatTextView txtWarningSubtitle;
    @NonNull
    public final AppCompatTextView txtWarningTitle;

    private WarningComponentBinding(@NonNull View view, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = view;
        this.btnWarningAction = appCompatButton;
        this.imgWarning = appCompatImageView;
        this.txtWarningSubtitle = appCompatTextView;
        this.txtWarningTitle = appCompatTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WarningComponentBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is mandatory because the layout is inflated directly into it. A null parent
        // throws a NullPointerException with the message "parent", whatever the annotation says.
        if (viewGroup != null) {
            // The two-argument inflate attaches to viewGroup, so the children end up under the
            // parent and the lookups below search the parent.
            layoutInflater.inflate(R.layout.warning_component, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static WarningComponentBinding bind(@NonNull View view) {
        // i follows the id being checked, so the exception names the first view that is missing,
        // checked in the order button, image, subtitle, title.
        int i = R.id.btn_warning_action;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_warning_action);
        if (appCompatButton != null) {
            i = R.id.img_warning;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_warning);
            if (appCompatImageView != null) {
                i = R.id.txt_warning_subtitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_warning_subtitle);
                if (appCompatTextView != null) {
                    i = R.id.txt_warning_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_warning_title);
                    if (appCompatTextView2 != null) {
                        // rootView is the view that was passed in. After inflate that is the
                        // caller's container, so getRoot returns the container, not a view of this
                        // layout.
                        return new WarningComponentBinding(view, appCompatButton, appCompatImageView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
