/*
 * Binds one inflated view tree to typed references: bind looks up each required child by resource
 * id in a fixed order and hands the results to a private constructor, which stores them in final
 * fields. The two inflate methods turn the layout resource into a view tree and pass its root to
 * bind, so every instance, whichever entry point is used, is built by bind. Five children are
 * wrapped in their own binding types instead of being kept as raw views. A missing child stops the
 * lookups at the first gap and raises a NullPointerException naming that id, so a partly filled
 * instance is never returned. Beyond these references the object holds no state and does no
 * further lookups after construction.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding, whose only method here is getRoot; everything else is reached through
 * public final fields. The constructor is private, so callers must go through inflate or bind.
 */
public final class FragmentPetProfilePetFormTabAppBinding implements ViewBinding {
  /**
   * The outermost view of the tree. bind casts the view it is given to ConstraintLayout before
   * storing it here, so the layout's top element must be that type. It is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View because nothing more specific is needed. It is still required: a layout
   * without first_section_divider fails at the very first of the 67 lookups in bind.
   */
  @NonNull
  public final View firstSectionDivider;

  /**
   * Looked up right after the first divider, so if both are missing the error names only the first
   * one.
   */
  @NonNull
  public final View secondSectionDivider;

  /**
   * Text views come in description and title pairs, one pair per topic. bind fetches the
   * description before the title in every pair, which decides which id is reported when both views
   * of a pair are absent.
   */
  @NonNull
  public final AppCompatTextView tabPetFormAllergicReactionDescription;

  @NonNull
  public final AppCompatTextView tabPetFormAllergicReactionTitle;

  @NonNull
  public final AppCompatTextView tabPetFormBathroomSpotDescription;

  @NonNull
  public final AppCompatTextView tabPetFormBathroomSpotTitle;

  @NonNull
  public final AppCompatTextView tabPetFormBiteHabitDescription;

  @NonNull
  public final AppCompatTextView tabPetFormBiteHabitTitle;

  @NonNull
  public final AppCompatTextView tabPetFormChronicDiseaseDescription;

  @NonNull
  public final AppCompatTextView tabPetFormChronicDiseaseTitle;

  @NonNull
  public final AppCompatTextView tabPetFormClimbingSpotDescription;

  @NonNull
  public final AppCompatTextView tabPetFormClimbingSpotTitle;

  @NonNull
  public final AppCompatTextView tabPetFormContactFrequencyDescription;

  @NonNull
  public final AppCompatTextView tabPetFormContactFrequencyTitle;

  /**
   * The emergency contact has an arrow image and a card. The support and vet entries repeat this
   * arrow-then-card pairing, and bind fetches each pair in that order.
   */
  @NonNull
  public final AppCompatImageView tabPetFormContactsEmergencyArrowImage;

  /**
   * Typed as MaterialCardView, so the view carrying this id in the layout must be of that class.
   * The lookup's result is cast to the declared type at assignment, so a different view type under
   * the same id fails with a ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final MaterialCardView tabPetFormContactsEmergencyCard;

  @NonNull
  public final AppCompatImageView tabPetFormContactsSupportArrowImage;

  @NonNull
  public final MaterialCardView tabPetFormContactsSupportCard;

  @NonNull
  public final AppCompatTextView tabPetFormContactsTitle;

  @NonNull
  public final AppCompatImageView tabPetFormContactsVetArrowImage;

  @NonNull
  public final MaterialCardView tabPetFormContactsVetCard;

  /**
   * A second ConstraintLayout nested under the root. It is found by id like the other children and
   * is not the object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout tabPetFormContentLayout;

  @NonNull
  public final AppCompatTextView tabPetFormDiarrheaInfoDescription;

  @NonNull
  public final AppCompatTextView tabPetFormDiarrheaInfoTitle;

  @NonNull
  public final AppCompatTextView tabPetFormDietRestrictionDescription;

  @NonNull
  public final AppCompatTextView tabPetFormDietRestrictionTitle;

  /**
   * Name and phone text for the emergency contact. The support and vet contacts have the same
   * name-then-phone pair, and bind fetches each in that order.
   */
  @NonNull
  public final AppCompatTextView tabPetFormEmergencyContactNameText;

  @NonNull
  public final AppCompatTextView tabPetFormEmergencyContactPhoneText;

  /**
   * Holds the binding of an included layout rather than its View. bind finds the child view by id,
   * passes it to ContentEmptyStatePetFormAppBinding.bind and keeps only that result.
   */
  @NonNull
  public final ContentEmptyStatePetFormAppBinding tabPetFormEmptyStateView;

