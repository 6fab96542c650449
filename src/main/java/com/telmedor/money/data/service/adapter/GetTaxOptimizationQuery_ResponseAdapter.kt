/*
 * Converts the JSON response of GetTaxOptimizationQuery to and from its Kotlin model classes, with
 * one Apollo adapter per nested object: Data holds employee, Employee holds taxOptimization, and
 * TaxOptimization holds scalars plus the CurrentFiling and LatestRefundEstimate objects. Each
 * fromJson reads matching fields into nullable locals, then builds the model and calls
 * missingField for any required field that never arrived. LatestRefundEstimate reads its object
 * twice: once for its own fields, then again after a rewind through
 * OnCompletedLatestRefundEstimate when __typename matches that fragment. The USDollars and
 * ISO8601DateTime scalars are resolved through the CustomScalarAdapters passed in, which must map
 * them to adapters yielding Double and DateTime.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.GetTaxOptimizationQuery
import com.telmedor.money.data.service.type.EstimatorOptimizerLaunchStatus
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.EstimatorOptimizerLaunchStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TaxOptimizationFilingStatus_ResponseAdapter
import org.joda.time.DateTime

public object GetTaxOptimizationQuery_ResponseAdapter {
  public object Data : Adapter<GetTaxOptimizationQuery.Data> {
    /**
     * Index order matters: selectName returns a position in this list, and the when branches in
     * fromJson are keyed by those positions, so reordering names without renumbering the branches
     * would route values into the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("employee")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTaxOptimizationQuery.Data {
      var employee: GetTaxOptimizationQuery.Employee? = null

      // selectName gives the index of the next field named in RESPONSE_NAMES and -1 when the
      // object has no more, so the loop ends at the object's close; a field that never appears
      // leaves its local null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Employee adapter so it opens and closes the nested JSON object, and
          // nullable() turns a JSON null into a null employee instead of an error.
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTaxOptimizationQuery.Data(
         employee = employee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTaxOptimizationQuery.Data) {
      // Only the name and value are written here; the surrounding object braces come from the
      // obj() wrapper used by whoever serializes Data.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  public object Employee : Adapter<GetTaxOptimizationQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("taxOptimization")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTaxOptimizationQuery.Employee {
      var taxOptimization: GetTaxOptimizationQuery.TaxOptimization? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> taxOptimization = TaxOptimization.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetTaxOptimizationQuery.Employee(
         taxOptimization = taxOptimization
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTaxOptimizationQuery.Employee) {
      writer.name("taxOptimization")
      TaxOptimization.obj().nullable().toJson(writer, customScalarAdapters,
          value.taxOptimization)
    }
  }

  public object TaxOptimization : Adapter<GetTaxOptimizationQuery.TaxOptimization> {
    public val RESPONSE_NAMES: List<String> = listOf("hasPreviousFilingSubmission",
        "canViewAprilKnowledgeBase", "filingFeeWithoutCashAccount", "currentFiling",
        "estimatorOptimizerLaunchStatus", "latestRefundEstimate")


    /**
     * Of the six fields, only canViewAprilKnowledgeBase and filingFeeWithoutCashAccount are
     * required; the other four stay null when absent or null in the JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTaxOptimizationQuery.TaxOptimization {
      var hasPreviousFilingSubmission: Boolean? = null
      var canViewAprilKnowledgeBase: Boolean? = null
      var filingFeeWithoutCashAccount: Double? = null
      var currentFiling: GetTaxOptimizationQuery.CurrentFiling? = null
      var estimatorOptimizerLaunchStatus: EstimatorOptimizerLaunchStatus? = null
      var latestRefundEstimate: GetTaxOptimizationQuery.LatestRefundEstimate? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, unlike the BooleanAdapter on the next
          // branch, which fails if canViewAprilKnowledgeBase is sent as null.
          0 -> hasPreviousFilingSubmission =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> canViewAprilKnowledgeBase = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // The USDollars scalar is turned into a Double by whatever adapter the
          // CustomScalarAdapters registers for that type; there is no nullable() wrapper, so a
          // JSON null here is not accepted.
          2 -> filingFeeWithoutCashAccount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          3 -> currentFiling = CurrentFiling.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> estimatorOptimizerLaunchStatus =
              EstimatorOptimizerLaunchStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object so that LatestRefundEstimate.fromJson can rewind
          // the reader and read the same fields a second time for its fragment.
          5 -> latestRefundEstimate = LatestRefundEstimate.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when a required local is still null; for example, a response without
      // filingFeeWithoutCashAccount fails here even if every other field parsed.
      return GetTaxOptimizationQuery.TaxOptimization(
         hasPreviousFilingSubmission = hasPreviousFilingSubmission,
         canViewAprilKnowledgeBase = canViewAprilKnowledgeBase ?: missingField(reader, "canViewAprilKnowledgeBase"),
         filingFeeWithoutCashAccount = filingFeeWithoutCashAccount ?: missingField(reader, "filingFeeWithoutCashAccount"),
         currentFiling = currentFiling,
         estimatorOptimizerLaunchStatus = estimatorOptimizerLaunchStatus,
         latestRefundEstimate = latestRefundEstimate
       )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, and each nullable adapter writes an
     * absent optional value as JSON null rather than omitting the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTaxOptimizationQuery.TaxOptimization) {
      writer.name("hasPreviousFilingSubmission")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasPreviousFilingSubmission)
      writer.name("canViewAprilKnowledgeBase")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canViewAprilKnowledgeBase)
      writer.name("filingFeeWithoutCashAccount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.filingFeeWithoutCashAccount)
      writer.name("currentFiling")
      CurrentFiling.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentFiling)
      writer.name("estimatorOptimizerLaunchStatus")
      EstimatorOptimizerLaunchStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.estimatorOptimizerLaunchStatus)
      writer.name("latestRefundEstimate")
      // Serialization uses the same buffered, nullable wrapper as reading, so the fragment fields
      // are written inside the latestRefundEstimate object.
      LatestRefundEstimate.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.latestRefundEstimate)
    }
  }

  public object CurrentFiling : Adapter<GetTaxOptimizationQuery.CurrentFiling> {
    /**
     * All three fields are required; a filing lacking any of them makes fromJson throw through
     * missingField.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "status", "taxYear")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTaxOptimizationQuery.CurrentFiling {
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
      // For example, {"id": 7, "status": ..., "taxYear": 2023} builds a CurrentFiling, while the
      // same object without taxYear throws naming "taxYear".
      return GetTaxOptimizationQuery.CurrentFiling(
         id = id ?: missingField(reader, "id"),
         status = status ?: missingField(reader, "status"),
         taxYear = taxYear ?: missingField(reader, "taxYear")
       )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTaxOptimizationQuery.CurrentFiling) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      TaxOptimizationFilingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("taxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.taxYear)
    }
  }

  public object LatestRefundEstimate : Adapter<GetTaxOptimizationQuery.LatestRefundEstimate> {
    /**
     * __typename is read along with the other fields because it decides, after the loop, whether
     * the CompletedLatestRefundEstimate fragment applies.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "currentTaxYear",
        "lastUpdatedAt", "status", "taxYear")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTaxOptimizationQuery.LatestRefundEstimate {
      var __typename: String? = null
      var id: String? = null
      var currentTaxYear: Int? = null
      var lastUpdatedAt: DateTime? = null
      var status: LatestRefundEstimateStatus? = null
      var taxYear: Int? = null
      // Not among RESPONSE_NAMES; it is filled only by the second pass over the object, after the
      // rewind.
      var onCompletedLatestRefundEstimate: GetTaxOptimizationQuery.OnCompletedLatestRefundEstimate? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> currentTaxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> status = LatestRefundEstimateStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the fragment check below cannot run, so its absence raises
      // IllegalStateException directly rather than going through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Matches __typename against the single possible type, also weighing the skip/include
      // variables and deferred fragment identifiers: a __typename of
      // "CompletedLatestRefundEstimate" gives true, while any other value leaves the fragment
      // null.
      if (possibleTypes("CompletedLatestRefundEstimate").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop passed over "amount" because it is not listed above, so the reader goes
        // back to the object's start and the fragment adapter scans it again for its own fields.
        reader.rewind()
        onCompletedLatestRefundEstimate = OnCompletedLatestRefundEstimate.fromJson(reader,
            customScalarAdapters)
      }
      // __typename is already known to be non-null here because of the check above, so it needs no
      // missingField fallback.
      return GetTaxOptimizationQuery.LatestRefundEstimate(
         __typename = __typename,
         id = id ?: missingField(reader, "id"),
         currentTaxYear = currentTaxYear ?: missingField(reader, "currentTaxYear"),
         lastUpdatedAt = lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
         status = status ?: missingField(reader, "status"),
         taxYear = taxYear ?: missingField(reader, "taxYear"),
         onCompletedLatestRefundEstimate = onCompletedLatestRefundEstimate
       )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTaxOptimizationQuery.LatestRefundEstimate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("currentTaxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentTaxYear)
      writer.name("lastUpdatedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
      writer.name("status")
      LatestRefundEstimateStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("taxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.taxYear)
      // The fragment has no key of its own: its fields are written into this same object, next to
      // the base fields, which mirrors how they were read from it.
      value.onCompletedLatestRefundEstimate?.let { OnCompletedLatestRefundEstimate.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  public object OnCompletedLatestRefundEstimate : Adapter<GetTaxOptimizationQuery.OnCompletedLatestRefundEstimate> {
    /**
     * Read from the same object as the base fields, after the rewind in
     * LatestRefundEstimate.fromJson; any names other than "amount" are passed over.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTaxOptimizationQuery.OnCompletedLatestRefundEstimate {
      var amount: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount is required once the fragment applies, so a completed estimate without it throws
      // instead of yielding a null amount.
      return GetTaxOptimizationQuery.OnCompletedLatestRefundEstimate(
         amount = amount ?: missingField(reader, "amount")
       )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetTaxOptimizationQuery.OnCompletedLatestRefundEstimate) {
      writer.name("amount")
      // Writes only the amount key, with no object braces, because the caller is already inside
      // the latestRefundEstimate object.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
