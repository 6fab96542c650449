/*
 * Apollo adapter for this eligibility status enum: fromJson pulls the next string token and turns
 * it into the enum with safeValueOf, and toJson writes rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.LadderLifeEligibilityStatus

object LadderLifeEligibilityStatus_ResponseAdapter : Adapter<LadderLifeEligibilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LadderLifeEligibilityStatus {
    // Reading advances the reader past one token, and a null result fails the !! check.
    val rawValue = reader.nextString()!!
    return LadderLifeEligibilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LadderLifeEligibilityStatus,
  ) {
    writer.value(value.rawValue)
  }
}
