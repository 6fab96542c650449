/*
 * Writes the input that ends a break as GraphQL variables, and refuses to read one back. breakUuid
 * is the only field written on every call. The five others are written only when their Optional is
 * Present, so a call with nothing but a break UUID sends a one-key object. endTime is encoded by
 * the ISO8601DateTime adapter registered in customScalarAdapters, typed to Joda DateTime.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import org.joda.time.DateTime
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.EndBreakInput
import com.telmedor.money.data.service.type.ISO8601DateTime

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryVariable",
  "unused"
)
public object EndBreakInput_InputAdapter : Adapter<EndBreakInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndBreakInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndBreakInput,
  ) {
    writer.name("breakUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.breakUuid)
    if (value.companyMemberId is Optional.Present) {
      writer.name("companyMemberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyMemberId)
    }
    if (value.endTime is Optional.Present) {
      writer.name("endTime")
      // The adapter lookup runs only when endTime is Present, so an Absent endTime never touches
      // the ISO8601DateTime adapter. nullable() lets Present(null) write a JSON null.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.endTime)
    }
    if (value.platform is Optional.Present) {
      writer.name("platform")
      // The platform enum's response adapter is reused for writing. Wrapped in nullable() and
      // present(), it accepts Present(null) as well as a value.
      CreationPlatform_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.platform)
    }
    if (value.trackerId is Optional.Present) {
      writer.name("trackerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trackerId)
    }
    if (value.voluntarilyInvalid is Optional.Present) {
      writer.name("voluntarilyInvalid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.voluntarilyInvalid)
    }
  }
}
