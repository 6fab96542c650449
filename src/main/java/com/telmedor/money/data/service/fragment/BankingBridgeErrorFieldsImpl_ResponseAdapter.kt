/*
 * Converts the code and message of a banking bridge error fragment between response JSON and
 * BankingBridgeErrorFields, with both fields required as strings.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object BankingBridgeErrorFieldsImpl_ResponseAdapter {
  public object BankingBridgeErrorFields :
      Adapter<com.telmedor.money.data.service.fragment.BankingBridgeErrorFields> {
    /**
     * selectName returns the index in this list, so 0 maps to code and 1 to message.
     */
    public val RESPONSE_NAMES: List<String> = listOf("code", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.BankingBridgeErrorFields {
      var code: String? = null
      var message: String? = null
      // The two fields may arrive in either order; the loop stops once selectName gives an index
      // outside this list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; missingField does not return, so the constructor only sees
      // non-null strings.
      if (code == null) {
        missingField(reader, "code")
      }
      if (message == null) {
        missingField(reader, "message")
      }
      return com.telmedor.money.data.service.fragment.BankingBridgeErrorFields(
        code = code,
        message = message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.BankingBridgeErrorFields,
    ) {
      // Always writes code before message, whatever order they were read in.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
