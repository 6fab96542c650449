/*
 * Writes a cash reserve onboarding input into request JSON, where its one field is optional and is
 * left out entirely unless a value was supplied; reading is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.CashReserveOnboardingInput
import com.telmedor.money.data.service.type.USDollars

object CashReserveOnboardingInput_InputAdapter : Adapter<CashReserveOnboardingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveOnboardingInput {
    // Always throws IllegalStateException, as this input type is request-only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CashReserveOnboardingInput,
  ) {
    // Optional.Absent skips both name and value, so the caller's braces enclose an empty object;
    // Optional.Present(null) still writes the key with a JSON null.
    if (value.electedSavingsAmount is Optional.Present) {
      writer.name("electedSavingsAmount")
      // The chained adapter unwraps Present and allows null, then hands a Double to the adapter
      // registered for USDollars; for example Present(12.5) writes the name followed by that
      // adapter's output for 12.5.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().present().toJson(writer, customScalarAdapters, value.electedSavingsAmount)
    }
  }
}
