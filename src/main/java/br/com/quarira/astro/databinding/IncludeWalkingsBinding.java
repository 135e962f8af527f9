/*
 * Binds the include_walkings layout, a LinearLayout root containing one ViewPager, to a holder
 * object. The inflate overloads inflate and optionally attach the layout, then call bind. bind
 * returns the holder or throws a NullPointerException carrying the missing id's resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

public final class IncludeWalkingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager walkingsViewPager;

    private IncludeWalkingsBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager walkingsViewPager) {
        this.rootView = rootView;
        this.walkingsViewPager = walkingsViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeWalkingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeWalkingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here. Attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_walkings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeWalkingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one lookup, a failed search always reports walkings_view_pager.
            id = R.id.walkings_view_pager;
            ViewPager walkingsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (walkingsViewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new IncludeWalkingsBinding((LinearLayout) rootView, walkingsViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
