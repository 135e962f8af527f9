/*
 * Holds the slider range and step size, plus a mutable current value.
 */
package br.com.qualanix.designsystem.slider

data class DesignSystemSliderValues(val min: Float, val max: Float, val step : Float, var current: Float)
