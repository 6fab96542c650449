/*
 * Serializes a CreateCashReserveGoalAccountInput into request JSON, and refuses to read one.
 * autoSavingsAmount, nickname and reason are always written. targetAmount is written only when
 * Present. Both money fields are written through whatever adapter customScalarAdapters holds for
 * the USDollars scalar.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.CreateCashReserveGoalAccountInput
import com.telmedor.money.data.service.type.USDollars

object CreateCashReserveGoalAccountInput_InputAdapter : Adapter<CreateCashReserveGoalAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCashReserveGoalAccountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCashReserveGoalAccountInput,
  ) {
    writer.name("autoSavingsAmount")
    // autoSavingsAmount is required, so the USDollars adapter is used bare, typed as Any, and its
    // JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(USDollars.type).toJson(writer,
        customScalarAdapters, value.autoSavingsAmount)
    writer.name("nickname")
    StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    if (value.targetAmount is Optional.Present) {
      writer.name("targetAmount")
      // This looks up the same USDollars adapter, typed here as Double rather than Any, and wraps
      // it with nullable() and present(), so a Present(null) target is written as JSON null.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().present().toJson(writer,
          customScalarAdapters, value.targetAmount)
    }
  }
}
