/*
 * Converts the JSON reply of the StartTaxOptimizationPaycheckOptimization mutation to and from its
 * Kotlin model, with one Apollo Adapter object per nested selection. Parsing starts at Data, which
 * hands the root field to the flow adapter. That adapter delegates to the Error,
 * LatestRefundEstimate and AprilUser adapters, and LatestRefundEstimate may read its object a
 * second time through OnCompletedLatestRefundEstimate. Each fromJson collects fields by index into
 * nullable locals, then rejects absent required fields before building the model. Each toJson
 * writes the same keys back into an object its caller has already opened, usually through an obj()
 * wrapper.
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
import com.telmedor.money.data.service.StartTaxOptimizationPaycheckOptimizationMutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter
import org.joda.time.DateTime

/**
 * Groups stateless singleton adapters; besides the reader or writer, the only input they share is
 * the customScalarAdapters passed down each call.
 */
object StartTaxOptimizationPaycheckOptimizationMutation_ResponseAdapter {
  /**
   * @see [com.telmedor.money.data.service.StartTaxOptimizationPaycheckOptimizationMutation.Data]
   */
  object Data: Adapter<StartTaxOptimizationPaycheckOptimizationMutation.Data> {
  
    /**
     * Reads the single root key; a reply whose data lacks it throws instead of producing a Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationMutation.Data {
      var startTaxOptimizationPaycheckOptimizationFlow: StartTaxOptimizationPaycheckOptimizationMutation.StartTaxOptimizationPaycheckOptimizationFlow? = null
  
      while (true) {
        // selectName returns the index of the next key in RESPONSE_NAMES and skips keys not in the
        // list, so the when branches must match that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            startTaxOptimizationPaycheckOptimizationFlow = StartTaxOptimizationPaycheckOptimizationFlow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      val __startTaxOptimizationPaycheckOptimizationFlow = startTaxOptimizationPaycheckOptimizationFlow
  
      if (__startTaxOptimizationPaycheckOptimizationFlow == null) {
        // missingField returns Nothing, so after this block the value is known to be non-null and
        // can go to the non-null constructor parameter.
        missingField(reader, "startTaxOptimizationPaycheckOptimizationFlow")
      }
  
      return StartTaxOptimizationPaycheckOptimizationMutation.Data(
        startTaxOptimizationPaycheckOptimizationFlow = __startTaxOptimizationPaycheckOptimizationFlow
      )
    }
  
    /**
     * Writes only the root key and hands the flow value to the flow adapter, whose obj() wrapper
     * supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationMutation.Data) {
      writer.name("startTaxOptimizationPaycheckOptimizationFlow")
      StartTaxOptimizationPaycheckOptimizationFlow.obj().toJson(writer, customScalarAdapters, value.startTaxOptimizationPaycheckOptimizationFlow)
    }
  
    /**
     * Position in this list is the index the when branches in fromJson rely on.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "startTaxOptimizationPaycheckOptimizationFlow"
    )
  }

  /**
   * @see [com.telmedor.money.data.service.StartTaxOptimizationPaycheckOptimizationMutation.Error]
   */
  object Error: Adapter<StartTaxOptimizationPaycheckOptimizationMutation.Error> {
  
    /**
     * Both keys are required strings, so an error entry lacking either one fails the whole parse
     * rather than yielding a partial Error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationMutation.Error {
      var argument: String? = null
      var message: String? = null
  
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      // Checks run in field order, so a reply missing both keys is reported as missing argument.
      if (argument == null) {
        missingField(reader, "argument")
      }
  
      if (message == null) {
        missingField(reader, "message")
      }
  
      return StartTaxOptimizationPaycheckOptimizationMutation.Error(
        argument = argument,
        message = message
      )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationMutation.Error) {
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
   * @see [com.telmedor.money.data.service.StartTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate]
   */
  object LatestRefundEstimate: Adapter<StartTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate> {
  
    /**
     * Reads the shared fields in one pass, then, depending on __typename, rewinds and scans the
     * same object again for the fragment's extra key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate {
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
          // Decoded by whatever adapter customScalarAdapters holds for the ISO8601DateTime scalar,
          // producing a Joda DateTime.
          5 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      // __typename is checked first, with checkNotNull throwing IllegalStateException, because the
      // fragment decision below needs it; the other required fields are checked only after the
      // fragment read.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }
  
      // onCompletedLatestRefundEstimate
      var onCompletedLatestRefundEstimate: StartTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate? = null
      // True only when __typename_ is CompletedLatestRefundEstimate. For example, that typename
      // with "amount": 1250.5 gives onCompletedLatestRefundEstimate.amount = 1250.5, while any
      // other typename leaves it null and amount is never read.
      if (possibleTypes("CompletedLatestRefundEstimate").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves back to the object's first key so the fragment adapter can scan it; this depends
        // on the flow adapter reading the estimate through obj(true), which buffers it.
        reader.rewind()
        onCompletedLatestRefundEstimate = OnCompletedLatestRefundEstimate.fromJson(reader, customScalarAdapters)
      }
  
      // These checks follow the fragment read, so a completed estimate missing id reaches them
      // only after amount has been decoded.
      if (id == null) {
        missingField(reader, "id")
      }
  
      if (taxYear == null) {
        missingField(reader, "taxYear")
      }
  
      if (currentTaxYear == null) {
        missingField(reader, "currentTaxYear")
      }
  
      if (status == null) {
        missingField(reader, "status")
      }
  
      if (lastUpdatedAt == null) {
        missingField(reader, "lastUpdatedAt")
      }
  
      return StartTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate(
        __typename = __typename_,
        id = id,
        taxYear = taxYear,
        currentTaxYear = currentTaxYear,
        status = status,
        lastUpdatedAt = lastUpdatedAt,
        onCompletedLatestRefundEstimate = onCompletedLatestRefundEstimate
      )
    }
  
    /**
     * Writes the shared fields in list order, then the fragment's keys into the same object,
     * giving a flat layout that matches what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate) {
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
      // onCompletedLatestRefundEstimate
      if (value.onCompletedLatestRefundEstimate != null) {
        // No writer.name here: the fragment adapter writes its own amount key, so nothing nests.
        OnCompletedLatestRefundEstimate.toJson(writer, customScalarAdapters, value.onCompletedLatestRefundEstimate)
      }
    }
  
    /**
     * amount is not listed, so the first pass skips it and only the fragment adapter's list picks
     * it up.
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

  /**
   * @see [com.telmedor.money.data.service.StartTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate]
   */
  object OnCompletedLatestRefundEstimate: Adapter<StartTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate> {
  
