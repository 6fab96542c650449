/*
 * Serializes a CompanyMemberPaymentAccountInput into request JSON, and fromJson always throws.
 * bankAccountRequirementId, countryCode and fields are always written. accountHolderName is
 * written only when Present, so Absent omits the key and Present(null) sends null.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.CompanyMemberPaymentAccountInput

object CompanyMemberPaymentAccountInput_InputAdapter : Adapter<CompanyMemberPaymentAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyMemberPaymentAccountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyMemberPaymentAccountInput,
  ) {
    if (value.accountHolderName is Optional.Present) {
      writer.name("accountHolderName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.accountHolderName)
    }
    writer.name("bankAccountRequirementId")
    StringAdapter.toJson(writer, customScalarAdapters, value.bankAccountRequirementId)
    writer.name("countryCode")
    // countryCode is sent as the given string, with no format check in this adapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("fields")
    // list() is not wrapped in nullable(), so fields must be a non-null list. obj() writes each
    // entry as its own JSON object, and an empty list is still sent as [].
    CompanyMemberPaymentAccountFieldInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.fields)
  }
}
