/*
 * Runs the add-medication sheet as the view side of AddMedicationPresenter. It forwards user input
 * (focus, back, spinner picks, the add button, a row tap) to the presenter. Through the
 * AddMedicationsView callbacks it gets back the catalogue list, loading state, errors and the
 * finished medication. The full list and the list on screen are kept side by side, and the search
 * text filters the first into the second. One layout switches between a search screen and a setup
 * screen by container visibility.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.databinding.BottomSheetAddMedicationBinding
import br.com.quarira.astro.new_structure.feature.vet.medication.helper.AddMedicationTextWatcher
import br.com.quarira.astro.new_structure.feature.vet.medication.helper.MedicationInfoSelectionListener
import br.com.quarira.astro.new_structure.feature.vet.medication.helper.MedicationInfoType
import br.com.quarira.astro.new_structure.feature.vet.medication.helper.OnInfoSelectedListener
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.AmountType
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationInfoModel
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationItemModel
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.UsageType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the vet report that adds one medication to the current pet: search the
 * catalogue, pick a medication, set its use, amount, unit and price. The result goes to the
 * listener set with [setAddMedicationListener].
 */
class AddMedicationsBottomSheet : BottomSheetDialogFragment(), AddMedicationsView,
    OnMedicationItemClickListener, OnSearchTextWatcherListener, OnInfoSelectedListener {

    /**
     * Null until setAddMedicationListener is called; a finished medication is then dropped, though
     * the sheet still closes.
     */
    private var listener: OnAddMedicationsListener? = null
    /**
     * Set only between onCreateView and onDestroyView; callbacks that arrive outside that window
     * reach it through ?. and do nothing.
     */
    private var binding: BottomSheetAddMedicationBinding? = null
    private val presenter = AddMedicationPresenter(this)
    private val allMedications = mutableListOf<MedicationItemModel>()
    /**
     * The subset the adapter draws; any change to it must be followed by a notify call, as
     * showMedications does.
     */
    private val shownMedications = mutableListOf<MedicationItemModel>()
    private val adapter = MedicationsAdapter()

    fun setAddMedicationListener(listener: OnAddMedicationsListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetAddMedicationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.addMedicationList.layoutManager = LinearLayoutManager(requireContext())
        binding.addMedicationList.adapter = adapter
        binding.addMedicationSearchInput.addTextChangedListener(AddMedicationTextWatcher(this))
        binding.addMedicationSearchInput.setOnFocusChangeListener { _, hasFocus ->
            presenter.onSearchInputFocusChanged(hasFocus)
        }
        // The presenter gets only whether the setup screen is showing;
        // onBackPressedFromMedicationSetupScreen returns to search and
        // onBackPressedFromSearchScreen closes the sheet.
        binding.addMedicationBackButton.setOnClickListener {
            presenter.onBackButtonPressed(binding.addMedicationSetupContainer.visibility == View.VISIBLE)
        }
        // onClick selects rows by enum ordinal, so row i of each spinner must hold the title of
        // the constant with ordinal i.
        binding.addMedicationUseTypeSpinner.adapter = spinnerAdapter(UsageType.getAllTitles())
        binding.addMedicationUseTypeSpinner.onItemSelectedListener =
            MedicationInfoSelectionListener(this, MedicationInfoType.USE_TYPE)
        binding.addMedicationUseAmountType.adapter = spinnerAdapter(AmountType.getAllTitles())
        binding.addMedicationUseAmountType.onItemSelectedListener =
            MedicationInfoSelectionListener(this, MedicationInfoType.AMOUNT_TYPE)
        binding.addMedicationButton.setOnClickListener {
            // The type label and the amount and price texts go to the presenter as typed, with no
            // parsing here.
            presenter.onAddButtonClicked(
                binding.addMedicationTypeText.text.toString(),
                binding.addMedicationAmountInput.text.toString(),
                binding.addMedicationPriceInput.text.toString()
            )
        }
        // The search screen is set up before the presenter is told the view exists, so a list it
        // delivers lands on the visible search screen.
        showSearchScreen()
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        presenter.detach()
        binding = null
        super.onDestroyView()
    }

    /**
     * Turns string resource ids into their texts for a spinner that uses the platform's simple
     * item layouts.
     */
    private fun spinnerAdapter(titles: List<Int>) = ArrayAdapter(
        requireContext(), android.R.layout.simple_spinner_item, titles.map { getString(it) }
    ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

    private fun showSearchScreen() = binding?.run {
        addMedicationSearchContainer.visibility = View.VISIBLE
        addMedicationResultContainer.visibility = View.VISIBLE
        addMedicationSetupContainer.visibility = View.GONE
    }

    override fun onClick(medicationItemModel: MedicationItemModel) {
        // The presenter learns of the pick before the screens switch and the spinners are preset.
        presenter.onMedicationSelected(medicationItemModel)
        binding?.run {
            addMedicationTypeText.text = medicationItemModel.displayName
            addMedicationSearchContainer.visibility = View.GONE
            addMedicationResultContainer.visibility = View.GONE
            addMedicationSetupContainer.visibility = View.VISIBLE
            val info = medicationItemModel.medicationInfo
            // A usage or unit that find does not match leaves the spinner where it was;
            // setSelection with a new position makes the spinner report that row through
            // onItemSelected.
            UsageType.find(info?.usage)?.let { addMedicationUseTypeSpinner.setSelection(it.ordinal) }
            AmountType.find(info?.unit)?.let { addMedicationUseAmountType.setSelection(it.ordinal) }
        }
    }

    // The listener reads the label off the selected row's view, which a spinner re-fires position 0 without ("null")
    // after a pick, blanking the use or unit the picked medication set; the selected item is the same label.
    override fun onItemSelected(item: String, medicationInfoType: MedicationInfoType) = presenter.onInfoSelected(
        (if (medicationInfoType == MedicationInfoType.USE_TYPE) binding?.addMedicationUseTypeSpinner else binding?.addMedicationUseAmountType)
            ?.selectedItem?.toString() ?: item, medicationInfoType, requireContext())

    override fun onBeforeSearchText() = Unit

    /**
     * An empty query shows every loaded medication.
     */
    override fun onSearchEmptyText() = showMedications(allMedications)

    /**
     * Case-insensitive substring match: typing "ox" keeps any name containing ox, OX or Ox.
     */
    override fun onSearchAnyText(text: String) =
        showMedications(allMedications.filter { it.displayName.contains(text, ignoreCase = true) })

    private fun showMedications(list: List<MedicationItemModel>) {
        shownMedications.clear()
        shownMedications.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun updateMedicationList(medicationList: MutableList<MedicationItemModel>) {
        allMedications.clear()
        allMedications.addAll(medicationList)
        // Reapplies the current query to the new list. With no view the text is empty, and since
        // every name contains "", the full list is shown.
        onSearchAnyText(binding?.addMedicationSearchInput?.text?.toString().orEmpty())
    }

    override fun onFinishAddMedicationFlow(medicationInfoModel: MedicationInfoModel) {
        // The listener gets a new instance made by copy rather than the presenter's own model
        // object, and then the sheet closes.
        listener?.onMedicationAdded(medicationInfoModel.copy())
        dismiss()
    }

    override fun onShowError(error: String) {
        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
    }

    override fun onBackPressedFromMedicationSetupScreen() {
        showSearchScreen()
    }

    override fun onBackPressedFromSearchScreen() = dismiss()

    override fun setUpSearchRequestFocus() {
        // The title is hidden while the search field has focus and shown again in
        // setUpSearchLostFocus.
        binding?.addMedicationTitleScreenText?.visibility = View.GONE
    }

    override fun setUpSearchLostFocus() {
        binding?.addMedicationTitleScreenText?.visibility = View.VISIBLE
    }

    override fun showLoadingNew() {
        binding?.addMedicationLoading?.root?.visibility = View.VISIBLE
    }

    override fun hideLoadingNew() {
        binding?.addMedicationLoading?.root?.visibility = View.GONE
    }

    override fun showGenericError() {
        Toast.makeText(requireContext(), R.string.fail_message_check_connection_and_try_again, Toast.LENGTH_LONG).show()
    }

    private inner class MedicationsAdapter : RecyclerView.Adapter<MedicationsViewHolder>() {
        /**
         * Each holder gets the sheet as its click listener, so a row tap reaches onClick.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MedicationsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_add_medication, parent, false),
            this@AddMedicationsBottomSheet
        )

        override fun onBindViewHolder(holder: MedicationsViewHolder, position: Int) =
            holder.bindView(shownMedications[position])

        override fun getItemCount() = shownMedications.size
    }
}
