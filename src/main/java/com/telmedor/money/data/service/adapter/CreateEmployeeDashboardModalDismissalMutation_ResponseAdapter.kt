/*
 * Converts the modal dismissal mutation's JSON response to and from
 * CreateEmployeeDashboardModalDismissalMutation objects. Data reads the one top-level field and
 * passes its object to CreateEmployeeDashboardModalDismissal, which reads the errors array. Each
 * array element goes to Error, which reads __typename and then rewinds so the user error fragment
 * adapter can read the same object. toJson follows the same path, writing each name before its
 * value.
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
import com.telmedor.money.data.service.CreateEmployeeDashboardModalDismissalMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object CreateEmployeeDashboardModalDismissalMutation_ResponseAdapter {

  object Data : Adapter<CreateEmployeeDashboardModalDismissalMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createEmployeeDashboardModalDismissal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEmployeeDashboardModalDismissalMutation.Data {
      var _createEmployeeDashboardModalDismissal: CreateEmployeeDashboardModalDismissalMutation.CreateEmployeeDashboardModalDismissal? = null
      while (true) {
        // Only a result of 0 assigns the field, and any other result ends the loop. So a response
        // without this field yields Data with a null value instead of an error.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createEmployeeDashboardModalDismissal = CreateEmployeeDashboardModalDismissal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateEmployeeDashboardModalDismissalMutation.Data(
        createEmployeeDashboardModalDismissal = _createEmployeeDashboardModalDismissal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEmployeeDashboardModalDismissalMutation.Data) {
      writer.name("createEmployeeDashboardModalDismissal")
      // The name is written even when the value is null, so a null comes out as an explicit JSON
      // null.
      CreateEmployeeDashboardModalDismissal.obj().nullable().toJson(writer, customScalarAdapters, value.createEmployeeDashboardModalDismissal)
    }
  }

  object CreateEmployeeDashboardModalDismissal : Adapter<CreateEmployeeDashboardModalDismissalMutation.CreateEmployeeDashboardModalDismissal> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEmployeeDashboardModalDismissalMutation.CreateEmployeeDashboardModalDismissal {
      var _errors: List<CreateEmployeeDashboardModalDismissalMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so Error.fromJson can rewind within it. A JSON
          // null gives null errors, and an empty array gives an empty list.
          0 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateEmployeeDashboardModalDismissalMutation.CreateEmployeeDashboardModalDismissal(
        errors = _errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEmployeeDashboardModalDismissalMutation.CreateEmployeeDashboardModalDismissal) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<CreateEmployeeDashboardModalDismissalMutation.Error> {
    /**
     * Only __typename is matched here; the fragment's fields are skipped and read after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEmployeeDashboardModalDismissalMutation.Error {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // Going back is possible because the errors adapter wraps Error in obj(true). Without that
      // buffering the fragment adapter could not see the fields already passed.
      val _1_userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)

      // missingField throws when __typename was absent, so an Error is never built with a null
      // type name.
      return CreateEmployeeDashboardModalDismissalMutation.Error(
        __typename = _0__typename ?: missingField(reader, "__typename"),
        userErrorFields = _1_userErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEmployeeDashboardModalDismissalMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No nested object is opened: the fragment writes its fields into the same object right
      // after __typename. This matches how fromJson reads both from one object.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }
}
