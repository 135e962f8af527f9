/*
 * Contract for turning a slider value into its displayed and reported text.
 */
package br.com.qualanix.designsystem.slider

interface DesignSystemSliderFormatter {
    fun format(value: Float): String
}
