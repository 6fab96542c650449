/*
 * Serializes and deserializes OneTimeReimbursementStatus as a JSON string, reading through
 * safeValueOf and writing the enum's rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus

object OneTimeReimbursementStatus_ResponseAdapter : Adapter<OneTimeReimbursementStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OneTimeReimbursementStatus {
    // Exactly one token is consumed, and a null result fails the !! check with a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return OneTimeReimbursementStatus.safeValueOf(rawValue)
  }

  /**
   * Writes only the bare value after whatever key the caller wrote.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OneTimeReimbursementStatus,
  ) {
    writer.value(value.rawValue)
  }
}
