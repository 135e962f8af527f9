/*
 * Binds the AppCompatEditText and TextView of viewholder_message_field to final fields. inflate
 * delegates to bind, which requires both views to exist under the root. If either is absent, bind
 * throws with the missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewholderMessageFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText messageFieldEdit;

  /**
   * Named after its layout id textView18, as it stands.
   */
  @NonNull
  public final TextView textView18;

  private ViewholderMessageFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText messageFieldEdit, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.messageFieldEdit = messageFieldEdit;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMessageFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMessageFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the optional addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_message_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMessageFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // messageFieldEdit is checked first, so if both views are absent the error names
    // message_field_edit and textView18 is never looked up.
    missingId: {
      id = R.id.message_field_edit;
      AppCompatEditText messageFieldEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldEdit == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Only reached with both views found; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ViewholderMessageFieldBinding((ConstraintLayout) rootView, messageFieldEdit,
          textView18);
    }
    // Converts the failing id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