  /**
   * Follows the empty-state pattern, with ContentErrorStateAppBinding wrapping the view found
   * under tab_pet_form_error_state_view.
   */
  @NonNull
  public final ContentErrorStateAppBinding tabPetFormErrorStateView;

  @NonNull
  public final AppCompatTextView tabPetFormFoodFrequencyDescription;

  @NonNull
  public final AppCompatTextView tabPetFormFoodFrequencyTitle;

  /**
   * Section headings such as this one and the health and safety heading are single text views with
   * no description partner.
   */
  @NonNull
  public final AppCompatTextView tabPetFormHabitsTitle;

  @NonNull
  public final AppCompatTextView tabPetFormHealthAndSafetyTitle;

  @NonNull
  public final AppCompatTextView tabPetFormMedicationDescription;

  @NonNull
  public final AppCompatTextView tabPetFormMedicationTitle;

  @NonNull
  public final AppCompatTextView tabPetFormPhotoReceiptDescription;

  @NonNull
  public final AppCompatTextView tabPetFormPhotoReceiptTitle;

  @NonNull
  public final AppCompatTextView tabPetFormRelationshipsInfoDescription;

  @NonNull
  public final AppCompatTextView tabPetFormRelationshipsInfoTitle;

  @NonNull
  public final AppCompatTextView tabPetFormRunAwayInfoDescription;

  @NonNull
  public final AppCompatTextView tabPetFormRunAwayInfoTitle;

  @NonNull
  public final AppCompatTextView tabPetFormSleepingSpotDescription;

  @NonNull
  public final AppCompatTextView tabPetFormSleepingSpotTitle;

  @NonNull
  public final AppCompatTextView tabPetFormSpecificHabitDescription;

  @NonNull
  public final AppCompatTextView tabPetFormSpecificHabitTitle;

  @NonNull
  public final AppCompatTextView tabPetFormStealingHabitDescription;

  @NonNull
  public final AppCompatTextView tabPetFormStealingHabitTitle;

  @NonNull
  public final AppCompatTextView tabPetFormSupportContactNameText;

  @NonNull
  public final AppCompatTextView tabPetFormSupportContactPhoneText;

  /**
   * The heading text and its icon are looked up title first, then icon.
   */
  @NonNull
  public final AppCompatTextView tabPetFormTitle;

  @NonNull
  public final AppCompatImageView tabPetFormTitleIcon;

  @NonNull
  public final AppCompatTextView tabPetFormTraumaInfoDescription;

  @NonNull
  public final AppCompatTextView tabPetFormTraumaInfoTitle;

  @NonNull
  public final AppCompatTextView tabPetFormTreatsAllowedDescription;

  @NonNull
  public final AppCompatTextView tabPetFormTreatsAllowedTitle;

  @NonNull
  public final AppCompatTextView tabPetFormVetContactNameText;

  @NonNull
  public final AppCompatTextView tabPetFormVetContactPhoneText;

  @NonNull
  public final AppCompatTextView tabPetFormVomitInfoDescription;

  @NonNull
  public final AppCompatTextView tabPetFormVomitInfoTitle;

  @NonNull
  public final AppCompatTextView tabPetFormWalkingFrequencyDescription;

  @NonNull
  public final AppCompatTextView tabPetFormWalkingFrequencyTitle;

  @NonNull
  public final AppCompatTextView tabPetFormWalkingInfoDescription;

  @NonNull
  public final AppCompatTextView tabPetFormWalkingInfoTitle;

  /**
   * Each of the three contact tags is stored as its own binding type. bind looks them up last, in
   * emergency, support, vet order, after every text view has been found.
   */
  @NonNull
  public final ItemTagContactEmergencyAppBinding tagContactEmergencyItem;

  @NonNull
  public final ItemTagContactSupportAppBinding tagContactSupportItem;

  @NonNull
  public final ItemTagContactVetAppBinding tagContactVetItem;

