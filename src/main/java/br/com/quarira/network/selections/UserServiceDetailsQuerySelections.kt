/*
 * Describes the selection tree of a query that fetches one userService by the id variable, with
 * nested user and service objects. Declaration order matters: object properties initialize top to
 * bottom, so __user and __service must stay above __userService, which embeds them, and
 * __userService must stay above __root.
 */
package br.com.quarira.network.selections

import br.com.quarira.network.type.GraphQLBoolean
import br.com.quarira.network.type.GraphQLID
import br.com.quarira.network.type.GraphQLString
import br.com.quarira.network.type.Service
import br.com.quarira.network.type.User
import br.com.quarira.network.type.UserService
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object UserServiceDetailsQuerySelections {
  /**
   * Same user fields as the user details query: non-null id and nullable externalId.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same four service fields as the service list query, with only id non-null.
   */
  private val __service: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Only id is non-null here; user and service are nullable objects whose subfields come from
   * __user and __service.
   */
  private val __userService: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cancellationPolicy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "serviceApproved",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "service",
      type = Service.type
    ).selections(__service).build()
  )

  /**
   * The root userService field takes the id operation variable, and the object itself is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userService",
      type = UserService.type
    ).arguments(listOf(
      CompiledArgument(
        name = "id",
        value = CompiledVariable("id")
      )
    )).selections(__userService).build()
  )
}
