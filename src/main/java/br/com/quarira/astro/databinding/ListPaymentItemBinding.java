/*
 * Holds typed references to the two text views of the list_payment_item layout under a
 * RelativeLayout root. The inflate overloads build the layout and pass it to bind, which finds
 * both children by id. bind returns a binding only when both are present, and otherwise throws
 * naming the first id it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ListPaymentItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView paymentItemTitle;

    @NonNull
    public final TextView paymentItemValue;

    /**
     * Only bind calls this, with both views already checked non-null.
     */
    private ListPaymentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView paymentItemTitle, @NonNull TextView paymentItemValue) {
        this.rootView = rootView;
        this.paymentItemTitle = paymentItemTitle;
        this.paymentItemValue = paymentItemValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; with attachToParent true the root is
     * added by addView, which needs a non-null parent.
     */
    @NonNull
    public static ListPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_payment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * payment_item_title is searched first, so if both views are absent the message names it
     * rather than payment_item_value.
     */
    @NonNull
    public static ListPaymentItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.payment_item_title;
            TextView paymentItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentItemTitle == null) {
                break missingId;
            }

            id = R.id.payment_item_value;
            TextView paymentItemValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentItemValue == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes after both lookups, so a root of another type fails
            // here with ClassCastException.
            return new ListPaymentItemBinding((RelativeLayout) rootView, paymentItemTitle,
                    paymentItemValue);
        }
        // Runs only after a break; id still holds the value set before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
