/*
 * Inflates the fragment_member_gift layout and exposes its RelativeLayout root and its one
 * ImageView through typed fields. Both inflate overloads end in bind, and callers that already
 * hold the view tree can call bind directly. bind checks that the child exists before building the
 * object, so a binding it returns never holds a null view.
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

public final class FragmentMemberGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  private FragmentMemberGiftBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMemberGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // attaching the root. The root is added on the next line only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        // Unlike the lookup style in the other bindings, id is set only on the failure branch,
        // just before leaving the labeled block.
        id = R.id.imageView2;
        break missingId;
      }

      return new FragmentMemberGiftBinding((RelativeLayout) rootView, imageView2);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
