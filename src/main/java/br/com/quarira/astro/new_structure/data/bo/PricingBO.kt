/*
 * Fetches prices in two ways: from a full PricingRequest, or, for price items, from an order id
 * plus options. Both are forwarded to the PricingDAO service.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.data.dao.PricingDAO
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.request.PricingRequest
import br.com.quarira.astro.new_structure.data.model.response.PricingResponse
import io.reactivex.Single

class PricingBO(private val pricingDAO: PricingDAO.Service = PricingDAO().buildService()) {

    fun getPricing(pricingRequest: PricingRequest): Single<PricingResponse> {
        return pricingDAO.getPriceResult(pricingRequest)
    }

    /**
     * With the defaults, the request asks for client-targeted prices in one installment with no
     * coupon; a null couponId is passed on as is.
     */
    fun getPriceItems(
        orderId: Long,
        serviceType: InboxProductType,
        couponId: Long? = null,
        target: String = "client",
        installments: Int = 1
    ): Single<PriceItemsObject> {
        // The named arguments map to the DAO's snake_case parameters. The product type's key is
        // lowercased first, so a key "ABC" is sent as "abc".
        return pricingDAO.getPriceItems(
            order_id = orderId,
            service_type = serviceType.key.lowercase(),
            coupon = couponId,
            target = target,
            installments = installments
        )
    }
}
