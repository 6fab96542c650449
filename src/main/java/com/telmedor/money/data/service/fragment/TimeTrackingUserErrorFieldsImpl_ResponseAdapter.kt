/*
 * Converts TimeTrackingUserErrorFields to and from JSON. fromJson fills nullable locals for
 * argument and message by selectName index, then requires both to be present. toJson writes them
 * back in that same order. The caller opens and closes the surrounding JSON object.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TimeTrackingUserErrorFieldsImpl_ResponseAdapter {
  public object TimeTrackingUserErrorFields :
      Adapter<com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields> {
    /**
     * Index 0 is argument and index 1 is message, and the when branches below must follow this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields {
      var _argument: String? = null
      var _message: String? = null

      // Loops until selectName yields anything other than 0 or 1, as it does at the end of the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns, so both values reach the constructor as non-null String.
      if (_argument == null) {
        missingField(reader, "argument")
      }
      if (_message == null) {
        missingField(reader, "message")
      }

      return com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields(_argument, _message)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
