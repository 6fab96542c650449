/*
 * Writes an UpdateEmployeePreferredNameAndPronounsInput whose two fields are both optional, so the
 * output ranges from an empty object to two keys. Each key is written only when its Optional is
 * Present.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.UpdateEmployeePreferredNameAndPronounsInput

object UpdateEmployeePreferredNameAndPronounsInput_InputAdapter : Adapter<UpdateEmployeePreferredNameAndPronounsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeePreferredNameAndPronounsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEmployeePreferredNameAndPronounsInput,
  ) {
    // Example: preferredFirstName Present("x") with pronouns Absent gives
    // {"preferredFirstName":"x"}. With both Absent, nothing is written.
    if (value.preferredFirstName is Optional.Present) {
      writer.name("preferredFirstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.preferredFirstName)
    }
    if (value.pronouns is Optional.Present) {
      writer.name("pronouns")
      // Present(null) here writes "pronouns": null rather than leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pronouns)
    }
  }
}
