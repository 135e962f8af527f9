/*
 * Runs the Android form for creating or editing a pet, wrapping an optional Pet from the launching
 * intent in a PetRegistrationPresenter that holds all form state. Widgets are prefilled from the
 * presenter's fields, and each listener writes its value back into the presenter and then re-asks
 * presenter.canSave() to enable or disable the save button. Most fields stay hidden until a
 * species is chosen, and vaccines appear only for dogs. Breed choice round-trips through
 * BreedPickerActivity and onActivityResult, while didUpdate sets RESULT_OK and closes the screen.
 */
package br.com.quarira.astro.new_structure.feature.pet.registration

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.custom.component.selector.SelectorView
import br.com.quarira.astro.new_structure.custom.component.selector.SimpleSelectorItem
import br.com.quarira.astro.new_structure.data.model.pet.PetSize
import br.com.quarira.astro.new_structure.data.model.pet.PetSpecies
import br.com.quarira.astro.new_structure.feature.pet.breed_list.BreedPickerActivity
import br.com.quarira.astro.new_structure.feature.pet.model.PetVaccine
import br.com.quarira.astro.new_structure.feature.pet.registration.adapter.PetBirthYearAdapter
import br.com.quarira.astro.new_structure.feature.pet.registration.adapter.PetSizeAdapter
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as the presenter's PetRegistrationView, so the presenter can call didUpdate back on this
 * screen.
 */
class PetRegistrationActivity : BaseActivity(), PetRegistrationView {

