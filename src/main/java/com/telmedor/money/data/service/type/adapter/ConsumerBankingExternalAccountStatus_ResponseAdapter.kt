/*
 * Handles ConsumerBankingExternalAccountStatus as a JSON string in both directions. Parsing goes
 * through safeValueOf on the raw token, and writing emits rawValue as a bare string value.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus

object ConsumerBankingExternalAccountStatus_ResponseAdapter : Adapter<ConsumerBankingExternalAccountStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingExternalAccountStatus {
    val rawValue = reader.nextString()!!
    return ConsumerBankingExternalAccountStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerBankingExternalAccountStatus,
  ) {
    // No field name is written here; the enclosing adapter writes the name before calling this.
    writer.value(value.rawValue)
  }
}
