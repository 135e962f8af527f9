/*
 * Holds a service selector's display name plus two independent boolean flags, enabled and able.
 */
package br.com.quarira.astro.new_structure.custom.component.service_selector

data class ServiceSelectorViewState(
    val name: String,
    val enabled: Boolean,
    val able: Boolean
)
