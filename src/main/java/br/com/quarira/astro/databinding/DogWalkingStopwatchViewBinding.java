/*
 * Binds the stopwatch layout to typed fields: a LinearLayout root holding a clock icon and a text
 * view. Either inflate overload produces the root view and hands it to bind. bind looks up each
 * required child by id and builds the instance through the private constructor. bind can also be
 * called directly on a view already inflated from this layout. The instance only holds references
 * and keeps no other state.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingStopwatchViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clockIcon;

    @NonNull
    public final TextView stopWatchText;

    /**
     * Holds the same view as rootView; bind fills it by casting the root rather than by searching
     * its children, so it can never be the missing view.
     */
    @NonNull
    public final LinearLayout walkingContainer;

    private DogWalkingStopwatchViewBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView clockIcon, @NonNull TextView stopWatchText,
        @NonNull LinearLayout walkingContainer) {
        this.rootView = rootView;
        this.clockIcon = clockIcon;
        this.stopWatchText = stopWatchText;
        this.walkingContainer = walkingContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DogWalkingStopwatchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DogWalkingStopwatchViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be resolved against it, while false makes
        // inflate return the layout's own root rather than parent. The optional attach is then
        // done by addView below.
        View root = inflater.inflate(R.layout.dog_walking_stopwatch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DogWalkingStopwatchViewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.clock_icon;
            ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
            if (clockIcon == null) {
                break missingId;
            }

            id = R.id.stop_watch_text;
            TextView stopWatchText = ViewBindings.findChildViewById(rootView, id);
            if (stopWatchText == null) {
                break missingId;
            }

            LinearLayout walkingContainer = (LinearLayout) rootView;

            return new DogWalkingStopwatchViewBinding((LinearLayout) rootView, clockIcon,
                stopWatchText, walkingContainer);
        }
        // Reached only through a break. The message names the first missing child; for example,
        // with the icon present but no text view, it ends in id/stop_watch_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
