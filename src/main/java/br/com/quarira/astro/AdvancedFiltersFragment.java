/*
 * Lets the user choose listing filters (dates, price range, pet sizes, home types, outdoor areas,
 * skills, whether other pets live there, cats and non-spayed pets) and hands them back to the host
 * activity as a string map. Incoming arguments become the params map, fillVariablesFromParams
 * decodes it into fields, onCreateView wires each widget, and updateDataView replays the stored
 * choices by simulating clicks that run the same listeners a tap would. On apply,
 * getSelectedFilters encodes the fields back into keys, ListHostFragment bundles them, and the
 * activity finishes with RESULT_OK. The hasSelectedFilters flag decides whether anything is
 * returned at all, and the clear action turns it off.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.animations.ViewScreenRandomAnimator;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.AdvancedFilters;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appyvet.rangebar.RangeBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Has to live in an activity that takes a result, because applying the filters finishes
 * getActivity() with RESULT_OK and the filter bundle as intent extras.
 */
public class AdvancedFiltersFragment extends Fragment {
    public static final int LIMIT_FOR_MIN_PRICE = 10;
    public static final int LIMIT_FOR_MAX_PRICE = 200;
    /**
     * Default lower price bound. It is also the fallback when a price value fails to parse, and
     * the floor that updateDataView clamps minPrice to.
     */
    private static final int MIN_PRICE = 10;
    /**
     * Default upper price bound and parse fallback. updateDataView then caps maxPrice at
     * LIMIT_FOR_MAX_PRICE, so a reset range of 10-600 is displayed and later returned as 10-200.
     */
    private static final int MAX_PRICE = 600;
    /**
     * Dates are stored as dd/MM/yyyy strings, or as empty strings when none is chosen, and are
     * sent unchanged under date-from and date-to.
     */
    private String startDate = "";
    private String endDate = "";
    private TextView txtStartDate;
    private TextView txtEndDate;
    private View mDatesSelectView;
    private View mDatesBlank;
    private ImageView mImgDatesIcon;
    private TextView txtPriceMin;
    private TextView txtPriceMax;
    private int minPrice = MIN_PRICE;
    private int maxPrice = MAX_PRICE;

    private CheckedTextView checkSizeToy;
    private CheckedTextView checkSizeSmall;
    private CheckedTextView checkSizeMedium;
    private CheckedTextView checkSizeLarge;
    private CheckedTextView checkSizeXLarge;

    /**
     * Holds the keys of the checked size options in the order they were checked. Each size
     * listener adds or removes its own key, and getSelectedFilters joins the list with commas for
     * pet_size.
     */
    private List<String> selectedDogSizes = new ArrayList<>();

    private CheckedTextView checkHouseTypeApt;
    private CheckedTextView checkHouseTypeHouse;
    private CheckedTextView checkHouseTypeRanch;
    private List<String> selectedHouseTypes = new ArrayList<>();

    private CheckedTextView checkOutdoorAreaNone;
    private CheckedTextView checkOutdoorAreaSmall;
    private CheckedTextView checkOutdoorAreaMedium;
    private CheckedTextView checkOutdoorAreaLarge;
    private List<String> selectedOutdoorAreas = new ArrayList<>();

    private CheckBox checkSpecialSkillOral;
    private CheckBox checkSpecialSkillInjected;
    private List<String> selectedSpecialSkills = new ArrayList<>();

    private CheckedTextView checkHasPetsYes;
    private CheckedTextView checkHasPetsNo;
    /**
     * checkedHasPets records whether either answer was picked, and hasPets says which one. While
     * checkedHasPets is false, no has_pets entry is produced and hasPets is ignored.
     */
    private boolean hasPets;
    private boolean checkedHasPets;

    private CheckBox checkAcceptCats;
    private boolean acceptCats = false;

    private CheckBox checkAcceptNonSpayed;
    private boolean acceptNonSpayed = false;

    private RangeBar priceRangeBar;

    /**
     * Filter values keyed by query name, as decoded from the arguments. clearFilters cuts it down
     * to lat and lon, and finishActivity replaces it with the freshly built result.
     */
    private HashMap<String, String> params = new HashMap<>();

    /**
     * Gate for getSelectedFilters: when false, the returned map is empty. It starts true. Every
     * user change sets it true, except unchecking accept cats or non-spayed. Only the end of
     * clearFilters sets it false.
     */
    private boolean hasSelectedFilters = true;
    /**
     * Created lazily by animateCat and reused on later calls.
     */
    private ViewScreenRandomAnimator animator = null;

    @BindView(R.id.advanced_filters_img_boots_cat)
    public View imageViewBootsCat;


