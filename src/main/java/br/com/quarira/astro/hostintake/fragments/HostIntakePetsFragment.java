/*
 * Drives the pets step of the host intake flow. A yes/no radio pair decides what is shown: the pet
 * list with its add button and the primary buttons, or the secondary button row. The pets are
 * fetched from the server with TemporaryUpdate.getAll and drawn as one inflated row per pet, and
 * each row has delete and detail actions. Each of the four step buttons first stores a destination
 * in the activity's whereToGo, then sendInfo posts the have_pets answer. The reply comes back
 * through hostIntakeSuccess, which reads whereToGo to move on, or through showErrors.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.TemporaryUpdate;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.feature.hostintake.HostIntakeGenericFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.WordUtils;
import org.json.JSONObject;

/**
 * <b>Ps:</b> Pets information.
 * <p>
 * An Activity fragment that controls the user's pets registered in his account. Add, remove and list
 * pets and proceed with the basic pets information.
 * <p>
 */
public class HostIntakePetsFragment extends HostIntakeGenericFragment {
    // CONSTANTS
    private final static int CURRENT_STEP = 6;

    // Views
    @BindView(R.id.host_pets_add_pets_layout)
    View mPetsLayout;
    /**
     * Rows are added here; updatePetsOnView empties and refills it, while deletePet removes a
     * single row.
     */
    @BindView(R.id.hots_pets_list)
    LinearLayout mPetsList;
    /**
     * Shown with the pets layout when yes is checked; the secondary row replaces both when no is
     * checked.
     */
    @BindView(R.id.primary_buttons)
    View mPrimaryButtonsView;
    @BindView(R.id.secondary_buttons)
    View mSecondaryButtonsView;
    @BindView(R.id.host_pets_has_pets_yes_radio_button)
    RadioButton mRadioHavePetsYes;
    @BindView(R.id.host_pets_has_pets_no_radio_button)
    RadioButton mRadioHavePetsNo;
    /**
     * Made visible only by showErrors for a blank have_pets error, and hidden again when either
     * radio becomes checked.
     */
    @BindView(R.id.error_has_pets_textview)
    TextView mTxtErrorHavePets;
    /**
     * The see-steps, next-step text and icon views come in two sets, one per button row, and
     * setupButtons hands each set to the activity.
     */
    @BindView(R.id.see_steps_button)
    View mBtnSeeSteps;
    @BindView(R.id.see_steps_button2)
    View mBtnSeeSteps2;
    @BindView(R.id.next_step_button)
    View mBtnNextStep;
    @BindView(R.id.next_step_button2)
    View mBtnNextStep2;
    @BindView(R.id.next_step_textview)
    TextView mTxtNextStep;
    @BindView(R.id.next_step_icon_imageview)
    ImageView mImgNextStep;
    @BindView(R.id.save_step_icon_imageview)
    ImageView mImgSaveStep;
    @BindView(R.id.next_step_textview2)
    TextView mTxtNextStep2;
    @BindView(R.id.next_step_icon_imageview2)
    ImageView mImgNextStep2;
    @BindView(R.id.save_step_icon_imageview2)
    ImageView mImgSaveStep2;

    // Variables
    private List<Pet> pets;
    /**
     * pets holds the list taken from the session user in onActivityCreated, and fetchPetsFromUser
     * clears and refills that same object rather than replacing it. loading is true from a fetch's
     * beforeRequest until its success or error, and while it is set updatePetsOnView draws
     * nothing.
     */
    private boolean loading;

    public static HostIntakePetsFragment newInstance() {
        return new HostIntakePetsFragment();
    }

    //----------------------------------------------
    // Class Constructors and Android Callbacks
    //----------------------------------------------

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // whereToGo is reset to -1 below, so hostIntakeSuccess neither records step completion nor
        // navigates until a button picks a destination.
        View view = inflater.inflate(R.layout.fragment_host_intake_pets, container, false);

        ((HostIntakeActivity) getActivity()).whereToGo = -1;

        // Binding must come first because initializeListeners and setupButtons both use the bound
        // views.
        ButterKnife.bind(this, view);
        initializeListeners();
        setupButtons();

