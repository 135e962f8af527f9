/*
 * Binds a scrolling host intake form about the home to typed fields: ten error labels, seven radio
 * groups each with its No and Yes buttons, two spinners, a description text field, an outdoor-area
 * container and three checked text views for house type. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by ID and passes
 * all of them to the private constructor. Callers then reach widgets through the public final
 * fields and the root through getRoot. An absent ID stops binding with an exception, so every
 * field of a returned object refers to a found view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rey.material.widget.Spinner;

/**
 * Holds the typed views of one inflated form. Every field is final and set once. Because the
 * constructor is private, instances come only from bind, either directly or through inflate. The
 * class keeps references to views and registers no listeners and does no validation, so reading
 * choices or showing the error labels is left to the code that uses the fields.
 */
public final class FragmentHostIntakeHouseBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind casts the view it receives to
   * ScrollView, so a tree whose top view is another type fails with ClassCastException instead of
   * the missing-ID exception.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of ten error labels, one per question on the form. bind requires each one to exist, and
   * nothing in this class sets their text or visibility.
   */
  @NonNull
  public final TextView errorAllowedInBedTextview;

  @NonNull
  public final TextView errorAllowedInFurnitureTextview;

  @NonNull
  public final TextView errorAllowedInHomeTextview;

  @NonNull
  public final TextView errorHouseTypeTextview;

  @NonNull
  public final TextView errorKidsTextview;

  @NonNull
  public final TextView errorNettedWindowTextview;

  @NonNull
  public final TextView errorOutdoorAreaSafeTextview;

  @NonNull
  public final TextView errorOutdoorAreaTextview;

  @NonNull
  public final TextView errorSleepInProperPlaceTextview;

  @NonNull
  public final TextView errorSmokingTextview;

  /**
   * Each radio question is bound as three fields: the RadioGroup plus its No and Yes buttons. The
   * group tracks which button is checked, and both buttons are also found by their own IDs, so
   * either can be read or set directly.
   */
  @NonNull
  public final RadioButton hostHouseAllowedInBedNoRadioButton;

  @NonNull
  public final RadioGroup hostHouseAllowedInBedRadioGroup;

  @NonNull
  public final RadioButton hostHouseAllowedInBedYesRadioButton;

  @NonNull
  public final RadioButton hostHouseAllowedInFurnitureNoRadioButton;

  @NonNull
  public final RadioGroup hostHouseAllowedInFurnitureRadioGroup;

  @NonNull
  public final RadioButton hostHouseAllowedInFurnitureYesRadioButton;

  @NonNull
  public final RadioButton hostHouseAllowedInHomeNoRadioButton;

  @NonNull
  public final RadioGroup hostHouseAllowedInHomeRadioGroup;

  @NonNull
  public final RadioButton hostHouseAllowedInHomeYesRadioButton;

  /**
   * Free-text field typed as the MaterialEditText widget from the material-edittext library, not a
   * plain EditText.
   */
  @NonNull
  public final MaterialEditText hostHouseHostStyleDescriptionEdittext;

  /**
   * This Spinner is the com.rey.material widget, not android.widget.Spinner, so its adapter and
   * selection methods are those of that library.
   */
  @NonNull
  public final Spinner hostHouseKidsSpinner;

  @NonNull
  public final RadioButton hostHouseNettedWindowNoRadioButton;

  @NonNull
  public final RadioGroup hostHouseNettedWindowRadioGroup;

  @NonNull
  public final RadioButton hostHouseNettedWindowYesRadioButton;

  /**
   * Container found by ID like the other views. bind requires it even if the layout starts it
   * hidden, because findViewById still returns views whose visibility is GONE.
   */
  @NonNull
  public final LinearLayout hostHouseOutdoorAreaLayout;

  @NonNull
  public final RadioButton hostHouseOutdoorAreaSafeNoRadioButton;

  @NonNull
  public final RadioGroup hostHouseOutdoorAreaSafeRadioGroup;

  @NonNull
  public final RadioButton hostHouseOutdoorAreaSafeYesRadioButton;

  @NonNull
  public final Spinner hostHouseOutdoorAreaSpinner;

  @NonNull
  public final RadioButton hostHouseSleepInProperPlaceNoRadioButton;

  @NonNull
  public final RadioGroup hostHouseSleepInProperPlaceRadioGroup;

  @NonNull
  public final RadioButton hostHouseSleepInProperPlaceYesRadioButton;

  @NonNull
  public final RadioButton hostHouseSmokingNoRadioButton;

  @NonNull
  public final RadioGroup hostHouseSmokingRadioGroup;

  @NonNull
  public final RadioButton hostHouseSmokingYesRadioButton;

  /**
   * The three house-type choices are CheckedTextViews. These hold a checked state but, unlike
   * buttons in a RadioGroup, do not uncheck each other, so any single-choice rule has to come from
   * the caller.
   */
  @NonNull
  public final CheckedTextView houseTypeApartmentCheckbox;

  @NonNull
  public final CheckedTextView houseTypeHouseCheckbox;

  @NonNull
  public final CheckedTextView houseTypeRanchCheckbox;

  /**
   * Stores each argument in the field of the same name. Many parameters share a type, so a swapped
   * argument in the call from bind would still compile but would bind the wrong widget.
   */
  private FragmentHostIntakeHouseBinding(@NonNull ScrollView rootView,
      @NonNull TextView errorAllowedInBedTextview, @NonNull TextView errorAllowedInFurnitureTextview,
      @NonNull TextView errorAllowedInHomeTextview, @NonNull TextView errorHouseTypeTextview,
      @NonNull TextView errorKidsTextview, @NonNull TextView errorNettedWindowTextview,
      @NonNull TextView errorOutdoorAreaSafeTextview, @NonNull TextView errorOutdoorAreaTextview,
      @NonNull TextView errorSleepInProperPlaceTextview, @NonNull TextView errorSmokingTextview,
      @NonNull RadioButton hostHouseAllowedInBedNoRadioButton,
      @NonNull RadioGroup hostHouseAllowedInBedRadioGroup,
      @NonNull RadioButton hostHouseAllowedInBedYesRadioButton,
      @NonNull RadioButton hostHouseAllowedInFurnitureNoRadioButton,
      @NonNull RadioGroup hostHouseAllowedInFurnitureRadioGroup,
      @NonNull RadioButton hostHouseAllowedInFurnitureYesRadioButton,
      @NonNull RadioButton hostHouseAllowedInHomeNoRadioButton,
      @NonNull RadioGroup hostHouseAllowedInHomeRadioGroup,
      @NonNull RadioButton hostHouseAllowedInHomeYesRadioButton,
      @NonNull MaterialEditText hostHouseHostStyleDescriptionEdittext,
      @NonNull Spinner hostHouseKidsSpinner, @NonNull RadioButton hostHouseNettedWindowNoRadioButton,
      @NonNull RadioGroup hostHouseNettedWindowRadioGroup,
      @NonNull RadioButton hostHouseNettedWindowYesRadioButton,
      @NonNull LinearLayout hostHouseOutdoorAreaLayout,
      @NonNull RadioButton hostHouseOutdoorAreaSafeNoRadioButton,
      @NonNull RadioGroup hostHouseOutdoorAreaSafeRadioGroup,
      @NonNull RadioButton hostHouseOutdoorAreaSafeYesRadioButton,
      @NonNull Spinner hostHouseOutdoorAreaSpinner,
      @NonNull RadioButton hostHouseSleepInProperPlaceNoRadioButton,
      @NonNull RadioGroup hostHouseSleepInProperPlaceRadioGroup,
      @NonNull RadioButton hostHouseSleepInProperPlaceYesRadioButton,
      @NonNull RadioButton hostHouseSmokingNoRadioButton,
      @NonNull RadioGroup hostHouseSmokingRadioGroup,
      @NonNull RadioButton hostHouseSmokingYesRadioButton,
      @NonNull CheckedTextView houseTypeApartmentCheckbox,
      @NonNull CheckedTextView houseTypeHouseCheckbox,
      @NonNull CheckedTextView houseTypeRanchCheckbox) {
    this.rootView = rootView;
    this.errorAllowedInBedTextview = errorAllowedInBedTextview;
    this.errorAllowedInFurnitureTextview = errorAllowedInFurnitureTextview;
    this.errorAllowedInHomeTextview = errorAllowedInHomeTextview;
    this.errorHouseTypeTextview = errorHouseTypeTextview;
    this.errorKidsTextview = errorKidsTextview;
    this.errorNettedWindowTextview = errorNettedWindowTextview;
    this.errorOutdoorAreaSafeTextview = errorOutdoorAreaSafeTextview;
    this.errorOutdoorAreaTextview = errorOutdoorAreaTextview;
    this.errorSleepInProperPlaceTextview = errorSleepInProperPlaceTextview;
    this.errorSmokingTextview = errorSmokingTextview;
    this.hostHouseAllowedInBedNoRadioButton = hostHouseAllowedInBedNoRadioButton;
    this.hostHouseAllowedInBedRadioGroup = hostHouseAllowedInBedRadioGroup;
    this.hostHouseAllowedInBedYesRadioButton = hostHouseAllowedInBedYesRadioButton;
    this.hostHouseAllowedInFurnitureNoRadioButton = hostHouseAllowedInFurnitureNoRadioButton;
    this.hostHouseAllowedInFurnitureRadioGroup = hostHouseAllowedInFurnitureRadioGroup;
    this.hostHouseAllowedInFurnitureYesRadioButton = hostHouseAllowedInFurnitureYesRadioButton;
    this.hostHouseAllowedInHomeNoRadioButton = hostHouseAllowedInHomeNoRadioButton;
    this.hostHouseAllowedInHomeRadioGroup = hostHouseAllowedInHomeRadioGroup;
    this.hostHouseAllowedInHomeYesRadioButton = hostHouseAllowedInHomeYesRadioButton;
    this.hostHouseHostStyleDescriptionEdittext = hostHouseHostStyleDescriptionEdittext;
    this.hostHouseKidsSpinner = hostHouseKidsSpinner;
    this.hostHouseNettedWindowNoRadioButton = hostHouseNettedWindowNoRadioButton;
    this.hostHouseNettedWindowRadioGroup = hostHouseNettedWindowRadioGroup;
    this.hostHouseNettedWindowYesRadioButton = hostHouseNettedWindowYesRadioButton;
    this.hostHouseOutdoorAreaLayout = hostHouseOutdoorAreaLayout;
    this.hostHouseOutdoorAreaSafeNoRadioButton = hostHouseOutdoorAreaSafeNoRadioButton;
    this.hostHouseOutdoorAreaSafeRadioGroup = hostHouseOutdoorAreaSafeRadioGroup;
    this.hostHouseOutdoorAreaSafeYesRadioButton = hostHouseOutdoorAreaSafeYesRadioButton;
    this.hostHouseOutdoorAreaSpinner = hostHouseOutdoorAreaSpinner;
    this.hostHouseSleepInProperPlaceNoRadioButton = hostHouseSleepInProperPlaceNoRadioButton;
    this.hostHouseSleepInProperPlaceRadioGroup = hostHouseSleepInProperPlaceRadioGroup;
    this.hostHouseSleepInProperPlaceYesRadioButton = hostHouseSleepInProperPlaceYesRadioButton;
    this.hostHouseSmokingNoRadioButton = hostHouseSmokingNoRadioButton;
    this.hostHouseSmokingRadioGroup = hostHouseSmokingRadioGroup;
    this.hostHouseSmokingYesRadioButton = hostHouseSmokingYesRadioButton;
    this.houseTypeApartmentCheckbox = houseTypeApartmentCheckbox;
    this.houseTypeHouseCheckbox = houseTypeHouseCheckbox;
    this.houseTypeRanchCheckbox = houseTypeRanchCheckbox;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root's layout_ attributes
   * are not turned into LayoutParams, so the caller must supply them when adding the view.
   */
  @NonNull
  public static FragmentHostIntakeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent must be non-null when attachToParent is true, because
   * addView is then called on it.
   */
  @NonNull
  public static FragmentHostIntakeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent instead of
    // the layout root, and bind needs the root. The parent, if given, still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_host_intake_house, parent, false);
    // Attaching by hand after inflation places the view the same way the inflater would, while
    // keeping root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. The lookups only search below root, so attaching to a parent
    // does not change what is found.
    return bind(root);
  }

  /**
   * Looks up all 38 child views in a fixed order and fails at the first one that is absent, so a
   * returned binding never holds a null field. Each hit is cast to its field's type. A view with
   * the right ID but the wrong class raises ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public static FragmentHostIntakeHouseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // A labeled block used as a jump target. Each break skips the final return and lands on the
    // error path below, so no separate throw is needed after every lookup.
    missingId: {
      id = R.id.error_allowed_in_bed_textview;
      // findChildViewById calls findViewById on each direct child of rootView, so a match anywhere
      // below the root counts but the root itself is never matched. If rootView is not a ViewGroup
      // it returns null, and this first lookup fails.
      TextView errorAllowedInBedTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorAllowedInBedTextview == null) {
        break missingId;
      }

      id = R.id.error_allowed_in_furniture_textview;
      TextView errorAllowedInFurnitureTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorAllowedInFurnitureTextview == null) {
        break missingId;
      }

      id = R.id.error_allowed_in_home_textview;
      TextView errorAllowedInHomeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorAllowedInHomeTextview == null) {
        break missingId;
      }

      id = R.id.error_house_type_textview;
      TextView errorHouseTypeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorHouseTypeTextview == null) {
        break missingId;
      }

      id = R.id.error_kids_textview;
      // Order only affects the message. If both error_kids_textview and house_type_ranch_checkbox
      // were absent, this check breaks first and the exception names the kids label.
      TextView errorKidsTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorKidsTextview == null) {
        break missingId;
      }

      id = R.id.error_netted_window_textview;
      TextView errorNettedWindowTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorNettedWindowTextview == null) {
        break missingId;
      }

      id = R.id.error_outdoor_area_safe_textview;
      TextView errorOutdoorAreaSafeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorOutdoorAreaSafeTextview == null) {
        break missingId;
      }

      id = R.id.error_outdoor_area_textview;
      TextView errorOutdoorAreaTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorOutdoorAreaTextview == null) {
        break missingId;
      }

      id = R.id.error_sleep_in_proper_place_textview;
      TextView errorSleepInProperPlaceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSleepInProperPlaceTextview == null) {
        break missingId;
      }

      id = R.id.error_smoking_textview;
      TextView errorSmokingTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSmokingTextview == null) {
        break missingId;
      }

      // For each question, the No button is looked up before its group and the Yes button after
      // it. This follows the field order, not the layout's nesting.
      id = R.id.host_house_allowed_in_bed_no_radio_button;
      RadioButton hostHouseAllowedInBedNoRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseAllowedInBedNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_allowed_in_bed_radio_group;
      RadioGroup hostHouseAllowedInBedRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseAllowedInBedRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_house_allowed_in_bed_yes_radio_button;
      RadioButton hostHouseAllowedInBedYesRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseAllowedInBedYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_allowed_in_furniture_no_radio_button;
      RadioButton hostHouseAllowedInFurnitureNoRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseAllowedInFurnitureNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_allowed_in_furniture_radio_group;
      RadioGroup hostHouseAllowedInFurnitureRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseAllowedInFurnitureRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_house_allowed_in_furniture_yes_radio_button;
      RadioButton hostHouseAllowedInFurnitureYesRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseAllowedInFurnitureYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_allowed_in_home_no_radio_button;
      RadioButton hostHouseAllowedInHomeNoRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseAllowedInHomeNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_allowed_in_home_radio_group;
      RadioGroup hostHouseAllowedInHomeRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseAllowedInHomeRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_house_allowed_in_home_yes_radio_button;
      RadioButton hostHouseAllowedInHomeYesRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseAllowedInHomeYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_host_style_description_edittext;
      // The view with this ID must be a MaterialEditText or a subclass, or this cast throws.
      MaterialEditText hostHouseHostStyleDescriptionEdittext = (MaterialEditText) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseHostStyleDescriptionEdittext == null) {
        break missingId;
      }

      id = R.id.host_house_kids_spinner;
      Spinner hostHouseKidsSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseKidsSpinner == null) {
        break missingId;
      }

      id = R.id.host_house_netted_window_no_radio_button;
      RadioButton hostHouseNettedWindowNoRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseNettedWindowNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_netted_window_radio_group;
      RadioGroup hostHouseNettedWindowRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseNettedWindowRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_house_netted_window_yes_radio_button;
      RadioButton hostHouseNettedWindowYesRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseNettedWindowYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_outdoor_area_layout;
      LinearLayout hostHouseOutdoorAreaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseOutdoorAreaLayout == null) {
        break missingId;
      }

      id = R.id.host_house_outdoor_area_safe_no_radio_button;
      RadioButton hostHouseOutdoorAreaSafeNoRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseOutdoorAreaSafeNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_outdoor_area_safe_radio_group;
      RadioGroup hostHouseOutdoorAreaSafeRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseOutdoorAreaSafeRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_house_outdoor_area_safe_yes_radio_button;
      RadioButton hostHouseOutdoorAreaSafeYesRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseOutdoorAreaSafeYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_outdoor_area_spinner;
      Spinner hostHouseOutdoorAreaSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseOutdoorAreaSpinner == null) {
        break missingId;
      }

      id = R.id.host_house_sleep_in_proper_place_no_radio_button;
      RadioButton hostHouseSleepInProperPlaceNoRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseSleepInProperPlaceNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_sleep_in_proper_place_radio_group;
      RadioGroup hostHouseSleepInProperPlaceRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseSleepInProperPlaceRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_house_sleep_in_proper_place_yes_radio_button;
      RadioButton hostHouseSleepInProperPlaceYesRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseSleepInProperPlaceYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_smoking_no_radio_button;
      RadioButton hostHouseSmokingNoRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseSmokingNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_house_smoking_radio_group;
      RadioGroup hostHouseSmokingRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseSmokingRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_house_smoking_yes_radio_button;
      RadioButton hostHouseSmokingYesRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hostHouseSmokingYesRadioButton == null) {
        break missingId;
      }

      id = R.id.house_type_apartment_checkbox;
      CheckedTextView houseTypeApartmentCheckbox = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (houseTypeApartmentCheckbox == null) {
        break missingId;
      }

      id = R.id.house_type_house_checkbox;
      CheckedTextView houseTypeHouseCheckbox = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (houseTypeHouseCheckbox == null) {
        break missingId;
      }

      id = R.id.house_type_ranch_checkbox;
      CheckedTextView houseTypeRanchCheckbox = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (houseTypeRanchCheckbox == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeed. The cast of rootView to ScrollView happens here,
      // after the children are found, so a wrongly typed root with all children present fails at
      // this line.
      return new FragmentHostIntakeHouseBinding((ScrollView) rootView, errorAllowedInBedTextview,
          errorAllowedInFurnitureTextview, errorAllowedInHomeTextview, errorHouseTypeTextview,
          errorKidsTextview, errorNettedWindowTextview, errorOutdoorAreaSafeTextview,
          errorOutdoorAreaTextview, errorSleepInProperPlaceTextview, errorSmokingTextview,
          hostHouseAllowedInBedNoRadioButton, hostHouseAllowedInBedRadioGroup,
          hostHouseAllowedInBedYesRadioButton, hostHouseAllowedInFurnitureNoRadioButton,
          hostHouseAllowedInFurnitureRadioGroup, hostHouseAllowedInFurnitureYesRadioButton,
          hostHouseAllowedInHomeNoRadioButton, hostHouseAllowedInHomeRadioGroup,
          hostHouseAllowedInHomeYesRadioButton, hostHouseHostStyleDescriptionEdittext,
          hostHouseKidsSpinner, hostHouseNettedWindowNoRadioButton,
          hostHouseNettedWindowRadioGroup, hostHouseNettedWindowYesRadioButton,
          hostHouseOutdoorAreaLayout, hostHouseOutdoorAreaSafeNoRadioButton,
          hostHouseOutdoorAreaSafeRadioGroup, hostHouseOutdoorAreaSafeYesRadioButton,
          hostHouseOutdoorAreaSpinner, hostHouseSleepInProperPlaceNoRadioButton,
          hostHouseSleepInProperPlaceRadioGroup, hostHouseSleepInProperPlaceYesRadioButton,
          hostHouseSmokingNoRadioButton, hostHouseSmokingRadioGroup, hostHouseSmokingYesRadioButton,
          houseTypeApartmentCheckbox, houseTypeHouseCheckbox, houseTypeRanchCheckbox);
    }
    // Turns the numeric ID kept in id into its full resource name in package:type/entry form, for
    // example one ending in id/error_kids_textview, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception
    // naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
