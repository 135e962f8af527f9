/*
 * Names the sections a booking screen can hold; PreContact and Reservation each map their entries
 * onto these values.
 */
package br.com.quarira.astro.new_structure.feature.book.service

enum class BookServiceElement {
    HOST_DATA,
    SERVICE_TYPE,
    CHECKIN_CHECKOUT_DATES,
    PRE_MEETING,
    WHICH_PETS,
    WHICH_PETS_FOOTER,
    MESSAGE_FIELD,
    SELECT_ADDRESS,
    CONFIG_PET_SITTING
}
