/*
 * Maps TierName between the enum and a JSON string through safeValueOf on read and rawValue on
 * write.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TierName

object TierName_ResponseAdapter : Adapter<TierName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TierName {
    // A null from nextString fails at the !! here, before any lookup.
    val rawValue = reader.nextString()!!
    return TierName.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TierName,
  ) {
    writer.value(value.rawValue)
  }
}
