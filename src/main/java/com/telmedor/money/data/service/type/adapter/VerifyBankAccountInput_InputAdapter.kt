/*
 * Writes a VerifyBankAccountInput as four required string fields: account number, account type,
 * employee id and routing number. Unlike the payment account input, the account type here is a
 * plain string, not an enum. Reading it from a response throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.VerifyBankAccountInput

object VerifyBankAccountInput_InputAdapter : Adapter<VerifyBankAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyBankAccountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyBankAccountInput,
  ) {
    writer.name("accountNumber")
    // Every field uses the non-null StringAdapter, so all four keys are always present.
    StringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
    writer.name("bankAccountType")
    StringAdapter.toJson(writer, customScalarAdapters, value.bankAccountType)
    writer.name("employeeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("routingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
  }
}