        return view;
    }

    // =========================================
    // Implementing Android LifeCycle
    // =========================================

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Passes this fragment as the callback; if the reply arrives through hostIntakeSuccess
        // while whereToGo is still -1, it only restores the radio choice.
        HostListIntake.getPersonalInfo(getActivity(), this);

        pets = Session.getUserInstance().getPets();

        // Fetches here only when the first cached pet has no gender, e.g. two pets whose first has
        // a null gender trigger a fetch, while an empty list skips it.
        if (pets.size() > 0 && pets.get(0).getGender() == null) {
            fetchPetsFromUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ((HostIntakeActivity) getActivity()).setCurrentFragment(this);
        ((HostIntakeActivity) getActivity()).changeToolbarTitle(getString(R.string.host_intake_dashboard_step6_title));

        // updatePetsOnView right after the fetch call draws the current list unless loading is
        // already set; onSuccess redraws once the fetch ends.
        fetchPetsFromUser();
        updatePetsOnView();
    }

    /**
     * The activity configures both button sets the same way.
     */
    private void setupButtons() {
        ((HostIntakeActivity) getActivity()).setupStepsButtons(mBtnSeeSteps, mTxtNextStep,
                mImgNextStep, mImgSaveStep);
        ((HostIntakeActivity) getActivity()).setupStepsButtons(mBtnSeeSteps2, mTxtNextStep2,
                mImgNextStep2, mImgSaveStep2);
    }

    /**
     * Non-hosts advance to the next step and hosts return to the dashboard; navigation itself
     * happens in hostIntakeSuccess after sendInfo.
     */
    @OnClick(R.id.next_step_button2)
    public void goToNextStep2() {
        if (!Session.getUserInstance().isHost()) {
            ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_NEXT_STEP;
        } else {
            ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        }

        sendInfo();
    }

    /**
     * Same choice as goToNextStep2, for the first button row.
     */
    @OnClick(R.id.next_step_button)
    public void goToNextStep() {
        if (!Session.getUserInstance().isHost()) {
            ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_NEXT_STEP;
        } else {
            ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        }

        sendInfo();
    }

    /**
     * Always heads to the dashboard, but still sends the answer first.
     */
    @OnClick(R.id.see_steps_button2)
    public void goToDashboard2() {
        ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        sendInfo();
    }

    @OnClick(R.id.see_steps_button)
    public void goToDashboard() {
        ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        sendInfo();
    }

    /**
     * The new pet is picked up by the fetch in onResume when this fragment resumes.
     */
    @OnClick(R.id.host_pets_add_pets_button)
    public void addPet() {
        ((HostIntakeActivity) getActivity()).goToNewPetActivity();
    }

    //----------------------------------------------
    // Initialize Methods (Setup for the Activity)
    //----------------------------------------------

    private void initializeListeners() {
        // Acts only on becoming checked: yes hides the error and secondary row and shows the pet
        // list with the primary buttons.
        mRadioHavePetsYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorHavePets.setVisibility(View.GONE);
                    mSecondaryButtonsView.setVisibility(View.GONE);
                    mPetsLayout.setVisibility(View.VISIBLE);
                    mPrimaryButtonsView.setVisibility(View.VISIBLE);
                }
            }

        });

        // No hides the pet list and primary buttons and shows the secondary row instead.
        mRadioHavePetsNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorHavePets.setVisibility(View.GONE);
                    mPetsLayout.setVisibility(View.GONE);
                    mPrimaryButtonsView.setVisibility(View.GONE);
                    mSecondaryButtonsView.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    private void fetchPetsFromUser() {
        TemporaryUpdate.getAll(new NetworkHelperInterface() {
            // The loading dialog is a field of this callback object, so every fetch gets its own
            // dialog.
            LoadingView dialog = new LoadingView(getActivity());

            @Override
            public void beforeRequest() {
                dialog.show();
                loading = true;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Parses the reply's "pets" array into Pet objects with Gson.
                List<Pet> pets = new Gson()
                        .fromJson(jsonObject.optJSONArray("pets").toString(),
                                new TypeToken<ArrayList<Pet>>() {
                                }.getType());

                // The existing list object is refilled, then the session is saved.
                HostIntakePetsFragment.this.pets.clear();
                HostIntakePetsFragment.this.pets.addAll(pets);
                Session.getInstance().saveSession();

                // loading must be cleared before updatePetsOnView below, or the redraw would be
                // skipped.
                loading = false;

                // Picks the radio from the fetched count: 0 pets checks no and 1 or more checks
                // yes, which fires the listeners that switch layouts.
                if (HostIntakePetsFragment.this.pets.size() > 0) {
                    mRadioHavePetsYes.setChecked(true);
                } else {
                    mRadioHavePetsNo.setChecked(true);
                }

                updatePetsOnView();
            }

            // On failure the list stays as it was and is not redrawn; clearing loading lets a
            // later updatePetsOnView draw it.
            @Override
            public void onError(Exception exception, String errorMessage) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                loading = false;
            }

        }, getActivity());
    }

    public void updatePetsOnView() {
        // Inflating rows and loading images need the activity, so nothing is drawn without one.
        if(!FragmentHelper.INSTANCE.hasValidActivity(this)){
            return;
        }

        // Rebuilds all rows from pets rather than patching existing ones.
        if (!loading) {
            if (mPetsList.getChildCount() > 0) {
                mPetsList.removeAllViews();
            }

            for (final Pet pet : pets) {
                // Inflated with a null parent; the row is attached to mPetsList at the end of the
                // loop.
                final View petView = getActivity().getLayoutInflater().inflate(R.layout.list_host_intake_pet_item, null);
                petView.setFocusable(true);

                ImageView image = (ImageView) petView.findViewById(R.id.pet_avatar);

                ImageLoaderHelper.loadImageToImageView(getActivity(), pet.getImageUrl(), image, R.drawable.avatardog_placeholder_100);
                ImageView petDelete = (ImageView) petView.findViewById(R.id.pet_delete);
                // Both listeners capture this pet and its row, so a delete removes exactly this
                // row.
                petDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog(pet, petView);
                    }
                });
                petView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) HostIntakePetsFragment.this.getActivity()).goToPetDetails(pet, true);
                    }
                });

                TextView name = (TextView) petView.findViewById(R.id.pet_name);
                // Names are title-cased only for pets with a gender, e.g. "rex" becomes "Rex";
                // without a gender the name is shown as stored.
                if (pet.getGender() != null) {
                    name.setText(WordUtils.capitalizeFully(pet.getName()));
                } else {
                    name.setText(pet.getName());
                }

                TextView breed = (TextView) petView.findViewById(R.id.pet_breed);

                // Every word is capitalized and the rest lowercased, e.g. "golden retriever"
                // becomes "Golden Retriever".
                String breedText = WordUtils.capitalizeFully(pet.getBreed());

                // Because of that lowercasing, a breed such as "Mixed (SRD)" turns into "Mixed
                // (srd)", matches here, and the whole text becomes "SRD".
                if (breedText.contains("(srd)")) {
                    breedText = "SRD";
                }

                breed.setText(breedText);

                mPetsList.addView(petView);
            }
        }
    }

    private void showDeleteDialog(final Pet pet, final View petView) {
        // The message template receives the pet's name; the neutral no button only closes the
        // dialog, and yes calls deletePet.
        new AlertDialog.Builder(getActivity()).setMessage(String.format(getActivity().getString(R.string.do_you_want_to_delete_template), pet.getName())).setNeutralButton(R.string.common_no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                deletePet(pet, petView);
            }
        }).show();
    }

    /**
     * The row and the session entry are removed only after the server confirms; on error the row
     * stays and the exception is printed.
     */
    private void deletePet(final Pet pet, final View petView) {
        final LoadingView dialog = new LoadingView(getActivity());
        TemporaryUpdate.deletePet(pet, new NetworkHelperInterface() {

            @Override
            public void beforeRequest() {
                // The dialog is shown only while the activity is not finishing.
                if (dialog != null && !getActivity().isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Removes just this row instead of rebuilding the whole list.
                mPetsList.removeView(petView);

                Session.removePet(pet);
            }

            @Override
            public void onError(Exception exception, String errorMessage) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                exception.printStackTrace();
            }

        }, getActivity());
    }

    private void sendInfo() {
        HostListIntake fields = new HostListIntake();

        // With neither radio checked, have_pets is not set; the reply then comes to
        // hostIntakeSuccess or showErrors.
        if (mRadioHavePetsYes.isChecked()) {
            fields.have_pets = true;
        } else if (mRadioHavePetsNo.isChecked()) {
            fields.have_pets = false;
        }

        fields.sendPetsInfo(getActivity(), this);
    }

    //----------------------------------------------
    // Web Service Callbacks
    //----------------------------------------------

    @Override
    public void hostIntakeSuccess(HostListIntake hostListIntake) {
        // Replies arriving after the fragment has left its activity, or without data, are dropped.
        if(!FragmentHelper.INSTANCE.hasValidActivity(this) || !isAdded() || hostListIntake == null){
            return;
        }

        // Completion is tracked only when a button chose a destination and the server's current
        // step is 6, the step this fragment handles.
        if (((HostIntakeActivity) getActivity()).whereToGo != -1 && hostListIntake.getCurrentStep() == CURRENT_STEP) {
            AnalyticsHelper.trackHostIntakeStepFinished(CURRENT_STEP);
        }

        // A null have_pets leaves both radios as they are.
        if (hostListIntake.have_pets != null) {
            if (hostListIntake.have_pets) {
                mRadioHavePetsYes.setChecked(true);
            } else {
                mRadioHavePetsNo.setChecked(true);
            }
        }

        // whereToGo of -1 matches neither case, so the reply to the initial load never navigates.
        switch (((HostIntakeActivity) getActivity()).whereToGo) {
            case HostIntakeActivity.GO_TO_DASHBOARD:
                ((HostIntakeActivity) getActivity()).goToDashboardFragment();
                break;
            case HostIntakeActivity.GO_TO_NEXT_STEP:
                ((HostIntakeActivity) getActivity()).goToNextStep(CURRENT_STEP);
                break;
        }
    }

    @Override
    public void showErrors(HashMap<String, String> errors) {
        if (errors == null) {
            return;
        }

        boolean scrollView = false;
        View errorView = null;

        // Only the have_pets key is handled; its text shows only for "blank", but any have_pets
        // error scrolls to the yes radio.
        if (errors.containsKey("have_pets")) {
            errorView = mRadioHavePetsYes;
            scrollView = true;

            String err = errors.get("have_pets");

            if (err.equals("blank")) {
                mTxtErrorHavePets.setVisibility(View.VISIBLE);
            }
        }

        if (scrollView) {
            View view = errorView;
            // Asking the parent to focus the child lets an enclosing scroll container bring the
            // radio into view.
            view.getParent().requestChildFocus(view, view);
        }
    }
}
