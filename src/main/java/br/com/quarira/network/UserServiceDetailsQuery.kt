/*
 * A GraphQL query operation for Apollo Kotlin that fetches one user-service record by ID, with its
 * flags, cancellation policy and the nested user and service it links. The id property is
 * serialized as the $id variable, the document is sent, and the response adapter builds Data, then
 * UserService, then its User and Service children. Only each object's id is non-null, so every
 * other field may come back absent.
 */
package br.com.quarira.network

import br.com.quarira.network.adapter.UserServiceDetailsQuery_ResponseAdapter
import br.com.quarira.network.adapter.UserServiceDetailsQuery_VariablesAdapter
import br.com.quarira.network.selections.UserServiceDetailsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * id is required and fills the ID! variable; the nested types below mirror the document's
 * selection set field for field.
 */
public data class UserServiceDetailsQuery(
  public val id: String,
) : Query<UserServiceDetailsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UserServiceDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> = UserServiceDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with
   * UserServiceDetailsQuerySelections.__root describing the nested selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = br.com.quarira.network.type.Query.type).selections(UserServiceDetailsQuerySelections.__root).build()

  /**
   * userService is null when the server returns null for that field.
   */
  public data class Data(
    public val userService: UserService?,
  ) : Query.Data

  /**
   * serviceApproved and enabled are nullable Booleans, so callers must treat null separately from
   * false.
   */
  public data class UserService(
    public val id: String,
    public val cancellationPolicy: String?,
    public val serviceApproved: Boolean?,
    public val enabled: Boolean?,
    public val user: User?,
    public val service: Service?,
  )

  /**
   * Same shape as UserDetailsQuery.User but a distinct type, because each query keeps its own
   * nested classes.
   */
  public data class User(
    public val id: String,
    public val externalId: String?,
  )

  public data class Service(
    public val id: String,
    public val name: String?,
    public val description: String?,
    public val enabled: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String = "979bc48ac73fb1bf0e25100401e24e3b2c685a3ea3b7c50ce53359fa782504ef"

    public const val OPERATION_NAME: String = "UserServiceDetails"

    public val OPERATION_DOCUMENT: String
      get() =
          "query UserServiceDetails(${'$'}id: ID!) { userService(id: ${'$'}id) { id cancellationPolicy serviceApproved enabled user { id externalId } service { id name description enabled } } }"
  }

  public override fun id() = OPERATION_ID

  public override fun name() = OPERATION_NAME
}
