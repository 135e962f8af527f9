/*
 * Connects the fragment_vet_attendee_details layout to typed references: one public field per
 * required child view, plus the private root. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up each child by id in a fixed order and either
 * returns a filled instance or throws, naming the first id it could not find. The constructor is
 * private and is called only from bind, so every field of a returned object is non-null and fixed
 * for the object's lifetime.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the views as final fields so callers reach them directly without repeating lookups; the
 * object has no other state and no method that changes it.
 */
public final class FragmentVetAttendeeDetailsBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot; its declared type is ConstraintLayout,
   * which bind enforces with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vetAttendeeDescription;

  @NonNull
  public final ChipGroup vetAttendeeMedicationsChipGroup;

  @NonNull
  public final TextView vetAttendeeMedicationsCounterText;

  @NonNull
  public final TextView vetAttendeeMedicationsView;

  @NonNull
  public final AppCompatButton vetAttendeeNextButton;

  @NonNull
  public final ConstraintLayout vetAttendeeNextButtonContainer;

  @NonNull
  public final ConstraintLayout vetAttendeeNoProceduresSelectionContainer;

  @NonNull
  public final SwitchCompat vetAttendeeNoProceduresSwitch;

  @NonNull
  public final TextView vetAttendeeNoProceduresText;

  @NonNull
  public final ConstraintLayout vetAttendeeOptionsContainer;

  @NonNull
  public final TextView vetAttendeePetDescription;

  @NonNull
  public final ConstraintLayout vetAttendeePetDetailsContainer;

  @NonNull
  public final CircleImageView vetAttendeePetImage;

  @NonNull
  public final TextView vetAttendeePetName;

  @NonNull
  public final TextView vetAttendeeProceduresCounterText;

  @NonNull
  public final TextView vetAttendeeProceduresView;

  @NonNull
  public final TextView vetAttendeeSelectedTitle;

  @NonNull
  public final TextView vetAttendeeTitle;

  @NonNull
  public final TextView vetAttendeeVaccinesCounterText;

  @NonNull
  public final TextView vetAttendeeVaccinesView;

  /**
   * The argument order must match the call in bind one for one. Many neighbouring parameters share
   * the TextView type, so a swap would still compile and would silently wire the wrong view to a
   * field.
   */
  private FragmentVetAttendeeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vetAttendeeDescription, @NonNull ChipGroup vetAttendeeMedicationsChipGroup,
      @NonNull TextView vetAttendeeMedicationsCounterText,
      @NonNull TextView vetAttendeeMedicationsView, @NonNull AppCompatButton vetAttendeeNextButton,
      @NonNull ConstraintLayout vetAttendeeNextButtonContainer,
      @NonNull ConstraintLayout vetAttendeeNoProceduresSelectionContainer,
      @NonNull SwitchCompat vetAttendeeNoProceduresSwitch,
      @NonNull TextView vetAttendeeNoProceduresText,
      @NonNull ConstraintLayout vetAttendeeOptionsContainer,
      @NonNull TextView vetAttendeePetDescription,
      @NonNull ConstraintLayout vetAttendeePetDetailsContainer,
      @NonNull CircleImageView vetAttendeePetImage, @NonNull TextView vetAttendeePetName,
      @NonNull TextView vetAttendeeProceduresCounterText,
      @NonNull TextView vetAttendeeProceduresView, @NonNull TextView vetAttendeeSelectedTitle,
      @NonNull TextView vetAttendeeTitle, @NonNull TextView vetAttendeeVaccinesCounterText,
      @NonNull TextView vetAttendeeVaccinesView) {
    this.rootView = rootView;
    this.vetAttendeeDescription = vetAttendeeDescription;
    this.vetAttendeeMedicationsChipGroup = vetAttendeeMedicationsChipGroup;
    this.vetAttendeeMedicationsCounterText = vetAttendeeMedicationsCounterText;
    this.vetAttendeeMedicationsView = vetAttendeeMedicationsView;
    this.vetAttendeeNextButton = vetAttendeeNextButton;
    this.vetAttendeeNextButtonContainer = vetAttendeeNextButtonContainer;
    this.vetAttendeeNoProceduresSelectionContainer = vetAttendeeNoProceduresSelectionContainer;
    this.vetAttendeeNoProceduresSwitch = vetAttendeeNoProceduresSwitch;
    this.vetAttendeeNoProceduresText = vetAttendeeNoProceduresText;
    this.vetAttendeeOptionsContainer = vetAttendeeOptionsContainer;
    this.vetAttendeePetDescription = vetAttendeePetDescription;
    this.vetAttendeePetDetailsContainer = vetAttendeePetDetailsContainer;
    this.vetAttendeePetImage = vetAttendeePetImage;
    this.vetAttendeePetName = vetAttendeePetName;
    this.vetAttendeeProceduresCounterText = vetAttendeeProceduresCounterText;
    this.vetAttendeeProceduresView = vetAttendeeProceduresView;
    this.vetAttendeeSelectedTitle = vetAttendeeSelectedTitle;
    this.vetAttendeeTitle = vetAttendeeTitle;
    this.vetAttendeeVaccinesCounterText = vetAttendeeVaccinesCounterText;
    this.vetAttendeeVaccinesView = vetAttendeeVaccinesView;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout by the return
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so there is no container to derive layout params
   * from, and the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static FragmentVetAttendeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added to parent afterwards when
   * asked. This way the method works on the layout root itself, which bind needs, rather than on
   * the parent that LayoutInflater returns when it attaches.
   */
  @NonNull
  public static FragmentVetAttendeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build layout params for the root from parent,
    // even though the root is not attached yet.
    View root = inflater.inflate(R.layout.fragment_vet_attendee_details, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so if bind then throws, the root has already been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids beneath rootView, not only one built by inflate.
   * The root itself must be a ConstraintLayout, or the cast at the end throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static FragmentVetAttendeeDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it, while a
    // complete set returns from inside. id is assigned before each lookup, so at the jump it holds
    // the id of the view that was absent.
    missingId: {
      id = R.id.vetAttendeeDescription;
      // findChildViewById yields null when no view with this id lies under rootView. Its generic
      // result is cast to the local's declared type, so a view of a different class here throws
      // ClassCastException instead of reaching the missing-view path.
      TextView vetAttendeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeDescription == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are absent only the earliest in
      // the sequence is reported; reordering them changes which id the error names.
      id = R.id.vetAttendeeMedicationsChipGroup;
      ChipGroup vetAttendeeMedicationsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeMedicationsChipGroup == null) {
        break missingId;
      }

      id = R.id.vetAttendeeMedicationsCounterText;
      TextView vetAttendeeMedicationsCounterText = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeMedicationsCounterText == null) {
        break missingId;
      }

      id = R.id.vetAttendeeMedicationsView;
      TextView vetAttendeeMedicationsView = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeMedicationsView == null) {
        break missingId;
      }

      id = R.id.vetAttendeeNextButton;
      AppCompatButton vetAttendeeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeNextButton == null) {
        break missingId;
      }

      id = R.id.vetAttendeeNextButtonContainer;
      ConstraintLayout vetAttendeeNextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeNextButtonContainer == null) {
        break missingId;
      }

      id = R.id.vetAttendeeNoProceduresSelectionContainer;
      ConstraintLayout vetAttendeeNoProceduresSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeNoProceduresSelectionContainer == null) {
        break missingId;
      }

      id = R.id.vetAttendeeNoProceduresSwitch;
      SwitchCompat vetAttendeeNoProceduresSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeNoProceduresSwitch == null) {
        break missingId;
      }

      id = R.id.vetAttendeeNoProceduresText;
      TextView vetAttendeeNoProceduresText = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeNoProceduresText == null) {
        break missingId;
      }

      id = R.id.vetAttendeeOptionsContainer;
      ConstraintLayout vetAttendeeOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeOptionsContainer == null) {
        break missingId;
      }

      id = R.id.vetAttendeePetDescription;
      TextView vetAttendeePetDescription = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeePetDescription == null) {
        break missingId;
      }

      id = R.id.vetAttendeePetDetailsContainer;
      ConstraintLayout vetAttendeePetDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeePetDetailsContainer == null) {
        break missingId;
      }

      id = R.id.vetAttendeePetImage;
      CircleImageView vetAttendeePetImage = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeePetImage == null) {
        break missingId;
      }

      id = R.id.vetAttendeePetName;
      TextView vetAttendeePetName = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeePetName == null) {
        break missingId;
      }

      id = R.id.vetAttendeeProceduresCounterText;
      TextView vetAttendeeProceduresCounterText = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeProceduresCounterText == null) {
        break missingId;
      }

      id = R.id.vetAttendeeProceduresView;
      TextView vetAttendeeProceduresView = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeProceduresView == null) {
        break missingId;
      }

      id = R.id.vetAttendeeSelectedTitle;
      TextView vetAttendeeSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeSelectedTitle == null) {
        break missingId;
      }

      id = R.id.vetAttendeeTitle;
      TextView vetAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeTitle == null) {
        break missingId;
      }

      id = R.id.vetAttendeeVaccinesCounterText;
      TextView vetAttendeeVaccinesCounterText = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeVaccinesCounterText == null) {
        break missingId;
      }

      id = R.id.vetAttendeeVaccinesView;
      TextView vetAttendeeVaccinesView = ViewBindings.findChildViewById(rootView, id);
      if (vetAttendeeVaccinesView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new FragmentVetAttendeeDetailsBinding((ConstraintLayout) rootView,
          vetAttendeeDescription, vetAttendeeMedicationsChipGroup,
          vetAttendeeMedicationsCounterText, vetAttendeeMedicationsView, vetAttendeeNextButton,
          vetAttendeeNextButtonContainer, vetAttendeeNoProceduresSelectionContainer,
          vetAttendeeNoProceduresSwitch, vetAttendeeNoProceduresText, vetAttendeeOptionsContainer,
          vetAttendeePetDescription, vetAttendeePetDetailsContainer, vetAttendeePetImage,
          vetAttendeePetName, vetAttendeeProceduresCounterText, vetAttendeeProceduresView,
          vetAttendeeSelectedTitle, vetAttendeeTitle, vetAttendeeVaccinesCounterText,
          vetAttendeeVaccinesView);
    }
    // getResourceName turns the numeric id back into its full name of the form package:id/entry.
    // For example, an absent switch gives a message ending in id/vetAttendeeNoProceduresSwitch
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a bad layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
