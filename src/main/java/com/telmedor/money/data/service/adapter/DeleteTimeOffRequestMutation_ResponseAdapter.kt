/*
 * Converts the time-off-request deletion mutation's response between JSON and its Kotlin model.
 * Data reads the optional "deleteTimeOffRequest" object. DeleteTimeOffRequest holds an optional
 * "errors" list and an optional "timeOffRequest" with its id and status. Each Error element is
 * read twice, once for "__typename" and again from the start for the user-error fragment fields,
 * which is why the list buffers its elements. The toJson methods mirror fromJson, writing each key
 * in RESPONSE_NAMES order.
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
import com.telmedor.money.data.service.DeleteTimeOffRequestMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.TimeOffRequestStatus
import com.telmedor.money.data.service.type.adapter.TimeOffRequestStatus_ResponseAdapter

object DeleteTimeOffRequestMutation_ResponseAdapter {

  object TimeOffRequest : Adapter<DeleteTimeOffRequestMutation.TimeOffRequest> {
    /**
     * Index 0 maps to "id" and index 1 maps to "status" in fromJson's when, so these entries must
     * not be reordered without also changing the branches.
     */
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTimeOffRequestMutation.TimeOffRequest {
      var id: String? = null
      var status: TimeOffRequestStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Status goes through the enum's response adapter wrapped in nullable(), so a JSON null
          // leaves status null rather than failing.
          1 -> status = TimeOffRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required: {"id": "r1"} with no status gives TimeOffRequest("r1", null), while a
      // missing id fails in missingField.
      return DeleteTimeOffRequestMutation.TimeOffRequest(
        id = id ?: missingField(reader, "id"),
        status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTimeOffRequestMutation.TimeOffRequest) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      TimeOffRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Error : Adapter<DeleteTimeOffRequestMutation.Error> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTimeOffRequestMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the element from its first key, so this
      // relies on the element having been buffered by Error.obj(true).
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)
      return DeleteTimeOffRequestMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTimeOffRequestMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object because this call is not
      // wrapped in obj().
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }

  object DeleteTimeOffRequest : Adapter<DeleteTimeOffRequestMutation.DeleteTimeOffRequest> {
    val RESPONSE_NAMES = listOf<String>(
      "errors",
      "timeOffRequest"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTimeOffRequestMutation.DeleteTimeOffRequest {
      var errors: List<DeleteTimeOffRequestMutation.Error>? = null
      var timeOffRequest: DeleteTimeOffRequestMutation.TimeOffRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // errors is nullable at the list level, and each element is buffered so that
          // Error.fromJson can rewind over it.
          0 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> timeOffRequest = TimeOffRequest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is checked with missingField, so the result can hold both errors and a
      // timeOffRequest, either one of them, or neither.
      return DeleteTimeOffRequestMutation.DeleteTimeOffRequest(
        errors = errors,
        timeOffRequest = timeOffRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTimeOffRequestMutation.DeleteTimeOffRequest) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("timeOffRequest")
      TimeOffRequest.obj().nullable().toJson(writer, customScalarAdapters, value.timeOffRequest)
    }
  }

  object Data : Adapter<DeleteTimeOffRequestMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "deleteTimeOffRequest"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTimeOffRequestMutation.Data {
      var deleteTimeOffRequest: DeleteTimeOffRequestMutation.DeleteTimeOffRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent "deleteTimeOffRequest" key leaves the whole payload null in Data.
          0 -> deleteTimeOffRequest = DeleteTimeOffRequest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteTimeOffRequestMutation.Data(
        deleteTimeOffRequest = deleteTimeOffRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTimeOffRequestMutation.Data) {
      writer.name("deleteTimeOffRequest")
      // Writing a null payload emits a JSON null for the key rather than omitting it.
      DeleteTimeOffRequest.obj().nullable().toJson(writer, customScalarAdapters, value.deleteTimeOffRequest)
    }
  }
}
