/*
 * Binds the activity_slideshow layout: an inner FrameLayout and an included toolbar held as a
 * ToolbarOpacityBinding. The inflate overloads inflate the layout and pass its root to bind, which
 * checks both children in order and throws naming the first missing id, or builds the holder.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ActivitySlideshowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found below the root, separate from rootView although both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout activitySlideshowFrameLayout;

  /**
   * Uses ToolbarOpacityBinding, not the ToolbarWhiteBinding of other screens, so the included
   * toolbar has to match that binding's layout.
   */
  @NonNull
  public final ToolbarOpacityBinding toolbarLayout;

  private ActivitySlideshowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activitySlideshowFrameLayout,
      @NonNull ToolbarOpacityBinding toolbarLayout) {
    this.rootView = rootView;
    this.activitySlideshowFrameLayout = activitySlideshowFrameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params at inflation; when attachToParent is true addView is called on it,
   * so it must be non-null then.
   */
  @NonNull
  public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideshowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The frame layout is checked first, so if both children are missing the error names
    // activity_slideshow_frame_layout.
    missingId: {
      id = R.id.activity_slideshow_frame_layout;
      FrameLayout activitySlideshowFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySlideshowFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarOpacityBinding binding_toolbarLayout = ToolbarOpacityBinding.bind(toolbarLayout);

      // The root is cast to FrameLayout; a root of any other type fails with ClassCastException
      // here.
      return new ActivitySlideshowBinding((FrameLayout) rootView, activitySlideshowFrameLayout,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
