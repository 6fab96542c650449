/*
 * Writes an UpdateEmployeePhoneNumberInput: an optional exposePhoneNumber flag, then the required
 * phoneNumber string. Reading the type from a response throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.UpdateEmployeePhoneNumberInput

object UpdateEmployeePhoneNumberInput_InputAdapter : Adapter<UpdateEmployeePhoneNumberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeePhoneNumberInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEmployeePhoneNumberInput,
  ) {
    // The key is emitted only for Optional.Present. An unset flag sends no exposePhoneNumber at
    // all, while Present(null) sends an explicit null.
    if (value.exposePhoneNumber is Optional.Present) {
      writer.name("exposePhoneNumber")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.exposePhoneNumber)
    }
    writer.name("phoneNumber")
    // The non-null StringAdapter means phoneNumber is always present in the request.
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
