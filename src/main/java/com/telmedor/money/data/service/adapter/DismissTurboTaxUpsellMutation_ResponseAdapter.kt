/*
 * Parses and writes the JSON response of a mutation whose only selection is
 * createAlertConfirmation with its success flag, using Apollo Kotlin adapters. Data reads the
 * nullable createAlertConfirmation object through CreateAlertConfirmation, wrapped in obj and
 * nullable, and that adapter reads the required Boolean success. Each fromJson matches keys
 * against RESPONSE_NAMES and checks required fields after the loop. Each toJson writes the same
 * fields back in the same nesting.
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
import com.telmedor.money.data.service.DismissTurboTaxUpsellMutation

public object DismissTurboTaxUpsellMutation_ResponseAdapter {

  public object Data : Adapter<DismissTurboTaxUpsellMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createAlertConfirmation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissTurboTaxUpsellMutation.Data {
      var _createAlertConfirmation: DismissTurboTaxUpsellMutation.CreateAlertConfirmation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike success below, this field is optional: a JSON null or a missing key yields a
          // Data whose createAlertConfirmation is null.
          0 -> _createAlertConfirmation = DismissTurboTaxUpsellMutation_ResponseAdapter.CreateAlertConfirmation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DismissTurboTaxUpsellMutation.Data(
        createAlertConfirmation = _createAlertConfirmation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissTurboTaxUpsellMutation.Data) {
      writer.name("createAlertConfirmation")
      // obj opens the nested object around the fields that CreateAlertConfirmation.toJson writes,
      // and nullable writes a JSON null when the value is null.
      DismissTurboTaxUpsellMutation_ResponseAdapter.CreateAlertConfirmation.obj().nullable().toJson(writer, customScalarAdapters, value.createAlertConfirmation)
    }
  }

  public object CreateAlertConfirmation : Adapter<DismissTurboTaxUpsellMutation.CreateAlertConfirmation> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissTurboTaxUpsellMutation.CreateAlertConfirmation {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without success makes missingField raise an error; a false value is kept as it
      // is.
      return DismissTurboTaxUpsellMutation.CreateAlertConfirmation(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissTurboTaxUpsellMutation.CreateAlertConfirmation) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
