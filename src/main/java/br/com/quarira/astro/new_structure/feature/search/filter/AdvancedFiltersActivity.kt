/*
 * Shows an advanced search filter screen and hands the chosen filters back to the caller as an
 * activity result. Callers build the launch intent with newIntent, which carries a required
 * service type and, optionally, an earlier filter model. onCreate first reads the service type
 * into a lateinit field, then builds the selectors, the price bar, the buttons and the labels, and
 * finally restores any earlier choices. Tapping apply packs the current widget state into an
 * AdvancedFiltersUiModel and finishes with RESULT_OK. The up button finishes with RESULT_CANCELED
 * and returns no data.
 */
package br.com.quarira.astro.new_structure.feature.search.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.com.quarira.astro.DrawerActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.mvp.entity.search.ServiceType.BOARDING
import br.com.quarira.astro.mvp.entity.search.ServiceType.DAY_CARE
import br.com.quarira.astro.mvp.entity.search.ServiceType.PET_SITTING
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.custom.component.selector.SimpleSelectorItem
import br.com.quarira.astro.new_structure.data.model.pet.PetSize.LARGE
import br.com.quarira.astro.new_structure.data.model.pet.PetSize.MEDIUM
import br.com.quarira.astro.new_structure.data.model.pet.PetSize.SMALL
import br.com.quarira.astro.new_structure.data.model.pet.PetSize.TOY
import br.com.quarira.astro.new_structure.data.model.pet.PetSize.X_LARGE
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper.HouseType
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper.PetGender.FEMALE
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper.PetGender.MALE
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper.PetSpayed.NOT_SPAYED
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper.PetSpayed.SPAYED
import br.com.quarira.astro.new_structure.extension.setContent
import com.appyvet.materialrangebar.RangeBar
import kotlinx.android.synthetic.main.activity_advanced_filters.*
import kotlin.math.max
import kotlin.math.min

