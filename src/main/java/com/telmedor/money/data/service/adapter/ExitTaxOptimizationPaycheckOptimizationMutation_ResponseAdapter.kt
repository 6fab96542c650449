/*
 * Converts the JSON response of the exit-tax paycheck-optimization mutation into its Kotlin
 * models, and back again. Parsing starts at Data and goes down through nested adapters: the flow
 * adapter, then the list of Error items, then LatestRefundEstimate. LatestRefundEstimate may
 * rewind its buffered reader to read the CompletedLatestRefundEstimate fragment from the same
 * object. Each fromJson collects fields into local nullables and then enforces the required ones
 * with missingField. The DateTime and Double scalars are resolved through customScalarAdapters, so
 * those adapters must be registered for ISO8601DateTime and USDollars.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.ExitTaxOptimizationPaycheckOptimizationMutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter

import org.joda.time.DateTime

/**
 * This object defines converters from Json to models, and the other way around
 * Converters are useful to implement higher level logic between network models
 * and memory models
 */
public object ExitTaxOptimizationPaycheckOptimizationMutation_ResponseAdapter {
  /**
   * Reads the fields of the response root, which holds a single required object.
   */
  public object Data : Adapter<ExitTaxOptimizationPaycheckOptimizationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "exitTaxOptimizationPaycheckOptimizationFlow",
    )

    /**
     * The loop asks selectName for the index of the next known key and leaves as soon as it
     * returns an index outside the list, which ends the object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationMutation.Data {
      var _exitTaxOptimizationPaycheckOptimizationFlow:
          ExitTaxOptimizationPaycheckOptimizationMutation.ExitTaxOptimizationPaycheckOptimizationFlow?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper opens and closes the nested JSON object around the flow adapter, so
          // that adapter only reads the fields inside it.
          0 -> _exitTaxOptimizationPaycheckOptimizationFlow = ExitTaxOptimizationPaycheckOptimizationFlow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, missingField fails here instead of building a Data with no
      // flow.
      return ExitTaxOptimizationPaycheckOptimizationMutation.Data(
        exitTaxOptimizationPaycheckOptimizationFlow =
            _exitTaxOptimizationPaycheckOptimizationFlow ?: missingField(reader, "exitTaxOptimizationPaycheckOptimizationFlow")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExitTaxOptimizationPaycheckOptimizationMutation.Data,
    ) {
      // Writes only the name/value pair; opening and closing the enclosing object is left to
      // whoever calls this adapter.
      writer.name("exitTaxOptimizationPaycheckOptimizationFlow")
      ExitTaxOptimizationPaycheckOptimizationFlow.obj().toJson(writer, customScalarAdapters,
          value.exitTaxOptimizationPaycheckOptimizationFlow)
    }
  }

  /**
   * Maps the flow object, in which all four fields are optional.
   */
  public object ExitTaxOptimizationPaycheckOptimizationFlow :
      Adapter<ExitTaxOptimizationPaycheckOptimizationMutation.ExitTaxOptimizationPaycheckOptimizationFlow>
      {
    /**
     * Each position in this list is the index that the when branches in fromJson match on, so
     * reordering or inserting names would send values to the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "errors",
      "latestRefundEstimate",
      "paycheckOptimizationUuid",
      "w4PreviewPdf",
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationMutation.ExitTaxOptimizationPaycheckOptimizationFlow {
      var _errors: List<ExitTaxOptimizationPaycheckOptimizationMutation.Error>? = null
      var _latestRefundEstimate:
          ExitTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate? = null
      var _paycheckOptimizationUuid: String? = null
      var _w4PreviewPdf: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The errors value can be JSON null, which gives null, or an array, where [] gives an
          // empty list; each element must be a full Error object.
          0 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // The true passed to obj buffers the whole object in memory, which is what lets
          // LatestRefundEstimate.fromJson rewind and read it a second time for its fragment.
          1 -> _latestRefundEstimate = LatestRefundEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _paycheckOptimizationUuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _w4PreviewPdf = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing here calls missingField, so any absent key simply leaves that property null.
      return ExitTaxOptimizationPaycheckOptimizationMutation.ExitTaxOptimizationPaycheckOptimizationFlow(
        errors = _errors,
        latestRefundEstimate = _latestRefundEstimate,
        paycheckOptimizationUuid = _paycheckOptimizationUuid,
        w4PreviewPdf = _w4PreviewPdf
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExitTaxOptimizationPaycheckOptimizationMutation.ExitTaxOptimizationPaycheckOptimizationFlow) {
      writer.name("errors")
      // Serialisation mirrors fromJson field for field, so a parsed value written back keeps the
      // same keys and nesting.
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)

      writer.name("latestRefundEstimate")
      LatestRefundEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestRefundEstimate)

      writer.name("paycheckOptimizationUuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paycheckOptimizationUuid)

      writer.name("w4PreviewPdf")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.w4PreviewPdf)
    }
  }

  /**
   * Maps one error entry, in which argument and message are both required non-null strings.
   */
  public object Error : Adapter<ExitTaxOptimizationPaycheckOptimizationMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "argument",
      "message",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationMutation.Error {
      var _argument: String? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, an entry of {"message":"bad"} fails here on "argument", even though message
      // was read.
      return ExitTaxOptimizationPaycheckOptimizationMutation.Error(
        argument = _argument ?: missingField(reader, "argument"),
        message = _message ?: missingField(reader, "message")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExitTaxOptimizationPaycheckOptimizationMutation.Error,
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.argument)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.message)
    }
  }

  /**
   * Maps the refund estimate object, whose concrete type in __typename decides whether the
   * completed-estimate fragment is present.
   */
  public object LatestRefundEstimate : Adapter<ExitTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate>
      {
    /**
     * __typename is included so its value is known before the type condition is checked after the
     * loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "taxYear",
      "currentTaxYear",
      "status",
      "lastUpdatedAt",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate {
      var __typename: String? = null
      var _id: String? = null
      var _taxYear: Int? = null
      var _currentTaxYear: Int? = null
      var _status: LatestRefundEstimateStatus? = null
      var _lastUpdatedAt: DateTime? = null
      // Stays null unless the type condition below matches.
      var _onCompletedLatestRefundEstimate:
          ExitTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currentTaxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = LatestRefundEstimateStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime value comes from whatever adapter the caller registered for the
          // ISO8601DateTime scalar.
          5 -> _lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other fields, a missing __typename fails through check, with an
      // IllegalStateException carrying this message, because the type test below cannot run
      // without it.
      check(__typename != null) {
        "__typename was not found"
      }

      // the fragment reads the same object again from its start
      if (possibleTypes("CompletedLatestRefundEstimate").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind works only because this object was read through the buffered obj(true) wrapper in
        // the flow adapter.
        reader.rewind()
        // The fragment adapter goes over the same keys a second time and picks out only "amount".
        _onCompletedLatestRefundEstimate = OnCompletedLatestRefundEstimate.fromJson(reader, customScalarAdapters)
      }

      // For example, with __typename "CompletedLatestRefundEstimate" and amount 120.5, the result
      // carries an OnCompletedLatestRefundEstimate with amount 120.5; with any other type name the
      // fragment is null and amount is ignored.
      return ExitTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        taxYear = _taxYear ?: missingField(reader, "taxYear"),
        currentTaxYear = _currentTaxYear ?: missingField(reader, "currentTaxYear"),
        status = _status ?: missingField(reader, "status"),
        lastUpdatedAt = _lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
        onCompletedLatestRefundEstimate = _onCompletedLatestRefundEstimate
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExitTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("taxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.taxYear)

      writer.name("currentTaxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentTaxYear)

      writer.name("status")
      LatestRefundEstimateStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("lastUpdatedAt")
      // lastUpdatedAt is written with the same registered scalar adapter that reads it.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
      // execute an `on` fragment
      value.onCompletedLatestRefundEstimate?.let {
        // The fragment writes its "amount" key directly into this same object, not under a nested
        // key, which matches how fromJson reads it back.
        OnCompletedLatestRefundEstimate.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads the fields that only a CompletedLatestRefundEstimate has; it is called after the reader
   * has been rewound to the start of that object.
   */
  public object OnCompletedLatestRefundEstimate :
      Adapter<ExitTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExitTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate {
      var _amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter registered for the USDollars scalar turns the JSON value into a Double.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Once the type matches, amount is required: a completed estimate that lacks it fails here.
      return ExitTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate(
        amount = _amount ?: missingField(reader, "amount")
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExitTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate) {
      writer.name("amount")
      // Writes amount with the same USDollars adapter used for reading, keeping the format
      // symmetric.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
