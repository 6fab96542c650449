/*
 * Writes CreateCompanyMemberPaymentMethodInput into request JSON by delegating each field to its
 * own adapter: StringAdapter for companyMemberId, a nested object adapter for paymentAccount and
 * an enum adapter for type. Parsing this type is rejected.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.CreateCompanyMemberPaymentMethodInput

object CreateCompanyMemberPaymentMethodInput_InputAdapter : Adapter<CreateCompanyMemberPaymentMethodInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCompanyMemberPaymentMethodInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCompanyMemberPaymentMethodInput,
  ) {
    writer.name("companyMemberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyMemberId)
    writer.name("paymentAccount")
    // obj() wraps the nested input adapter so that paymentAccount's fields are enclosed in their
    // own JSON object rather than being written into this one.
    CompanyMemberPaymentAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.paymentAccount)
    writer.name("type")
    // The type field is written with CompanyMemberPaymentMethodType's response adapter rather than
    // StringAdapter.
    CompanyMemberPaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
