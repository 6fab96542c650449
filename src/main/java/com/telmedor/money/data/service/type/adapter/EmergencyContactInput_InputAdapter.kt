/*
 * Encodes an emergency contact as GraphQL variables in alphabetical key order, and throws if asked
 * to read one. name and phoneNumber are written on every call. email, notifyIfArrestedOrDetained
 * and relationship appear only when their Optional is Present, so a contact with just a name and
 * number yields a two-key object.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.EmergencyContactInput

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryVariable",
  "unused"
)
public object EmergencyContactInput_InputAdapter : Adapter<EmergencyContactInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmergencyContactInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmergencyContactInput,
  ) {
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    // name and phoneNumber use the plain StringAdapter, so their types are non-null and every call
    // writes a string for each.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.notifyIfArrestedOrDetained is Optional.Present) {
      writer.name("notifyIfArrestedOrDetained")
      // Present(true) and Present(false) are written as JSON booleans and Present(null) as null.
      // Only Absent omits the key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notifyIfArrestedOrDetained)
    }
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    if (value.relationship is Optional.Present) {
      writer.name("relationship")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.relationship)
    }
  }
}
