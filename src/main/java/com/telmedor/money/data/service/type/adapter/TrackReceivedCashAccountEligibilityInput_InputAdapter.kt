/*
 * Writes TrackReceivedCashAccountEligibilityInput to request JSON as a single eligibilityData
 * field encoded by ConsumerBankingCustomerOnboardingStatus_ResponseAdapter; decoding is rejected.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TrackReceivedCashAccountEligibilityInput

object TrackReceivedCashAccountEligibilityInput_InputAdapter : Adapter<TrackReceivedCashAccountEligibilityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackReceivedCashAccountEligibilityInput {
    // Input types are never read back, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackReceivedCashAccountEligibilityInput,
  ) {
    writer.name("eligibilityData")
    // eligibilityData is written unconditionally, with no Optional check, right after its key.
    ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.eligibilityData)
  }
}
