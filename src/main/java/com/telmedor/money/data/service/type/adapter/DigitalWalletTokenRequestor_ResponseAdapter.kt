/*
 * Converts DigitalWalletTokenRequestor to and from a JSON string. The token that is read is
 * resolved with safeValueOf, and rawValue is written back out.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DigitalWalletTokenRequestor

object DigitalWalletTokenRequestor_ResponseAdapter : Adapter<DigitalWalletTokenRequestor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DigitalWalletTokenRequestor {
    // The !! turns a null token into a NullPointerException.
    val rawValue = reader.nextString()!!
    return DigitalWalletTokenRequestor.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DigitalWalletTokenRequestor,
  ) {
    writer.value(value.rawValue)
  }
}
