/*
 * Converts the JSON response of UserDetailsQuery into UserDetailsQuery.Data and back. Data reads
 * and writes the single "user" key. It passes the nested value to User through obj() and
 * nullable(), so User's own methods only handle the fields inside that object.
 */
package br.com.quarira.network.adapter

import br.com.quarira.network.UserDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserDetailsQuery_ResponseAdapter {
  object Data : Adapter<UserDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.Data {
      var user: UserDetailsQuery.User? = null
      while (true) {
        // The loop ends when selectName gives anything other than index 0. If "user" is missing,
        // user stays null. If the key appears twice, the last value read wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserDetailsQuery.Data(
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDetailsQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<UserDetailsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "externalId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.User {
      var id: String? = null
      var externalId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "id", such as {"externalId":"x"}, reaches id!! with null and throws
      // NullPointerException. A missing externalId simply stays null.
      return UserDetailsQuery.User(
        id = id!!,
        externalId = externalId
      )
    }

    /**
     * Only the name/value pairs are written here. The surrounding braces come from the obj()
     * wrapper that Data uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDetailsQuery.User) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("externalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }
}
