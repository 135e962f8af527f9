/*
 * Gives typed, non-null references to the views of the personal-info layout, so calling code can
 * read and fill the form without repeated findViewById calls. Both inflate overloads build the
 * view tree from R.layout.fragment_host_intake_personal_info and pass it to bind. bind looks up
 * every child id in a fixed order and either builds the binding or throws, naming the first id it
 * failed to find. Each field is final and set once by the private constructor, so a binding stays
 * tied to one root and its children for its whole life. The binding only holds views; listeners,
 * text and validation live in its callers.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.gms.maps.MapView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rey.material.widget.Spinner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so a caller holding one can use any public field without a null
 * check.
 */
public final class FragmentHostIntakePersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ScrollView, so binding
   * a tree whose root is another type fails with ClassCastException even after every child lookup
   * succeeds.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A RelativeLayout rather than a button widget, so any click listener for the camera action has
   * to be set on this layout.
   */
  @NonNull
  public final RelativeLayout cameraButton;

  /**
   * The four error text views are only held here; showing, hiding or filling them with messages is
   * left to the code that uses the binding.
   */
  @NonNull
  public final TextView errorBirthdateTextview;

  @NonNull
  public final TextView errorGenderTextview;

  @NonNull
  public final TextView errorProfilePictureTextview;

  @NonNull
  public final TextView errorStateTextview;

  @NonNull
  public final MaterialEditText hostAddress;

  @NonNull
  public final MaterialEditText hostAddressAdditional;

  /**
   * The map view only renders once its owner forwards lifecycle calls such as onCreate, onResume
   * and onDestroy to it; this binding forwards none of them.
   */
  @NonNull
  public final MapView hostAddressMap;

  @NonNull
  public final MaterialEditText hostAddressNumber;

  /**
   * Day, month and year are three separate Spinner widgets from com.rey.material, not the platform
   * Spinner; combining their selections into one date is up to callers.
   */
  @NonNull
  public final Spinner hostBirthdateDaySpinner;

  @NonNull
  public final Spinner hostBirthdateMonthSpinner;

  @NonNull
  public final Spinner hostBirthdateYearSpinner;

  @NonNull
  public final MaterialEditText hostCity;

  @NonNull
  public final MaterialEditText hostContactName;

  @NonNull
  public final MaterialEditText hostContactPhone;

  @NonNull
  public final MaterialEditText hostCountry;

  @NonNull
  public final MaterialEditText hostEmail;

  @NonNull
  public final RadioButton hostGenderFemaleRadioButton;

  @NonNull
  public final RadioButton hostGenderMaleRadioButton;

  /**
   * The two gender radio buttons are bound individually as well as through this group, so callers
   * can either check a button directly or read the group's checked id.
   */
  @NonNull
  public final RadioGroup hostGenderRadioGroup;

  /**
   * CircleImageView draws its image clipped to a circle; the binding itself does not load any
   * picture into it.
   */
  @NonNull
  public final CircleImageView hostImage;

  @NonNull
  public final MaterialEditText hostJob;

  @NonNull
  public final MaterialEditText hostLastName;

  /**
   * The map's container is bound separately from hostAddressMap, so callers can change the
   * container, for example its visibility, without touching the map itself.
   */
  @NonNull
  public final LinearLayout hostMapLayout;

  @NonNull
  public final MaterialEditText hostMobilePhone;

  @NonNull
  public final MaterialEditText hostName;

  @NonNull
  public final MaterialEditText hostNeighbourhood;

  @NonNull
  public final MaterialEditText hostPhone;

  /**
   * Another com.rey.material Spinner like the birthdate ones; no entries are set on it here.
   */
  @NonNull
  public final Spinner hostStateSpinner;

  @NonNull
  public final MaterialEditText hostZipcode;

  /**
   * Private so the only way in is bind, which has already checked each argument against null; the
   * argument order must match the call in bind exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private FragmentHostIntakePersonalInfoBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout cameraButton, @NonNull TextView errorBirthdateTextview,
      @NonNull TextView errorGenderTextview, @NonNull TextView errorProfilePictureTextview,
      @NonNull TextView errorStateTextview, @NonNull MaterialEditText hostAddress,
      @NonNull MaterialEditText hostAddressAdditional, @NonNull MapView hostAddressMap,
      @NonNull MaterialEditText hostAddressNumber, @NonNull Spinner hostBirthdateDaySpinner,
      @NonNull Spinner hostBirthdateMonthSpinner, @NonNull Spinner hostBirthdateYearSpinner,
      @NonNull MaterialEditText hostCity, @NonNull MaterialEditText hostContactName,
      @NonNull MaterialEditText hostContactPhone, @NonNull MaterialEditText hostCountry,
      @NonNull MaterialEditText hostEmail, @NonNull RadioButton hostGenderFemaleRadioButton,
      @NonNull RadioButton hostGenderMaleRadioButton, @NonNull RadioGroup hostGenderRadioGroup,
      @NonNull CircleImageView hostImage, @NonNull MaterialEditText hostJob,
      @NonNull MaterialEditText hostLastName, @NonNull LinearLayout hostMapLayout,
      @NonNull MaterialEditText hostMobilePhone, @NonNull MaterialEditText hostName,
      @NonNull MaterialEditText hostNeighbourhood, @NonNull MaterialEditText hostPhone,
      @NonNull Spinner hostStateSpinner, @NonNull MaterialEditText hostZipcode) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.errorBirthdateTextview = errorBirthdateTextview;
    this.errorGenderTextview = errorGenderTextview;
    this.errorProfilePictureTextview = errorProfilePictureTextview;
    this.errorStateTextview = errorStateTextview;
    this.hostAddress = hostAddress;
    this.hostAddressAdditional = hostAddressAdditional;
    this.hostAddressMap = hostAddressMap;
    this.hostAddressNumber = hostAddressNumber;
    this.hostBirthdateDaySpinner = hostBirthdateDaySpinner;
    this.hostBirthdateMonthSpinner = hostBirthdateMonthSpinner;
    this.hostBirthdateYearSpinner = hostBirthdateYearSpinner;
    this.hostCity = hostCity;
    this.hostContactName = hostContactName;
    this.hostContactPhone = hostContactPhone;
    this.hostCountry = hostCountry;
    this.hostEmail = hostEmail;
    this.hostGenderFemaleRadioButton = hostGenderFemaleRadioButton;
    this.hostGenderMaleRadioButton = hostGenderMaleRadioButton;
    this.hostGenderRadioGroup = hostGenderRadioGroup;
    this.hostImage = hostImage;
    this.hostJob = hostJob;
    this.hostLastName = hostLastName;
    this.hostMapLayout = hostMapLayout;
    this.hostMobilePhone = hostMobilePhone;
    this.hostName = hostName;
    this.hostNeighbourhood = hostNeighbourhood;
    this.hostPhone = hostPhone;
    this.hostStateSpinner = hostStateSpinner;
    this.hostZipcode = hostZipcode;
  }

  /**
   * Returns the same ScrollView passed to the constructor, the view a fragment would hand back as
   * its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so layout_width and
   * layout_height set on the root element in XML are dropped.
   */
  @NonNull
  public static FragmentHostIntakePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostIntakePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent is still used to create the
    // root's layout params, and the explicit addView below attaches the exact root, so bind always
    // receives the ScrollView and not the parent.
    View root = inflater.inflate(R.layout.fragment_host_intake_personal_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id, so a tree that was already inflated
   * elsewhere can be wrapped without inflating it again.
   */
  @NonNull
  public static FragmentHostIntakePersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both camera_button and host_city are missing, only
      // camera_button is reported.
      id = R.id.camera_button;
      RelativeLayout cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.error_birthdate_textview;
      TextView errorBirthdateTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorBirthdateTextview == null) {
        break missingId;
      }

      id = R.id.error_gender_textview;
      TextView errorGenderTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorGenderTextview == null) {
        break missingId;
      }

      id = R.id.error_profile_picture_textview;
      TextView errorProfilePictureTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorProfilePictureTextview == null) {
        break missingId;
      }

      id = R.id.error_state_textview;
      TextView errorStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTextview == null) {
        break missingId;
      }

      id = R.id.host_address;
      MaterialEditText hostAddress = ViewBindings.findChildViewById(rootView, id);
      if (hostAddress == null) {
        break missingId;
      }

      id = R.id.host_address_additional;
      MaterialEditText hostAddressAdditional = ViewBindings.findChildViewById(rootView, id);
      if (hostAddressAdditional == null) {
        break missingId;
      }

      id = R.id.host_address_map;
      MapView hostAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (hostAddressMap == null) {
        break missingId;
      }

      id = R.id.host_address_number;
      MaterialEditText hostAddressNumber = ViewBindings.findChildViewById(rootView, id);
      if (hostAddressNumber == null) {
        break missingId;
      }

      id = R.id.host_birthdate_day_spinner;
      Spinner hostBirthdateDaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostBirthdateDaySpinner == null) {
        break missingId;
      }

      id = R.id.host_birthdate_month_spinner;
      Spinner hostBirthdateMonthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostBirthdateMonthSpinner == null) {
        break missingId;
      }

      id = R.id.host_birthdate_year_spinner;
      Spinner hostBirthdateYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostBirthdateYearSpinner == null) {
        break missingId;
      }

      id = R.id.host_city;
      MaterialEditText hostCity = ViewBindings.findChildViewById(rootView, id);
      if (hostCity == null) {
        break missingId;
      }

      id = R.id.host_contact_name;
      MaterialEditText hostContactName = ViewBindings.findChildViewById(rootView, id);
      if (hostContactName == null) {
        break missingId;
      }

      id = R.id.host_contact_phone;
      MaterialEditText hostContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (hostContactPhone == null) {
        break missingId;
      }

      id = R.id.host_country;
      MaterialEditText hostCountry = ViewBindings.findChildViewById(rootView, id);
      if (hostCountry == null) {
        break missingId;
      }

      id = R.id.host_email;
      MaterialEditText hostEmail = ViewBindings.findChildViewById(rootView, id);
      if (hostEmail == null) {
        break missingId;
      }

      id = R.id.host_gender_female_radio_button;
      RadioButton hostGenderFemaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostGenderFemaleRadioButton == null) {
        break missingId;
      }

      id = R.id.host_gender_male_radio_button;
      RadioButton hostGenderMaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostGenderMaleRadioButton == null) {
        break missingId;
      }

      id = R.id.host_gender_radio_group;
      RadioGroup hostGenderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostGenderRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_image;
      CircleImageView hostImage = ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      id = R.id.host_job;
      MaterialEditText hostJob = ViewBindings.findChildViewById(rootView, id);
      if (hostJob == null) {
        break missingId;
      }

      id = R.id.host_last_name;
      MaterialEditText hostLastName = ViewBindings.findChildViewById(rootView, id);
      if (hostLastName == null) {
        break missingId;
      }

      id = R.id.host_map_layout;
      LinearLayout hostMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostMapLayout == null) {
        break missingId;
      }

      id = R.id.host_mobile_phone;
      MaterialEditText hostMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (hostMobilePhone == null) {
        break missingId;
      }

      id = R.id.host_name;
      MaterialEditText hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.host_neighbourhood;
      MaterialEditText hostNeighbourhood = ViewBindings.findChildViewById(rootView, id);
      if (hostNeighbourhood == null) {
        break missingId;
      }

      id = R.id.host_phone;
      MaterialEditText hostPhone = ViewBindings.findChildViewById(rootView, id);
      if (hostPhone == null) {
        break missingId;
      }

      id = R.id.host_state_spinner;
      Spinner hostStateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostStateSpinner == null) {
        break missingId;
      }

      id = R.id.host_zipcode;
      MaterialEditText hostZipcode = ViewBindings.findChildViewById(rootView, id);
      if (hostZipcode == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null views; the root cast here is the last
      // point at which binding can fail.
      return new FragmentHostIntakePersonalInfoBinding((ScrollView) rootView, cameraButton,
          errorBirthdateTextview, errorGenderTextview, errorProfilePictureTextview,
          errorStateTextview, hostAddress, hostAddressAdditional, hostAddressMap,
          hostAddressNumber, hostBirthdateDaySpinner, hostBirthdateMonthSpinner,
          hostBirthdateYearSpinner, hostCity, hostContactName, hostContactPhone, hostCountry,
          hostEmail, hostGenderFemaleRadioButton, hostGenderMaleRadioButton, hostGenderRadioGroup,
          hostImage, hostJob, hostLastName, hostMapLayout, hostMobilePhone, hostName,
          hostNeighbourhood, hostPhone, hostStateSpinner, hostZipcode);
    }
    // id still holds the value assigned just before the break, which is the missing view;
    // getResourceName turns it into package:type/entry form, for example
    // br.com.quarira.astro:id/host_zipcode.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with a readable name instead of letting a null field surface later; the
    // local named missingId does not clash with the block label, because Java keeps labels and
    // variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
