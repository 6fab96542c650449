/*
 * Reads and writes the response of the scheduled modal interaction mutation. Data requires the
 * mutation field and reads it as a buffered object, so that PerformScheduledModalInteraction can
 * read its __typename, rewind, and read the same object again through
 * OnPerformScheduledModalInteractionPayload to get the success flag. On writing, the typename and
 * the payload fields go into one JSON object.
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
import com.telmedor.money.data.service.PerformScheduledModalInteractionMutation

@Suppress("RemoveRedundantQualifierName", "unused")
object PerformScheduledModalInteractionMutation_ResponseAdapter {
  object Data : Adapter<PerformScheduledModalInteractionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "performScheduledModalInteraction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PerformScheduledModalInteractionMutation.Data {
      var _performScheduledModalInteraction: PerformScheduledModalInteractionMutation.PerformScheduledModalInteraction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which is what lets the nested adapter rewind and read it
          // a second time; if the key is absent, missingField throws.
          0 -> _performScheduledModalInteraction = PerformScheduledModalInteraction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformScheduledModalInteractionMutation.Data(
        performScheduledModalInteraction = _performScheduledModalInteraction ?: missingField(reader, "performScheduledModalInteraction")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformScheduledModalInteractionMutation.Data
    ) {
      writer.name("performScheduledModalInteraction")
      PerformScheduledModalInteraction.obj(true).toJson(writer, customScalarAdapters, value.performScheduledModalInteraction)
    }
  }

  object PerformScheduledModalInteraction :
      Adapter<PerformScheduledModalInteractionMutation.PerformScheduledModalInteraction> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PerformScheduledModalInteractionMutation.PerformScheduledModalInteraction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked on this first pass; the success key is left for the second
          // pass after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the payload fragment fields
      reader.rewind()
      // The payload is always read and is never null, so a response without success fails in
      // missingField even when __typename is present.
      val onPerformScheduledModalInteractionPayload =
          OnPerformScheduledModalInteractionPayload.fromJson(reader, customScalarAdapters)
      // Because the payload is read before this check, an object lacking both __typename and
      // success fails on success, not on __typename.
      return PerformScheduledModalInteractionMutation.PerformScheduledModalInteraction(
        __typename = __typename ?: missingField(reader, "__typename"),
        onPerformScheduledModalInteractionPayload = onPerformScheduledModalInteractionPayload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformScheduledModalInteractionMutation.PerformScheduledModalInteraction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name is written before the payload, so its success key lands inside the same object
      // as __typename, giving one object with both keys.
      OnPerformScheduledModalInteractionPayload.toJson(writer, customScalarAdapters, value.onPerformScheduledModalInteractionPayload)
    }
  }

  object OnPerformScheduledModalInteractionPayload :
      Adapter<PerformScheduledModalInteractionMutation.OnPerformScheduledModalInteractionPayload> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PerformScheduledModalInteractionMutation.OnPerformScheduledModalInteractionPayload {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerformScheduledModalInteractionMutation.OnPerformScheduledModalInteractionPayload(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PerformScheduledModalInteractionMutation.OnPerformScheduledModalInteractionPayload
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
