/*
 * Maps the bank verification provider enum to and from a single JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.BankVerificationProvider

object BankVerificationProvider_ResponseAdapter : Adapter<BankVerificationProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankVerificationProvider {
    // The forced non-null read means a null token throws NullPointerException; a non-null string
    // is resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return BankVerificationProvider.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BankVerificationProvider,
  ) {
    // Outputs rawValue as a bare string value with no field name.
    writer.value(value.rawValue)
  }
}