    /**
     * Reads only amount, a USDollars scalar turned into Double by the registered custom adapter; a
     * completed estimate without it fails the whole parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate {
      var amount: Double? = null
  
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      val __amount = amount
  
      if (__amount == null) {
        missingField(reader, "amount")
      }
  
      return StartTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate(
        amount = __amount
      )
    }
  
    /**
     * Writes amount directly into the enclosing estimate object with the same registered scalar
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationMutation.OnCompletedLatestRefundEstimate) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )
  }

  /**
   * @see [com.telmedor.money.data.service.StartTaxOptimizationPaycheckOptimizationMutation.StartTaxOptimizationPaycheckOptimizationFlow]
   */
  object StartTaxOptimizationPaycheckOptimizationFlow: Adapter<StartTaxOptimizationPaycheckOptimizationMutation.StartTaxOptimizationPaycheckOptimizationFlow> {
  
    /**
     * Only taxYear is required here; errors, latestRefundEstimate and aprilUser stay null when the
     * key is absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationMutation.StartTaxOptimizationPaycheckOptimizationFlow {
      var errors: List<StartTaxOptimizationPaycheckOptimizationMutation.Error>? = null
      var latestRefundEstimate: StartTaxOptimizationPaycheckOptimizationMutation.LatestRefundEstimate? = null
      var aprilUser: StartTaxOptimizationPaycheckOptimizationMutation.AprilUser? = null
      var taxYear: Int? = null
  
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // errors is a nullable list whose entries are non-null Error objects, each read through
          // obj() so its braces are consumed.
          0 ->
            errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole estimate object, which the rewind inside
          // LatestRefundEstimate.fromJson depends on.
          1 ->
            latestRefundEstimate = LatestRefundEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 ->
            aprilUser = AprilUser.obj().nullable().fromJson(reader, customScalarAdapters)
          // A missing taxYear is caught below; a JSON null here is handled by IntAdapter.
          3 -> taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      val __taxYear = taxYear
  
      if (__taxYear == null) {
        missingField(reader, "taxYear")
      }
  
      return StartTaxOptimizationPaycheckOptimizationMutation.StartTaxOptimizationPaycheckOptimizationFlow(
        errors = errors,
        latestRefundEstimate = latestRefundEstimate,
        aprilUser = aprilUser,
        taxYear = __taxYear
      )
    }
  
    /**
     * nullable() writes an explicit null for absent optional members, so the output always carries
     * all four keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationMutation.StartTaxOptimizationPaycheckOptimizationFlow) {
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
  
      writer.name("latestRefundEstimate")
      // Uses the same buffered obj(true) wrapper as fromJson, keeping read and write paths
      // symmetric.
      LatestRefundEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestRefundEstimate)
  
      writer.name("aprilUser")
      AprilUser.obj().nullable().toJson(writer, customScalarAdapters, value.aprilUser)
  
      writer.name("taxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.taxYear)
    }
  
    /**
     * Index order here must stay in step with the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "errors",
      "latestRefundEstimate",
      "aprilUser",
      "taxYear"
    )
  }

  /**
   * @see [com.telmedor.money.data.service.StartTaxOptimizationPaycheckOptimizationMutation.AprilUser]
   */
  object AprilUser: Adapter<StartTaxOptimizationPaycheckOptimizationMutation.AprilUser> {
  
    /**
     * All three strings are required and checked in the order id, userId, referralId, so the first
     * absent one is the field reported.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationPaycheckOptimizationMutation.AprilUser {
      var id: String? = null
      var userId: String? = null
      var referralId: String? = null
  
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> referralId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
  
      val __id = id
  
      if (__id == null) {
        missingField(reader, "id")
      }
  
      val __userId = userId
  
      if (__userId == null) {
        missingField(reader, "userId")
      }
  
      val __referralId = referralId
  
      if (__referralId == null) {
        missingField(reader, "referralId")
      }
  
      return StartTaxOptimizationPaycheckOptimizationMutation.AprilUser(
        id = __id,
        userId = __userId,
        referralId = __referralId
      )
    }
  
    /**
     * Writes the three keys in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationPaycheckOptimizationMutation.AprilUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
  
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  
      writer.name("referralId")
      StringAdapter.toJson(writer, customScalarAdapters, value.referralId)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "userId",
      "referralId"
    )
  }
}
