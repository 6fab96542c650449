/*
 * Converts TaxFormDocumentType to and from its JSON string representation: reading goes through
 * safeValueOf, writing emits rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TaxFormDocumentType

object TaxFormDocumentType_ResponseAdapter : Adapter<TaxFormDocumentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxFormDocumentType {
    // Exactly one string token is consumed; a null result throws at the !!.
    val rawValue = reader.nextString()!!
    return TaxFormDocumentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaxFormDocumentType,
  ) {
    writer.value(value.rawValue)
  }
}
