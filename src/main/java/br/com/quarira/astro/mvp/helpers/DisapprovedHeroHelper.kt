/*
 * Supplies card styling for a hero that may be disapproved: dimmer text colors and half alpha when
 * disapproved. It also builds a highlight text that bolds the host name inside an inactivation
 * message, or falls back to the banner message. Colors are resolved through the application
 * context.
 */
package br.com.quarira.astro.mvp.helpers

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.core.app.ActivityCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.core.CoreApplication
import br.com.quarira.astro.new_structure.data.model.inbox.TopBanner

class DisapprovedHeroHelper {
  companion object {
    const val DISABLED_ALPHA = 0.5f
    const val ENABLED_ALPHA = 1f

    fun getCardPrimaryViewsColor(disapprovedHero: Boolean): Int {
      val appContext = CoreApplication.appContext
      // Without an application context, the returned value is the color resource id itself, not a
      // resolved color.
      return if (appContext != null)
        ActivityCompat.getColor(
            appContext,
            if (disapprovedHero) R.color.black_24 else R.color.black_66
        )
      else
        R.color.black_66
    }

    fun getCardSecondaryViewsColor(disapprovedHero: Boolean): Int {
      val appContext = CoreApplication.appContext
      return if (appContext != null)
        ActivityCompat.getColor(
            appContext,
            if (disapprovedHero) R.color.black_24 else R.color.black_42
        )
      else
        R.color.black_42
    }

    fun getStylizedDisabledHostHighlightText(
        context: Context, inactivationMsg: Int, hostName: String?, topBanner: TopBanner?
    ): SpannableStringBuilder? {
      when {
        (hostName != null && inactivationMsg != 0) -> {
          val disableText = context.getString(inactivationMsg, hostName)

          val ssb = SpannableStringBuilder(disableText)
          // Bold covers characters 0 up to hostName.length, which lines up with the name only when
          // the formatted message starts with it.
          ssb.setSpan(
              StyleSpan(Typeface.BOLD),
              0,
              hostName.length,
              Spannable.SPAN_INCLUSIVE_INCLUSIVE
          )

          return ssb
        }

        // The banner message is returned unstyled; the method returns null when neither branch
        // applies.
        topBanner != null -> return SpannableStringBuilder(topBanner.message)
      }

      return null
    }

    fun getCardAlpha(disapprovedHero: Boolean): Float {
      return if (!disapprovedHero) ENABLED_ALPHA else DISABLED_ALPHA
    }
  }
}
