package br.com.quarira.astro.new_structure.feature.book.service.builder

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.request.ProductRequestModel
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper
import java.util.ArrayList
import java.util.Calendar

class OrderPetSittingRequestBuilder(
    heroUserId: Long?,
    listId: Long?,
    hasPreMeeting: Boolean,
    pets: List<Pet>,
    dates: ArrayList<Calendar>,
    message: String?,
    private val addressId: Long?,
    checkinPeriod: Int
) : OrderRequestBuilder(
    heroUserId,
    listId,
    hasPreMeeting,
    message,
    pets,
    dates
) {
    override var productType: InboxProductType? = InboxProductType.PET_SITTER
    override var bookings: List<Booking> = realRangeOfDates.map {

        val cal_init = it.clone() as Calendar
        cal_init.set(Calendar.MINUTE, 0)
        cal_init.set(Calendar.SECOND, 0)
        cal_init.set(Calendar.MILLISECOND, 0)
        cal_init.add(Calendar.HOUR_OF_DAY, DateTimeFormatHelper.periodToHour(checkinPeriod))

        val cal_end = cal_init.clone() as Calendar
        cal_end.add(Calendar.HOUR_OF_DAY, 1)

        return@map Booking(
            startScheduledTo = formatDate(cal_init),
            finishScheduledTo = formatDate(cal_end)
        )
    }

    override fun productRequestModel(): ProductRequestModel {
        val model = super.productRequestModel()
        model.addressId = addressId
        return model
    }
}
