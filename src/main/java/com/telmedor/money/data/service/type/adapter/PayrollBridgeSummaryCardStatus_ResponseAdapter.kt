/*
 * Reads and writes the PayrollBridgeSummaryCardStatus enum as a bare JSON string. fromJson maps
 * the text through safeValueOf, and toJson emits rawValue, so both directions meet on the same
 * text.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PayrollBridgeSummaryCardStatus

object PayrollBridgeSummaryCardStatus_ResponseAdapter : Adapter<PayrollBridgeSummaryCardStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrollBridgeSummaryCardStatus {
    // A JSON null here throws a NullPointerException at the !!, so callers need a nullable wrapper
    // for optional fields.
    val rawValue = reader.nextString()!!
    return PayrollBridgeSummaryCardStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayrollBridgeSummaryCardStatus,
  ) {
    writer.value(value.rawValue)
  }
}
