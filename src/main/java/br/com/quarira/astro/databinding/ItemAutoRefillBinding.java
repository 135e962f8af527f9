/*
 * Binds the item_auto_refill layout: a LinearLayout root holding a RelativeLayout container, a
 * Switch, a title icon and a title text. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and delegate to bind. bind resolves the four children in order and
 * returns a holder of final fields. If a child is missing, it throws a NullPointerException naming
 * the first one absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemAutoRefillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout autoRefillContainer;

    /**
     * Typed as the framework android.widget.Switch. A view of any other type under this id makes
     * the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Switch autoRefillSwitchButton;

    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final TextView titleText;

    private ItemAutoRefillBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout autoRefillContainer, @NonNull Switch autoRefillSwitchButton,
            @NonNull ImageView titleIcon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.autoRefillContainer = autoRefillContainer;
        this.autoRefillSwitchButton = autoRefillSwitchButton;
        this.titleIcon = titleIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAutoRefillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAutoRefillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params to the inflater. The addView below performs the
        // attach and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_auto_refill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutoRefillBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is looked up by id, unlike containers that are the root itself, so it
            // must be a descendant of the root. The switch lookup that follows also searches the
            // whole tree under the root.
            id = R.id.auto_refill_container;
            RelativeLayout autoRefillContainer = ViewBindings.findChildViewById(rootView, id);
            if (autoRefillContainer == null) {
                break missingId;
            }

            id = R.id.auto_refill_switch_button;
            Switch autoRefillSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (autoRefillSwitchButton == null) {
                break missingId;
            }

            id = R.id.title_icon;
            ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleIcon == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new ItemAutoRefillBinding((LinearLayout) rootView, autoRefillContainer,
                    autoRefillSwitchButton, titleIcon, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
