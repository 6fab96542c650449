/*
 * Writes the tax form document URL input as a single required formId string. The caller must open
 * the surrounding JSON object, and fromJson throws because the type is input-only.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.GenerateTaxFormDocumentUrlInput

object GenerateTaxFormDocumentUrlInput_InputAdapter : Adapter<GenerateTaxFormDocumentUrlInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateTaxFormDocumentUrlInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenerateTaxFormDocumentUrlInput,
  ) {
    // formId is always written, since the field is not wrapped in Optional.
    writer.name("formId")
    StringAdapter.toJson(writer, customScalarAdapters, value.formId)
  }
}
