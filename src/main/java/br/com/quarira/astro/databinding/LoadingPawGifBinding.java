/*
 * Binds the loading_paw_gif layout: a RelativeLayout root and one FrameLayout child,
 * progress_bar_indeterminate_container. inflate builds the tree and calls bind, which finds that
 * child by id and either returns the binding or throws a NullPointerException naming the id when
 * it is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class LoadingPawGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout progressBarIndeterminateContainer;

  private LoadingPawGifBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout progressBarIndeterminateContainer) {
    this.rootView = rootView;
    this.progressBarIndeterminateContainer = progressBarIndeterminateContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPawGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPawGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only LayoutParams come from parent; addView below runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_paw_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPawGifBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, a break always leaves id at R.id.progress_bar_indeterminate_container,
    // so that is the only name the error can carry.
    missingId: {
      id = R.id.progress_bar_indeterminate_container;
      FrameLayout progressBarIndeterminateContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIndeterminateContainer == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root class.
      return new LoadingPawGifBinding((RelativeLayout) rootView, progressBarIndeterminateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
