/*
 * Exposes the input-data layout's seven views as typed fields: an icon image; the error, floating
 * placeholder, helper, placeholder and value texts; and a plain background view. inflate requires
 * a non-null parent, inflates into it and binds that parent as root. bind works on any view tree
 * containing all seven ids. All seven are required, so bind throws as soon as one is absent. The
 * class only finds views and sets no text, visibility or state.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsInputDataBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView imageIcon;

  public final DesignSystemTextView textError;

  public final DesignSystemTextView textFloatingPlaceholder;

  public final DesignSystemTextView textHelper;

  public final DesignSystemTextView textPlaceholder;

  public final DesignSystemTextView textValue;

  /**
   * Typed only as View, so callers get no widget-specific API for it.
   */
  public final View viewBackground;

  private DsInputDataBinding(View rootView, AppCompatImageView imageIcon,
      DesignSystemTextView textError, DesignSystemTextView textFloatingPlaceholder,
      DesignSystemTextView textHelper, DesignSystemTextView textPlaceholder,
      DesignSystemTextView textValue, View viewBackground) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textError = textError;
    this.textFloatingPlaceholder = textFloatingPlaceholder;
    this.textHelper = textHelper;
    this.textPlaceholder = textPlaceholder;
    this.textValue = textValue;
    this.viewBackground = viewBackground;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to parent, and bind then runs on parent, so the returned
   * binding's getRoot() is the caller's parent.
   */
  public static DsInputDataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_input_data, parent);
    return DsInputDataBinding.bind(parent);
  }

  public static DsInputDataBinding bind(View rootView) {
    int id;
    // Seven lookups run in the order image_icon, text_error, text_floating_placeholder,
    // text_helper, text_placeholder, text_value, view_background. id tracks the current one, so a
    // break reports the first missing view; if both text_helper and text_value are absent, the
    // message names text_helper.
    missingId: {
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_error;
      DesignSystemTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_floating_placeholder;
      DesignSystemTextView textFloatingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textFloatingPlaceholder == null) {
        break missingId;
      }

      id = R.id.text_helper;
      DesignSystemTextView textHelper = ViewBindings.findChildViewById(rootView, id);
      if (textHelper == null) {
        break missingId;
      }

      id = R.id.text_placeholder;
      DesignSystemTextView textPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder == null) {
        break missingId;
      }

      id = R.id.text_value;
      DesignSystemTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, so all fields are non-null.
      return new DsInputDataBinding(rootView, imageIcon, textError, textFloatingPlaceholder,
          textHelper, textPlaceholder, textValue, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
