/*
 * Writes an OnboardCustomerForCashAccountsInput as GraphQL input fields. phoneNumber is the only
 * field always sent, and every other field is gated on Optional.Present. Optional values pass
 * through chained adapters: obj() brackets nested input objects, nullable() allows an explicit
 * JSON null, and present() unwraps the Optional. Nested inputs reuse other input adapters in this
 * package, such as the home address one, and custom scalars are resolved from
 * customScalarAdapters. Reading the type from JSON is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.OccupationCategoryCode
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput

object OnboardCustomerForCashAccountsInput_InputAdapter :
    Adapter<OnboardCustomerForCashAccountsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardCustomerForCashAccountsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnboardCustomerForCashAccountsInput,
  ) {
    if (value.birthday is Optional.Present) {
      writer.name("birthday")
      // Read the chain from the outside in: present() takes the value out of Optional.Present,
      // nullable() writes null for a null birthday, and the ISO8601Date scalar adapter handles any
      // non-null value.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.birthday)
    }
    if (value.cashReserveOnboardingInput is Optional.Present) {
      writer.name("cashReserveOnboardingInput")
      // For cashReserveOnboardingInput = Optional.Present(null) the output is
      // "cashReserveOnboardingInput": null; for a non-null value, obj() writes a nested object
      // under that key.
      CashReserveOnboardingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.cashReserveOnboardingInput)
    }
    if (value.consentToDiscloseSsnVerification is Optional.Present) {
      writer.name("consentToDiscloseSsnVerification")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.consentToDiscloseSsnVerification)
    }
    if (value.deviceSessionId is Optional.Present) {
      writer.name("deviceSessionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deviceSessionId)
    }
    if (value.homeAddress is Optional.Present) {
      writer.name("homeAddress")
      // HomeAddressInput_InputAdapter in turn writes its own nested address object, so the JSON
      // nests two levels deep under homeAddress.
      HomeAddressInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.homeAddress)
    }
    if (value.occupationCategoryCode is Optional.Present) {
      writer.name("occupationCategoryCode")
      customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.occupationCategoryCode)
    }
    if (value.onboardingSource is Optional.Present) {
      writer.name("onboardingSource")
      OnboardingSourceType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.onboardingSource)
    }
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    if (value.spendingOnboardingInput is Optional.Present) {
      writer.name("spendingOnboardingInput")
      SpendingOnboardingInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.spendingOnboardingInput)
    }
  }
}
