/*
 * Binds a financial transfer layout to typed fields: a ConstraintLayout root holding three plain
 * views (two separators and a status colour view) and four text views for date, pet name, product
 * number and value. Both inflate overloads create the root and defer to bind, which checks the
 * seven children in field order. The instance is built only when all are found. The root itself is
 * exposed twice, through getRoot and as financialTransferView. Fields reference live views, so
 * later changes to their text or colour act directly on the inflated hierarchy.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FinancialTransferViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomSeparator;

    /**
     * Same object as rootView; bind assigns it by casting rather than by a child lookup, so it
     * cannot be the missing view.
     */
    @NonNull
    public final ConstraintLayout financialTransferView;

    @NonNull
    public final View statusColorView;

    @NonNull
    public final View topSeparator;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtPetName;

    @NonNull
    public final TextView txtProductNumber;

    @NonNull
    public final TextView txtValue;

    private FinancialTransferViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull View bottomSeparator, @NonNull ConstraintLayout financialTransferView,
        @NonNull View statusColorView, @NonNull View topSeparator, @NonNull TextView txtDate,
        @NonNull TextView txtPetName, @NonNull TextView txtProductNumber,
        @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.bottomSeparator = bottomSeparator;
        this.financialTransferView = financialTransferView;
        this.statusColorView = statusColorView;
        this.topSeparator = topSeparator;
        this.txtDate = txtDate;
        this.txtPetName = txtPetName;
        this.txtProductNumber = txtProductNumber;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FinancialTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinancialTransferViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached, so the returned view is this
        // layout's root; addView attaches it only when asked.
        View root = inflater.inflate(R.layout.financial_transfer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinancialTransferViewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.bottom_separator;
            View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (bottomSeparator == null) {
                break missingId;
            }

            // Placed between lookups but it is no check: the cast either succeeds or throws
            // ClassCastException, and it never jumps to the missing-id path.
            ConstraintLayout financialTransferView = (ConstraintLayout) rootView;

            id = R.id.status_color_view;
            View statusColorView = ViewBindings.findChildViewById(rootView, id);
            if (statusColorView == null) {
                break missingId;
            }

            id = R.id.top_separator;
            View topSeparator = ViewBindings.findChildViewById(rootView, id);
            if (topSeparator == null) {
                break missingId;
            }

            // The four text views follow; the first one absent ends the block, so the later ones
            // are never searched.
            id = R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_pet_name;
            TextView txtPetName = ViewBindings.findChildViewById(rootView, id);
            if (txtPetName == null) {
                break missingId;
            }

            id = R.id.txt_product_number;
            TextView txtProductNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtProductNumber == null) {
                break missingId;
            }

            id = R.id.txt_value;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            // The first and third arguments are the same root, cast to ConstraintLayout.
            return new FinancialTransferViewBinding((ConstraintLayout) rootView, bottomSeparator,
                financialTransferView, statusColorView, topSeparator, txtDate, txtPetName,
                txtProductNumber, txtValue);
        }
        // For example, with the bottom separator present but no status view, id still holds
        // R.id.status_color_view and the message ends in id/status_color_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
