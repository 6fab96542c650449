/*
 * Turns the JSON object of an async job into an AsyncJobFields value, and writes one back out.
 * fromJson fills one local per field as each key is matched against RESPONSE_NAMES, then builds
 * the value. It throws through missingField when id or status never arrived, while
 * maxPollingSeconds may stay null. toJson writes the three keys in the same fixed order.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.telmedor.money.data.service.type.ConsumerBankingAsyncJobStatus
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAsyncJobStatus_ResponseAdapter

object AsyncJobFieldsImpl_ResponseAdapter {
  object AsyncJobFields : Adapter<com.telmedor.money.data.service.fragment.AsyncJobFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.AsyncJobFields
        {
      var id: String? = null
      var status: ConsumerBankingAsyncJobStatus? = null
      var maxPollingSeconds: Int? = null
      while(true) {
        // selectName gives the key's position in RESPONSE_NAMES, so "status" yields 1 and selects
        // that branch. Any other result, such as when the object has no more keys, ends the loop.
        // A key seen twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = ConsumerBankingAsyncJobStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> maxPollingSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.AsyncJobFields(
          id = id ?: missingField(reader, "id"),
          status = status ?: missingField(reader, "status"),
          maxPollingSeconds = maxPollingSeconds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.AsyncJobFields,
    ) {
      // Only names and values are written here, so the caller must have begun the enclosing object
      // and must end it afterward.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      ConsumerBankingAsyncJobStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
      writer.name("maxPollingSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPollingSeconds)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "status", "maxPollingSeconds")
  }
}
