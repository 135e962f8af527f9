/*
 * Lists the sections of a reservation, each tied to a BookServiceElement; compared with
 * PreContact, it leaves out PRE_MEETING and MESSAGE_FIELD and keeps the other seven in the same
 * order.
 */
package br.com.quarira.astro.new_structure.feature.book.service

enum class Reservation(val element: BookServiceElement) {
    HOST_DATA(BookServiceElement.HOST_DATA),
    SERVICE_TYPE(BookServiceElement.SERVICE_TYPE),
    CHECKIN_CHECKOUT_DATES(BookServiceElement.CHECKIN_CHECKOUT_DATES),
    CONFIG_PET_SITTING(BookServiceElement.CONFIG_PET_SITTING),
    SELECT_ADDRESS(BookServiceElement.SELECT_ADDRESS),
    WHICH_PETS(BookServiceElement.WHICH_PETS),
    WHICH_PETS_FOOTER(BookServiceElement.WHICH_PETS_FOOTER)
}