    /**
     * Assigned in onCreate before initViews; any widget setup that ran earlier would hit an
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: PetRegistrationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)

        // The safe cast yields null instead of throwing when the extra is missing or is not a Pet,
        // and that null is what the presenter receives.
        val pet = intent?.getSerializableExtra(EXTRA_PET) as? Pet

        presenter = PetRegistrationPresenter(
            view = this,
            pet = pet
        )
        // initViews reads the presenter's title, name, species, dates and other fields to prefill
        // widgets, so loadData is called before it.
        presenter.loadData()
        initViews()
    }

    override fun getLayoutResource(): Int = R.layout.activity_create_edit_pet

    fun initViews() {
        toolbar.setBackgroundResource(android.R.color.white)
        // presenter.title() returns a string resource id, which getString resolves to the toolbar
        // text.
        toolbar.setTitle(getString(presenter.title()))

        initSelectors()
        initPetSizeSpinner()
        initPetSpayed()
        initYearSpinner()
        initTextListeners()

        val editTextPetName = findViewById<EditText>(R.id.txt_pet_name)
        editTextPetName.setText(presenter.name)

        // Runs after all widgets are built, applying the species-dependent visibility and the
        // day/month visibility that depends on fullYearActive.
        updateFieldsVisibility()

        findViewById<TextView>(R.id.txt_pet_breed).setOnClickListener { showBreedList() }
        presenter.petBreed?.let {
            findViewById<TextView>(R.id.txt_pet_breed).text = it
        }

        setupDates()
        setupSwitch()

        findViewById<AppCompatButton>(R.id.save_button).setOnClickListener {
            // Vaccines are read from the selector only at save time; unlike the other fields, they
            // have no change listener feeding the presenter.
            presenter.petVaccines = findViewById<SelectorView>(R.id.pet_vaccines_selector)
                .getCheckedItemsKey()
            presenter.save()
        }

        findViewById<AppCompatButton>(R.id.cancel_button).setOnClickListener { finish() }
    }

    private fun setupDates() {
        presenter.birthDay?.let {
            findViewById<TextView>(R.id.txt_day).text = it.toString()
        }
        findViewById<TextView>(R.id.txt_day).setOnClickListener { showCalendar() }
        presenter.birthMonth?.let {
            // The month is kept zero-based, as Calendar and DatePickerDialog use it, and shown
            // one-based: a stored 0 displays as "1".
            findViewById<TextView>(R.id.txt_month).text = (it + 1).toString()
        }
        findViewById<TextView>(R.id.txt_month).setOnClickListener { showCalendar() }
        presenter.birthYear?.let {
            findViewById<TextView>(R.id.txt_year).text = it.toString()
        }
        findViewById<TextView>(R.id.txt_year).setOnClickListener {
            // In full-date mode a year tap opens the date picker; otherwise it opens the hidden
            // year spinner's popup so only a year is chosen.
            if (presenter.fullYearActive) {
                showCalendar()
            } else {
                findViewById<AppCompatSpinner>(R.id.spinner_year).performClick()
            }
        }
    }

    private fun setupSwitch() {
        val switchButton = findViewById<Switch>(R.id.birthday_switch)
        switchButton.isChecked = presenter.fullYearActive
        findViewById<Switch>(R.id.birthday_switch).setOnClickListener {
            // The switch's checked state becomes the presenter's mode, then day and month are
            // shown or hidden to match.
            presenter.fullYearActive = findViewById<Switch>(R.id.birthday_switch).isChecked
            setupBirthDayFields()
        }
    }

    /**
     * A null species hides the whole block of detail fields; any species shows them, then vaccines
     * and the day/month fields are refined separately.
     */
    private fun updateFieldsVisibility() {
        if (presenter.species != null) {
            findViewById<TextView>(R.id.txt_gender_title).visibility = View.VISIBLE
            findViewById<SelectorView>(R.id.pet_gender_selector).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pet_name_title).visibility = View.VISIBLE
            findViewById<EditText>(R.id.txt_pet_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pet_breed_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_pet_breed).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pet_size_title).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.pet_size_container).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pet_spayed_title).visibility = View.VISIBLE
            findViewById<SelectorView>(R.id.pet_spayed_selector).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pet_birthday_title).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.pet_birthday_container).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.pet_switch_container).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.txt_gender_title).visibility = View.GONE
            findViewById<SelectorView>(R.id.pet_gender_selector).visibility = View.GONE
            findViewById<TextView>(R.id.pet_name_title).visibility = View.GONE
            findViewById<EditText>(R.id.txt_pet_name).visibility = View.GONE
            findViewById<TextView>(R.id.pet_breed_title).visibility = View.GONE
            findViewById<TextView>(R.id.txt_pet_breed).visibility = View.GONE
            findViewById<TextView>(R.id.pet_size_title).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.pet_size_container).visibility = View.GONE
            findViewById<TextView>(R.id.pet_spayed_title).visibility = View.GONE
            findViewById<SelectorView>(R.id.pet_spayed_selector).visibility = View.GONE
            findViewById<TextView>(R.id.pet_birthday_title).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.pet_birthday_container).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.pet_switch_container).visibility = View.GONE
        }
        showFieldsForSpecies(presenter.species)
        setupBirthDayFields()
    }

    @SuppressLint("SetTextI18n")
    private fun showCalendar() {
        // One Calendar, holding the current moment, supplies the dialog's initial date, then the
        // max date, then, after being shifted, the min date.
        val calendar = Calendar.getInstance()
        val listener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                findViewById<TextView>(R.id.txt_day).text = dayOfMonth.toString()
                findViewById<TextView>(R.id.txt_month).text = (month + 1).toString()
                findViewById<TextView>(R.id.txt_year).text = year.toString()

                // Picking a full date also switches the presenter into full-date mode and stores
                // the zero-based month as given by the dialog.
                presenter.fullYearActive = true
                presenter.birthDay = dayOfMonth
                presenter.birthMonth = month
                presenter.birthYear = year
                updateSaveButton()
            }

        val datePicker = DatePickerDialog(
            this,
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // maxDate is read before the shift below, so no future date can be picked; reordering
        // these lines would move the upper bound back 25 years.
        datePicker.datePicker.maxDate = calendar.timeInMillis

        calendar.add(Calendar.YEAR, -25)
        // After the shift the calendar sits 25 years before now, which becomes the earliest
        // selectable birth date.
        datePicker.datePicker.minDate = calendar.timeInMillis

        datePicker.show()
    }

    /**
     * Only day and month depend on the mode; the year text stays visible in both modes.
     */
    private fun setupBirthDayFields() {
        if (presenter.fullYearActive) {
            findViewById<TextView>(R.id.txt_day).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_month).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.txt_day).visibility = View.GONE
            findViewById<TextView>(R.id.txt_month).visibility = View.GONE
        }
    }

    private fun initTextListeners() {
        // Keeps presenter.name in step with each edit to the name field and re-evaluates the save
        // button every time.
        findViewById<EditText>(R.id.txt_pet_name).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.name = findViewById<EditText>(R.id.txt_pet_name).text.toString()
                updateSaveButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                presenter.name = s.toString()
                updateSaveButton()
            }
        })
    }

    private fun initSelectors() {
        findViewById<SelectorView>(R.id.pet_species_selector).setItems(createPetSpecies())
        findViewById<SelectorView>(R.id.pet_species_selector)
            .setOnItemClickListener { _, _, _, _ ->
                val species =
                    findViewById<SelectorView>(R.id.pet_species_selector).getCheckedItemsKey<PetSpecies>().first()
                presenter.species = species
                // Reloads the presenter's breed list for the new species; showBreedList passes
                // that list to the picker.
                presenter.loadBreedListForSpecies(species)
                updateFieldsVisibility()
                updateSaveButton()
            }
        val species = presenter.species
        // When editing a pet whose species is known, the detail fields are revealed and the
        // matching selector item is pre-checked.
        if (species != null) {
            updateFieldsVisibility()
            findViewById<SelectorView>(R.id.pet_species_selector)
                .checkItemsByKey(setOf(species))
        }

        findViewById<SelectorView>(R.id.pet_gender_selector).setItems(createPetGender())
        findViewById<SelectorView>(R.id.pet_gender_selector)
            .setOnItemClickListener { _, _, _, _ ->
                presenter.gender =
                    findViewById<SelectorView>(R.id.pet_gender_selector).getCheckedItemsKey<String>().first()
                updateSaveButton()
            }
        val gender = presenter.gender
        if (gender != null) {
            findViewById<SelectorView>(R.id.pet_gender_selector)
                .checkItemsByKey(setOf(gender))
        }

        findViewById<SelectorView>(R.id.pet_vaccines_selector).setItems(createVaccines())
        // Restores the vaccines already held by the presenter as checked items.
        findViewById<SelectorView>(R.id.pet_vaccines_selector)
            .checkItemsByKey(presenter.petVaccines)
    }

    private fun initYearSpinner() {
        // Years run from the current year down to 1980 inclusive, newest first; if the current
        // year is Y the list has Y - 1979 entries.
        val years = createAvailableYears()
        val adapter = PetBirthYearAdapter(years)
        findViewById<AppCompatSpinner>(R.id.spinner_year).adapter = adapter
        findViewById<AppCompatSpinner>(R.id.spinner_year).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The first spinner position is a placeholder, so years are offset by one
                    if (position == 0) {
                        findViewById<TextView>(R.id.txt_year).text = null
                        presenter.birthYear = null
                    } else {
                        // Position 1 maps to years[0], the current year; position 2 maps to the
                        // year before it.
                        findViewById<TextView>(R.id.txt_year).text = years[position - 1].toString()
                        presenter.birthYear = years[position - 1]
                    }
                    updateSaveButton()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    updateSaveButton()
                }
            }

        presenter.birthYear?.let {
            // The inverse of the offset above; a stored year outside the list (before 1980 or
            // after the current year) gives indexOf -1, so selection becomes 0, the placeholder.
            val selection = years.indexOf(it) + 1
            findViewById<AppCompatSpinner>(R.id.spinner_year).setSelection(selection)
        }
    }

    private fun initPetSizeSpinner() {
        val petSizes = createPetSizes()
        val adapter = PetSizeAdapter(petSizes)
        findViewById<Spinner>(R.id.spinner_pet_size).adapter = adapter
        findViewById<Spinner>(R.id.spinner_pet_size).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The adapter's item id is used as a string resource id for the displayed size
                    // label.
                    findViewById<TextView>(R.id.txt_pet_size).text = getString(id.toInt())
                    // petSizes includes the null placeholder at index 0, so positions index it
                    // directly and choosing the placeholder sets petSize to null.
                    presenter.petSize = petSizes[position].key
                    updateSaveButton()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    updateSaveButton()
                }
            }

        presenter.petSize?.let {
            // Position is the size's index in PetSize.values() plus one for the placeholder row;
            // an index of 5 gives 6, which with 6 rows is out of range, so the last row (5) is
            // selected instead.
            val selection = PetSize.values().indexOf(it) + 1
            if (selection < findViewById<Spinner>(R.id.spinner_pet_size).adapter.count) {
                findViewById<Spinner>(R.id.spinner_pet_size).setSelection(selection)
            } else {
                findViewById<Spinner>(R.id.spinner_pet_size).setSelection((findViewById<Spinner>(R.id.spinner_pet_size).adapter.count) - 1)
            }
        }
    }

    private fun showBreedList() {
        // Request code 123 is the one onActivityResult matches; the !! relies on the breed field
        // being visible only once a species is set.
        startActivityForResult(
            BreedPickerActivity.newIntent(
                this,
                presenter.breedsList,
                presenter.species!!
            ), 123
        )
    }

    private fun initPetSpayed() {
        findViewById<SelectorView>(R.id.pet_spayed_selector).setItems(createPetSpayed())
        findViewById<SelectorView>(R.id.pet_spayed_selector)
            .setOnItemClickListener { _, _, _, _ ->
                presenter.isSpayed =
                    findViewById<SelectorView>(R.id.pet_spayed_selector).getCheckedItemsKey<Boolean>()
                        .first()
                updateSaveButton()
            }
        val spayed = presenter.isSpayed
        if (spayed != null) {
            findViewById<SelectorView>(R.id.pet_spayed_selector)
                .checkItemsByKey(setOf(spayed))
        }
    }

    /**
     * Vaccines belong only to dogs; a cat or a null species hides both the title and the selector.
     */
    fun showFieldsForSpecies(species: PetSpecies?) {
        findViewById<TextView>(R.id.pet_vaccines_title).visibility =
            if (species == PetSpecies.DOG) View.VISIBLE else View.GONE
        findViewById<SelectorView>(R.id.pet_vaccines_selector).visibility =
            if (species == PetSpecies.DOG) View.VISIBLE else View.GONE
    }

    private fun createPetSpecies(): ArrayList<SimpleSelectorItem<PetSpecies>> {
        return arrayListOf(
            SimpleSelectorItem(PetSpecies.DOG, R.string.common_dog, icon = R.drawable.ic_dogs),
            SimpleSelectorItem(PetSpecies.CAT, R.string.common_cat, icon = R.drawable.icon_accept_cats)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the breed picker is handled; a cancelled pick leaves the current
        // breed untouched.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen breed's name under "SELECTED_BREED_NAME", which
            // becomes both the presenter value and the label text.
            val petBreed = data!!.getStringExtra("SELECTED_BREED_NAME")
            presenter.petBreed = petBreed
            findViewById<TextView>(R.id.txt_pet_breed).text = petBreed
        }
    }

    private fun updateSaveButton() {
        // Every change handler funnels here, so the rule for a complete form lives solely in
        // presenter.canSave().
        findViewById<AppCompatButton>(R.id.save_button).isEnabled = presenter.canSave()
    }

    private fun createPetSizes(): List<SimpleSelectorItem<PetSize?>> {
        val petSizes = mutableListOf<SimpleSelectorItem<PetSize?>>()
        // The null-key "pick here" row sits at index 0, which is what the plus-one and minus-one
        // offsets in initPetSizeSpinner account for.
        petSizes.add(SimpleSelectorItem(key = null, displayableText = R.string.common_pick_here))
        petSizes.add(SimpleSelectorItem(key = PetSize.TOY, displayableText = R.string.filters_pet_weight_toy))
        petSizes.add(
            SimpleSelectorItem(
                key = PetSize.SMALL,
                displayableText = R.string.filters_pet_weight_small
            )
        )
        petSizes.add(
            SimpleSelectorItem(
                key = PetSize.MEDIUM,
                displayableText = R.string.filters_pet_weight_medium
            )
        )
        petSizes.add(
            SimpleSelectorItem(
                key = PetSize.LARGE,
                displayableText = R.string.filters_pet_weight_large
            )
        )
        petSizes.add(
            SimpleSelectorItem(
                key = PetSize.X_LARGE,
                displayableText = R.string.filters_pet_weight_xlarge
            )
        )
        return petSizes
    }

    private fun createVaccines(): ArrayList<SimpleSelectorItem<PetVaccine>> =
        arrayListOf(
            SimpleSelectorItem(PetVaccine.V8V10, R.string.vaccine_v8_v10),
            SimpleSelectorItem(PetVaccine.RABBIES, R.string.vaccine_rabies)
        )

    /**
     * The Boolean keys are what getCheckedItemsKey returns into presenter.isSpayed.
     */
    private fun createPetSpayed(): ArrayList<SimpleSelectorItem<Boolean>> {
        return arrayListOf(
            SimpleSelectorItem(true, R.string.common_yes),
            SimpleSelectorItem(false, R.string.common_no)
        )
    }

    /**
     * Gender is stored in the presenter as the string key "M" or "F", not as the label.
     */
    private fun createPetGender(): ArrayList<SimpleSelectorItem<String>> {
        return arrayListOf(
            SimpleSelectorItem("M", R.string.common_male, icon = R.drawable.ic_male),
            SimpleSelectorItem("F", R.string.common_female, icon = R.drawable.ic_female)
        )
    }

    private fun createAvailableYears(): List<Int> {
        // Counts down from the current year, so the spinner's first real entry is the newest year.
        var currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val availableYears = ArrayList<Int>()
        while (currentYear >= 1980) {
            availableYears.add(currentYear)
            currentYear--
        }
        return availableYears
    }

    override fun didUpdate() {
        // RESULT_OK lets the screen that started this one for a result know the pet was saved
        // before this one closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_PET = "pet"
        /**
         * Request code exposed for other screens that start this one for a result.
         */
        const val PET_REGISTRATION_CODE = 1000

        /**
         * The pet travels as a Serializable extra under EXTRA_PET, which onCreate reads back;
         * passing null leaves onCreate's cast with null.
         */
        fun newIntent(context: Context, pet: Pet?): Intent {
            val intent = Intent(context, PetRegistrationActivity::class.java)
            intent.putExtra(EXTRA_PET, pet)
            return intent
        }
    }
}
