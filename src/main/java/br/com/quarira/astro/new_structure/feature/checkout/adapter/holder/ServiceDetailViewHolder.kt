/*
 * Fills the service row with the product type's text, then the booking dates and a duration whose
 * format depends on the type. Pet sitting hands the dates to DateTimeFormatHelper and shows a
 * fixed value in the minutes string. Day care lists each booking's start date and shows the
 * product's start-to-finish hours. Any other type leaves the dates and duration views as the
 * layout or a previous bind left them.
 */
package br.com.quarira.astro.new_structure.feature.checkout.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.new_structure.data.model.Product
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper

internal class ServiceDetailViewHolder(
    val parent: ViewGroup,
    val product: Product,
    val bookings: List<Booking>
) : OrderCheckoutViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.viewholder_service_detail, parent, false)
) {

    @SuppressLint("SetTextI18n")
    override fun onBind() {
        itemView.findViewById<TextView>(R.id.txt_service).text =
            product.productType.toString()

        when(product.productType) {
            InboxProductType.PET_SITTER -> setupPetSittingProductDetails(bookings)
            InboxProductType.DAY_CARE ->  setupDayCareProductDetails(product, bookings)
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupPetSittingProductDetails(bookings: List<Booking>){

            itemView.findViewById<TextView>(R.id.txt_dates).text =
                DateTimeFormatHelper.getFormattedFullBookingsWithPeriod(
                    bookings
                )

            itemView.findViewById<TextView>(R.id.txt_duration).text =
                String.format(
                    itemView.getResources().getString(R.string.dog_walking_card_walking_minutes),
                    60
                )
    }

    private fun setupDayCareProductDetails(product: Product, bookings: List<Booking>){
        // Each booking's ISO 8601 start time becomes a day and short month, one per line;
        // mapNotNull drops any whose formatting yields null instead of leaving a blank line.
        itemView.findViewById<TextView>(R.id.txt_dates).text =
            bookings.mapNotNull {
                DateTimeHelper.formatDate(
                    DateTimeHelper.getDateFromISO8601(
                        it.startScheduledTo
                    ), "dd/MMM"
                )
            }.joinToString("\n")

        // The duration comes from the product's own schedule, not from the bookings.
        itemView.findViewById<TextView>(R.id.txt_duration).text =
            DateTimeFormatHelper.getHourTimeFromAndToString(
                product.startScheduledTo,
                product.finishScheduledTo
            )
    }
}
