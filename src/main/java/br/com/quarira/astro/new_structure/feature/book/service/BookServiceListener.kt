/*
 * Callbacks that a booking form's sections use to report user actions to their host: adding or
 * toggling pets, changing the address or message, the pre-meeting choice, opening date, period and
 * time pickers, setting hours, recurrence, weekdays and service type.
 */
package br.com.quarira.astro.new_structure.feature.book.service

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType

interface BookServiceListener {
    fun addPets()
    fun onChangeAddressSelected()
    fun onMessageChanged(notEmpty: Boolean?)
    fun onPetSelected(pet: Pet)
    fun onPetUnSelected(pet: Pet)
    fun onPreMeetingExplanationClicked()

    fun onPreMeetingOptionSelected(preMeetingEnabled: Boolean?)
    fun openCalendar()
    fun openCheckinPeriodSelector()
    fun openCheckoutPeriodSelector()
    fun openDateTimePicker()
    fun setCheckinHour(checkin: String)
    fun setCheckoutHour(checkout: String)
    fun setRecurrence(isRecurrence: Boolean)
    fun setSelectedServiceType(productType: InboxProductType)
    fun weekdaysChanged()
}
