/*
 * Reads and writes the PendingExternalAccountVerificationStatus enum as a bare JSON string.
 * fromJson turns the text into a constant through safeValueOf, and toJson writes the constant's
 * rawValue, so the same string is used in both directions.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus

object PendingExternalAccountVerificationStatus_ResponseAdapter : Adapter<PendingExternalAccountVerificationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingExternalAccountVerificationStatus {
    // A JSON null throws at the !!, so this adapter alone cannot read an absent status.
    val rawValue = reader.nextString()!!
    return PendingExternalAccountVerificationStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PendingExternalAccountVerificationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
