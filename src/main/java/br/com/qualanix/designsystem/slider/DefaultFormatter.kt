/*
 * Formats slider values by truncating toward zero, so 7.9 shows "7".
 */
package br.com.qualanix.designsystem.slider

internal class DefaultFormatter : DesignSystemSliderFormatter {

    override fun format(value: Float): String = value.toInt().toString()
}
