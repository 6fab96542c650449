/*
 * Converts the JSON response of a paycheck optimization mutation into the mutation's Kotlin data
 * classes, and writes those objects back out as JSON. Each nested object in the response has its
 * own adapter object. Parent adapters delegate to child adapters through Apollo's obj, list and
 * nullable wrappers, so parsing descends from Data to the flow object and then to its error list
 * and refund estimate. Every fromJson loops selectName over its RESPONSE_NAMES, collects values in
 * local variables, then builds the result, calling missingField when a required key never
 * appeared. The refund estimate is read twice from a buffered reader, so that its type-specific
 * amount can be picked up once __typename is known.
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
import com.telmedor.money.data.service.ExitTaxOptimizationPaycheckOptimizationV2Mutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter
import org.joda.time.DateTime

/**
 * Groups the adapters as stateless singletons, so one nested adapter can refer to another directly
 * by name.
 */
object ExitTaxOptimizationPaycheckOptimizationV2Mutation_ResponseAdapter {
  object Data : Adapter<ExitTaxOptimizationPaycheckOptimizationV2Mutation.Data> {
    /**
     * The position of each name in this list is the branch number selectName returns, so
     * reordering the list without renumbering the when branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("exitTaxOptimizationPaycheckOptimizationFlowV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationV2Mutation.Data {
      // The field is required: if the key never appears, missingField below throws instead of
      // building Data with a null.
      var _exitTaxOptimizationPaycheckOptimizationFlowV2: ExitTaxOptimizationPaycheckOptimizationV2Mutation.ExitTaxOptimizationPaycheckOptimizationFlowV2? = null
      while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES, skipping keys not
        // in the list, and returns -1 once the object has no more keys, which ends the loop
        // through the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exitTaxOptimizationPaycheckOptimizationFlowV2 = ExitTaxOptimizationPaycheckOptimizationFlowV2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExitTaxOptimizationPaycheckOptimizationV2Mutation.Data(
        exitTaxOptimizationPaycheckOptimizationFlowV2 = _exitTaxOptimizationPaycheckOptimizationFlowV2
          ?: missingField(reader, "exitTaxOptimizationPaycheckOptimizationFlowV2")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExitTaxOptimizationPaycheckOptimizationV2Mutation.Data,
    ) {
      // The field is always written, and obj() opens and closes the nested JSON object around the
      // child adapter's output.
      writer.name("exitTaxOptimizationPaycheckOptimizationFlowV2")
      ExitTaxOptimizationPaycheckOptimizationFlowV2.obj().toJson(writer, customScalarAdapters,
          value.exitTaxOptimizationPaycheckOptimizationFlowV2)
    }
  }

  /**
   * Parses the mutation's result object: two dollar amounts, an error list and the latest refund
   * estimate.
   */
  object ExitTaxOptimizationPaycheckOptimizationFlowV2 : Adapter<ExitTaxOptimizationPaycheckOptimizationV2Mutation.ExitTaxOptimizationPaycheckOptimizationFlowV2> {
    val RESPONSE_NAMES: List<String> = listOf("adjustedPaycheckAmount", "payAdjustmentAmount", "errors",
        "latestRefundEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationV2Mutation.ExitTaxOptimizationPaycheckOptimizationFlowV2 {
      // All four fields of the flow are optional, so none of them goes through missingField, and
      // an absent key leaves null.
      var _adjustedPaycheckAmount: Double? = null
      var _payAdjustmentAmount: Double? = null
      var _errors: List<ExitTaxOptimizationPaycheckOptimizationV2Mutation.Error>? = null
      var _latestRefundEstimate: ExitTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // USDollars is a custom scalar, so the Double comes from whichever adapter
          // customScalarAdapters holds for it; nullable() turns a JSON null into a Kotlin null.
          0 -> _adjustedPaycheckAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _payAdjustmentAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // Reads a nullable JSON array of error objects: a null array gives null, an empty array
          // gives an empty list, and each element must carry both of Error's required fields.
          2 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole estimate object, so LatestRefundEstimate.fromJson can
          // rewind and read it a second time for the fragment fields.
          3 -> _latestRefundEstimate = LatestRefundEstimate.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExitTaxOptimizationPaycheckOptimizationV2Mutation.ExitTaxOptimizationPaycheckOptimizationFlowV2(
        adjustedPaycheckAmount = _adjustedPaycheckAmount,
        payAdjustmentAmount = _payAdjustmentAmount,
        errors = _errors,
        latestRefundEstimate = _latestRefundEstimate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExitTaxOptimizationPaycheckOptimizationV2Mutation.ExitTaxOptimizationPaycheckOptimizationFlowV2,
    ) {
      // Every key is written even when its value is null, so the output always contains all four
      // names.
      writer.name("adjustedPaycheckAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters,
          value.adjustedPaycheckAmount)

      writer.name("payAdjustmentAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters,
          value.payAdjustmentAmount)

      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)

      writer.name("latestRefundEstimate")
      LatestRefundEstimate.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.latestRefundEstimate)
    }
  }

