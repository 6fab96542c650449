/*
 * Converts the account locked reason enum to and from the raw JSON string in both directions.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason

object ConsumerBankingAccountLockedReason_ResponseAdapter : Adapter<ConsumerBankingAccountLockedReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingAccountLockedReason {
    // One string token is read and forced non-null, so a null value throws NullPointerException
    // before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ConsumerBankingAccountLockedReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerBankingAccountLockedReason,
  ) {
    // Writes rawValue as a lone string, so the caller must already have written any field name.
    writer.value(value.rawValue)
  }
}
