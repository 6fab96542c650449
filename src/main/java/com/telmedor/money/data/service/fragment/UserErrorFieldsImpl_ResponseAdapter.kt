/*
 * Reads and writes the user error fragment as JSON, where argument and message are both required
 * strings. fromJson collects them by name in any order and throws via missingField if either is
 * absent. toJson writes them back in a fixed order, argument first.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
  "ObjectPropertyName",
  "RedundantVisibilityModifier",
  "USELESS_CAST",
)

package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object UserErrorFieldsImpl_ResponseAdapter {
  object UserErrorFields : Adapter<com.telmedor.money.data.service.fragment.UserErrorFields> {
    /**
     * List positions map to the when branches: argument is 0 and message is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.UserErrorFields {
      var _argument: String? = null
      var _message: String? = null
      // A repeated field keeps the last value read, and any index other than 0 or 1 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // argument is checked before message, so a response lacking both fields reports argument.
      return com.telmedor.money.data.service.fragment.UserErrorFields(
        argument = _argument ?: missingField(reader, "argument"),
        message = _message ?: missingField(reader, "message")
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.UserErrorFields,
    ) {
      // Only the fields are written here; the caller supplies the object's braces.
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
