/*
 * Wraps the PIN input layout and exposes its error text and PIN edit text as typed fields. inflate
 * adds the layout's views directly into the given parent and then binds against that same parent,
 * so the parent becomes the binding's root. bind looks up both children by id in a fixed order and
 * fails at once if either is missing. Instances hold final references and no other state.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.input_pin.InputPinEditText;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsInputPinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemTextView errorText;

  @NonNull
  public final InputPinEditText inputPinEditText;

  private DsInputPinBinding(@NonNull View rootView, @NonNull DesignSystemTextView errorText,
      @NonNull InputPinEditText inputPinEditText) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.inputPinEditText = inputPinEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsInputPinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added straight into parent, so there is nowhere to put them without one; the
    // explicit check fails with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not needed
    // because bind then searches parent itself.
    inflater.inflate(R.layout.ds_input_pin, parent);
    return bind(parent);
  }

  @NonNull
  public static DsInputPinBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so leaving this block early lets the code after it name
    // exactly which view was missing.
    missingId: {
      id = R.id.error_text;
      DesignSystemTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_pin_edit_text;
      InputPinEditText inputPinEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputPinEditText == null) {
        break missingId;
      }

      return new DsInputPinBinding(rootView, errorText, inputPinEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
