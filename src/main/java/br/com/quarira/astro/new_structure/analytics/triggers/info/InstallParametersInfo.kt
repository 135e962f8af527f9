/*
 * Holds nullable install-attribution values, all defaulting to null, for building analytics
 * parameters.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.info

class InstallParametersInfo(
    var visitorId : String? = null,
    var status : String? = null,
    var campaign: String? = null,
    var source: String? = null
)
