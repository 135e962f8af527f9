/*
 * Wraps the week-day selection layout: a LinearLayout root with seven ToggleButtons, one per
 * weekday, plus a discount block made of a RelativeLayout container and separate title and body
 * texts. inflate always funnels into bind, which resolves all ten children in one pass and keeps
 * them in public final fields. Callers can then read toggle state or update the discount texts
 * through those references without searching the hierarchy again. Binding is all or nothing: the
 * instance is built only after every child is found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingContractsSelectWeekDaysBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView discountBody;

  public final RelativeLayout discountContainer;

  public final TextView discountTitle;

  /**
   * The seven day toggles are declared, passed and looked up in alphabetical order of their IDs
   * rather than calendar order, Friday first and Wednesday last.
   */
  public final ToggleButton friday;

  public final ToggleButton monday;

  public final ToggleButton saturday;

  public final ToggleButton sunday;

  public final ToggleButton thursday;

  public final ToggleButton tuesday;

  public final ToggleButton wednesday;

  /**
   * Every parameter has a matching View type, and all seven day parameters are ToggleButtons, so
   * swapping two day arguments in a call still compiles but binds the wrong days.
   */
  private DogWalkingContractsSelectWeekDaysBinding(LinearLayout rootView, TextView discountBody,
      RelativeLayout discountContainer, TextView discountTitle, ToggleButton friday,
      ToggleButton monday, ToggleButton saturday, ToggleButton sunday, ToggleButton thursday,
      ToggleButton tuesday, ToggleButton wednesday) {
    this.rootView = rootView;
    this.discountBody = discountBody;
    this.discountContainer = discountContainer;
    this.discountTitle = discountTitle;
    this.friday = friday;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DogWalkingContractsSelectWeekDaysBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DogWalkingContractsSelectWeekDaysBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dog_walking_contracts_select_week_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DogWalkingContractsSelectWeekDaysBinding bind(View rootView) {
    int id;
    // Checks run in the same alphabetical order, so with both monday and sunday absent, id is
    // R.id.monday when the block is left and only monday is named in the message.
    missingId: {
      id = R.id.discount_body;
      TextView discountBody = ViewBindings.findChildViewById(rootView, id);
      if (discountBody == null) {
        break missingId;
      }

      id = R.id.discount_container;
      RelativeLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.friday;
      ToggleButton friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.monday;
      ToggleButton monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.saturday;
      ToggleButton saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.sunday;
      ToggleButton sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      ToggleButton thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      ToggleButton tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      ToggleButton wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // Every reference is non-null here because each null case broke out earlier; the cast then
      // requires a LinearLayout root.
      return new DogWalkingContractsSelectWeekDaysBinding((LinearLayout) rootView, discountBody,
          discountContainer, discountTitle, friday, monday, saturday, sunday, thursday, tuesday,
          wednesday);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
