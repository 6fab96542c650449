/*
 * Serializes a cash reserve withdrawal input into GraphQL JSON variables, and fromJson refuses to
 * read one back. toJson writes bare name/value pairs into an object the caller has already opened.
 * amount, coreproExternalAccountId and idempotencyKey are written on every call, and fromAccountId
 * only when it is set.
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
import com.telmedor.money.data.service.type.CreateCashReserveWithdrawalInput

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryVariable",
  "unused"
)
public object CreateCashReserveWithdrawalInput_InputAdapter : Adapter<CreateCashReserveWithdrawalInput> {
  /**
   * Input types only travel from client to server, so there is no response shape to parse and
   * reading one is treated as misuse.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCashReserveWithdrawalInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCashReserveWithdrawalInput,
  ) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("coreproExternalAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.coreproExternalAccountId)
    // Absent leaves the key out entirely, which differs from Present(null): amount 25.0 with
    // fromAccountId Absent yields three keys, while Present(null) adds "fromAccountId": null.
    if (value.fromAccountId is Optional.Present) {
      writer.name("fromAccountId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fromAccountId)
    }
    writer.name("idempotencyKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotencyKey)
  }
}
