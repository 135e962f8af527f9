/*
 * Binds the views of the activity_create_new_address layout to typed public fields, so callers
 * reach form widgets without their own findViewById calls. A caller gets an instance from inflate,
 * which inflates the layout and passes its root to bind, or calls bind directly with a root that
 * is already inflated. bind looks up each required id in a fixed order and wraps the
 * toolbar_layout child in a nested ToolbarWhiteBinding. It builds the instance only when every
 * lookup succeeded, and otherwise throws with the first missing id in the message. Once bind
 * returns, the references never change.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one reference per required view of the layout. Each field is final and is set only by the
 * private constructor, so instances come only from inflate or bind, and those two return them only
 * after every view was found.
 */
public final class ActivityCreateNewAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to RelativeLayout, so a root of another
   * type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addNewAddressBtn;

  @NonNull
  public final ScrollView addressScrollView;

  @NonNull
  public final TextView adjustAddressLink;

  @NonNull
  public final RadioButton createAddressAddressTypeHomeRadioButton;

  @NonNull
  public final RadioButton createAddressAddressTypeOtherRadioButton;

  @NonNull
  public final RadioButton createAddressAddressTypeWorkRadioButton;

  @NonNull
  public final LinearLayout createAddressAllInfoLayout;

  @NonNull
  public final EditText createAddressCityTxt;

  @NonNull
  public final EditText createAddressComplementTxt;

  @NonNull
  public final EditText createAddressCountryTxt;

  @NonNull
  public final EditText createAddressLabelTxt;

  @NonNull
  public final EditText createAddressNeighborhoodTxt;

  @NonNull
  public final EditText createAddressNumberTxt;

  @NonNull
  public final EditText createAddressPostalCodeTxt;

  @NonNull
  public final RadioGroup createAddressSelectAddressTypeRadioGroup;

  @NonNull
  public final Spinner createAddressStateSpinner;

  @NonNull
  public final EditText createAddressStreetTxt;

  @NonNull
  public final LinearLayout googleMapContainer;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * A nested binding, not a View: bind finds the toolbar_layout view and hands it to
   * ToolbarWhiteBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  /**
   * Only stores the references. bind is the only caller and has already null-checked each
   * argument, so no validation is repeated here.
   */
  private ActivityCreateNewAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addNewAddressBtn, @NonNull ScrollView addressScrollView,
      @NonNull TextView adjustAddressLink,
      @NonNull RadioButton createAddressAddressTypeHomeRadioButton,
      @NonNull RadioButton createAddressAddressTypeOtherRadioButton,
      @NonNull RadioButton createAddressAddressTypeWorkRadioButton,
      @NonNull LinearLayout createAddressAllInfoLayout, @NonNull EditText createAddressCityTxt,
      @NonNull EditText createAddressComplementTxt, @NonNull EditText createAddressCountryTxt,
      @NonNull EditText createAddressLabelTxt, @NonNull EditText createAddressNeighborhoodTxt,
      @NonNull EditText createAddressNumberTxt, @NonNull EditText createAddressPostalCodeTxt,
      @NonNull RadioGroup createAddressSelectAddressTypeRadioGroup,
      @NonNull Spinner createAddressStateSpinner, @NonNull EditText createAddressStreetTxt,
      @NonNull LinearLayout googleMapContainer, @NonNull AppBarLayout toolbarContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.addressScrollView = addressScrollView;
    this.adjustAddressLink = adjustAddressLink;
    this.createAddressAddressTypeHomeRadioButton = createAddressAddressTypeHomeRadioButton;
    this.createAddressAddressTypeOtherRadioButton = createAddressAddressTypeOtherRadioButton;
    this.createAddressAddressTypeWorkRadioButton = createAddressAddressTypeWorkRadioButton;
    this.createAddressAllInfoLayout = createAddressAllInfoLayout;
    this.createAddressCityTxt = createAddressCityTxt;
    this.createAddressComplementTxt = createAddressComplementTxt;
    this.createAddressCountryTxt = createAddressCountryTxt;
    this.createAddressLabelTxt = createAddressLabelTxt;
    this.createAddressNeighborhoodTxt = createAddressNeighborhoodTxt;
    this.createAddressNumberTxt = createAddressNumberTxt;
    this.createAddressPostalCodeTxt = createAddressPostalCodeTxt;
    this.createAddressSelectAddressTypeRadioGroup = createAddressSelectAddressTypeRadioGroup;
    this.createAddressStateSpinner = createAddressStateSpinner;
    this.createAddressStreetTxt = createAddressStreetTxt;
    this.googleMapContainer = googleMapContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same root that bind received; the narrowed RelativeLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCreateNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent rather than the layout's own root, and bind must receive that root. The parent, if
    // given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_create_new_address, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id under rootView and returns a fully populated binding or throws; a
   * partly filled binding is never returned.
   */
  @NonNull
  public static ActivityCreateNewAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // findChildViewById searches below rootView, and its result is assigned to a typed local. A
      // view of another class than expected under this id fails with ClassCastException, not with
      // the missing-view error.
      id = R.id.add_new_address_btn;
      Button addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_scroll_view;
      ScrollView addressScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addressScrollView == null) {
        break missingId;
      }

      id = R.id.adjust_address_link;
      TextView adjustAddressLink = ViewBindings.findChildViewById(rootView, id);
      if (adjustAddressLink == null) {
        break missingId;
      }

      id = R.id.create_address_address_type_home_radio_button;
      RadioButton createAddressAddressTypeHomeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (createAddressAddressTypeHomeRadioButton == null) {
        break missingId;
      }

      id = R.id.create_address_address_type_other_radio_button;
      RadioButton createAddressAddressTypeOtherRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (createAddressAddressTypeOtherRadioButton == null) {
        break missingId;
      }

      id = R.id.create_address_address_type_work_radio_button;
      RadioButton createAddressAddressTypeWorkRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (createAddressAddressTypeWorkRadioButton == null) {
        break missingId;
      }

      id = R.id.create_address_all_info_layout;
      LinearLayout createAddressAllInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAddressAllInfoLayout == null) {
        break missingId;
      }

      // For example, if the layout lacks create_address_city_txt, the seven lookups above succeed
      // and this one returns null. The break then leaves id set to R.id.create_address_city_txt,
      // and the message ends with its name in package:id/create_address_city_txt form.
      id = R.id.create_address_city_txt;
      EditText createAddressCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (createAddressCityTxt == null) {
        break missingId;
      }

      id = R.id.create_address_complement_txt;
      EditText createAddressComplementTxt = ViewBindings.findChildViewById(rootView, id);
      if (createAddressComplementTxt == null) {
        break missingId;
      }

      id = R.id.create_address_country_txt;
      EditText createAddressCountryTxt = ViewBindings.findChildViewById(rootView, id);
      if (createAddressCountryTxt == null) {
        break missingId;
      }

      id = R.id.create_address_label_txt;
      EditText createAddressLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (createAddressLabelTxt == null) {
        break missingId;
      }

      id = R.id.create_address_neighborhood_txt;
      EditText createAddressNeighborhoodTxt = ViewBindings.findChildViewById(rootView, id);
      if (createAddressNeighborhoodTxt == null) {
        break missingId;
      }

      id = R.id.create_address_number_txt;
      EditText createAddressNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (createAddressNumberTxt == null) {
        break missingId;
      }

      id = R.id.create_address_postal_code_txt;
      EditText createAddressPostalCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (createAddressPostalCodeTxt == null) {
        break missingId;
      }

      id = R.id.create_address_select_address_type_radio_group;
      RadioGroup createAddressSelectAddressTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (createAddressSelectAddressTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.create_address_state_spinner;
      Spinner createAddressStateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (createAddressStateSpinner == null) {
        break missingId;
      }

      id = R.id.create_address_street_txt;
      EditText createAddressStreetTxt = ViewBindings.findChildViewById(rootView, id);
      if (createAddressStreetTxt == null) {
        break missingId;
      }

      id = R.id.google_map_container;
      LinearLayout googleMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleMapContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Typed as a plain View because it is the root of an included layout whose children are
      // bound separately.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Called only after the null check above, so ToolbarWhiteBinding.bind never receives null.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // Reached only when all twenty lookups succeeded. The cast of rootView comes after them, so
      // a wrong root type surfaces only when no view is missing.
      return new ActivityCreateNewAddressBinding((RelativeLayout) rootView, addNewAddressBtn,
          addressScrollView, adjustAddressLink, createAddressAddressTypeHomeRadioButton,
          createAddressAddressTypeOtherRadioButton, createAddressAddressTypeWorkRadioButton,
          createAddressAllInfoLayout, createAddressCityTxt, createAddressComplementTxt,
          createAddressCountryTxt, createAddressLabelTxt, createAddressNeighborhoodTxt,
          createAddressNumberTxt, createAddressPostalCodeTxt, createAddressSelectAddressTypeRadioGroup,
          createAddressStateSpinner, createAddressStreetTxt, googleMapContainer, toolbarContainer,
          binding_toolbarLayout);
    }
    // Runs only after a break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing several ids reports only the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
