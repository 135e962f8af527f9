/*
 * Writes the variables of the service list query; reading them back throws IllegalStateException.
 * filter is written only when it is Optional.Present, so an absent filter leaves the key out
 * rather than sending null. ServiceFilter_InputAdapter applies the same rule to id and name one by
 * one: a filter with only name set writes {"filter":{"name":"x"}}.
 */
package br.com.quarira.network.adapter

import br.com.quarira.network.ServiceListQuery
import br.com.quarira.network.type.ServiceFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ServiceListQuery_VariablesAdapter : Adapter<ServiceListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceListQuery) {
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present unwraps the Present value and obj writes the ServiceFilter as a nested object
      // through ServiceFilter_InputAdapter.
      ServiceFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}

object ServiceFilter_InputAdapter : Adapter<ServiceFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceFilter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceFilter) {
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
