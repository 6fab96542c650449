/*
 * Reads and writes the PayrollFundingConfidenceReason enum as a bare JSON string. fromJson maps
 * the text through safeValueOf, and toJson writes rawValue, keeping the wire text the same both
 * ways.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PayrollFundingConfidenceReason

object PayrollFundingConfidenceReason_ResponseAdapter : Adapter<PayrollFundingConfidenceReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrollFundingConfidenceReason {
    // A JSON null fails here at the !! rather than being passed to safeValueOf.
    val rawValue = reader.nextString()!!
    return PayrollFundingConfidenceReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayrollFundingConfidenceReason,
  ) {
    writer.value(value.rawValue)
  }
}
