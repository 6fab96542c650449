/*
 * Maps the WalletBankAccountType enum to and from a JSON string, reading through safeValueOf and
 * writing the value's rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.WalletBankAccountType

object WalletBankAccountType_ResponseAdapter : Adapter<WalletBankAccountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletBankAccountType {
    // If nextString returns null, the !! throws, so the result is never a null enum.
    val rawValue = reader.nextString()!!
    return WalletBankAccountType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletBankAccountType,
  ) {
    writer.value(value.rawValue)
  }
}