class AdvancedFiltersActivity : DrawerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        // This must run after initUi, because it checks items by key in selectors whose item lists
        // initSelectors sets, and it moves pins on a bar whose ends initPriceRangeBar sets.
        setFiltersSelectionsIfExists()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button shows a close icon. It throws away every change and leaves the
            // caller's filters as they were.
            setResult(Activity.RESULT_CANCELED)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutResource() = R.layout.activity_advanced_filters

    private fun initUi() {
        // Every later init step reads serviceType, so it is set first. If the extra is missing,
        // getSerializableExtra gives null and this non-null cast throws.
        serviceType = intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as ServiceType
        initToolbar()
        initSelectors()
        initPriceRangeBar()
        initButtons()
        initTextsByServiceType()
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.apply {
            setTitle(R.string.common_filters)
            setHomeAsUpIndicator(R.drawable.ic_close_black)
            setHomeButtonEnabled(true)
        }
    }

    private fun initSelectors() {
        selector_pet_types.setItems(createPetTypes())
        selector_pet_sizes.setItems(createPetSizes())
        selector_house_type.setItems(createHomeTypes())
        selector_pet_gender.setItems(createPetGender())
        selector_pet_spayed.setItems(createPetSpayed())

        // The size filter does not apply when the cat item is picked
        selector_pet_types.setOnItemClickListener { _, _, position, _ ->
            if (position == CAT_ITEM_POSITION) {
                txt_petsize_label.visibility = View.GONE
                selector_pet_sizes.visibility = View.GONE
                // The size choices are cleared as well as hidden, so a size picked before choosing
                // cat does not reach the result model, which reads the checked sizes.
                selector_pet_sizes.clearChoices()
            } else {
                txt_petsize_label.visibility = View.VISIBLE
                selector_pet_sizes.visibility = View.VISIBLE
            }
        }

        // Pet sitting hides the pet gender, spayed and host home sections. createFiltersModel
        // still reads those selectors, so any choice restored from an earlier model is returned
        // unchanged.
        if (serviceType == PET_SITTING) {
            txt_pet_label.visibility = View.GONE
            txt_pet_gender_label.visibility = View.GONE
            selector_pet_gender.visibility = View.GONE
            txt_pet_spayed_label.visibility = View.GONE
            selector_pet_spayed.visibility = View.GONE
            divider_host.visibility = View.GONE
            txt_host_home_label.visibility = View.GONE
            txt_home_type_label.visibility = View.GONE
            selector_house_type.visibility = View.GONE
        }
    }

    private fun initTextsByServiceType() {
        // As an expression over the enum, this when must cover every ServiceType. Adding a new
        // value will not compile until it gets a price unit here. Pet sitting also relabels the
        // host details heading.
        var priceUnit = when (serviceType) {
            DAY_CARE -> getString(R.string.common_price_per_day)
            PET_SITTING -> {
                txt_host_details_label.text = getString(R.string.filters_pet_sitter_details_label)
                getString(R.string.common_price_per_pet_sitter)
            }
            BOARDING -> getString(R.string.common_price_per_night)
            ServiceType.VET -> getString(R.string.empty_space)
        }
        // The unit text is put into the price label's format string, for example the per-night
        // text for boarding.
        txt_price_label.text = String.format(getString(R.string.filters_price_range_label), priceUnit)
    }

    /**
     * Items are keyed by Boolean: dog and other are false, and cat alone is true. Cat sits at
     * index 1, which CAT_ITEM_POSITION depends on, so reordering this list breaks the rule that
     * hides the size selector.
     */
    private fun createPetTypes() = arrayListOf(
        SimpleSelectorItem(
            key = false,
            displayableText = R.string.common_dog
        ),
        SimpleSelectorItem(true, R.string.common_cat),
        SimpleSelectorItem(false, R.string.common_other)
    )

    private fun createPetSizes() = arrayListOf(
        SimpleSelectorItem(TOY, R.string.filters_pet_weight_toy),
        SimpleSelectorItem(SMALL, R.string.filters_pet_weight_small),
        SimpleSelectorItem(MEDIUM, R.string.filters_pet_weight_medium),
        SimpleSelectorItem(LARGE, R.string.filters_pet_weight_large),
        SimpleSelectorItem(X_LARGE, R.string.filters_pet_weight_xlarge)
    )

    private fun createHomeTypes() = arrayListOf(
        SimpleSelectorItem(
            key = HouseType.HOUSE,
            displayableText = R.string.home,
            icon = R.drawable.ic_highlight_room_type_house
        ),
        SimpleSelectorItem(
            key = HouseType.APARTMENT,
            displayableText = R.string.apartment,
            icon = R.drawable.ic_highlight_room_type_apartment
        )
    )

    private fun createPetGender() = arrayListOf(
        SimpleSelectorItem(MALE, R.string.common_male),
        SimpleSelectorItem(FEMALE, R.string.common_female)
    )

    private fun createPetSpayed() = arrayListOf(
        SimpleSelectorItem(SPAYED, R.string.common_yes),
        SimpleSelectorItem(NOT_SPAYED, R.string.common_no)
    )

    private fun initPriceRangeBar() {
        rangebar_price?.apply {
            // Each service type gets its own price bounds. updateRangeBarOnActionDone fetches the
            // same bounds again to clamp typed values.
            val rangePrice = LocaleHelper.getLocationPriceRange(serviceType)
            tickStart = rangePrice.min
            tickEnd = rangePrice.max
            setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
                override fun onRangeChangeListener(
                    rangeBar: RangeBar,
                    leftPinIndex: Int,
                    rightPinIndex: Int,
                    leftPinValue: String?,
                    rightPinValue: String?
                ) {
                    // Pin values are nullable strings. orEmpty turns a missing value into empty
                    // text, so a field never shows a literal null.
                    edit_start_price.setContent(leftPinValue.orEmpty())
                    edit_end_price.setContent(rightPinValue.orEmpty())
                }

                override fun onTouchStarted(rangeBar: RangeBar?) = Unit

                override fun onTouchEnded(rangeBar: RangeBar?) = Unit

            })

            // Both fields are filled from the current pins, so they show values before any pin has
            // moved.
            edit_start_price.apply {
                setContent(leftPinValue)
                setOnEditorActionListener(updateRangeBarOnActionDone())
            }

            edit_end_price.apply {
                setContent(rightPinValue)
                setOnEditorActionListener(updateRangeBarOnActionDone())
            }
        }
    }

    private fun updateRangeBarOnActionDone(): TextView.OnEditorActionListener? {
        return TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Typed values are clamped into the service range. With min 20 and max 200, a
                // typed start of 5 gives max(5, 20) = 20 and then min(20, 200) = 20. A typed end
                // of 500 gives min(500, 200) = 200 and then max(200, 20) = 200.
                val start = min(max(
                    edit_start_price.value,
                    LocaleHelper.getLocationPriceRange(serviceType).min
                ), LocaleHelper.getLocationPriceRange(serviceType).max)
                val end = max(min(
                    edit_end_price.value,
                    LocaleHelper.getLocationPriceRange(serviceType).max
                ), LocaleHelper.getLocationPriceRange(serviceType).min)

                // Moving the pins fires the range listener above, which writes the clamped values
                // back into both fields.
                rangebar_price.setRangePinsByValue(start, end)
                currentFocus?.clearFocus()
            }

            // Returning false marks the action as not consumed, so the editor's default handling
            // of the done action still runs.
            return@OnEditorActionListener false
        }
    }

    private fun initButtons() {
        btn_apply_filters.setOnClickListener {
            AnalyticsHelper.trackClickApplyFiltersSearch()
            createActivityResult()
        }

        btn_clear_filters.setOnClickListener {
            // Clearing needs a confirmation. Passing a null listener for the negative button just
            // dismisses the dialog and keeps the choices.
            AlertDialog.Builder(this)
                .setTitle(R.string.common_alert)
                .setMessage(R.string.alert_clean_advanced_filters)
                .setPositiveButton(R.string.yes) { _, _ -> clearFilters() }
                .setNegativeButton(R.string.no, null)
                .create()
                .show()
        }
    }

    private fun createActivityResult() {
        // The model goes into the result intent under the same key that newIntent uses, so the
        // caller can feed it back in on the next launch.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_SELECTED_FILTERS, createFiltersModel())
        )
        finish()
    }

    /**
     * Prices come from the bar pins, not from the edit fields. A number typed without pressing
     * done is therefore not part of the result.
     */
    private fun createFiltersModel() = AdvancedFiltersUiModel(
        petTypes = selector_pet_types.getCheckedItemsKey(),
        petSizes = selector_pet_sizes.getCheckedItemsKey(),
        priceStart = rangebar_price.leftPinValue.toFloat(),
        priceEnd = rangebar_price.rightPinValue.toFloat(),
        petGender = selector_pet_gender.getCheckedItemsKey(),
        petSpayed = selector_pet_spayed.getCheckedItemsKey(),
        houseTypes = selector_house_type.getCheckedItemsKey(),
        oralMedication = switch_medication.isChecked,
        injectableMedication = switch_injection.isChecked
    )

    private fun clearFilters() {
        selector_pet_types.clearChoices()
        selector_pet_sizes.clearChoices()
        selector_house_type.clearChoices()
        selector_pet_gender.clearChoices()
        selector_pet_spayed.clearChoices()
        // Resetting by index covers the whole bar whatever its bounds. With 10 ticks, the pins go
        // to indices 0 and 9.
        rangebar_price.setRangePinsByIndices(0, rangebar_price.tickCount - 1)
        switch_medication.isChecked = false
        switch_injection.isChecked = false
    }

    private fun setFiltersSelectionsIfExists() {
        // The safe cast gives null when the extra is missing or of another type. In that case the
        // method returns and the screen keeps its defaults.
        val advancedFilters =
            intent?.getSerializableExtra(EXTRA_SELECTED_FILTERS) as? AdvancedFiltersUiModel
                ?: return
        setSelectedFilters(advancedFilters)
    }

    private fun setSelectedFilters(advancedFiltersUiModel: AdvancedFiltersUiModel) {
        selector_pet_types.checkItemsByKey(advancedFiltersUiModel.petTypes)
        selector_pet_sizes.checkItemsByKey(advancedFiltersUiModel.petSizes)
        advancedFiltersUiModel.apply {
            // The pins move only when both bounds are present. Otherwise the bar keeps its full
            // range.
            if (priceStart != null && priceEnd != null) {
                rangebar_price.setRangePinsByValue(priceStart, priceEnd)
            }
        }
        selector_pet_gender.checkItemsByKey(advancedFiltersUiModel.petGender)
        selector_pet_spayed.checkItemsByKey(advancedFiltersUiModel.petSpayed)
        selector_house_type.checkItemsByKey(advancedFiltersUiModel.houseTypes)
        switch_medication.isChecked = advancedFiltersUiModel.oralMedication
        switch_injection.isChecked = advancedFiltersUiModel.injectableMedication
    }

    companion object {
        const val EXTRA_SELECTED_FILTERS =
            "br.com.quarira.astro.new_structure.feature.search.filter.AdvancedFiltersActivity.EXTRA_SELECTED_FILTERS"
        const val EXTRA_SERVICE_TYPE =
            "br.com.quarira.astro.new_structure.feature.search.filter.AdvancedFiltersActivity.EXTRA_SERVICE_TYPE"

        /**
         * This is the index of the cat item in createPetTypes. The pet type click listener
         * compares against it.
         */
        const val CAT_ITEM_POSITION = 1

        /**
         * selectedFilters defaults to null for a first search. The null extra then fails the safe
         * cast in setFiltersSelectionsIfExists, so nothing is restored.
         */
        fun newIntent(
            context: Context,
            selectedFilters: AdvancedFiltersUiModel? = null,
            serviceType: ServiceType
        ): Intent {
            return Intent(context, AdvancedFiltersActivity::class.java)
                .putExtra(EXTRA_SELECTED_FILTERS, selectedFilters)
                .putExtra(EXTRA_SERVICE_TYPE, serviceType)
        }
    }

    /**
     * The field is set in initUi. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceType: ServiceType
}
