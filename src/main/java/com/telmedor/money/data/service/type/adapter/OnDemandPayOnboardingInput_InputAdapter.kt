/*
 * Serializes an OnDemandPayOnboardingInput for GraphQL variables by handing each field to a
 * matching adapter. These are plain boolean and string adapters, a custom scalar adapter looked up
 * at call time, the OnboardingSourceType response adapter, and a nested phone object adapter.
 * Every field except deviceSessionId is always written, and deserialization throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.OccupationCategoryCode
import com.telmedor.money.data.service.type.OnDemandPayOnboardingInput

object OnDemandPayOnboardingInput_InputAdapter : Adapter<OnDemandPayOnboardingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnDemandPayOnboardingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnDemandPayOnboardingInput,
  ) {
    writer.name("consentToDiscloseSsnVerification")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.consentToDiscloseSsnVerification)
    if (value.deviceSessionId is Optional.Present) {
      writer.name("deviceSessionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deviceSessionId)
    }
    writer.name("occupationCategoryCode")
    // The occupation code adapter is taken from customScalarAdapters at call time rather than
    // fixed here, so its JSON shape follows whatever is registered for OccupationCategoryCode.
    customScalarAdapters.responseAdapterFor<Any>(OccupationCategoryCode.type).toJson(writer,
        customScalarAdapters, value.occupationCategoryCode)
    writer.name("onboardingSource")
    OnboardingSourceType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.onboardingSource)
    writer.name("phone")
    // obj() opens and closes a nested object around the phone fields so they land under the
    // "phone" key.
    BankingBridgePhoneInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.phone)
  }
}
