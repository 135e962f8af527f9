/*
 * Describes, as compiled selections, the field tree of a query that calls listServices with a
 * filter and reads four fields of each Service; __root is the entry point and nests __listServices
 * under it.
 */
package br.com.quarira.network.selections

import br.com.quarira.network.type.GraphQLBoolean
import br.com.quarira.network.type.GraphQLID
import br.com.quarira.network.type.GraphQLString
import br.com.quarira.network.type.Service
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object ServiceListQuerySelections {
  /**
   * Only id is non-null, so name, description and enabled may come back null.
   */
  private val __listServices: List<CompiledSelection> = listOf(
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
   * filter is bound to the operation variable named filter rather than a literal, and the result
   * is a nullable list of nullable Service items.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listServices",
      type = Service.type.list()
    ).arguments(listOf(
      CompiledArgument(
        name = "filter",
        value = CompiledVariable("filter")
      )
    )).selections(__listServices).build()
  )
}
