/*
 * Writes CreateModalDismissalInput, where metadata is optional and modalType is required. The
 * Optional wrapper decides whether the metadata key appears at all.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.CreateModalDismissalInput

object CreateModalDismissalInput_InputAdapter : Adapter<CreateModalDismissalInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateModalDismissalInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateModalDismissalInput,
  ) {
    // With Optional.Absent, the metadata key is left out entirely and only modalType is written.
    // Optional.Present(null) still writes "metadata": null, because present() unwraps the Optional
    // and NullableAnyAdapter accepts null.
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.metadata)
    }
    writer.name("modalType")
    EmployeeDashboardModalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.modalType)
  }
}
