/*
 * Gives typed access to the widgets of the reservation checklist layout, whose root is a
 * ScrollView. The two inflate overloads inflate that layout and pass its root to bind. bind
 * resolves the twenty-three child widgets by id in a fixed order, and only then calls the private
 * constructor. If any lookup returns null, bind throws instead of returning, so a caller never
 * gets a binding that is partly filled. The fields are final and are set once. There is no other
 * shared state, and each call to inflate or bind makes a new holder over its own view tree.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class IncludeReservationChecklistBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; bind casts the given view to that type, so binding any
   * other root type fails.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox allInfoFilledCheckBox;

  @NonNull
  public final TextView allInfoFilledTextView;

  @NonNull
  public final Switch belongingsSwitch;

  @NonNull
  public final TextView belongingsTextView;

  @NonNull
  public final Button checkinChecklistButton;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final Switch foodSwitch;

  @NonNull
  public final TextView foodTextView;

  /**
   * The field is typed with a class from the materialedittext library. The view found under this
   * id must be an instance of that class, or the assignment in bind fails.
   */
  @NonNull
  public final MaterialEditText itemDescriptionField;

  @NonNull
  public final TextView noFleesDetailsTextView;

  @NonNull
  public final TextView noFleesKnowMoreTextView;

  @NonNull
  public final Switch noFleesSwitch;

  @NonNull
  public final TextView noFleesTextView;

  @NonNull
  public final TextView reservationChecklistTitle;

  @NonNull
  public final TextView tagDetailsTextView;

  @NonNull
  public final TextView tagKnowMoreTextView;

  @NonNull
  public final Switch tagSwitch;

  @NonNull
  public final TextView tagTextView;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView vaccinesDetailsTextView;

  @NonNull
  public final TextView vaccinesKnowMoreTextView;

  @NonNull
  public final Switch vaccinesSwitch;

  @NonNull
  public final TextView vaccinesTextView;

  private IncludeReservationChecklistBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox allInfoFilledCheckBox, @NonNull TextView allInfoFilledTextView,
      @NonNull Switch belongingsSwitch, @NonNull TextView belongingsTextView,
      @NonNull Button checkinChecklistButton, @NonNull Button checkoutButton,
      @NonNull Switch foodSwitch, @NonNull TextView foodTextView,
      @NonNull MaterialEditText itemDescriptionField, @NonNull TextView noFleesDetailsTextView,
      @NonNull TextView noFleesKnowMoreTextView, @NonNull Switch noFleesSwitch,
      @NonNull TextView noFleesTextView, @NonNull TextView reservationChecklistTitle,
      @NonNull TextView tagDetailsTextView, @NonNull TextView tagKnowMoreTextView,
      @NonNull Switch tagSwitch, @NonNull TextView tagTextView, @NonNull Button updateButton,
      @NonNull TextView vaccinesDetailsTextView, @NonNull TextView vaccinesKnowMoreTextView,
      @NonNull Switch vaccinesSwitch, @NonNull TextView vaccinesTextView) {
    this.rootView = rootView;
    this.allInfoFilledCheckBox = allInfoFilledCheckBox;
    this.allInfoFilledTextView = allInfoFilledTextView;
    this.belongingsSwitch = belongingsSwitch;
    this.belongingsTextView = belongingsTextView;
    this.checkinChecklistButton = checkinChecklistButton;
    this.checkoutButton = checkoutButton;
    this.foodSwitch = foodSwitch;
    this.foodTextView = foodTextView;
    this.itemDescriptionField = itemDescriptionField;
    this.noFleesDetailsTextView = noFleesDetailsTextView;
    this.noFleesKnowMoreTextView = noFleesKnowMoreTextView;
    this.noFleesSwitch = noFleesSwitch;
    this.noFleesTextView = noFleesTextView;
    this.reservationChecklistTitle = reservationChecklistTitle;
    this.tagDetailsTextView = tagDetailsTextView;
    this.tagKnowMoreTextView = tagKnowMoreTextView;
    this.tagSwitch = tagSwitch;
    this.tagTextView = tagTextView;
    this.updateButton = updateButton;
    this.vaccinesDetailsTextView = vaccinesDetailsTextView;
    this.vaccinesKnowMoreTextView = vaccinesKnowMoreTextView;
    this.vaccinesSwitch = vaccinesSwitch;
    this.vaccinesTextView = vaccinesTextView;
  }

  /**
   * Gives the same ScrollView on every call, since the reference is final and is set only in the
   * constructor.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached. Because no parent is given, the
   * layout root's own layout params are not applied, so the caller must add the view to a
   * container.
   */
  @NonNull
  public static IncludeReservationChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReservationChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so that the inflater can build layout params. Attaching is kept false
    // here and done on the next lines, so both paths still end in bind.
    View root = inflater.inflate(R.layout.include_reservation_checklist, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReservationChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each lookup first records its id in the shared variable, so that a break leaves the id of
    // the failed lookup for the message after the block. The lookups run in the alphabetical order
    // of the field names.
    missingId: {
      id = R.id.all_info_filled_check_box;
      // findChildViewById returns null if no descendant carries this id. It infers its result type
      // from the assignment, so a view found here with the right id but a different class throws
      // ClassCastException rather than returning null.
      CheckBox allInfoFilledCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allInfoFilledCheckBox == null) {
        break missingId;
      }

      id = R.id.all_info_filled_text_view;
      TextView allInfoFilledTextView = ViewBindings.findChildViewById(rootView, id);
      if (allInfoFilledTextView == null) {
        break missingId;
      }

      id = R.id.belongings_switch;
      Switch belongingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (belongingsSwitch == null) {
        break missingId;
      }

      id = R.id.belongings_text_view;
      TextView belongingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (belongingsTextView == null) {
        break missingId;
      }

      id = R.id.checkin_checklist_button;
      Button checkinChecklistButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinChecklistButton == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.food_switch;
      Switch foodSwitch = ViewBindings.findChildViewById(rootView, id);
      if (foodSwitch == null) {
        break missingId;
      }

      id = R.id.food_text_view;
      TextView foodTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodTextView == null) {
        break missingId;
      }

      // This is the one lookup whose target type comes from a third-party library. A plain
      // EditText at this id would pass the null check but fail the cast.
      id = R.id.item_description_field;
      MaterialEditText itemDescriptionField = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionField == null) {
        break missingId;
      }

      id = R.id.no_flees_details_text_view;
      TextView noFleesDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFleesDetailsTextView == null) {
        break missingId;
      }

      id = R.id.no_flees_know_more_text_view;
      TextView noFleesKnowMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFleesKnowMoreTextView == null) {
        break missingId;
      }

      id = R.id.no_flees_switch;
      Switch noFleesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noFleesSwitch == null) {
        break missingId;
      }

      id = R.id.no_flees_text_view;
      TextView noFleesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFleesTextView == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_title;
      TextView reservationChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistTitle == null) {
        break missingId;
      }

      id = R.id.tag_details_text_view;
      TextView tagDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagDetailsTextView == null) {
        break missingId;
      }

      id = R.id.tag_know_more_text_view;
      TextView tagKnowMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagKnowMoreTextView == null) {
        break missingId;
      }

      id = R.id.tag_switch;
      Switch tagSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tagSwitch == null) {
        break missingId;
      }

      id = R.id.tag_text_view;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.vaccines_details_text_view;
      TextView vaccinesDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (vaccinesDetailsTextView == null) {
        break missingId;
      }

      id = R.id.vaccines_know_more_text_view;
      TextView vaccinesKnowMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (vaccinesKnowMoreTextView == null) {
        break missingId;
      }

      // Switch here is the platform android.widget.Switch. A layout that puts a different toggle
      // widget under this id would fail the cast on this line.
      id = R.id.vaccines_switch;
      Switch vaccinesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vaccinesSwitch == null) {
        break missingId;
      }

      id = R.id.vaccines_text_view;
      TextView vaccinesTextView = ViewBindings.findChildViewById(rootView, id);
      if (vaccinesTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups have passed. The root cast throws
      // ClassCastException if bind was given a view that is not a ScrollView.
      return new IncludeReservationChecklistBinding((ScrollView) rootView, allInfoFilledCheckBox,
          allInfoFilledTextView, belongingsSwitch, belongingsTextView, checkinChecklistButton,
          checkoutButton, foodSwitch, foodTextView, itemDescriptionField, noFleesDetailsTextView,
          noFleesKnowMoreTextView, noFleesSwitch, noFleesTextView, reservationChecklistTitle,
          tagDetailsTextView, tagKnowMoreTextView, tagSwitch, tagTextView, updateButton,
          vaccinesDetailsTextView, vaccinesKnowMoreTextView, vaccinesSwitch, vaccinesTextView);
    }
    // Builds the message from the id recorded last. For example, a layout without the update
    // button would report the entry update_button under the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
