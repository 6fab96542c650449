/*
 * Converts the enum to and from its raw JSON string: reading passes the string to safeValueOf,
 * writing emits rawValue.
 */
package com.telmedor.retirement.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.retirement.graphql.type.FundCompositionType

object FundCompositionType_ResponseAdapter : Adapter<FundCompositionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundCompositionType {
    // A JSON null makes the non-null assertion throw, so this field must hold a string.
    val rawValue = reader.nextString()!!
    return FundCompositionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundCompositionType,
  ) {
    writer.value(value.rawValue)
  }
}
