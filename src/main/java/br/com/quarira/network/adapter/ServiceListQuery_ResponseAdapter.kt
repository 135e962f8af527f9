/*
 * Reads and writes the JSON of the service list query's response. Data holds the nullable
 * listServices array, and ListService reads or writes each element of it. Each reader loops on
 * selectName, which gives the index of the next field name in RESPONSE_NAMES; any other result
 * ends the loop, and a field never met stays null. Each writer emits every field in a fixed order,
 * nulls included.
 */
package br.com.quarira.network.adapter

import br.com.quarira.network.ServiceListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ServiceListQuery_ResponseAdapter {
  object Data : Adapter<ServiceListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listServices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceListQuery.Data {
      var listServices: List<ServiceListQuery.ListService>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj wraps ListService as an object adapter, list reads a JSON array of them, and
          // nullable lets a JSON null leave the whole list null.
          0 -> listServices = ListService.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ServiceListQuery.Data(
        listServices = listServices
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceListQuery.Data) {
      writer.name("listServices")
      ListService.obj().list().nullable().toJson(writer, customScalarAdapters, value.listServices)
    }
  }

  object ListService : Adapter<ServiceListQuery.ListService> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceListQuery.ListService {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id uses the non-null StringAdapter, so a null id fails while it is read; the
          // other three fields accept null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws when the object had no "id" field, since the variable then stays null.
      return ServiceListQuery.ListService(
        id = id!!,
        name = name,
        description = description,
        enabled = enabled
      )
    }

    /**
     * The order is fixed: id, name, description, enabled. A null field is still written, for
     * example "name":null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceListQuery.ListService) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
