/*
 * Converts the user-role GraphQL enum to and from JSON. Reading takes the next string and looks up
 * the matching UserRoleType; writing emits the value's rawValue, so both directions use the same
 * string form.
 */
package com.telmedor.foundation.auth.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.foundation.auth.graphql.type.UserRoleType

object UserRoleType_ResponseAdapter : Adapter<UserRoleType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRoleType {
    // The !! throws a NullPointerException when nextString yields null, so a null never reaches
    // the lookup.
    val rawValue = reader.nextString()!!
    return UserRoleType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRoleType,
  ) {
    writer.value(value.rawValue)
  }
}
