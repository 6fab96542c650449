/*
 * Writes an UpdateEmployeeBirthdayInput as the fields of a JSON request object and cannot read one
 * back. birthday is always sent, through the adapter registered for the Date scalar.
 * exposeBirthday is sent only when the caller set it.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.UpdateEmployeeBirthdayInput

object UpdateEmployeeBirthdayInput_InputAdapter : Adapter<UpdateEmployeeBirthdayInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeBirthdayInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEmployeeBirthdayInput,
  ) {
    writer.name("birthday")
    // The Date adapter is looked up in customScalarAdapters on each call, so whatever is
    // registered for Date.type decides how the date is written.
    customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters, value.birthday)
    // Absent skips both the key and its value, while Present(null) still writes "exposeBirthday":
    // null.
    if (value.exposeBirthday is Optional.Present) {
      writer.name("exposeBirthday")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.exposeBirthday)
    }
  }
}
