/*
 * Writes the user service details query's single variable, id, always as a non-null string.
 * fromJson throws IllegalStateException, because this adapter is only used to write variables.
 */
package br.com.quarira.network.adapter

import br.com.quarira.network.UserServiceDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserServiceDetailsQuery_VariablesAdapter : Adapter<UserServiceDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserServiceDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserServiceDetailsQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
