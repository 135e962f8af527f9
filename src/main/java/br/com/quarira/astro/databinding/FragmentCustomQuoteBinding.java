/*
 * Binds the fragment_custom_quote layout: a FrameLayout root holding date and value EditTexts,
 * pet-count controls, an extraItemsList LinearLayout, a noExtraItems TextView, a ScrollView and
 * several Buttons. The inflate overloads build the view tree and pass its root to bind. bind finds
 * thirteen child views by ID in declaration order and throws at the first one it cannot find.
 * After construction the object only exposes these references and sets no listeners or values.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentCustomQuoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * No click handlers are attached to any Button in this class; the binding only holds the
   * references.
   */
  @NonNull
  public final Button addExtraItemButton;

  @NonNull
  public final EditText checkinDate;

  @NonNull
  public final EditText checkoutDate;

  @NonNull
  public final Button decreasePetsButton;

  /**
   * extraItemsList and noExtraItems are both required by bind, so the layout must contain both
   * views.
   */
  @NonNull
  public final LinearLayout extraItemsList;

  @NonNull
  public final EditText hostShareValue;

  @NonNull
  public final Button increasePetsButton;

  @NonNull
  public final TextView noExtraItems;

  @NonNull
  public final EditText perNightValue;

  @NonNull
  public final EditText petsQuantity;

  /**
   * Its ID comes from a different R class than every other field, so the layout must use that same
   * scrollView ID for bind to find it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitCustomQuote;

  @NonNull
  public final EditText totalValue;

  /**
   * Called only from bind once all thirteen lookups succeed. The argument order must match the
   * field order, because several parameters share a type and a swapped pair would still compile.
   */
  private FragmentCustomQuoteBinding(@NonNull FrameLayout rootView,
      @NonNull Button addExtraItemButton, @NonNull EditText checkinDate,
      @NonNull EditText checkoutDate, @NonNull Button decreasePetsButton,
      @NonNull LinearLayout extraItemsList, @NonNull EditText hostShareValue,
      @NonNull Button increasePetsButton, @NonNull TextView noExtraItems,
      @NonNull EditText perNightValue, @NonNull EditText petsQuantity,
      @NonNull ScrollView scrollView, @NonNull Button submitCustomQuote,
      @NonNull EditText totalValue) {
    this.rootView = rootView;
    this.addExtraItemButton = addExtraItemButton;
    this.checkinDate = checkinDate;
    this.checkoutDate = checkoutDate;
    this.decreasePetsButton = decreasePetsButton;
    this.extraItemsList = extraItemsList;
    this.hostShareValue = hostShareValue;
    this.increasePetsButton = increasePetsButton;
    this.noExtraItems = noExtraItems;
    this.perNightValue = perNightValue;
    this.petsQuantity = petsQuantity;
    this.scrollView = scrollView;
    this.submitCustomQuote = submitCustomQuote;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from the parent
    // while still returning the root itself, which bind needs. Attaching happens next only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_custom_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomQuoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, if checkout_date is missing, add_extra_item_button and checkin_date are found
    // first. id is then set to the checkout_date ID, the lookup returns null, and control jumps
    // past the block with that ID kept.
    missingId: {
      id = R.id.add_extra_item_button;
      Button addExtraItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addExtraItemButton == null) {
        break missingId;
      }

      id = R.id.checkin_date;
      EditText checkinDate = ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.checkout_date;
      EditText checkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDate == null) {
        break missingId;
      }

      id = R.id.decrease_pets_button;
      Button decreasePetsButton = ViewBindings.findChildViewById(rootView, id);
      if (decreasePetsButton == null) {
        break missingId;
      }

      id = R.id.extra_items_list;
      LinearLayout extraItemsList = ViewBindings.findChildViewById(rootView, id);
      if (extraItemsList == null) {
        break missingId;
      }

      id = R.id.host_share_value;
      EditText hostShareValue = ViewBindings.findChildViewById(rootView, id);
      if (hostShareValue == null) {
        break missingId;
      }

      id = R.id.increase_pets_button;
      Button increasePetsButton = ViewBindings.findChildViewById(rootView, id);
      if (increasePetsButton == null) {
        break missingId;
      }

      id = R.id.no_extra_items;
      TextView noExtraItems = ViewBindings.findChildViewById(rootView, id);
      if (noExtraItems == null) {
        break missingId;
      }

      id = R.id.per_night_value;
      EditText perNightValue = ViewBindings.findChildViewById(rootView, id);
      if (perNightValue == null) {
        break missingId;
      }

      id = R.id.pets_quantity;
      EditText petsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (petsQuantity == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID comes from a library's R class; if the layout used an
      // app-defined ID here, this step would fail.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_custom_quote;
      Button submitCustomQuote = ViewBindings.findChildViewById(rootView, id);
      if (submitCustomQuote == null) {
        break missingId;
      }

      id = R.id.total_value;
      EditText totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, the type getRoot returns.
      return new FragmentCustomQuoteBinding((FrameLayout) rootView, addExtraItemButton, checkinDate,
          checkoutDate, decreasePetsButton, extraItemsList, hostShareValue, increasePetsButton,
          noExtraItems, perNightValue, petsQuantity, scrollView, submitCustomQuote, totalValue);
    }
    // Produces a message such as Missing required view with ID:
    // br.com.quarira.astro:id/checkout_date, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
