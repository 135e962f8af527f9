/*
 * Binds the item_checkable_text layout: an AppCompatImageView and two AppCompatCheckedTextViews
 * under a CheckableConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind. bind looks up the three children in order and builds the binding only when all are found.
 * Otherwise it throws with the name of the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.CheckableConstraintLayout;

public final class ItemCheckableTextBinding implements ViewBinding {
  /**
   * Typed as CheckableConstraintLayout, so getRoot() returns that type and callers need no cast of
   * their own.
   */
  @NonNull
  private final CheckableConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatCheckedTextView txtSummary;

  @NonNull
  public final AppCompatCheckedTextView txtText;

  private ItemCheckableTextBinding(@NonNull CheckableConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatCheckedTextView txtSummary,
      @NonNull AppCompatCheckedTextView txtText) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtSummary = txtSummary;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public CheckableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. An attach, if requested, is done
    // afterwards, so bind receives the item itself.
    View root = inflater.inflate(R.layout.item_checkable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the right view. If txt_summary is missing,
    // img_icon is found, the second lookup breaks, and the message names txt_summary.
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_summary;
      AppCompatCheckedTextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txt_text;
      AppCompatCheckedTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a
      // CheckableConstraintLayout.
      return new ItemCheckableTextBinding((CheckableConstraintLayout) rootView, imgIcon, txtSummary,
          txtText);
    }
    // Only a break reaches this point. The failing id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
