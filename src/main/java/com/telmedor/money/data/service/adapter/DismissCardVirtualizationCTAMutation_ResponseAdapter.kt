/*
 * Converts the DismissCardVirtualizationCTAMutation response between JSON and its models. Data
 * holds an optional createAlertConfirmation object, read through obj().nullable(). That object's
 * required Boolean success is read with BooleanAdapter and rejected through missingField when
 * absent.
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
import com.telmedor.money.data.service.DismissCardVirtualizationCTAMutation

object DismissCardVirtualizationCTAMutation_ResponseAdapter {
  /**
   * Adapter for [DismissCardVirtualizationCTAMutation.Data]
   */
  object Data : Adapter<DismissCardVirtualizationCTAMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createAlertConfirmation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissCardVirtualizationCTAMutation.Data {
      var createAlertConfirmation: DismissCardVirtualizationCTAMutation.CreateAlertConfirmation? = null
      while (true) {
        // Fields are read until selectName returns something other than index 0; a repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // createAlertConfirmation is optional: an absent key or a JSON null both produce Data
          // with a null value.
          0 -> createAlertConfirmation = CreateAlertConfirmation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DismissCardVirtualizationCTAMutation.Data(
        createAlertConfirmation = createAlertConfirmation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DismissCardVirtualizationCTAMutation.Data) {
      writer.name("createAlertConfirmation")
      // The obj wrapper writes the surrounding braces, and nullable() writes a JSON null when the
      // value is null.
      CreateAlertConfirmation.obj().nullable().toJson(writer, customScalarAdapters, value.createAlertConfirmation)
    }
  }

  /**
   * Adapter for [DismissCardVirtualizationCTAMutation.CreateAlertConfirmation]
   */
  object CreateAlertConfirmation : Adapter<DismissCardVirtualizationCTAMutation.CreateAlertConfirmation> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissCardVirtualizationCTAMutation.CreateAlertConfirmation {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required, so a confirmation object without it is rejected through missingField.
      if (success == null) {
        missingField(reader, "success")
      }
      return DismissCardVirtualizationCTAMutation.CreateAlertConfirmation(
        success = success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DismissCardVirtualizationCTAMutation.CreateAlertConfirmation) {
      writer.name("success")
      // The Boolean is always written under the key success.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
