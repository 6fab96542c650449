/*
 * Writes ReceiptOcrDataInput as GraphQL variable JSON, with a free-form data payload followed by
 * the OCR provider enum. Reading is not supported, and toJson writes only the key and value pairs
 * inside an object the caller has already opened.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ReceiptOcrDataInput

object ReceiptOcrDataInput_InputAdapter : Adapter<ReceiptOcrDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceiptOcrDataInput {
    // Input types are only sent and never parsed from responses, so reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReceiptOcrDataInput,
  ) {
    writer.name("data")
    // AnyAdapter writes whatever maps, lists or scalars data holds as arbitrary nested JSON.
    AnyAdapter.toJson(writer, customScalarAdapters, value.data)
    writer.name("ocrProvider")
    // The provider enum is written through its response adapter, which emits the enum's rawValue
    // string.
    OcrProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.ocrProvider)
  }
}
