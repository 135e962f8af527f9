/*
 * Builds the booking and pre-contact form as RecyclerView rows, one row per BookServiceElement in
 * the `elements` list. The list starts from the PreContact or Reservation enum values and is then
 * pruned by the services the host offers and the current product type. Each row's view type is the
 * element's ordinal, which onCreateViewHolder maps back to the element so it can build the
 * matching holder. Holders that are created get stored in fields, so the public setters and
 * getters forward to, or read from, the live holder. Reads fall back to an empty list, -1 or null
 * when that holder does not exist yet.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.new_structure.data.model.host.Host
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.inbox.Weekdays
import br.com.quarira.astro.new_structure.data.model.response.PricingResponse
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceElement
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceListener
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType
import br.com.quarira.astro.new_structure.feature.book.service.PreContact
import br.com.quarira.astro.new_structure.feature.book.service.Reservation
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.BookServiceConfigPetSittingViewHolder
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.BookServiceSelectAddressViewHolder
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.BookServiceViewHolder
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.CheckinAndCheckoutDatesViewHolder
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.HostDataViewHolder
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.MessageFieldViewHolder
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.PreMeetingViewHolder
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.ServiceTypeViewHolder
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.WhichPetsFooterViewHolder
import br.com.quarira.astro.new_structure.feature.book.service.adapter.holder.WhichPetsViewHolder
import java.util.Calendar

/**
 * inboxProductType is a var because setInboxProductType replaces it and rebuilds the rows;
 * reservationPeriod is handed to the date holders only when they are created.
 */
