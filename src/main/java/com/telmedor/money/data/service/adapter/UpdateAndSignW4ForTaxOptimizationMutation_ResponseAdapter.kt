/*
 * Converts the JSON response of the UpdateAndSignW4ForTaxOptimization mutation into its Kotlin
 * model and back again. Data reads the one top-level field and passes that nested object to
 * UpdateAndSignW4ForTaxOptimization, which passes each entry of its errors array to Error. Each
 * fromJson stores fields in local variables in whatever order they arrive, then builds the model,
 * calling missingField for any required field that never appeared. Each toJson writes the fields
 * back in the order of its RESPONSE_NAMES.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateAndSignW4ForTaxOptimizationMutation
import com.telmedor.money.data.service.type.USDollars
import java.io.IOException

object UpdateAndSignW4ForTaxOptimizationMutation_ResponseAdapter {
  object Data : Adapter<UpdateAndSignW4ForTaxOptimizationMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the numbered branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "updateAndSignW4ForTaxOptimization"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAndSignW4ForTaxOptimizationMutation.Data {
      var updateAndSignW4ForTaxOptimization: UpdateAndSignW4ForTaxOptimizationMutation.UpdateAndSignW4ForTaxOptimization? = null
      // Reading goes on until selectName returns an index that has no branch here; if a field
      // appears twice, the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the nested adapter, so that
          // adapter only has to read field names and values.
          0 -> updateAndSignW4ForTaxOptimization = UpdateAndSignW4ForTaxOptimization.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This field is required: if it never arrived, missingField raises an error that names it,
      // and no Data is built.
      return UpdateAndSignW4ForTaxOptimizationMutation.Data(
        updateAndSignW4ForTaxOptimization = updateAndSignW4ForTaxOptimization ?: missingField(reader, "updateAndSignW4ForTaxOptimization")
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAndSignW4ForTaxOptimizationMutation.Data
    ) {
      // The key has to be written before its value; obj() then writes the braces of the nested
      // object.
      writer.name("updateAndSignW4ForTaxOptimization")
      UpdateAndSignW4ForTaxOptimization.obj().toJson(writer,
          customScalarAdapters, value.updateAndSignW4ForTaxOptimization)
    }
  }

  object UpdateAndSignW4ForTaxOptimization : Adapter<UpdateAndSignW4ForTaxOptimizationMutation.UpdateAndSignW4ForTaxOptimization> {
    /**
     * Indices 0 to 3 match the branches below; for example, a key "errors" gives 1 and is read as
     * a list of Error objects.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "success",
        "errors",
        "adjustedPaycheckAmount",
        "payAdjustmentAmount"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAndSignW4ForTaxOptimizationMutation.UpdateAndSignW4ForTaxOptimization {
      var success: Boolean? = null
      var errors: List<UpdateAndSignW4ForTaxOptimizationMutation.Error>? = null
      var adjustedPaycheckAmount: Double? = null
      var payAdjustmentAmount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // The USDollars scalar is decoded by whichever Double adapter is registered under
          // USDollars.type in customScalarAdapters, and nullable() passes a JSON null through as
          // null.
          2 -> adjustedPaycheckAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> payAdjustmentAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only success is required; errors and both dollar amounts stay null when they are missing
      // or null in the response.
      return UpdateAndSignW4ForTaxOptimizationMutation.UpdateAndSignW4ForTaxOptimization(
        success = success ?: missingField(reader, "success"),
        errors = errors,
        adjustedPaycheckAmount = adjustedPaycheckAmount,
        payAdjustmentAmount = payAdjustmentAmount
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAndSignW4ForTaxOptimizationMutation.UpdateAndSignW4ForTaxOptimization
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("errors")
      // A null errors value is still written, as an explicit JSON null, so the key is never left
      // out.
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("adjustedPaycheckAmount")
      // Writing uses the same registered USDollars adapter as reading, so a value read here
      // serializes back the same way.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.adjustedPaycheckAmount)
      writer.name("payAdjustmentAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.payAdjustmentAmount)
    }
  }

  object Error : Adapter<UpdateAndSignW4ForTaxOptimizationMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
        "argument",
        "message"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateAndSignW4ForTaxOptimizationMutation.Error {
      var argument: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both argument and message are required, so one error entry that lacks either of them makes
      // the whole response fail to parse.
      return UpdateAndSignW4ForTaxOptimizationMutation.Error(
        argument = argument ?: missingField(reader, "argument"),
        message = message ?: missingField(reader, "message")
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateAndSignW4ForTaxOptimizationMutation.Error
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
