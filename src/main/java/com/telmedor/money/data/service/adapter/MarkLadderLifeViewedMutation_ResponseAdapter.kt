/*
 * Converts MarkLadderLifeViewedMutation responses between JSON and model objects with two nested
 * Apollo adapters. Data handles the outer markLadderLifeViewed key and hands its object to
 * MarkLadderLifeViewed, which handles the Boolean success key. Both keys are required when
 * reading.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.MarkLadderLifeViewedMutation

public object MarkLadderLifeViewedMutation_ResponseAdapter {
  public object Data : Adapter<MarkLadderLifeViewedMutation.Data> {
    /**
     * selectName returns positions in this list, so 0 means the markLadderLifeViewed key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("markLadderLifeViewed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkLadderLifeViewedMutation.Data {
      var markLadderLifeViewed: MarkLadderLifeViewedMutation.MarkLadderLifeViewed? = null

      // Any result other than 0 ends the loop, and a repeated key just overwrites the earlier
      // value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> markLadderLifeViewed = MarkLadderLifeViewed.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField never returns normally, so an input like {} fails here instead of yielding a
      // partial Data.
      return MarkLadderLifeViewedMutation.Data(
        markLadderLifeViewed = markLadderLifeViewed ?: missingField(reader, "markLadderLifeViewed")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkLadderLifeViewedMutation.Data,
    ) {
      writer.name("markLadderLifeViewed")
      // obj() adds the inner braces, so a true result is written as
      // "markLadderLifeViewed":{"success":true}.
      MarkLadderLifeViewed.obj().toJson(writer, customScalarAdapters,
          value.markLadderLifeViewed)
    }
  }

  public object MarkLadderLifeViewed : Adapter<MarkLadderLifeViewedMutation.MarkLadderLifeViewed> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkLadderLifeViewedMutation.MarkLadderLifeViewed {
      var success: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Given {"success":false}, success is false rather than null, so only an absent key reaches
      // missingField.
      return MarkLadderLifeViewedMutation.MarkLadderLifeViewed(
        success = success ?: missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkLadderLifeViewedMutation.MarkLadderLifeViewed,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
