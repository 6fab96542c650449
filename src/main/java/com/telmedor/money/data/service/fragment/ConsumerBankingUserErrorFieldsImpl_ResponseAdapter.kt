/*
 * Converts the ConsumerBankingUserErrorFields fragment to and from JSON through Apollo's Adapter
 * interface. fromJson reads keys by their index in RESPONSE_NAMES until the reader yields no
 * matching name, then requires that message was seen. toJson writes both fields in a fixed order.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UNUSED_PARAMETER",
    "UNCHECKED_CAST")
object ConsumerBankingUserErrorFieldsImpl_ResponseAdapter {

  object ConsumerBankingUserErrorFields :
      Adapter<com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields> {
    /**
     * Order matters: selectName returns an index into this list, so 0 maps to message and 1 to
     * suggestion in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "message",
        "suggestion"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields {
      var message: String? = null
      var suggestion: String? = null

      // Keys may arrive in any order; any result other than 0 or 1 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // suggestion stays null if its key is absent or holds JSON null.
          1 -> suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message is mandatory, so missingField reports the absent key; the !! below relies on that
      // call not returning.
      if (message == null) {
        missingField(reader, "message")
      }

      return com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields(
        message = message!!,
        suggestion = suggestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      // suggestion is always written, as null when absent, even though fromJson accepts it
      // missing.
      writer.name("suggestion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }
  }
}
