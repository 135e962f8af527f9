/*
 * Binds the select field layout: a background container, a chevron icon, and four texts for the
 * error, the floating placeholder, the placeholder and the current value. inflate adds the views
 * into the given parent and binds there, so getRoot returns that parent. bind resolves six ids in
 * a fixed order and throws on the first missing one, so callers get either every view or an
 * exception. Instances hold final references and no other state.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconChevron;

  @NonNull
  public final DesignSystemTextView textError;

  @NonNull
  public final DesignSystemTextView textFloatingPlaceholder;

  @NonNull
  public final DesignSystemTextView textPlaceholder;

  @NonNull
  public final DesignSystemTextView textValue;

  @NonNull
  public final ConstraintLayout viewBackground;

  private DsSelectBinding(@NonNull View rootView, @NonNull ImageView iconChevron,
      @NonNull DesignSystemTextView textError,
      @NonNull DesignSystemTextView textFloatingPlaceholder,
      @NonNull DesignSystemTextView textPlaceholder, @NonNull DesignSystemTextView textValue,
      @NonNull ConstraintLayout viewBackground) {
    this.rootView = rootView;
    this.iconChevron = iconChevron;
    this.textError = textError;
    this.textFloatingPlaceholder = textFloatingPlaceholder;
    this.textPlaceholder = textPlaceholder;
    this.textValue = textValue;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected before inflating, because parent is both the attach target and the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views already in parent stay in place, and the new ones are appended beside them.
    inflater.inflate(R.layout.ds_select, parent);
    return bind(parent);
  }

  @NonNull
  public static DsSelectBinding bind(@NonNull View rootView) {
    int id;
    // Ids are resolved only beneath rootView, so an id such as text_error that other layouts also
    // use is matched within this root. When the root holds more than one view with that id, the
    // first one found in child order is used.
    missingId: {
      id = R.id.icon_chevron;
      ImageView iconChevron = ViewBindings.findChildViewById(rootView, id);
      if (iconChevron == null) {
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

      // view_background is checked last. A layout missing only this view still runs the five
      // earlier lookups before failing with its name.
      id = R.id.view_background;
      ConstraintLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new DsSelectBinding(rootView, iconChevron, textError, textFloatingPlaceholder,
          textPlaceholder, textValue, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
