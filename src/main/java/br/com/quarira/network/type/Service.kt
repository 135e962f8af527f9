/*
 * Declares the GraphQL object type Service that the selection lists reference.
 */
package br.com.quarira.network.type

import com.apollographql.apollo3.api.ObjectType

class Service {
  companion object {
    val type: ObjectType = ObjectType(
      name = "Service"
    )
  }
}
