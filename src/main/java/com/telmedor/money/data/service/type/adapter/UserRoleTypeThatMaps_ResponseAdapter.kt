/*
 * Converts UserRoleTypeThatMaps between a JSON string and the enum. The raw string read is handed
 * to safeValueOf, and writing emits rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UserRoleTypeThatMaps

object UserRoleTypeThatMaps_ResponseAdapter : Adapter<UserRoleTypeThatMaps> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRoleTypeThatMaps {
    // This expects a string token. A null result fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return UserRoleTypeThatMaps.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRoleTypeThatMaps,
  ) {
    writer.value(value.rawValue)
  }
}
