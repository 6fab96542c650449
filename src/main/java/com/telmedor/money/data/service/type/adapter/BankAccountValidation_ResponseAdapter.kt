/*
 * Converts the bank account validation enum to and from the raw string form used in the JSON
 * payload.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.BankAccountValidation

object BankAccountValidation_ResponseAdapter : Adapter<BankAccountValidation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankAccountValidation {
    // One string token is consumed; if it comes back null the double-bang throws
    // NullPointerException, otherwise safeValueOf picks the constant.
    val rawValue = reader.nextString()!!
    return BankAccountValidation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BankAccountValidation,
  ) {
    // Writes rawValue unquoted by any wrapper, as a lone JSON string.
    writer.value(value.rawValue)
  }
}