  /**
   * Private, so only bind can call it, and bind has already confirmed that every argument is
   * non-null. Many parameters share the type AppCompatTextView. Swapping two of them here or in
   * the call inside bind would still compile but would point a field at the wrong view, so the
   * argument list in bind must follow this exact order.
   */
  private FragmentPetProfilePetFormTabAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstSectionDivider, @NonNull View secondSectionDivider,
      @NonNull AppCompatTextView tabPetFormAllergicReactionDescription,
      @NonNull AppCompatTextView tabPetFormAllergicReactionTitle,
      @NonNull AppCompatTextView tabPetFormBathroomSpotDescription,
      @NonNull AppCompatTextView tabPetFormBathroomSpotTitle,
      @NonNull AppCompatTextView tabPetFormBiteHabitDescription,
      @NonNull AppCompatTextView tabPetFormBiteHabitTitle,
      @NonNull AppCompatTextView tabPetFormChronicDiseaseDescription,
      @NonNull AppCompatTextView tabPetFormChronicDiseaseTitle,
      @NonNull AppCompatTextView tabPetFormClimbingSpotDescription,
      @NonNull AppCompatTextView tabPetFormClimbingSpotTitle,
      @NonNull AppCompatTextView tabPetFormContactFrequencyDescription,
      @NonNull AppCompatTextView tabPetFormContactFrequencyTitle,
      @NonNull AppCompatImageView tabPetFormContactsEmergencyArrowImage,
      @NonNull MaterialCardView tabPetFormContactsEmergencyCard,
      @NonNull AppCompatImageView tabPetFormContactsSupportArrowImage,
      @NonNull MaterialCardView tabPetFormContactsSupportCard,
      @NonNull AppCompatTextView tabPetFormContactsTitle,
      @NonNull AppCompatImageView tabPetFormContactsVetArrowImage,
      @NonNull MaterialCardView tabPetFormContactsVetCard,
      @NonNull ConstraintLayout tabPetFormContentLayout,
      @NonNull AppCompatTextView tabPetFormDiarrheaInfoDescription,
      @NonNull AppCompatTextView tabPetFormDiarrheaInfoTitle,
      @NonNull AppCompatTextView tabPetFormDietRestrictionDescription,
      @NonNull AppCompatTextView tabPetFormDietRestrictionTitle,
      @NonNull AppCompatTextView tabPetFormEmergencyContactNameText,
      @NonNull AppCompatTextView tabPetFormEmergencyContactPhoneText,
      @NonNull ContentEmptyStatePetFormAppBinding tabPetFormEmptyStateView,
      @NonNull ContentErrorStateAppBinding tabPetFormErrorStateView,
      @NonNull AppCompatTextView tabPetFormFoodFrequencyDescription,
      @NonNull AppCompatTextView tabPetFormFoodFrequencyTitle,
      @NonNull AppCompatTextView tabPetFormHabitsTitle,
      @NonNull AppCompatTextView tabPetFormHealthAndSafetyTitle,
      @NonNull AppCompatTextView tabPetFormMedicationDescription,
      @NonNull AppCompatTextView tabPetFormMedicationTitle,
      @NonNull AppCompatTextView tabPetFormPhotoReceiptDescription,
      @NonNull AppCompatTextView tabPetFormPhotoReceiptTitle,
      @NonNull AppCompatTextView tabPetFormRelationshipsInfoDescription,
      @NonNull AppCompatTextView tabPetFormRelationshipsInfoTitle,
      @NonNull AppCompatTextView tabPetFormRunAwayInfoDescription,
      @NonNull AppCompatTextView tabPetFormRunAwayInfoTitle,
      @NonNull AppCompatTextView tabPetFormSleepingSpotDescription,
      @NonNull AppCompatTextView tabPetFormSleepingSpotTitle,
      @NonNull AppCompatTextView tabPetFormSpecificHabitDescription,
      @NonNull AppCompatTextView tabPetFormSpecificHabitTitle,
      @NonNull AppCompatTextView tabPetFormStealingHabitDescription,
      @NonNull AppCompatTextView tabPetFormStealingHabitTitle,
      @NonNull AppCompatTextView tabPetFormSupportContactNameText,
      @NonNull AppCompatTextView tabPetFormSupportContactPhoneText,
      @NonNull AppCompatTextView tabPetFormTitle, @NonNull AppCompatImageView tabPetFormTitleIcon,
      @NonNull AppCompatTextView tabPetFormTraumaInfoDescription,
      @NonNull AppCompatTextView tabPetFormTraumaInfoTitle,
      @NonNull AppCompatTextView tabPetFormTreatsAllowedDescription,
      @NonNull AppCompatTextView tabPetFormTreatsAllowedTitle,
      @NonNull AppCompatTextView tabPetFormVetContactNameText,
      @NonNull AppCompatTextView tabPetFormVetContactPhoneText,
      @NonNull AppCompatTextView tabPetFormVomitInfoDescription,
      @NonNull AppCompatTextView tabPetFormVomitInfoTitle,
      @NonNull AppCompatTextView tabPetFormWalkingFrequencyDescription,
      @NonNull AppCompatTextView tabPetFormWalkingFrequencyTitle,
      @NonNull AppCompatTextView tabPetFormWalkingInfoDescription,
      @NonNull AppCompatTextView tabPetFormWalkingInfoTitle,
      @NonNull ItemTagContactEmergencyAppBinding tagContactEmergencyItem,
      @NonNull ItemTagContactSupportAppBinding tagContactSupportItem,
      @NonNull ItemTagContactVetAppBinding tagContactVetItem) {
    // No checks happen here. The non-null guarantee rests entirely on the lookups bind performs
    // before this call.
    this.rootView = rootView;
    this.firstSectionDivider = firstSectionDivider;
    this.secondSectionDivider = secondSectionDivider;
    this.tabPetFormAllergicReactionDescription = tabPetFormAllergicReactionDescription;
    this.tabPetFormAllergicReactionTitle = tabPetFormAllergicReactionTitle;
    this.tabPetFormBathroomSpotDescription = tabPetFormBathroomSpotDescription;
    this.tabPetFormBathroomSpotTitle = tabPetFormBathroomSpotTitle;
    this.tabPetFormBiteHabitDescription = tabPetFormBiteHabitDescription;
    this.tabPetFormBiteHabitTitle = tabPetFormBiteHabitTitle;
    this.tabPetFormChronicDiseaseDescription = tabPetFormChronicDiseaseDescription;
    this.tabPetFormChronicDiseaseTitle = tabPetFormChronicDiseaseTitle;
    this.tabPetFormClimbingSpotDescription = tabPetFormClimbingSpotDescription;
    this.tabPetFormClimbingSpotTitle = tabPetFormClimbingSpotTitle;
    this.tabPetFormContactFrequencyDescription = tabPetFormContactFrequencyDescription;
    this.tabPetFormContactFrequencyTitle = tabPetFormContactFrequencyTitle;
    this.tabPetFormContactsEmergencyArrowImage = tabPetFormContactsEmergencyArrowImage;
    this.tabPetFormContactsEmergencyCard = tabPetFormContactsEmergencyCard;
    this.tabPetFormContactsSupportArrowImage = tabPetFormContactsSupportArrowImage;
    this.tabPetFormContactsSupportCard = tabPetFormContactsSupportCard;
    this.tabPetFormContactsTitle = tabPetFormContactsTitle;
    this.tabPetFormContactsVetArrowImage = tabPetFormContactsVetArrowImage;
    this.tabPetFormContactsVetCard = tabPetFormContactsVetCard;
    this.tabPetFormContentLayout = tabPetFormContentLayout;
    this.tabPetFormDiarrheaInfoDescription = tabPetFormDiarrheaInfoDescription;
    this.tabPetFormDiarrheaInfoTitle = tabPetFormDiarrheaInfoTitle;
    this.tabPetFormDietRestrictionDescription = tabPetFormDietRestrictionDescription;
    this.tabPetFormDietRestrictionTitle = tabPetFormDietRestrictionTitle;
    this.tabPetFormEmergencyContactNameText = tabPetFormEmergencyContactNameText;
    this.tabPetFormEmergencyContactPhoneText = tabPetFormEmergencyContactPhoneText;
    // These two receive binding objects, not views, each built in bind right after its child was
    // found.
    this.tabPetFormEmptyStateView = tabPetFormEmptyStateView;
    this.tabPetFormErrorStateView = tabPetFormErrorStateView;
    this.tabPetFormFoodFrequencyDescription = tabPetFormFoodFrequencyDescription;
    this.tabPetFormFoodFrequencyTitle = tabPetFormFoodFrequencyTitle;
    this.tabPetFormHabitsTitle = tabPetFormHabitsTitle;
    this.tabPetFormHealthAndSafetyTitle = tabPetFormHealthAndSafetyTitle;
    this.tabPetFormMedicationDescription = tabPetFormMedicationDescription;
    this.tabPetFormMedicationTitle = tabPetFormMedicationTitle;
    this.tabPetFormPhotoReceiptDescription = tabPetFormPhotoReceiptDescription;
    this.tabPetFormPhotoReceiptTitle = tabPetFormPhotoReceiptTitle;
    this.tabPetFormRelationshipsInfoDescription = tabPetFormRelationshipsInfoDescription;
    this.tabPetFormRelationshipsInfoTitle = tabPetFormRelationshipsInfoTitle;
    this.tabPetFormRunAwayInfoDescription = tabPetFormRunAwayInfoDescription;
    this.tabPetFormRunAwayInfoTitle = tabPetFormRunAwayInfoTitle;
    this.tabPetFormSleepingSpotDescription = tabPetFormSleepingSpotDescription;
    this.tabPetFormSleepingSpotTitle = tabPetFormSleepingSpotTitle;
    this.tabPetFormSpecificHabitDescription = tabPetFormSpecificHabitDescription;
    this.tabPetFormSpecificHabitTitle = tabPetFormSpecificHabitTitle;
    this.tabPetFormStealingHabitDescription = tabPetFormStealingHabitDescription;
    this.tabPetFormStealingHabitTitle = tabPetFormStealingHabitTitle;
    this.tabPetFormSupportContactNameText = tabPetFormSupportContactNameText;
    this.tabPetFormSupportContactPhoneText = tabPetFormSupportContactPhoneText;
    this.tabPetFormTitle = tabPetFormTitle;
    this.tabPetFormTitleIcon = tabPetFormTitleIcon;
    this.tabPetFormTraumaInfoDescription = tabPetFormTraumaInfoDescription;
    this.tabPetFormTraumaInfoTitle = tabPetFormTraumaInfoTitle;
    this.tabPetFormTreatsAllowedDescription = tabPetFormTreatsAllowedDescription;
    this.tabPetFormTreatsAllowedTitle = tabPetFormTreatsAllowedTitle;
    this.tabPetFormVetContactNameText = tabPetFormVetContactNameText;
    this.tabPetFormVetContactPhoneText = tabPetFormVetContactPhoneText;
    this.tabPetFormVomitInfoDescription = tabPetFormVomitInfoDescription;
    this.tabPetFormVomitInfoTitle = tabPetFormVomitInfoTitle;
    this.tabPetFormWalkingFrequencyDescription = tabPetFormWalkingFrequencyDescription;
    this.tabPetFormWalkingFrequencyTitle = tabPetFormWalkingFrequencyTitle;
    this.tabPetFormWalkingInfoDescription = tabPetFormWalkingInfoDescription;
    this.tabPetFormWalkingInfoTitle = tabPetFormWalkingInfoTitle;
    // The last three assignments also store bindings, created in bind after the final three
    // lookups.
    this.tagContactEmergencyItem = tagContactEmergencyItem;
    this.tagContactSupportItem = tagContactSupportItem;
    this.tagContactVetItem = tagContactVetItem;
  }

  /**
   * Meets the ViewBinding contract by returning the same ConstraintLayout on every call. Callers
   * place this view and reach its children through the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that have no parent. The root is inflated without a parent and
   * left unattached, so the caller decides where it goes.
   */
  @NonNull
  public static FragmentPetProfilePetFormTabAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. Passing true with a null parent would
    // fail, because the three-argument form calls addView on the parent directly.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_pet_profile_pet_form_tab_app, attaches the root to parent if asked, then
   * binds it. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentPetProfilePetFormTabAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. With attach true,
    // LayoutInflater.inflate returns the parent instead of the new root, and bind needs the root
    // itself. Passing parent still lets the inflater build layout parameters for the root that
    // match the parent's type.
    View root = inflater.inflate(R.layout.fragment_pet_profile_pet_form_tab_app, parent, false);
    // Attaching by hand gives the same end result as inflating with attach true, while root still
    // refers to the inflated tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup, and the NullPointerException for a missing view, comes from bind; inflate adds
    // no checks of its own.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the ids below, whether it came from inflate or from a
   * tree built elsewhere. All 67 children must be present or the call throws. On success, rootView
   * itself must also be a ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static FragmentPetProfilePetFormTabAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error report after it,
    // skipping the constructor call. Control never falls off the end of the block, because its
    // last statement returns.
    missingId: {
      // id is set before each lookup and left alone when the lookup succeeds, so after a break it
      // holds the id that just failed.
      id = R.id.first_section_divider;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches.
      View firstSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionDivider == null) {
        break missingId;
      }

      id = R.id.second_section_divider;
      View secondSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionDivider == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_allergic_reaction_description;
      AppCompatTextView tabPetFormAllergicReactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormAllergicReactionDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_allergic_reaction_title;
      AppCompatTextView tabPetFormAllergicReactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormAllergicReactionTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_bathroom_spot_description;
      AppCompatTextView tabPetFormBathroomSpotDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormBathroomSpotDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_bathroom_spot_title;
      AppCompatTextView tabPetFormBathroomSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormBathroomSpotTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_bite_habit_description;
      AppCompatTextView tabPetFormBiteHabitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormBiteHabitDescription == null) {
        break missingId;
      }

      // Worked case: if a layout lacks both tab_pet_form_bite_habit_title and
      // tag_contact_vet_item, the first seven lookups succeed and this eighth one breaks. The
      // message names bite_habit_title, and the vet tag is never checked.
      id = R.id.tab_pet_form_bite_habit_title;
      AppCompatTextView tabPetFormBiteHabitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormBiteHabitTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_chronic_disease_description;
      AppCompatTextView tabPetFormChronicDiseaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormChronicDiseaseDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_chronic_disease_title;
      AppCompatTextView tabPetFormChronicDiseaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormChronicDiseaseTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_climbing_spot_description;
      AppCompatTextView tabPetFormClimbingSpotDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormClimbingSpotDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_climbing_spot_title;
      AppCompatTextView tabPetFormClimbingSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormClimbingSpotTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_contact_frequency_description;
      AppCompatTextView tabPetFormContactFrequencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormContactFrequencyDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_contact_frequency_title;
      AppCompatTextView tabPetFormContactFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormContactFrequencyTitle == null) {
        break missingId;
      }

      // The expected class of each child comes only from the local's declared type. Here that is
      // AppCompatImageView, where most neighbours are AppCompatTextView.
      id = R.id.tab_pet_form_contacts_emergency_arrow_image;
      AppCompatImageView tabPetFormContactsEmergencyArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormContactsEmergencyArrowImage == null) {
        break missingId;
      }

      // The emergency card is fetched only after its arrow, so if both are missing the arrow's id
      // is reported.
      id = R.id.tab_pet_form_contacts_emergency_card;
      MaterialCardView tabPetFormContactsEmergencyCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormContactsEmergencyCard == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_contacts_support_arrow_image;
      AppCompatImageView tabPetFormContactsSupportArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormContactsSupportArrowImage == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_contacts_support_card;
      MaterialCardView tabPetFormContactsSupportCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormContactsSupportCard == null) {
        break missingId;
      }

      // The contacts heading sits between the support pair and the vet pair in lookup order, so it
      // is checked before either vet view.
      id = R.id.tab_pet_form_contacts_title;
      AppCompatTextView tabPetFormContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormContactsTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_contacts_vet_arrow_image;
      AppCompatImageView tabPetFormContactsVetArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormContactsVetArrowImage == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_contacts_vet_card;
      MaterialCardView tabPetFormContactsVetCard = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormContactsVetCard == null) {
        break missingId;
      }

      // Required like the rest. If it is absent, the error names tab_pet_form_content_layout, even
      // though the root is itself a ConstraintLayout.
      id = R.id.tab_pet_form_content_layout;
      ConstraintLayout tabPetFormContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormContentLayout == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_diarrhea_info_description;
      AppCompatTextView tabPetFormDiarrheaInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormDiarrheaInfoDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_diarrhea_info_title;
      AppCompatTextView tabPetFormDiarrheaInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormDiarrheaInfoTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_diet_restriction_description;
      AppCompatTextView tabPetFormDietRestrictionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormDietRestrictionDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_diet_restriction_title;
      AppCompatTextView tabPetFormDietRestrictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormDietRestrictionTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_emergency_contact_name_text;
      AppCompatTextView tabPetFormEmergencyContactNameText = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormEmergencyContactNameText == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_emergency_contact_phone_text;
      AppCompatTextView tabPetFormEmergencyContactPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormEmergencyContactPhoneText == null) {
        break missingId;
      }

      // Looked up as a plain View, because only the nested binding needs a concrete type. The null
      // check still happens here, before that binding's bind is called.
      id = R.id.tab_pet_form_empty_state_view;
      View tabPetFormEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormEmptyStateView == null) {
        break missingId;
      }
      // Built right after its lookup rather than after all of them, so the nested bind runs even
      // when a later required view is missing. For example, with tab_pet_form_food_frequency_title
      // absent, both state bindings are made and then discarded when the outer call throws.
      ContentEmptyStatePetFormAppBinding binding_tabPetFormEmptyStateView = ContentEmptyStatePetFormAppBinding.bind(tabPetFormEmptyStateView);

      id = R.id.tab_pet_form_error_state_view;
      View tabPetFormErrorStateView = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormErrorStateView == null) {
        break missingId;
      }
      // Handled the same way as the empty-state view. This binding is created before the food
      // frequency views are looked up.
      ContentErrorStateAppBinding binding_tabPetFormErrorStateView = ContentErrorStateAppBinding.bind(tabPetFormErrorStateView);

      id = R.id.tab_pet_form_food_frequency_description;
      AppCompatTextView tabPetFormFoodFrequencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormFoodFrequencyDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_food_frequency_title;
      AppCompatTextView tabPetFormFoodFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormFoodFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_habits_title;
      AppCompatTextView tabPetFormHabitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormHabitsTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_health_and_safety_title;
      AppCompatTextView tabPetFormHealthAndSafetyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormHealthAndSafetyTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_medication_description;
      AppCompatTextView tabPetFormMedicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormMedicationDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_medication_title;
      AppCompatTextView tabPetFormMedicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormMedicationTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_photo_receipt_description;
      AppCompatTextView tabPetFormPhotoReceiptDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormPhotoReceiptDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_photo_receipt_title;
      AppCompatTextView tabPetFormPhotoReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormPhotoReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_relationships_info_description;
      AppCompatTextView tabPetFormRelationshipsInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormRelationshipsInfoDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_relationships_info_title;
      AppCompatTextView tabPetFormRelationshipsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormRelationshipsInfoTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_run_away_info_description;
      AppCompatTextView tabPetFormRunAwayInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormRunAwayInfoDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_run_away_info_title;
      AppCompatTextView tabPetFormRunAwayInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormRunAwayInfoTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_sleeping_spot_description;
      AppCompatTextView tabPetFormSleepingSpotDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormSleepingSpotDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_sleeping_spot_title;
      AppCompatTextView tabPetFormSleepingSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormSleepingSpotTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_specific_habit_description;
      AppCompatTextView tabPetFormSpecificHabitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormSpecificHabitDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_specific_habit_title;
      AppCompatTextView tabPetFormSpecificHabitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormSpecificHabitTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_stealing_habit_description;
      AppCompatTextView tabPetFormStealingHabitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormStealingHabitDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_stealing_habit_title;
      AppCompatTextView tabPetFormStealingHabitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormStealingHabitTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_support_contact_name_text;
      AppCompatTextView tabPetFormSupportContactNameText = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormSupportContactNameText == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_support_contact_phone_text;
      AppCompatTextView tabPetFormSupportContactPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormSupportContactPhoneText == null) {
        break missingId;
      }

      // The heading lookups near the end follow the same break-on-null rule, so a missing heading
      // also halts everything after it.
      id = R.id.tab_pet_form_title;
      AppCompatTextView tabPetFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_title_icon;
      AppCompatImageView tabPetFormTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormTitleIcon == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_trauma_info_description;
      AppCompatTextView tabPetFormTraumaInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormTraumaInfoDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_trauma_info_title;
      AppCompatTextView tabPetFormTraumaInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormTraumaInfoTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_treats_allowed_description;
      AppCompatTextView tabPetFormTreatsAllowedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormTreatsAllowedDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_treats_allowed_title;
      AppCompatTextView tabPetFormTreatsAllowedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormTreatsAllowedTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_vet_contact_name_text;
      AppCompatTextView tabPetFormVetContactNameText = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormVetContactNameText == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_vet_contact_phone_text;
      AppCompatTextView tabPetFormVetContactPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormVetContactPhoneText == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_vomit_info_description;
      AppCompatTextView tabPetFormVomitInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormVomitInfoDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_vomit_info_title;
      AppCompatTextView tabPetFormVomitInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormVomitInfoTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_walking_frequency_description;
      AppCompatTextView tabPetFormWalkingFrequencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormWalkingFrequencyDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_walking_frequency_title;
      AppCompatTextView tabPetFormWalkingFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormWalkingFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_walking_info_description;
      AppCompatTextView tabPetFormWalkingInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormWalkingInfoDescription == null) {
        break missingId;
      }

      id = R.id.tab_pet_form_walking_info_title;
      AppCompatTextView tabPetFormWalkingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPetFormWalkingInfoTitle == null) {
        break missingId;
      }

      // The three tag items are checked last. A layout that lacks only these still runs every
      // earlier lookup and builds both state bindings before failing.
      id = R.id.tag_contact_emergency_item;
      View tagContactEmergencyItem = ViewBindings.findChildViewById(rootView, id);
      if (tagContactEmergencyItem == null) {
        break missingId;
      }
      // Wraps the found view in its own binding right away, matching the handling of the two state
      // views.
      ItemTagContactEmergencyAppBinding binding_tagContactEmergencyItem = ItemTagContactEmergencyAppBinding.bind(tagContactEmergencyItem);

      id = R.id.tag_contact_support_item;
      View tagContactSupportItem = ViewBindings.findChildViewById(rootView, id);
      if (tagContactSupportItem == null) {
        break missingId;
      }
      ItemTagContactSupportAppBinding binding_tagContactSupportItem = ItemTagContactSupportAppBinding.bind(tagContactSupportItem);

      id = R.id.tag_contact_vet_item;
      View tagContactVetItem = ViewBindings.findChildViewById(rootView, id);
      if (tagContactVetItem == null) {
        break missingId;
      }
      // This is the last lookup; once it passes, every local the constructor needs holds a
      // non-null value.
      ItemTagContactVetAppBinding binding_tagContactVetItem = ItemTagContactVetAppBinding.bind(tagContactVetItem);

      // Reached only when all 67 lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout; any other type raises ClassCastException here even though every child
      // was found. Arguments follow the constructor's parameter order, with the five binding_
      // locals passed in place of the raw views they wrap.
      return new FragmentPetProfilePetFormTabAppBinding((ConstraintLayout) rootView,
          firstSectionDivider, secondSectionDivider, tabPetFormAllergicReactionDescription,
          tabPetFormAllergicReactionTitle, tabPetFormBathroomSpotDescription,
          tabPetFormBathroomSpotTitle, tabPetFormBiteHabitDescription, tabPetFormBiteHabitTitle,
          tabPetFormChronicDiseaseDescription, tabPetFormChronicDiseaseTitle,
          tabPetFormClimbingSpotDescription, tabPetFormClimbingSpotTitle,
          tabPetFormContactFrequencyDescription, tabPetFormContactFrequencyTitle,
          tabPetFormContactsEmergencyArrowImage, tabPetFormContactsEmergencyCard,
          tabPetFormContactsSupportArrowImage, tabPetFormContactsSupportCard,
          tabPetFormContactsTitle, tabPetFormContactsVetArrowImage, tabPetFormContactsVetCard,
          tabPetFormContentLayout, tabPetFormDiarrheaInfoDescription, tabPetFormDiarrheaInfoTitle,
          tabPetFormDietRestrictionDescription, tabPetFormDietRestrictionTitle,
          tabPetFormEmergencyContactNameText, tabPetFormEmergencyContactPhoneText,
          binding_tabPetFormEmptyStateView, binding_tabPetFormErrorStateView,
          tabPetFormFoodFrequencyDescription, tabPetFormFoodFrequencyTitle, tabPetFormHabitsTitle,
          tabPetFormHealthAndSafetyTitle, tabPetFormMedicationDescription, tabPetFormMedicationTitle,
          tabPetFormPhotoReceiptDescription, tabPetFormPhotoReceiptTitle,
          tabPetFormRelationshipsInfoDescription, tabPetFormRelationshipsInfoTitle,
          tabPetFormRunAwayInfoDescription, tabPetFormRunAwayInfoTitle,
          tabPetFormSleepingSpotDescription, tabPetFormSleepingSpotTitle,
          tabPetFormSpecificHabitDescription, tabPetFormSpecificHabitTitle,
          tabPetFormStealingHabitDescription, tabPetFormStealingHabitTitle,
          tabPetFormSupportContactNameText, tabPetFormSupportContactPhoneText, tabPetFormTitle,
          tabPetFormTitleIcon, tabPetFormTraumaInfoDescription, tabPetFormTraumaInfoTitle,
          tabPetFormTreatsAllowedDescription, tabPetFormTreatsAllowedTitle,
          tabPetFormVetContactNameText, tabPetFormVetContactPhoneText, tabPetFormVomitInfoDescription,
          tabPetFormVomitInfoTitle, tabPetFormWalkingFrequencyDescription,
          tabPetFormWalkingFrequencyTitle, tabPetFormWalkingInfoDescription,
          tabPetFormWalkingInfoTitle, binding_tagContactEmergencyItem,
          binding_tagContactSupportItem, binding_tagContactVetItem);
    }
    // Reached only by a break above, so id is the first required view that was not found. The full
    // resource name is reported rather than the integer. For example, a root with no
    // first_section_divider gives "br.com.quarira.astro:id/first_section_divider".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to the resource name, thrown as a
    // NullPointerException, so a caller that wants to recover must catch that type. Views after
    // the failing one were never checked, so adding the reported id to the layout can expose the
    // next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
