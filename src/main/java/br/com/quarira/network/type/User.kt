/*
 * Declares the GraphQL object type User that both user selections reference.
 */
package br.com.quarira.network.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType(
      name = "User"
    )
  }
}
