/*
 * Describes an Apollo Kotlin GraphQL query that lists services, with an optional filter. The
 * client gets the operation id, name and document text from it. It writes the filter through the
 * variables adapter and parses the response through the response adapter into Data.
 */
package br.com.quarira.network

import br.com.quarira.network.adapter.ServiceListQuery_ResponseAdapter
import br.com.quarira.network.adapter.ServiceListQuery_VariablesAdapter
import br.com.quarira.network.selections.ServiceListQuerySelections
import br.com.quarira.network.type.ServiceFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ServiceListQuery(
  val filter: Optional<ServiceFilter> = Optional.Absent
) : Query<ServiceListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ServiceListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ServiceListQuery_ResponseAdapter.Data.obj()

  /**
   * Root field built on the schema's Query type with the generated selections, used when reading
   * or writing the normalized cache.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = br.com.quarira.network.type.Query.type
    )
    .selections(selections = ServiceListQuerySelections.__root)
    .build()
  }

  data class Data(
    val listServices: List<ListService>?
  ) : Query.Data

  /**
   * Only id is non-null, so the name, description and enabled fields may each be missing in any
   * entry.
   */
  data class ListService(
    val id: String,
    val name: String?,
    val description: String?,
    val enabled: Boolean?
  )

  companion object {
    /**
     * Generated hash that identifies the document; if the query text changes, it needs a matching
     * new id.
     */
    const val OPERATION_ID: String = "a2d3742bcfc9cfd5e8f448797133873264e62d2b8e9724a317bdc0bc6105c61e"

    /**
     * The dollar signs are escaped so that $filter stays a literal GraphQL variable instead of
     * starting a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ServiceList(\$filter: ServiceFilter) { listServices(filter: \$filter) { id name description enabled } }"

    const val OPERATION_NAME: String = "ServiceList"
  }
}
