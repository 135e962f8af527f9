/*
 * Booking modes, each carrying a string code: contact for pre-contact and book for a reservation.
 */
package br.com.quarira.astro.new_structure.feature.book.service

enum class BookServiceType(val type: String) {
    PRE_CONTACT("contact"),
    RESERVATION("book")
}
