/*
 * Carries the values for a purchase analytics event, including service id, payment method, total
 * value and transaction id. Each field is nullable, defaults to null and stays mutable after
 * construction.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.info

class PurchaseParametersInfo(
    var searchId: Int? = null,
    var userId : Long? = null,
    var clientCity: String? = null,
    var clientNeighBorhood: String? = null,
    var platform: String? = null,
    var currency: String? = null,
    var serviceId: Int? = null,
    var transactionId: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var heroCity: String? = null,
    var heroNeighborhood: String? = null,
    var quantity: Int? = null,
    var country: String? = null,
    var totalValue: Double? = null,
    var paymentMethod: String? = null
)
