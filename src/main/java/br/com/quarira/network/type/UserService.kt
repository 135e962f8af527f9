/*
 * Declares the GraphQL object type UserService, the type of the userService field.
 */
package br.com.quarira.network.type

import com.apollographql.apollo3.api.ObjectType

class UserService {
  companion object {
    val type: ObjectType = ObjectType(
      name = "UserService"
    )
  }
}
