/*
 * Wraps the calendar item layout, a LinearLayout holding a GridView of days and a month TextView,
 * in an object with typed final references. inflate builds the view tree from
 * R.layout.item_component_dh_calendar and hands its root to bind. bind looks up each required
 * child by id and either returns a binding or throws, naming the first id it could not find.
 * Callers place the view with getRoot and fill it through the public fields.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemComponentDhCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView itemComponentDhCalendarGrdDays;

  @NonNull
  public final TextView itemComponentDhCalendarTxtMonth;

  private ItemComponentDhCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull GridView itemComponentDhCalendarGrdDays,
      @NonNull TextView itemComponentDhCalendarTxtMonth) {
    this.rootView = rootView;
    this.itemComponentDhCalendarGrdDays = itemComponentDhCalendarGrdDays;
    this.itemComponentDhCalendarTxtMonth = itemComponentDhCalendarTxtMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentDhCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentDhCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, so bind
    // receives the layout's own root; parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_component_dh_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentDhCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view. The labeled
    // block lets every failed lookup share the single throw below.
    missingId: {
      id = R.id.item_component_dh_calendar_grd_days;
      GridView itemComponentDhCalendarGrdDays = ViewBindings.findChildViewById(rootView, id);
      if (itemComponentDhCalendarGrdDays == null) {
        break missingId;
      }

      id = R.id.item_component_dh_calendar_txt_month;
      TextView itemComponentDhCalendarTxtMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemComponentDhCalendarTxtMonth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemComponentDhCalendarBinding((LinearLayout) rootView,
          itemComponentDhCalendarGrdDays, itemComponentDhCalendarTxtMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
