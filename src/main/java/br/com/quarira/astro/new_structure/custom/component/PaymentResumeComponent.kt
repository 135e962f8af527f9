/*
 * Renders a price summary. While the price object is null it shows only a progress bar. Once the
 * object arrives it fills PriceItemListComponent sections and an optional key-value row. There are
 * two fill modes, and both use setLoading and the same key-value handling.
 * setPriceItemsForHeroRequest merges every item into the single service list, while setPriceItems
 * gives service, extra and tax items their own titled sections plus a subtotal line. Each call
 * sets its section visibilities itself, so one mode can replace the other on the same view.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.new_structure.data.PriceItemsObject

class PaymentResumeComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Assigned on every non-null call; a null call leaves the last value in place.
     */
    private var priceItemsObject: PriceItemsObject? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.component_payment_resume, this)
    }

    fun setPriceItemsForHeroRequest(
        priceFor: String,
        priceItemsObject: PriceItemsObject?,
        activity: Activity,
        keyValueComponentDTO: KeyValueComponent.KeyValueComponentDTO? = null
    ) {
        // A null object means prices are still loading. The spinner replaces the items container
        // and nothing else is touched, so the sections keep whatever a previous call put there.
        if (priceItemsObject == null) {
            setLoading(true)
            return
        }
        setLoading(false)

        this.priceItemsObject = priceItemsObject

        val serviceItems = priceItemsObject.serviceItems ?: emptyList()
        val extraItems = priceItemsObject.extraItems ?: emptyList()
        val taxesItems = priceItemsObject.taxesItems ?: emptyList()
        // The order is service, then extra, then taxes, and null lists count as empty. For
        // example, 2 service items, 1 extra item and a null tax list give a list of 3 in that
        // order.
        val priceList = serviceItems.plus(extraItems).plus(taxesItems)

        findViewById<ConstraintLayout>(R.id.service_items_container).visibility =
            if (priceList.isNotEmpty()) View.VISIBLE else View.GONE
        // The extra and tax sections stay hidden because their items are already inside the merged
        // list.
        findViewById<ConstraintLayout>(R.id.extra_items_container).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.taxes_items_container).visibility = View.GONE

        findViewById<PriceItemListComponent>(R.id.price_list_service_items).setPriceItems(
            priceFor,
            priceList,
            activity
        )

        findViewById<ConstraintLayout>(R.id.total_price_container).visibility = View.VISIBLE
        // Keeps the total container visible but hides its total view and the separator. The
        // description and value text are not set in this mode.
        findViewById<ConstraintLayout>(R.id.total_price_view).visibility = View.GONE
        findViewById<View>(R.id.top_separator).visibility = View.GONE

        // With a DTO, the key-value row is set up and shown. Without one it is hidden, so a row
        // from an earlier call does not remain.
        keyValueComponentDTO?.let {
            findViewById<KeyValueComponent>(R.id.component_key_value).setup(it)
            findViewById<KeyValueComponent>(R.id.component_key_value).visibility = View.VISIBLE
        } ?: findViewById<KeyValueComponent>(R.id.component_key_value).let { it.visibility = View.GONE }
    }

    fun setPriceItems(
        serviceName: String,
        priceItemsObject: PriceItemsObject?,
        activity: Activity,
        keyValueComponentDTO: KeyValueComponent.KeyValueComponentDTO? = null
    ) {
        if (priceItemsObject == null) {
            setLoading(true)
            return
        }
        setLoading(false)

        this.priceItemsObject = priceItemsObject

        // A null or empty list hides its section. An empty non-null list still reaches its list
        // component below, while a null list leaves that component with the items it had before.
        findViewById<ConstraintLayout>(R.id.service_items_container).visibility =
            if (priceItemsObject.serviceItems?.isNotEmpty() == true) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.extra_items_container).visibility =
            if (priceItemsObject.extraItems?.isNotEmpty() == true) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.taxes_items_container).visibility =
            if (priceItemsObject.taxesItems?.isNotEmpty() == true) View.VISIBLE else View.GONE

        priceItemsObject.serviceItems?.let {
            findViewById<PriceItemListComponent>(R.id.price_list_service_items).setPriceItems(
                serviceName,
                it,
                activity
            )
        }
        priceItemsObject.extraItems?.let {
            findViewById<PriceItemListComponent>(R.id.price_list_extra_items).setPriceItems(
                context.resources.getString(R.string.payment_resume_extra_items),
                it,
                activity
            )
        }
        priceItemsObject.taxesItems?.let {
            findViewById<PriceItemListComponent>(R.id.price_list_taxes_items).setPriceItems(
                context.resources.getString(R.string.payment_resume_taxes_items),
                it,
                activity
            )
        }

        // The resource string is a format template that receives the service name.
        findViewById<TextView>(R.id.txt_payment_description).text = String.format(
            context.resources.getString(R.string.payment_resume_service_value),
            serviceName
        )
        // The value shown is the subtotal, formatted with the object's currency by LocaleHelper.
        findViewById<TextView>(R.id.txt_payment_value).text =
            LocaleHelper.formatPrice(priceItemsObject.currency, priceItemsObject.subTotal)

        keyValueComponentDTO?.let {
            findViewById<KeyValueComponent>(R.id.component_key_value).setup(it)
            findViewById<KeyValueComponent>(R.id.component_key_value).visibility = View.VISIBLE
        } ?: findViewById<KeyValueComponent>(R.id.component_key_value).let { it.visibility = View.GONE }
    }

    /**
     * The items container and the progress bar are always given opposite visibilities.
     */
    private fun setLoading(loading: Boolean) {
        findViewById<ConstraintLayout>(R.id.price_items_container).visibility = if (!loading) View.VISIBLE else View.GONE
        findViewById<ProgressBar>(R.id.loading_view).visibility = if (loading) View.VISIBLE else View.GONE
    }
}
