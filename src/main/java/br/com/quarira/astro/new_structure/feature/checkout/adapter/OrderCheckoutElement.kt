/*
 * Lists the checkout rows, and declaration order is their on-screen order.
 */
package br.com.quarira.astro.new_structure.feature.checkout.adapter

enum class OrderCheckoutElement {

    SERVICE_DETAIL,
    ADDRESS,
    USER_DETAIL,
    PETS,
    PAYMENT_METHOD,
    PAYMENT_RESUME,

}
