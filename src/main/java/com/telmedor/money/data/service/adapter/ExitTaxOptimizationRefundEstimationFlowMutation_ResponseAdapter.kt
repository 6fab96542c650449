/*
 * Converts the JSON response of the refund-estimation mutation to and from its Kotlin model
 * classes using Apollo's streaming reader and writer. Each JSON object level has its own adapter
 * object. Data hands off to ExitTaxOptimizationRefundEstimationFlow, which hands off to Error and
 * LatestRefundEstimate. LatestRefundEstimate may then pass the same JSON object a second time to
 * OnCompletedLatestRefundEstimate. Each fromJson collects values into nullable locals while
 * matching keys against its RESPONSE_NAMES. It then builds the model, failing through missingField
 * when a required key never appeared.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.ExitTaxOptimizationRefundEstimationFlowMutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter
import org.joda.time.DateTime

object ExitTaxOptimizationRefundEstimationFlowMutation_ResponseAdapter {
  object Data : Adapter<ExitTaxOptimizationRefundEstimationFlowMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExitTaxOptimizationRefundEstimationFlowMutation.Data {
      // Stays null if the key never appears, in which case the constructor call below fails
      // through missingField.
      var _exitTaxOptimizationRefundEstimationFlow: ExitTaxOptimizationRefundEstimationFlowMutation.ExitTaxOptimizationRefundEstimationFlow? = null

      while (true) {
        // The index returned matches the position in RESPONSE_NAMES, so 0 means
        // "exitTaxOptimizationRefundEstimationFlow"; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it reads the surrounding begin and end of the JSON
          // object.
          0 -> _exitTaxOptimizationRefundEstimationFlow = ExitTaxOptimizationRefundEstimationFlow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExitTaxOptimizationRefundEstimationFlowMutation.Data(
        exitTaxOptimizationRefundEstimationFlow = _exitTaxOptimizationRefundEstimationFlow ?: missingField(reader, "exitTaxOptimizationRefundEstimationFlow")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExitTaxOptimizationRefundEstimationFlowMutation.Data
    ) {
      // Only the name and value are written here; the caller's obj() wrapper opens and closes the
      // enclosing object.
      writer.name("exitTaxOptimizationRefundEstimationFlow")
      ExitTaxOptimizationRefundEstimationFlow.obj().toJson(writer, customScalarAdapters, value.exitTaxOptimizationRefundEstimationFlow)
    }

    /**
     * Reordering this list changes the indexes that the when branch in fromJson depends on.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "exitTaxOptimizationRefundEstimationFlow"
    )
  }

  object ExitTaxOptimizationRefundEstimationFlow :
      Adapter<ExitTaxOptimizationRefundEstimationFlowMutation.ExitTaxOptimizationRefundEstimationFlow> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExitTaxOptimizationRefundEstimationFlowMutation.ExitTaxOptimizationRefundEstimationFlow {
      // Both fields are optional in the model, so an absent key leaves null and no missingField
      // check follows.
      var _errors: List<ExitTaxOptimizationRefundEstimationFlowMutation.Error>? = null
      var _latestRefundEstimate: ExitTaxOptimizationRefundEstimationFlowMutation.LatestRefundEstimate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A nullable list of non-null Error objects: the whole list may be JSON null, but each
          // element is read as an object.
          0 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so LatestRefundEstimate.fromJson can rewind the reader
          // and read it twice; the unbuffered obj() would not allow that.
          1 -> _latestRefundEstimate = LatestRefundEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExitTaxOptimizationRefundEstimationFlowMutation.ExitTaxOptimizationRefundEstimationFlow(
        errors = _errors,
        latestRefundEstimate = _latestRefundEstimate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExitTaxOptimizationRefundEstimationFlowMutation.ExitTaxOptimizationRefundEstimationFlow
    ) {
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("latestRefundEstimate")
      // Must use the same buffered, nullable wrapping as the read side so both directions share
      // one JSON shape.
      LatestRefundEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestRefundEstimate)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "errors",
      "latestRefundEstimate"
    )
  }

  object Error : Adapter<ExitTaxOptimizationRefundEstimationFlowMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExitTaxOptimizationRefundEstimationFlowMutation.Error {
      var _argument: String? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both strings are required, so an error entry lacking either key fails in the
          // constructor call below.
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExitTaxOptimizationRefundEstimationFlowMutation.Error(
        argument = _argument ?: missingField(reader, "argument"),
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExitTaxOptimizationRefundEstimationFlowMutation.Error
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "argument",
      "message"
    )
  }

  /**
   * Reads the shared fields of the estimate first, then decides from __typename whether the
   * completed-only fields apply.
   */
  object LatestRefundEstimate : Adapter<ExitTaxOptimizationRefundEstimationFlowMutation.LatestRefundEstimate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExitTaxOptimizationRefundEstimationFlowMutation.LatestRefundEstimate {
      var _onCompletedLatestRefundEstimate: ExitTaxOptimizationRefundEstimationFlowMutation.OnCompletedLatestRefundEstimate? = null
      // Held as a string and checked explicitly below, because the fragment decision cannot be
      // made without it.
      var __typename: String? = null
      var _id: String? = null
      var _taxYear: Int? = null
      var _currentTaxYear: Int? = null
      var _status: LatestRefundEstimateStatus? = null
      var _lastUpdatedAt: DateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currentTaxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = LatestRefundEstimateStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The date-time type is not built in, so its adapter is looked up by the ISO8601DateTime
          // scalar type at each call.
          5 -> _lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is checked before any other required field because the type test below takes it
      // as input.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The fragment fields are read again from the start of the object when the type matches
      if (
        possibleTypes("CompletedLatestRefundEstimate").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
        )
      ) {
        // With typename "CompletedLatestRefundEstimate" the reader goes back to the start of the
        // buffered object and reads it again looking for "amount". With any other typename this
        // block is skipped and the fragment stays null.
        reader.rewind()
        _onCompletedLatestRefundEstimate = OnCompletedLatestRefundEstimate.fromJson(reader, customScalarAdapters)
      }
      // Each non-null shared field must have been read, otherwise missingField reports the first
      // absent one in this order.
      return ExitTaxOptimizationRefundEstimationFlowMutation.LatestRefundEstimate(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        taxYear = _taxYear ?: missingField(reader, "taxYear"),
        currentTaxYear = _currentTaxYear ?: missingField(reader, "currentTaxYear"),
        status = _status ?: missingField(reader, "status"),
        lastUpdatedAt = _lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
        onCompletedLatestRefundEstimate = _onCompletedLatestRefundEstimate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExitTaxOptimizationRefundEstimationFlowMutation.LatestRefundEstimate
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("taxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.taxYear)
      writer.name("currentTaxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentTaxYear)
      writer.name("status")
      LatestRefundEstimateStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("lastUpdatedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
      // The fragment writes its fields into the same open object after the shared ones, so no
      // extra name or object wrapper is written for it.
      if (value.onCompletedLatestRefundEstimate != null)
      OnCompletedLatestRefundEstimate.toJson(writer, customScalarAdapters, value.onCompletedLatestRefundEstimate)
    }

    /**
     * "amount" is not listed here; it is read only by the second pass that
     * OnCompletedLatestRefundEstimate makes after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "taxYear",
      "currentTaxYear",
      "status",
      "lastUpdatedAt"
    )
  }

  object OnCompletedLatestRefundEstimate : Adapter<ExitTaxOptimizationRefundEstimationFlowMutation.OnCompletedLatestRefundEstimate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExitTaxOptimizationRefundEstimationFlowMutation.OnCompletedLatestRefundEstimate {
      // Held as Double because the USDollars scalar is mapped to that Kotlin type through
      // customScalarAdapters.
      var _amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reached only after the rewind above, so this loop sees the same keys as the first pass
          // but keeps only "amount".
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExitTaxOptimizationRefundEstimationFlowMutation.OnCompletedLatestRefundEstimate(
        amount = _amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExitTaxOptimizationRefundEstimationFlowMutation.OnCompletedLatestRefundEstimate
    ) {
      writer.name("amount")
      // Uses the same USDollars lookup as the read side so the value round-trips through one
      // scalar adapter.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )
  }
}
