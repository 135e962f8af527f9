/*
 * Describes a tracked action: the events it sends, and the parameters for each Parameter kind.
 */
package br.com.quarira.astro.new_structure.analytics.triggers

import br.com.quarira.astro.new_structure.analytics.triggers.parameters.Parameter

interface Trigger {

    val events: List<TriggerEvent>

    fun getParameters(parameter: Parameter): Map<String, Any?>

}
