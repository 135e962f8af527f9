/*
 * Binds the fragment_host_intake_terms layout, whose root must be a ScrollView, to seven typed
 * fields. The fields are three error text views, three checkboxes and one completion text view.
 * inflate creates the layout and hands it to bind. bind checks every id in order and either
 * returns a fully populated instance or throws a NullPointerException naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Each instance holds final references found at bind time, and none of them is ever null.
 */
public final class FragmentHostIntakeTermsBinding implements ViewBinding {
    /**
     * The three error text views are bound to error_terms_cancellation_textview,
     * error_terms_payment_textview and error_terms_time_textview. They are the first three ids
     * bind checks.
     */
    @NonNull
    public final TextView errorTermsCancellationTextview;

    @NonNull
    public final TextView errorTermsPaymentTextview;

    @NonNull
    public final TextView errorTermsTimeTextview;

    /**
     * The checkboxes and the completion text view are declared alphabetically by id, and bind
     * looks them up in that same order.
     */
    @NonNull
    public final CheckBox hostTermsCancellationCheckbox;

    @NonNull
    public final TextView hostTermsCompleteTextview;

    @NonNull
    public final CheckBox hostTermsPaymentCheckbox;

    @NonNull
    public final CheckBox hostTermsTimeCheckbox;

    /**
     * Exposed only through getRoot. Its type is why bind casts the incoming root to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Private, so instances come only from bind. The checkbox and text view parameters are
     * positional, and several share a type, so bind's argument order must match this list.
     */
    private FragmentHostIntakeTermsBinding(@NonNull ScrollView rootView,
            @NonNull TextView errorTermsCancellationTextview, @NonNull TextView errorTermsPaymentTextview,
            @NonNull TextView errorTermsTimeTextview, @NonNull CheckBox hostTermsCancellationCheckbox,
            @NonNull TextView hostTermsCompleteTextview, @NonNull CheckBox hostTermsPaymentCheckbox,
            @NonNull CheckBox hostTermsTimeCheckbox) {
        this.rootView = rootView;
        this.errorTermsCancellationTextview = errorTermsCancellationTextview;
        this.errorTermsPaymentTextview = errorTermsPaymentTextview;
        this.errorTermsTimeTextview = errorTermsTimeTextview;
        this.hostTermsCancellationCheckbox = hostTermsCancellationCheckbox;
        this.hostTermsCompleteTextview = hostTermsCompleteTextview;
        this.hostTermsPaymentCheckbox = hostTermsPaymentCheckbox;
        this.hostTermsTimeCheckbox = hostTermsTimeCheckbox;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostIntakeTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly. Inflating with false and adding afterwards keeps LayoutParams derived from parent
     * while returning the layout's own root to bind.
     */
    @NonNull
    public static FragmentHostIntakeTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_host_intake_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a ScrollView. It throws NullPointerException if
     * any of the seven ids is absent.
     */
    @NonNull
    public static FragmentHostIntakeTermsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup. If, say, host_terms_payment_checkbox is missing,
            // the exception names it because id was last set to that value.
            id = R.id.error_terms_cancellation_textview;
            TextView errorTermsCancellationTextview = ViewBindings.findChildViewById(rootView, R.id.error_terms_cancellation_textview);
            if (errorTermsCancellationTextview != null) {
                id = R.id.error_terms_payment_textview;
                TextView errorTermsPaymentTextview = ViewBindings.findChildViewById(rootView, R.id.error_terms_payment_textview);
                if (errorTermsPaymentTextview != null) {
                    id = R.id.error_terms_time_textview;
                    TextView errorTermsTimeTextview = ViewBindings.findChildViewById(rootView, R.id.error_terms_time_textview);
                    if (errorTermsTimeTextview != null) {
                        id = R.id.host_terms_cancellation_checkbox;
                        CheckBox hostTermsCancellationCheckbox = ViewBindings.findChildViewById(rootView, R.id.host_terms_cancellation_checkbox);
                        if (hostTermsCancellationCheckbox != null) {
                            id = R.id.host_terms_complete_textview;
                            TextView hostTermsCompleteTextview = ViewBindings.findChildViewById(rootView, R.id.host_terms_complete_textview);
                            if (hostTermsCompleteTextview != null) {
                                id = R.id.host_terms_payment_checkbox;
                                CheckBox hostTermsPaymentCheckbox = ViewBindings.findChildViewById(rootView, R.id.host_terms_payment_checkbox);
                                if (hostTermsPaymentCheckbox != null) {
                                    id = R.id.host_terms_time_checkbox;
                                    CheckBox hostTermsTimeCheckbox = ViewBindings.findChildViewById(rootView, R.id.host_terms_time_checkbox);
                                    if (hostTermsTimeCheckbox != null) {
                                        // Reached only after all seven lookups succeeded.
                                        return new FragmentHostIntakeTermsBinding((ScrollView) rootView,
                                                errorTermsCancellationTextview, errorTermsPaymentTextview,
                                                errorTermsTimeTextview, hostTermsCancellationCheckbox,
                                                hostTermsCompleteTextview, hostTermsPaymentCheckbox,
                                                hostTermsTimeCheckbox);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the full resource name of the last id tried, which is the first
        // one found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
