/*
 * Writes the InjectedVariables input object, whose sole field employeeFirstName is emitted only
 * when it is Optional.Present; reading one from a response is rejected with an
 * IllegalStateException.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.InjectedVariables

object InjectedVariables_InputAdapter : Adapter<InjectedVariables> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InjectedVariables {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InjectedVariables,
  ) {
    // Absent leaves the key out altogether, while Present(null) writes the key with a JSON null
    // because the string adapter is the nullable one.
    if (value.employeeFirstName is Optional.Present) {
      writer.name("employeeFirstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employeeFirstName)
    }
  }
}
