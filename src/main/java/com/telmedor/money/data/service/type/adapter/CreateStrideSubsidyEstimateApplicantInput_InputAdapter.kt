/*
 * Writes CreateStrideSubsidyEstimateApplicantInput as two keys: age through IntAdapter and type
 * through the StrideHealthApplicantType enum adapter. Reading throws IllegalStateException.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CreateStrideSubsidyEstimateApplicantInput

object CreateStrideSubsidyEstimateApplicantInput_InputAdapter : Adapter<CreateStrideSubsidyEstimateApplicantInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateStrideSubsidyEstimateApplicantInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateStrideSubsidyEstimateApplicantInput,
  ) {
    writer.name("age")
    // age is an Int written as given, with no range check here, so any Int value is sent
    // unchanged.
    IntAdapter.toJson(writer, customScalarAdapters, value.age)
    writer.name("type")
    StrideHealthApplicantType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
