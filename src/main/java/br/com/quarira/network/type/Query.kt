/*
 * Declares the GraphQL object type named Query as compiled type metadata.
 */
package br.com.quarira.network.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType(
      name = "Query"
    )
  }
}
