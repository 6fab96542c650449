/*
 * Writes an UpdateEmployeePaymentMethodFieldsInput as two required fields: a nested account object
 * and a payment method id string. The nested part goes through its own input adapter wrapped by
 * obj(), which opens and closes the inner JSON object around that adapter's fields.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodFieldsInput

object UpdateEmployeePaymentMethodFieldsInput_InputAdapter : Adapter<UpdateEmployeePaymentMethodFieldsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeePaymentMethodFieldsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEmployeePaymentMethodFieldsInput,
  ) {
    writer.name("paymentAccountAttributes")
    // Without obj() the account fields would land directly in this object instead of under
    // paymentAccountAttributes.
    UpdateEmployeePaymentMethodPaymentAccountFieldsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.paymentAccountAttributes)
    writer.name("paymentMethodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodId)
  }
}
