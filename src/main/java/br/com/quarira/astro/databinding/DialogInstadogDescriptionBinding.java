/*
 * Binds the description dialog layout: a RelativeLayout root holding a bar layout, a text input
 * and an image view, each exposed as a final field. inflate creates the tree and passes it to
 * bind. bind finds the three children in order, stops at the first one missing, and throws a
 * NullPointerException that names its resource. Callers that already hold the inflated view can
 * call bind directly.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DialogInstadogDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout descriptionBarLayout;

  @NonNull
  public final EditText descriptionEdittext;

  @NonNull
  public final ImageView pictureImageview;

  private DialogInstadogDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout descriptionBarLayout, @NonNull EditText descriptionEdittext,
      @NonNull ImageView pictureImageview) {
    this.rootView = rootView;
    this.descriptionBarLayout = descriptionBarLayout;
    this.descriptionEdittext = descriptionEdittext;
    this.pictureImageview = pictureImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstadogDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstadogDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the returned View is the layout root that bind
    // needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_instadog_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstadogDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id keeps the last id tried. After a break it
    // identifies exactly which view was absent; for example, if picture_imageview is missing, the
    // message names it after the other two were found.
    missingId: {
      id = R.id.description_bar_layout;
      LinearLayout descriptionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarLayout == null) {
        break missingId;
      }

      id = R.id.description_edittext;
      EditText descriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdittext == null) {
        break missingId;
      }

      id = R.id.picture_imageview;
      ImageView pictureImageview = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogInstadogDescriptionBinding((RelativeLayout) rootView, descriptionBarLayout,
          descriptionEdittext, pictureImageview);
    }
    // Only reached by a break; the resource name of the unfound id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
