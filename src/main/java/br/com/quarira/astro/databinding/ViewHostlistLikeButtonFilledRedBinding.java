/*
 * Binds a small layout whose LinearLayout root contains one image view, exposing that image as a
 * typed field. inflate parses the layout and passes its root to bind. bind finds the single child
 * by id or throws a NullPointerException naming the id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewHostlistLikeButtonFilledRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView likePawImageview;

  private ViewHostlistLikeButtonFilledRedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView likePawImageview) {
    this.rootView = rootView;
    this.likePawImageview = likePawImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHostlistLikeButtonFilledRedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHostlistLikeButtonFilledRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params; the root is attached below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hostlist_like_button_filled_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHostlistLikeButtonFilledRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is not found, the break leads straight to the error path.
      id = R.id.like_paw_imageview;
      AppCompatImageView likePawImageview = ViewBindings.findChildViewById(rootView, id);
      if (likePawImageview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException after the child was found.
      return new ViewHostlistLikeButtonFilledRedBinding((LinearLayout) rootView, likePawImageview);
    }
    // id still holds the id of the image view, whose full resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
