/*
 * Binds the walker_edit_walking_activity layout to typed fields: a button container, a date-time
 * picker component, an edit button, an app bar and an included toolbar. inflate creates the view
 * tree and passes its root to bind. bind checks each required child and hands the included toolbar
 * to ToolbarWhiteBinding.bind. Only bind calls the private constructor, so an instance exists only
 * when every view was found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;

import com.google.android.material.appbar.AppBarLayout;

public final class WalkerEditWalkingActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final SelectDateTimeComponent dateTimeComponent;
    @NonNull
    public final Button editButton;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppBarLayout toolbarContainer;
    @NonNull
    public final ToolbarWhiteBinding toolbarLayout;

    private WalkerEditWalkingActivityBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull SelectDateTimeComponent selectDateTimeComponent, @NonNull Button button, @NonNull AppBarLayout appBarLayout, @NonNull ToolbarWhiteBinding toolbarWhiteBinding) {
        this.rootView = relativeLayout;
        this.buttonLayout = relativeLayout2;
        this.dateTimeComponent = selectDateTimeComponent;
        this.editButton = button;
        this.toolbarContainer = appBarLayout;
        this.toolbarLayout = toolbarWhiteBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WalkerEditWalkingActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WalkerEditWalkingActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that the layout root, not the parent, is returned. The
        // root is then added manually when attachToParent is true, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.walker_edit_walking_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WalkerEditWalkingActivityBinding bind(@NonNull View view) {
        // The five children are checked in a fixed order, and i always holds the id currently
        // being looked up. With button_layout and dateTimeComponent present but no edit_button,
        // the exception names edit_button, and the toolbar views are never searched.
        int i = R.id.button_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.button_layout);
        if (relativeLayout != null) {
            i = R.id.dateTimeComponent;
            SelectDateTimeComponent selectDateTimeComponent = (SelectDateTimeComponent) ViewBindings.findChildViewById(view, R.id.dateTimeComponent);
            if (selectDateTimeComponent != null) {
                i = R.id.edit_button;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.edit_button);
                if (button != null) {
                    i = R.id.toolbar_container;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.toolbar_container);
                    if (appBarLayout != null) {
                        i = R.id.toolbar_layout;
                        // toolbar_layout is fetched as a plain View because it is the root of an
                        // included layout, which ToolbarWhiteBinding.bind then resolves into its
                        // own fields.
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar_layout);
                        if (findChildViewById != null) {
                            // The root is cast to RelativeLayout, so the layout's root element
                            // must be that type.
                            return new WalkerEditWalkingActivityBinding((RelativeLayout) view, relativeLayout, selectDateTimeComponent, button, appBarLayout, ToolbarWhiteBinding.bind(findChildViewById));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
