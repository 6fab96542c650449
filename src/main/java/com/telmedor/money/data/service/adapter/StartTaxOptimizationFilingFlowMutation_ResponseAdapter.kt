/*
 * Converts the JSON response of the start-tax-optimization-filing mutation to and from its Kotlin
 * model, with one adapter object per nested model type. Data reads the single top-level field and
 * passes it to StartTaxOptimizationFilingFlow. That adapter hands its list of errors to Error and
 * its optional filing to CurrentFiling, which decodes the filing status with a separately defined
 * enum adapter. Each fromJson collects fields into nullable locals as they arrive, in any order,
 * then builds the model, failing through missingField when a required field never came. Each
 * toJson writes every field, nulls included, in a fixed order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.StartTaxOptimizationFilingFlowMutation
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus
import com.telmedor.money.data.service.type.adapter.TaxOptimizationFilingStatus_ResponseAdapter

object StartTaxOptimizationFilingFlowMutation_ResponseAdapter {
  object Data : Adapter<StartTaxOptimizationFilingFlowMutation.Data> {
    /**
     * The position of a name in this list is the number selectName returns for it, so the when
     * branches below must stay in the same order as the list.
     */
    val RESPONSE_NAMES: List<String> = listOf("startTaxOptimizationFilingFlow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationFilingFlowMutation.Data {
      var _startTaxOptimizationFilingFlow: StartTaxOptimizationFilingFlowMutation.StartTaxOptimizationFilingFlow? = null
      // Reads fields until selectName yields a value with no branch. For example,
      // {"startTaxOptimizationFilingFlow": {...}} hits branch 0 once, and the next call ends the
      // loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it consumes the surrounding JSON object itself
          // rather than expecting the reader to already be inside it.
          0 -> _startTaxOptimizationFilingFlow = StartTaxOptimizationFilingFlow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartTaxOptimizationFilingFlowMutation.Data(
        startTaxOptimizationFilingFlow = _startTaxOptimizationFilingFlow ?: missingField(reader, "startTaxOptimizationFilingFlow")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationFilingFlowMutation.Data) {
      writer.name("startTaxOptimizationFilingFlow")
      StartTaxOptimizationFilingFlow.obj().toJson(writer, customScalarAdapters, value.startTaxOptimizationFilingFlow)
    }
  }

  object StartTaxOptimizationFilingFlow : Adapter<StartTaxOptimizationFilingFlowMutation.StartTaxOptimizationFilingFlow> {
    val RESPONSE_NAMES: List<String> = listOf("errors", "taxYear", "currentFiling", "accessToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationFilingFlowMutation.StartTaxOptimizationFilingFlow {
      var _errors: List<StartTaxOptimizationFilingFlowMutation.Error>? = null
      var _taxYear: Int? = null
      var _currentFiling: StartTaxOptimizationFilingFlowMutation.CurrentFiling? = null
      var _accessToken: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null list. Once the list is present, though, each element
          // must be a complete Error object.
          0 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // taxYear has no nullable wrapper, so it is the only required field in this object.
          // Input like {"errors": []} with no taxYear reaches missingField below and fails instead
          // of returning a model.
          1 -> _taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentFiling = CurrentFiling.obj().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null for accessToken is kept as null rather than rejected.
          3 -> _accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartTaxOptimizationFilingFlowMutation.StartTaxOptimizationFilingFlow(
        errors = _errors,
        taxYear = _taxYear ?: missingField(reader, "taxYear"),
        currentFiling = _currentFiling,
        accessToken = _accessToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationFilingFlowMutation.StartTaxOptimizationFilingFlow) {
      // Every field is written even when its value is null. The output therefore always has all
      // four names in this order, whatever order they were read in.
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("taxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.taxYear)
      writer.name("currentFiling")
      CurrentFiling.obj().nullable().toJson(writer, customScalarAdapters, value.currentFiling)
      writer.name("accessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    }
  }

  object Error : Adapter<StartTaxOptimizationFilingFlowMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationFilingFlowMutation.Error {
      var _argument: String? = null
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields use the non-null string adapter, so a single incomplete Error fails the
          // parse of the whole response.
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartTaxOptimizationFilingFlowMutation.Error(
        argument = _argument ?: missingField(reader, "argument"),
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationFilingFlowMutation.Error) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object CurrentFiling : Adapter<StartTaxOptimizationFilingFlowMutation.CurrentFiling> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "taxYear")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationFilingFlowMutation.CurrentFiling {
      // Locals start as null so the checks after the loop can tell a field that never arrived from
      // one that did.
      var _id: Int? = null
      var _status: TaxOptimizationFilingStatus? = null
      var _taxYear: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded by the enum's own adapter. All three fields of CurrentFiling are
          // required, so a filing without any one of them fails in the constructor call below.
          1 -> _status = TaxOptimizationFilingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartTaxOptimizationFilingFlowMutation.CurrentFiling(
        id = _id ?: missingField(reader, "id"),
        status = _status ?: missingField(reader, "status"),
        taxYear = _taxYear ?: missingField(reader, "taxYear")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationFilingFlowMutation.CurrentFiling) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      TaxOptimizationFilingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("taxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.taxYear)
    }
  }
}
