/*
 * Writes SubmitCardDisputeQuestionnaireResponseInput to request JSON as two string fields, answer
 * and questionKey, each through StringAdapter; decoding this input type is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SubmitCardDisputeQuestionnaireResponseInput

object SubmitCardDisputeQuestionnaireResponseInput_InputAdapter : Adapter<SubmitCardDisputeQuestionnaireResponseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitCardDisputeQuestionnaireResponseInput {
    // Always throws, since this input type is only ever serialized.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitCardDisputeQuestionnaireResponseInput,
  ) {
    // Each name call must be followed by exactly one value; keys appear in the JSON in the order
    // written here, answer before questionKey.
    writer.name("answer")
    StringAdapter.toJson(writer, customScalarAdapters, value.answer)
    writer.name("questionKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionKey)
  }
}
