/*
 * Converts the JSON response of the exit-tax-optimization filing flow mutation to and from its
 * Kotlin model classes. Data is the entry point: it reads the single top-level field and passes
 * the nested object to ExitTaxOptimizationFilingFlow, which hands each errors element to Error and
 * the filing object to CurrentFiling. Each fromJson walks the object's keys with selectName
 * against its RESPONSE_NAMES, keeps the last value seen for each key, and builds the model once
 * the loop ends. Nested adapters are always wrapped in obj(), which reads and writes the
 * surrounding object braces that the fromJson and toJson bodies here never handle themselves.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ExitTaxOptimizationFilingFlowMutation
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus
import com.telmedor.money.data.service.type.adapter.TaxOptimizationFilingStatus_ResponseAdapter

// AUTO-GENERATED FILE. DO NOT MODIFY.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExitTaxOptimizationFilingFlowMutation_ResponseAdapter {
  /**
   * @see [ExitTaxOptimizationFilingFlowMutation.CurrentFiling]
   */
  object CurrentFiling : Adapter<ExitTaxOptimizationFilingFlowMutation.CurrentFiling> {
    /**
     * selectName reports a matched key as its position in this list, so the order fixes the when
     * branches below: 0 is id, 1 is status, 2 is taxYear.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "taxYear",
    )

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. Any index
     * outside 0..2 ends the loop. For example, {"status": ..., "id": 7} sets status and then id,
     * but leaves taxYear null, so the constructor call below reaches missingField for "taxYear".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExitTaxOptimizationFilingFlowMutation.CurrentFiling {
      var id: Int? = null
      var status: TaxOptimizationFilingStatus? = null
      var taxYear: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = TaxOptimizationFilingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. missingField returns Nothing, so a key that never appeared
      // ends parsing with an exception rather than falling back to a default.
      return ExitTaxOptimizationFilingFlowMutation.CurrentFiling(
        id = id ?: missingField(reader, "id"),
        status = status ?: missingField(reader, "status"),
        taxYear = taxYear ?: missingField(reader, "taxYear")
      )
    }

    /**
     * Writes only the three name/value pairs in a fixed order. The obj() wrapper used by callers
     * opens and closes the enclosing object around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExitTaxOptimizationFilingFlowMutation.CurrentFiling) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      TaxOptimizationFilingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("taxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.taxYear)
    }
  }

  /**
   * @see [ExitTaxOptimizationFilingFlowMutation.Data]
   */
  object Data : Adapter<ExitTaxOptimizationFilingFlowMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "exitTaxOptimizationFilingFlow",
    )

    /**
     * The single field is required, and missingField aborts if it is absent. obj() consumes the
     * nested object's braces before ExitTaxOptimizationFilingFlow reads its keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExitTaxOptimizationFilingFlowMutation.Data {
      var exitTaxOptimizationFilingFlow: ExitTaxOptimizationFilingFlowMutation.ExitTaxOptimizationFilingFlow? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exitTaxOptimizationFilingFlow = ExitTaxOptimizationFilingFlow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExitTaxOptimizationFilingFlowMutation.Data(
        exitTaxOptimizationFilingFlow = exitTaxOptimizationFilingFlow ?: missingField(reader, "exitTaxOptimizationFilingFlow")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExitTaxOptimizationFilingFlowMutation.Data) {
      writer.name("exitTaxOptimizationFilingFlow")
      ExitTaxOptimizationFilingFlow.obj().toJson(writer, customScalarAdapters, value.exitTaxOptimizationFilingFlow)
    }
  }

  /**
   * @see [ExitTaxOptimizationFilingFlowMutation.Error]
   */
  object Error : Adapter<ExitTaxOptimizationFilingFlowMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
      "argument",
      "message",
    )

    /**
     * Both argument and message are required strings. The same select loop applies, with only
     * indices 0 and 1 kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExitTaxOptimizationFilingFlowMutation.Error {
      var argument: String? = null
      var message: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExitTaxOptimizationFilingFlowMutation.Error(
        argument = argument ?: missingField(reader, "argument"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExitTaxOptimizationFilingFlowMutation.Error) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * @see [ExitTaxOptimizationFilingFlowMutation.ExitTaxOptimizationFilingFlow]
   */
  object ExitTaxOptimizationFilingFlow : Adapter<ExitTaxOptimizationFilingFlowMutation.ExitTaxOptimizationFilingFlow> {
    val RESPONSE_NAMES: List<String> = listOf(
      "errors",
      "currentFiling",
    )

    /**
     * Unlike the other adapters, both fields here are optional. A missing key and an explicit JSON
     * null both leave the variable null, and no missingField check follows. errors is read as a
     * list of Error objects, so an empty array yields an empty list rather than null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExitTaxOptimizationFilingFlowMutation.ExitTaxOptimizationFilingFlow {
      var errors: List<ExitTaxOptimizationFilingFlowMutation.Error>? = null
      var currentFiling: ExitTaxOptimizationFilingFlowMutation.CurrentFiling? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> currentFiling = CurrentFiling.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExitTaxOptimizationFilingFlowMutation.ExitTaxOptimizationFilingFlow(
        errors = errors,
        currentFiling = currentFiling
      )
    }

    /**
     * Both keys are always written, and nullable() emits null for an absent value. A round trip
     * therefore turns a key that was missing on input into an explicit null on output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExitTaxOptimizationFilingFlowMutation.ExitTaxOptimizationFilingFlow) {
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)

      writer.name("currentFiling")
      CurrentFiling.obj().nullable().toJson(writer, customScalarAdapters, value.currentFiling)
    }
  }
}
