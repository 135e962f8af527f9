/*
 * Lists the sections of a pre-contact booking in declaration order, each tied to a
 * BookServiceElement; unlike Reservation, it also holds PRE_MEETING and MESSAGE_FIELD.
 */
package br.com.quarira.astro.new_structure.feature.book.service

enum class PreContact(val element: BookServiceElement) {
    HOST_DATA(BookServiceElement.HOST_DATA),
    SERVICE_TYPE(BookServiceElement.SERVICE_TYPE),
    CHECKIN_CHECKOUT_DATES(BookServiceElement.CHECKIN_CHECKOUT_DATES),
    CONFIG_PET_SITTING(BookServiceElement.CONFIG_PET_SITTING),
    SELECT_ADDRESS(BookServiceElement.SELECT_ADDRESS),
    PRE_MEETING(BookServiceElement.PRE_MEETING),
    WHICH_PETS(BookServiceElement.WHICH_PETS),
    WHICH_PETS_FOOTER(BookServiceElement.WHICH_PETS_FOOTER),
    MESSAGE_FIELD(BookServiceElement.MESSAGE_FIELD)
}
