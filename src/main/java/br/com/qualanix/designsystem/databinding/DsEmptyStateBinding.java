/*
 * Exposes the empty-state layout's button, image, title text and message text as typed fields. The
 * inflate path needs a non-null parent, inflates the layout into it and binds the parent as root.
 * bind alone works on any view tree containing those four ids. It only looks views up and sets no
 * content or listeners.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsEmptyStateBinding implements ViewBinding {
  private final View rootView;

  public final DesignSystemButton button;

  public final AppCompatImageView image;

  public final DesignSystemTextView messageText;

  public final DesignSystemTextView titleText;

  private DsEmptyStateBinding(View rootView, DesignSystemButton button, AppCompatImageView image,
      DesignSystemTextView messageText, DesignSystemTextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DsEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_empty_state, parent);
    return DsEmptyStateBinding.bind(parent);
  }

  public static DsEmptyStateBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id set to that view, so the error names the
    // first absent one in the order button, image, message_text, title_text.
    missingId: {
      id = R.id.button;
      DesignSystemButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_text;
      DesignSystemTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text;
      DesignSystemTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DsEmptyStateBinding(rootView, button, image, messageText, titleText);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is missing rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
