/*
 * Binds R.layout.item_simple_selectable, a LinearLayout row with a CheckBox and a title TextView.
 * bind checks for the checkbox, then the title, and throws naming the first one missing. The root
 * itself is exposed twice, as getRoot and as itemContainer.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemSimpleSelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * This is not a child view: bind assigns the root here, so itemContainer and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView titleTxt;

  private ItemSimpleSelectableBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout itemContainer, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemContainer = itemContainer;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSelectableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox ID comes from another package's R class. It must equal the ID set on the
      // checkbox in this layout, or the lookup returns null.
      id = com.facebook.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // No ID is needed because the container is the root. If the root is not a LinearLayout, this
      // cast fails with ClassCastException rather than the missing-view exception.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new ItemSimpleSelectableBinding((LinearLayout) rootView, checkbox, itemContainer,
          titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
