/*
 * Maps the JSON response of UserServiceDetailsQuery to nested data objects and back. Data handles
 * the top-level "userService" key. UserService reads its scalar fields and hands the nested "user"
 * and "service" values to the User and Service adapters, each wrapped with obj() and nullable().
 * Every fromJson keeps the same shape: nullable locals, then a selectName loop that branches on
 * the position in RESPONSE_NAMES, then construction of the result. Every toJson writes its keys in
 * RESPONSE_NAMES order and leaves the enclosing object to its caller.
 */
package br.com.quarira.network.adapter

import br.com.quarira.network.UserServiceDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserServiceDetailsQuery_ResponseAdapter {
  object Data : Adapter<UserServiceDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userService")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserServiceDetailsQuery.Data {
      var userService: UserServiceDetailsQuery.UserService? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userService stays null when the key is absent. The nullable() wrapper also lets a JSON
          // null through as null.
          0 -> userService = UserService.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserServiceDetailsQuery.Data(
        userService = userService
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserServiceDetailsQuery.Data) {
      writer.name("userService")
      UserService.obj().nullable().toJson(writer, customScalarAdapters, value.userService)
    }
  }

  object UserService : Adapter<UserServiceDetailsQuery.UserService> {
    /**
     * The position of each name here is the branch number used in fromJson below. Reordering or
     * inserting a name means the when branches must be renumbered to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "cancellationPolicy", "serviceApproved", "enabled", "user", "service")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserServiceDetailsQuery.UserService {
      var id: String? = null
      var cancellationPolicy: String? = null
      var serviceApproved: Boolean? = null
      var enabled: Boolean? = null
      var user: UserServiceDetailsQuery.User? = null
      var service: UserServiceDetailsQuery.Service? = null
      while (true) {
        // Example: the key "enabled" yields 3 and is read as a nullable Boolean. Any return that
        // is not 0 to 5 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cancellationPolicy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> serviceApproved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> service = Service.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced to be non-null. A payload like {"enabled":true} throws
      // NullPointerException at id!!, while the other five fields fall back to null when absent.
      return UserServiceDetailsQuery.UserService(
        id = id!!,
        cancellationPolicy = cancellationPolicy,
        serviceApproved = serviceApproved,
        enabled = enabled,
        user = user,
        service = service
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserServiceDetailsQuery.UserService) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("cancellationPolicy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancellationPolicy)

      writer.name("serviceApproved")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.serviceApproved)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      // The nested objects are written after the scalar fields, which keeps the output in
      // RESPONSE_NAMES order.
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)

      writer.name("service")
      Service.obj().nullable().toJson(writer, customScalarAdapters, value.service)
    }
  }

  object User : Adapter<UserServiceDetailsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "externalId")

    /**
     * This follows the same pattern as UserService, for the two fields nested under "user". A
     * missing id throws at id!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserServiceDetailsQuery.User {
      var id: String? = null
      var externalId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserServiceDetailsQuery.User(
        id = id!!,
        externalId = externalId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserServiceDetailsQuery.User) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("externalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }

  object Service : Adapter<UserServiceDetailsQuery.Service> {
    /**
     * This "enabled" is separate from the one in UserService, because each adapter matches names
     * only within its own object.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserServiceDetailsQuery.Service {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"s1","name":"Cut"} yields Service(id="s1", name="Cut", description=null,
      // enabled=null).
      return UserServiceDetailsQuery.Service(
        id = id!!,
        name = name,
        description = description,
        enabled = enabled
      )
    }

    /**
     * The nullable adapters write an explicit null for absent values, so all four keys are always
     * present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserServiceDetailsQuery.Service) {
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
