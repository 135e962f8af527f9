/*
 * A GraphQL query operation for Apollo Kotlin that fetches one user by ID, asking only for its id
 * and externalId. The id property is written out as the $id variable by the variables adapter, the
 * document text is sent, and the response adapter reads the returned JSON into Data.
 */
package br.com.quarira.network

import br.com.quarira.network.adapter.UserDetailsQuery_ResponseAdapter
import br.com.quarira.network.adapter.UserDetailsQuery_VariablesAdapter
import br.com.quarira.network.selections.UserDetailsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * id is non-null here, matching the ID! variable declared in the document; as a data class, two
 * instances with the same id compare equal.
 */
public data class UserDetailsQuery(
  public val id: String,
) : Query<UserDetailsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UserDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> = UserDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with its selections taken
   * from UserDetailsQuerySelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = br.com.quarira.network.type.Query.type).selections(UserDetailsQuerySelections.__root).build()

  /**
   * user is null when the response holds null for the user field.
   */
  public data class Data(
    public val user: User?,
  ) : Query.Data

  public data class User(
    public val id: String,
    public val externalId: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "e961fc228149706dfb24eb192744c46bad95e0c17fb92cd37669fcf7982cb8b3"

    public const val OPERATION_NAME: String = "UserDetails"

    public val OPERATION_DOCUMENT: String
      get() = "query UserDetails(${'$'}id: ID!) { user(id: ${'$'}id) { id externalId } }"
  }

  public override fun id() = OPERATION_ID

  public override fun name() = OPERATION_NAME
}
