/*
 * Encodes a customer's personal details as GraphQL variables and never parses them back. birthday
 * and homeAddress are written only when Present, while occupationCategoryCode and phone are
 * written on every call. Scalars use adapters looked up in customScalarAdapters. Nested inputs are
 * wrapped in obj() so that their adapters' bare fields land inside their own object.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.CustomerPersonalDetailsInput
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.OccupationCategoryCode

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryVariable",
  "unused"
)
public object CustomerPersonalDetailsInput_InputAdapter : Adapter<CustomerPersonalDetailsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerPersonalDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerPersonalDetailsInput,
  ) {
    if (value.birthday is Optional.Present) {
      writer.name("birthday")
      // The ISO8601Date adapter is requested with String as its type here, and nullable() lets
      // Present(null) write a JSON null.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().present().toJson(writer, customScalarAdapters, value.birthday)
    }
    if (value.homeAddress is Optional.Present) {
      writer.name("homeAddress")
      HomeAddressInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.homeAddress)
    }
    writer.name("occupationCategoryCode")
    customScalarAdapters.responseAdapterFor<Any>(OccupationCategoryCode.type).toJson(writer, customScalarAdapters, value.occupationCategoryCode)
    writer.name("phone")
    // phone has no Optional or nullable wrapper, so the value is non-null and is written as a
    // nested object on every call.
    BankingBridgePhoneInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.phone)
  }
}