    /**
     * Builds a fragment with fresh selection state. When args are given, it decodes them into
     * params and also keeps them as the fragment arguments, so onCreate can decode them again
     * after the framework recreates the fragment through its empty constructor.
     */
    public static AdvancedFiltersFragment newInstance(Bundle args) {
        final AdvancedFiltersFragment fragment = new AdvancedFiltersFragment();

        fragment.startDate = "";
        fragment.endDate = "";
        fragment.params = new HashMap<>();
        fragment.selectedDogSizes = new ArrayList<>();
        fragment.selectedHouseTypes = new ArrayList<>();
        fragment.selectedOutdoorAreas = new ArrayList<>();
        fragment.selectedSpecialSkills = new ArrayList<>();
        fragment.hasSelectedFilters = true;

        if (args != null) {
            fragment.params = ListHostFragment.getParamsMapFromArgs(args);
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu would not run and the clear action would never
        // appear.
        setHasOptionsMenu(true);
        // Decodes params again from the arguments, because the fields set in newInstance do not
        // survive a recreation by the system while the arguments do.
        if (getArguments() != null) {
            params = ListHostFragment.getParamsMapFromArgs(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_advanced_filters, container, false);
        ButterKnife.bind(this, rootView);

        // Fills the fields before any widget is looked up. The widgets only reflect those fields
        // later, through setStartDates and updateDataView.
        fillVariablesFromParams();

        // Applying builds the result from the current fields and closes the activity.
        Button btnApplyFilters = (Button) rootView.findViewById(R.id.btn_apply_filters);
        btnApplyFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        txtStartDate = (TextView) rootView.findViewById(R.id.list_start_date);
        txtEndDate = (TextView) rootView.findViewById(R.id.list_end_date);
        mDatesSelectView = rootView.findViewById(R.id.list_dates_select_layout);
        mDatesBlank = rootView.findViewById(R.id.list_dates_blank);
        mImgDatesIcon = (ImageView) rootView.findViewById(R.id.list_dates_icon);

        txtPriceMin = (TextView) rootView.findViewById(R.id.price_range_min_textview);
        txtPriceMax = (TextView) rootView.findViewById(R.id.price_range_max_textview);

        View layoutDates = rootView.findViewById(R.id.list_dates);
        checkSizeToy = (CheckedTextView) rootView.findViewById(R.id.dog_toy_checkbox);
        checkSizeSmall = (CheckedTextView) rootView.findViewById(R.id.dog_small_checkbox);
        checkSizeMedium = (CheckedTextView) rootView.findViewById(R.id.dog_medium_checkbox);
        checkSizeLarge = (CheckedTextView) rootView.findViewById(R.id.dog_large_checkbox);
        checkSizeXLarge = (CheckedTextView) rootView.findViewById(R.id.dog_xlarge_checkbox);

        // Shows the stored dates. With no stored dates, it also sets startDate to today and
        // endDate to tomorrow, so those defaults are sent on apply unless the user clears them.
        setStartDates(txtStartDate, txtEndDate);
        // Opens the start-date picker, which then chains into the end-date picker.
        layoutDates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hasSelectedFilters = true;
                setIntervalDates(txtStartDate, txtEndDate);
            }
        });

