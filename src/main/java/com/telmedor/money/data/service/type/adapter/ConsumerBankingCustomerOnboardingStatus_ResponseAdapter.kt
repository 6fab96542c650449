/*
 * Translates ConsumerBankingCustomerOnboardingStatus between its JSON string and the enum. The
 * incoming string is resolved by safeValueOf, and the outgoing value is the enum's rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus

object ConsumerBankingCustomerOnboardingStatus_ResponseAdapter : Adapter<ConsumerBankingCustomerOnboardingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingCustomerOnboardingStatus {
    // A null token fails here through !! with NullPointerException before safeValueOf is ever
    // reached.
    val rawValue = reader.nextString()!!
    return ConsumerBankingCustomerOnboardingStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerBankingCustomerOnboardingStatus,
  ) {
    writer.value(value.rawValue)
  }
}
