/*
 * Shared constants: string pieces, validation error keys, sentinel values and a fee number.
 */
package br.com.quarira.astro.new_structure.helper

object Constants {
    /**
     * Starts with "?", so it forms a valid query only when appended to a URL that has no query
     * yet.
     */
    const val WEBVIEW_QUERY_PARAM = "?webview=true"

    const val EMPTY_STRING = ""
    const val SPACE = " "
    const val BREAK_LINE = "\n"

    const val INVALID_EMAIL = "invalid email"
    const val INVALID_PASSWORD = "invalid password"
    const val EMAIL_ERROR = "email_error"
    const val PASSWORD_NOT_MATCH = "password_not_match"
    const val REGISTER_INPUT_EVENT = "register_input_error"

    const val UNDEFINED = -1
    const val UNDEFINED_FLOAT = -1f

    const val RECEIVING_FEE = 0.75
}
