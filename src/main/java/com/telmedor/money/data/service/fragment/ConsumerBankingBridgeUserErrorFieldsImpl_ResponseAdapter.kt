/*
 * Maps the bridge user-error fragment to and from JSON: fromJson reads message and suggestion in
 * whatever order they appear, and toJson writes them back in list order. The caller must already
 * be inside the fragment's JSON object, since neither method opens or closes it.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConsumerBankingBridgeUserErrorFieldsImpl_ResponseAdapter {
  object ConsumerBankingBridgeUserErrorFields :
      Adapter<com.telmedor.money.data.service.fragment.ConsumerBankingBridgeUserErrorFields> {
    val RESPONSE_NAMES: List<String> = listOf(
      "message",
      "suggestion"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ConsumerBankingBridgeUserErrorFields {
      var message: String? = null
      var suggestion: String? = null

      // selectName gives 0 for message and 1 for suggestion; any other result ends the loop, so
      // reading stops once no listed key remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only message is required: without it missingField throws, while an absent or null
      // suggestion simply stays null.
      return com.telmedor.money.data.service.fragment.ConsumerBankingBridgeUserErrorFields(
        message = message ?: missingField(reader, "message"),
        suggestion = suggestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ConsumerBankingBridgeUserErrorFields
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("suggestion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }
  }
}
