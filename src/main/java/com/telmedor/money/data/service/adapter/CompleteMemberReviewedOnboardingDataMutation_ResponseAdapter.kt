/*
 * Converts the response of the onboarding-review completion mutation between JSON and Kotlin
 * objects. Data reads an optional result object, and CompleteMemberReviewedOnboardingData reads a
 * required boolean success flag from it. Both readers loop on selectName indexes until an unlisted
 * name breaks the loop. The writers emit the same fields in the same order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CompleteMemberReviewedOnboardingDataMutation

public object CompleteMemberReviewedOnboardingDataMutation_ResponseAdapter {
  public object Data: Adapter<CompleteMemberReviewedOnboardingDataMutation.Data> {
    /**
     * The only name Data accepts, so selectName returns index 0 for it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("completeMemberReviewedOnboardingData")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteMemberReviewedOnboardingDataMutation.Data {
      var completeMemberReviewedOnboardingData: CompleteMemberReviewedOnboardingDataMutation.CompleteMemberReviewedOnboardingData? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the mutation result be JSON null, in which case Data holds null
          // instead of the parse failing.
          0 -> completeMemberReviewedOnboardingData =
              CompleteMemberReviewedOnboardingData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompleteMemberReviewedOnboardingDataMutation.Data(
          completeMemberReviewedOnboardingData = completeMemberReviewedOnboardingData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteMemberReviewedOnboardingDataMutation.Data,
    ) {
      writer.name("completeMemberReviewedOnboardingData")
      // The nested object is written through the same obj().nullable() chain used for reading, so
      // a null result is written as JSON null.
      CompleteMemberReviewedOnboardingData.obj().nullable().toJson(writer, customScalarAdapters,
          value.completeMemberReviewedOnboardingData)
    }
  }

  public object CompleteMemberReviewedOnboardingData: Adapter<CompleteMemberReviewedOnboardingDataMutation.CompleteMemberReviewedOnboardingData> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteMemberReviewedOnboardingDataMutation.CompleteMemberReviewedOnboardingData {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is read with BooleanAdapter. A response missing it fails through missingField
      // instead of defaulting to false.
      return CompleteMemberReviewedOnboardingDataMutation.CompleteMemberReviewedOnboardingData(
          success = success ?: missingField(reader, "success")
          )
    }

    /**
     * Writes only the success field inside an object opened by the obj() wrapper that Data calls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteMemberReviewedOnboardingDataMutation.CompleteMemberReviewedOnboardingData,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
