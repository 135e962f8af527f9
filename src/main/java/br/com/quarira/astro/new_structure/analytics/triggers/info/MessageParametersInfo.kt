/*
 * Carries the values for a messaging analytics event: client and hero locations, a date range,
 * quantity, money amounts and a transaction id. Every field is nullable and defaults to null, so
 * callers set only what they know.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.info

class MessageParametersInfo(
    var searchId: Int? = null,
    var userId : Long? = null,
    var itemId : Long? = null,
    var clientCity: String? = null,
    var clientNeightborhood: String? = null,
    var platform: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var heroCity: String? = null,
    var heroNeightborhood: String? = null,
    var quantity: Int? = null,
    var currency: String? = null,
    var totalValue: Double? = null,
    var value: Double? = null,
    var country: String? = null,
    var transactionId: String? = null
)
