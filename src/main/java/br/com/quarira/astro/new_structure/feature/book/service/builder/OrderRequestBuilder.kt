/*
 * Serves as the shared base for single-product order requests. A subclass overrides productType
 * and bookings, and getOrderRequest wraps productRequestModel together with the message in an
 * OrderRequest. Property initializers and init here run before the subclass's, so realRangeOfDates
 * already holds the constructor dates when a subclass maps over it to build bookings.
 */
package br.com.quarira.astro.new_structure.feature.book.service.builder

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.request.OrderRequest
import br.com.quarira.astro.new_structure.data.model.request.ProductRequestModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

abstract class OrderRequestBuilder(
    private val heroUserId: Long?,
    private val listId: Long?,
    private val hasPreMeeting: Boolean,
    private val message: String?,
    pets: List<Pet>,
    dates: ArrayList<Calendar>
) {
    /**
     * These are defaults a subclass replaces; without overrides, the request carries a null
     * product_type and no bookings.
     */
    protected open var productType: InboxProductType? = null
    protected open var bookings: List<Booking> = emptyList()
    private val petIds: List<Long>
    /**
     * Set to the constructor's dates in init, one entry per chosen day, with no days filled in
     * between.
     */
    protected var realRangeOfDates: List<Calendar> = emptyList()

    init {
        petIds = pets.map { it.id }
        realRangeOfDates = dates
    }

    /**
     * Subclasses may extend the returned model, as the pet-sitting builder does with addressId.
     */
    protected open fun productRequestModel(): ProductRequestModel {
        return ProductRequestModel(
            product_type = productType?.key,
            heroUserId = heroUserId,
            listId = listId,
            addressId = null,
            hasPreMeeting = hasPreMeeting,
            petIds = petIds,
            bookings = bookings
        )
    }

    fun getOrderRequest(): OrderRequest {
        return OrderRequest(
            message = message,
            products = listOf(productRequestModel())
        )
    }

    private fun getDaysBetweenDates(startdate: Date, enddate: Date): MutableList<Calendar> {
        val dates = ArrayList<Calendar>()
        val calendar = GregorianCalendar()

        calendar.time = startdate

        while (!calendar.time.after(enddate)) {
            dates.add(calendar.clone() as Calendar)
            calendar.add(Calendar.DATE, 1)
        }
        return dates
    }

    /**
     * Uses the same pattern as DatesRequestBuilder.formatDate: seconds plus zone offset, in the
     * default time zone.
     */
    protected fun formatDate(date: Calendar): String {
        val formater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.US)
        return formater.format(date.time)
    }

}
