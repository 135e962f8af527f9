/*
 * Runs the fourth step of a host intake form, which asks for home type, outdoor area, kids, seven
 * yes/no house questions and a free-text host style description. onCreateView binds the widgets
 * and sets up three things: click handling that keeps at most one home-type option checked,
 * listeners that hide each error message once the field is answered, and two spinners whose
 * position 0 is a hint entry. onActivityCreated then asks HostListIntake for the stored answers.
 * Both buttons write a destination into the activity's shared whereToGo field and call sendInfo,
 * which copies the widgets into a new HostListIntake and sends it. hostIntakeSuccess refills the
 * widgets from a returned model and navigates only after that, while showErrors marks the fields
 * named in an error map and focuses one of them.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.FormActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.HintAdapter;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.feature.hostintake.HostIntakeGenericFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class HostIntakeHouseFragment extends HostIntakeGenericFragment {

    /**
     * Step number of this screen: hostIntakeSuccess compares it with the step reported by the
     * returned model before logging completion, and passes it to the activity's goToNextStep.
     */
    private static final int CURRENT_STEP = 4;

    /**
     * Size passed with every icon swap, so the three home-type icons are drawn the same size
     * whether checked or unchecked.
     */
    private static final int VECTOR_ICON_SIZE = 36;
    /**
     * Drawable names, one unchecked and one checked per home type; every click listener swaps
     * between a pair so each option's icon matches its checked state.
     */
    private static String ICON_ROOM_TYPE_APARTMENT_UNCHECKED = "icon_room_type_apartment_hi_unchecked_gray",
            ICON_ROOM_TYPE_APARTMENT_CHECKED = "icon_room_type_apartment_hi_checked_red",
            ICON_ROOM_TYPE_HOUSE_UNCHECKED = "icon_room_type_house_hi_unchecked_gray",
            ICON_ROOM_TYPE_HOUSE_CHECKED = "icon_room_type_house_hi_checked_red",
            ICON_ROOM_TYPE_RANCH_UNCHECKED = "icon_room_type_ranch_hi_unchecked_gray",
            ICON_ROOM_TYPE_RANCH_CHECKED = "icon_room_type_ranch_hi_checked_red";

    /**
     * One error message shared by the three home-type options; a click on any of them hides it,
     * and showErrors shows it for a blank room_type.
     */
    @BindView(R.id.error_house_type_textview) TextView mTxtErrorHouseType;
    /**
     * These three options act as a single-choice group: initializeCheckboxes keeps at most one
     * checked, and sendInfo turns the checked one into room_type.
     */
    @BindView(R.id.house_type_apartment_checkbox) CheckedTextView mCheckHouseTypeApt;
    @BindView(R.id.house_type_house_checkbox) CheckedTextView mCheckHouseTypeHouse;
    @BindView(R.id.house_type_ranch_checkbox) CheckedTextView mCheckHouseTypeRanch;

    /**
     * Both spinners hold the hint text at position 0 followed by the form options, so position 0
     * means no answer has been chosen.
     */
    @BindView(R.id.host_house_outdoor_area_spinner) Spinner mSpinnerOutdoorArea;
    @BindView(R.id.host_house_kids_spinner) Spinner mSpinnerKids;

    /**
     * Container for the outdoor-area-safe question, which the outdoor-area listener shows only for
     * a real option other than the last one.
     */
    @BindView(R.id.host_house_outdoor_area_layout) View mViewOutdoorAreaSafe;
    @BindView(R.id.error_outdoor_area_textview) TextView mTxtErrorOutdoorArea;
    @BindView(R.id.error_kids_textview) TextView mTxtErrorKids;

    @BindView(R.id.error_outdoor_area_safe_textview) TextView mTxtErrorOutdoorAreaSafe;
    /**
     * Each Yes/No pair below maps to one field of HostListIntake: Yes sends true, No sends false,
     * and with neither checked the field is left unset.
     */
    @BindView(R.id.host_house_outdoor_area_safe_yes_radio_button) RadioButton mRadioOutdoorAreaSafeYes;
    @BindView(R.id.host_house_outdoor_area_safe_no_radio_button) RadioButton mRadioOutdoorAreaSafeNo;

    @BindView(R.id.error_netted_window_textview) TextView mTxtErrorNettedWindow;
    @BindView(R.id.host_house_netted_window_yes_radio_button) RadioButton mRadioNettedWindowYes;
    @BindView(R.id.host_house_netted_window_no_radio_button) RadioButton mRadioNettedWindowNo;

    @BindView(R.id.error_smoking_textview) TextView mTxtErrorSmoking;
    @BindView(R.id.host_house_smoking_yes_radio_button) RadioButton mRadioSmokingYes;
    @BindView(R.id.host_house_smoking_no_radio_button) RadioButton mRadioSmokingNo;

    @BindView(R.id.error_allowed_in_home_textview) TextView mTxtErrorAllowedInHome;
    @BindView(R.id.host_house_allowed_in_home_yes_radio_button) RadioButton mRadioAllowedInHomeYes;
    @BindView(R.id.host_house_allowed_in_home_no_radio_button) RadioButton mRadioAllowedInHomeNo;

    @BindView(R.id.error_allowed_in_furniture_textview) TextView mTxtErrorAllowedInFurniture;
    @BindView(R.id.host_house_allowed_in_furniture_yes_radio_button) RadioButton mRadioAllowedInFurnitureYes;
    @BindView(R.id.host_house_allowed_in_furniture_no_radio_button) RadioButton mRadioAllowedInFurnitureNo;

    @BindView(R.id.error_allowed_in_bed_textview) TextView mTxtErrorAllowedInBed;
    @BindView(R.id.host_house_allowed_in_bed_yes_radio_button) RadioButton mRadioAllowedInBedYes;
    @BindView(R.id.host_house_allowed_in_bed_no_radio_button) RadioButton mRadioAllowedInBedNo;

    @BindView(R.id.error_sleep_in_proper_place_textview) TextView mTxtErrorSleepInProperPlace;
    @BindView(R.id.host_house_sleep_in_proper_place_yes_radio_button) RadioButton mRadioSleepInProperPlaceYes;
    @BindView(R.id.host_house_sleep_in_proper_place_no_radio_button) RadioButton mRadioSleepInProperPlaceNo;

    /**
     * Free text sent as hostStyleDescription; showErrors puts the required-field error on this
     * EditText itself rather than on a separate TextView.
     */
    @BindView(R.id.host_house_host_style_description_edittext) EditText mTxtHostStyleDescription;

    /**
     * These step-bar views are handed to the activity's setupStepsButtons, and btn_see_steps and
     * btn_next_step are also bound to the click handlers below.
     */
    @BindView(R.id.btn_see_steps) View mBtnSeeSteps;
    @BindView(R.id.txt_next_step) TextView mTxtNextStep;
    @BindView(R.id.img_next_step) ImageView mImgNextStep;
    @BindView(R.id.img_save_step) ImageView mImgSaveStep;
    @BindView(R.id.btn_next_step) View mBtnNextStep;

    /**
     * Spinner item lists with the hint inserted at index 0; they stay null until
     * initializeSpinners runs, and both index lookups check for that.
     */
    private ArrayList<String> mItemsOutdoorAreaList, mItemsKidsList;

    public static HostIntakeHouseFragment newInstance() {
        return new HostIntakeHouseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The next line resets whereToGo to -1, so a reply to the initial load is not counted as a
        // finished step; only a button press sets a destination.
        View view = inflater.inflate(R.layout.fragment_host_intake_house, container, false);
        ((HostIntakeActivity)getActivity()).whereToGo = -1;
        ButterKnife.bind(this, view);
        // ButterKnife must bind the views first; each home-type option then starts with its
        // unchecked icon, matching its unchecked state.
        ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeApt, ICON_ROOM_TYPE_APARTMENT_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
        ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeHouse, ICON_ROOM_TYPE_HOUSE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
        ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeRanch, ICON_ROOM_TYPE_RANCH_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
        initializeCheckboxes();
        initializeListeners();
        initializeSpinners();
        ((HostIntakeActivity)getActivity()).setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading of the saved answers starts only once the view exists, with this fragment passed
        // along; every widget hostIntakeSuccess fills is bound by this point.
        HostListIntake.getPersonalInfo(getActivity(), this);
    }

    @Override
    public void onResume() {
        // Runs each time the fragment comes to the front, including a return from another screen:
        // registers it as the activity's current fragment and sets the step 4 title.
        super.onResume();
        ((HostIntakeActivity)getActivity()).setCurrentFragment(this);
        ((HostIntakeActivity)getActivity()).changeToolbarTitle(getString(R.string.host_intake_dashboard_step4_title));
    }

    @OnClick(R.id.btn_next_step)
    public void goToNextStep(){
        // Users who are not yet hosts go on to the next step, while existing hosts return to the
        // dashboard. whereToGo must be set before sendInfo because navigation happens only in
        // hostIntakeSuccess, after the save reply.
        if(!Session.getUserInstance().isHost()) {
            ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_NEXT_STEP;
        } else {
            ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        }
        sendInfo();
    }

    @OnClick(R.id.btn_see_steps)
    public void goToDashboard(){
        ((HostIntakeActivity)getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        // Saves before leaving; the move to the dashboard also waits for hostIntakeSuccess rather
        // than happening here.
        sendInfo();
    }

    /**
     * Builds each item list from the form options plus the localized hint at index 0. Example:
     * options [A, B, C] give [select, A, B, C], so option A sits at position 1 and every option is
     * shifted by one. sendInfo and both index lookups depend on that shift.
     */
    private void initializeSpinners() {
        String[] optionsOutdoorArea = FormActivity.getOptions("form_outdoor_area", getActivity()), optionsKids = FormActivity.getOptions("form_kids", getActivity());
        String select = getActivity().getResources().getString(R.string.select);

        // Copying into an ArrayList is required because Arrays.asList returns a fixed-size list
        // whose add would throw.
        mItemsOutdoorAreaList = new ArrayList<>(Arrays.asList(optionsOutdoorArea));
        mItemsKidsList = new ArrayList<>(Arrays.asList(optionsKids));
        mItemsOutdoorAreaList.add(0, select);
        mItemsKidsList.add(0, select);

        // Each HintAdapter gets the list with the hint already at position 0, and the same list
        // objects are kept in the fields for index lookups.
        HintAdapter adapterOutdoorArea = new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsOutdoorAreaList), adapterKids = new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsKidsList);
        mSpinnerOutdoorArea.setAdapter(adapterOutdoorArea);
        mSpinnerKids.setAdapter(adapterKids);
    }

    /**
     * Every listener here hides its own field's error as soon as the user gives an answer.
     */
    private void initializeListeners() {
        mSpinnerKids.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                // Any selection, the hint included, hides the kids error.
                mTxtErrorKids.setVisibility(View.GONE);
            }
        });

        mSpinnerOutdoorArea.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                mTxtErrorOutdoorArea.setVisibility(View.GONE);
                // Example: list [select, A, B, C] has size 4, so positions 1 and 2 show the safety
                // question, while 0 (hint) and 3 (last option) hide it.
                if(position != mItemsOutdoorAreaList.size()-1 && position != 0)
                    mViewOutdoorAreaSafe.setVisibility(View.VISIBLE);
                else
                    mViewOutdoorAreaSafe.setVisibility(View.GONE);
            }
        });

        // A radio listener fires both when its button becomes checked and when it becomes
        // unchecked; only the checked event hides the error. Because both buttons of a pair do
        // this, answering either Yes or No clears it.
        mRadioOutdoorAreaSafeYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorOutdoorAreaSafe.setVisibility(View.GONE);
                }
            }
        });

        mRadioOutdoorAreaSafeNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorOutdoorAreaSafe.setVisibility(View.GONE);
                }
            }
        });

        mRadioNettedWindowYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorNettedWindow.setVisibility(View.GONE);
                }
            }
        });

        mRadioNettedWindowNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorNettedWindow.setVisibility(View.GONE);
                }
            }
        });

        mRadioSmokingYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorSmoking.setVisibility(View.GONE);
                }
            }
        });

        mRadioSmokingNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorSmoking.setVisibility(View.GONE);
                }
            }
        });

        // Same pattern for the home, furniture, bed and sleep questions: both buttons of a pair
        // share one error TextView.
        mRadioAllowedInHomeYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorAllowedInHome.setVisibility(View.GONE);
                }
            }
        });

        mRadioAllowedInHomeNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorAllowedInHome.setVisibility(View.GONE);
                }
            }
        });

        mRadioAllowedInFurnitureYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorAllowedInFurniture.setVisibility(View.GONE);
                }
            }
        });

        mRadioAllowedInFurnitureNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorAllowedInFurniture.setVisibility(View.GONE);
                }
            }
        });

        mRadioAllowedInBedYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorAllowedInBed.setVisibility(View.GONE);
                }
            }
        });

        mRadioAllowedInBedNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorAllowedInBed.setVisibility(View.GONE);
                }
            }
        });

        mRadioSleepInProperPlaceYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorSleepInProperPlace.setVisibility(View.GONE);
                }
            }
        });

        mRadioSleepInProperPlaceNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mTxtErrorSleepInProperPlace.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * CheckedTextView does not toggle itself on click, so each listener reads the state from
     * before the click and sets the check, the icon and the other two options by hand.
     */
    private void initializeCheckboxes() {
        mCheckHouseTypeApt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking an option that is already checked unchecks it, leaving no home type
                // chosen; the other two are already unchecked and are left alone.
                if(mCheckHouseTypeApt.isChecked()) {
                    mTxtErrorHouseType.setVisibility(View.GONE);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeApt, ICON_ROOM_TYPE_APARTMENT_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeApt.setChecked(false);
                } else {
                    // Clicking an unchecked option checks it and clears the other two, so at most
                    // one is ever checked. Example: with House checked, clicking Apartment turns
                    // Apartment red and checked, and House and Ranch gray and unchecked.
                    mTxtErrorHouseType.setVisibility(View.GONE);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeApt, ICON_ROOM_TYPE_APARTMENT_CHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeApt.setChecked(true);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeHouse, ICON_ROOM_TYPE_HOUSE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeHouse.setChecked(false);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeRanch, ICON_ROOM_TYPE_RANCH_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeRanch.setChecked(false);
                }
            }
        });

        // Same toggle and exclusion rules as the apartment option, with House as the clicked
        // option.
        mCheckHouseTypeHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCheckHouseTypeHouse.isChecked()) {
                    mTxtErrorHouseType.setVisibility(View.GONE);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeHouse, ICON_ROOM_TYPE_HOUSE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeHouse.setChecked(false);
                } else {
                    mTxtErrorHouseType.setVisibility(View.GONE);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeHouse, ICON_ROOM_TYPE_HOUSE_CHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeHouse.setChecked(true);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeRanch, ICON_ROOM_TYPE_RANCH_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeRanch.setChecked(false);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeApt, ICON_ROOM_TYPE_APARTMENT_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeApt.setChecked(false);
                }
            }
        });

        // Same toggle and exclusion rules, with Ranch as the clicked option.
        mCheckHouseTypeRanch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCheckHouseTypeRanch.isChecked()) {
                    mTxtErrorHouseType.setVisibility(View.GONE);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeRanch, ICON_ROOM_TYPE_RANCH_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeRanch.setChecked(false);
                } else {
                    mTxtErrorHouseType.setVisibility(View.GONE);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeRanch, ICON_ROOM_TYPE_RANCH_CHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeRanch.setChecked(true);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeHouse, ICON_ROOM_TYPE_HOUSE_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeHouse.setChecked(false);
                    ImageHelper.setVectorDrawableToCheckedTextView(mCheckHouseTypeApt, ICON_ROOM_TYPE_APARTMENT_UNCHECKED, VECTOR_ICON_SIZE, getActivity());
                    mCheckHouseTypeApt.setChecked(false);
                }
            }
        });
    }

    /**
     * Maps a display string to its spinner position by linear search. It returns 0, the hint, when
     * the list is not built yet or nothing matches, so an unknown stored value shows as
     * unanswered. Example: [select, A, B] with "B" gives 2, and with "Z" gives 0.
     */
    private int getOutdoorAreaIndex(String outdoor_area) {
        if(mItemsOutdoorAreaList == null) {
            return 0;
        }
        for (int i = 0; i < mItemsOutdoorAreaList.size(); i++) {
            if (mItemsOutdoorAreaList.get(i).equals(outdoor_area))
                return i;
        }
        return 0;
    }

    /**
     * Same lookup for the kids list, with the same fallback to the hint at 0.
     */
    private int getKidsIndex(String kids) {
        if(mItemsKidsList == null) {
            return 0;
        }
        for (int i = 0; i < mItemsKidsList.size(); i++) {
            if (mItemsKidsList.get(i).equals(kids))
                return i;
        }
        return 0;
    }

    /**
     * Builds a new HostListIntake from the current widget state and sends it through
     * sendHouseInfo, with this fragment passed along. Nothing is validated here: unanswered fields
     * are sent unset or as empty strings.
     */
    private void sendInfo() {
        HostListIntake hostListIntake = new HostListIntake();
        // The order House, Apartment, Ranch would matter only if several were checked, which the
        // click listeners prevent; with none checked, room_type is left unset.
        if(mCheckHouseTypeHouse.isChecked()) {
            hostListIntake.room_type = "House";
        } else if (mCheckHouseTypeApt.isChecked()) {
            hostListIntake.room_type = "Apartment";
        } else if (mCheckHouseTypeRanch.isChecked()) {
            hostListIntake.room_type = "Ranch";
        }
        String outdoorArea = "", kids = "";
        // Position 0 is the hint and sends an empty string. Any other position converts the shown
        // text back into its stored form_outdoor_area value.
        if(mSpinnerOutdoorArea.getSelectedItemPosition() != 0) outdoorArea = ((FormActivity)getActivity()).getValueFromDisplay("form_outdoor_area", mSpinnerOutdoorArea.getSelectedItem().toString());
        hostListIntake.outdoor_area = outdoorArea;

        // The safety answer is read unless the stored outdoor value is exactly "none". Example:
        // with the hint selected, the value is "", which is not "none", so the radios are still
        // read.
        if(!hostListIntake.outdoor_area.equals("none")) {
            if (mRadioOutdoorAreaSafeYes.isChecked()) {
                hostListIntake.no_escape_routes = true;
            } else if (mRadioOutdoorAreaSafeNo.isChecked()) {
                hostListIntake.no_escape_routes = false;
            }
        }
        // The remaining pairs are read the same way; a pair with neither button checked leaves its
        // field unset.
        if(mRadioNettedWindowYes.isChecked()) {
            hostListIntake.netted_window = true;
        } else if(mRadioNettedWindowNo.isChecked()) {
            hostListIntake.netted_window = false;
        }

        if(mRadioSmokingYes.isChecked()) {
            hostListIntake.smoking = true;
        } else if(mRadioSmokingNo.isChecked()) {
            hostListIntake.smoking = false;
        }

        if(mRadioAllowedInHomeYes.isChecked()) {
            hostListIntake.allowed_in_home = true;
        } else if(mRadioAllowedInHomeNo.isChecked()) {
            hostListIntake.allowed_in_home = false;
        }

        if(mRadioAllowedInFurnitureYes.isChecked()) {
            hostListIntake.allowed_in_furniture = true;
        } else if(mRadioAllowedInFurnitureNo.isChecked()) {
            hostListIntake.allowed_in_furniture = false;
        }

        if(mRadioAllowedInBedYes.isChecked()) {
            hostListIntake.allowed_in_bed = true;
        } else if(mRadioAllowedInBedNo.isChecked()) {
            hostListIntake.allowed_in_bed = false;
        }

        if(mRadioSleepInProperPlaceYes.isChecked()) {
            hostListIntake.sleep_in_proper_place = true;
        } else if(mRadioSleepInProperPlaceNo.isChecked()) {
            hostListIntake.sleep_in_proper_place = false;
        }

        // Same hint check and display-to-value conversion as the outdoor area, using form_kids.
        if(mSpinnerKids.getSelectedItemPosition() != 0) kids = ((FormActivity)getActivity()).getValueFromDisplay("form_kids", mSpinnerKids.getSelectedItem().toString());
        hostListIntake.kids = kids;

        hostListIntake.hostStyleDescription = mTxtHostStyleDescription.getText().toString();

        // This fragment is passed along with the activity, and navigation waits for
        // hostIntakeSuccess.
        hostListIntake.sendHouseInfo(getActivity(), this);
    }

    @Override
    public void hostIntakeSuccess(HostListIntake hostListIntake) {
        // The reply can arrive after the fragment has left its activity. The guard ensures
        // getActivity and the bound widgets are usable before any cast or update.
        if(FragmentHelper.INSTANCE.hasValidActivity(this) && isAdded()) {
            if(hostListIntake != null) {
                // Completion is logged only after a button press (whereToGo not -1) and only when
                // the model reports this step, 4. Example: the initial load keeps -1, so nothing
                // is logged.
                if(((HostIntakeActivity)getActivity()).whereToGo != -1 && hostListIntake.getCurrentStep() == CURRENT_STEP) {
                    AnalyticsHelper.trackHostIntakeStepFinished(CURRENT_STEP);
                }

                // performClick runs the same click listener as a tap, so the icon and the other
                // two options change with it; an unrecognized room_type leaves all three as they
                // are.
                if(hostListIntake.room_type != null) {
                    if (hostListIntake.room_type.equals("Apartment")) {
                        mCheckHouseTypeApt.performClick();
                    } else if(hostListIntake.room_type.equals("House")) {
                        mCheckHouseTypeHouse.performClick();
                    } else if(hostListIntake.room_type.equals("Ranch")) {
                        mCheckHouseTypeRanch.performClick();
                    }
                }

                // A null field means unanswered and leaves both radios as they are;
                // setChecked(true) also fires the listener that hides that question's error.
                if(hostListIntake.no_escape_routes != null) {
                    if (hostListIntake.no_escape_routes) {
                        mRadioOutdoorAreaSafeYes.setChecked(true);
                    } else {
                        mRadioOutdoorAreaSafeNo.setChecked(true);
                    }
                }

                if(hostListIntake.netted_window != null) {
                    if (hostListIntake.netted_window) {
                        mRadioNettedWindowYes.setChecked(true);
                    } else {
                        mRadioNettedWindowNo.setChecked(true);
                    }
                }

                if(hostListIntake.smoking != null) {
                    if (hostListIntake.smoking) {
                        mRadioSmokingYes.setChecked(true);
                    } else {
                        mRadioSmokingNo.setChecked(true);
                    }
                }

                if(hostListIntake.allowed_in_home != null) {
                    if (hostListIntake.allowed_in_home) {
                        mRadioAllowedInHomeYes.setChecked(true);
                    } else {
                        mRadioAllowedInHomeNo.setChecked(true);
                    }
                }

                if(hostListIntake.allowed_in_furniture != null) {
                    if (hostListIntake.allowed_in_furniture) {
                        mRadioAllowedInFurnitureYes.setChecked(true);
                    } else {
                        mRadioAllowedInFurnitureNo.setChecked(true);
                    }
                }

                if(hostListIntake.allowed_in_bed != null) {
                    if (hostListIntake.allowed_in_bed) {
                        mRadioAllowedInBedYes.setChecked(true);
                    } else {
                        mRadioAllowedInBedNo.setChecked(true);
                    }
                }

                if(hostListIntake.sleep_in_proper_place != null) {
                    if (hostListIntake.sleep_in_proper_place) {
                        mRadioSleepInProperPlaceYes.setChecked(true);
                    } else {
                        mRadioSleepInProperPlaceNo.setChecked(true);
                    }
                }

                // Stored values become display strings and then spinner positions. String.valueOf
                // turns a null field into the text "null", and any text not in the list selects
                // the hint at 0.
                String outdoor_area = ((FormActivity)getActivity()).getDisplayFromValue("form_outdoor_area", String.valueOf(hostListIntake.outdoor_area));
                mSpinnerOutdoorArea.setSelection(getOutdoorAreaIndex(outdoor_area));

                String kids = ((FormActivity)getActivity()).getDisplayFromValue("form_kids", String.valueOf(hostListIntake.kids));
                mSpinnerKids.setSelection(getKidsIndex(kids));

                // The description is overwritten with the returned text, so edits not included in
                // the saved model are replaced.
                mTxtHostStyleDescription.setText(hostListIntake.hostStyleDescription);

                // Navigation runs last, after the widgets are refilled; a whereToGo other than
                // these two destinations leaves the screen as it is.
                switch (((HostIntakeActivity)getActivity()).whereToGo) {
                    case HostIntakeActivity.GO_TO_DASHBOARD:
                        ((HostIntakeActivity)getActivity()).goToDashboardFragment();
                        break;

                    case HostIntakeActivity.GO_TO_NEXT_STEP:
                        ((HostIntakeActivity)getActivity()).goToNextStep(CURRENT_STEP);
                        break;
                }

            }
        }
    }

    /**
     * Keys are field names and values are error codes. Only "blank" shows a message, but any key
     * for a field makes it a focus candidate. Priority follows this method's check order:
     * room_type, the seven yes/no questions, host_style_description, outdoor_area, kids. Example:
     * {kids: blank, smoking: blank} shows both messages and focuses Smoking Yes.
     */
    @Override
    public void showErrors(HashMap<String, String> errors) {
        if(errors != null) {
            View firstError = null;
            boolean goToFirstError = false;

            // room_type is checked first, so it claims the focus target without testing
            // goToFirstError.
            if (errors.containsKey("room_type")) {
                if (errors.get("room_type").equals("blank")) {
                    mTxtErrorHouseType.setVisibility(View.VISIBLE);
                }
                goToFirstError = true;
                firstError = mTxtErrorHouseType;
            }

            // From here on, a field takes the focus target only if no earlier field has claimed
            // it.
            if(errors.containsKey("no_escape_routes")) {
                if (errors.get("no_escape_routes").equals("blank")) {
                    mTxtErrorOutdoorAreaSafe.setVisibility(View.VISIBLE);
                }
                if(!goToFirstError) {
                    firstError = mRadioOutdoorAreaSafeYes;
                    goToFirstError = true;
                }
            }

            if(errors.containsKey("netted_window")) {
                if (errors.get("netted_window").equals("blank")) {
                    mTxtErrorNettedWindow.setVisibility(View.VISIBLE);
                }
                if(!goToFirstError) {
                    firstError = mRadioNettedWindowYes;
                    goToFirstError = true;
                }
            }

            if(errors.containsKey("smoking")) {
                if (errors.get("smoking").equals("blank")) {
                    mTxtErrorSmoking.setVisibility(View.VISIBLE);
                }
                if(!goToFirstError) {
                    firstError = mRadioSmokingYes;
                    goToFirstError = true;
                }
            }

            if(errors.containsKey("allowed_in_home")) {
                if (errors.get("allowed_in_home").equals("blank")) {
                    mTxtErrorAllowedInHome.setVisibility(View.VISIBLE);
                }
                if(!goToFirstError) {
                    firstError = mRadioAllowedInHomeYes;
                    goToFirstError = true;
                }
            }

            if(errors.containsKey("allowed_in_furniture")) {
                if (errors.get("allowed_in_furniture").equals("blank")) {
                    mTxtErrorAllowedInFurniture.setVisibility(View.VISIBLE);
                }
                if(!goToFirstError) {
                    firstError = mRadioAllowedInFurnitureYes;
                    goToFirstError = true;
                }
            }

            if(errors.containsKey("allowed_in_bed")) {
                if (errors.get("allowed_in_bed").equals("blank")) {
                    mTxtErrorAllowedInBed.setVisibility(View.VISIBLE);
                }
                if(!goToFirstError) {
                    firstError = mRadioAllowedInBedYes;
                    goToFirstError = true;
                }
            }

            if(errors.containsKey("sleep_in_proper_place")) {
                if (errors.get("sleep_in_proper_place").equals("blank")) {
                    mTxtErrorSleepInProperPlace.setVisibility(View.VISIBLE);
                }
                if(!goToFirstError) {
                    firstError = mRadioSleepInProperPlaceYes;
                    goToFirstError = true;
                }
            }

            // The description error is shown with setError on the field itself, using the
            // required-field string.
            if(errors.containsKey("host_style_description")) {
                if (errors.get("host_style_description").equals("blank")) {
                    mTxtHostStyleDescription.setError(getString(R.string.error_field_required));
                }
                if(!goToFirstError) {
                    firstError = mTxtHostStyleDescription;
                    goToFirstError = true;
                }
            }

            // The outdoor-area and kids spinners are checked last, so they get focus only when no
            // other field has an error.
            if(errors.containsKey("outdoor_area")) {
                if (errors.get("outdoor_area").equals("blank")) {
                    mTxtErrorOutdoorArea.setVisibility(View.VISIBLE);
                }
                if(!goToFirstError) {
                    firstError = mSpinnerOutdoorArea;
                    goToFirstError = true;
                }
            }

            if(errors.containsKey("kids")) {
                if (errors.get("kids").equals("blank")) {
                    mTxtErrorKids.setVisibility(View.VISIBLE);
                }
                if(!goToFirstError) {
                    firstError = mSpinnerKids;
                    goToFirstError = true;
                }
            }

            // scroll to the first field that has an error
            if(goToFirstError && firstError != null) firstError.getParent().requestChildFocus(firstError, firstError);
        }
    }
}
