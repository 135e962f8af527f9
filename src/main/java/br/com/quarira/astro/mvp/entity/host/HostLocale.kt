/*
 * Fixed settings for each country a host can be in: default boarding and day-care prices, a
 * currency symbol, a three-letter country code, and the number of days until host approval.
 */
package br.com.quarira.astro.mvp.entity.host

enum class HostLocale(val boardingPrice: Float, val dayCarePrice: Float, val currency: String, val nativeCountry: String, val daysUntilHostApproval: Int) {
    BRAZIL(boardingPrice = 45f, dayCarePrice = 30f, currency = "R$", nativeCountry = "bra", daysUntilHostApproval = 7),
    ARGENTINA(boardingPrice = 220f, dayCarePrice = 160f, currency = "$", nativeCountry = "arg", daysUntilHostApproval = 30),
    MEXICO(boardingPrice = 160f, dayCarePrice = 160f, currency = "$", nativeCountry = "mex", daysUntilHostApproval = 7)
}
