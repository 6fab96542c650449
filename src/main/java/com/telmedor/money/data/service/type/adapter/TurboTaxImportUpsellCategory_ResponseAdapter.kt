/*
 * Converts TurboTaxImportUpsellCategory between the enum and a plain JSON string, resolving
 * incoming text with safeValueOf and writing rawValue out.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TurboTaxImportUpsellCategory

object TurboTaxImportUpsellCategory_ResponseAdapter : Adapter<TurboTaxImportUpsellCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TurboTaxImportUpsellCategory {
    // The !! means a null string token raises an exception rather than yielding a value.
    val rawValue = reader.nextString()!!
    return TurboTaxImportUpsellCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TurboTaxImportUpsellCategory,
  ) {
    writer.value(value.rawValue)
  }
}
