/*
 * Converts ConsumerBankingTransactionDisputableType to and from JSON. The string token read from a
 * response is resolved with safeValueOf, and the enum's rawValue is written back as a string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType

object ConsumerBankingTransactionDisputableType_ResponseAdapter : Adapter<ConsumerBankingTransactionDisputableType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingTransactionDisputableType {
    // A JSON null makes the !! throw NullPointerException rather than producing a value.
    val rawValue = reader.nextString()!!
    return ConsumerBankingTransactionDisputableType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerBankingTransactionDisputableType,
  ) {
    writer.value(value.rawValue)
  }
}
