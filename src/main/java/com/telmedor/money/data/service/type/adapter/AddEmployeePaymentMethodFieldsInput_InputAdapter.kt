/*
 * Serialises an AddEmployeePaymentMethodFieldsInput field by field. It writes the optional amount,
 * the required employeeId and a nested paymentAccount object, and it never reads one back.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.AddEmployeePaymentMethodFieldsInput

object AddEmployeePaymentMethodFieldsInput_InputAdapter : Adapter<AddEmployeePaymentMethodFieldsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddEmployeePaymentMethodFieldsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddEmployeePaymentMethodFieldsInput,
  ) {
    // Absent and present are told apart: Optional.Absent omits the "amount" key entirely,
    // Present(null) writes "amount": null, and Present(5) writes "amount": 5.
    if (value.amount is Optional.Present) {
      writer.name("amount")
      // present() unwraps the Optional.Present before the nullable int adapter writes its content.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    writer.name("employeeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("paymentAccount")
    // obj() adds beginObject and endObject around the nested adapter's fields, giving
    // "paymentAccount": { ... }.
    AddEmployeePaymentMethodPaymentAccountFieldsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.paymentAccount)
  }
}
