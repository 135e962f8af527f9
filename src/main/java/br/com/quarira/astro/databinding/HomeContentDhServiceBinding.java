/*
 * Wraps a service card: a RelativeLayout root with a LinearLayout background, an image, a title, a
 * subtitle, an accessory title and a plain View. In this layout contentBackground is looked up as
 * a child by id rather than taken from the root, and it is a LinearLayout. inflate creates the
 * view tree and passes it to bind, which resolves all six children. If any of them is missing,
 * bind throws with that child's resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class HomeContentDhServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentAccessoryTitle;

  /**
   * A descendant LinearLayout found by id, distinct from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout contentBackground;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final View invisibleView;

  private HomeContentDhServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentAccessoryTitle, @NonNull LinearLayout contentBackground,
      @NonNull ImageView contentImage, @NonNull TextView contentSubtitle,
      @NonNull TextView contentTitle, @NonNull View invisibleView) {
    this.rootView = rootView;
    this.contentAccessoryTitle = contentAccessoryTitle;
    this.contentBackground = contentBackground;
    this.contentImage = contentImage;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
    this.invisibleView = invisibleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentDhServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentDhServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the new root, not parent, is bound. It is attached only
    // on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_content_dh_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentDhServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves the failing id for the message below. Six
    // checks run in field-name order.
    missingId: {
      id = R.id.content_accessory_title;
      TextView contentAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.content_background;
      // Unlike the root, this must exist as a descendant with the content_background id. If the id
      // sat on the root alone, this lookup would return null and bind would throw.
      LinearLayout contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      TextView contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.invisible_view;
      // Even a plain View is required. Its absence throws just like any typed child.
      View invisibleView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The arguments follow the constructor's order,
      // with contentBackground passed as the child found above.
      return new HomeContentDhServiceBinding((RelativeLayout) rootView, contentAccessoryTitle,
          contentBackground, contentImage, contentSubtitle, contentTitle, invisibleView);
    }
    // Reached only after a break. The message names the missing view's id, for example one ending
    // in id/invisible_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
