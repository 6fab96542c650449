/*
 * Reads and writes the ScheduledModalQuery response: Data holds one required scheduledModal
 * object, and ScheduledModal fills it from id, canSnooze and type. Every field here is required,
 * so an absent key raises missingField once the object's keys run out, and type is converted
 * through ScheduledModalType_ResponseAdapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ScheduledModalQuery
import com.telmedor.money.data.service.type.ScheduledModalType
import com.telmedor.money.data.service.type.adapter.ScheduledModalType_ResponseAdapter

object ScheduledModalQuery_ResponseAdapter {
  object Data : Adapter<ScheduledModalQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "scheduledModal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduledModalQuery.Data {
      var _scheduledModal: ScheduledModalQuery.ScheduledModal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough, since nothing here rewinds the reader.
          0 -> _scheduledModal = ScheduledModal.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the savings query, scheduledModal has no nullable() wrapper and no fallback, so a
      // response without it fails here.
      return ScheduledModalQuery.Data(
        scheduledModal = _scheduledModal ?: missingField(reader, "scheduledModal")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduledModalQuery.Data) {
      writer.name("scheduledModal")
      ScheduledModal.obj().toJson(writer, customScalarAdapters, value.scheduledModal)
    }
  }

  object ScheduledModal : Adapter<ScheduledModalQuery.ScheduledModal> {
    val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "canSnooze",
    "type")

    /**
     * Keys may come in any order, because selectName maps each one to its index; the loop stops at
     * the first result that is not 0, 1 or 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduledModalQuery.ScheduledModal {
      var _id: String? = null
      var _canSnooze: Boolean? = null
      var _type: ScheduledModalType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canSnooze = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = ScheduledModalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis operator only replaces null, so canSnooze = false read from JSON passes through,
      // and only a missing key fails.
      return ScheduledModalQuery.ScheduledModal(
        id = _id ?: missingField(reader, "id"),
        canSnooze = _canSnooze ?: missingField(reader, "canSnooze"),
        type = _type ?: missingField(reader, "type")
      )
    }

    /**
     * Always writes id, canSnooze and type in this fixed order, whatever order they had when read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduledModalQuery.ScheduledModal) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("canSnooze")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canSnooze)
      writer.name("type")
      ScheduledModalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
