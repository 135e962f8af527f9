/*
 * Holds typed references to the three views of the dog-walking date and time layout. The inflate
 * overloads build R.layout.fragment_dog_walking_date_time and pass the root to bind. bind checks
 * continue_button, date_time_component and schedule_recurrency_title in that order, throws for the
 * first one it cannot find, and otherwise constructs the binding, whose root must be a
 * RelativeLayout.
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
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;

public final class FragmentDogWalkingDateTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button continueButton;

    /**
     * Typed as the app's SelectDateTimeComponent, so the layout must use that class for
     * date_time_component or bind fails with a ClassCastException.
     */
    @NonNull
    public final SelectDateTimeComponent dateTimeComponent;

    @NonNull
    public final TextView scheduleRecurrencyTitle;

    private FragmentDogWalkingDateTimeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button continueButton, @NonNull SelectDateTimeComponent dateTimeComponent,
            @NonNull TextView scheduleRecurrencyTitle) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.dateTimeComponent = dateTimeComponent;
        this.scheduleRecurrencyTitle = scheduleRecurrencyTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDogWalkingDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root's layout_ attributes are not turned
        // into layout parameters until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDogWalkingDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false so that the inflater returns the layout root and not the parent.
        // A true attachToParent with a null parent then fails at addView.
        View root = inflater.inflate(R.layout.fragment_dog_walking_date_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDogWalkingDateTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block, skipping the return, and id still holds the
        // id that was not found. If the button exists but date_time_component does not, the
        // message names date_time_component.
        missingId: {
            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.date_time_component;
            SelectDateTimeComponent dateTimeComponent = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeComponent == null) {
                break missingId;
            }

            id = R.id.schedule_recurrency_title;
            TextView scheduleRecurrencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (scheduleRecurrencyTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even when all three
            // children were found.
            return new FragmentDogWalkingDateTimeBinding((RelativeLayout) rootView, continueButton,
                    dateTimeComponent, scheduleRecurrencyTitle);
        }
        // Produces the full resource name, such as br.com.quarira.astro:id/continue_button, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
