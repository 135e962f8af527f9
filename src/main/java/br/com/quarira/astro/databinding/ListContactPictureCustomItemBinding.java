/*
 * Binds the list_contact_picture_custom_item layout: a RelativeLayout root with an item frame, a
 * thumbnail image, a delete layout and a delete control of the app's ClickableImage type. bind
 * finds all four children in order and builds the instance only if every one exists. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ClickableImage;

public final class ListContactPictureCustomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id btn_delete must be a ClickableImage, or the typed lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ClickableImage btnDelete;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final ImageView thumbnail;

  private ListContactPictureCustomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickableImage btnDelete, @NonNull LinearLayout layoutDelete,
      @NonNull FrameLayout layoutItem, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutDelete = layoutDelete;
    this.layoutItem = layoutItem;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContactPictureCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContactPictureCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens by hand afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_contact_picture_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContactPictureCustomItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is btn_delete, layout_delete, layout_item, thumbnail. If both the delete button
    // and the thumbnail are absent, only btn_delete is reported.
    missingId: {
      id = R.id.btn_delete;
      ClickableImage btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_item;
      FrameLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match getRoot(), or the cast throws.
      return new ListContactPictureCustomItemBinding((RelativeLayout) rootView, btnDelete,
          layoutDelete, layoutItem, thumbnail);
    }
    // id still holds the value from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
