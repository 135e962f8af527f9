/*
 * Binds the include_updated_terms layout to typed fields: a RelativeLayout root holding two
 * buttons and a content text view. Callers either inflate the layout through an inflate overload,
 * which ends in bind, or pass an already inflated view straight to bind. bind looks the three
 * children up in a fixed order and stops at the first one it cannot find, throwing with that
 * view's resource name. When all are found, it builds a holder whose final fields are set once in
 * the private constructor.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeUpdatedTermsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button updatedTermsAgreeButton;

    @NonNull
    public final TextView updatedTermsContentTextview;

    @NonNull
    public final Button updatedTermsDisagreeButton;

    private IncludeUpdatedTermsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button updatedTermsAgreeButton,
            @NonNull TextView updatedTermsContentTextview,
            @NonNull Button updatedTermsDisagreeButton) {
        this.rootView = rootView;
        this.updatedTermsAgreeButton = updatedTermsAgreeButton;
        this.updatedTermsContentTextview = updatedTermsContentTextview;
        this.updatedTermsDisagreeButton = updatedTermsDisagreeButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeUpdatedTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeUpdatedTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. Attaching is
        // left to the explicit addView below, so the view is added to the parent at most once.
        View root = inflater.inflate(R.layout.include_updated_terms, parent, false);
        // A true attachToParent with a null parent fails in addView with a NullPointerException,
        // so a non-null parent is a precondition of that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeUpdatedTermsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block to the error path. id keeps the id of
        // the lookup that failed. For example, if the content text view is absent, id is
        // updated_terms_content_textview at the break, and the message names it.
        missingId: {
            id = R.id.updated_terms_agree_button;
            Button updatedTermsAgreeButton = ViewBindings.findChildViewById(rootView, id);
            if (updatedTermsAgreeButton == null) {
                break missingId;
            }

            id = R.id.updated_terms_content_textview;
            TextView updatedTermsContentTextview = ViewBindings.findChildViewById(rootView, id);
            if (updatedTermsContentTextview == null) {
                break missingId;
            }

            id = R.id.updated_terms_disagree_button;
            Button updatedTermsDisagreeButton = ViewBindings.findChildViewById(rootView, id);
            if (updatedTermsDisagreeButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the supplied root is not a RelativeLayout,
            // even when all three children were found.
            return new IncludeUpdatedTermsBinding((RelativeLayout) rootView,
                    updatedTermsAgreeButton, updatedTermsContentTextview,
                    updatedTermsDisagreeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
