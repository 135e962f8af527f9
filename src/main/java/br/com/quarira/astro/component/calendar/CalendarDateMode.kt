/*
 * Calendar display modes, which Gson reads and writes as the lowercase names "regular", "search"
 * and "dashboard".
 */
package br.com.quarira.astro.component.calendar

import com.google.gson.annotations.SerializedName

enum class CalendarDateMode {
    @SerializedName("regular")
    REGULAR,

    @SerializedName("search")
    SEARCH,

    @SerializedName("dashboard")
    DASHBOARD
}
