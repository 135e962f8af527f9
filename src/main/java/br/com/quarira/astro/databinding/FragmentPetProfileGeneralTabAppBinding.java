/*
 * Holds the views of the fragment_pet_profile_general_tab_app layout, whose root is a
 * ConstraintLayout, in 18 public final fields. Seven of these are title and description text
 * pairs; the rest are a heading text, an icon, a content container and an error-state section. The
 * error-state section is held as its own ContentErrorStateAppBinding, built from the included
 * view, and code reaches the section's children through that object. inflate never attaches while
 * inflating, optionally adds the root to the parent, and passes it to bind. bind checks each id in
 * a fixed order and either returns a complete object or throws a NullPointerException naming the
 * first id not found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentPetProfileGeneralTabAppBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. It is non-null on any object bind
   * returns, because bind rejects a missing view before constructing.
   */
  @NonNull
  public final TextView tabGeneralBirthdayDescription;

  @NonNull
  public final TextView tabGeneralBirthdayTitle;

  @NonNull
  public final TextView tabGeneralBreedDescription;

  @NonNull
  public final TextView tabGeneralBreedTitle;

  @NonNull
  public final ConstraintLayout tabGeneralContentLayout;

  /**
   * This is not a view but the binding object built from the view with id
   * tab_general_error_state_view, so code reaches the error section's children through it.
   */
  @NonNull
  public final ContentErrorStateAppBinding tabGeneralErrorStateView;

  @NonNull
  public final TextView tabGeneralGenderDescription;

  @NonNull
  public final TextView tabGeneralGenderTitle;

  @NonNull
  public final TextView tabGeneralSizeDescription;

  @NonNull
  public final TextView tabGeneralSizeTitle;

  @NonNull
  public final TextView tabGeneralSpayedDescription;

  @NonNull
  public final TextView tabGeneralSpayedTitle;

  @NonNull
  public final TextView tabGeneralSpecieDescription;

  @NonNull
  public final TextView tabGeneralSpecieTitle;

  /**
   * Typed AppCompatTextView, so the view under tab_general_title must be of that class or a
   * subclass; a plain TextView there would fail with a ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatTextView tabGeneralTitle;

  @NonNull
  public final ImageView tabGeneralTitleIcon;

  @NonNull
  public final TextView tabGeneralVaccineDescription;

  @NonNull
  public final TextView tabGeneralVaccineTitle;

  /**
   * Private, so bind is the only source of instances. The argument order must match bind's final
   * call: most parameters are TextViews, so a swapped pair would compile and put text in the wrong
   * place.
   */
  private FragmentPetProfileGeneralTabAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabGeneralBirthdayDescription, @NonNull TextView tabGeneralBirthdayTitle,
      @NonNull TextView tabGeneralBreedDescription, @NonNull TextView tabGeneralBreedTitle,
      @NonNull ConstraintLayout tabGeneralContentLayout,
      @NonNull ContentErrorStateAppBinding tabGeneralErrorStateView,
      @NonNull TextView tabGeneralGenderDescription, @NonNull TextView tabGeneralGenderTitle,
      @NonNull TextView tabGeneralSizeDescription, @NonNull TextView tabGeneralSizeTitle,
      @NonNull TextView tabGeneralSpayedDescription, @NonNull TextView tabGeneralSpayedTitle,
      @NonNull TextView tabGeneralSpecieDescription, @NonNull TextView tabGeneralSpecieTitle,
      @NonNull AppCompatTextView tabGeneralTitle, @NonNull ImageView tabGeneralTitleIcon,
      @NonNull TextView tabGeneralVaccineDescription, @NonNull TextView tabGeneralVaccineTitle) {
    this.rootView = rootView;
    this.tabGeneralBirthdayDescription = tabGeneralBirthdayDescription;
    this.tabGeneralBirthdayTitle = tabGeneralBirthdayTitle;
    this.tabGeneralBreedDescription = tabGeneralBreedDescription;
    this.tabGeneralBreedTitle = tabGeneralBreedTitle;
    this.tabGeneralContentLayout = tabGeneralContentLayout;
    this.tabGeneralErrorStateView = tabGeneralErrorStateView;
    this.tabGeneralGenderDescription = tabGeneralGenderDescription;
    this.tabGeneralGenderTitle = tabGeneralGenderTitle;
    this.tabGeneralSizeDescription = tabGeneralSizeDescription;
    this.tabGeneralSizeTitle = tabGeneralSizeTitle;
    this.tabGeneralSpayedDescription = tabGeneralSpayedDescription;
    this.tabGeneralSpayedTitle = tabGeneralSpayedTitle;
    this.tabGeneralSpecieDescription = tabGeneralSpecieDescription;
    this.tabGeneralSpecieTitle = tabGeneralSpecieTitle;
    this.tabGeneralTitle = tabGeneralTitle;
    this.tabGeneralTitleIcon = tabGeneralTitleIcon;
    this.tabGeneralVaccineDescription = tabGeneralVaccineDescription;
    this.tabGeneralVaccineTitle = tabGeneralVaccineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetProfileGeneralTabAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetProfileGeneralTabAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching inside inflate would
    // make it return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_pet_profile_general_tab_app, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetProfileGeneralTabAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits with id naming the failed lookup, skipping the return. For example, if
    // tab_general_gender_title is absent, id ends as R.id.tab_general_gender_title and no object
    // is built.
    missingId: {
      id = R.id.tab_general_birthday_description;
      TextView tabGeneralBirthdayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralBirthdayDescription == null) {
        break missingId;
      }

      id = R.id.tab_general_birthday_title;
      TextView tabGeneralBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tab_general_breed_description;
      TextView tabGeneralBreedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralBreedDescription == null) {
        break missingId;
      }

      id = R.id.tab_general_breed_title;
      TextView tabGeneralBreedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralBreedTitle == null) {
        break missingId;
      }

      id = R.id.tab_general_content_layout;
      ConstraintLayout tabGeneralContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralContentLayout == null) {
        break missingId;
      }

      id = R.id.tab_general_error_state_view;
      // Held as a plain View because it is used only as the input to the nested bind below.
      View tabGeneralErrorStateView = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralErrorStateView == null) {
        break missingId;
      }
      // The nested binding is built at once, so its own checks run before the lookups that follow;
      // an exception from it leaves bind before those later ids are checked.
      ContentErrorStateAppBinding binding_tabGeneralErrorStateView = ContentErrorStateAppBinding.bind(tabGeneralErrorStateView);

      id = R.id.tab_general_gender_description;
      TextView tabGeneralGenderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralGenderDescription == null) {
        break missingId;
      }

      id = R.id.tab_general_gender_title;
      TextView tabGeneralGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralGenderTitle == null) {
        break missingId;
      }

      id = R.id.tab_general_size_description;
      TextView tabGeneralSizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralSizeDescription == null) {
        break missingId;
      }

      id = R.id.tab_general_size_title;
      TextView tabGeneralSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralSizeTitle == null) {
        break missingId;
      }

      id = R.id.tab_general_spayed_description;
      TextView tabGeneralSpayedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralSpayedDescription == null) {
        break missingId;
      }

      id = R.id.tab_general_spayed_title;
      TextView tabGeneralSpayedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralSpayedTitle == null) {
        break missingId;
      }

      id = R.id.tab_general_specie_description;
      TextView tabGeneralSpecieDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralSpecieDescription == null) {
        break missingId;
      }

      id = R.id.tab_general_specie_title;
      TextView tabGeneralSpecieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralSpecieTitle == null) {
        break missingId;
      }

      id = R.id.tab_general_title;
      AppCompatTextView tabGeneralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralTitle == null) {
        break missingId;
      }

      id = R.id.tab_general_title_icon;
      ImageView tabGeneralTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralTitleIcon == null) {
        break missingId;
      }

      id = R.id.tab_general_vaccine_description;
      TextView tabGeneralVaccineDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralVaccineDescription == null) {
        break missingId;
      }

      id = R.id.tab_general_vaccine_title;
      TextView tabGeneralVaccineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabGeneralVaccineTitle == null) {
        break missingId;
      }

      // Runs only after all 18 lookups, including the nested one, have succeeded; the cast
      // requires the layout's root to be a ConstraintLayout.
      return new FragmentPetProfileGeneralTabAppBinding((ConstraintLayout) rootView,
          tabGeneralBirthdayDescription, tabGeneralBirthdayTitle, tabGeneralBreedDescription,
          tabGeneralBreedTitle, tabGeneralContentLayout, binding_tabGeneralErrorStateView,
          tabGeneralGenderDescription, tabGeneralGenderTitle, tabGeneralSizeDescription,
          tabGeneralSizeTitle, tabGeneralSpayedDescription, tabGeneralSpayedTitle,
          tabGeneralSpecieDescription, tabGeneralSpecieTitle, tabGeneralTitle, tabGeneralTitleIcon,
          tabGeneralVaccineDescription, tabGeneralVaccineTitle);
    }
    // The name has the form "package:id/entry", for example
    // "br.com.quarira.astro:id/tab_general_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a NullPointerException, so callers of bind or inflate must
    // catch that type to handle a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
