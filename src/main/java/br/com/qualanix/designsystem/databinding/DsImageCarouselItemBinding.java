/*
 * Binds the single-image carousel item layout, whose root view is itself the image, so root and
 * imageItem are the same object. Here inflate creates a detached view and adds it to the parent
 * only when asked.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.designsystem.R;

public final class DsImageCarouselItemBinding implements ViewBinding {
  private final AppCompatImageView rootView;

  public final AppCompatImageView imageItem;

  private DsImageCarouselItemBinding(AppCompatImageView rootView, AppCompatImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  public static DsImageCarouselItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DsImageCarouselItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ds_image_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DsImageCarouselItemBinding.bind(root);
  }

  public static DsImageCarouselItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast directly, so a root that is not an
    // AppCompatImageView fails with ClassCastException instead of the missing-view message.
    AppCompatImageView imageItem = (AppCompatImageView) rootView;

    return new DsImageCarouselItemBinding((AppCompatImageView) rootView, imageItem);
  }
}
