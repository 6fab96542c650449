/*
 * Converts the JSON response of the Stride subsidy estimate mutation to the mutation's Kotlin
 * classes and back again. Data is the entry point: it reads the createStrideSubsidyEstimate
 * object, and that object's adapter reads an optional list of Error objects and an optional
 * SubsidyEstimate. Each fromJson loops on reader.selectName, stores a field whenever the returned
 * index matches a RESPONSE_NAMES entry, and then builds the result. A required field that is still
 * null goes through missingField, which throws. Each toJson writes the same names in
 * RESPONSE_NAMES order, and the obj() wrappers supply the braces around each object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateStrideSubsidyEstimateMutation
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.StrideHealthHouseholdEligibilityStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.StrideHealthHouseholdEligibilityStatus_ResponseAdapter

object CreateStrideSubsidyEstimateMutation_ResponseAdapter {
  object CreateStrideSubsidyEstimate : Adapter<CreateStrideSubsidyEstimateMutation.CreateStrideSubsidyEstimate> {
    /**
     * selectName returns positions in this list, so the when branches below must follow this
     * order: 0 is errors and 1 is subsidyEstimate.
     */
    val RESPONSE_NAMES = listOf("errors", "subsidyEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateStrideSubsidyEstimateMutation.CreateStrideSubsidyEstimate {
      // Both fields stay null if their key is absent or holds JSON null. Neither one is required,
      // so an empty object {} still gives a result with two nulls.
      var _errors: List<CreateStrideSubsidyEstimateMutation.Error>? = null
      var subsidyEstimate: CreateStrideSubsidyEstimateMutation.SubsidyEstimate? = null
      while (true) {
        // Any result other than 0 or 1, such as the end of the object, breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array of error objects. The nullable() wrapper lets the whole array be
          // null, and obj() opens and closes each element's braces.
          0 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> subsidyEstimate = SubsidyEstimate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateStrideSubsidyEstimateMutation.CreateStrideSubsidyEstimate(
        errors = _errors,
        subsidyEstimate = subsidyEstimate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateStrideSubsidyEstimateMutation.CreateStrideSubsidyEstimate
    ) {
      writer.name("errors")
      // The writer must mirror fromJson's adapter chain, so a null list is written as JSON null
      // rather than skipped.
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("subsidyEstimate")
      SubsidyEstimate.obj().nullable().toJson(writer, customScalarAdapters, value.subsidyEstimate)
    }
  }

  object Error : Adapter<CreateStrideSubsidyEstimateMutation.Error> {
    /**
     * Index 0 is argument and index 1 is message, matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("argument", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateStrideSubsidyEstimateMutation.Error {
      var argument: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. For example, an error object that has argument but no message
      // leaves message null, so missingField throws instead of an Error being returned.
      return CreateStrideSubsidyEstimateMutation.Error(
        argument = argument ?: missingField(reader, "argument"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateStrideSubsidyEstimateMutation.Error
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Data : Adapter<CreateStrideSubsidyEstimateMutation.Data> {
    val RESPONSE_NAMES = listOf("createStrideSubsidyEstimate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateStrideSubsidyEstimateMutation.Data {
      var createStrideSubsidyEstimate: CreateStrideSubsidyEstimateMutation.CreateStrideSubsidyEstimate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the inner fields, this value has no nullable() wrapper, so JSON null is not
          // accepted here. An absent key makes missingField throw below.
          0 -> createStrideSubsidyEstimate = CreateStrideSubsidyEstimate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateStrideSubsidyEstimateMutation.Data(
        createStrideSubsidyEstimate = createStrideSubsidyEstimate ?: missingField(reader, "createStrideSubsidyEstimate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateStrideSubsidyEstimateMutation.Data
    ) {
      writer.name("createStrideSubsidyEstimate")
      CreateStrideSubsidyEstimate.obj().toJson(writer, customScalarAdapters, value.createStrideSubsidyEstimate)
    }
  }

  object SubsidyEstimate : Adapter<CreateStrideSubsidyEstimateMutation.SubsidyEstimate> {
    /**
     * Index order drives fromJson: 0 is id, 1–2 are the date scalars, 3–5 are the dollar amounts
     * and 6 is the eligibility status.
     */
    val RESPONSE_NAMES = listOf("id", "applicationDeadline", "coverageStartDate",
        "estimatedLowestMonthlyPayment", "estimatedLowestMonthlyPremium",
        "estimatedMonthlySubsidy", "householdEligibilityStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateStrideSubsidyEstimateMutation.SubsidyEstimate {
      // Only id and householdEligibilityStatus are required. The five scalar fields may stay null.
      var id: String? = null
      var applicationDeadline: String? = null
      var coverageStartDate: String? = null
      var estimatedLowestMonthlyPayment: Double? = null
      var estimatedLowestMonthlyPremium: Double? = null
      var estimatedMonthlySubsidy: Double? = null
      var householdEligibilityStatus: StrideHealthHouseholdEligibilityStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the adapter registered for the ISO8601Date custom scalar, typed here as
          // String, and wraps it so JSON null gives null.
          1 -> applicationDeadline = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> coverageStartDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          // The three amounts use the adapter registered for the USDollars scalar, typed as
          // Double.
          3 -> estimatedLowestMonthlyPayment = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> estimatedLowestMonthlyPremium = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> estimatedMonthlySubsidy = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // This enum adapter has no nullable() wrapper, so this field is required and cannot be
          // null.
          6 -> householdEligibilityStatus = StrideHealthHouseholdEligibilityStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, an object with an id and a status but with all amounts set to null yields a
      // SubsidyEstimate with three null Doubles. A missing id throws here.
      return CreateStrideSubsidyEstimateMutation.SubsidyEstimate(
        id = id ?: missingField(reader, "id"),
        applicationDeadline = applicationDeadline,
        coverageStartDate = coverageStartDate,
        estimatedLowestMonthlyPayment = estimatedLowestMonthlyPayment,
        estimatedLowestMonthlyPremium = estimatedLowestMonthlyPremium,
        estimatedMonthlySubsidy = estimatedMonthlySubsidy,
        householdEligibilityStatus = householdEligibilityStatus ?: missingField(reader, "householdEligibilityStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateStrideSubsidyEstimateMutation.SubsidyEstimate
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("applicationDeadline")
      // Each scalar is written through the same registered adapter that read it, so a value read
      // as a String goes back out unchanged in type.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.applicationDeadline)
      writer.name("coverageStartDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.coverageStartDate)
      writer.name("estimatedLowestMonthlyPayment")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.estimatedLowestMonthlyPayment)
      writer.name("estimatedLowestMonthlyPremium")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.estimatedLowestMonthlyPremium)
      writer.name("estimatedMonthlySubsidy")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.estimatedMonthlySubsidy)
      writer.name("householdEligibilityStatus")
      // The status is written last, matching its last place in RESPONSE_NAMES.
      StrideHealthHouseholdEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.householdEligibilityStatus)
    }
  }
}
