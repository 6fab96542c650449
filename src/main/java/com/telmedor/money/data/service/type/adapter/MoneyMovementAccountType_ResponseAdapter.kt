/*
 * Maps MoneyMovementAccountType between its JSON string and the enum: fromJson calls safeValueOf
 * on the string it reads, and toJson writes rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.MoneyMovementAccountType

object MoneyMovementAccountType_ResponseAdapter : Adapter<MoneyMovementAccountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyMovementAccountType {
    // A null string is rejected by !! before the lookup runs.
    val rawValue = reader.nextString()!!
    return MoneyMovementAccountType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoneyMovementAccountType,
  ) {
    writer.value(value.rawValue)
  }
}
