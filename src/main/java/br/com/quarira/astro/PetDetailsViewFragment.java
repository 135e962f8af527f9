/*
 * Shows one pet's details read-only inside a host that is cast both to PetDetailsActivity and to
 * FormActivity, so both casts must hold. onCreateView restores the pet, the editable flag and the
 * reservation, binds the views, asks PetCheckinPresenter for a check-in when a reservation exists,
 * and calls loadInfo. loadInfo fills every label; a pet with no gender is first fetched in full
 * through TemporaryUpdate, and loadInfo then runs again on the result. onResume reloads the
 * activity's own pet, and check-in results are appended as HTML to the more-info text. When the
 * editable flag is set, the menu leads to editing or to a delete confirmation.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.PetCheckin;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.presenter.pet.PetCheckinPresenter;
import br.com.quarira.astro.mvp.view.helper.PetCheckinViewHelper;
import br.com.quarira.astro.mvp.view.helper.PetHelper;
import br.com.quarira.astro.mvp.view.pet.PetCheckinView;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

public class PetDetailsViewFragment extends BaseFragment implements PetCheckinView {

    private TextView mTxtPetBreed;
    private TextView mTxtPetGenderAndAge;
    private TextView mTxtPetName;
    private TextView mTxtPetSize;
    private TextView mTxtPetIsSpayed;
    private TextView mTxtPetIsFriendly;
    private TextView mTxtPetDhlpVaccinated;
    private TextView mTxtPetRabiesVaccinated;
    private TextView mTxtPetMoreInfo;
    private TextView mTxtPetMoreInfoTitle;
    private TextView mTxtPetNoMoreInfo;

    private CheckBox mCheckPetIsSpayed;
    private CheckBox mCheckPetIsFriendly;
    private CheckBox mCheckPetDhlpVaccinated;
    private CheckBox mCheckPetRabiesVaccinated;

    private LinearLayout mLayoutCheckboxInfo;
    private ImageView mImgPet;

    /**
     * Pet being shown. It is replaced by the fetched pet in getPetDetails and by the activity's
     * pet in onResume.
     */
    private Pet mPet;
    /**
     * Assigned in onAttach. The cast there throws ClassCastException if the host is not a
     * PetDetailsActivity.
     */
    private PetDetailsActivity activity;
    private Reservation mReservation;
    /**
     * Decides in onCreateOptionsMenu whether the edit/delete menu is inflated at all.
     */
    private boolean mEditable;
    private View view;
    private View mLoadingView;
    private PetCheckinPresenter presenter;

    /**
     * The arguments are assigned to the instance fields and also kept in the arguments Bundle, so a
     * fragment the system recreates restores them before its view is built.
     */
    public static PetDetailsViewFragment newInstance(Pet pet, boolean editable, Reservation reservation) {

        PetDetailsViewFragment fragment = new PetDetailsViewFragment();

        fragment.mPet = pet;
        fragment.mEditable = editable;
        fragment.mReservation = reservation;

        Bundle args = new Bundle();
        args.putSerializable("pet", pet);
        args.putBoolean("editable", editable);
        args.putSerializable("reservation", reservation);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // A null mPet means the static factory's field assignments were lost, as in a fragment
        // rebuilt by the system. All three values are then read back from the Bundle, and only the
        // mPet check gates them.
        if (mPet == null && getArguments() != null) {
            mPet = (Pet) getArguments().getSerializable("pet");
            mEditable = getArguments().getBoolean("editable");
            mReservation = (Reservation) getArguments().getSerializable("reservation");
        }

        // Get the view from the fragment layout
        view = inflater.inflate(R.layout.fragment_pet_details_view, container, false);
        mLoadingView = view.findViewById(R.id.pet_details_loading);
        mTxtPetName = (TextView) view.findViewById(R.id.pet_name);
        mTxtPetBreed = (TextView) view.findViewById(R.id.pet_breed);
        mTxtPetSize = (TextView) view.findViewById(R.id.pet_size);
        mTxtPetGenderAndAge = (TextView) view.findViewById(R.id.pet_gender_and_age);
        mTxtPetMoreInfoTitle = (TextView) view.findViewById(R.id.pet_more_info_title);
        mTxtPetMoreInfo = (TextView) view.findViewById(R.id.pet_more_info);
        mTxtPetNoMoreInfo = (TextView) view.findViewById(R.id.pet_no_more_info);
        mLayoutCheckboxInfo = (LinearLayout) view.findViewById(R.id.layout_checkbox_infos);
        mCheckPetIsSpayed = (CheckBox) view.findViewById(R.id.pet_is_spayed_checkbox);
        mCheckPetIsFriendly = (CheckBox) view.findViewById(R.id.pet_is_friendly_checkbox);
        mCheckPetDhlpVaccinated = (CheckBox) view.findViewById(R.id.pet_dhlp_vaccinated_checkbox);
        mCheckPetRabiesVaccinated = (CheckBox) view.findViewById(R.id.pet_rabies_vaccinated_checkbox);
        // The boxes start unchecked, so any flag row that loadInfo does not reach keeps the unset
        // state.
        mCheckPetIsSpayed.setChecked(false);
        mCheckPetIsFriendly.setChecked(false);
        mCheckPetDhlpVaccinated.setChecked(false);
        mCheckPetRabiesVaccinated.setChecked(false);
        mTxtPetIsSpayed = (TextView) view.findViewById(R.id.pet_is_spayed_textview);
        mTxtPetIsFriendly = (TextView) view.findViewById(R.id.pet_is_friendly_textview);
        mTxtPetDhlpVaccinated = (TextView) view.findViewById(R.id.pet_dhlp_vaccinated_textview);
        mTxtPetRabiesVaccinated = (TextView) view.findViewById(R.id.pet_rabies_vaccinated_textview);
        mImgPet = (ImageView) view.findViewById(R.id.pet_picture);

        // The presenter holds this fragment as its PetCheckinView and reports through showLoading,
        // hideLoading and showLoadedPetCheckin.
        presenter = new PetCheckinPresenter(this);

        // A check-in only exists for a reservation. Its result appends to whatever more-info text
        // is already shown, so it works whether it lands before or after loadInfo. mPet must be
        // non-null here.
        if (mReservation != null) {
            presenter.fetchPetCheckin(mPet.getId(), mReservation.id);
        }

        loadInfo(mPet);

        view.clearFocus();
        return view;
    }

    /**
     * Guards loadInfo so getPetDetails starts at most once while the gender is missing. It is set
     * before the request and left set by a success whose pet still lacks a gender.
     */
    private boolean loadingPetInfo;

    /**
     * The LoadingView dialog is shown in beforeRequest and dismissed on both success and error. An
     * error shows the pet_error_get toast and calls finish().
     */
    private void getPetDetails(final Pet pet) {
        final LoadingView dialog = new LoadingView(getActivity());
        TemporaryUpdate.get(pet, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                dialog.show();
            }

            @Override
            public void onSuccess(JSONObject jsonData) {
                dialog.dismiss();

                // only update if the fragment is still visible
                if (!isVisible()) {
                    return;
                }

                // The fetched pet replaces mPet and the flag stays set only while the fetched
                // pet still has no gender, so it is not fetched again.
                mPet = new Gson().fromJson(jsonData.optJSONObject("pet").toString(), Pet.class);
                loadingPetInfo = StringHelper.isEmpty(mPet.getGender());
                loadInfo(mPet);
            }

            @Override
            public void onError(Exception e, String errorMessage) {
                dialog.dismiss();
                FragmentHelper.INSTANCE.showToast(PetDetailsViewFragment.this, R.string.pet_error_get);
                finish();
            }
        }, getActivity());
    }

    /**
     * Everything runs inside one try/catch that only prints the stack trace. A missing value (a
     * null routine, a missing form options entry, a failed cast) stops the fill partway and leaves
     * the views set so far as they are.
     */
    private void loadInfo(final Pet pet) {

        if (pet != null) {

            try {
                // First call with an empty gender: the fetch starts and nothing is drawn yet. The
                // success callback calls loadInfo again with the fetched pet, and because
                // loadingPetInfo is already true, that call goes on to render.
                if (StringHelper.isEmpty(pet.getGender()) && !loadingPetInfo) {
                    loadingPetInfo = true;
                    getPetDetails(pet);
                    return;
                }

                mTxtPetName.setText(pet.getName());
                mTxtPetBreed.setText(pet.getBreed());

                String maleGender = getString(R.string.pet_gender_male);
                String label = "";
                boolean isMale = false;
                // Only a leading "F" counts as female. Any other first letter renders with the
                // male strings, and isMale stays true for male throughout this method.
                if (pet.getGender().substring(0, 1).equals("F")) {

                    isMale = false;
                    label = getString(R.string.pet_gender_female);
                } else {

                    isMale = true;
                    label = maleGender;
                }

                setMoreInfoTextViewTitle(pet, isMale);

                // isInformationSet records routine text and hasMoreInfo records the flag block.
                // Only when both stay false is the "no more info" message shown at the end.
                boolean isInformationSet = false;
                boolean hasMoreInfo = false;

                if (!pet.getRoutine().isEmpty()) {

                    isInformationSet = true;
                    mTxtPetMoreInfo.setText(pet.getRoutine());
                    mTxtPetMoreInfo.setVisibility(View.VISIBLE);
                    mTxtPetMoreInfoTitle.setVisibility(View.VISIBLE);
                }

                String age = pet.getAge();
                // Example: female label plus age "2 Years" shows as "<female label>, 2 years".
                mTxtPetGenderAndAge.setText(label + ", " + age.toLowerCase());

                FormActivity activity = (FormActivity) getActivity();
                JSONObject jsonOptions = activity.getFormOptionsJSON();
                // The size TextView's tag names the key in the host's form options JSON. That key
                // holds an array of objects with "value" and "display" fields.
                JSONArray size = jsonOptions.optJSONArray(mTxtPetSize.getTag().toString());

                // Every non-matching entry writes the raw size, and a match writes its display
                // text and stops. Example: size "M" with entries S, then M/"Medium": the first
                // pass shows "M", the second shows "Medium". With no match the raw size stays, and
                // with an empty array the text is untouched.
                for (int i = 0; i < size.length(); i++) {
                    JSONObject petSize = size.optJSONObject(i);
                    if (pet.getSize().equals(petSize.optString("value"))) {
                        mTxtPetSize.setText(petSize.optString("display"));
                        break;
                    } else {
                        mTxtPetSize.setText(pet.getSize());
                    }
                }

                // The block is hidden only when all four flags are empty strings. Once any one is
                // set, all four rows render, each taking its positive or negative label from
                // PetHelper.isOptionTrueOrFalse.
                if (pet.isSpayed().isEmpty()
                        && pet.isFriendly().isEmpty()
                        && pet.getDhlpVaccinated().isEmpty()
                        && pet.getRabiesVaccinated().isEmpty()) {

                    mLayoutCheckboxInfo.setVisibility(View.GONE);

                } else {

                    mLayoutCheckboxInfo.setVisibility(View.VISIBLE);
                    hasMoreInfo = true;

                    // label is reused for each flag row. The spayed, rabies and DHLP
                    // labels have male and female forms, while friendly has only one.
                    if (PetHelper.isOptionTrueOrFalse(pet.isSpayed())) {
                        label = getString(R.string.pet_is_spayed_male);
                        if (!isMale)
                            label = getString(R.string.pet_is_spayed_female);
                        mCheckPetIsSpayed.setChecked(true);

                    } else {
                        label = getString(R.string.pet_is_not_spayed_male);
                        if (!isMale)
                            label = getString(R.string.pet_is_not_spayed_female);
                        mCheckPetIsSpayed.setChecked(false);
                    }
                    mTxtPetIsSpayed.setText(label);

                    if (PetHelper.isOptionTrueOrFalse(pet.isFriendly())) {
                        label = getString(R.string.pet_is_friendly);
                        mCheckPetIsFriendly.setChecked(true);

                    } else {
                        label = getString(R.string.pet_is_not_friendly);
                        mCheckPetIsFriendly.setChecked(false);
                    }
                    mTxtPetIsFriendly.setText(label);

                    if (PetHelper.isOptionTrueOrFalse(pet.getRabiesVaccinated())) {
                        label = getString(R.string.pet_rabies_vaccinated_male);
                        if (!isMale)
                            label = getString(R.string.pet_rabies_vaccinated_female);
                        mCheckPetRabiesVaccinated.setChecked(true);

                    } else {
                        label = getString(R.string.pet_not_rabies_vaccinated_male);
                        if (!isMale)
                            label = getString(R.string.pet_not_rabies_vaccinated_female);
                        mCheckPetRabiesVaccinated.setChecked(false);
                    }
                    mTxtPetRabiesVaccinated.setText(label);

                    if (PetHelper.isOptionTrueOrFalse(pet.getDhlpVaccinated())) {
                        label = getString(R.string.pet_dhlp_vaccinated_male);
                        if (!isMale)
                            label = getString(R.string.pet_dhlp_vaccinated_female);
                        mCheckPetDhlpVaccinated.setChecked(true);

                    } else {
                        label = getString(R.string.pet_not_dhlp_vaccinated_male);
                        if (!isMale)
                            label = getString(R.string.pet_not_dhlp_vaccinated_female);
                        mCheckPetDhlpVaccinated.setChecked(false);
                    }
                    mTxtPetDhlpVaccinated.setText(label);
                }

                // With a null or empty URL no load happens and the ImageView keeps what the layout
                // gave it.
                if (pet.getImageUrl() != null && !pet.getImageUrl().contentEquals("")) {
                    ImageLoaderHelper.loadImageToImageView(getActivity(), pet.getImageUrl(), mImgPet, R.drawable.avatardog_placeholder_100);
                }

                // Each loadInfo call replaces the listener, so the gallery opens with the URL of
                // the pet last rendered, even when that URL is null or empty.
                mImgPet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((PetDetailsActivity) getActivity()).goToImageGallery(pet.getImageUrl(), false);
                    }
                });


                // Shown only when neither routine nor flags exist. loadInfo never hides it again;
                // showLoadedPetCheckin does.
                if (!hasMoreInfo && !isInformationSet) {
                    String nothingAbout = "";
                    String titleFormat = "";
                    if (isMale) {
                        titleFormat = getString(R.string.pet_no_more_info_male);
                        nothingAbout = String.format(titleFormat, pet.getName());
                    } else {
                        titleFormat = getString(R.string.pet_no_more_info_female);
                        nothingAbout = String.format(titleFormat, pet.getName());
                    }

                    mTxtPetNoMoreInfo.setText(nothingAbout);
                    mTxtPetNoMoreInfo.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The chosen format string takes the pet name as its only argument. The title stays hidden
     * until routine text or a check-in makes it visible.
     */
    private void setMoreInfoTextViewTitle(Pet pet, boolean isMale) {

        String titleFormat;

        if (isMale) {
            titleFormat = getString(R.string.pet_more_info_title_male);
        } else {
            titleFormat = getString(R.string.pet_more_info_title_female);
        }

        mTxtPetMoreInfoTitle.setText(String.format(titleFormat, pet.getName()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((PetDetailsActivity) this.getActivity()).dismissKeyboard();

    }

    /**
     * Takes the pet the activity holds, so changes made in the edit screen appear on return. This
     * also makes loadInfo run a second time right after onCreateView on first show.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((PetDetailsActivity) this.getActivity()).dismissKeyboard();

        mPet = ((PetDetailsActivity) getActivity()).mPet;
        loadInfo(mPet);
    }

    /**
     * Called because onCreateView sets setHasOptionsMenu(true). A fragment that is not editable
     * adds no items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (mEditable) {
            inflater.inflate(R.menu.menu_pet_view_details, menu);
        }
    }

    /**
     * Edit passes the current mPet, including a fetched or resumed one, and delete only opens the
     * confirmation. Both consume the event; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.edit_menu_button:
                ((PetDetailsActivity) getActivity()).goToPetDetailsEditFragment(mPet);
                break;
            case R.id.delete_menu_button:
                showDeleteDialog();
                break;
            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PetDetailsActivity) activity;
    }

    /**
     * Declining just closes the dialog. Confirming deletes nothing here: it sets the static
     * MyPetsFragment.deleteLastOpenedPet flag and calls finish().
     */
    private void showDeleteDialog() {
        // Ask for confirmation before deleting the pet
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.pet_details_dialog_delete_title)
                .setMessage(String.format(getString(R.string.pet_details_dialog_delete_message),
                        mPet.getName()))
                .setNeutralButton(R.string.common_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //do nothing
                    }
                })
                .setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MyPetsFragment.deleteLastOpenedPet = true;
                        finish();
                    }
                })
                .show();
    }

    /**
     * Returns early when the host activity is no longer valid, since this can arrive after the
     * fragment is gone.
     */
    @Override
    public void showLoadedPetCheckin(PetCheckin petCheckin) {

        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) {
            return;
        }

        // The existing text is reused as the start of an HTML string, so routine text is parsed as
        // HTML too. Example: "Walks twice" becomes "Walks twice<br><br><br><br>" followed by the
        // check-in text.
        String moreInfoText = mTxtPetMoreInfo.getText().toString();

        if (StringHelper.isEmpty(moreInfoText)) {
            moreInfoText = "";

        } else {
            moreInfoText += "<br><br><br><br>";
        }

        moreInfoText = moreInfoText + PetCheckinViewHelper.toString(getActivity(), petCheckin);

        mTxtPetMoreInfo.setText(Html.fromHtml(moreInfoText));
        mTxtPetMoreInfo.setVisibility(View.VISIBLE);
        mTxtPetMoreInfoTitle.setVisibility(View.VISIBLE);
        ViewHelper.setVisibility(View.GONE, mTxtPetNoMoreInfo);
    }

    @Override
    public void showNewPetCheckin(PetCheckin petCheckin) {
        // not implemented
    }

    /**
     * Toggles the inline loading view from the layout, which is separate from the LoadingView
     * dialog shown during getPetDetails.
     */
    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void warningError() {
        // not implemented
    }

    @Override
    public void warningNotValid() {
        // not implemented
    }
}
