/*
 * Reads and writes the response data of HasAlertConfirmationQuery, which has a single key,
 * hasActiveAlertConfirmation, holding a boolean or null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.HasAlertConfirmationQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object HasAlertConfirmationQuery_ResponseAdapter {
  object Data : Adapter<HasAlertConfirmationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "hasActiveAlertConfirmation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasAlertConfirmationQuery.Data {
      // Stays null when the key is absent as well as when its JSON value is null. No missingField
      // check follows, so both cases reach the caller as a null flag, not an error.
      var _hasActiveAlertConfirmation: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null here and returns null for it.
          0 -> _hasActiveAlertConfirmation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HasAlertConfirmationQuery.Data(
        hasActiveAlertConfirmation = _hasActiveAlertConfirmation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasAlertConfirmationQuery.Data) {
      writer.name("hasActiveAlertConfirmation")
      // A null flag is written as JSON null, so the key is always present in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveAlertConfirmation)
    }
  }
}
