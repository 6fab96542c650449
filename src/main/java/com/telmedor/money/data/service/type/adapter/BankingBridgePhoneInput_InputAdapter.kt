/*
 * Writes a phone input into request JSON as three named fields; the calling and national parts are
 * strings, while the country code is delegated to the country code enum adapter. Parsing this type
 * is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.BankingBridgePhoneInput

object BankingBridgePhoneInput_InputAdapter : Adapter<BankingBridgePhoneInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingBridgePhoneInput {
    // Always throws IllegalStateException, since this input type belongs only in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BankingBridgePhoneInput,
  ) {
    // The enclosing object is left to the caller: open it before toJson and close it after,
    // because only the three pairs are written here.
    writer.name("callingCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.callingCode)
    writer.name("countryCode")
    // The field name is written first, so the delegated adapter only has to produce the value.
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
  }
}
