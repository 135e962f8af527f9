/*
 * Binds the walker banner layout, a RelativeLayout root with one required text view, to typed
 * fields. The inflate overloads create the root and pass it to bind, which checks for the banner
 * child and wraps both in a new instance. bind also works on a view already inflated from the same
 * layout.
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

public final class DogWalkingWalkerBannerComponentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView walkerBanner;

    private DogWalkingWalkerBannerComponentBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView walkerBanner) {
        this.rootView = rootView;
        this.walkerBanner = walkerBanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DogWalkingWalkerBannerComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DogWalkingWalkerBannerComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but without attaching, so root is the layout's
        // own root view; addView below attaches it when requested.
        View root = inflater.inflate(R.layout.dog_walking_walker_banner_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DogWalkingWalkerBannerComponentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.walker_banner;
            TextView walkerBanner = ViewBindings.findChildViewById(rootView, id);
            if (walkerBanner == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, for example
            // when bind is handed a view from another layout.
            return new DogWalkingWalkerBannerComponentBinding((RelativeLayout) rootView,
                walkerBanner);
        }
        // With a single lookup, id here is always R.id.walker_banner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
