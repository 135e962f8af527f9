/*
 * Drives an add-medication screen. On creation it loads the medicines from VetBO, turns each one
 * into a MedicationItemModel and hands the list to the view. The user's selections and form fields
 * build up in one MedicationInfoModel that persists across calls. Pressing add checks that model
 * in a fixed order and either shows the first missing field's message or passes the model to the
 * view to finish. Back and focus events go straight to the view and change no state.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication

import android.content.Context

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.VetBO
import br.com.quarira.astro.new_structure.data.model.vet.Medication
import br.com.quarira.astro.new_structure.data.model.vet.Medicines
import br.com.quarira.astro.new_structure.feature.vet.medication.helper.MedicationInfoType
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.AmountType
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationExtrasModel
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationInfoModel
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.MedicationItemModel
import br.com.quarira.astro.new_structure.feature.vet.medication.viewstate.UsageType

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.Locale

/**
 * By default this builds a real SchedulerProvider and VetBO, but other instances can be passed
 * through the constructor.
 */
class AddMedicationPresenter(
    private val addMedicationsView: AddMedicationsView,
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private val vetBO: VetBO = VetBO()
) : BasePresenter() {

    /**
     * Each selection or add click overwrites fields of this same instance, and nothing resets it
     * after submission. A later attempt therefore still carries the earlier id, unit and usage
     * unless new choices replace them.
     */
    private val medicationInfoModel = MedicationInfoModel()

    fun onViewCreated() {
        requestAllMedications()
    }

    fun onBackButtonPressed(isMedicationSetupScreen: Boolean) {
        if(isMedicationSetupScreen) {
            addMedicationsView.onBackPressedFromMedicationSetupScreen()
        } else {
            addMedicationsView.onBackPressedFromSearchScreen()
        }
    }

    fun onSearchInputFocusChanged(hasFocus: Boolean) {
        if(hasFocus) {
            addMedicationsView.setUpSearchRequestFocus()
        } else {
            addMedicationsView.setUpSearchLostFocus()
        }
    }

    fun onAddButtonClicked(name: String, amount: String, price: String) {
        medicationInfoModel.apply {
            this.name = name
            quantity = amount
            this.price = price
        }
        startValidation()
    }

    /**
     * The medication's name is not stored here; it comes only from onAddButtonClicked. A null unit
     * or usage becomes "", which startValidation then rejects as missing.
     */
    fun onMedicationSelected(medicationItemModel: MedicationItemModel) {
        medicationInfoModel.id = medicationItemModel.id
        medicationInfoModel.unit = medicationItemModel.medicationInfo?.unit?.toLowerCase(Locale.getDefault()) ?: ""
        medicationInfoModel.usage = medicationItemModel.medicationInfo?.usage?.toLowerCase(Locale.getDefault()) ?: ""
    }

    /**
     * findByTitle maps the displayed title back to an enum whose name is stored in lowercase. A
     * title that matches nothing stores "", so a later add fails with the matching "Selecione…"
     * message.
     */
    fun onInfoSelected(item: String, medicationInfoType: MedicationInfoType, context: Context) {
        when (medicationInfoType) {
            MedicationInfoType.USE_TYPE ->
                medicationInfoModel.usage = UsageType.findByTitle(item, context)?.name?.toLowerCase(Locale.getDefault()) ?: ""
            MedicationInfoType.AMOUNT_TYPE ->
                medicationInfoModel.unit = AmountType.findByTitle(item, context)?.name?.toLowerCase(Locale.getDefault()) ?: ""
        }
    }

    /**
     * Only the first failing check is reported. For example, with both name and price blank, only
     * ERROR_NO_SELECTED_MEDICATION is shown. Whitespace-only input such as "  " counts as blank.
     */
    private fun startValidation() {
        when {
            medicationInfoModel.name.isNullOrBlank() -> dispatchError(ERROR_NO_SELECTED_MEDICATION)
            medicationInfoModel.usage.isNullOrBlank() -> dispatchError(ERROR_NO_STIPULATED_USE)
            medicationInfoModel.quantity.isNullOrBlank() -> dispatchError(ERROR_NO_STIPULATED_QUANTITY)
            medicationInfoModel.unit.isNullOrBlank() -> dispatchError(ERROR_NO_STIPULATED_UNITY)
            medicationInfoModel.price.isNullOrBlank() -> dispatchError(ERROR_NO_STIPULATED_PRICE)
            else -> submitMedication()
        }
    }

    private fun submitMedication() {
        addMedicationsView.onFinishAddMedicationFlow(medicationInfoModel)
    }

    private fun dispatchError(error: String) {
        addMedicationsView.onShowError(error)
    }

    private fun updateMedicationList(medicationList: MutableList<MedicationItemModel>) {
        addMedicationsView.updateMedicationList(medicationList)
    }

    /**
     * The subscription is added to the compositeDisposable from BasePresenter, so clearing that
     * container drops any pending result.
     */
    private fun requestAllMedications() {
        vetBO.medicines
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(addMedicationsView)
            .subscribeBy(
                onSuccess = { medicines -> handleAllMedicationSuccess(medicines) },
                onError = { handleAllMedicationsError() }
            )
            .addTo(compositeDisposable)
    }

    /**
     * map is used only for its side effect of appending, and its result is discarded; the server's
     * order is kept. An empty response still sends an empty list to the view.
     */
    private fun handleAllMedicationSuccess(medicines: Medicines) {
        val medicationList = mutableListOf<MedicationItemModel>()
        medicines.medicines.map { medication ->
            medicationList.add(buildMedicationItem(medication))
        }
        updateMedicationList(medicationList)
        addMedicationsView.hideLoadingNew()
    }

    /**
     * Unit and usage are copied as received; they are lowercased only when the item is selected in
     * onMedicationSelected.
     */
    private fun buildMedicationItem(medication: Medication): MedicationItemModel =
        MedicationItemModel(
            id = medication.id,
            displayName = medication.name,
            medicationInfo = MedicationExtrasModel(
                unit = medication.unit,
                usage = medication.usage
            )
        )

    /**
     * The throwable is ignored, so every failure shows the same fixed message.
     */
    private fun handleAllMedicationsError() {
        addMedicationsView.onShowError(ERROR_COULD_NOT_FIND_MEDICATIONS)
    }


    companion object {
        private const val ERROR_NO_SELECTED_MEDICATION = "Selecione uma medicação"
        private const val ERROR_NO_STIPULATED_USE = "Selecione a administração da medicação"
        private const val ERROR_NO_STIPULATED_QUANTITY = "Selecione a quantidade da medicação"
        private const val ERROR_NO_STIPULATED_UNITY = "Selecione a unidade da medicação"
        private const val ERROR_NO_STIPULATED_PRICE = "Selecione o preço da medicação"
        private const val ERROR_COULD_NOT_FIND_MEDICATIONS = "Não foi possível encontrar medicamentos cadastrados"
    }
}
