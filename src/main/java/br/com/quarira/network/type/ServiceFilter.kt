/*
 * Filter input whose id and name default to Optional.Absent, so unset fields are omitted.
 */
package br.com.quarira.network.type

import com.apollographql.apollo3.api.Optional

data class ServiceFilter(
  val id: Optional<String> = Optional.Absent,
  val name: Optional<String> = Optional.Absent
)
