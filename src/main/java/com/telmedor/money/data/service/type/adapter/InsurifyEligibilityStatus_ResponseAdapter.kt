/*
 * Reads this eligibility status enum from a JSON string through safeValueOf and writes it back as
 * rawValue, as an Apollo adapter object with no state.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.InsurifyEligibilityStatus

object InsurifyEligibilityStatus_ResponseAdapter : Adapter<InsurifyEligibilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsurifyEligibilityStatus {
    // The !! refuses a null with a NullPointerException instead of passing it to safeValueOf.
    val rawValue = reader.nextString()!!
    return InsurifyEligibilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsurifyEligibilityStatus,
  ) {
    writer.value(value.rawValue)
  }
}
