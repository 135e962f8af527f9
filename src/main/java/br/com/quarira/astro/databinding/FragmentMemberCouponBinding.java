/*
 * Binds the fragment_member_coupon layout, whose root must be a RelativeLayout, to its single
 * ImageView. inflate creates the layout and calls bind, which returns an instance or throws a
 * NullPointerException naming the missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentMemberCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView2;

    /**
     * Private, so instances come only from bind.
     */
    private FragmentMemberCouponBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_member_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMemberCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
            // With a single view, a null lookup breaks straight out of the labelled block instead
            // of nesting the return inside an if. Both forms lead to the same throw.
            if (imageView2 == null) {
                break missingId;
            }

            return new FragmentMemberCouponBinding((RelativeLayout) rootView, imageView2);
        }
        // Reached only when imageView2 is absent, so id always names imageView2 here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
