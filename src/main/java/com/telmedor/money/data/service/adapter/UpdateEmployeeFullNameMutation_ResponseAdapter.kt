/*
 * Converts the JSON response of the update-full-name mutation into UpdateEmployeeFullNameMutation
 * model objects and back. Data reads the single root field and hands its object to
 * UpdateEmployeeFullName. That adapter hands each entry of its errors array to Error. Error reads
 * __typename, then rewinds so the shared user-error fragment adapter can read the same object
 * again. Writing walks the same chain in the same order.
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
import com.telmedor.money.data.service.UpdateEmployeeFullNameMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object UpdateEmployeeFullNameMutation_ResponseAdapter {
  object Data : Adapter<UpdateEmployeeFullNameMutation.Data> {
    /**
     * selectName returns a position in this list, so index 0 in fromJson stands for this name, and
     * the list order must match the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "updateEmployeeFullName"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeFullNameMutation.Data {
      var updateEmployeeFullName: UpdateEmployeeFullNameMutation.UpdateEmployeeFullName? = null
      // The loop reads fields until selectName yields something other than a known index, which
      // ends the object. A field that never appears leaves its value null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null for the root field yields a null payload rather
          // than an error.
          0 -> updateEmployeeFullName = UpdateEmployeeFullName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmployeeFullNameMutation.Data(updateEmployeeFullName)
    }

    /**
     * Only the field name and its value are written here. The surrounding braces come from an
     * obj() wrapper around this adapter, as UpdateEmployeeFullName is wrapped just below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmployeeFullNameMutation.Data) {
      writer.name("updateEmployeeFullName")
      UpdateEmployeeFullName.obj().nullable().toJson(writer, customScalarAdapters, value.updateEmployeeFullName)
    }
  }

  object UpdateEmployeeFullName : Adapter<UpdateEmployeeFullNameMutation.UpdateEmployeeFullName> {
    val RESPONSE_NAMES: List<String> = listOf(
            "errors"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeFullNameMutation.UpdateEmployeeFullName {
      var errors: List<UpdateEmployeeFullNameMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that Error.fromJson can rewind inside it. The
          // list itself may be null, but its entries may not.
          0 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmployeeFullNameMutation.UpdateEmployeeFullName(errors)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmployeeFullNameMutation.UpdateEmployeeFullName) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<UpdateEmployeeFullNameMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeFullNameMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this buffered object, so the fragment adapter sees every
      // field, including those the loop above passed over. This only works because the caller
      // wraps Error in obj(true).
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, missingField throws instead of building an Error.
      return UpdateEmployeeFullNameMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmployeeFullNameMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object, after __typename, with no nested field
      // name.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }
}
