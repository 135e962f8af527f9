/*
 * Binds the image carousel layout: a ViewPager, next and previous arrow images, and a text for the
 * image counter. inflate needs a non-null parent, inflates into it and binds the parent as root.
 * bind also works on an existing tree. The class only looks views up and sets no adapter,
 * listeners or text.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsImageCarouselBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView iconNext;

  public final AppCompatImageView iconPrevious;

  /**
   * Typed as the androidx.viewpager ViewPager, so any adapter set on it must be a PagerAdapter.
   */
  public final ViewPager imageCarousel;

  public final DesignSystemTextView textImageCounter;

  private DsImageCarouselBinding(View rootView, AppCompatImageView iconNext,
      AppCompatImageView iconPrevious, ViewPager imageCarousel,
      DesignSystemTextView textImageCounter) {
    this.rootView = rootView;
    this.iconNext = iconNext;
    this.iconPrevious = iconPrevious;
    this.imageCarousel = imageCarousel;
    this.textImageCounter = textImageCounter;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DsImageCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_image_carousel, parent);
    return DsImageCarouselBinding.bind(parent);
  }

  public static DsImageCarouselBinding bind(View rootView) {
    int id;
    // The first null lookup breaks out with id holding that view's id, checked in the order
    // icon_next, icon_previous, image_carousel, text_image_counter.
    missingId: {
      id = R.id.icon_next;
      AppCompatImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.icon_previous;
      AppCompatImageView iconPrevious = ViewBindings.findChildViewById(rootView, id);
      if (iconPrevious == null) {
        break missingId;
      }

      id = R.id.image_carousel;
      ViewPager imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.text_image_counter;
      DesignSystemTextView textImageCounter = ViewBindings.findChildViewById(rootView, id);
      if (textImageCounter == null) {
        break missingId;
      }

      return new DsImageCarouselBinding(rootView, iconNext, iconPrevious, imageCarousel,
          textImageCounter);
    }
    // Only reached through a break, so id always names a view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
