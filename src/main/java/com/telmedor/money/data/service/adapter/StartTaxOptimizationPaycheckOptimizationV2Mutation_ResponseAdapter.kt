/*
 * Converts the JSON response of the paycheck-optimization mutation to and from Kotlin model
 * objects through Apollo's Adapter interface. Data is the entry point: it hands its one root field
 * to StartTaxOptimizationPaycheckOptimizationFlowV2. That adapter passes each list item to Error
 * and the estimate to LatestRefundEstimate, which can re-read the same JSON object with
 * OnCompletedLatestRefundEstimate when the typename matches. Each fromJson loops over
 * reader.selectName against its RESPONSE_NAMES, keeps matches in local nullable variables, and
 * checks required fields only after the loop ends. Dates and dollar amounts go through
 * customScalarAdapters, so adapters for those scalars must be registered there.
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
import com.telmedor.money.data.service.StartTaxOptimizationPaycheckOptimizationV2Mutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter
import org.joda.time.DateTime

object StartTaxOptimizationPaycheckOptimizationV2Mutation_ResponseAdapter {

  /**
   * @see [StartTaxOptimizationPaycheckOptimizationV2Mutation.Data]
   */
  object Data : Adapter<StartTaxOptimizationPaycheckOptimizationV2Mutation.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order; for example, the single name here yields 0.
     */
    val RESPONSE_NAMES = listOf(
      "startTaxOptimizationPaycheckOptimizationFlowV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationV2Mutation.Data {
      var _startTaxOptimizationPaycheckOptimizationFlowV2: StartTaxOptimizationPaycheckOptimizationV2Mutation.StartTaxOptimizationPaycheckOptimizationFlowV2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so it handles the enclosing braces of the nested object, while
          // the inner fromJson reads only its fields.
          0 -> _startTaxOptimizationPaycheckOptimizationFlowV2 = StartTaxOptimizationPaycheckOptimizationFlowV2.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The root field is required, so missingField throws here, and the !! below is reached only
      // with a value.
      if (_startTaxOptimizationPaycheckOptimizationFlowV2 == null) {
        missingField(reader, "startTaxOptimizationPaycheckOptimizationFlowV2")
      }
      return StartTaxOptimizationPaycheckOptimizationV2Mutation.Data(
        startTaxOptimizationPaycheckOptimizationFlowV2 = _startTaxOptimizationPaycheckOptimizationFlowV2!!
      )
    }

    /**
     * Writes only the field name and value; the braces around this object come from the caller's
     * obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationV2Mutation.Data) {
      writer.name("startTaxOptimizationPaycheckOptimizationFlowV2")
      StartTaxOptimizationPaycheckOptimizationFlowV2.obj().toJson(writer, customScalarAdapters, value.startTaxOptimizationPaycheckOptimizationFlowV2)
    }
  }

  /**
   * @see [StartTaxOptimizationPaycheckOptimizationV2Mutation.StartTaxOptimizationPaycheckOptimizationFlowV2]
   */
  object StartTaxOptimizationPaycheckOptimizationFlowV2 : Adapter<StartTaxOptimizationPaycheckOptimizationV2Mutation.StartTaxOptimizationPaycheckOptimizationFlowV2> {
    val RESPONSE_NAMES = listOf(
      "accessToken",
      "errors",
      "latestRefundEstimate"
    )

    /**
     * All three fields are optional: if one is absent or JSON null, it stays null and no error is
     * raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationV2Mutation.StartTaxOptimizationPaycheckOptimizationFlowV2 {
      var _accessToken: String? = null
      var _errors: List<StartTaxOptimizationPaycheckOptimizationV2Mutation.Error>? = null
      var _latestRefundEstimate: StartTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of non-null Error objects: the list itself may be null, but each
          // element is parsed as a full object.
          1 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object because LatestRefundEstimate.fromJson calls
          // reader.rewind() to read the same fields a second time for the fragment.
          2 -> _latestRefundEstimate = LatestRefundEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return StartTaxOptimizationPaycheckOptimizationV2Mutation.StartTaxOptimizationPaycheckOptimizationFlowV2(
        accessToken = _accessToken,
        errors = _errors,
        latestRefundEstimate = _latestRefundEstimate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationV2Mutation.StartTaxOptimizationPaycheckOptimizationFlowV2) {
      writer.name("accessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("latestRefundEstimate")
      // Writing uses the same buffered wrapper so that reading and writing stay symmetric.
      LatestRefundEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestRefundEstimate)
    }
  }

  /**
   * @see [StartTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate]
   */
  object LatestRefundEstimate : Adapter<StartTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate> {
    /**
     * __typename is read along with the plain fields; its value decides whether the fragment
     * adapter runs after the loop.
     */
    val RESPONSE_NAMES = listOf(
      "__typename",
      "id",
      "taxYear",
      "currentTaxYear",
      "status",
      "lastUpdatedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate {
      var __typename: String? = null
      var _onCompletedLatestRefundEstimate: StartTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate? = null
      var id: String? = null
      var taxYear: Int? = null
      var currentTaxYear: Int? = null
      var status: LatestRefundEstimateStatus? = null
      var lastUpdatedAt: DateTime? = null

      // Fields are collected in whatever order the server sends them; the required checks wait
      // until the whole object has been consumed.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> currentTaxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = LatestRefundEstimateStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The adapter registered for ISO8601DateTime in customScalarAdapters does the parsing,
          // so the date format is set there, not here.
          5 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing __typename throws IllegalStateException instead of going through missingField
      // like the other required fields.
      val typename = __typename ?: throw IllegalStateException("__typename was not found")
      // This is true when typename names the CompletedLatestRefundEstimate type. For example, a
      // value of "CompletedLatestRefundEstimate" fills the fragment, while any other typename
      // leaves it null. The other arguments carry the request's condition and deferred-fragment
      // state into the check.
      if(possibleTypes("CompletedLatestRefundEstimate").evaluate(
          customScalarAdapters.falseVariables,
          typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null,
        )
      ) {
        // Moves back to the start of the buffered object so the fragment adapter can read "amount"
        // from the same fields; this works only because the caller wrapped this adapter with
        // obj(true).
        reader.rewind()
        _onCompletedLatestRefundEstimate = OnCompletedLatestRefundEstimate.fromJson(reader, customScalarAdapters)
      }
      // The required-field checks run after the fragment read, so a missing id or status is
      // reported only once both passes have finished.
      return StartTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate(
        id = id ?: missingField(reader, "id"),
        taxYear = taxYear ?: missingField(reader, "taxYear"),
        currentTaxYear = currentTaxYear ?: missingField(reader, "currentTaxYear"),
        status = status ?: missingField(reader, "status"),
        lastUpdatedAt = lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
        onCompletedLatestRefundEstimate = _onCompletedLatestRefundEstimate,
        __typename = typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationV2Mutation.LatestRefundEstimate) {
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
      // The fragment's fields are written into the same JSON object as the fields above. If there
      // is no fragment, "amount" is left out entirely.
      value.onCompletedLatestRefundEstimate?.let { OnCompletedLatestRefundEstimate.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * @see [StartTaxOptimizationPaycheckOptimizationV2Mutation.Error]
   */
  object Error : Adapter<StartTaxOptimizationPaycheckOptimizationV2Mutation.Error> {
    /**
     * Both names map to required strings, so each Error entry must contain both.
     */
    val RESPONSE_NAMES = listOf(
      "argument",
      "message"
    )

    /**
     * Missing fields are checked in constructor order, so an entry that lacks both fields is
     * reported as missing "argument".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationV2Mutation.Error {
      var _argument: String? = null
      var _message: String? = null

      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return StartTaxOptimizationPaycheckOptimizationV2Mutation.Error(
        argument = _argument ?: missingField(reader, "argument"),
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationV2Mutation.Error) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * @see [StartTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate]
   */
  object OnCompletedLatestRefundEstimate : Adapter<StartTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate> {
    /**
     * The rewound object also contains __typename, id and the other estimate fields; only "amount"
     * is matched here.
     */
    val RESPONSE_NAMES = listOf(
      "amount"
    )
    /**
     * Runs on the rewound LatestRefundEstimate object, so it reads from the same fields the first
     * pass already consumed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate {
      var _amount: Double? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The USDollars scalar is mapped to Double by whichever adapter customScalarAdapters has
          // registered for that type.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A completed estimate must carry an amount; if it is absent, missingField throws instead of
      // yielding a partial fragment.
      return StartTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate(
        amount = _amount ?: missingField(reader, "amount")
      )
    }

    /**
     * Writes "amount" without braces, because LatestRefundEstimate.toJson calls this inside its
     * own open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationV2Mutation.OnCompletedLatestRefundEstimate) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
