/*
 * Wraps the activity_advanced_filters layout in a holder with one final field per identified view:
 * price inputs, a range bar, five selector views, two switches, guidelines, dividers, a toolbar
 * and many labels. inflate creates the tree from that layout and hands its root to bind. bind
 * fetches each required id from the root's descendants in a fixed order, stops at the first one
 * missing and names it in a NullPointerException, and otherwise passes all forty views plus the
 * root to the private constructor. The only state is the set of fields, written once there and
 * never changed.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.MoneyEditText;
import br.com.quarira.astro.new_structure.custom.component.selector.SelectorView;

import com.appyvet.materialrangebar.RangeBar;

public final class ActivityAdvancedFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApplyFilters;

  @NonNull
  public final AppCompatButton btnClearFilters;

  /**
   * A LinearLayout inside the root, distinct from rootView even though both have the same class.
   */
  @NonNull
  public final LinearLayout containerButtons;

  /**
   * The four dividers are typed as plain View, so any view class carrying these ids satisfies the
   * lookup and no cast can fail for them.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerHost;

  @NonNull
  public final View dividerMedication;

  @NonNull
  public final View dividerPet;

  @NonNull
  public final MoneyEditText editEndPrice;

  @NonNull
  public final MoneyEditText editStartPrice;

  /**
   * Guidelines are looked up like any other view, so bind fails if any of the three is absent.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartLarge;

  /**
   * Three AppCompatImageView fields; bind only finds them and sets nothing on them.
   */
  @NonNull
  public final AppCompatImageView imgInjection;

  @NonNull
  public final AppCompatImageView imgMedication;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * RangeBar comes from the com.appyvet.materialrangebar library; as with the project's own view
   * types, a view of another class at this id surfaces as ClassCastException in bind.
   */
  @NonNull
  public final RangeBar rangebarPrice;

  /**
   * All five selectors are required; bind has no optional field, since every lookup that returns
   * null breaks to the error.
   */
  @NonNull
  public final SelectorView selectorHouseType;

  @NonNull
  public final SelectorView selectorPetGender;

  @NonNull
  public final SelectorView selectorPetSizes;

  @NonNull
  public final SelectorView selectorPetSpayed;

  @NonNull
  public final SelectorView selectorPetTypes;

  /**
   * The two switches are bound as inflated; nothing here reads or changes their checked state.
   */
  @NonNull
  public final SwitchCompat switchInjection;

  @NonNull
  public final SwitchCompat switchMedication;

  /**
   * Its id uses the text_ prefix, unlike the txt_ labels, which places it before toolbar in the
   * alphabetical lookup order.
   */
  @NonNull
  public final AppCompatTextView textHintTitle;

  /**
   * A Toolbar widget bound directly, so unlike an included layout it needs no second bind call.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtHintDescription;

  @NonNull
  public final AppCompatTextView txtHomeTypeLabel;

  @NonNull
  public final AppCompatTextView txtHostDetailsLabel;

  @NonNull
  public final AppCompatTextView txtHostHomeLabel;

  @NonNull
  public final AppCompatTextView txtInjectionDescription;

  @NonNull
  public final AppCompatTextView txtInjectionTitle;

  @NonNull
  public final AppCompatTextView txtMedicationDescription;

  @NonNull
  public final AppCompatTextView txtMedicationTitle;

  @NonNull
  public final AppCompatTextView txtPetGenderLabel;

  @NonNull
  public final AppCompatTextView txtPetLabel;

  @NonNull
  public final AppCompatTextView txtPetSpayedLabel;

  @NonNull
  public final AppCompatTextView txtPetsLabel;

  @NonNull
  public final AppCompatTextView txtPetsizeLabel;

  @NonNull
  public final AppCompatTextView txtPriceLabel;

  @NonNull
  public final AppCompatTextView txtUntilPrice;

  /**
   * Takes forty-one positional arguments with long runs of one type, such as sixteen
   * AppCompatTextView labels and five SelectorView fields, so two swapped arguments in the call
   * from bind still compile but bind the wrong views. Being private, it is reached only through
   * bind.
   */
  private ActivityAdvancedFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnApplyFilters, @NonNull AppCompatButton btnClearFilters,
      @NonNull LinearLayout containerButtons, @NonNull View dividerBottom,
      @NonNull View dividerHost, @NonNull View dividerMedication, @NonNull View dividerPet,
      @NonNull MoneyEditText editEndPrice, @NonNull MoneyEditText editStartPrice,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStartLarge, @NonNull AppCompatImageView imgInjection,
      @NonNull AppCompatImageView imgMedication, @NonNull AppCompatImageView imgSearch,
      @NonNull RangeBar rangebarPrice, @NonNull SelectorView selectorHouseType,
      @NonNull SelectorView selectorPetGender, @NonNull SelectorView selectorPetSizes,
      @NonNull SelectorView selectorPetSpayed, @NonNull SelectorView selectorPetTypes,
      @NonNull SwitchCompat switchInjection, @NonNull SwitchCompat switchMedication,
      @NonNull AppCompatTextView textHintTitle, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtHintDescription, @NonNull AppCompatTextView txtHomeTypeLabel,
      @NonNull AppCompatTextView txtHostDetailsLabel,
      @NonNull AppCompatTextView txtHostHomeLabel,
      @NonNull AppCompatTextView txtInjectionDescription,
      @NonNull AppCompatTextView txtInjectionTitle,
      @NonNull AppCompatTextView txtMedicationDescription,
      @NonNull AppCompatTextView txtMedicationTitle,
      @NonNull AppCompatTextView txtPetGenderLabel, @NonNull AppCompatTextView txtPetLabel,
      @NonNull AppCompatTextView txtPetSpayedLabel, @NonNull AppCompatTextView txtPetsLabel,
      @NonNull AppCompatTextView txtPetsizeLabel, @NonNull AppCompatTextView txtPriceLabel,
      @NonNull AppCompatTextView txtUntilPrice) {
    // Every field is final and set exactly once here, so a binding keeps pointing at the same
    // views for its whole life and holds them strongly, keeping the tree reachable while the
    // binding is.
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.btnClearFilters = btnClearFilters;
    this.containerButtons = containerButtons;
    this.dividerBottom = dividerBottom;
    this.dividerHost = dividerHost;
    this.dividerMedication = dividerMedication;
    this.dividerPet = dividerPet;
    this.editEndPrice = editEndPrice;
    this.editStartPrice = editStartPrice;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineStartLarge = guidelineStartLarge;
    this.imgInjection = imgInjection;
    this.imgMedication = imgMedication;
    this.imgSearch = imgSearch;
    this.rangebarPrice = rangebarPrice;
    this.selectorHouseType = selectorHouseType;
    this.selectorPetGender = selectorPetGender;
    this.selectorPetSizes = selectorPetSizes;
    this.selectorPetSpayed = selectorPetSpayed;
    this.selectorPetTypes = selectorPetTypes;
    this.switchInjection = switchInjection;
    this.switchMedication = switchMedication;
    this.textHintTitle = textHintTitle;
    this.toolbar = toolbar;
    this.txtHintDescription = txtHintDescription;
    this.txtHomeTypeLabel = txtHomeTypeLabel;
    this.txtHostDetailsLabel = txtHostDetailsLabel;
    this.txtHostHomeLabel = txtHostHomeLabel;
    this.txtInjectionDescription = txtInjectionDescription;
    this.txtInjectionTitle = txtInjectionTitle;
    this.txtMedicationDescription = txtMedicationDescription;
    this.txtMedicationTitle = txtMedicationTitle;
    this.txtPetGenderLabel = txtPetGenderLabel;
    this.txtPetLabel = txtPetLabel;
    this.txtPetSpayedLabel = txtPetSpayedLabel;
    this.txtPetsLabel = txtPetsLabel;
    this.txtPetsizeLabel = txtPetsizeLabel;
    this.txtPriceLabel = txtPriceLabel;
    this.txtUntilPrice = txtUntilPrice;
  }

  /**
   * Narrows the View return type of the interface to LinearLayout, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no container to build layout params
    // from, and the root element's layout_ attributes are ignored until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, which is what bind needs; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_advanced_filters, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedFiltersBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error below.
    int id;
    // Labeled block: the only way out without an exception is the return at its end, and every
    // failed lookup breaks straight to the throw after it, carrying the current value of id.
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when more than one is missing.
      id = R.id.btn_apply_filters;
      // findChildViewById walks the children of rootView and their descendants, never rootView
      // itself, and returns null when rootView is not a ViewGroup, so a root of that kind fails
      // here on the first id.
      AppCompatButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btn_clear_filters;
      AppCompatButton btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_host;
      View dividerHost = ViewBindings.findChildViewById(rootView, id);
      if (dividerHost == null) {
        break missingId;
      }

      id = R.id.divider_medication;
      View dividerMedication = ViewBindings.findChildViewById(rootView, id);
      if (dividerMedication == null) {
        break missingId;
      }

      id = R.id.divider_pet;
      View dividerPet = ViewBindings.findChildViewById(rootView, id);
      if (dividerPet == null) {
        break missingId;
      }

      id = R.id.edit_end_price;
      // findChildViewById returns a generic type, so the class check happens at this assignment:
      // if the view with id edit_end_price were a plain EditText, the lookup would find it, but
      // the assignment would throw ClassCastException and the missing-id path would never be
      // taken.
      MoneyEditText editEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (editEndPrice == null) {
        break missingId;
      }

      id = R.id.edit_start_price;
      MoneyEditText editStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (editStartPrice == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_start_large;
      Guideline guidelineStartLarge = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartLarge == null) {
        break missingId;
      }

      id = R.id.img_injection;
      AppCompatImageView imgInjection = ViewBindings.findChildViewById(rootView, id);
      if (imgInjection == null) {
        break missingId;
      }

      id = R.id.img_medication;
      AppCompatImageView imgMedication = ViewBindings.findChildViewById(rootView, id);
      if (imgMedication == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rangebar_price;
      RangeBar rangebarPrice = ViewBindings.findChildViewById(rootView, id);
      if (rangebarPrice == null) {
        break missingId;
      }

      id = R.id.selector_house_type;
      SelectorView selectorHouseType = ViewBindings.findChildViewById(rootView, id);
      if (selectorHouseType == null) {
        break missingId;
      }

      id = R.id.selector_pet_gender;
      SelectorView selectorPetGender = ViewBindings.findChildViewById(rootView, id);
      if (selectorPetGender == null) {
        break missingId;
      }

      id = R.id.selector_pet_sizes;
      SelectorView selectorPetSizes = ViewBindings.findChildViewById(rootView, id);
      if (selectorPetSizes == null) {
        break missingId;
      }

      id = R.id.selector_pet_spayed;
      SelectorView selectorPetSpayed = ViewBindings.findChildViewById(rootView, id);
      if (selectorPetSpayed == null) {
        break missingId;
      }

      id = R.id.selector_pet_types;
      SelectorView selectorPetTypes = ViewBindings.findChildViewById(rootView, id);
      if (selectorPetTypes == null) {
        break missingId;
      }

      id = R.id.switch_injection;
      SwitchCompat switchInjection = ViewBindings.findChildViewById(rootView, id);
      if (switchInjection == null) {
        break missingId;
      }

      id = R.id.switch_medication;
      SwitchCompat switchMedication = ViewBindings.findChildViewById(rootView, id);
      if (switchMedication == null) {
        break missingId;
      }

      id = R.id.text_hint_title;
      AppCompatTextView textHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHintTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_hint_description;
      AppCompatTextView txtHintDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtHintDescription == null) {
        break missingId;
      }

      id = R.id.txt_home_type_label;
      AppCompatTextView txtHomeTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeTypeLabel == null) {
        break missingId;
      }

      id = R.id.txt_host_details_label;
      AppCompatTextView txtHostDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHostDetailsLabel == null) {
        break missingId;
      }

      id = R.id.txt_host_home_label;
      AppCompatTextView txtHostHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHostHomeLabel == null) {
        break missingId;
      }

      id = R.id.txt_injection_description;
      AppCompatTextView txtInjectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtInjectionDescription == null) {
        break missingId;
      }

      id = R.id.txt_injection_title;
      AppCompatTextView txtInjectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInjectionTitle == null) {
        break missingId;
      }

      id = R.id.txt_medication_description;
      AppCompatTextView txtMedicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationDescription == null) {
        break missingId;
      }

      id = R.id.txt_medication_title;
      AppCompatTextView txtMedicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationTitle == null) {
        break missingId;
      }

      id = R.id.txt_pet_gender_label;
      AppCompatTextView txtPetGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPetGenderLabel == null) {
        break missingId;
      }

      id = R.id.txt_pet_label;
      AppCompatTextView txtPetLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPetLabel == null) {
        break missingId;
      }

      id = R.id.txt_pet_spayed_label;
      AppCompatTextView txtPetSpayedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPetSpayedLabel == null) {
        break missingId;
      }

      id = R.id.txt_pets_label;
      AppCompatTextView txtPetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPetsLabel == null) {
        break missingId;
      }

      id = R.id.txt_petsize_label;
      AppCompatTextView txtPetsizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPetsizeLabel == null) {
        break missingId;
      }

      id = R.id.txt_price_label;
      AppCompatTextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txt_until_price;
      AppCompatTextView txtUntilPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUntilPrice == null) {
        break missingId;
      }

      // This cast runs only after all forty lookups succeed, so a ViewGroup of another class that
      // contains every id gets this far and throws ClassCastException.
      return new ActivityAdvancedFiltersBinding((LinearLayout) rootView, btnApplyFilters,
          btnClearFilters, containerButtons, dividerBottom, dividerHost, dividerMedication,
          dividerPet, editEndPrice, editStartPrice, guidelineEnd, guidelineStart,
          guidelineStartLarge, imgInjection, imgMedication, imgSearch, rangebarPrice,
          selectorHouseType, selectorPetGender, selectorPetSizes, selectorPetSpayed,
          selectorPetTypes, switchInjection, switchMedication, textHintTitle, toolbar,
          txtHintDescription, txtHomeTypeLabel, txtHostDetailsLabel, txtHostHomeLabel,
          txtInjectionDescription, txtInjectionTitle, txtMedicationDescription,
          txtMedicationTitle, txtPetGenderLabel, txtPetLabel, txtPetSpayedLabel,
          txtPetsLabel, txtPetsizeLabel, txtPriceLabel, txtUntilPrice);
    }
    // getResourceName returns the full package:type/name form, for example
    // br.com.quarira.astro:id/txt_until_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with both edit_start_price and txt_price_label absent, the check for
    // edit_start_price breaks first, id still holds R.id.edit_start_price, and the exception names
    // that id alone; txt_price_label is never examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
