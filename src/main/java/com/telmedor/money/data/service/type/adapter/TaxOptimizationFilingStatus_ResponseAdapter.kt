/*
 * Handles TaxOptimizationFilingStatus as a bare JSON string in both directions, decoding with
 * safeValueOf and encoding from rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus

object TaxOptimizationFilingStatus_ResponseAdapter : Adapter<TaxOptimizationFilingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxOptimizationFilingStatus {
    // The !! means a null result from nextString throws rather than being looked up.
    val rawValue = reader.nextString()!!
    return TaxOptimizationFilingStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaxOptimizationFilingStatus,
  ) {
    writer.value(value.rawValue)
  }
}
