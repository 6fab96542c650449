/*
 * Writes an UpdateEmployeePaymentMethodInput as one paymentMethod field holding a nested object.
 * Output passes from here to the fields adapter and then to the account adapter.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodInput

object UpdateEmployeePaymentMethodInput_InputAdapter : Adapter<UpdateEmployeePaymentMethodInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeePaymentMethodInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEmployeePaymentMethodInput,
  ) {
    writer.name("paymentMethod")
    // obj() puts the nested fields in their own braces, because the inner adapter writes only
    // names and values and leaves the braces to its caller.
    UpdateEmployeePaymentMethodFieldsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.paymentMethod)
  }
}
