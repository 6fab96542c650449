/*
 * Writes an UpdateEmployeeLegalSexInput as a single required legalSex field and throws if asked to
 * parse one from a response.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UpdateEmployeeLegalSexInput

object UpdateEmployeeLegalSexInput_InputAdapter : Adapter<UpdateEmployeeLegalSexInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeLegalSexInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEmployeeLegalSexInput,
  ) {
    writer.name("legalSex")
    // EmployeeLegalSex_ResponseAdapter encodes the enum, and it must write exactly one value to
    // follow the name written just above.
    EmployeeLegalSex_ResponseAdapter.toJson(writer, customScalarAdapters, value.legalSex)
  }
}
