/*
 * Converts the markStrideHealthViewed mutation's JSON response into
 * MarkStrideHealthViewedMutation.Data and back. Data reads the top-level key and passes the nested
 * object to the MarkStrideHealthViewed adapter, which reads one Boolean, success. Both adapters
 * require their field. Neither adapter opens or closes its own JSON object, so each is used
 * through obj(), which wraps it in begin and end object calls.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.MarkStrideHealthViewedMutation

/**
 * Response adapter for [MarkStrideHealthViewedMutation]
 */
object MarkStrideHealthViewedMutation_ResponseAdapter {

  /**
   * Adapter for [MarkStrideHealthViewedMutation.Data]
   */
  object Data : Adapter<MarkStrideHealthViewedMutation.Data> {

    /**
     * selectName returns a key's index in this list, so 0 below stands for the
     * markStrideHealthViewed key.
     */
    val RESPONSE_NAMES = listOf("markStrideHealthViewed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkStrideHealthViewedMutation.Data {
      var markStrideHealthViewed: MarkStrideHealthViewedMutation.MarkStrideHealthViewed? = null

      // Keeps reading until selectName gives anything other than 0, so a repeated key overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            markStrideHealthViewed = MarkStrideHealthViewed.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // missingField throws, so a response without the key fails instead of producing a null
      // field.
      return MarkStrideHealthViewedMutation.Data(
        markStrideHealthViewed = markStrideHealthViewed ?: missingField(reader, "markStrideHealthViewed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkStrideHealthViewedMutation.Data) {
      // Writes only the name and value, so the surrounding object must already be open, as obj()
      // arranges.
      writer.name("markStrideHealthViewed")
      MarkStrideHealthViewed.obj().toJson(writer, customScalarAdapters, value.markStrideHealthViewed)
    }
  }

  /**
   * Adapter for [MarkStrideHealthViewedMutation.MarkStrideHealthViewed]
   */
  object MarkStrideHealthViewed : Adapter<MarkStrideHealthViewedMutation.MarkStrideHealthViewed> {

    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkStrideHealthViewedMutation.MarkStrideHealthViewed {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }

      // As in Data, a missing success makes parsing fail rather than defaulting to false.
      return MarkStrideHealthViewedMutation.MarkStrideHealthViewed(
        success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkStrideHealthViewedMutation.MarkStrideHealthViewed) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
