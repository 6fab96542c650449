/*
 * Converts the AlertConfirmationMutation response between JSON and its Data model. Data reads the
 * createAlertConfirmation field, which may be absent or null. It hands the nested object to
 * CreateAlertConfirmation, which requires a boolean success field. Writing follows the same fields
 * in the same order as reading.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.AlertConfirmationMutation

object AlertConfirmationMutation_ResponseAdapter {
  object Data : Adapter<AlertConfirmationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createAlertConfirmation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlertConfirmationMutation.Data {
      // Stays null if the field never appears or holds JSON null, and Data is still built in that
      // case.
      var createAlertConfirmation: AlertConfirmationMutation.CreateAlertConfirmation? = null
      while(true) {
        // Loops until selectName reports no further name from RESPONSE_NAMES; index 0 is
        // createAlertConfirmation.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> createAlertConfirmation =
              CreateAlertConfirmation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AlertConfirmationMutation.Data(
          createAlertConfirmation = createAlertConfirmation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AlertConfirmationMutation.Data
    ) {
      writer.name("createAlertConfirmation")
      // nullable() lets a null createAlertConfirmation be written as JSON null instead of an
      // object.
      CreateAlertConfirmation.obj().nullable().toJson(writer, customScalarAdapters,
          value.createAlertConfirmation)
    }
  }

  object CreateAlertConfirmation : Adapter<AlertConfirmationMutation.CreateAlertConfirmation> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AlertConfirmationMutation.CreateAlertConfirmation {
      var success: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response object without success never yields a
      // CreateAlertConfirmation, and past this check success is known to be non-null.
      if (success == null) {
        missingField(reader, "success")
      }
      return AlertConfirmationMutation.CreateAlertConfirmation(
          success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AlertConfirmationMutation.CreateAlertConfirmation
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
