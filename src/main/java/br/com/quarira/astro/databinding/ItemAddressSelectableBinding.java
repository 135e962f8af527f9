/*
 * Binds the item_address_selectable layout: a RelativeLayout root with an icon, two address text
 * views and a checkbox. The inflate overloads inflate the layout, optionally attach it, and hand
 * the root to bind. bind looks the four children up in order and throws a NullPointerException
 * naming the first one missing. The root is also exposed as itemAddressContainer, so that field
 * and getRoot return the same object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemAddressSelectableBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView addressIconImg;

    @NonNull
    public final TextView addressMoreInfoTxt;

    @NonNull
    public final TextView addressStreetTxt;

    @NonNull
    public final CheckBox checkbox;

    /**
     * The same object as rootView, filled in by a cast in bind rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout itemAddressContainer;

    private ItemAddressSelectableBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView addressIconImg, @NonNull TextView addressMoreInfoTxt,
            @NonNull TextView addressStreetTxt, @NonNull CheckBox checkbox,
            @NonNull RelativeLayout itemAddressContainer) {
        this.rootView = rootView;
        this.addressIconImg = addressIconImg;
        this.addressMoreInfoTxt = addressMoreInfoTxt;
        this.addressStreetTxt = addressStreetTxt;
        this.checkbox = checkbox;
        this.itemAddressContainer = itemAddressContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressSelectableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressSelectableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done by addView below, which
        // fails with a NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_address_selectable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressSelectableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in declaration order, and id holds the one that failed. If both text
            // views were absent, only address_more_info_txt is reported, because it is checked
            // first.
            id = R.id.address_icon_img;
            ImageView addressIconImg = ViewBindings.findChildViewById(rootView, id);
            if (addressIconImg == null) {
                break missingId;
            }

            id = R.id.address_more_info_txt;
            TextView addressMoreInfoTxt = ViewBindings.findChildViewById(rootView, id);
            if (addressMoreInfoTxt == null) {
                break missingId;
            }

            id = R.id.address_street_txt;
            TextView addressStreetTxt = ViewBindings.findChildViewById(rootView, id);
            if (addressStreetTxt == null) {
                break missingId;
            }

            // This id constant comes from com.facebook.R instead of the app's R. The lookup
            // matches whichever child under this root has that integer id.
            id = com.facebook.R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // findChildViewById does not match the root itself, so the root is taken as the
            // container by a cast. This cast and the one below throw ClassCastException for a root
            // that is not a RelativeLayout.
            RelativeLayout itemAddressContainer = (RelativeLayout) rootView;

            return new ItemAddressSelectableBinding((RelativeLayout) rootView, addressIconImg,
                    addressMoreInfoTxt, addressStreetTxt, checkbox, itemAddressContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
