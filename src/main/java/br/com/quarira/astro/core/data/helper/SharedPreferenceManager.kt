/*
 * Wraps one SharedPreferences instance with typed reads that take defaults and batched writes
 * through a single editor. Enums are stored as their ordinal Int, so getEnum only makes sense on
 * keys that save wrote from an enum.
 */
package br.com.quarira.astro.core.data.helper

import android.content.SharedPreferences

open class SharedPreferenceManager(private val sharedPref: SharedPreferences) {

    companion object {
        /**
         * Returned by getInt when the key is absent. No real ordinal is negative, so it cannot
         * clash with one.
         */
        const val INVALID_ENUM_ORDINAL = -1
    }

    fun getString(key: String, defValue: String? = null) = sharedPref.getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean = false) = sharedPref.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int = 0) = sharedPref.getInt(key, defValue)

    fun getLong(key: String, defValue: Long = 0) = sharedPref.getLong(key, defValue)

    fun getFloat(key: String, defValue: Float = 0.0f) = sharedPref.getFloat(key, defValue)

    /**
     * For example, a stored 2 with values [A, B, C] yields C, and a missing key yields defValue,
     * which defaults to the first constant. Reordering the enum's constants changes what stored
     * ordinals mean.
     */
    fun <T> getEnum(key: String, enumValues: Array<T>, defValue: T = enumValues.first()): T where T : Enum<*> {
        return sharedPref.getInt(key, INVALID_ENUM_ORDINAL).let { ordinal ->
            if (ordinal != INVALID_ENUM_ORDINAL) enumValues[ordinal] else defValue
        }
    }

    fun contains(key: String) = sharedPref.contains(key)

    fun save(vararg pairs: Pair<String, Any?>, commit: Boolean = false) {
        val editor = sharedPref.edit()

        // All pairs go into one editor, so an unsupported type throws before apply or commit and
        // nothing from the batch is written.
        for ((key, value) in pairs) when (value) {
            null -> editor.putString(key, null)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Enum<*> -> editor.putInt(key, value.ordinal)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.simpleName} for key $key")
        }

        // commit blocks until the write finishes and its result is discarded, while apply returns
        // at once.
        if (commit) editor.commit() else editor.apply()
    }

    fun remove(vararg keys: String, commit: Boolean = false) {
        val editor = sharedPref.edit()

        for (key in keys) {
            editor.remove(key)
        }

        if (commit) editor.commit() else editor.apply()
    }

    fun clear(commit: Boolean = false) {
        val editor = sharedPref.edit()
        editor.clear()
        if (commit) editor.commit() else editor.apply()
    }

}
