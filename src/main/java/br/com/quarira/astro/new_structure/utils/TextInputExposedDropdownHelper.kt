/*
 * Reads a string-array resource by its id and returns it either as a read-only Kotlin list or as
 * the array itself.
 */
package br.com.quarira.astro.new_structure.utils

import android.content.Context

object TextInputExposedDropdownHelper {

    fun getListOfItems(context: Context, stringArray: Int): List<String> =
        context.resources.getStringArray(stringArray).toList()

    fun getArrayOfItems(context: Context, stringArray: Int): Array<String> =
        context.resources.getStringArray(stringArray)
}
