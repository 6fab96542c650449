/*
 * Converts the JSON response of RefundEstimationQuery to and from nested Kotlin classes, with one
 * adapter object per level: Data holds an optional employee, Employee holds an optional
 * taxOptimization, TaxOptimization holds an optional latestRefundEstimate, and that estimate holds
 * an optional completed-estimate fragment. Each fromJson loops over field names, collects values
 * in local nullable variables, then builds the class, throwing through missingField when a
 * required field was absent. Dates and dollar amounts go through adapters looked up in
 * customScalarAdapters. LatestRefundEstimate rewinds its reader to fill the fragment, so
 * TaxOptimization reads that object in buffered form.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.RefundEstimationQuery
import com.telmedor.money.data.service.type.EstimatorOptimizerLaunchStatus
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.EstimatorOptimizerLaunchStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter

import org.joda.time.DateTime

object RefundEstimationQuery_ResponseAdapter {

  object Data : Adapter<RefundEstimationQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundEstimationQuery.Data {
      var _employee: RefundEstimationQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for employee gives Data(employee = null); only an actual object is handed
          // on to Employee.
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefundEstimationQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundEstimationQuery.Data) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }

    val RESPONSE_NAMES: List<String> = listOf("employee")
  }

  object Employee : Adapter<RefundEstimationQuery.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundEstimationQuery.Employee {
      var _taxOptimization: RefundEstimationQuery.TaxOptimization? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _taxOptimization = TaxOptimization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefundEstimationQuery.Employee(
        taxOptimization = _taxOptimization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundEstimationQuery.Employee) {
      writer.name("taxOptimization")
      TaxOptimization.obj().nullable().toJson(writer, customScalarAdapters, value.taxOptimization)
    }

    val RESPONSE_NAMES: List<String> = listOf("taxOptimization")
  }

  object TaxOptimization : Adapter<RefundEstimationQuery.TaxOptimization> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundEstimationQuery.TaxOptimization {
      // Locals start as null so that after the loop any required field still null can be reported
      // by name; id and canPerformRefundEstimation are required, while the other two may stay
      // null.
      var _id: String? = null
      var _latestRefundEstimate: RefundEstimationQuery.LatestRefundEstimate? = null
      var _canPerformRefundEstimation: Boolean? = null
      var _estimatorOptimizerLaunchStatus: EstimatorOptimizerLaunchStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the whole estimate object in buffered form, which LatestRefundEstimate
          // depends on because it calls reader.rewind() to read the same object a second time.
          1 -> _latestRefundEstimate = LatestRefundEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _canPerformRefundEstimation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike LatestRefundEstimateStatus below, this enum adapter is wrapped in nullable(),
          // so a JSON null here leaves estimatorOptimizerLaunchStatus null instead of failing.
          3 -> _estimatorOptimizerLaunchStatus = EstimatorOptimizerLaunchStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefundEstimationQuery.TaxOptimization(
        id = _id ?: missingField(reader, "id"),
        latestRefundEstimate = _latestRefundEstimate,
        canPerformRefundEstimation = _canPerformRefundEstimation ?: missingField(reader, "canPerformRefundEstimation"),
        estimatorOptimizerLaunchStatus = _estimatorOptimizerLaunchStatus
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order; the caller's obj() wrapper opens and closes
     * the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundEstimationQuery.TaxOptimization) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("latestRefundEstimate")
      LatestRefundEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestRefundEstimate)

      writer.name("canPerformRefundEstimation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canPerformRefundEstimation)

      writer.name("estimatorOptimizerLaunchStatus")
      EstimatorOptimizerLaunchStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.estimatorOptimizerLaunchStatus)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "latestRefundEstimate", "canPerformRefundEstimation", "estimatorOptimizerLaunchStatus")
  }

  object LatestRefundEstimate : Adapter<RefundEstimationQuery.LatestRefundEstimate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundEstimationQuery.LatestRefundEstimate {
      // __typename is read like any other field, and its value decides below whether the
      // CompletedLatestRefundEstimate fragment applies.
      var __typename: String? = null
      var _id: String? = null
      var _taxYear: Int? = null
      var _currentTaxYear: Int? = null
      var _status: LatestRefundEstimateStatus? = null
      var _lastUpdatedAt: DateTime? = null
      var onCompletedLatestRefundEstimate: RefundEstimationQuery.OnCompletedLatestRefundEstimate? = null
      while (true) {
        // RESPONSE_NAMES lists no amount, so this first pass leaves that field for
        // OnCompletedLatestRefundEstimate to pick up after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currentTaxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = LatestRefundEstimateStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The ISO8601DateTime scalar is decoded by the DateTime adapter registered in
          // customScalarAdapters under that type.
          5 -> _lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when the object has no __typename;
      // otherwise it lets __typename be used as a non-null String below.
      check(__typename != null) { "__typename was not found" }
      // The inline fragment is read again from the start when the typename matches.
      if (possibleTypes("CompletedLatestRefundEstimate").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // For a CompletedLatestRefundEstimate object, the first pass has already filled the six
        // shared fields, and this pass fills amount from the same object.
        onCompletedLatestRefundEstimate = OnCompletedLatestRefundEstimate.fromJson(reader, customScalarAdapters)
      }
      // Every field except __typename and the fragment is required, so a missing taxYear, for
      // example, throws through missingField even when the fragment was read.
      return RefundEstimationQuery.LatestRefundEstimate(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        taxYear = _taxYear ?: missingField(reader, "taxYear"),
        currentTaxYear = _currentTaxYear ?: missingField(reader, "currentTaxYear"),
        status = _status ?: missingField(reader, "status"),
        lastUpdatedAt = _lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
        onCompletedLatestRefundEstimate = onCompletedLatestRefundEstimate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundEstimationQuery.LatestRefundEstimate) {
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
      // The fragment has no key of its own: its amount is written into the same object as the
      // shared fields, matching the way fromJson reads it back from that object.
      if (value.onCompletedLatestRefundEstimate != null) {
        OnCompletedLatestRefundEstimate.toJson(writer, customScalarAdapters, value.onCompletedLatestRefundEstimate)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "taxYear", "currentTaxYear", "status", "lastUpdatedAt")
  }

  object OnCompletedLatestRefundEstimate : Adapter<RefundEstimationQuery.OnCompletedLatestRefundEstimate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundEstimationQuery.OnCompletedLatestRefundEstimate {
      var _amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount goes through the adapter registered for the USDollars scalar, which this code
          // reads as a Double.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefundEstimationQuery.OnCompletedLatestRefundEstimate(
        amount = _amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundEstimationQuery.OnCompletedLatestRefundEstimate) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES: List<String> = listOf("amount")
  }
}