class BookServiceAdapter(
        val host: Host?,
        private val bookServiceType: BookServiceType,
        private val pricingResult: PricingResponse?,
        private val reservationPeriod: ArrayList<Calendar>? = null,
        private var inboxProductType: InboxProductType?,
        val listener : BookServiceListener) : RecyclerView.Adapter<BookServiceViewHolder>() {

    /**
     * These holder references stay null until RecyclerView creates that row, which is why every
     * forwarding call below uses a safe call.
     */
    private var hostDataViewHolder: HostDataViewHolder? = null

    private var serviceTypeViewHolder: ServiceTypeViewHolder? = null

    private var checkinAndCheckoutDatesViewHolder: CheckinAndCheckoutDatesViewHolder? = null

    private var configPetSittingViewHolder: BookServiceConfigPetSittingViewHolder? = null

    /**
     * Passed to the address holder when it is created, and again on every bind, so a new value
     * reaches the screen through notifyDataSetChanged.
     */
    private var selectedAddress: CustomAddress? = null

    private var whichPetsViewHolder: WhichPetsViewHolder? = null

    /**
     * Set only when the message row is created, so getMessage must not run before that or it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var messageFieldViewHolder: MessageFieldViewHolder

    /**
     * This same list object is handed to WhichPetsViewHolder at creation; setBunchOfPets appends
     * to it in place.
     */
    private val pets: MutableList<Pet> = mutableListOf()

    /**
     * The order of this list is the on-screen row order, and a position indexes straight into it.
     */
    private val elements: ArrayList<BookServiceElement> = ArrayList()

    init {
        configureElements()
    }

    /**
     * Clears the list first, so calling configureElements again starts from the full enum set in
     * declaration order rather than from an already pruned list.
     */
    private fun addElements() {
        elements.clear()
        when (bookServiceType) {
            BookServiceType.PRE_CONTACT -> {
                PreContact.values().map { elements.add(it.element) }
            }
            else -> {
                Reservation.values().map { elements.add(it.element) }
            }
        }
    }

    /**
     * Example: a host with only isDayCare true gives one available service, so the SERVICE_TYPE
     * selector is dropped. remove does nothing if the element is absent, so pruning a list that
     * lacks it is harmless.
     */
    private fun configureElements() {
        addElements()

        if(availableServices().size < 2) {
            elements.remove(BookServiceElement.SERVICE_TYPE)
        }

        //Se não for PetSitter removemos selectAddress e Config PetSitting
        if(inboxProductType != InboxProductType.PET_SITTER) {
            elements.remove(BookServiceElement.SELECT_ADDRESS)
            elements.remove(BookServiceElement.CONFIG_PET_SITTING)
        }else {
            //Se for PetSitter, remove checkin_checkout
            elements.remove(BookServiceElement.CHECKIN_CHECKOUT_DATES)
        }
    }

    /**
     * A null host adds nothing and returns an empty list, which also removes the service type row.
     */
    private fun availableServices(): ArrayList<InboxProductType> {
        return ArrayList<InboxProductType>().apply {
            if (host?.isBoarding == true) {
                add(InboxProductType.RESERVATION)
            }
            if (host?.isDayCare == true) {
                add(InboxProductType.DAY_CARE)
            }
            if (host?.isPetSitter == true) {
                add(InboxProductType.PET_SITTER)
            }
        }
    }

    /**
     * viewType comes from getItemViewType as an enum ordinal, so values()[viewType] recovers the
     * element. Creating a holder again replaces the stored reference, so the adapter talks to the
     * most recently created holder of each kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookServiceViewHolder {
        return when (BookServiceElement.values()[viewType]) {
            BookServiceElement.HOST_DATA -> HostDataViewHolder(parent, host, pricingResult, inboxProductType).apply {
                this@BookServiceAdapter.hostDataViewHolder = this
            }
            BookServiceElement.SERVICE_TYPE -> ServiceTypeViewHolder(parent, availableServices(), inboxProductType, listener).apply {
                this@BookServiceAdapter.serviceTypeViewHolder = this
            }
            BookServiceElement.CHECKIN_CHECKOUT_DATES -> {
                CheckinAndCheckoutDatesViewHolder(parent, listener).apply {
                    // The holder is set up for the product type current at creation; later changes
                    // reach it through setInboxProductType.
                    this.showInfosByServiceType(inboxProductType)
                    this@BookServiceAdapter.checkinAndCheckoutDatesViewHolder = this

                    reservationPeriod?.let {
                        this.rangeOfDates = it
                    }
                }
            }
            BookServiceElement.CONFIG_PET_SITTING -> BookServiceConfigPetSittingViewHolder(parent, listener).apply {
                this@BookServiceAdapter.configPetSittingViewHolder = this
                // The visit days the booking was opened with, as the check-in/check-out holder takes them.
                reservationPeriod?.let { this.rangeOfDates = it }
            }
            // Not stored, so a new address reaches it only through a rebind in onBindViewHolder.
            BookServiceElement.SELECT_ADDRESS -> BookServiceSelectAddressViewHolder(parent, selectedAddress, listener)
            BookServiceElement.PRE_MEETING -> PreMeetingViewHolder(parent, listener)
            BookServiceElement.WHICH_PETS -> WhichPetsViewHolder(parent, pets, listener).apply {
                this@BookServiceAdapter.whichPetsViewHolder = this
            }
            BookServiceElement.WHICH_PETS_FOOTER -> WhichPetsFooterViewHolder(parent, listener)
            BookServiceElement.MESSAGE_FIELD -> MessageFieldViewHolder(parent, listener).apply {
                this@BookServiceAdapter.messageFieldViewHolder = this
            }
        }
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: BookServiceViewHolder, position: Int) {
        // For the address row, the generic bind runs first, then the current selectedAddress is
        // applied on top.
        holder.onBind()
        when (holder) {
            is BookServiceSelectAddressViewHolder -> {
                holder.setAddress(selectedAddress)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Because view types are ordinals, they depend on the enum's declaration order matching
        // the values() lookup in onCreateViewHolder.
        return elements[position].ordinal
    }

    fun getPositionType(position: Int): BookServiceElement {
        return elements[position]
    }

    fun setInboxProductType(inboxProductType: InboxProductType) {
        // Returning early for the same type skips the rebuild and the full refresh.
        if(this.inboxProductType == inboxProductType) {
            return
        }
        this.inboxProductType = inboxProductType
        this.checkinAndCheckoutDatesViewHolder?.showInfosByServiceType(inboxProductType)
        this.hostDataViewHolder?.productType = inboxProductType
        // Rows can appear or disappear here, for example switching to PET_SITTER drops
        // CHECKIN_CHECKOUT_DATES and may restore SELECT_ADDRESS and CONFIG_PET_SITTING, so the
        // whole list is refreshed.
        configureElements()
        notifyDataSetChanged()
    }

    fun setCheckinOrCheckoutPeriodReservation(isCheckin: Boolean, period: Int) {
        // The period goes to both holders, whichever of them exist.
        this.checkinAndCheckoutDatesViewHolder?.setCheckinOrCheckoutPeriod(isCheckin, period)
        this.configPetSittingViewHolder?.checkinPeriod = period
    }

    val lastInboxProductType: InboxProductType? get() {
        return inboxProductType
    }

    fun setBunchOfPets(pets: List<Pet>) {
        // contains compares with equals, so pets already in the list are skipped. No notify is
        // issued here.
        pets.map {
            if(!this.pets.contains(it)) {
                this.pets.add(it)
            }
        }
    }

    fun setSelectedAddress(address: CustomAddress?) {
        selectedAddress = address
        // The full refresh rebinds every row, which reapplies the address in onBindViewHolder.
        notifyDataSetChanged()
    }

    fun setRangeOfDates(rangeOfDates: ArrayList<Calendar>) {
        // If the target holder has not been created, the dates are dropped.
        if(inboxProductType == InboxProductType.PET_SITTER) {
            this.configPetSittingViewHolder?.rangeOfDates = rangeOfDates
        }else {
            this.checkinAndCheckoutDatesViewHolder?.rangeOfDates = rangeOfDates
        }
    }

    val rangeOfDates: ArrayList<Calendar> get() {
        // For PET_SITTER the pet sitting holder is tried first, then the check-in holder, then an
        // empty list.
        if(inboxProductType == InboxProductType.PET_SITTER) {
            this.configPetSittingViewHolder?.rangeOfDates?.let {
                return it
            }
        }

        this.checkinAndCheckoutDatesViewHolder?.rangeOfDates?.let {
            return it
        }

        return ArrayList()
    }

    val checkinPeriod: Int get() {
        // The lookup order matches rangeOfDates, and -1 means neither holder exists.
        if(inboxProductType == InboxProductType.PET_SITTER) {
            this.configPetSittingViewHolder?.let {
                return it.checkinPeriod
            }
        }

        this.checkinAndCheckoutDatesViewHolder?.let {
            return it.getCheckinPeriod()
        }

        return -1
    }

    val checkoutPeriod: Int get() {
        // Read only from the check-in holder, so with no such row it returns -1, including for
        // PET_SITTER.
        this.checkinAndCheckoutDatesViewHolder?.let {
            return it.getCheckoutPeriod()
        }

        return -1
    }

    val selectedWeekdays: Weekdays? get() {
        // Null when the holder is missing or when it has no weekdays selected.
        this.checkinAndCheckoutDatesViewHolder?.getSelectedWeekdays()?.let {
            return it
        }

        return null
    }

    fun getMessage(isPreMeetingEnable: Boolean?): String? {
        return messageFieldViewHolder.getFullText(isPreMeetingEnable)
    }

    fun showDateWarning() {
        // The first name is null when host or its user is null.
        this.checkinAndCheckoutDatesViewHolder?.showDateWarning(host?.user?.firstName, inboxProductType)
    }

    fun hideDateWarning() {
        this.checkinAndCheckoutDatesViewHolder?.hideDateWarning()
    }

    fun setHostPricing(pricingResult: PricingResponse) {
        // Only updates an existing holder; a HostDataViewHolder created later still receives the
        // constructor's pricingResult.
        this.hostDataViewHolder?.let {
            it.setPricing(pricingResult)
        }
    }

}
