/*
 * Shows a header and a fading loading indicator until setUpInstallments supplies the options, then
 * swaps the indicator for a spinner. The spinner lists each installment as localized currency
 * text. Selections go through InstallmentSelectionListener, which maps the spinner position back
 * to the same options list. The header text comes from the first styleable attribute.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.custom.component.spinner.GenericSpinnerAdapter
import br.com.quarira.astro.new_structure.data.model.Installment
import br.com.quarira.astro.new_structure.extension.createRecursiveFadeInOutAnimation
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.show
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

private const val MIN_FRACTION_DIGITS = 2

class InstallmentComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * This block must stay above the next one: init blocks run in declaration order, and the child
     * lookups there need the layout already attached.
     */
    init {
        inflateXmlLayout(context)
    }

    private val header: TextView
    private val spinner: AppCompatSpinner
    private val loading: View

    init {
        // The inflated layout's root holds the header, the spinner and the loading view in that order
        val constraintLayout = getChildAt(0) as ConstraintLayout
        header = constraintLayout.getChildAt(0) as TextView
        spinner = constraintLayout.getChildAt(1) as AppCompatSpinner
        loading = constraintLayout.getChildAt(2)

        // The array is recycled inside setUp, so it must not be read after that call.
        val attributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.InstallmentComponent, 0, 0)
        setUp(attributes)
        showLoading()
    }

    fun setUpInstallments(
        options: List<Installment>,
        onInstallmentSelectedListener: OnInstallmentSelectedListener
    ) {
        // The listener uses each reported position as an index into options, which works because
        // the adapter strings are mapped from the same list in the same order.
        spinner.onItemSelectedListener = InstallmentSelectionListener(onInstallmentSelectedListener, options)
        val installmentOptions = buildStringListFromInstallments(options)
        spinner.adapter = GenericSpinnerAdapter(installmentOptions)
        hideLoading()
    }

    private fun setUp(attributes: TypedArray) {
        header.text = attributes?.getString(0)
        attributes.recycle()
    }

    private fun buildStringListFromInstallments(installments: List<Installment>): List<String> {
        // The currency follows the system configuration locale, while the number format follows
        // the default locale; at most two fraction digits are kept.
        val formater = NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = MIN_FRACTION_DIGITS
            // The app sets a default locale of its language only; the region is the device's.
            currency = Currency.getInstance(Resources.getSystem().configuration.locale)
        }

        return installments.map { installment ->
            val installmentValue = formater.format(installment.value)
            // A count of 1 uses the single string with only the value; any other count, such as 3,
            // passes both 3 and the formatted value to the multiple string.
            if (installment.months == 1)
                context.getString(R.string.installments_single, installmentValue)
            else
                context.getString(
                    R.string.installments_mult,
                    installment.months,
                    installmentValue
                )
        }
    }

    private fun inflateXmlLayout(context: Context) {
        // Attaching to this view makes the inflated root child 0, which the init block casts to
        // ConstraintLayout.
        LayoutInflater
            .from(context)
            .inflate(R.layout.layout_installment, this, true)
    }

    private fun showLoading() {
        spinner.hide(true)
        loading.show()

        loading
            .createRecursiveFadeInOutAnimation()
            .start()
    }


    private fun hideLoading() {
        // Cancelling the repeating fade first keeps it from running on the hidden view.
        loading.animate().cancel()

        spinner.show()
        loading.hide()
    }
}
