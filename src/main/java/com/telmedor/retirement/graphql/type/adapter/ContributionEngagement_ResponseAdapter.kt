/*
 * Converts the enum to and from its raw JSON string: reading maps the string through safeValueOf,
 * and writing emits rawValue.
 */
package com.telmedor.retirement.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.retirement.graphql.type.ContributionEngagement

object ContributionEngagement_ResponseAdapter : Adapter<ContributionEngagement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContributionEngagement {
    // A JSON null makes the non-null assertion throw, so the field must hold a string.
    val rawValue = reader.nextString()!!
    return ContributionEngagement.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContributionEngagement,
  ) {
    writer.value(value.rawValue)
  }
}
