/*
 * Writes TransactionCategoryInput to request JSON: categoryName as a TransactionCategoryName
 * string, iconParams only when Present, and transactionId always; reading it back is rejected.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.TransactionCategoryInput

object TransactionCategoryInput_InputAdapter : Adapter<TransactionCategoryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionCategoryInput {
    // Always throws; this input type is only serialized.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionCategoryInput,
  ) {
    writer.name("categoryName")
    TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.categoryName)
    // When iconParams is Absent the key is skipped, so categoryName is followed directly by
    // transactionId.
    if (value.iconParams is Optional.Present) {
      writer.name("iconParams")
      // obj() wraps the IconInput fields in braces, nullable() permits an explicit null, and
      // present() unwraps the Optional holder.
      IconInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.iconParams)
    }
    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
  }
}
