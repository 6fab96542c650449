/*
 * Serializes a StartBreakInput into GraphQL request JSON, in alphabetical key order. Every field
 * is an Optional and is written only when Present. An input whose fields are all Absent therefore
 * writes no pairs, and becomes {} once the caller adds braces. Enum and DateTime values are
 * wrapped with nullable().present(), so Present(null) is sent as an explicit JSON null.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import org.joda.time.DateTime
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.StartBreakInput

internal object StartBreakInput_InputAdapter : Adapter<StartBreakInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartBreakInput {
    // Decoding an input type is unsupported, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartBreakInput,
  ) {
    if (value.breakRuleUuid is Optional.Present) {
      writer.name("breakRuleUuid")
      // Absent omits breakRuleUuid, Present(null) writes null, and Present(id) writes the string.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.breakRuleUuid)
    }
    if (value.companyMemberId is Optional.Present) {
      writer.name("companyMemberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.companyMemberId)
    }
    if (value.platform is Optional.Present) {
      writer.name("platform")
      // The enum adapter is made nullable and then unwraps the Optional, so Present(null) writes
      // "platform": null.
      CreationPlatform_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.platform)
    }
    if (value.startTime is Optional.Present) {
      writer.name("startTime")
      // The registered ISO8601DateTime adapter for DateTime gets the same nullable and present
      // wrapping; Absent writes no startTime key at all.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().present().toJson(writer,
          customScalarAdapters, value.startTime)
    }
    if (value.trackerId is Optional.Present) {
      writer.name("trackerId")
      // trackerId follows the same rule as the other optional string fields: it writes nothing,
      // null or the string.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trackerId)
    }
  }
}