        // A CheckedTextView does not toggle itself on click, so each listener flips the state by
        // hand and adds or removes that option's key. A click on an already checked box therefore
        // unchecks it and drops the key, whether a user tapped it or updateDataView simulated the
        // click.
        checkSizeToy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkSizeToy.isChecked()) {
                    checkSizeToy.setChecked(false);
                    removeFromListIfExists(selectedDogSizes, AdvancedFilters.Size.TOY.getKey());

                } else {
                    checkSizeToy.setChecked(true);
                    addToListIfNotExists(selectedDogSizes, AdvancedFilters.Size.TOY.getKey());
                }
            }
        });

        checkSizeSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkSizeSmall.isChecked()) {
                    checkSizeSmall.setChecked(false);
                    removeFromListIfExists(selectedDogSizes, AdvancedFilters.Size.SMALL.getKey());

                } else {
                    checkSizeSmall.setChecked(true);
                    addToListIfNotExists(selectedDogSizes, AdvancedFilters.Size.SMALL.getKey());
                }
            }
        });

        checkSizeMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkSizeMedium.isChecked()) {
                    checkSizeMedium.setChecked(false);
                    removeFromListIfExists(selectedDogSizes, AdvancedFilters.Size.MEDIUM.getKey());

                } else {
                    checkSizeMedium.setChecked(true);
                    addToListIfNotExists(selectedDogSizes, AdvancedFilters.Size.MEDIUM.getKey());
                }
            }
        });

        checkSizeLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkSizeLarge.isChecked()) {
                    checkSizeLarge.setChecked(false);
                    removeFromListIfExists(selectedDogSizes, AdvancedFilters.Size.LARGE.getKey());

                } else {
                    checkSizeLarge.setChecked(true);
                    addToListIfNotExists(selectedDogSizes, AdvancedFilters.Size.LARGE.getKey());
                }
            }
        });

        checkSizeXLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkSizeXLarge.isChecked()) {
                    checkSizeXLarge.setChecked(false);
                    removeFromListIfExists(selectedDogSizes, AdvancedFilters.Size.X_LARGE.getKey());

                } else {
                    checkSizeXLarge.setChecked(true);
                    addToListIfNotExists(selectedDogSizes, AdvancedFilters.Size.X_LARGE.getKey());
                }
            }
        });

        priceRangeBar = rootView.findViewById(R.id.price_range_bar);
        updatePriceText();

        // Pin values arrive as strings. A value that fails to parse falls back to the matching
        // default bound instead of throwing, and the labels are refreshed from the new ints.
        priceRangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                hasSelectedFilters = true;

                minPrice = parseInt(leftPinValue,MIN_PRICE);
                maxPrice = parseInt(rightPinValue,MAX_PRICE);
                updatePriceText();
            }
        });

        checkHouseTypeApt = rootView.findViewById(R.id.house_type_apartment_checkbox);
        checkHouseTypeHouse = rootView.findViewById(R.id.house_type_house_checkbox);
        checkHouseTypeRanch = rootView.findViewById(R.id.house_type_ranch_checkbox);

        // Same manual toggle as the sizes, keeping selectedHouseTypes in step with the three
        // home-type boxes.
        checkHouseTypeApt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkHouseTypeApt.isChecked()) {
                    checkHouseTypeApt.setChecked(false);
                    removeFromListIfExists(selectedHouseTypes, AdvancedFilters.Home.APARTMENT.getKey());

                } else {
                    checkHouseTypeApt.setChecked(true);
                    addToListIfNotExists(selectedHouseTypes, AdvancedFilters.Home.APARTMENT.getKey());
                }
            }
        });

        checkHouseTypeHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkHouseTypeHouse.isChecked()) {
                    checkHouseTypeHouse.setChecked(false);
                    removeFromListIfExists(selectedHouseTypes, AdvancedFilters.Home.HOUSE.getKey());

                } else {
                    checkHouseTypeHouse.setChecked(true);
                    addToListIfNotExists(selectedHouseTypes, AdvancedFilters.Home.HOUSE.getKey());
                }
            }
        });

        checkHouseTypeRanch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkHouseTypeRanch.isChecked()) {
                    checkHouseTypeRanch.setChecked(false);
                    removeFromListIfExists(selectedHouseTypes, AdvancedFilters.Home.RANCH.getKey());

                } else {
                    checkHouseTypeRanch.setChecked(true);
                    addToListIfNotExists(selectedHouseTypes, AdvancedFilters.Home.RANCH.getKey());
                }
            }
        });

        checkOutdoorAreaNone = rootView.findViewById(R.id.outdoor_area_none_checkbox);
        checkOutdoorAreaSmall = rootView.findViewById(R.id.outdoor_area_small_checkbox);
        checkOutdoorAreaMedium = rootView.findViewById(R.id.outdoor_area_medium_checkbox);
        checkOutdoorAreaLarge = rootView.findViewById(R.id.outdoor_area_large_checkbox);

        // Same manual toggle again, here for selectedOutdoorAreas.
        checkOutdoorAreaNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkOutdoorAreaNone.isChecked()) {
                    checkOutdoorAreaNone.setChecked(false);
                    removeFromListIfExists(selectedOutdoorAreas, AdvancedFilters.OutdoorArea.NONE.getKey());

                } else {
                    checkOutdoorAreaNone.setChecked(true);
                    addToListIfNotExists(selectedOutdoorAreas, AdvancedFilters.OutdoorArea.NONE.getKey());
                }
            }
        });

        checkOutdoorAreaSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkOutdoorAreaSmall.isChecked()) {
                    checkOutdoorAreaSmall.setChecked(false);
                    removeFromListIfExists(selectedOutdoorAreas, AdvancedFilters.OutdoorArea.SMALL.getKey());

                } else {
                    checkOutdoorAreaSmall.setChecked(true);
                    addToListIfNotExists(selectedOutdoorAreas, AdvancedFilters.OutdoorArea.SMALL.getKey());
                }
            }
        });

        checkOutdoorAreaMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkOutdoorAreaMedium.isChecked()) {
                    checkOutdoorAreaMedium.setChecked(false);
                    removeFromListIfExists(selectedOutdoorAreas, AdvancedFilters.OutdoorArea.MEDIUM.getKey());

                } else {
                    checkOutdoorAreaMedium.setChecked(true);
                    addToListIfNotExists(selectedOutdoorAreas, AdvancedFilters.OutdoorArea.MEDIUM.getKey());
                }
            }
        });

        checkOutdoorAreaLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkOutdoorAreaLarge.isChecked()) {
                    checkOutdoorAreaLarge.setChecked(false);
                    removeFromListIfExists(selectedOutdoorAreas, AdvancedFilters.OutdoorArea.LARGE.getKey());

                } else {
                    checkOutdoorAreaLarge.setChecked(true);
                    addToListIfNotExists(selectedOutdoorAreas, AdvancedFilters.OutdoorArea.LARGE.getKey());
                }
            }
        });

        checkSpecialSkillOral = rootView.findViewById(R.id.special_skill_oral_checkbox);
        // A CheckBox toggles itself before its click listener runs, so isChecked already holds the
        // new state. Unlike the CheckedTextView listeners, this one only syncs the skills list.
        checkSpecialSkillOral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkSpecialSkillOral.isChecked()) {
                    addToListIfNotExists(selectedSpecialSkills, AdvancedFilters.SpecialSkill.ORAL.getKey());

                } else {
                    removeFromListIfExists(selectedSpecialSkills, AdvancedFilters.SpecialSkill.ORAL.getKey());
                }
            }
        });

        checkSpecialSkillInjected = rootView.findViewById(R.id.special_skill_injected_checkbox);
        checkSpecialSkillInjected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (checkSpecialSkillInjected.isChecked()) {
                    addToListIfNotExists(selectedSpecialSkills, AdvancedFilters.SpecialSkill.INJECTED.getKey());

                } else {
                    removeFromListIfExists(selectedSpecialSkills, AdvancedFilters.SpecialSkill.INJECTED.getKey());
                }
            }
        });

        checkAcceptCats = rootView.findViewById(R.id.special_skill_accept_cats_checkbox);
        // Only checking the box marks filters as selected and plays the cat animation. Unchecking
        // just clears acceptCats.
        checkAcceptCats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptCats = checkAcceptCats.isChecked();
                if (acceptCats) {
                    hasSelectedFilters = true;
                    animateCat();
                }
            }
        });

        checkAcceptNonSpayed = rootView.findViewById(R.id.special_skill_non_spayed_checkbox);
        // Same rule as accept cats, without the animation: unchecking leaves the selection flag
        // untouched.
        checkAcceptNonSpayed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptNonSpayed = checkAcceptNonSpayed.isChecked();
                if (acceptNonSpayed) {
                    hasSelectedFilters = true;
                }
            }
        });

        checkHasPetsYes = rootView.findViewById(R.id.has_pets_yes_checkbox);
        checkHasPetsNo = rootView.findViewById(R.id.has_pets_no_checkbox);

        // Yes and No form a pair with at most one checked. Choosing one unchecks the other and
        // records an answer. Clicking the checked one again leaves neither chosen and clears
        // checkedHasPets.
        checkHasPetsYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (!checkHasPetsYes.isChecked()) {
                    checkHasPetsYes.setChecked(true);
                    checkHasPetsNo.setChecked(false);
                    hasPets = true;
                    checkedHasPets = true;

                } else {
                    checkHasPetsYes.setChecked(false);
                    hasPets = false;
                    checkedHasPets = false;
                }
            }
        });

        checkHasPetsNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasSelectedFilters = true;

                if (!checkHasPetsNo.isChecked()) {
                    checkHasPetsNo.setChecked(true);
                    checkHasPetsYes.setChecked(false);
                    hasPets = false;
                    checkedHasPets = true;

                } else {
                    checkHasPetsNo.setChecked(false);
                    hasPets = false;
                    checkedHasPets = false;
                }
            }
        });

        // Must run after every listener above is attached, since it restores the stored choices by
        // clicking those widgets.
        updateDataView();

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_advanced_filters, menu);
    }

    /**
     * Handles the clear action itself; every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;

        switch (item.getItemId()) {
            case R.id.action_clear:
                clearFilters();
                returnValue = true;
                break;

            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;
    }

    /**
     * Resets everything except lat and lon. Prices, the pets answer, dates, cats and non-spayed
     * are reset directly. The multi-select lists are cleared by the replay in updateDataView:
     * their boxes are still checked and their keys still listed, so each simulated click unchecks
     * the box and removes the key.
     */
    private void clearFilters() {
        retainLatLon();
        resetPrices();
        // Cleared here because fillVariablesFromParams does nothing when params is left empty, and
        // would otherwise keep the old answer.
        checkedHasPets = false;
        resetDates();
        resetAcceptCats();
        resetAcceptNonSpayed();
        fillVariablesFromParams();
        updateDataView();
        // Has to come after updateDataView, because its simulated clicks set the flag back to
        // true. Until the user changes something, applying then returns an empty map.
        hasSelectedFilters = false;
    }

    private void resetPrices() {
        minPrice = MIN_PRICE;
        maxPrice = MAX_PRICE;
    }

    /**
     * Removes every entry except lat and lon. retainAll on the key set deletes the matching map
     * entries.
     */
    private void retainLatLon() {
        ArrayList<String> filtersRetained = new ArrayList<>();
        filtersRetained.add("lat");
        filtersRetained.add("lon");
        params.keySet().retainAll(filtersRetained);
    }

    /**
     * Swaps in the blank date placeholder. The empty strings mean getSelectedFilters sends no date
     * entries.
     */
    private void resetDates() {
        startDate = "";
        endDate = "";
        showDatesLayout(true);
    }

    /**
     * The box is unchecked directly, not by a click, so the listener does not fire and no
     * animation plays. Because acceptCats is false, updateDataView will not click it back on.
     */
    private void resetAcceptCats() {
        acceptCats = false;
        params.remove("accept_cats");
        checkAcceptCats.setChecked(false);
    }

    private void resetAcceptNonSpayed() {
        acceptNonSpayed = false;
        params.remove("only_spayed_and_neutered");
        checkAcceptNonSpayed.setChecked(false);
    }

    /**
     * When isBlank is true, the empty placeholder shows with a gray icon. When false, the chosen
     * dates show with a red icon. Only choosing an end date calls this with false.
     */
    private void showDatesLayout(boolean isBlank) {
        mDatesSelectView.setVisibility(isBlank ? View.GONE : View.VISIBLE);
        mDatesBlank.setVisibility(isBlank ? View.VISIBLE : View.GONE);
        mImgDatesIcon.setImageDrawable(ImageHelper.getVectorDrawable(isBlank ? R.drawable.ic_calendar_vector_gray : R.drawable.ic_menu_calendar_vector_red, getActivity()));
    }

    /**
     * Keeps each key at most once and ignores a null list, so replaying a click for an already
     * listed key adds no duplicate.
     */
    private void addToListIfNotExists(List<String> list, String object) {
        if (list != null) {
            if (!list.contains(object)) {
                list.add(object);
            }
        }
    }

    /**
     * List.remove(Object) drops the first equal string. A null list is ignored.
     */
    private void removeFromListIfExists(List<String> list, String object) {
        if (list != null) {
            if (list.contains(object)) {
                list.remove(object);
            }
        }
    }

    /**
     * Decodes the string map into fields and does nothing on a null or empty map. A missing key
     * leaves its field unchanged, except the pets, cats and non-spayed flags, which reset to
     * false.
     */
    private void fillVariablesFromParams() {
        if (params != null && params.size() > 0) {
            if (params.containsKey("date-from")) startDate = params.get("date-from");
            if (params.containsKey("date-to")) endDate = params.get("date-to");

            if (params.containsKey("pet_size")) {
                String param = params.get("pet_size");
                // An empty value keeps the current list. Otherwise, for example, "a,b" becomes [a,
                // b] copied into an ArrayList, because the fixed-size list from Arrays.asList
                // could not be changed by the click listeners.
                if (!param.isEmpty()) {
                    String[] petSizes = param.split(",");
                    selectedDogSizes = new ArrayList<>(Arrays.asList(petSizes));
                }
            }

            if (params.containsKey("house_type")) {
                String param = params.get("house_type");
                if (!param.isEmpty()) {
                    String[] houseTypes = param.split(",");
                    selectedHouseTypes = new ArrayList<>(Arrays.asList(houseTypes));
                }
            }

            if (params.containsKey("outdoor_area")) {
                String param = params.get("outdoor_area");
                if (!param.isEmpty()) {
                    String[] outdoorAreas = param.split(",");
                    selectedOutdoorAreas = new ArrayList<>(Arrays.asList(outdoorAreas));
                }
            }

            if (params.containsKey("special_skill")) {
                String param = params.get("special_skill");
                if (!param.isEmpty()) {
                    String[] specialSkills = param.split(",");
                    selectedSpecialSkills = new ArrayList<>(Arrays.asList(specialSkills));
                }
            }

            // The value has the min-max form written by getSelectedFilters. For example, "20-150"
            // gives minPrice 20 and maxPrice 150, and a part that is not a number falls back to
            // its default.
            if (params.containsKey("price")) {
                String value = params.get("price");
                String[] priceRange = value.split("-");
                minPrice = parseInt(priceRange[0],MIN_PRICE);
                maxPrice = parseInt(priceRange[1],MAX_PRICE);
            }

            if (params.containsKey("has_pets")) {
                // Only the exact text yes counts as true. Any other value is treated as No, but it
                // still marks an answer as given.
                hasPets = params.get("has_pets").equals("yes");
                checkedHasPets = true;
            } else {
                checkedHasPets = false;
            }

            if (params.containsKey("accept_cats")) {
                acceptCats = params.get("accept_cats").equals("true");
            } else {
                acceptCats = false;
            }

            if (params.containsKey("only_spayed_and_neutered")) {
                // The mapping is inverted: a stored false means non-spayed pets are accepted,
                // mirroring what getSelectedFilters writes.
                acceptNonSpayed = params.get("only_spayed_and_neutered").equals("false");
            } else {
                acceptNonSpayed = false;
            }
        }
    }

    /**
     * Returns defaultValue on any failure, for example null, "" or "12a", instead of throwing.
     */
    private int parseInt(String number, int defaultValue) {
        int result = defaultValue;

        try {
            result = Integer.parseInt(number);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Pushes the fields onto the widgets. Options are set with performClick so the listeners
     * update lists and flags exactly as a tap would. Since every handler toggles, the result
     * depends on the widget's current state: an unchecked box becomes checked, and a checked one
     * is cleared.
     */
    private void updateDataView() {
        // Clamps the range and keeps the clamped values, so a stored 5-600 becomes 10-200, and
        // 10-200 is then what gets returned.
        minPrice = Math.max(MIN_PRICE, minPrice);
        maxPrice = Math.min(AdvancedFiltersFragment.LIMIT_FOR_MAX_PRICE, maxPrice);
        priceRangeBar.setRangePinsByValue(minPrice, maxPrice);
        updatePriceText();

        if (selectedDogSizes != null) {
            if (selectedDogSizes.contains(AdvancedFilters.Size.TOY.getKey())) {
                checkSizeToy.performClick();
            }

            if (selectedDogSizes.contains(AdvancedFilters.Size.SMALL.getKey())) {
                checkSizeSmall.performClick();
            }

            if (selectedDogSizes.contains(AdvancedFilters.Size.MEDIUM.getKey())) {
                checkSizeMedium.performClick();
            }

            if (selectedDogSizes.contains(AdvancedFilters.Size.LARGE.getKey())) {
                checkSizeLarge.performClick();
            }

            if (selectedDogSizes.contains(AdvancedFilters.Size.X_LARGE.getKey())) {
                checkSizeXLarge.performClick();
            }
        }

        if (selectedHouseTypes != null) {
            if (selectedHouseTypes.contains(AdvancedFilters.Home.APARTMENT.getKey())) {
                checkHouseTypeApt.performClick();
            }

            if (selectedHouseTypes.contains(AdvancedFilters.Home.HOUSE.getKey())) {
                checkHouseTypeHouse.performClick();
            }

            if (selectedHouseTypes.contains(AdvancedFilters.Home.RANCH.getKey())) {
                checkHouseTypeRanch.performClick();
            }
        }

        if (selectedOutdoorAreas != null) {
            if (selectedOutdoorAreas.contains(AdvancedFilters.OutdoorArea.NONE.getKey())) {
                checkOutdoorAreaNone.performClick();
            }

            if (selectedOutdoorAreas.contains(AdvancedFilters.OutdoorArea.SMALL.getKey())) {
                checkOutdoorAreaSmall.performClick();
            }

            if (selectedOutdoorAreas.contains(AdvancedFilters.OutdoorArea.MEDIUM.getKey())) {
                checkOutdoorAreaMedium.performClick();
            }

            if (selectedOutdoorAreas.contains(AdvancedFilters.OutdoorArea.LARGE.getKey())) {
                checkOutdoorAreaLarge.performClick();
            }
        }

        if (selectedSpecialSkills != null) {
            if (selectedSpecialSkills.contains(AdvancedFilters.SpecialSkill.ORAL.getKey())) {
                checkSpecialSkillOral.performClick();
            }

            if (selectedSpecialSkills.contains(AdvancedFilters.SpecialSkill.INJECTED.getKey())) {
                checkSpecialSkillInjected.performClick();
            }
        }

        // On a freshly inflated view both boxes start unchecked, so the click checks the stored
        // answer. With no stored answer, both are unchecked directly.
        if (checkedHasPets) {
            if (hasPets) {
                checkHasPetsYes.performClick();

            } else {
                checkHasPetsNo.performClick();
            }

        } else {
            checkHasPetsNo.setChecked(false);
            checkHasPetsYes.setChecked(false);
        }

        // This runs the real listener, so restoring a stored accept_cats of true also plays the
        // cat animation.
        if (acceptCats) {
            checkAcceptCats.performClick();
        }

        if (acceptNonSpayed) {
            checkAcceptNonSpayed.performClick();
        }
    }

    /**
     * Stores the built map in params, bundles it through ListHostFragment and finishes the host
     * with RESULT_OK. It relies on getActivity(), so the fragment must still be attached.
     */
    private void finishActivity() {
        params = getSelectedFilters();

        final Bundle args = ListHostFragment.generateParamsBundle(params);
        final Intent resultIntent = new Intent();
        resultIntent.putExtras(args);

        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    /**
     * Encodes the fields with the same keys and formats that fillVariablesFromParams decodes, into
     * a new map rather than the params field.
     */
    private HashMap<String, String> getSelectedFilters() {
        HashMap<String, String> params = new HashMap<>();

        // With the gate false, the map stays empty; lat and lon are not carried over either.
        if (hasSelectedFilters) {
            if (startDate != null && !startDate.isEmpty()) {
                params.put("date-from", startDate);
            }

            if (endDate != null && !endDate.isEmpty()) {
                params.put("date-to", endDate);
            }

            // Joins keys with commas in list order, so [a, b, c] becomes "a,b,c". An empty list
            // adds no entry. The three lists below follow the same pattern.
            if (selectedDogSizes.size() > 0) {
                String petSizes = "";
                for (int i = 0; i < selectedDogSizes.size(); i++) {
                    if (i == 0) {
                        petSizes = selectedDogSizes.get(i);
                    } else {
                        petSizes += "," + selectedDogSizes.get(i);
                    }
                }
                params.put("pet_size", petSizes);
            }

            if (selectedHouseTypes.size() > 0) {
                String houseTypes = "";
                for (int i = 0; i < selectedHouseTypes.size(); i++) {
                    if (i == 0) {
                        houseTypes = selectedHouseTypes.get(i);
                    } else {
                        houseTypes += "," + selectedHouseTypes.get(i);
                    }
                }
                params.put("house_type", houseTypes);
            }

            if (selectedOutdoorAreas.size() > 0) {
                String outdoorAreas = "";
                for (int i = 0; i < selectedOutdoorAreas.size(); i++) {
                    if (i == 0) {
                        outdoorAreas = selectedOutdoorAreas.get(i);
                    } else {
                        outdoorAreas += "," + selectedOutdoorAreas.get(i);
                    }
                }
                params.put("outdoor_area", outdoorAreas);
            }

            if (selectedSpecialSkills.size() > 0) {
                String specialSkills = "";
                for (int i = 0; i < selectedSpecialSkills.size(); i++) {
                    if (i == 0) {
                        specialSkills = selectedSpecialSkills.get(i);
                    } else {
                        specialSkills += "," + selectedSpecialSkills.get(i);
                    }
                }
                params.put("special_skill", specialSkills);
            }

            // Present whenever the gate is open, for example 10-200 after a reset.
            String priceRange = minPrice + "-" + maxPrice;
            params.put("price", priceRange);

            if (checkedHasPets) {
                params.put("has_pets", (hasPets ? "yes" : "no"));
            }

            if (acceptCats) {
                params.put("accept_cats", "true");
            }

            // A value of false under only_spayed_and_neutered means non-spayed pets are accepted.
            // Nothing is sent when the box is off.
            if (acceptNonSpayed) {
                params.put("only_spayed_and_neutered", "false");
            }
        }

        return params;
    }

    /**
     * Shows the ints as they are, before any clamping that updateDataView applies.
     */
    private void updatePriceText() {
        String minPriceStr = String.valueOf(minPrice);
        String maxPriceStr = String.valueOf(maxPrice);
        txtPriceMin.setText(minPriceStr);
        txtPriceMax.setText(maxPriceStr);
    }

    /**
     * Stored dates are parsed as dd/MM/yyyy and shown as dd/MM/yy in the app locale. On a parse
     * failure, any calendar not yet set keeps today's date. If either date is missing, startDate
     * becomes today and endDate tomorrow, and both are stored as well as shown.
     */
    private void setStartDates(TextView txtStartDate, TextView txtEndDate) {
        Date dtStartDate;
        Date dtEndDate;
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        SimpleDateFormat sdfBack = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdfFront = new SimpleDateFormat("dd/MM/yy", LocaleHelper.getLocale());

        if (startDate != null && endDate != null && !startDate.equals("") && !endDate.equals("")) {
            try {
                dtStartDate = sdfBack.parse(startDate);
                calendarStart.setTime(dtStartDate);

                dtEndDate = sdfBack.parse(endDate);
                calendarEnd.setTime(dtEndDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            calendarStart = Calendar.getInstance();
            startDate = sdfBack.format(calendarStart.getTime());

            // Cloned so that adding a day to the end does not also move the start.
            calendarEnd = (Calendar) calendarStart.clone();
            calendarEnd.add(Calendar.DAY_OF_MONTH, 1);
            endDate = sdfBack.format(calendarEnd.getTime());
        }

        txtStartDate.setText(sdfFront.format(calendarStart.getTime()));
        txtEndDate.setText(sdfFront.format(calendarEnd.getTime()));
    }

    /**
     * Takes dd/MM/yyyy strings, stores them as given and shows them as dd/MM/yy. Errors are only
     * logged. A failure on the end date leaves the already applied start date in place.
     */
    public void setDatesText(String date_from, String date_to) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy", LocaleHelper.getLocale());
            Calendar calendarDateFrom = DateTimeHelper.calendarFromString(date_from, "dd/MM/yyyy");
            startDate = date_from;
            txtStartDate.setText(sdf.format(calendarDateFrom.getTime()));

            Calendar calendarDateTo = DateTimeHelper.calendarFromString(date_to, "dd/MM/yyyy");
            endDate = date_to;
            txtEndDate.setText(sdf.format(calendarDateTo.getTime()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the labels assigned in onCreateView, so it only works once the view has been created.
     */
    public void setIntervalDates() {
        setIntervalDates(txtStartDate, txtEndDate);
    }

    /**
     * Chains two pickers. The start picker opens on the stored start date, or today, and once a
     * date is set its listener opens the end picker on that same date. Each picker allows dates up
     * to one year after the date it opens on.
     */
    private void setIntervalDates(TextView txtStartDate, TextView txtEndDate) {
        OnDateSetListener listenerEnd = new OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                endDate = sdf.format(calendar.getTime());

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yy", LocaleHelper.getLocale());
                txtEndDate.setText(sdf1.format(calendar.getTime()));

                // The chosen-dates view becomes visible only here, after an end date is picked.
                showDatesLayout(false);
            }
        };

        OnDateSetListener listenerStart = new OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getLocale());
                startDate = sdf.format(calendar.getTime());

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yy", LocaleHelper.getLocale());
                txtStartDate.setText(sdf1.format(calendar.getTime()));

                // The end picker is built before the year is added, so it opens on the chosen
                // start date and the added year only moves its upper bound.
                DatePickerDialog dpdEnd = getDatePicker(calendar, getString(R.string.dialog_end_date), listenerEnd);
                calendar.add(Calendar.YEAR, 1);
                dpdEnd.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                dpdEnd.show();
            }
        };

        Calendar calendarStartDate = Calendar.getInstance();
        // startDate is read by fixed positions in dd/MM/yyyy. For example, "05/03/2024" gives day
        // 5, month index 2 (Calendar months start at 0) and year 2024.
        if (!startDate.equals("")) {
            int year = Integer.parseInt(startDate.substring(6));
            int month = Integer.parseInt(startDate.substring(3, 5)) - 1;
            int day = Integer.parseInt(startDate.substring(0, 2));
            calendarStartDate.set(year, month, day);
        }

        DatePickerDialog dpdStart = getDatePicker(calendarStartDate, getString(R.string.dialog_start_date), listenerStart);
        calendarStartDate.add(Calendar.YEAR, 1);
        dpdStart.getDatePicker().setMaxDate(calendarStartDate.getTimeInMillis());
        dpdStart.show();
    }

    /**
     * The Calendar argument only sets the date the dialog opens on. The lower bound is always one
     * second before the current time, so earlier days cannot be picked.
     */
    private DatePickerDialog getDatePicker(Calendar minDate, String dialogTitle, OnDateSetListener dateSetListener) {
        int year = minDate.get(Calendar.YEAR);
        int month = minDate.get(Calendar.MONTH);
        int day = minDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
        dpd.getDatePicker().setPadding(0, -30, 0, 0);
        dpd.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);

        dpd.setTitle(dialogTitle);
        // DatePickerDialog is itself a DialogInterface.OnClickListener. Passing dpd keeps its own
        // positive-button handling, which reports the date to dateSetListener, while relabelling
        // the button.
        dpd.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), dpd);

        return dpd;
    }

    /**
     * Builds the animator on first use, because it needs the activity and the cat view bound in
     * onCreateView. Later calls reuse the same instance.
     */
    private void animateCat() {
        if (animator == null) {
            animator = new ViewScreenRandomAnimator(getActivity())
                    .setView(imageViewBootsCat)
                    .setSoundResource(R.raw.kitten);
        }

        animator.showAndHide();
    }

}
