/*
 * Serializes a RecommendationFilter into GraphQL request JSON, using alphabetical key order.
 * containerLocation and source are required and written unconditionally. The other four fields are
 * Optionals that appear only when Present. Nested filter objects and the list of user actions are
 * written by composed adapters: obj() for braces, list() for arrays, nullable() for explicit nulls
 * and present() to unwrap the Optional.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.RecommendationFilter

internal object RecommendationFilter_InputAdapter : Adapter<RecommendationFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationFilter {
    // Decoding an input type is not supported, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendationFilter,
  ) {
    // For example, Absent writes nothing, Present(false) writes "allowDismissed": false, and
    // Present(null) writes "allowDismissed": null.
    if (value.allowDismissed is Optional.Present) {
      writer.name("allowDismissed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.allowDismissed)
    }
    writer.name("containerLocation")
    // The enum value is written through the enum's response adapter, which also serves for input.
    RecommendationContainerLocation_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.containerLocation)

    if (value.flowContext is Optional.Present) {
      writer.name("flowContext")
      // nullable() lets Present(null) serialize as null; a non-null context is written inside
      // braces by obj().
      FlowContext_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.flowContext)
    }
    if (value.injectedVariables is Optional.Present) {
      writer.name("injectedVariables")
      // This follows the same Optional rule as flowContext, applied to the injected-variables
      // object.
      InjectedVariables_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.injectedVariables)
    }
    writer.name("source")
    RecommendationSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)

    if (value.userActions is Optional.Present) {
      writer.name("userActions")
      // list() writes a JSON array of enum values, and nullable() lets Present(null) write
      // "userActions": null rather than an array.
      UserAction_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.userActions)
    }
  }
}
