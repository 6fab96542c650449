/*
 * Reads and writes ConsumerBankingCardDisputeFollowUpFlowType as a JSON string. fromJson takes one
 * string token and hands it to safeValueOf, and toJson writes the value's rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeFollowUpFlowType

object ConsumerBankingCardDisputeFollowUpFlowType_ResponseAdapter : Adapter<ConsumerBankingCardDisputeFollowUpFlowType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingCardDisputeFollowUpFlowType {
    val rawValue = reader.nextString()!!
    return ConsumerBankingCardDisputeFollowUpFlowType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerBankingCardDisputeFollowUpFlowType,
  ) {
    // Only a value is emitted, with no name, so the caller must already have written the field
    // name or be positioned inside an array.
    writer.value(value.rawValue)
  }
}
