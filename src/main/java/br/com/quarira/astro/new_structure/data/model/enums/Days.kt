/*
 * Seven weekday constants, declared Sunday first, so SUN has ordinal 0.
 */
package br.com.quarira.astro.new_structure.data.model.enums

enum class Days {
    SUN, MON, TUE, WED, THU, FRI, SAT
}
