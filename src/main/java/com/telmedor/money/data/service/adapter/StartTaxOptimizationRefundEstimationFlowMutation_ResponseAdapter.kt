/*
 * Converts the JSON response of the start-tax-optimization-refund-estimation mutation to and from
 * its Kotlin model, with one adapter object per selection level. Data reads the single top-level
 * field and passes it to StartTaxOptimizationRefundEstimationFlow, which nests the Error list,
 * LatestRefundEstimate and AprilUser adapters; LatestRefundEstimate may also call
 * OnCompletedLatestRefundEstimate. Each fromJson loops on selectName against its RESPONSE_NAMES
 * list, collects matches in local nullable vars, and then rejects absent required fields. Each
 * toJson writes the same names in a fixed order through the same child adapters. Date and dollar
 * scalars are looked up at runtime in CustomScalarAdapters, so they must be registered there.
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
import com.telmedor.money.data.service.StartTaxOptimizationRefundEstimationFlowMutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.LatestRefundEstimateStatus_ResponseAdapter
import org.joda.time.DateTime

object StartTaxOptimizationRefundEstimationFlowMutation_ResponseAdapter {
  object Data : Adapter<StartTaxOptimizationRefundEstimationFlowMutation.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so it must stay
     * aligned with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("startTaxOptimizationRefundEstimationFlow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationRefundEstimationFlowMutation.Data {
      var startTaxOptimizationRefundEstimationFlow: StartTaxOptimizationRefundEstimationFlowMutation.StartTaxOptimizationRefundEstimationFlow? = null
      // The loop ends when selectName returns an index outside the list, which ends reading of
      // this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the child adapter so it reads the nested JSON object as a whole, from its
          // opening brace to its closing brace.
          0 -> startTaxOptimizationRefundEstimationFlow = StartTaxOptimizationRefundEstimationFlow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
            // The field is non-null in the model, so a response without it stops here with a
            // missingField error instead of building Data with a null.
            startTaxOptimizationRefundEstimationFlow = startTaxOptimizationRefundEstimationFlow ?: missingField(reader, "startTaxOptimizationRefundEstimationFlow")
      return StartTaxOptimizationRefundEstimationFlowMutation.Data(
        startTaxOptimizationRefundEstimationFlow = startTaxOptimizationRefundEstimationFlow
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationRefundEstimationFlowMutation.Data) {
      writer.name("startTaxOptimizationRefundEstimationFlow")
      // No null check is needed because the model field is non-null.
      StartTaxOptimizationRefundEstimationFlow.obj().toJson(writer, customScalarAdapters, value.startTaxOptimizationRefundEstimationFlow)
    }
  }

  object StartTaxOptimizationRefundEstimationFlow : Adapter<StartTaxOptimizationRefundEstimationFlowMutation.StartTaxOptimizationRefundEstimationFlow> {
    /**
     * The indices are errors=0, latestRefundEstimate=1, aprilUser=2 and taxYear=3, matching the
     * branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("errors", "latestRefundEstimate", "aprilUser", "taxYear")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationRefundEstimationFlowMutation.StartTaxOptimizationRefundEstimationFlow {
      var errors: List<StartTaxOptimizationRefundEstimationFlowMutation.Error>? = null
      var latestRefundEstimate: StartTaxOptimizationRefundEstimationFlowMutation.LatestRefundEstimate? = null
      var aprilUser: StartTaxOptimizationRefundEstimationFlowMutation.AprilUser? = null
      var taxYear: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array of Error objects, and nullable() lets a JSON null come back
          // as a Kotlin null.
          0 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object, so LatestRefundEstimate.fromJson can rewind the
          // reader to read its fragment.
          1 -> latestRefundEstimate = LatestRefundEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> aprilUser = AprilUser.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> taxYear = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
            // Only taxYear is required at this level; errors, latestRefundEstimate and aprilUser
            // stay null when they are absent or null.
            taxYear = taxYear ?: missingField(reader, "taxYear")
      return StartTaxOptimizationRefundEstimationFlowMutation.StartTaxOptimizationRefundEstimationFlow(
        errors = errors,
        latestRefundEstimate = latestRefundEstimate,
        aprilUser = aprilUser,
        taxYear = taxYear
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationRefundEstimationFlowMutation.StartTaxOptimizationRefundEstimationFlow) {
      writer.name("errors")
      // The nullable wrappers write a JSON null when the value is null, so every key is always
      // present in the output.
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("latestRefundEstimate")
      LatestRefundEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestRefundEstimate)
      writer.name("aprilUser")
      AprilUser.obj().nullable().toJson(writer, customScalarAdapters, value.aprilUser)
      writer.name("taxYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.taxYear)
    }
  }

  object Error : Adapter<StartTaxOptimizationRefundEstimationFlowMutation.Error> {
    /**
     * The indices are argument=0 and message=1.
     */
    val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationRefundEstimationFlowMutation.Error {
      var argument: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
            // Both strings are required, so an error entry that lacks either one stops parsing.
            argument = argument ?: missingField(reader, "argument")
            message = message ?: missingField(reader, "message")
      return StartTaxOptimizationRefundEstimationFlowMutation.Error(
        argument = argument,
        message = message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationRefundEstimationFlowMutation.Error) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object LatestRefundEstimate : Adapter<StartTaxOptimizationRefundEstimationFlowMutation.LatestRefundEstimate> {
    /**
     * This first pass reads only the interface fields; the "amount" field of the concrete type is
     * picked up in a second pass after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "taxYear", "currentTaxYear", "status", "lastUpdatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationRefundEstimationFlowMutation.LatestRefundEstimate {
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
          5 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
            // A missing __typename fails through error(), not missingField, because it is needed
            // to choose the fragment before the other checks run.
            __typename = __typename ?: error("__typename was not found")

      // The fragment fields are read again from the start when the concrete type matches
      var onCompletedLatestRefundEstimate: StartTaxOptimizationRefundEstimationFlowMutation.OnCompletedLatestRefundEstimate? = null
      // The check is true only when __typename matches CompletedLatestRefundEstimate, taking
      // falseVariables and deferred fragment ids into account. For example,
      // "CompletedLatestRefundEstimate" leads to a second read that fills the amount, while any
      // other typename leaves onCompletedLatestRefundEstimate null.
      if (possibleTypes("CompletedLatestRefundEstimate").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding to the start of the object works only because the parent reads it with
        // obj(true); on an unbuffered reader this call would not replay the fields.
        reader.rewind()
        // The fragment adapter scans the same fields again and keeps only "amount".
        onCompletedLatestRefundEstimate = OnCompletedLatestRefundEstimate.fromJson(reader, customScalarAdapters)
      }

            // The required-field checks run after the fragment pass, so a missing field is
            // reported even when the fragment matched.
            id = id ?: missingField(reader, "id")
            taxYear = taxYear ?: missingField(reader, "taxYear")
            currentTaxYear = currentTaxYear ?: missingField(reader, "currentTaxYear")
            status = status ?: missingField(reader, "status")
            lastUpdatedAt = lastUpdatedAt ?: missingField(reader, "lastUpdatedAt")
      return StartTaxOptimizationRefundEstimationFlowMutation.LatestRefundEstimate(
        __typename = __typename,
        id = id,
        taxYear = taxYear,
        currentTaxYear = currentTaxYear,
        status = status,
        lastUpdatedAt = lastUpdatedAt,
        onCompletedLatestRefundEstimate = onCompletedLatestRefundEstimate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationRefundEstimationFlowMutation.LatestRefundEstimate) {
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
      // The fragment's fields go into the same JSON object, so "amount" is written as a sibling of
      // "lastUpdatedAt" and not as a nested object; nothing is written when the fragment is null.
      if (value.onCompletedLatestRefundEstimate != null) {
        OnCompletedLatestRefundEstimate.toJson(writer, customScalarAdapters, value.onCompletedLatestRefundEstimate)
      }
    }
  }

  object OnCompletedLatestRefundEstimate : Adapter<StartTaxOptimizationRefundEstimationFlowMutation.OnCompletedLatestRefundEstimate> {
    /**
     * The only index is amount=0.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationRefundEstimationFlowMutation.OnCompletedLatestRefundEstimate {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // USDollars is a custom scalar read as a Double by the adapter registered for it; a
          // missing registration makes responseAdapterFor fail here.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
            // amount is required whenever the concrete type matched, so a completed estimate
            // without it stops parsing.
            amount = amount ?: missingField(reader, "amount")
      return StartTaxOptimizationRefundEstimationFlowMutation.OnCompletedLatestRefundEstimate(
        amount = amount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationRefundEstimationFlowMutation.OnCompletedLatestRefundEstimate) {
      writer.name("amount")
      // The same USDollars adapter is used when writing, so the amount written here is read back
      // the same way on the next read.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object AprilUser : Adapter<StartTaxOptimizationRefundEstimationFlowMutation.AprilUser> {
    /**
     * The indices are id=0, userId=1 and referralId=2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "userId", "referralId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTaxOptimizationRefundEstimationFlowMutation.AprilUser {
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
            // All three identifiers are required, so a user object missing any of them stops
            // parsing, even though the whole aprilUser field may be null.
            id = id ?: missingField(reader, "id")
            userId = userId ?: missingField(reader, "userId")
            referralId = referralId ?: missingField(reader, "referralId")
      return StartTaxOptimizationRefundEstimationFlowMutation.AprilUser(
        id = id,
        userId = userId,
        referralId = referralId
      )
    }

    /**
     * The output keys follow RESPONSE_NAMES order, and all three are written as non-null strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTaxOptimizationRefundEstimationFlowMutation.AprilUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("referralId")
      StringAdapter.toJson(writer, customScalarAdapters, value.referralId)
    }
  }
}
