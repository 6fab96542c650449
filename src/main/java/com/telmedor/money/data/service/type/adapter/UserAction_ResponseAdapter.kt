/*
 * Maps the UserAction enum to and from a JSON string, reading through UserAction.safeValueOf and
 * writing the value's rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UserAction

object UserAction_ResponseAdapter : Adapter<UserAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAction {
    // The !! turns a null string into a NullPointerException instead of a null enum.
    val rawValue = reader.nextString()!!
    return UserAction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserAction,
  ) {
    writer.value(value.rawValue)
  }
}
