/*
 * Success and failure callbacks for the device registration made by DevicesPresenter.
 */
package br.com.quarira.astro.new_structure.feature.device

interface DevicesView {
    fun deviceRegisterSuccess()
    fun deviceRegisterError()
}
