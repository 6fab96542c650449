/*
 * Writes SaveCashAccountOnboardingDraftInput as GraphQL variable JSON. mailingAddressSameAsHome is
 * always written as a boolean, and occupationCategoryCode is written only when its Optional is
 * Present, through the adapter registered for that custom scalar. Reading throws, and the caller
 * opens the enclosing object.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.OccupationCategoryCode
import com.telmedor.money.data.service.type.SaveCashAccountOnboardingDraftInput

object SaveCashAccountOnboardingDraftInput_InputAdapter : Adapter<SaveCashAccountOnboardingDraftInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveCashAccountOnboardingDraftInput {
    // This input type is serialize-only, so reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveCashAccountOnboardingDraftInput,
  ) {
    writer.name("mailingAddressSameAsHome")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.mailingAddressSameAsHome)
    // An Absent code leaves out both the key and the value, so the draft leaves that field unset
    // instead of clearing it to null.
    if (value.occupationCategoryCode is Optional.Present) {
      writer.name("occupationCategoryCode")
      // The scalar adapter is looked up as a String adapter, nullable() lets a Present(null) be
      // written as a JSON null, and present() unwraps the Optional before delegating.
      customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable().present().toJson(writer, customScalarAdapters, value.occupationCategoryCode)
    }
  }
}
