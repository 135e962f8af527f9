/*
 * Binds the dialog_missing_info layout: email, name and phone inputs, each paired with a
 * FloatLabeledEditText container. inflate creates the LinearLayout root and calls bind. bind looks
 * up six ids in email, name, phone order, each field before its container, and throws on the first
 * one it cannot find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.wrapp.floatlabelededittext.FloatLabeledEditText;

public final class DialogMissingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText missingEmail;

  /**
   * Found by searching from the root, not from inside missingEmail, so bind does not depend on how
   * the field and its container are nested.
   */
  @NonNull
  public final FloatLabeledEditText missingEmailContainer;

  @NonNull
  public final EditText missingName;

  @NonNull
  public final FloatLabeledEditText missingNameContainer;

  @NonNull
  public final EditText missingPhone;

  @NonNull
  public final FloatLabeledEditText missingPhoneContainer;

  private DialogMissingInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText missingEmail,
      @NonNull FloatLabeledEditText missingEmailContainer, @NonNull EditText missingName,
      @NonNull FloatLabeledEditText missingNameContainer, @NonNull EditText missingPhone,
      @NonNull FloatLabeledEditText missingPhoneContainer) {
    this.rootView = rootView;
    this.missingEmail = missingEmail;
    this.missingEmailContainer = missingEmailContainer;
    this.missingName = missingName;
    this.missingNameContainer = missingNameContainer;
    this.missingPhone = missingPhone;
    this.missingPhoneContainer = missingPhoneContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_missing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissingInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each input is checked before its container. For example, if missing_email exists but
      // missing_email_container does not, the exception names the container, and the name and
      // phone views are never looked up.
      id = R.id.missing_email;
      EditText missingEmail = ViewBindings.findChildViewById(rootView, id);
      if (missingEmail == null) {
        break missingId;
      }

      id = R.id.missing_email_container;
      FloatLabeledEditText missingEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (missingEmailContainer == null) {
        break missingId;
      }

      id = R.id.missing_name;
      EditText missingName = ViewBindings.findChildViewById(rootView, id);
      if (missingName == null) {
        break missingId;
      }

      id = R.id.missing_name_container;
      FloatLabeledEditText missingNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (missingNameContainer == null) {
        break missingId;
      }

      // The phone views are reached only after both email views and both name views were found.
      id = R.id.missing_phone;
      EditText missingPhone = ViewBindings.findChildViewById(rootView, id);
      if (missingPhone == null) {
        break missingId;
      }

      id = R.id.missing_phone_container;
      FloatLabeledEditText missingPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (missingPhoneContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before anything is
      // returned.
      return new DialogMissingInfoBinding((LinearLayout) rootView, missingEmail,
          missingEmailContainer, missingName, missingNameContainer, missingPhone,
          missingPhoneContainer);
    }
    // Turns the saved int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
