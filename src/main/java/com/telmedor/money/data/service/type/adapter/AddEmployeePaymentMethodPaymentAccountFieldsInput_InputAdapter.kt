/*
 * Turns an employee payment account input into request JSON by writing four named fields in a
 * fixed order. Strings go through the string adapter and the account type goes through the bank
 * account type enum adapter; reading this type back is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.AddEmployeePaymentMethodPaymentAccountFieldsInput

object AddEmployeePaymentMethodPaymentAccountFieldsInput_InputAdapter : Adapter<AddEmployeePaymentMethodPaymentAccountFieldsInput> {
  /**
   * Always throws IllegalStateException, because this input type is only written into requests and
   * is never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddEmployeePaymentMethodPaymentAccountFieldsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddEmployeePaymentMethodPaymentAccountFieldsInput,
  ) {
    // Only key/value pairs are written here, so the caller must open the JSON object before
    // calling toJson and close it afterwards.
    writer.name("accountNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
    writer.name("accountType")
    BankAccountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.accountType)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("routingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
  }
}
