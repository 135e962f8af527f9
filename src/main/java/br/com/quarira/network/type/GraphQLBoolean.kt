package br.com.quarira.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
class GraphQLBoolean {
  companion object {
    /**
     * Maps the GraphQL Boolean scalar to kotlin.Boolean for selection typing.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean"
    )
  }
}
