/*
 * Four inbox categories, each linking a JSON key to a tab label resource, an order string and an
 * empty-state text resource. Gson maps JSON values through the annotations, while
 * getCategoryTypeByKey maps plain key strings.
 */
package br.com.quarira.astro.new_structure.data.model.enums

import br.com.quarira.astro.R
import br.com.quarira.astro.core.CoreApplication

import com.google.gson.annotations.SerializedName

enum class InboxCategoryType(val key: String, val descriptionResourceId: Int, val order: String, val emptyResourceId: Int) {

    @SerializedName("open")
    OPEN("open", R.string.inbox_tab_open, "-message_at", R.string.inbox_subtitle_empty_open),

    @SerializedName("confirmed")
    CONFIRMED("confirmed", R.string.inbox_tab_confirmed, "start_at", R.string.inbox_subtitle_empty_confirmed),

    @SerializedName("finished")
    FINISHED("finished", R.string.inbox_tab_finished, "-start_at", R.string.inbox_subtitle_empty_finished),

    @SerializedName("archived")
    ARCHIVED("archived", R.string.inbox_tab_archived, "-start_at", R.string.inbox_subtitle_empty_archived);

    companion object {
        /**
         * Scans the constants in declaration order and returns from the function at the first key
         * match. Matching is case-sensitive, so "open" gives OPEN, while "Open" or an unknown key
         * gives null.
         */
        fun getCategoryTypeByKey(key: String): InboxCategoryType? {
            InboxCategoryType.values().map {
                if (it.key == key){
                    return it
                }
            }
            return null
        }
    }

    /**
     * Resolves the tab label from the app context. If that context is null, the safe calls yield
     * null and the result is the text "null".
     */
    override fun toString(): String {
        return CoreApplication.appContext?.resources?.getString(this.descriptionResourceId).toString()
    }
}
