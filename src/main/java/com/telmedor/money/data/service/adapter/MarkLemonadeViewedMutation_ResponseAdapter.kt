/*
 * Reads and writes MarkLemonadeViewedMutation response data as JSON. The Data adapter owns the
 * top-level markLemonadeViewed object. It passes that object to the MarkLemonadeViewed adapter,
 * wrapped by obj() to handle the object's start and end, and that adapter owns the single Boolean
 * success field.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.MarkLemonadeViewedMutation

public object MarkLemonadeViewedMutation_ResponseAdapter {
  public object Data : Adapter<MarkLemonadeViewedMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("markLemonadeViewed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkLemonadeViewedMutation.Data {
      var markLemonadeViewed: MarkLemonadeViewedMutation.MarkLemonadeViewed? = null

      // The loop consumes only the keys named in RESPONSE_NAMES, and reading of this object stops
      // once selectName reports anything but index 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> markLemonadeViewed = MarkLemonadeViewed.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A null here means the key never appeared, and missingField then throws rather than
      // returning.
      return MarkLemonadeViewedMutation.Data(
        markLemonadeViewed = markLemonadeViewed ?: missingField(reader, "markLemonadeViewed")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkLemonadeViewedMutation.Data,
    ) {
      // The key is written before the value so the writer pairs them in the output object.
      writer.name("markLemonadeViewed")
      MarkLemonadeViewed.obj().toJson(writer, customScalarAdapters,
          value.markLemonadeViewed)
    }
  }

  public object MarkLemonadeViewed : Adapter<MarkLemonadeViewedMutation.MarkLemonadeViewed> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkLemonadeViewedMutation.MarkLemonadeViewed {
      var success: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the nullable fields in MarkNewUserExperienceSeenMutation_ResponseAdapter,
          // success is read without nullable(), as a plain Boolean.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MarkLemonadeViewedMutation.MarkLemonadeViewed(
        success = success ?: missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkLemonadeViewedMutation.MarkLemonadeViewed,
    ) {
      writer.name("success")
      // Nothing is checked before writing, since the model's success is a non-null Boolean.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
