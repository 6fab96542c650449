/*
 * Converts the JSON response of the spending-account event mutation into its Data model and back.
 * Data reads the single top-level field and passes the nested object to TrackSpendingAccountEvent,
 * which reads one nullable boolean; toJson walks the same path outward-in. Both readers collect
 * fields through a selectName loop that ends once selectName no longer yields a listed name, so a
 * field that never appears stays null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TrackSpendingAccountEventMutation

// Response adapter for operation: TrackSpendingAccountEventMutation.
object TrackSpendingAccountEventMutation_ResponseAdapter {
  /**
   * Reads and writes the mutation's top-level Data, with the reader already positioned inside the
   * data object.
   */
  object Data : Adapter<TrackSpendingAccountEventMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("trackSpendingAccountEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackSpendingAccountEventMutation.Data {
      var _trackSpendingAccountEvent: TrackSpendingAccountEventMutation.TrackSpendingAccountEvent?
          = null
      loop@while (true) {
        // Index 0 is the position of "trackSpendingAccountEvent" in RESPONSE_NAMES; any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _trackSpendingAccountEvent =
              TrackSpendingAccountEvent.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The field is read through nullable(), so if it is absent or JSON null, Data is built with
      // null rather than failing.
      return TrackSpendingAccountEventMutation.Data(
          _trackSpendingAccountEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackSpendingAccountEventMutation.Data
    ) {
      writer.name("trackSpendingAccountEvent")
      // obj() opens and closes the nested JSON object around TrackSpendingAccountEvent.toJson, and
      // nullable() writes JSON null when the event is null.
      TrackSpendingAccountEvent.obj().nullable()
          .toJson(writer, customScalarAdapters, value.trackSpendingAccountEvent)
    }
  }

  object TrackSpendingAccountEvent :
      Adapter<TrackSpendingAccountEventMutation.TrackSpendingAccountEvent> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackSpendingAccountEventMutation.TrackSpendingAccountEvent {
      var _success: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "success" key leaves _success null, and NullableBooleanAdapter maps an
          // explicit JSON null to null as well, so this object is never rejected for lacking the
          // flag.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TrackSpendingAccountEventMutation.TrackSpendingAccountEvent(
          _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackSpendingAccountEventMutation.TrackSpendingAccountEvent
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
