/*
 * Exception holding the JSON code and message; RuntimeException gets no message from messageError.
 */
package br.com.quarira.astro.new_structure.data.model

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    var code: String,
    @SerializedName("message")
    var messageError: String) : RuntimeException()
