/*
 * Serializes an employee name update into GraphQL input JSON and refuses deserialization. All six
 * fields are optional and each is checked separately, in alphabetical key order. toJson can
 * therefore write anything from no pairs at all, when every field is Absent, up to all six. Each
 * check pairs writer.name with a value write, and the two must stay together, since a name written
 * without a following value would break the JSON.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UpdateEmployeeFullNameInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName")
object UpdateEmployeeFullNameInput_InputAdapter : Adapter<UpdateEmployeeFullNameInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateEmployeeFullNameInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateEmployeeFullNameInput
  ) {
    // NullableStringAdapter lets a Present null go out as JSON null instead of being omitted, so
    // Present(null) yields "lastName": null while Absent writes nothing.
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }

    if (value.legalFirstName is Optional.Present) {
      writer.name("legalFirstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.legalFirstName)
    }

    if (value.middleInitial is Optional.Present) {
      writer.name("middleInitial")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.middleInitial)
    }

    if (value.otherLastNames is Optional.Present) {
      writer.name("otherLastNames")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.otherLastNames)
    }

    if (value.preferredFirstName is Optional.Present) {
      writer.name("preferredFirstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.preferredFirstName)
    }

    if (value.pronouns is Optional.Present) {
      writer.name("pronouns")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.pronouns)
    }
  }
}
