/*
 * Runs the pet-behaviour step of dog-walking creation, where the user ticks behaviours and adds
 * side notes. setData copies existing DogWalkingContractDetails into the selector and notes field.
 * updateData rebuilds a fresh details object from the selected behaviour keys plus the notes and
 * stores it in mCreateInfo. didTouchItem keeps the "none" option exclusive of the others. The
 * continue button calls nextScreen and then logs the details as JSON.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractDetails;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CommonBehaviour;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectPetsWalkingBehaviour;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PetsBehaviourFragment extends DWBaseFragment implements SelectPetsWalkingBehaviour.Listener {

    @BindView(R.id.select_pets_behaviour)
    SelectPetsWalkingBehaviour selectBehaviousComponent;

    @BindView(R.id.side_notes_text)
    EditText sideNotesTxt;


    @SuppressWarnings("unused")
    public PetsBehaviourFragment() {
        // Required empty public constructor
    }

    @Override
    public void setData() {
        // With no saved details, the widgets keep their defaults.
        if (mCreateInfo.details == null) {
            return;
        }
        selectBehaviousComponent.setBehaviours(mCreateInfo.details);
        sideNotesTxt.setText(mCreateInfo.details.additionalNotes);
    }

    @OnClick(R.id.continue_button)
    public void onContinueClicked() {
        nextScreen();

        AnalyticsHelper.trackDwClickPetBehaviorsContinue(trackingProperties());
    }

    @Override
    public void updateData() {
        // A new object is built on each call, so flags set by an earlier call are not carried over
        // when a behaviour is unticked.
        DogWalkingContractDetails details = new DogWalkingContractDetails();
        for (CommonBehaviour behaviour : selectBehaviousComponent.getSelectedBehaviours()) {
            // Keys other than these five, including "none", set no flag.
            switch (behaviour.key) {
                case "pet_unsociable":
                    details.petUnsociable = true;
                    break;
                case "pet_unquiet":
                    details.petUnquiet = true;
                    break;
                case "pet_pulls_leash":
                    details.petPullsLeash = true;
                    break;
                case "pet_excessive_barking":
                    details.petExcessiveBarking = true;
                    break;
                case "pet_walks_slow":
                    details.petWalksSlow = true;
                    break;
            }
        }
        // Notes are copied as typed, so an empty field stores an empty string.
        details.additionalNotes = sideNotesTxt.getText().toString();

        mCreateInfo.details = details;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dog_walking_select_behaviours, container, false);
        ButterKnife.bind(this, view);
        // Registered after binding so that taps on the behaviour list reach didTouchItem.
        selectBehaviousComponent.setListener(this);

        AnalyticsHelper.trackDwViewPetBehaviors();

        return view;
    }

    @Override
    public void didTouchItem(CommonBehaviour commonBehaviour) {
        // Selecting "none" clears every other choice, and selecting any other item deselects
        // "none"; deselecting an item changes nothing else.
        if (commonBehaviour.key.equals("none") && commonBehaviour.isSelected) {
            selectBehaviousComponent.removeAllSelectedBesidesBehaviour(commonBehaviour);
            return;
        }
        if (commonBehaviour.isSelected) {
            selectBehaviousComponent.disableBehaviour("none");
        }
    }

    private Map<String, String> trackingProperties() {
        Map<String, String> trackingParams = new HashMap<>();
        // Serializes the whole details object, notes included; Gson turns a null details into the
        // JSON literal null.
        trackingParams.put("pet_behaviours", new Gson().toJson(mCreateInfo.details));
        return trackingParams;
    }
}
