/*
 * Describes the selection tree of a query that fetches one user by the id variable and reads its
 * id and externalId.
 */
package br.com.quarira.network.selections

import br.com.quarira.network.type.GraphQLID
import br.com.quarira.network.type.GraphQLString
import br.com.quarira.network.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object UserDetailsQuerySelections {
  /**
   * id is declared non-null, while externalId may be null.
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
   * The user field itself is nullable, and its id argument is bound to the operation variable
   * named id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).arguments(listOf(
      CompiledArgument(
        name = "id",
        value = CompiledVariable("id")
      )
    )).selections(__user).build()
  )
}
