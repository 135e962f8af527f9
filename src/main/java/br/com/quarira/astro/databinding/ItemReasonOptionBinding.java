/*
 * Binds the item_reason_option row: a ConstraintLayout with a DHCheckbox, a reason TextView and an
 * EditText for another reason. inflate builds the row and optionally attaches it before delegating
 * to bind. bind requires all three children and returns a binding only when each is found.
 * Otherwise it throws a NullPointerException with the missing child's resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.DHCheckbox;

public final class ItemReasonOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's DHCheckbox, so the chk_reason view in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DHCheckbox chkReason;

  /**
   * Required like the other children: a layout without edt_other_reason makes bind throw, even
   * though other code may leave the field unused.
   */
  @NonNull
  public final EditText edtOtherReason;

  @NonNull
  public final TextView txtReason;

  private ItemReasonOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DHCheckbox chkReason, @NonNull EditText edtOtherReason,
      @NonNull TextView txtReason) {
    this.rootView = rootView;
    this.chkReason = chkReason;
    this.edtOtherReason = edtOtherReason;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params during inflation. Whether the row is added to it now
    // is decided by the flag below.
    View root = inflater.inflate(R.layout.item_reason_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonOptionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a break reports the missing one.
    int id;
    missingId: {
      // Resolution order is checkbox, other-reason field, then reason text, which decides which id
      // an error names when several are absent.
      id = R.id.chk_reason;
      DHCheckbox chkReason = ViewBindings.findChildViewById(rootView, id);
      if (chkReason == null) {
        break missingId;
      }

      id = R.id.edt_other_reason;
      EditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      return new ItemReasonOptionBinding((ConstraintLayout) rootView, chkReason, edtOtherReason,
          txtReason);
    }
    // getResourceName turns the int id into a readable name such as package:id/txt_reason for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
