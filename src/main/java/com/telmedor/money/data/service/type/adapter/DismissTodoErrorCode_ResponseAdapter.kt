/*
 * Maps the dismiss error code enum to and from a JSON string: fromJson reads a string and hands it
 * to safeValueOf, and toJson writes the enum's rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DismissTodoErrorCode

object DismissTodoErrorCode_ResponseAdapter : Adapter<DismissTodoErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissTodoErrorCode {
    // If nextString yields null, the !! throws NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return DismissTodoErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DismissTodoErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
