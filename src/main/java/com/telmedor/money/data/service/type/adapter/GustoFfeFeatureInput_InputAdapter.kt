/*
 * Writes a GustoFfeFeatureInput as the body of a GraphQL input object; reading one back is not
 * supported. featureFlagKey and projectEntity are required and always written, while attributes,
 * entityId and entityType appear only when set to Optional.Present. The same project-entity
 * adapter serves both entityType and projectEntity, wrapped as nullable and present for the
 * optional one.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.GustoFfeFeatureInput

object GustoFfeFeatureInput_InputAdapter : Adapter<GustoFfeFeatureInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GustoFfeFeatureInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GustoFfeFeatureInput,
  ) {
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      // attributes may hold any JSON-shaped value; NullableAnyAdapter writes null for a present
      // null and otherwise writes the value by its runtime type.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.attributes)
    }
    if (value.entityId is Optional.Present) {
      writer.name("entityId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.entityId)
    }
    if (value.entityType is Optional.Present) {
      writer.name("entityType")
      // present() unwraps the Optional and nullable() turns a null inside it into a JSON null, so
      // Present(null) yields "entityType": null.
      FeatureFlagsProjectEntity_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.entityType)
    }
    writer.name("featureFlagKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.featureFlagKey)
    writer.name("projectEntity")
    FeatureFlagsProjectEntity_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.projectEntity)
  }
}
