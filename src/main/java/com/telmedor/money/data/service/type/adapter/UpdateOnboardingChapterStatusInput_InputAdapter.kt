/*
 * Writes an UpdateOnboardingChapterStatusInput as two required enum fields, status and type, each
 * through its own enum adapter. Reading it from a response throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UpdateOnboardingChapterStatusInput

object UpdateOnboardingChapterStatusInput_InputAdapter : Adapter<UpdateOnboardingChapterStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateOnboardingChapterStatusInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateOnboardingChapterStatusInput,
  ) {
    writer.name("status")
    ChapterStatusType_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("type")
    // Each name is followed at once by its value. Any write placed between a name and its value
    // would break the writer's name-then-value pairing.
    ChapterType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
