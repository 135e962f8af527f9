/*
 * Binds the calendar day cell layout, a RelativeLayout holding a slash ImageView, a value TextView
 * and a plain View used as a selected layer. inflate creates the tree from
 * R.layout.item_component_dh_calendar_day without attaching it, adds it to the parent only on
 * request, then passes the root to bind. bind checks the three ids in a fixed order and stops at
 * the first absent one, so only a complete layout yields a binding. Callers then toggle or fill
 * the views through the public fields.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemComponentDhCalendarDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemComponentDhCalendarDayImgSlash;

  @NonNull
  public final TextView itemComponentDhCalendarDayTxtValue;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View itemComponentDhCalendarSelectedLayer;

  private ItemComponentDhCalendarDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemComponentDhCalendarDayImgSlash,
      @NonNull TextView itemComponentDhCalendarDayTxtValue,
      @NonNull View itemComponentDhCalendarSelectedLayer) {
    this.rootView = rootView;
    this.itemComponentDhCalendarDayImgSlash = itemComponentDhCalendarDayImgSlash;
    this.itemComponentDhCalendarDayTxtValue = itemComponentDhCalendarDayTxtValue;
    this.itemComponentDhCalendarSelectedLayer = itemComponentDhCalendarSelectedLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentDhCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentDhCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is this layout's root, which bind needs; the
    // optional addView then does the attaching.
    View root = inflater.inflate(R.layout.item_component_dh_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentDhCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out with id still set.
    // For example, if the value text view is missing, id equals
    // R.id.item_component_dh_calendar_day_txt_value and the message names it.
    missingId: {
      id = R.id.item_component_dh_calendar_day_img_slash;
      ImageView itemComponentDhCalendarDayImgSlash = ViewBindings.findChildViewById(rootView, id);
      if (itemComponentDhCalendarDayImgSlash == null) {
        break missingId;
      }

      id = R.id.item_component_dh_calendar_day_txt_value;
      TextView itemComponentDhCalendarDayTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (itemComponentDhCalendarDayTxtValue == null) {
        break missingId;
      }

      id = R.id.item_component_dh_calendar_selected_layer;
      View itemComponentDhCalendarSelectedLayer = ViewBindings.findChildViewById(rootView, id);
      if (itemComponentDhCalendarSelectedLayer == null) {
        break missingId;
      }

      return new ItemComponentDhCalendarDayBinding((RelativeLayout) rootView,
          itemComponentDhCalendarDayImgSlash, itemComponentDhCalendarDayTxtValue,
          itemComponentDhCalendarSelectedLayer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
