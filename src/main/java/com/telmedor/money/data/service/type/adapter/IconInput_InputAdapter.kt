/*
 * Serializes the IconInput input object, emitting fileType and scale only when each is
 * Optional.Present and delegating them to the image file type and image scale adapters; fromJson
 * throws because input types are only ever written.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.IconInput

object IconInput_InputAdapter : Adapter<IconInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs into a JSON object that the caller has already opened and will
   * close.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IconInput,
  ) {
    // An Absent field leaves its key out entirely, while Present(null) still writes the key
    // followed by a JSON null through the nullable() wrapper.
    if (value.fileType is Optional.Present) {
      writer.name("fileType")
      ImageFileType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.fileType)
    }
    if (value.scale is Optional.Present) {
      writer.name("scale")
      ImageScale_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.scale)
    }
  }
}
