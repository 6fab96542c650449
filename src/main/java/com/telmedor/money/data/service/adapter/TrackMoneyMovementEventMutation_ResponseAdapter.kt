/*
 * Reads and writes the JSON response of the money movement tracking mutation. Data holds the
 * trackMoneyMovementEvent object, and TrackMoneyMovementEvent holds a single success flag. At each
 * level, fromJson loops over the object's keys and builds the model from the keys that matched,
 * while toJson writes the keys back in the same shape. Nothing here is required, so a missing or
 * null object or flag simply becomes null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TrackMoneyMovementEventMutation

object TrackMoneyMovementEventMutation_ResponseAdapter {

  object Data : Adapter<TrackMoneyMovementEventMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackMoneyMovementEventMutation.Data {
      var _trackMoneyMovementEvent: TrackMoneyMovementEventMutation.TrackMoneyMovementEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null for the whole event object to null instead of trying to
          // read its fields.
          0 -> _trackMoneyMovementEvent = TrackMoneyMovementEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackMoneyMovementEventMutation.Data(_trackMoneyMovementEvent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackMoneyMovementEventMutation.Data) {
      writer.name("trackMoneyMovementEvent")
      TrackMoneyMovementEvent.obj().nullable().toJson(writer, customScalarAdapters, value.trackMoneyMovementEvent)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "trackMoneyMovementEvent",
    )
  }

  object TrackMoneyMovementEvent : Adapter<TrackMoneyMovementEventMutation.TrackMoneyMovementEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackMoneyMovementEventMutation.TrackMoneyMovementEvent {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing success key leaves _success null, so the model can hold true,
          // false or null.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackMoneyMovementEventMutation.TrackMoneyMovementEvent(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackMoneyMovementEventMutation.TrackMoneyMovementEvent) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    /**
     * Index 0 of this list is the branch that fills _success in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "success",
    )
  }
}
