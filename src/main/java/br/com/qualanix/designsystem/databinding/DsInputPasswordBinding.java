/*
 * Binds the password input layout, made of an input text component and a LinearLayout container.
 * inflate needs a non-null parent, inflates into it and binds the parent as root. bind works on
 * any tree containing both ids and throws naming the first missing one.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.input_text.DesignSystemInputText;

public final class DsInputPasswordBinding implements ViewBinding {
  /**
   * Root given to bind; after inflate this is the caller's parent, not a new view.
   */
  private final View rootView;

  public final LinearLayout helperTextContainer;

  public final DesignSystemInputText inputText;

  private DsInputPasswordBinding(View rootView, LinearLayout helperTextContainer,
      DesignSystemInputText inputText) {
    this.rootView = rootView;
    this.helperTextContainer = helperTextContainer;
    this.inputText = inputText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DsInputPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_input_password, parent);
    return DsInputPasswordBinding.bind(parent);
  }

  public static DsInputPasswordBinding bind(View rootView) {
    int id;
    // helper_text_container is tried before input_text, so if both are missing the message names
    // helper_text_container.
    missingId: {
      id = R.id.helper_text_container;
      LinearLayout helperTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (helperTextContainer == null) {
        break missingId;
      }

      id = R.id.input_text;
      DesignSystemInputText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // Both lookups passed, so neither field is null.
      return new DsInputPasswordBinding(rootView, helperTextContainer, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
