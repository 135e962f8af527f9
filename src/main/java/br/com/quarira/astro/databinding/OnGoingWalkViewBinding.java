/*
 * Wraps the on_going_walk_view layout and exposes its required views as final typed fields. Both
 * inflate overloads end in bind, which looks up five views by id in order and stops at the first
 * absent one with a NullPointerException naming it. walkingContainer is not looked up: it is the
 * LinearLayout root itself, the same object getRoot returns. container is a distinct LinearLayout
 * found below the root.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OnGoingWalkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the container id beneath the root, so it is a different object from walkingContainer
   * and rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icMessage;

  /**
   * Typed as the de.hdodenhof CircleImageView, so if the view with this id is a different class,
   * the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView walkerProfileImage;

  @NonNull
  public final TextView walkerSubtitle;

  /**
   * Holds the root view itself rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout walkingContainer;

  private OnGoingWalkViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView icArrow, @NonNull ImageView icMessage,
      @NonNull CircleImageView walkerProfileImage, @NonNull TextView walkerSubtitle,
      @NonNull LinearLayout walkingContainer) {
    this.rootView = rootView;
    this.container = container;
    this.icArrow = icArrow;
    this.icMessage = icMessage;
    this.walkerProfileImage = walkerProfileImage;
    this.walkerSubtitle = walkerSubtitle;
    this.walkingContainer = walkingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent and attachToParent false.
   */
  @NonNull
  public static OnGoingWalkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached by the inflater. It is added afterwards
   * only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static OnGoingWalkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.on_going_walk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnGoingWalkViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw after the block reports the exact view that was
    // not found.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_message;
      ImageView icMessage = ViewBindings.findChildViewById(rootView, id);
      if (icMessage == null) {
        break missingId;
      }

      id = R.id.walker_profile_image;
      CircleImageView walkerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileImage == null) {
        break missingId;
      }

      id = R.id.walker_subtitle;
      TextView walkerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (walkerSubtitle == null) {
        break missingId;
      }

      // Taken only after all five lookups pass, so a wrong root type fails here with
      // ClassCastException rather than as a missing id.
      LinearLayout walkingContainer = (LinearLayout) rootView;

      return new OnGoingWalkViewBinding((LinearLayout) rootView, container, icArrow, icMessage,
          walkerProfileImage, walkerSubtitle, walkingContainer);
    }
    // Resolves the failed id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
