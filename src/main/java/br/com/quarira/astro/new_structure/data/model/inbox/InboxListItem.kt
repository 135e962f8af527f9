/*
 * Base for inbox list rows, each exposing a row type whose integer code round-trips through
 * getByType.
 */
package br.com.quarira.astro.new_structure.data.model.inbox

abstract class InboxListItem {

    enum class InboxListItemType(var type: Int) {
        HEADER(0),
        CARD_RESERVATION(1),
        CARD_DOG_WALKING(2),
        CARD_DAY_CARE(3),
        CARD_PET_SITTER(4),
        CARD_ORDER(5),
        CARD_VET(6);

        fun toInt(): Int {
            return type
        }

        companion object {
            /**
             * Scans the constants by code; an unknown code returns null rather than throwing.
             */
            fun getByType(selectedType: Int): InboxListItemType? {
                return InboxListItemType.values().firstOrNull { it.toInt() == selectedType }
            }
        }
    }

    abstract val type: InboxListItemType
}
