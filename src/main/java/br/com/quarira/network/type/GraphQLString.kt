package br.com.quarira.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data.
 */
class GraphQLString {
  companion object {
    /**
     * Maps the GraphQL String scalar to kotlin.String for selection typing.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
