/*
 * Serializes an OnboardCustomerInput into the JSON variables of a GraphQL request; it only writes,
 * and reading one back is rejected. toJson writes the fields as name/value pairs in alphabetical
 * key order. It hands enums, the nested personal-details object and the optional account
 * applications to other Apollo adapters. It writes no object braces of its own; whoever calls it
 * opens and closes the surrounding object.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.OnboardCustomerInput

internal object OnboardCustomerInput_InputAdapter : Adapter<OnboardCustomerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardCustomerInput {
    // Input objects are only sent, never parsed, so any call here fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardCustomerInput,
  ) {
    writer.name("consentToDiscloseSsnVerification")
    // The consent flag is a non-null Boolean and is written unconditionally, as are
    // onboardingSource and personalDetails.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.consentToDiscloseSsnVerification)

    // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes
    // "deviceSessionId": null; present() unwraps the Optional before the nullable string adapter
    // writes either the string or null.
    if (value.deviceSessionId is Optional.Present) {
      writer.name("deviceSessionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceSessionId)
    }
    writer.name("onboardingSource")
    OnboardingSourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.onboardingSource)

    writer.name("personalDetails")
    // obj() wraps the nested adapter so that it emits the braces around the personalDetails
    // object.
    CustomerPersonalDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.personalDetails)

    // Follows the same Absent/Present rule as deviceSessionId; nullable() lets Present(null)
    // serialize as JSON null instead of an object.
    if (value.savingsAccountApplication is Optional.Present) {
      writer.name("savingsAccountApplication")
      SavingsAccountApplicationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.savingsAccountApplication)
    }
    if (value.spendingAccountApplication is Optional.Present) {
      writer.name("spendingAccountApplication")
      SpendingAccountApplicationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.spendingAccountApplication)
    }
  }
}
