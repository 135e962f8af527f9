/*
 * Turns a banner kind string into one of five fixed styles, each holding a color resource id.
 */
package br.com.quarira.astro.new_structure.custom.component.banner

import androidx.annotation.ColorRes
import br.com.quarira.astro.R

sealed class BannerType(@ColorRes val colorRes: Int) {

    object Success : BannerType(R.color.mar_050)
    object Warning : BannerType(R.color.sun_050)
    object Info : BannerType(R.color.blue_050)
    object Clean : BannerType(R.color.white_100)
    object Error : BannerType(R.color.rose_300)


    companion object {
        /**
         * Matching is exact and case-sensitive. "Success", an empty string or any unknown kind all
         * map to Error.
         */
        fun map(kind: String): BannerType {
            return when (kind) {
                "success" -> Success
                "info" -> Info
                "clean" -> Clean
                "warning" -> Warning
                else -> Error
            }
        }
    }
}
