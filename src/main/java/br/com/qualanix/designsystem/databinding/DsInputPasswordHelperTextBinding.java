/*
 * Binds a small layout made of an icon view and a text view, both required. inflate requires a
 * non-null parent, inflates the layout into it and binds the parent as root. bind also works on an
 * existing tree that holds both ids.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.icons.DesignSystemIconView;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsInputPasswordHelperTextBinding implements ViewBinding {
  private final View rootView;

  public final DesignSystemIconView helperIcon;

  public final DesignSystemTextView helperText;

  private DsInputPasswordHelperTextBinding(View rootView, DesignSystemIconView helperIcon,
      DesignSystemTextView helperText) {
    this.rootView = rootView;
    this.helperIcon = helperIcon;
    this.helperText = helperText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DsInputPasswordHelperTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected early because bind runs on parent; without one the lookups would
    // have no tree to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_input_password_helper_text, parent);
    return DsInputPasswordHelperTextBinding.bind(parent);
  }

  public static DsInputPasswordHelperTextBinding bind(View rootView) {
    int id;
    // helper_icon is tried before helper_text, and a break carries the id of whichever was missing
    // first to the exception below.
    missingId: {
      id = R.id.helper_icon;
      DesignSystemIconView helperIcon = ViewBindings.findChildViewById(rootView, id);
      if (helperIcon == null) {
        break missingId;
      }

      id = R.id.helper_text;
      DesignSystemTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      return new DsInputPasswordHelperTextBinding(rootView, helperIcon, helperText);
    }
    // Resolves the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
