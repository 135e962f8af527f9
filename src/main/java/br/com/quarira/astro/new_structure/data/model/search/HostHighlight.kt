/*
 * Pairs each host highlight with an icon drawable and a text resource. LOYAL_CUSTOMERS points to a
 * plurals resource while the others point to plain strings, so the label has to be resolved to
 * match its type.
 */
package br.com.quarira.astro.new_structure.data.model.search

import br.com.quarira.astro.R

enum class HostHighlight(val iconRes: Int, val label: Int) {
    LOYAL_CUSTOMERS(R.drawable.ic_highlight_loyal_customers, R.plurals.highlight_loyal_customers),
    ONLY_ONE_GUEST(R.drawable.ic_highlight_only_one_guest, R.string.highlight_only_one_guest),
    ROOM_TYPE_APARTMENT(R.drawable.ic_highlight_room_type_apartment, R.string.highlight_room_type_apartment),
    ROOM_TYPE_HOUSE(R.drawable.ic_highlight_room_type_house, R.string.home),
    ROOM_TYPE_RANCH(R.drawable.ic_highlight_room_type_ranch, R.string.ranch),
    SUPERVISION(R.drawable.ic_highlight_supervision, R.string.highlight_supervision);

    companion object {
        const val HIGHLIGHT_TYPE_ROOM = "room_type"

        /**
         * Matches on the constant's name, ignoring case, so "only_one_guest" gives ONLY_ONE_GUEST;
         * unknown keys give null.
         */
        fun findEnumFromKey(key: String): HostHighlight? {
            values().forEach {
                if (it.toString().equals(key, ignoreCase = true)) {
                    return it
                }
            }
            return null
        }
    }
}
