/*
 * Binds a LinearLayout holding a thumbs-down and a thumbs-up RelativeLayout. It is used on its own
 * through inflate and also nested inside IncludeHotOrNotBinding, which calls bind on a view it has
 * already found. bind resolves the two ids in order, builds the holder, or throws a
 * NullPointerException naming the first absent id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeHotOrNotButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout hotOrNotBtnThumbsDown;

  @NonNull
  public final RelativeLayout hotOrNotBtnThumbsUp;

  private IncludeHotOrNotButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout hotOrNotBtnThumbsDown,
      @NonNull RelativeLayout hotOrNotBtnThumbsUp) {
    this.rootView = rootView;
    this.hotOrNotBtnThumbsDown = hotOrNotBtnThumbsDown;
    this.hotOrNotBtnThumbsUp = hotOrNotBtnThumbsUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHotOrNotButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout parameters are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHotOrNotButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind receives the inflated root itself. The parent, when given, only shapes
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_hot_or_not_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IncludeHotOrNotBinding calls this with the view it found for its buttons container, so that
   * view must be a LinearLayout with both ids among its descendants.
   */
  @NonNull
  public static IncludeHotOrNotButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Thumbs-down is checked first. If both buttons are absent, the error names
      // hot_or_not_btn_thumbs_down and the thumbs-up id is never looked up.
      id = R.id.hot_or_not_btn_thumbs_down;
      RelativeLayout hotOrNotBtnThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotBtnThumbsDown == null) {
        break missingId;
      }

      id = R.id.hot_or_not_btn_thumbs_up;
      RelativeLayout hotOrNotBtnThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotBtnThumbsUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a LinearLayout, even when both
      // buttons were found.
      return new IncludeHotOrNotButtonsBinding((LinearLayout) rootView, hotOrNotBtnThumbsDown,
          hotOrNotBtnThumbsUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
