/*
 * Lets a vet record medications, care procedures and vaccines for one pet taken from the hosting
 * activity's selected pets, then hand control back to the activity. Taps on the procedures or
 * vaccines rows ask the presenter for a catalog. The presenter answers through onProceduresLoaded
 * or onVaccinesLoaded, which open an autocomplete selector sheet. The sheet returns the chosen
 * names through notifySelectedItems, and isVaccinesSearchOpen decides which list they belong to.
 * Each edit is written straight into the pet's mutable lists, then the counters, the chip group
 * and the Next button are rebuilt from that pet.
 */
package br.com.quarira.astro.new_structure.feature.vet.attendee_details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector.AutoCompleteMetadata
import br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector.AutocompleteItemSelectorBottomSheet
import br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector.AutocompleteItemSelectorListener
import br.com.quarira.astro.new_structure.data.model.request.VetReportPetRequest
import br.com.quarira.astro.new_structure.data.model.response.Procedures
import br.com.quarira.astro.new_structure.data.model.response.Vaccines
import br.com.quarira.astro.new_structure.data.model.response.VetProceduresResponse
import br.com.quarira.astro.new_structure.data.model.response.VetVaccinesResponse
import br.com.quarira.astro.new_structure.extension.inflateView
import br.com.quarira.astro.new_structure.extension.showIf
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.vet.medication.AddMedicationsBottomSheet
import br.com.quarira.astro.new_structure.feature.vet.medication.OnAddMedicationsListener
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationInfoModel
import br.com.quarira.astro.new_structure.feature.vet.report.VetReportActivityListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import de.hdodenhof.circleimageview.CircleImageView

