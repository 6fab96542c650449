/*
 * Converts the code-and-message error fragment between JSON and ConsumerBankingErrorFields,
 * reading keys in any order and writing them as code then message, inside an object the caller has
 * already opened.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConsumerBankingErrorFieldsImpl_ResponseAdapter {
  object ConsumerBankingErrorFields :
      Adapter<com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields {
      var code: String? = null
      var message: String? = null

      while (true) {
        // Both branches use the non-nullable StringAdapter; a repeated key overwrites the earlier
        // value, and a result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an object with only message, for example, throws through
      // missingField naming code.
      return com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
