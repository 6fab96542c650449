/*
 * Writes DeclineW4SigningForPaycheckOptimizationInput as a single paycheckOptimizationUuid string
 * for request variables. fromJson always throws, because this input type is never read back.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DeclineW4SigningForPaycheckOptimizationInput

object DeclineW4SigningForPaycheckOptimizationInput_InputAdapter : Adapter<DeclineW4SigningForPaycheckOptimizationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineW4SigningForPaycheckOptimizationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeclineW4SigningForPaycheckOptimizationInput,
  ) {
    writer.name("paycheckOptimizationUuid")
    // The id is sent as a plain string; its UUID format is not checked here.
    StringAdapter.toJson(writer, customScalarAdapters, value.paycheckOptimizationUuid)
  }
}
