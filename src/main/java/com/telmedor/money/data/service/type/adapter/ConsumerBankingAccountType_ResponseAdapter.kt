/*
 * Converts ConsumerBankingAccountType to and from its JSON string form for Apollo. fromJson reads
 * one string token and resolves it through safeValueOf, and toJson writes the enum's rawValue back
 * as a bare string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingAccountType

object ConsumerBankingAccountType_ResponseAdapter : Adapter<ConsumerBankingAccountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingAccountType {
    // If the JSON holds null, nextString returns null and the !! throws NullPointerException
    // instead of yielding an enum.
    val rawValue = reader.nextString()!!
    return ConsumerBankingAccountType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerBankingAccountType,
  ) {
    writer.value(value.rawValue)
  }
}
