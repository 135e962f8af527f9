/*
 * Holds the list of offered services and decides how taps change the selection. setServices keeps
 * only view states that are both enabled and able, maps each name to a ServiceTypes and emits the
 * list. onSelectItem emits the new choice on serviceSelectedLiveData. It then emits a list of
 * services whose views must toggle: the new one, plus the old one when there is one.
 */
package br.com.quarira.astro.new_structure.custom.component.service_selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.new_structure.extension.emit

class ServiceSelectorViewModel : ViewModel() {

    private val _serviceTypesLiveData = MutableLiveData<Event<List<ServiceTypes>>>()
    internal val serviceTypesLiveData: LiveData<Event<List<ServiceTypes>>> = _serviceTypesLiveData

    private val _serviceSelectedLiveData = MutableLiveData<Event<ServiceTypes>>()
    internal val serviceSelectedLiveData: LiveData<Event<ServiceTypes>> = _serviceSelectedLiveData

    private val _toggleSelectedLiveData = MutableLiveData<Event<List<ServiceTypes>>>()
    internal val toggleSelectedLiveData: LiveData<Event<List<ServiceTypes>>> = _toggleSelectedLiveData

    /**
     * Reused across calls: setServices clears it and refills it each time.
     */
    private val serviceList = ArrayList<ServiceTypes>()

    fun setServices(serviceSelectors: List<ServiceSelectorViewState>) {
        addServices(serviceSelectors)
        emitServiceTypes()
    }

    fun onSelectItem(currentSelectedService: ServiceTypes, lastSelectedService: ServiceTypes?) {
        validateSelection(currentSelectedService, lastSelectedService)
    }

    /**
     * Example: with A selected, tapping B emits B and toggles [B, A]; with nothing selected,
     * tapping A toggles [A]; tapping A again while it is selected emits nothing, because the
     * previous service compares equal to the current one.
     */
    private fun validateSelection(currentSelectedService: ServiceTypes, lastSelectedService: ServiceTypes?) {
        lastSelectedService?.let {
            return when (it != currentSelectedService) {
                true -> notifyObservers(currentSelectedService, lastSelectedService)
                false -> return
            }
        }

        // Reached only when there is no previous selection.
        notifyObservers(currentSelectedService, lastSelectedService)
    }

    private fun notifyObservers(
        currentSelectedService: ServiceTypes,
        lastSelectedService: ServiceTypes?
    ) {
        emitSelection(currentSelectedService)
        emitToggleSelection(createListOfServices(currentSelectedService, lastSelectedService))
    }

    private fun createListOfServices(
        currentSelectedService: ServiceTypes,
        lastSelectedService: ServiceTypes?
    ): List<ServiceTypes> {
        // Current service first, then the previous one if present, so the list holds one or two
        // entries.
        return ArrayList<ServiceTypes>().apply {
            add(currentSelectedService)
            lastSelectedService?.let(::add)
        }
    }

    private fun emitSelection(selectedService: ServiceTypes) =
        _serviceSelectedLiveData.emit(selectedService)

    private fun emitToggleSelection(serviceList: List<ServiceTypes>) =
        _toggleSelectedLiveData.emit(serviceList)

    private fun emitServiceTypes() = _serviceTypesLiveData.emit(serviceList)

    private fun addServices(serviceSelectors: List<ServiceSelectorViewState>) {
        serviceList.clear()

        serviceSelectors.forEach {
            // A state missing either flag is skipped, so the list keeps the input order of the
            // states that remain.
            when (shouldAddService(it)) {
                true -> serviceList.add(getServiceType(it.name))
                false -> return@forEach
            }
        }
    }

    private fun shouldAddService(serviceSelectorViewState: ServiceSelectorViewState): Boolean {
        return serviceSelectorViewState.enabled && serviceSelectorViewState.able
    }

    private fun getServiceType(name: String): ServiceTypes {
        return ServiceTypes.getServiceTypeFromString(name)
    }
}
