/*
 * Apollo adapter for this eligibility status enum, turning one JSON string into the enum via
 * safeValueOf and writing rawValue when serializing.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.LemonadeEligibilityStatus

object LemonadeEligibilityStatus_ResponseAdapter : Adapter<LemonadeEligibilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LemonadeEligibilityStatus {
    // The !! turns a null string into a NullPointerException, so only non-null strings reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return LemonadeEligibilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LemonadeEligibilityStatus,
  ) {
    writer.value(value.rawValue)
  }
}
