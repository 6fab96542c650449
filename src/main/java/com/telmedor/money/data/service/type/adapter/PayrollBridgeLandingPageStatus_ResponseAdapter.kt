/*
 * Reads and writes the PayrollBridgeLandingPageStatus enum as a bare JSON string. fromJson hands
 * the text to safeValueOf, and toJson writes rawValue back, so a value read and then written keeps
 * its wire form.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PayrollBridgeLandingPageStatus

object PayrollBridgeLandingPageStatus_ResponseAdapter : Adapter<PayrollBridgeLandingPageStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrollBridgeLandingPageStatus {
    // A null in this position throws at the !! instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return PayrollBridgeLandingPageStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayrollBridgeLandingPageStatus,
  ) {
    writer.value(value.rawValue)
  }
}
