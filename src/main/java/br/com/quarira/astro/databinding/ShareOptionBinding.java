/*
 * Binds one share-option row: a RelativeLayout root holding a radio button, a circular image and a
 * text label, with the root also exposed as shareOptionContainer. Callers inflate the row or bind
 * an existing view. bind checks the children in a fixed order (button, image, text) and either
 * returns the binding or throws a NullPointerException naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShareOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton shareOptionButton;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout shareOptionContainer;

  @NonNull
  public final CircleImageView shareOptionImage;

  @NonNull
  public final TextView shareOptionText;

  private ShareOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton shareOptionButton, @NonNull RelativeLayout shareOptionContainer,
      @NonNull CircleImageView shareOptionImage, @NonNull TextView shareOptionText) {
    this.rootView = rootView;
    this.shareOptionButton = shareOptionButton;
    this.shareOptionContainer = shareOptionContainer;
    this.shareOptionImage = shareOptionImage;
    this.shareOptionText = shareOptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters; addView attaches the row when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.share_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOptionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so after a break it names the missing one. For example,
    // if the button is found but share_option_image is not, the message names share_option_image
    // and the text is never searched for.
    missingId: {
      id = R.id.share_option_button;
      RadioButton shareOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionButton == null) {
        break missingId;
      }

      // The cast comes only after the button lookup succeeds, so a missing button is reported
      // before a wrong root type could throw ClassCastException.
      RelativeLayout shareOptionContainer = (RelativeLayout) rootView;

      id = R.id.share_option_image;
      CircleImageView shareOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionImage == null) {
        break missingId;
      }

      id = R.id.share_option_text;
      TextView shareOptionText = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionText == null) {
        break missingId;
      }

      return new ShareOptionBinding((RelativeLayout) rootView, shareOptionButton,
          shareOptionContainer, shareOptionImage, shareOptionText);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
