/*
 * Reads and writes DebitCardLockReasonTypeCode as a JSON string. The raw token is resolved by
 * safeValueOf, and the enum is written back as its rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode

object DebitCardLockReasonTypeCode_ResponseAdapter : Adapter<DebitCardLockReasonTypeCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardLockReasonTypeCode {
    val rawValue = reader.nextString()!!
    return DebitCardLockReasonTypeCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DebitCardLockReasonTypeCode,
  ) {
    // The value is written without a field name; the caller supplies the name.
    writer.value(value.rawValue)
  }
}
