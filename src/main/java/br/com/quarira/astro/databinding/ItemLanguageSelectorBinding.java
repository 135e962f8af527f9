/*
 * Binds the item_language_selector layout: a LinearLayout root with a DHCheckbox, a RelativeLayout
 * container, a flag ImageView and a description TextView. Each inflate path builds the tree and
 * passes it to bind. bind finds the four children in a fixed order and returns a holder only when
 * all exist; otherwise it throws with the first missing id. Callers then use the public final
 * fields instead of lookups.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.DHCheckbox;

public final class ItemLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as DHCheckbox, so the view at item_language_selector_chk_container must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DHCheckbox itemLanguageSelectorChkContainer;

  @NonNull
  public final RelativeLayout itemLanguageSelectorContainer;

  @NonNull
  public final ImageView itemLanguageSelectorImgFlag;

  @NonNull
  public final TextView itemLanguageSelectorTxtDescription;

  /**
   * Reached only from bind, so all four fields are non-null.
   */
  private ItemLanguageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull DHCheckbox itemLanguageSelectorChkContainer,
      @NonNull RelativeLayout itemLanguageSelectorContainer,
      @NonNull ImageView itemLanguageSelectorImgFlag,
      @NonNull TextView itemLanguageSelectorTxtDescription) {
    this.rootView = rootView;
    this.itemLanguageSelectorChkContainer = itemLanguageSelectorChkContainer;
    this.itemLanguageSelectorContainer = itemLanguageSelectorContainer;
    this.itemLanguageSelectorImgFlag = itemLanguageSelectorImgFlag;
    this.itemLanguageSelectorTxtDescription = itemLanguageSelectorTxtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than the parent. Attaching is left to the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The order is checkbox, container, flag, description. If the flag image is missing, the
    // description is never looked up and id stays R.id.item_language_selector_img_flag.
    missingId: {
      id = R.id.item_language_selector_chk_container;
      DHCheckbox itemLanguageSelectorChkContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageSelectorChkContainer == null) {
        break missingId;
      }

      id = R.id.item_language_selector_container;
      RelativeLayout itemLanguageSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageSelectorContainer == null) {
        break missingId;
      }

      id = R.id.item_language_selector_img_flag;
      ImageView itemLanguageSelectorImgFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageSelectorImgFlag == null) {
        break missingId;
      }

      id = R.id.item_language_selector_txt_description;
      TextView itemLanguageSelectorTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageSelectorTxtDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLanguageSelectorBinding((LinearLayout) rootView,
          itemLanguageSelectorChkContainer, itemLanguageSelectorContainer,
          itemLanguageSelectorImgFlag, itemLanguageSelectorTxtDescription);
    }
    // The leftover id becomes a resource name, so the exception points at the layout entry that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
