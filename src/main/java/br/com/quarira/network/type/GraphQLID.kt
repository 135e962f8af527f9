package br.com.quarira.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier.
 */
class GraphQLID {
  companion object {
    /**
     * ID values are carried as kotlin.String, even when they look numeric.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "ID",
      className = "kotlin.String"
    )
  }
}
