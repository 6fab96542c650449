/*
 * Encodes and decodes StrideHealthHouseholdEligibilityStatus as a bare JSON string, with
 * safeValueOf mapping text to the enum and rawValue mapping it back.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.StrideHealthHouseholdEligibilityStatus

object StrideHealthHouseholdEligibilityStatus_ResponseAdapter : Adapter<StrideHealthHouseholdEligibilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StrideHealthHouseholdEligibilityStatus {
    // The !! means a null string token raises an exception here rather than producing a value.
    val rawValue = reader.nextString()!!
    return StrideHealthHouseholdEligibilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StrideHealthHouseholdEligibilityStatus,
  ) {
    // Writes a value only; the enclosing field name must already be on the writer.
    writer.value(value.rawValue)
  }
}
