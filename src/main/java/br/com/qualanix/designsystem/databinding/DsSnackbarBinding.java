/*
 * Binds the snackbar content layout: an action button, an icon and a message text. inflate adds
 * the views to the caller's parent and binds against it. bind looks up the button, then the icon,
 * then the text, and builds the binding only when all three exist. Instances hold final references
 * and no other state.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsSnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemButton dsSnackbarButton;

  @NonNull
  public final ImageView dsSnackbarIcon;

  @NonNull
  public final DesignSystemTextView dsSnackbarText;

  /**
   * Private, so the three view fields are only set by bind after each one has passed its null
   * check.
   */
  private DsSnackbarBinding(@NonNull View rootView,
      @NonNull DesignSystemButton dsSnackbarButton, @NonNull ImageView dsSnackbarIcon,
      @NonNull DesignSystemTextView dsSnackbarText) {
    this.rootView = rootView;
    this.dsSnackbarButton = dsSnackbarButton;
    this.dsSnackbarIcon = dsSnackbarIcon;
    this.dsSnackbarText = dsSnackbarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with the message "parent", because the views are
    // attached to it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_snackbar, parent);
    // bind gets parent and not a new view, because the layout's views now sit beneath parent.
    return bind(parent);
  }

  @NonNull
  public static DsSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for reporting: when several views are missing, the message names
    // ds_snackbar_button before the icon or the text.
    missingId: {
      id = R.id.ds_snackbar_button;
      DesignSystemButton dsSnackbarButton = ViewBindings.findChildViewById(rootView, id);
      if (dsSnackbarButton == null) {
        break missingId;
      }

      id = R.id.ds_snackbar_icon;
      ImageView dsSnackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (dsSnackbarIcon == null) {
        break missingId;
      }

      id = R.id.ds_snackbar_text;
      DesignSystemTextView dsSnackbarText = ViewBindings.findChildViewById(rootView, id);
      if (dsSnackbarText == null) {
        break missingId;
      }

      return new DsSnackbarBinding(rootView, dsSnackbarButton, dsSnackbarIcon, dsSnackbarText);
    }
    // Only reached through a break, when id holds the id that failed. getResourceName turns the
    // int into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
