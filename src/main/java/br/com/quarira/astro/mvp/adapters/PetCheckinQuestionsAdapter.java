/*
 * Adapts one step of a pet check-in questionnaire to a RecyclerView and writes the user's answers
 * into a PetCheckin. setUp must run before binding: rows come from the PetCheckinSetting, and
 * until it is set getItemCount reports zero. Each position is turned into a setting item, given a
 * view type by its runtime class, and bound to a title, button or editable view holder. Those
 * holders call back into this adapter. Button taps go to didSelectButton, which updates the
 * clicked flags of the step's buttons and the matching PetCheckin field, then redraws every row.
 * Text edits go to didChangeText and didEndEditingText, which choose the target field from the
 * step's category and step number.
 */
package br.com.quarira.astro.mvp.adapters;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.PetCheckin;
import br.com.quarira.astro.models.pet_checkin.AllergicReaction;
import br.com.quarira.astro.models.pet_checkin.DiarrheaInfo;
import br.com.quarira.astro.models.pet_checkin.PetCheckinAllergicReactionButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinBathroomSpotButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinBiteHabitButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinChronicDiseaseButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinClimbingSpotButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinContactFrequencyButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinDiarrheaInfoButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinDietRestrictionButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinEditable;
import br.com.quarira.astro.models.pet_checkin.PetCheckinFoodFrequencyButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinMedicationButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinPhotoReceiptButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinRelationshipsInfoButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinRunAwayInfoButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSetting;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSingleSetting;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSleepingSpotButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinSpecificHabitButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinStealingHabitButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinTitle;
import br.com.quarira.astro.models.pet_checkin.PetCheckinTreatsButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinVomitInfoButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinWalkingFrequencyButton;
import br.com.quarira.astro.models.pet_checkin.PetCheckinWalkingInfoButton;
import br.com.quarira.astro.models.pet_checkin.StealingHabit;
import br.com.quarira.astro.models.pet_checkin.VomitInfo;
import br.com.quarira.astro.models.pet_checkin.WalkingInfo;
import br.com.quarira.astro.mvp.view_holders.PetCheckinQuestionButtonViewHolder;
import br.com.quarira.astro.mvp.view_holders.PetCheckinQuestionEditableViewHolder;
import br.com.quarira.astro.mvp.view_holders.PetCheckinQuestionTitleViewHolder;
import br.com.quarira.astro.mvp.view_holders.PetCheckinQuestionViewHolder;

import java.util.ArrayList;

