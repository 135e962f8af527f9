/*
 * Binds the inbox master layout: a ViewPager child under a ConstraintLayout root. bind resolves
 * that single id and either returns an instance or throws, naming the id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_inbox_master}
 */
public final class FragmentInboxMasterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child of the root, not the root itself. A ViewPager cannot pass the ConstraintLayout cast
     * in bind, so rootView and viewPager are always different objects.
     */
    @NonNull
    public final ViewPager viewPager;

    private FragmentInboxMasterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInboxMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInboxMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout root comes back for bind. Attaching
        // happens separately with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_inbox_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInboxMasterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.viewPager;
            // The only lookup, so a failure here always names viewPager.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast to ConstraintLayout runs only after the pager is found, so a wrong root
            // type throws ClassCastException rather than the missing-view error.
            return new FragmentInboxMasterBinding((ConstraintLayout) rootView, viewPager);
        }
        // Reached only when no view with R.id.viewPager exists under the root. The message then
        // ends with "id/viewPager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
