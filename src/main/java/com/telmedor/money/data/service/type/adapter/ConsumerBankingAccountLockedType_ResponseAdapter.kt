/*
 * Maps the account locked type enum to and from a single JSON string value.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType

object ConsumerBankingAccountLockedType_ResponseAdapter : Adapter<ConsumerBankingAccountLockedType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingAccountLockedType {
    // The double-bang turns a null read into NullPointerException; a non-null string is resolved
    // to a constant by safeValueOf.
    val rawValue = reader.nextString()!!
    return ConsumerBankingAccountLockedType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerBankingAccountLockedType,
  ) {
    // Emits rawValue as a bare value token, the same string form fromJson consumes.
    writer.value(value.rawValue)
  }
}
