/*
 * Binds R.layout.item_simple_selectable_with_text_field, a LinearLayout row with a CheckBox, an
 * EditText and a title TextView. bind looks them up in that order, aliases the root as
 * itemContainer, and throws naming the first missing view, so every field of a returned holder is
 * set.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemSimpleSelectableWithTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Text typed here stays in the view; the holder keeps no copy, so callers read editTxt directly.
   */
  @NonNull
  public final EditText editTxt;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView titleTxt;

  private ItemSimpleSelectableWithTextFieldBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull EditText editTxt,
      @NonNull LinearLayout itemContainer, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editTxt = editTxt;
    this.itemContainer = itemContainer;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSelectableWithTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSelectableWithTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_selectable_with_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSelectableWithTextFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is read from another package's R class; it must match the checkbox's ID in this
      // layout for the lookup to succeed.
      id = com.facebook.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_txt;
      EditText editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      // This is set between the edit and title lookups but needs no search, because the row
      // container is the root itself.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new ItemSimpleSelectableWithTextFieldBinding((LinearLayout) rootView, checkbox, editTxt,
          itemContainer, titleTxt);
    }
    // Example: if the checkbox and edit field are found but the title is missing, id holds
    // R.id.title_txt and the message ends with package:id/title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
