/*
 * Converts the mutation's JSON response to and from Kotlin objects in two nested steps. Data reads
 * its one top-level key and hands the nested object to the second adapter, which reads a boolean
 * success flag. Both fromJson methods gather values into nullable locals while selectName matches
 * keys, then require each value through missingField, so a response missing either level throws
 * instead of giving a partial result. toJson writes the same keys in the same order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.MarkInsurifyClickedMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object MarkInsurifyClickedMutation_ResponseAdapter {

  /**
   * @return a [Data] fetched from the given [reader]
   */
  public object Data : Adapter<MarkInsurifyClickedMutation.Data> {
    /**
     * The list has a single entry, so only position 0 maps to a field, and any other selectName
     * result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("markInsurifyClicked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkInsurifyClickedMutation.Data {
      var _markInsurifyClicked: MarkInsurifyClickedMutation.MarkInsurifyClicked? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read through obj() without buffering because the nested adapter never rewinds.
          0 -> _markInsurifyClicked = MarkInsurifyClicked.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MarkInsurifyClickedMutation.Data(
        _markInsurifyClicked ?: missingField(reader, "markInsurifyClicked")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkInsurifyClickedMutation.Data
    ) {
      // The obj() wrapper that calls this adapter supplies the object braces; only the key and its
      // value are written here.
      writer.name("markInsurifyClicked")
      MarkInsurifyClicked.obj().toJson(writer, customScalarAdapters,
          value.markInsurifyClicked)
    }
  }

  /**
   * @return a [MarkInsurifyClicked] fetched from the given [reader]
   */
  public object MarkInsurifyClicked : Adapter<MarkInsurifyClickedMutation.MarkInsurifyClicked> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkInsurifyClickedMutation.MarkInsurifyClicked {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing success key throws instead of being taken as false.
      return MarkInsurifyClickedMutation.MarkInsurifyClicked(
        _success ?: missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkInsurifyClickedMutation.MarkInsurifyClicked
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