  object Error : Adapter<ExitTaxOptimizationPaycheckOptimizationV2Mutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    /**
     * Both fields are required strings; an error object missing either key throws through
     * missingField rather than yielding partial data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationV2Mutation.Error {
      var _argument: String? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExitTaxOptimizationPaycheckOptimizationV2Mutation.Error(
        argument = _argument ?: missingField(reader, "argument"),
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExitTaxOptimizationPaycheckOptimizationV2Mutation.Error,
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Reads the fields shared by every estimate type plus, for the completed type, the amount
   * fragment; the reader it gets must be rewindable, which the flow adapter ensures with
   * obj(true).
   */
  object LatestRefundEstimate : Adapter<ExitTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate> {
    /**
     * These six keys are read on the first pass; "amount" is not in the list, so selectName skips
     * it here and only OnCompletedLatestRefundEstimate picks it up on the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "taxYear", "currentTaxYear", "status",
        "lastUpdatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate {
      // Stays null unless __typename matches the CompletedLatestRefundEstimate type.
      var _onCompletedLatestRefundEstimate: ExitTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate? = null
      var __typename: String? = null
      var id: String? = null
      var taxYear: Int? = null
      var currentTaxYear: Int? = null
      var status: LatestRefundEstimateStatus? = null
      var lastUpdatedAt: DateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> currentTaxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = LatestRefundEstimateStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which fragment applies, so a response without it fails here with
      // IllegalStateException before any fragment is checked.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate is true when __typename is among the listed possible types, also taking the false
      // variables and deferred fragment identifiers into account. For example,
      // "CompletedLatestRefundEstimate" gives true, while any other type name gives false and
      // leaves the fragment null.
      if (possibleTypes("CompletedLatestRefundEstimate").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves the buffered reader back to the start of this object so the fragment adapter can
        // replay keys the first pass already consumed.
        reader.rewind()
        _onCompletedLatestRefundEstimate = OnCompletedLatestRefundEstimate.fromJson(reader, customScalarAdapters)
      }
      // The shared fields are required for every estimate type, while the fragment is optional.
      // Example: {"__typename":"CompletedLatestRefundEstimate", …, "amount":12.5} yields
      // onCompletedLatestRefundEstimate with amount 12.5, whereas the same object without "amount"
      // throws from the second pass.
      return ExitTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        taxYear = taxYear ?: missingField(reader, "taxYear"),
        currentTaxYear = currentTaxYear ?: missingField(reader, "currentTaxYear"),
        status = status ?: missingField(reader, "status"),
        lastUpdatedAt = lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),

        onCompletedLatestRefundEstimate = _onCompletedLatestRefundEstimate
      )
    }

    /**
     * Writes the shared fields in a fixed order, whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExitTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate,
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
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters,
          value.lastUpdatedAt)
      // The fragment adapter writes only its "amount" name and value, with no object of its own.
      // When the fragment is present, the amount therefore lands in the same JSON object as the
      // six shared fields, mirroring how it was read.
      if (value.onCompletedLatestRefundEstimate != null) {
        OnCompletedLatestRefundEstimate.toJson(writer, customScalarAdapters, value.onCompletedLatestRefundEstimate)
      }
    }
  }

  /**
   * Reads and writes the field that only a completed estimate carries, inside the estimate's own
   * JSON object rather than a nested one.
   */
  object OnCompletedLatestRefundEstimate : Adapter<ExitTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate {
      var _amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the flow's dollar fields, this adapter is not wrapped in nullable(), and the
          // key is required: a completed estimate without "amount" fails in missingField.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExitTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate(
        amount = _amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExitTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate,
    ) {
      writer.name("amount")
      // Uses the same registered USDollars adapter as the reading side, so a value read and
      // written back keeps its scalar encoding.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
