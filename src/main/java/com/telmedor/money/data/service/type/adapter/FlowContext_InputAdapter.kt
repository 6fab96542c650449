/*
 * Writes a flow context with two required string fields, entityId and entityName, followed by an
 * optional flowName that appears only when Present. Parsing is not supported and throws
 * IllegalStateException.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.FlowContext

object FlowContext_InputAdapter : Adapter<FlowContext> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlowContext {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FlowContext,
  ) {
    writer.name("entityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
    writer.name("entityName")
    StringAdapter.toJson(writer, customScalarAdapters, value.entityName)
    // With flowName Absent, the output holds just the two entity keys. Present(null) adds
    // "flowName": null, and Present("x") adds "flowName": "x".
    if (value.flowName is Optional.Present) {
      writer.name("flowName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.flowName)
    }
  }
}
