/*
 * Writes an UpdateEmployeePaymentMethodTypeToPayByCheckInput as a single required employeeId
 * string. Parsing it from a response throws IllegalStateException.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodTypeToPayByCheckInput

object UpdateEmployeePaymentMethodTypeToPayByCheckInput_InputAdapter : Adapter<UpdateEmployeePaymentMethodTypeToPayByCheckInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeePaymentMethodTypeToPayByCheckInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEmployeePaymentMethodTypeToPayByCheckInput,
  ) {
    writer.name("employeeId")
    // StringAdapter takes only a non-null String, so employeeId can be neither omitted nor sent as
    // null.
    StringAdapter.toJson(writer, customScalarAdapters, value.employeeId)
  }
}
