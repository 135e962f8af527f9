/*
 * Known Conekta error codes, and the JSON key that holds them.
 */
package br.com.quarira.astro.mvp.presenter.payment

enum class ConektaErrors(val code: String) {
    INVALID_NUMBER("invalid_number");

    companion object {
        const val JSON_PROPERTY_ERROR_CODE: String = "code"
    }

}
