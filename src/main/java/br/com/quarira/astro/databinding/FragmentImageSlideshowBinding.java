/*
 * Wraps a layout whose root element is itself the ViewPager, so no child lookup is needed and both
 * fields refer to one object. bind checks for null, casts, and builds the instance.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_image_slideshow}
 */
public final class FragmentImageSlideshowBinding implements ViewBinding {
    @NonNull
    private final ViewPager rootView;

    /**
     * The same object as rootView, exposed under the layout's view name with its ViewPager type.
     */
    @NonNull
    public final ViewPager viewPager;

    private FragmentImageSlideshowBinding(@NonNull ViewPager rootView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageSlideshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_slideshow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageSlideshowBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check bind would return a binding whose
        // two fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        ViewPager viewPager = (ViewPager) rootView;

        return new FragmentImageSlideshowBinding((ViewPager) rootView, viewPager);
    }
}
