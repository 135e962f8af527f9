/*
 * Holds typed references to the eight views of the text input layout: a container, the edit text,
 * action and leading icons, and error, helper, hint and floating-hint texts. inflate adds the
 * layout into the caller's parent and binds against that parent, so getRoot returns the parent and
 * not a new view. bind resolves every view up front, in the order the constructor takes them, and
 * throws on the first one it cannot find. Because the constructor is only reached after every
 * check passes, a binding never holds a null field.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.icons.DesignSystemIconView;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsInputTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerInput;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final DesignSystemIconView imageAction;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final DesignSystemTextView textError;

  @NonNull
  public final DesignSystemTextView textHelper;

  @NonNull
  public final DesignSystemTextView textHint;

  @NonNull
  public final DesignSystemTextView textHintFloating;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private DsInputTextBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerInput, @NonNull AppCompatEditText editText,
      @NonNull DesignSystemIconView imageAction, @NonNull AppCompatImageView imageIcon,
      @NonNull DesignSystemTextView textError, @NonNull DesignSystemTextView textHelper,
      @NonNull DesignSystemTextView textHint,
      @NonNull DesignSystemTextView textHintFloating) {
    this.rootView = rootView;
    this.containerInput = containerInput;
    this.editText = editText;
    this.imageAction = imageAction;
    this.imageIcon = imageIcon;
    this.textError = textError;
    this.textHelper = textHelper;
    this.textHint = textHint;
    this.textHintFloating = textHintFloating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, because bind(parent) below needs a root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing only parent attaches the inflated views to it. They become descendants of parent,
    // which is why parent is what gets handed to bind.
    inflater.inflate(R.layout.ds_input_text, parent);
    return bind(parent);
  }

  @NonNull
  public static DsInputTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. Example: if the layout has no image_action, id is
    // left at R.id.image_action and the block is exited early. The exception then reads "Missing
    // required view with ID: " followed by the full resource name ending in id/image_action, and
    // image_icon and the later ids are never checked.
    missingId: {
      id = R.id.container_input;
      ConstraintLayout containerInput = ViewBindings.findChildViewById(rootView, id);
      if (containerInput == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_action;
      DesignSystemIconView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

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

      id = R.id.text_helper;
      DesignSystemTextView textHelper = ViewBindings.findChildViewById(rootView, id);
      if (textHelper == null) {
        break missingId;
      }

      id = R.id.text_hint;
      DesignSystemTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_hint_floating;
      DesignSystemTextView textHintFloating = ViewBindings.findChildViewById(rootView, id);
      if (textHintFloating == null) {
        break missingId;
      }

      return new DsInputTextBinding(rootView, containerInput, editText, imageAction, imageIcon,
          textError, textHelper, textHint, textHintFloating);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
