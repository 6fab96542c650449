/*
 * Handles DebitCardReissueReason as a JSON string in both directions. Reading goes through
 * safeValueOf, and writing emits rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DebitCardReissueReason

object DebitCardReissueReason_ResponseAdapter : Adapter<DebitCardReissueReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardReissueReason {
    // The !! rejects a null token with NullPointerException.
    val rawValue = reader.nextString()!!
    return DebitCardReissueReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DebitCardReissueReason,
  ) {
    writer.value(value.rawValue)
  }
}
