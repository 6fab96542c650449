/*
 * Maps ConsumerBankingAsyncJobStatus between a JSON string and the enum. Reading passes the single
 * string token to safeValueOf, and writing emits rawValue, so each direction handles exactly one
 * scalar token.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingAsyncJobStatus

object ConsumerBankingAsyncJobStatus_ResponseAdapter : Adapter<ConsumerBankingAsyncJobStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingAsyncJobStatus {
    // The !! makes a JSON null fail with NullPointerException, so this adapter only fits positions
    // where a string is always present.
    val rawValue = reader.nextString()!!
    return ConsumerBankingAsyncJobStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerBankingAsyncJobStatus,
  ) {
    writer.value(value.rawValue)
  }
}
