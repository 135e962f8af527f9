/*
 * Collects the title, description, image and two spacing views of the ds_card_image layout.
 * inflate adds the layout's views into a caller's parent and binds against that parent, which
 * becomes the root returned by getRoot. bind checks five ids in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws a NullPointerException whose message
 * is the resource name of the first missing id.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsCardImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView descriptionText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final DesignSystemTextView titleText;

  private DsCardImageBinding(@NonNull View rootView,
      @NonNull DesignSystemTextView descriptionText, @NonNull AppCompatImageView imageView,
      @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull DesignSystemTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches the views to parent, so the ids are found below parent rather than in a
    // separately returned view.
    inflater.inflate(R.layout.ds_card_image, parent);
    return bind(parent);
  }

  @NonNull
  public static DsCardImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description_text, image_view, space_bottom, space_top, title_text. If both
    // spacing views are missing, the message names space_bottom because it is checked first.
    missingId: {
      id = R.id.description_text;
      DesignSystemTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.title_text;
      DesignSystemTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed, so each value passed here is
      // non-null.
      return new DsCardImageBinding((View) rootView, descriptionText, imageView, spaceBottom,
          spaceTop, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
