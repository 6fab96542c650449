/*
 * Serializes a user phone-number update into GraphQL input JSON and rejects deserialization.
 * active, phoneNumber and purpose are required and always written, while the two country fields
 * appear only when Optional.Present. Keys go out in alphabetical order, so required and optional
 * writes are interleaved rather than grouped.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UpdateUserPhoneNumberInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName")
object UpdateUserPhoneNumberInput_InputAdapter : Adapter<UpdateUserPhoneNumberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserPhoneNumberInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUserPhoneNumberInput
  ) {
    writer.name("active")
    // BooleanAdapter is the non-null variant, so active always goes out as true or false, never
    // null.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.active)

    if (value.countryAlphaTwo is Optional.Present) {
      writer.name("countryAlphaTwo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.countryAlphaTwo)
    }

    // countryCode and countryAlphaTwo are checked independently, so either, both or neither may be
    // sent.
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.countryCode)
    }

    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)

    writer.name("purpose")
    // purpose is an enum written by its own adapter with no nullable() wrapper, since the field is
    // non-optional.
    UserPhoneNumberPurpose_ResponseAdapter.toJson(writer, customScalarAdapters, value.purpose)
  }
}