public class PetCheckinQuestionsAdapter extends RecyclerView.Adapter<PetCheckinQuestionViewHolder> implements
		PetCheckinQuestionButtonViewHolder.Listener,
		PetCheckinQuestionEditableViewHolder.Listener {

	/**
	 * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
	 * methods must agree on these values.
	 */
	public static final int VIEW_TYPE_TITLE = 0;
	public static final int VIEW_TYPE_BUTTON = 1;
	public static final int VIEW_TYPE_EDITABLE = 2;

	/**
	 * Handed to each holder on bind along with its setting item; the adapter itself never reads
	 * it.
	 */
	private Pet mPet;
	/**
	 * Source of every row and of the category, step, selection mode and button list that the
	 * callbacks rely on.
	 */
	private PetCheckinSetting mSettings;

	/**
	 * Answers are written straight into this object, which setUp receives from the caller, so the
	 * caller sees each change as it happens.
	 */
	private PetCheckin mCheckin;

	/**
	 * Only stores references and does not notify the RecyclerView, so the caller has to trigger a
	 * refresh after calling it on a live list.
	 */
	public void setUp( Pet pet, PetCheckinSetting settings, PetCheckin petCheckin ) {
		mPet = pet;
		mSettings = settings;

		mCheckin = petCheckin;
	}

	@Override
	public int getItemViewType(int position) {
		// The setting's class decides the row type: titles and buttons are matched explicitly, and
		// every other kind of item falls through to the editable layout.
		PetCheckinSingleSetting setting = mSettings.getSingleSetting(position);
		if( setting instanceof PetCheckinTitle ) {
			return VIEW_TYPE_TITLE;
		} else if( setting instanceof PetCheckinButton ) {
			return VIEW_TYPE_BUTTON;
		} else {
			return VIEW_TYPE_EDITABLE;
		}
	}

	@Override
	public PetCheckinQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PetCheckinQuestionViewHolder viewHolder;

		// Button and editable holders get this adapter as their listener, which is how taps and
		// edits reach didSelectButton and didChangeText.
		switch( viewType ) {
			case VIEW_TYPE_TITLE:
				viewHolder = new PetCheckinQuestionTitleViewHolder( parent );
				break;

			case VIEW_TYPE_BUTTON:
				viewHolder = new PetCheckinQuestionButtonViewHolder( parent, this );
				break;

			case VIEW_TYPE_EDITABLE:
			// An unknown view type is built as an editable row, the same fallback used by
			// getItemViewType.
			default:
				viewHolder = new PetCheckinQuestionEditableViewHolder( parent, this );
				break;
		}

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(PetCheckinQuestionViewHolder holder, int position) {
		// The position-to-item mapping comes entirely from the settings object, which must cover
		// the indices up to getItemCount.
		PetCheckinSingleSetting item = mSettings.getSingleSetting( position );
		holder.onBind( item, mPet );
	}

	@Override
	public int getItemCount() {
		// Guards the window before setUp, when the RecyclerView may already ask for the count.
		if (mSettings == null) {
			return 0;
		}
		int size = 0;
		// The count is buttons plus editables plus one optional title row. For example, a title
		// with three buttons and one editable gives 3 + 1 + 1 = 5 rows.
		size += ListHelper.size(mSettings.bunchOfButtons);
		size += ListHelper.size(mSettings.bunchOfEditables);

		// A null or empty title adds no row, so the count then covers only buttons and editables.
		if( mSettings.title != null && !mSettings.title.isEmpty() ) {
			size++;
		}

		return size;
	}

	@Override
	public void didSelectButton(TextView textView) {
		// The tapped button is found by matching the view's text against the button labels, so
		// labels must be unique within a step; the first match wins.
		PetCheckinButton button = getPetCheckinButton( textView.getText().toString() );

		// Multi-select steps flip the tapped button. Single-select steps clear every button and
		// then mark the tapped one, so tapping an already selected button leaves it selected.
		if( mSettings.canSelectMultipleButtons ) {
			button.toggle();
		} else {
			for( PetCheckinButton aButton : mSettings.bunchOfButtons ) {
				aButton.setClicked( false );
			}

			button.setClicked( true );
		}

		// Single-value answers are written only while the button is clicked. Deselecting in a
		// multi-select step leaves the previously stored value in place.
		if( button instanceof PetCheckinFoodFrequencyButton ) {
			if( button.isClicked() ) {
				mCheckin.foodFrequency = ((PetCheckinFoodFrequencyButton) button).getFoodFrequency().getType();
			}
		} else if( button instanceof PetCheckinTreatsButton ) {
			if( button.isClicked() ) {
				mCheckin.treatsAllowed = ((PetCheckinTreatsButton) button).getTreatsAllowed().getType();
			}
		} else if( button instanceof PetCheckinDietRestrictionButton ) {
			if( button.isClicked() ) {
				mCheckin.dietRestriction = ((PetCheckinDietRestrictionButton) button).getDietRestriction();
			}
		} else if( button instanceof PetCheckinBathroomSpotButton ) {
			// List answers are created on first use, then the button's type is added when it is
			// clicked and removed when it is unclicked.
			if( mCheckin.bathroomSpot == null ) {
				mCheckin.bathroomSpot = new ArrayList<>();
			}

			if( button.isClicked() ) {
				mCheckin.bathroomSpot.add(((PetCheckinBathroomSpotButton) button).getBathroomSpot().getType());
			} else {
				mCheckin.bathroomSpot.remove(((PetCheckinBathroomSpotButton) button).getBathroomSpot().getType());
			}
		} else if( button instanceof PetCheckinSleepingSpotButton ) {
			if( mCheckin.sleepingSpot == null ) {
				mCheckin.sleepingSpot = new ArrayList<>();
			}

			if( button.isClicked() ) {
				mCheckin.sleepingSpot.add(((PetCheckinSleepingSpotButton) button).getSleepingSpot().getType());
			} else {
				mCheckin.sleepingSpot.remove(((PetCheckinSleepingSpotButton) button).getSleepingSpot().getType());
			}
		} else if( button instanceof PetCheckinClimbingSpotButton ) {
			// Climbing spot is stored as a single value even though it is a button step, so each
			// new click replaces the previous answer.
			if( button.isClicked() ) {
				mCheckin.climbingSpot = ((PetCheckinClimbingSpotButton) button).getClimbingSpot().getType();
			}
		} else if( button instanceof PetCheckinStealingHabitButton ) {
			if( mCheckin.stealingHabit == null ) {
				mCheckin.stealingHabit = new ArrayList<>();
			}

			if( button.isClicked() ) {
				StealingHabit stealingHabit = ((PetCheckinStealingHabitButton) button).getStealingHabit();
				// NEVER is exclusive. Picking it resets the list and every button, re-marks NEVER,
				// and the add below leaves the list as just [NEVER].
				if( stealingHabit == StealingHabit.NEVER ) {
					mCheckin.stealingHabit = new ArrayList<>();

					for( PetCheckinButton aButton : mSettings.bunchOfButtons ) {
						aButton.setClicked( false );
					}

					button.setClicked( true );
				} else {
					// Picking any other habit drops NEVER from the answer list and unclicks the
					// NEVER button, so NEVER and real habits never coexist.
					mCheckin.stealingHabit.remove( StealingHabit.NEVER.getType() );

					for( PetCheckinButton aButton : mSettings.bunchOfButtons ) {
						// The cast assumes every button in this step is a stealing-habit button.
						PetCheckinStealingHabitButton stealingHabitButton = (PetCheckinStealingHabitButton) aButton;
						if( stealingHabitButton.getStealingHabit() == StealingHabit.NEVER ) {
							aButton.setClicked( false );
						}
					}
				}
				mCheckin.stealingHabit.add( stealingHabit.getType() );
			} else {
				mCheckin.stealingHabit.remove(((PetCheckinStealingHabitButton) button).getStealingHabit().getType());
			}
		} else if( button instanceof PetCheckinChronicDiseaseButton ) {
			if( button.isClicked() ) {
				mCheckin.chronicDisease = ((PetCheckinChronicDiseaseButton) button).getChronicDisease();
			}
		} else if( button instanceof PetCheckinMedicationButton ) {
			if( button.isClicked() ) {
				mCheckin.medication = ((PetCheckinMedicationButton) button).getMedication();
			}
		} else if( button instanceof PetCheckinSpecificHabitButton ) {
			if( button.isClicked() ) {
				mCheckin.specificHabit = ((PetCheckinSpecificHabitButton) button).getSpecificHabit();
			}
		} else if( button instanceof PetCheckinWalkingFrequencyButton ) {
			if( button.isClicked() ) {
				mCheckin.walkingFrequency = ((PetCheckinWalkingFrequencyButton) button).getWalkingFrequency().getType();
			}
		} else if( button instanceof PetCheckinAllergicReactionButton ) {
			if( mCheckin.allergicReaction == null ) {
				mCheckin.allergicReaction = new ArrayList<>();
			}

			if( button.isClicked() ) {
				PetCheckinAllergicReactionButton aButton = (PetCheckinAllergicReactionButton) button;
				// OTHER is exclusive and also wipes the free-text detail: it clears
				// allergicReactionDetails, the answer list, every button and every editable's
				// value. For example, with [A, B] selected, tapping OTHER leaves [OTHER] and empty
				// text fields.
				if( aButton.getAllergicReaction() == AllergicReaction.OTHER ) {
					mCheckin.allergicReactionDetails = null;
					mCheckin.allergicReaction = new ArrayList<>();

					for( PetCheckinButton singleButton : mSettings.bunchOfButtons ) {
						singleButton.setClicked( false );
					}

					button.setClicked( true );

					for( PetCheckinEditable editable : mSettings.bunchOfEditables ) {
						editable.setValue("");
					}
				} else {
					// Any concrete reaction removes OTHER from both the answer list and the
					// buttons. The cast below assumes the step holds only allergic-reaction
					// buttons.
					mCheckin.allergicReaction.remove( AllergicReaction.OTHER.getType() );

					for( PetCheckinButton singleButton : mSettings.bunchOfButtons ) {
						PetCheckinAllergicReactionButton singleAButton = (PetCheckinAllergicReactionButton) singleButton;
						if( singleAButton.getAllergicReaction() == AllergicReaction.OTHER ) {
							singleButton.setClicked( false );
						}
					}
				}
				mCheckin.allergicReaction.add( aButton.getAllergicReaction().getType() );
			} else {
				mCheckin.allergicReaction.remove(((PetCheckinAllergicReactionButton) button).getAllergicReaction().getType());
			}
		} else if( button instanceof PetCheckinVomitInfoButton ) {
			if( mCheckin.vomitInfo == null ) {
				mCheckin.vomitInfo = new ArrayList<>();
			}

			if( button.isClicked() ) {
				PetCheckinVomitInfoButton aButton = (PetCheckinVomitInfoButton) button;
				// Same exclusive-OTHER rule as for allergic reactions, applied to the vomit
				// answers and vomitInfoDetails.
				if( aButton.getVomitInfo() == VomitInfo.OTHER ) {
					mCheckin.vomitInfoDetails = null;
					mCheckin.vomitInfo = new ArrayList<>();

					for( PetCheckinButton singleButton : mSettings.bunchOfButtons ) {
						singleButton.setClicked( false );
					}

					button.setClicked( true );

					for( PetCheckinEditable editable : mSettings.bunchOfEditables ) {
						editable.setValue("");
					}
				} else {
					// Choosing a concrete vomit option cancels OTHER in both the list and the
					// button states.
					mCheckin.vomitInfo.remove( VomitInfo.OTHER.getType() );

					for( PetCheckinButton singleButton : mSettings.bunchOfButtons ) {
						PetCheckinVomitInfoButton singleAButton = (PetCheckinVomitInfoButton) singleButton;
						if( singleAButton.getVomitInfo() == VomitInfo.OTHER ) {
							singleButton.setClicked( false );
						}
					}
				}
				mCheckin.vomitInfo.add( aButton.getVomitInfo().getType() );
			} else {
				mCheckin.vomitInfo.remove( ((PetCheckinVomitInfoButton) button).getVomitInfo().getType() );
			}
		} else if( button instanceof PetCheckinDiarrheaInfoButton ) {
			if( mCheckin.diarrheaInfo == null ) {
				mCheckin.diarrheaInfo = new ArrayList<>();
			}

			if( button.isClicked() ) {
				PetCheckinDiarrheaInfoButton aButton = (PetCheckinDiarrheaInfoButton) button;
				// Same exclusive-OTHER rule, applied to the diarrhea answers and
				// diarrheaInfoDetails.
				if( aButton.getDiarrheaInfo() == DiarrheaInfo.OTHER ) {
					mCheckin.diarrheaInfoDetails = null;
					mCheckin.diarrheaInfo = new ArrayList<>();

					for( PetCheckinButton singleButton : mSettings.bunchOfButtons ) {
						singleButton.setClicked( false );
					}

					button.setClicked( true );

					for( PetCheckinEditable editable : mSettings.bunchOfEditables ) {
						editable.setValue("");
					}
				} else {
					// Choosing a concrete diarrhea option removes OTHER from the list and unclicks
					// the OTHER button.
					mCheckin.diarrheaInfo.remove( DiarrheaInfo.OTHER.getType() );

					for( PetCheckinButton singleButton : mSettings.bunchOfButtons ) {
						PetCheckinDiarrheaInfoButton singleAButton = (PetCheckinDiarrheaInfoButton) singleButton;
						if( singleAButton.getDiarrheaInfo() == DiarrheaInfo.OTHER ) {
							singleButton.setClicked( false );
						}
					}
				}
				mCheckin.diarrheaInfo.add( aButton.getDiarrheaInfo().getType() );
			} else {
				mCheckin.diarrheaInfo.remove( ((PetCheckinDiarrheaInfoButton) button).getDiarrheaInfo().getType() );

				//We need to disable the "OTHER" option on the allergic reaction
				for( PetCheckinButton singleButton : mSettings.bunchOfButtons ) {
					// The instanceof check keeps this loop safe when the step holds only diarrhea
					// buttons; in that case nothing matches and no flags change.
					if( singleButton instanceof PetCheckinAllergicReactionButton && ((PetCheckinAllergicReactionButton) singleButton).getAllergicReaction() == AllergicReaction.OTHER ) {
						singleButton.setClicked( false );
					}
				}
			}
		} else if( button instanceof PetCheckinWalkingInfoButton ) {
			if( mCheckin.walkingInfo == null ) {
				mCheckin.walkingInfo = new ArrayList<>();
			}

			if( button.isClicked() ) {
				PetCheckinWalkingInfoButton aButton = (PetCheckinWalkingInfoButton) button;
				// For walking, the exclusive choice is BEHAVED rather than OTHER. Selecting it
				// clears walkingInfoDetails, the answer list, all buttons and all editable values.
				if( aButton.getWalkingInfo() == WalkingInfo.BEHAVED ) {
					mCheckin.walkingInfoDetails = null;
					mCheckin.walkingInfo = new ArrayList<>();

					for( PetCheckinButton singleButton : mSettings.bunchOfButtons ) {
						singleButton.setClicked( false );
					}

					button.setClicked( true );

					for( PetCheckinEditable editable : mSettings.bunchOfEditables ) {
						editable.setValue("");
					}
				} else {
					// Any specific walking issue removes BEHAVED from the list and unclicks its
					// button.
					mCheckin.walkingInfo.remove( WalkingInfo.BEHAVED.getType() );

					for( PetCheckinButton singleButton : mSettings.bunchOfButtons ) {
						PetCheckinWalkingInfoButton singleAButton = (PetCheckinWalkingInfoButton) singleButton;
						if( singleAButton.getWalkingInfo() == WalkingInfo.BEHAVED ) {
							singleButton.setClicked( false );
						}
					}
				}
				mCheckin.walkingInfo.add( aButton.getWalkingInfo().getType() );
			} else {
				mCheckin.walkingInfo.remove( ((PetCheckinWalkingInfoButton) button).getWalkingInfo().getType() );
			}
		} else if( button instanceof PetCheckinBiteHabitButton ) {
			// Bite habit, runaway info, chronic disease, medication, specific habit and diet
			// restriction store the value object itself, while the other single-value answers
			// store its type.
			if( button.isClicked() ) {
				mCheckin.biteHabit = ((PetCheckinBiteHabitButton) button).getBiteHabit();
			}
		} else if( button instanceof PetCheckinRelationshipsInfoButton ) {
			if( button.isClicked() ) {
				mCheckin.relationshipsInfo = ((PetCheckinRelationshipsInfoButton) button).getRelationshipsInfo().getType();
			}
		} else if( button instanceof PetCheckinRunAwayInfoButton ) {
			if( button.isClicked() ) {
				mCheckin.runAwayInfo = ((PetCheckinRunAwayInfoButton) button).getRunAwayInfo();
			}
		} else if( button instanceof PetCheckinPhotoReceiptButton ) {
			if( button.isClicked() ) {
				mCheckin.photoReceipt = ((PetCheckinPhotoReceiptButton) button).getPhotoReceipt().getType();
			}
		} else if( button instanceof PetCheckinContactFrequencyButton ) {
			if( button.isClicked() ) {
				mCheckin.contactFrequency = ((PetCheckinContactFrequencyButton) button).getContactFrequency().getType();
			}
		}

		//We need to notify the data has been changed, so the views will be properly updated
		notifyDataSetChanged();
	}

	/**
	 * Linear search over the step's buttons by label text. It returns null when no label matches.
	 */
	private PetCheckinButton getPetCheckinButton( String text ) {
		for( PetCheckinButton button : mSettings.bunchOfButtons ) {
			if( button.getLabel().equals( text ) ) {
				return button;
			}
		}

		return null;
	}

	@Override
	public void didChangeText(EditText editText) {
		//We need to set the value on Checkin based on the current category plus the current category step
		switch( mSettings.category ) {
			case HEALTH_AND_SAFETY:
				switch( mSettings.step ) {
					case 1:
						mCheckin.allergicReactionDetails = editText.getText().toString();
						break;
					case 2:
						mCheckin.medicationAllergicReactionDetails = editText.getText().toString();
						break;
					case 3:
						mCheckin.foodAllergicReactionDetails = editText.getText().toString();
						break;
					case 4:
						mCheckin.vomitInfoDetails = editText.getText().toString();
						break;
					case 5:
						mCheckin.diarrheaInfoDetails = editText.getText().toString();
						break;
					case 6:
						mCheckin.walkingInfoDetails = editText.getText().toString();
						break;
					case 8:
						mCheckin.biteHabitDetails = editText.getText().toString();
						break;
					case 10:
						mCheckin.relationshipsInfoDetails = editText.getText().toString();
						break;
					case 15:
						//Do nothing
						break;
				}
				break;

			case CONTACTS:
				// Only contacts step 3 has text answers. The field is identified by comparing the
				// EditText hint with the hints of the first three editables, so that step needs at
				// least three editables in the order vet name, vet phone, emergency contact name.
				if( mSettings.step == 3 ) {
					if( editText.getHint().toString().equals( mSettings.bunchOfEditables.get(0).getHint() ) ) {
						mCheckin.vetName = editText.getText().toString();
					} else if( editText.getHint().toString().equals( mSettings.bunchOfEditables.get(1).getHint() ) ) {
						mCheckin.vetPhone = editText.getText().toString();
					} else if( editText.getHint().toString().equals( mSettings.bunchOfEditables.get(2).getHint() ) ) {
						mCheckin.emergencyContactName = editText.getText().toString();
					} else {
						mCheckin.emergencyContactPhone = editText.getText().toString();
					}
				} else {
					//Do nothing
				}
				break;

			// The category constant is used under its declared name; these step numbers are
			// separate from those of HEALTH_AND_SAFETY.
			case HABITIS_AND_ROUTINE:
				switch( mSettings.step ) {
					case 2:
						mCheckin.foodDetails = editText.getText().toString();
						break;
					case 4:
						mCheckin.treatsDetails = editText.getText().toString();
						break;
					case 6:
						mCheckin.dietDetails = editText.getText().toString();
						break;
					case 7:
						mCheckin.bathroomSpotDetails = editText.getText().toString();
						break;
					case 8:
						mCheckin.sleepingSpotDetails = editText.getText().toString();
						break;
					case 12:
						mCheckin.chronicDiseaseDetails = editText.getText().toString();
						break;
					case 14:
						mCheckin.medicationDetails = editText.getText().toString();
						break;
					case 16:
						mCheckin.traumaInfoDetails = editText.getText().toString();
						break;
					case 18:
						mCheckin.specificHabitDetails = editText.getText().toString();
						break;
					case 20:
						mCheckin.dailyHabits = editText.getText().toString();
						break;
					// These steps are listed but store no text.
					case 10:
					case 17:
					case 21:
						//Do nothing
						break;
				}
				break;
		}
	}

	@Override
	public void didEndEditingText(EditText editText) {
		//Typing details deselects the "OTHER" option (or "BEHAVED" for walking) of the current step
		switch( mSettings.category ) {
			case HEALTH_AND_SAFETY:
				// Only HEALTH_AND_SAFETY steps 1, 4, 5 and 6 react when editing ends; every other
				// category and step is left unchanged. Unlike didSelectButton, this does not call
				// notifyDataSetChanged, so button rows show the new flags only on their next bind.
				switch( mSettings.step ) {
					case 1:
						// The list is created first so the removal below cannot hit a null list;
						// the typed details themselves stay in allergicReactionDetails.
						if( mCheckin.allergicReaction == null ) {
							mCheckin.allergicReaction = new ArrayList<>();
						}

						mCheckin.allergicReaction.remove( AllergicReaction.OTHER.getType() );

						for( PetCheckinButton button : mSettings.bunchOfButtons ) {
							// The cast assumes step 1 contains only allergic-reaction buttons, as
							// the button handler does.
							PetCheckinAllergicReactionButton allergicReactionButton = (PetCheckinAllergicReactionButton) button;
							if( allergicReactionButton.getAllergicReaction() == AllergicReaction.OTHER ) {
								button.setClicked( false );
							}
						}
						break;

					case 4:
						// Same deselection of OTHER for the vomit step; the list is created if
						// needed before removing.
						if( mCheckin.vomitInfo == null ) {
							mCheckin.vomitInfo = new ArrayList<>();
						}

						mCheckin.vomitInfo.remove( VomitInfo.OTHER.getType() );

						for( PetCheckinButton button : mSettings.bunchOfButtons ) {
							PetCheckinVomitInfoButton vomitInfoButton = (PetCheckinVomitInfoButton) button;
							if( vomitInfoButton.getVomitInfo() == VomitInfo.OTHER ) {
								button.setClicked( false );
							}
						}
						break;

					case 5:
						// Same deselection of OTHER for the diarrhea step.
						if( mCheckin.diarrheaInfo == null ) {
							mCheckin.diarrheaInfo = new ArrayList<>();
						}

						mCheckin.diarrheaInfo.remove( DiarrheaInfo.OTHER.getType() );

						for( PetCheckinButton button : mSettings.bunchOfButtons ) {
							PetCheckinDiarrheaInfoButton diarrheaInfoButton = (PetCheckinDiarrheaInfoButton) button;
							if( diarrheaInfoButton.getDiarrheaInfo() == DiarrheaInfo.OTHER ) {
								button.setClicked( false );
							}
						}
						break;

					case 6:
						// For the walking step, ending an edit removes BEHAVED, since describing
						// walking issues contradicts it.
						if( mCheckin.walkingInfo == null ) {
							mCheckin.walkingInfo = new ArrayList<>();
						}

						mCheckin.walkingInfo.remove( WalkingInfo.BEHAVED.getType() );

						for( PetCheckinButton button : mSettings.bunchOfButtons ) {
							PetCheckinWalkingInfoButton walkingInfoButton = (PetCheckinWalkingInfoButton) button;
							if( walkingInfoButton.getWalkingInfo() == WalkingInfo.BEHAVED ) {
								button.setClicked( false );
							}
						}
						break;
				}
				break;
		}
	}
}
