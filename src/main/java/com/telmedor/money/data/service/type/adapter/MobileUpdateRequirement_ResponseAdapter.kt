/*
 * Apollo adapter for MobileUpdateRequirement that reads the enum from a single JSON string via
 * safeValueOf and writes it back as rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.MobileUpdateRequirement

object MobileUpdateRequirement_ResponseAdapter : Adapter<MobileUpdateRequirement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileUpdateRequirement {
    val rawValue = reader.nextString()!!
    return MobileUpdateRequirement.safeValueOf(rawValue)
  }

  /**
   * Only the value is written; any key and surrounding object belong to the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileUpdateRequirement,
  ) {
    writer.value(value.rawValue)
  }
}
