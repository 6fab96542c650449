/*
 * Serializes and parses MarkSaviViewedMutation responses with two adapters that call each other
 * through obj(). Data covers the required markSaviViewed object, and MarkSaviViewed covers the
 * required Boolean success inside it. A response such as {"markSaviViewed":{"success":true}} reads
 * into a Data holding MarkSaviViewed(success = true), and writing that model gives back the same
 * shape.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.MarkSaviViewedMutation

public object MarkSaviViewedMutation_ResponseAdapter {
  public object Data : Adapter<MarkSaviViewedMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("markSaviViewed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkSaviViewedMutation.Data {
      var markSaviViewed: MarkSaviViewedMutation.MarkSaviViewed? = null

      // JSON fields can arrive in any order, so the value is collected in a local and checked only
      // after the loop ends.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> markSaviViewed = MarkSaviViewed.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If markSaviViewed never appeared, the local is still null and missingField throws.
      return MarkSaviViewedMutation.Data(
        markSaviViewed = markSaviViewed ?: missingField(reader, "markSaviViewed")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkSaviViewedMutation.Data,
    ) {
      writer.name("markSaviViewed")
      MarkSaviViewed.obj().toJson(writer, customScalarAdapters, value.markSaviViewed)
    }
  }

  public object MarkSaviViewed : Adapter<MarkSaviViewedMutation.MarkSaviViewed> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkSaviViewedMutation.MarkSaviViewed {
      var success: Boolean? = null

      // The inner loop works the same way on the nested object that obj() opened in Data.fromJson.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MarkSaviViewedMutation.MarkSaviViewed(
        success = success ?: missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkSaviViewedMutation.MarkSaviViewed,
    ) {
      // toJson writes exactly one key, so the success field is the inner object's entire content.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
