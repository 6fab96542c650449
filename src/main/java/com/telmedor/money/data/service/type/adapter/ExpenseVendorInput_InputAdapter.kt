/*
 * Serializes a vendor input whose two fields are both optional. Each field is written only when it
 * is wrapped in Optional.Present, so an Absent field leaves no key at all. fromJson throws because
 * the type is input-only.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.ExpenseVendorInput

object ExpenseVendorInput_InputAdapter : Adapter<ExpenseVendorInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseVendorInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpenseVendorInput,
  ) {
    // Present(null) still writes "id": null, unlike Absent, which skips the key. present() unwraps
    // the Optional before NullableStringAdapter writes it.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