class VetAttendeeDetailsFragment : BaseFragment(), VetAttendeeDetailsView,
        VetAttendeeDetailsListener,
    OnAddMedicationsListener,
    AutocompleteItemSelectorListener {

    /**
     * Set only in onAttach when the host implements VetReportActivityListener; otherwise it stays
     * null and every call through it does nothing.
     */
    private var vetReportActivityListener: VetReportActivityListener? = null
    private val presenter = VetAttendeeDetailsPresenter(this)


    /**
     * Tells notifySelectedItems whether the open selector sheet lists vaccines (true) or
     * procedures (false); only onVaccinesLoaded and onProceduresLoaded set it, so the most recent
     * load wins.
     */
    private var isVaccinesSearchOpen = false

    /**
     * Catalog copies that selected names are matched against. onFillData seeds them with the pet's
     * current choices, and each load replaces them with the full catalog.
     */
    private val procedures = mutableListOf<Procedures>()
    private val vaccines = mutableListOf<Vaccines>()

    /**
     * Because the delegate is lazy, the pet is looked up once and cached. It must not be first
     * read before onAttach, or a null result is cached for the fragment's lifetime. Later changes
     * to the activity's selection do not switch which pet this fragment edits.
     */
    private fun getCurrentPet(): VetReportPetRequest? {
        return currentPetDelegate.value
    }

    // First selected pet whose details have not been completed yet
    private val currentPetDelegate = lazy {
        // Yields null when there is no listener, no pets list, or every pet is already completed;
        // all readers use safe calls, so a null pet leaves the screen mostly empty.
        vetReportActivityListener?.onRequestSelectedPets()?.pets?.filterNot { it.isCompleted }?.firstOrNull()
    }

    /**
     * Registers this fragment with the activity as its attendee-details listener, so the activity
     * can call back into it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VetReportActivityListener) {
            this.vetReportActivityListener = context.apply {
                setVetAttendeeDetailsListener(this@VetAttendeeDetailsFragment)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vet_attendee_details, container, false)
    }

    /**
     * setUpView uses requireView, so it must run here rather than in onCreateView; the presenter
     * is notified only after all click listeners are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        presenter.onViewCreated()
    }

    private fun setUpView() {
        validateNextButton()
        requireView().findViewById<AppCompatButton>(R.id.vetAttendeeNextButton).setOnClickListener {
            finishDetails()
        }

        requireView().findViewById<TextView>(R.id.vetAttendeeMedicationsView).setOnClickListener {
            showMedicationsBottomSheet()
        }

        requireView().findViewById<TextView>(R.id.vetAttendeeProceduresView).setOnClickListener {
            requestProcedures()
        }

        requireView().findViewById<TextView>(R.id.vetAttendeeVaccinesView).setOnClickListener {
            requestVaccines()
        }

        // The switch lets the vet continue with no items recorded; toggling it re-evaluates the
        // Next button.
        requireView().findViewById<SwitchCompat>(R.id.vetAttendeeNoProceduresSwitch).setOnCheckedChangeListener { button, isChecked ->
            validateNextButton()
        }
    }

    private fun requestVaccines() {
        presenter.onLoadVaccines()
    }

    private fun requestProcedures() {
        presenter.onLoadProcedures()
    }

    /**
     * Marks the cached pet as completed before asking the activity to continue, so a later lookup
     * of the first uncompleted pet skips this one.
     */
    private fun finishDetails() {
        getCurrentPet()?.isCompleted = true
        vetReportActivityListener?.onShowVetAttendeeDetails()
    }

    private fun validateNextButton() {
        val button = requireView().findViewById<AppCompatButton>(R.id.vetAttendeeNextButton)
        val currentPet = getCurrentPet()

        // Enabled when any list has at least one item or the switch is on. Example: 0 medicines, 0
        // procedures, 1 vaccine and the switch off gives enabled; all lists empty, or no pet at
        // all, with the switch off gives disabled.
        val completion = (
                (currentPet?.medicines?.isNotEmpty() == true) ||
                        (currentPet?.careProcedures?.isNotEmpty() == true) ||
                        (currentPet?.vaccines?.isNotEmpty() == true) ||
                        (requireView().findViewById<SwitchCompat>(R.id.vetAttendeeNoProceduresSwitch).isChecked)
                )

        button.isEnabled = completion
    }

    private fun showMedicationsBottomSheet() {
        val sheet = AddMedicationsBottomSheet().apply {
            setAddMedicationListener(this@VetAttendeeDetailsFragment)
        }
        sheet.show(childFragmentManager, AddMedicationsBottomSheet::javaClass.toString())
    }

    override fun onFillData() {
        requireView().findViewById<TextView>(R.id.vetAttendeePetName).text = getCurrentPet()?.petName
        requireView().findViewById<TextView>(R.id.vetAttendeePetDescription).text =
                getCurrentPet()?.petBreed
        // A pet without an image passes an empty path together with the placeholder drawable.
        ImageLoaderHelper.loadImageToImageView(context,
                getCurrentPet()?.petImage ?: "",
                requireView().findViewById<CircleImageView>(R.id.vetAttendeePetImage),
                R.drawable.avatardog_placeholder_100)

        requireView().findViewById<TextView>(R.id.vetAttendeeProceduresCounterText).run {
            // Missing lists count as 0, and the counter is hidden whenever the list is null or
            // empty.
            this.text = (getCurrentPet()?.careProcedures?.size ?: 0).toString()
            this.showIf(!getCurrentPet()?.careProcedures.isNullOrEmpty())
        }

        requireView().findViewById<TextView>(R.id.vetAttendeeVaccinesCounterText).run {
            this.text = (getCurrentPet()?.vaccines?.size ?: 0).toString()
            this.showIf(!getCurrentPet()?.vaccines.isNullOrEmpty())
        }

        // Clears before adding so repeated fills do not accumulate entries.
        procedures.clear()
        procedures.addAll(getCurrentPet()?.careProcedures ?: listOf())

        vaccines.clear()
        vaccines.addAll(getCurrentPet()?.vaccines ?: listOf())
        // Refreshes the three counters (each also re-validates Next), then adds chips for the
        // pet's current items.
        fillSelectedMedications()
        fillSelectedProcedures()
        fillSelectedVaccines()
        updateSelectedItems()
    }

    /**
     * Clears the group first so the rebuild mirrors the pet's data instead of appending duplicate
     * chips.
     */
    private fun notifyChipItemsChanged() {
        requireView().findViewById<ChipGroup>(R.id.vetAttendeeMedicationsChipGroup).removeAllViews()
        updateSelectedItems()
    }

    private fun updateSelectedItems() {
        // One chip per entry of the pet's detailInChips; the chip takes that entry's id and title.
        getCurrentPet()?.detailInChips?.forEach { chips ->
            (requireView().findViewById<ChipGroup>(R.id.vetAttendeeMedicationsChipGroup).inflateView(
                    R.layout.item_medication_selected_chip
            ) as Chip).apply {
                text = chips.title
                id = chips.id
                this.setOnCloseIconClickListener {
                    // Removing a chip updates the pet first, then drops only this view without a
                    // full rebuild, and finally recomputes counters and the button.
                    getCurrentPet()?.removeItemFromChip(chips)
                    requireView().findViewById<ChipGroup>(R.id.vetAttendeeMedicationsChipGroup).removeView(this)
                    syncChipsWithItems()
                }
                requireView().findViewById<ChipGroup>(R.id.vetAttendeeMedicationsChipGroup)
                        .addView(this)
            }
        }
    }

    private fun syncChipsWithItems() {
        fillSelectedMedications()
        fillSelectedProcedures()
        fillSelectedVaccines()
    }

    private fun fillSelectedMedications() {
        requireView().findViewById<TextView>(R.id.vetAttendeeMedicationsCounterText).run {
            // If medicines is null the text becomes "null", but the counter is hidden in that
            // case, so it is never shown.
            this.text = getCurrentPet()?.medicines?.size.toString()
            this.showIf(!getCurrentPet()?.medicines.isNullOrEmpty())
        }
        // Every fill ends by re-checking the Next button, so syncChipsWithItems validates it three
        // times.
        validateNextButton()
    }

    private fun fillSelectedProcedures() {
        requireView().findViewById<TextView>(R.id.vetAttendeeProceduresCounterText).run {
            this.text = getCurrentPet()?.careProcedures?.size.toString()
            this.showIf(!getCurrentPet()?.careProcedures.isNullOrEmpty())
        }
        validateNextButton()
    }

    private fun fillSelectedVaccines() {
        requireView().findViewById<TextView>(R.id.vetAttendeeVaccinesCounterText).run {
            this.text = getCurrentPet()?.vaccines?.size.toString()
            this.showIf(!getCurrentPet()?.vaccines.isNullOrEmpty())
        }
        validateNextButton()
    }

    private fun notifyProceduresChanged(selectedItems: List<String>) {
        // Rebuilds the pet's list from catalog objects by name. Example: catalog [A, B, C] and
        // selection [A, C] gives [A, C]. Names missing from the catalog are dropped, and duplicate
        // catalog names are all kept.
        val list = procedures.filter { it.name in selectedItems }
        // Clear then addAll replaces the selection in place; if the pet or its list is null
        // nothing changes.
        getCurrentPet()?.careProcedures?.clear()
        getCurrentPet()?.careProcedures?.addAll(list)
        fillSelectedProcedures()
        notifyChipItemsChanged()
    }

    private fun notifyVaccinesChanged(selectedItems: List<String>) {
        // Same name matching as procedures, against the vaccine catalog.
        val list = vaccines.filter { it.name in selectedItems }
        getCurrentPet()?.vaccines?.clear()
        getCurrentPet()?.vaccines?.addAll(list)
        fillSelectedVaccines()
        notifyChipItemsChanged()
    }

    private fun notifyMedicationsChanged() {
        fillSelectedMedications()
        notifyChipItemsChanged()
    }

    /**
     * Appends without checking for an equal medication already present.
     */
    override fun onMedicationAdded(medicationInfoModel: MedicationInfoModel) {
        getCurrentPet()?.medicines?.add(medicationInfoModel)
        notifyMedicationsChanged()
    }

    override fun onProceduresLoaded(vetProceduresResponse: VetProceduresResponse) {
        // The full catalog replaces the local copy so that later name matching covers every
        // option, not only the items already chosen.
        this.procedures.clear()
        this.procedures.addAll(vetProceduresResponse.careProcedures)
        // Set before the sheet opens, so its answer is routed to procedures.
        isVaccinesSearchOpen = false
        val title = getString(R.string.vet_report_procedures)
        val description = getString(R.string.vet_report_autocomplete_description)
        val list = vetProceduresResponse.careProcedures.map { it.name }
        // Current choices are passed as preselected names; null when the pet or its list is
        // missing.
        val listOfSelectedItems = getCurrentPet()?.careProcedures?.run {
            this.map { it.name }
        }
        openItemSelectorBottomSheet(title, description, list, listOfSelectedItems)
    }

    override fun onVaccinesLoaded(vetVaccinesResponse: VetVaccinesResponse) {
        this.vaccines.clear()
        this.vaccines.addAll(vetVaccinesResponse.vaccines)
        // Marks the open sheet as the vaccine selector for notifySelectedItems.
        isVaccinesSearchOpen = true
        val title = getString(R.string.vet_report_vaccines)
        val description = getString(R.string.vet_report_autocomplete_description)
        val list = vetVaccinesResponse.vaccines.map { it.name }
        val listOfSelectedItems = getCurrentPet()?.vaccines?.run {
            this.map { it.name }
        }
        openItemSelectorBottomSheet(title, description, list, listOfSelectedItems)
    }

    private fun openItemSelectorBottomSheet(
            title: String,
            description: String,
            list: List<String>,
            selectedItems: List<String>?
    ) {
        // The sheet is configured and given this fragment as its listener before being shown on
        // the child fragment manager.
        val sheet = AutocompleteItemSelectorBottomSheet.newInstance().apply {
            setConfig(
                    AutoCompleteMetadata(
                            title,
                            description,
                            list,
                            selectedItems
                    )
            )
            autocompleteItemSelectorListener = this@VetAttendeeDetailsFragment
        }
        sheet.show(childFragmentManager, AutocompleteItemSelectorBottomSheet::javaClass.toString())
    }

    override fun notifySelectedItems(selectedItems: List<String>) {
        // Routes the returned names by the flag set when the last catalog was loaded.
        if (isVaccinesSearchOpen) {
            notifyVaccinesChanged(selectedItems)
        } else {
            notifyProceduresChanged(selectedItems)
        }
    }

    /**
     * Presenter errors are shown as a toast.
     */
    override fun onShowError(errorMessage: String) {
        this.toast(errorMessage)
    }

    companion object {
        @JvmStatic
        fun newInstance() = VetAttendeeDetailsFragment()
    }
}
