/*
 * String helpers for regex splitting, Base64 decoding and date parsing.
 */
package br.com.quarira.astro.new_structure.extension

import android.util.Base64
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.splitToArray(
    regex: String
): Array<String> = this
    .split(Regex(pattern = regex))
    .dropLastWhile { it.isEmpty() }
    .toTypedArray()

// Decodes this Base64 text into a UTF-8 string.
fun String.decodeBase64(): String =
    kotlin.text.String(Base64.decode(this, Base64.DEFAULT))

fun String.toDate(
    patternIn: String = "yyyy-MM-dd'T'HH:mm:ss"
) = this.let {
    SimpleDateFormat(patternIn, Locale.getDefault())
}.parse(this)

fun emptyString() = ""
