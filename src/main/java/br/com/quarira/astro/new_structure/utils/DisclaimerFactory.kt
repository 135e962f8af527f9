/*
 * Builds the signup disclaimer text "Nossos <terms> e a <policy>", where the terms and
 * privacy-policy descriptions are clickable and open the matching page through Utils.
 */
package br.com.quarira.astro.new_structure.utils

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.Utils

private const val INTRODUCTION_TEXT = "Nossos "

private const val MIDDLE_TEXT = " e a "

/**
 * Text inserted at a span's start would join the span; text at its end would not.
 */
private const val SPANNED_TYPE = Spannable.SPAN_INCLUSIVE_EXCLUSIVE

object DisclaimerFactory {

    fun setDisclaimer(context: Activity, disclaimerText: AppCompatTextView) {
        val termsDescription = SpannableString(
            context.getString(R.string.signup_disclaimer_terms_description)
        )

        val policyDescription = SpannableString(
            context.getString(R.string.signup_disclaimer_policy_description)
        )

        // Each span runs from 0 to the description's length, so the entire phrase is clickable.
        termsDescription.setSpan(getClickableSpanForTerms(context), 0, termsDescription.length, SPANNED_TYPE)
        policyDescription.setSpan(getClickableSpanForPrivacyPolicy(context), 0, policyDescription.length, SPANNED_TYPE)

        // TextUtils.concat keeps the spans of the SpannableString parts, while the plain connector
        // texts stay unclickable.
        val completeString = TextUtils.concat(INTRODUCTION_TEXT, termsDescription, MIDDLE_TEXT, policyDescription)
        disclaimerText.text = completeString
        // Without LinkMovementMethod the text view does not pass taps on to ClickableSpan.onClick.
        disclaimerText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getClickableSpanForTerms(context: Activity): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            Utils.openTermsOfUse(context)
        }
    }

    private fun getClickableSpanForPrivacyPolicy(context: Activity): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            Utils.openPrivacyPolicy(context)
        }
    }

}
