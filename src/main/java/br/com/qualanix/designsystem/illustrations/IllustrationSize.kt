/*
 * Lists the illustration sizes, pairing each XML enum value with the dimension resource the view
 * measures to.
 */
package br.com.qualanix.designsystem.illustrations

import br.com.qualanix.designsystem.R

enum class IllustrationSize(internal val enumAttr: Int, internal val dimenResId: Int) {
    Size120x120(enumAttr = 0, dimenResId = R.dimen._ds_illustration_size_120),
    Size200x200(enumAttr = 1, dimenResId = R.dimen._ds_illustration_size_200);

    companion object {
        /**
         * Scans the entries in order; 0 gives Size120x120, and an unknown value such as 5 gives
         * Size200x200.
         */
        internal fun from(enumAttr: Int): IllustrationSize {
            values().forEach {
                if (it.enumAttr == enumAttr) return it
            }
            return Size200x200
        }
    }
}
