/*
 * Gives typed access to the views of the profile picture header: a FrameLayout root with an image
 * and an image count text. Both inflate overloads end in bind, which finds the two children by id
 * and uses the root itself as the header layout. The private constructor is reached only after
 * both lookups succeed, so no field is ever null.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentProfilePictureHeaderContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerImageCountTextview;

  @NonNull
  public final FrameLayout headerLayout;

  private FragmentProfilePictureHeaderContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headerImage, @NonNull TextView headerImageCountTextview,
      @NonNull FrameLayout headerLayout) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerImageCountTextview = headerImageCountTextview;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePictureHeaderContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePictureHeaderContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_picture_header_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePictureHeaderContainerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_image_count_textview;
      TextView headerImageCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerImageCountTextview == null) {
        break missingId;
      }

      // headerLayout is the root itself rather than a looked-up child, so it and getRoot() return
      // the same FrameLayout; the cast throws ClassCastException if the root is another type.
      FrameLayout headerLayout = (FrameLayout) rootView;

      return new FragmentProfilePictureHeaderContainerBinding((FrameLayout) rootView, headerImage,
          headerImageCountTextview, headerLayout);
    }
    // Only header_image or header_image_count_textview can reach here; a layout lacking both
    // reports header_image, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
