/*
 * Converts the opt-in text message status update response between JSON and Kotlin models. Data
 * reads the single top-level field and hands its object to UpdateOptInTextMessageStatus, which
 * reads an optional errors list and hands each element to Error. Error reads __typename, then
 * rewinds and re-reads the same object through the shared user error fragment adapter. Because of
 * that rewind, the list elements are read through obj(true), which buffers them.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateOptInTextMessageStatusMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object UpdateOptInTextMessageStatusMutation_ResponseAdapter {
  object Data :
      Adapter<UpdateOptInTextMessageStatusMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateOptInTextMessageStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateOptInTextMessageStatusMutation.Data {
      var updateOptInTextMessageStatus: UpdateOptInTextMessageStatusMutation.UpdateOptInTextMessageStatus? =
          null

      // selectName gives 0 only for updateOptInTextMessageStatus and any other result ends the
      // loop, so a missing key leaves the field null rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() without buffering is enough here because the nested adapter never
          // rewinds the reader.
          0 -> updateOptInTextMessageStatus =
              UpdateOptInTextMessageStatus.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return UpdateOptInTextMessageStatusMutation.Data(updateOptInTextMessageStatus)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateOptInTextMessageStatusMutation.Data,
    ) {
      // No beginObject or endObject is called here, so the surrounding object must already be open
      // when this runs.
      writer.name("updateOptInTextMessageStatus")
      UpdateOptInTextMessageStatus.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateOptInTextMessageStatus)
    }
  }

  object UpdateOptInTextMessageStatus :
      Adapter<UpdateOptInTextMessageStatusMutation.UpdateOptInTextMessageStatus> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateOptInTextMessageStatusMutation.UpdateOptInTextMessageStatus {
      var errors: List<UpdateOptInTextMessageStatusMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so Error.fromJson can rewind into it; nullable() turns
          // a JSON null into a null list, and an absent key also leaves it null.
          0 -> errors =
              Error.obj(true).list().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return UpdateOptInTextMessageStatusMutation.UpdateOptInTextMessageStatus(errors)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateOptInTextMessageStatusMutation.UpdateOptInTextMessageStatus,
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<UpdateOptInTextMessageStatusMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateOptInTextMessageStatusMutation.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding resets the reader to the start of this error object, so the fragment adapter
      // reads it from its first key after the loop has consumed __typename.
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader,
          customScalarAdapters = customScalarAdapters)

      // __typename is required, so if the loop never matched it, missingField throws instead of
      // building an Error.
      return UpdateOptInTextMessageStatusMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateOptInTextMessageStatusMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename rather than
      // nested under a key.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters,
          value.userErrorFields)
    }
  }
}
