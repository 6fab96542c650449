/*
 * Maps DebitCardStatusType to and from its JSON string. Parsing uses safeValueOf on the token, and
 * serializing writes rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DebitCardStatusType

object DebitCardStatusType_ResponseAdapter : Adapter<DebitCardStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardStatusType {
    // A null in the response makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return DebitCardStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DebitCardStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
