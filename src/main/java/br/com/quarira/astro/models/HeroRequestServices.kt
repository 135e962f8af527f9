/*
 * One service's flags, cancellation policy and pricing; JSON keys must match property names.
 */
package br.com.quarira.astro.models

data class HeroRequestServices(
    val id: Long,
    val name: String,
    val loyalCustomerMode: Boolean,
    val enabled: Boolean,
    val cancellationPolicy: String?,
    val able: Boolean,
    val pricing: HeroRequestCustomPricing
)
