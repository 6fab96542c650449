/*
 * Converts the support-team-name GraphQL enum to and from JSON. Reading takes the next string and
 * finds the SupportTeamNames value for it; writing puts out the value's rawValue, so both
 * directions share one string form.
 */
package com.telmedor.foundation.webview.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.foundation.webview.graphql.type.SupportTeamNames

object SupportTeamNames_ResponseAdapter : Adapter<SupportTeamNames> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportTeamNames {
    // If nextString returns null, the !! fails here with a NullPointerException before the lookup
    // is reached.
    val rawValue = reader.nextString()!!
    return SupportTeamNames.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SupportTeamNames,
  ) {
    writer.value(value.rawValue)
  }
}
