/*
 * Writes a CreateCashReserveDepositInput as JSON fields for a request, and throws from fromJson.
 * amount, coreproExternalAccountId and idempotencyKey are always written. toAccountId appears only
 * when its Optional is Present, so Absent leaves the key out and Present(null) writes null.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.CreateCashReserveDepositInput

object CreateCashReserveDepositInput_InputAdapter : Adapter<CreateCashReserveDepositInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCashReserveDepositInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCashReserveDepositInput,
  ) {
    writer.name("amount")
    // DoubleAdapter writes amount as a JSON number exactly as given, for example 12.5 goes out as
    // 12.5, with no rounding or currency handling here.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("coreproExternalAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.coreproExternalAccountId)
    writer.name("idempotencyKey")
    // idempotencyKey is passed through unchanged, and this adapter neither generates nor checks
    // it.
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotencyKey)
    if (value.toAccountId is Optional.Present) {
      writer.name("toAccountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.toAccountId)
    }
  }
}
