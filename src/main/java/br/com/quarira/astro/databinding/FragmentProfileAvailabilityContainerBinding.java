/*
 * Binds the fragment_profile_availability_container layout: a LinearLayout root holding a
 * cancellation-policy row and its TextView, TextViews for max guests, response rate, response time
 * and reviews-more, and a CalendarWeek view. Both inflate overloads create the hierarchy and pass
 * its root to bind. bind resolves the seven child views by id in a fixed order and either returns
 * a binding with all of them or throws naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.CalendarWeek;

public final class FragmentProfileAvailabilityContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout listCancellationPolicyLayout;

    @NonNull
    public final TextView listCancellationPolicyTextview;

    @NonNull
    public final TextView listMaxGuestsTextview;

    @NonNull
    public final TextView listResponseRateTextview;

    @NonNull
    public final TextView listResponseTimeTextview;

    @NonNull
    public final TextView listReviewsMore;

    /**
     * Typed as the app's CalendarWeek view, so bind needs the view with this id to be a
     * CalendarWeek instance, not just any View.
     */
    @NonNull
    public final CalendarWeek profileAvailabilityContainerCalendarWeek;

    /**
     * Private; bind is the only caller and passes only views it has found.
     */
    private FragmentProfileAvailabilityContainerBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout listCancellationPolicyLayout,
            @NonNull TextView listCancellationPolicyTextview,
            @NonNull TextView listMaxGuestsTextview,
            @NonNull TextView listResponseRateTextview,
            @NonNull TextView listResponseTimeTextview,
            @NonNull TextView listReviewsMore,
            @NonNull CalendarWeek profileAvailabilityContainerCalendarWeek
    ) {
        this.rootView = rootView;
        this.listCancellationPolicyLayout = listCancellationPolicyLayout;
        this.listCancellationPolicyTextview = listCancellationPolicyTextview;
        this.listMaxGuestsTextview = listMaxGuestsTextview;
        this.listResponseRateTextview = listResponseRateTextview;
        this.listResponseTimeTextview = listResponseTimeTextview;
        this.listReviewsMore = listReviewsMore;
        this.profileAvailabilityContainerCalendarWeek = profileAvailabilityContainerCalendarWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileAvailabilityContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to build layout params from; the caller attaches
        // getRoot() later if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileAvailabilityContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches, even when attachToParent is true, because attaching would make
        // the call return the parent, not the layout root that bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_profile_availability_container, parent, false);
        if (attachToParent) {
            // Explicit addView gives the same hierarchy as attaching during inflation while
            // keeping root as the layout's own root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileAvailabilityContainerBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups break out to the throw below with id still set, so the message names the
        // first view in this order that was absent. If both the policy layout and the calendar are
        // missing, it names list_cancellation_policy_layout.
        missingId: {
            id = R.id.list_cancellation_policy_layout;
            LinearLayout listCancellationPolicyLayout = ViewBindings.findChildViewById(rootView, id);
            if (listCancellationPolicyLayout == null) {
                break missingId;
            }

            id = R.id.list_cancellation_policy_textview;
            TextView listCancellationPolicyTextview = ViewBindings.findChildViewById(rootView, id);
            if (listCancellationPolicyTextview == null) {
                break missingId;
            }

            id = R.id.list_max_guests_textview;
            TextView listMaxGuestsTextview = ViewBindings.findChildViewById(rootView, id);
            if (listMaxGuestsTextview == null) {
                break missingId;
            }

            id = R.id.list_response_rate_textview;
            TextView listResponseRateTextview = ViewBindings.findChildViewById(rootView, id);
            if (listResponseRateTextview == null) {
                break missingId;
            }

            id = R.id.list_response_time_textview;
            TextView listResponseTimeTextview = ViewBindings.findChildViewById(rootView, id);
            if (listResponseTimeTextview == null) {
                break missingId;
            }

            id = R.id.list_reviews_more;
            TextView listReviewsMore = ViewBindings.findChildViewById(rootView, id);
            if (listReviewsMore == null) {
                break missingId;
            }

            // Last lookup, and the assignment casts to CalendarWeek, so a view with this id of
            // another class throws ClassCastException here instead of the missing-view error.
            id = R.id.profile_availability_container_calendar_week;
            CalendarWeek profileAvailabilityContainerCalendarWeek = ViewBindings.findChildViewById(rootView, id);
            if (profileAvailabilityContainerCalendarWeek == null) {
                break missingId;
            }

            // rootView is cast, not searched, so the layout's root must be a LinearLayout.
            return new FragmentProfileAvailabilityContainerBinding((LinearLayout) rootView,
                    listCancellationPolicyLayout, listCancellationPolicyTextview, listMaxGuestsTextview,
                    listResponseRateTextview, listResponseTimeTextview, listReviewsMore,
                    profileAvailabilityContainerCalendarWeek);
        }
        // Reached only via break; getResourceName yields the full package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
