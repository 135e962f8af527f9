package br.com.quarira.astro.new_structure.base.view

import br.com.quarira.astro.new_structure.extension.emptyString

/**
 * Collects field contents and reports whether any equals emptyString(). With no fields added the
 * check passes, so call clear() before reusing it.
 */
class EmptyFieldsValidator{

    //List of fields content to validation when is not empty
    private val itemsList: MutableList<String> = mutableListOf()

    /**
     * Register the fields that will be validated
     * @param value The string that inside the field
     */
    fun addFieldContent(value: String){
        itemsList.add(value)
    }

    /**
     * Clear the content fields and their contents
     */
    fun clear(){
        itemsList.clear()
    }

    /**
     * Check if all values added as fields content are valid
     * @return True if all fields are valid, False if one field is empty
     */
    fun isAllFieldsNotEmpty() : Boolean = itemsList.firstOrNull { it == emptyString() } == null

}
