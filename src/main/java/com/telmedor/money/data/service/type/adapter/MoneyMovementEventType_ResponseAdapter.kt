/*
 * Adapter with no state that deserializes MoneyMovementEventType from a string token through
 * safeValueOf and serializes it as rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.MoneyMovementEventType

object MoneyMovementEventType_ResponseAdapter : Adapter<MoneyMovementEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyMovementEventType {
    val rawValue = reader.nextString()!!
    return MoneyMovementEventType.safeValueOf(rawValue)
  }

  /**
   * Writes one value at the writer's current position, so the caller must have written the field
   * name first.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoneyMovementEventType,
  ) {
    writer.value(value.rawValue)
  }
}
